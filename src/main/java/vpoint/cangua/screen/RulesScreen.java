/*
 * Builds a fixed, scrollable rules page for three game modes with a home button that leads back to
 * the home screen. The constructor runs init, addListener, addActor and draw in that order. init
 * creates the button and label styles the later steps read. addActor puts the background on the
 * stage before draw adds the title and scroll pane, so the background sits behind them. One
 * instance is kept in a static field and reused on later visits, so the stage is built once.
 */
package vpoint.cangua.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

import vpoint.cangua.core.ClickManager;

public class RulesScreen extends AbstractScreen {
    /**
     * Set by getInstance on first request; nothing in this class resets it, so the stage built the
     * first time is kept for every later visit.
     */
    public static RulesScreen instance = null;
    /**
     * Set to fill its parent in init, so it always covers the whole stage.
     */
    private Image background;
    Button btnHome;
    /**
     * Fetched from the asset manager rather than created here, so this screen does not dispose it.
     */
    TextureAtlas bgAtlas;

    /**
     * The calls depend on their order: addListener needs btnHome from init, and draw needs the
     * label styles from init. addActor must also run before draw so the background is drawn first,
     * underneath everything else.
     */
    public RulesScreen() {
        super();
        init();
        addListener();
        addActor();
        draw();
    }

    /**
     * Shared by every body label in draw: bold for headings and normal for paragraphs. Both stay
     * null until init runs.
     */
    Label.LabelStyle styleBold;
    Label.LabelStyle styleNormal;

    /**
     * Uses manager.get, which only returns assets that are already loaded. SplashScreen queues
     * bg.atlas and, once loading ends, also builds the skin and fonts read here. So this screen
     * must not be constructed before the splash has finished.
     */
    public void init() {
        bgAtlas = game.manager.get("data/graphics/bg.atlas", TextureAtlas.class);
        background = new Image(bgAtlas.findRegion("bg_rules"));
        background.setFillParent(true);
        btnHome = new Button(game.skin.get("btnHomeRules", Button.ButtonStyle.class));
        // Coordinates come from named dimension entries rather than literals, so the button's
        // position is tuned per layout outside this class.
        btnHome.setPosition(getDimen("btnHome_x"), getDimen("btnHome_y"));
        styleNormal = new Label.LabelStyle(game.fontManager.fontRules, Color.BLACK);
        styleBold = new Label.LabelStyle(game.fontManager.fontRulesBold, Color.BLACK);
    }

    @Override
    protected void onBackKeyPress() {
        super.onBackKeyPress();
        game.showAds(true, null);
        game.setScreen(HomeScreen.getInstance());
    }

    /**
     * Adds the title straight to the stage and every rules line to a VerticalGroup wrapped in a
     * ScrollPane, so only the body scrolls while the title stays fixed. It has no guard against
     * repeat calls, so a second call would stack a duplicate title and pane onto the stage.
     */
    public void draw() {

        // Unlike the body styles, the title style is local and uses the larger font35 font, so
        // heading size is changed here and not in init.
        Label.LabelStyle styleTitle = new Label.LabelStyle(game.fontManager.font35, Color.BLACK);
        Label title = new Label("HOW TO PLAY PARCHEESI", styleTitle);
        title.setPosition(getDimen("title_x"), getDimen("title_y"));
        stage.addActor(title);

        // The group stacks children top to bottom in the order addActor is called, so the
        // statement order below is the reading order on screen. left() aligns shorter lines to the
        // left edge instead of centring them.
        VerticalGroup tableContent = new VerticalGroup();
        tableContent.left();
        tableContent.setPosition(getDimen("tableContent_x"), getDimen("tableContent_y"));
        // The pane shows only a tableContent_size_x by tableContent_size_y window onto the group
        // and lets the user scroll when the stacked labels are larger than that.
        ScrollPane scroll = new ScrollPane(tableContent);
        scroll.setPosition(getDimen("tableContent_x"), getDimen("tableContent_y"));
        scroll.setSize(getDimen("tableContent_size_x"), getDimen("tableContent_size_y"));
        stage.addActor(scroll);


        // Section headings and paragraphs differ only in the style argument, so passing styleBold
        // or styleNormal is what makes a line look like a heading or body text.
        Label lb1 = new Label("Introduction", styleBold);
        tableContent.addActor(lb1);
        // Paragraphs carry explicit \r\n breaks instead of relying on label wrapping, so each
        // on-screen line is exactly as wide as its text. Lengthening one line widens the group and
        // can make the pane scroll sideways.
        Label lb2 = new Label("In Parcheesi game players enter their piece on the track on the proper throw of the\r\n" +
                "dice and try to be the first to move all of them around the board and along their own\r\n" +
                "red entrance into the center space to win the game. ", styleNormal);
        tableContent.addActor(lb2);
        Label lb5 = new Label("Pieces", styleBold);
        tableContent.addActor(lb5);
        Label lb6 = new Label("There are 16 playing pieces, four each of four colors, dice.", styleNormal);
        tableContent.addActor(lb6);
        Label lb7 = new Label("There’re 3 playing modes in this game.", styleNormal);
        tableContent.addActor(lb7);
        // Each mode section is a bold mode title, then bold subheadings, each followed by its
        // normal-style paragraphs.
        Label lb8 = new Label("Mode 5 – Pachee Mode", styleBold);
        tableContent.addActor(lb8);
        Label lb9 = new Label("Start & Move", styleBold);
        tableContent.addActor(lb9);
        Label lb10 = new Label("When it is your turn, you can roll the dice. The number rolled determines which\r\n"
                + "moves you can make.", styleNormal);
        tableContent.addActor(lb10);
        Label lb11 = new Label("To move a playing piece out of the home field, you have to roll a “6”.", styleNormal);
        tableContent.addActor(lb11);
        Label lb12 = new Label("If all of your pieces are on the home field you can attempt to roll a “6” up to 3 times in\r\n" +
                "a row.", styleNormal);
        tableContent.addActor(lb12);
        Label lb13 = new Label("If you roll a “6”, you can choose to", styleNormal);
        tableContent.addActor(lb13);
        Label lb14 = new Label("- move a piece from the home field to the starting field", styleNormal);
        tableContent.addActor(lb14);
        Label lb15 = new Label("- move one of your pieces forward 6 fields and then roll again", styleNormal);
        tableContent.addActor(lb15);
        Label lb16 = new Label("The dice number also determines how many fields you can move your piece forward\r\n" +
                "around the board.", styleNormal);
        tableContent.addActor(lb16);
        Label lb17 = new Label("Capturing", styleBold);
        tableContent.addActor(lb17);
        Label lb18 = new Label("You can throw your opponents pieces off the board by moving your piece onto a field\r\n" +
                "occupied by one of your opponents pieces. Pieces displaced in this manner return to\r\n" +
                "the players home field.", styleNormal);
        tableContent.addActor(lb18);

        Label lb20 = new Label("Once you have reached one of your target fields, you can move normally onto a free\r\n" +
                "target field.", styleNormal);
        tableContent.addActor(lb20);
        Label lb21 = new Label("If the number roll does not allow you to make a valid move, the next player begins\r\n" +
                "their turn.", styleNormal);
        tableContent.addActor(lb21);
        Label lb22 = new Label("Winning the game", styleBold);
        tableContent.addActor(lb22);
        Label lb23 = new Label("The first player to get all four pieces target fields wins.", styleNormal);
        tableContent.addActor(lb23);
        // This section repeats the previous mode's text label for label. A change to one mode's
        // wording has to be made in both places if they should stay alike.
        Label lb24 = new Label("Mode 7 – French Parcheesi Mode", styleBold);
        tableContent.addActor(lb24);
        Label lb25 = new Label("Start & Move", styleBold);
        tableContent.addActor(lb25);
        Label lb26 = new Label("When it is your turn, you can roll the dice. The number rolled determines which\r\n"
                + "moves you can make.", styleNormal);
        tableContent.addActor(lb26);
        Label lb27 = new Label("To move a playing piece out of the home field, you have to roll a “6”.", styleNormal);
        tableContent.addActor(lb27);
        Label lb28 = new Label("If all of your pieces are on the home field you can attempt to roll a “6” up to 3 times in\r\n" +
                "a row.", styleNormal);
        tableContent.addActor(lb28);
        Label lb29 = new Label("If you roll a “6”, you can choose to", styleNormal);
        tableContent.addActor(lb29);
        Label lb30 = new Label("- move a piece from the home field to the starting field", styleNormal);
        tableContent.addActor(lb30);
        Label lb31 = new Label("- move one of your pieces forward 6 fields and then roll again", styleNormal);
        tableContent.addActor(lb31);
        Label lb32 = new Label("The dice number also determines how many fields you can move your piece forward\r\n" +
                "around the board.", styleNormal);
        tableContent.addActor(lb32);
        Label lb33 = new Label("Capturing", styleBold);
        tableContent.addActor(lb33);
        Label lb34 = new Label("You can throw your opponents pieces off the board by moving your piece onto a field\r\n" +
                "occupied by one of your opponents pieces. Pieces displaced in this manner return to\r\n" +
                "the players home field.", styleNormal);
        tableContent.addActor(lb34);

        Label lb36 = new Label("Once you have reached one of your target fields, you can move normally onto a free\r\n" +
                "target field.", styleNormal);
        tableContent.addActor(lb36);
        Label lb37 = new Label("If the number roll does not allow you to make a valid move, the next player begins\r\n" +
                "their turn", styleNormal);
        tableContent.addActor(lb37);
        Label lb38 = new Label("Winning the game", styleBold);
        tableContent.addActor(lb38);
        Label lb39 = new Label("The first player to get all four pieces target fields wins", styleNormal);
        tableContent.addActor(lb39);

        // The third mode uses a different set of subheadings: Moves, Barriers and Final, with more
        // paragraphs under each.
        Label lb40 = new Label("Mode 8 – Parcheesi Mode", styleBold);
        tableContent.addActor(lb40);
        Label lb41 = new Label("Start & Move", styleBold);
        tableContent.addActor(lb41);
        Label lb42 = new Label("Before starting, one of the pieces of each color is placed in the correponding starting\r\n" +
                "position the remaining pieces are placed in their corresponding colored home.", styleNormal);
        tableContent.addActor(lb42);
        Label lb44 = new Label("Each player roll once the die; the player who gets de highest number starts the game,\r\n" +
                "and turns continue anticlockwise.", styleNormal);
        tableContent.addActor(lb44);
        Label lb46 = new Label("Pieces are incorporated to the route only when the punctuation got with the die is five.\r\n" +
                "If possible, the incorporation is obliged, and the piece is placed on the same colored\r\n" +
                "starting secure square.", styleNormal);
        tableContent.addActor(lb46);
        Label lb48 = new Label("Moves", styleBold);
        tableContent.addActor(lb48);
        Label lb49 = new Label("Once in the route pieces are advanced, in ascending numbering direction\r\n" +
                "(counterclockwise), the number of squares marked by the die. When several pieces\r\n" +
                "can be moved, the player have to choose one of them.", styleNormal);
        tableContent.addActor(lb49);
        Label lb51 = new Label("Exceptionally, when the value of the die is 6 the piece must be advanced 7 squares if\r\n" +
                "none of the pieces of the same color stay at home.", styleNormal);
        tableContent.addActor(lb51);
        // The sentence continues in the next label, so these two labels must stay adjacent and in
        // this order to read as one.
        Label lb53 = new Label("Players repeat their turn, after doing the corresponding move, whenever the\r\n" +
                "puntuation got with the die is ", styleNormal);
        tableContent.addActor(lb53);
        Label lb54 = new Label("6; the repetition is possible up to twice (the die may be rolled three times).", styleNormal);
        tableContent.addActor(lb54);
        Label lb55 = new Label("Barriers", styleBold);
        tableContent.addActor(lb55);
        Label lb56 = new Label("Barriers are made by placing a piece in any square occupied by another piece of the\r\n" +
                "same color.", styleNormal);
        tableContent.addActor(lb56);
        Label lb57 = new Label("Pieces cannot advance through the barriers; one move is not possible if the piece\r\n" +
                "cannot complete the advance of all the squares marked by the die before colliding\r\n" +
                "with a barrier.", styleNormal);
        tableContent.addActor(lb57);
        Label lb59 = new Label("Barriers should be opened (one of the pieces that are part of the barrier must be\r\n" +
                "moved) when the player that uses the corresponding color gets one 6", styleNormal);
        tableContent.addActor(lb59);
        Label lb61 = new Label("Capturing", styleBold);
        tableContent.addActor(lb61);
        Label lb62 = new Label("When the moved piece finishes the advance in a square occupied by another piece of\r\n" +
                "different color, the moved piece eats the other, and the player that makes the capture\r\n" +
                "moves again, advancing 20 squares any of his pieces. The eaten piece goes back\r\n" +
                "to home, and only will return to the route with one 5.", styleNormal);
        tableContent.addActor(lb62);

        Label lb65 = new Label("Captures are not possible in secure squares; when advancing to an occupied secure\r\n" +
                "square, the piece stays together with the piece that previously was there; anyway, no\r\n" +
                "more than two pieces may occupy the same square.", styleNormal);
        tableContent.addActor(lb65);
        Label lb67 = new Label("The move is not possible if the advance has to finish in a secure square occupied by\r\n" +
                "two pieces.", styleNormal);
        tableContent.addActor(lb67);
        Label lb68 = new Label("Although the starting squares of every color are like ordinary secure squares, when\r\n" +
                "two pieces stays there one of them may be eaten with one 5 by one piece that stays\r\n" +
                "at home; if one of the pieces is of the same color, the other piece is eaten; if both\r\n" +
                "are of different color, the one that arrived later to the square is eaten.", styleNormal);
        tableContent.addActor(lb68);
        Label lb71 = new Label("When one player rolls the die three times because the first and the second time has\r\n" +
                "got 6, if newly gets another 6 the last piece moved results eaten and the turn finishes;\r\n" +
                "in this case, nobody counts 20 squares.", styleNormal);
        tableContent.addActor(lb71);
        Label lb73 = new Label("That piece should not be eaten if it´s already into the finishing corridor.", styleNormal);
        tableContent.addActor(lb73);
        Label lb74 = new Label("Final", styleBold);
        tableContent.addActor(lb74);
        Label lb75 = new Label("When one piece rounds all the track and arrives to the low zone of the last corridor\r\n" +
                "for its own color, starts the ascent by those squares.", styleNormal);
        tableContent.addActor(lb75);
        Label lb77 = new Label("The entry into the finishing square must be made after advancing the exact number of\r\n" +
                "squares marked by the die; if the remaining squares ar less than that number, the\r\n" +
                "move cannot be done.", styleNormal);
        tableContent.addActor(lb77);
        Label lb79 = new Label("When one piece reaches the finishing square the same player have to make a move\r\n" +
                "advancing 10 squares with any of his pieces.", styleNormal);
        tableContent.addActor(lb79);
        Label lb81 = new Label("Each corridor is only opened to the pieces of the same color.", styleNormal);
        tableContent.addActor(lb81);
        Label lb82 = new Label("When one player rolls the third six, if the piece moved after the second six is already\r\n" +
                "in the final corridor it doesn´t results eaten, but the turn finishes without moving.", styleNormal);
        tableContent.addActor(lb82);
        Label lb84 = new Label("The game finishes when some of the players introduce all the own pieces in their\r\n" +
                "respective finishing square.", styleNormal);
        tableContent.addActor(lb84);

    }


    /**
     * Requires btnHome from init. The ClickManager subclass runs its superclass click handling
     * first and then routes through onBackKeyPress, so the button and the back key leave the
     * screen the same way.
     */
    public void addListener() {
        btnHome.addListener(new ClickManager(game) {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                onBackKeyPress();
            }
        });
    }

    /**
     * Adds only the background and button; the title and rules body are added later by draw. Stage
     * draw order follows insertion, so these two are painted under them.
     */
    public void addActor() {
        stage.addActor(background);
        stage.addActor(btnHome);
    }

    /**
     * Builds the screen lazily on first request and returns the same object afterwards. Because
     * construction reads loaded assets, the first call must come after the splash screen has
     * finished loading.
     */
    public static RulesScreen getInstance() {
        if (instance == null) instance = new RulesScreen();
        return instance;
    }

    @Override
    public void show() {
        super.show();
        game.setBanner(true);
    }
}
