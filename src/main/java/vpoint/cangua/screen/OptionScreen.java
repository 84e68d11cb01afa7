/*
 * Runs the options screen, where the user picks an intLoai value (5, 7 or 8, shown as labels), one
 * of eight themes and a type (none, human or CPU) for each of four slots, then starts a game. The
 * constructor reads the saved preferences first, then builds the actors, wires the click listeners
 * and adds everything to the stage, because the builders choose atlas regions from the loaded
 * theme and intLoai. Clicks change shared fields such as intTheme, intLoai, intNguoiChoi and the
 * checkbox states. Each frame, render refreshes the previews when isChange is set and copies the
 * selected slot's checkbox and name field into input and strName. show restores the widgets from
 * these fields, and Play saves the choices and passes them to a board screen.
 */
package vpoint.cangua.screen;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.cangua.actors.Image;
import vpoint.cangua.actors.TextField;
import vpoint.cangua.actors.Toast;
import vpoint.cangua.core.ClickManager;
import vpoint.cangua.core.MyGame;
import vpoint.cangua.core.SoundManager.GameMusic;

/**
 * All of the screen's state lives in instance fields, and getInstance reuses one object, so
 * selections persist while the program runs.
 */
public class OptionScreen extends AbstractScreen
{

    public Button btnHome;
    public Button btnPlay;
    private TextureAtlas bgAtlas, uiAtlas, themeReviewAtlas;
    Image imgBackground;
    Group chooseTheme, choosePlayer;
    /**
     * Each of the four slots has a normal background and a pressed one stacked at the same spot.
     * Whichever pressed one is visible marks the selected slot, and render reads that visibility.
     */
    Image[] bgPlayer;	Image[] bgPlayerPress; 
    Button[] cbChooseTheme, cbChoosePlayer;
    Label[] labelChoosePlayer;
    TextField nhapTen;
    public static OptionScreen instance = null;
    /**
     * iconHuman, iconCPU and iconNone share each slot's position, and at most one of them per slot
     * is shown. imgReview holds the eight theme thumbnails and is replaced each time initGroup
     * runs.
     */
    Image[] iconHuman, iconCPU, iconNone, iconNguoiChoi, imgReview;
    Image imgChooseTheme;
    boolean init = false;
    /**
     * intTheme is a theme number that matches thumbnail index plus 2, and initGroup needs it in 2
     * to 9. intLoai is 5, 7 or 8, and intNguoiChoi is the selected slot, 0 to 3. The initial
     * intTheme and intLoai values are replaced by getOption in the constructor, before any actor
     * is built.
     */
    int intTheme = 2, intLoai = 8, intNguoiChoi = 0;
    /**
     * Set by thumbnail and intLoai clicks. render then calls changeImage, which clears it.
     */
    boolean isChange = false;
    /**
     * Both arrays are indexed by slot. input holds the slot type (0 none, 1 human, 2 CPU), and
     * strName holds that slot's name, filled by render and by the Play handler.
     */
    public String[] strName = new String[4];
    public int[] input = new int[4];
    public final int TEXTFIELD_MAXLENGTH = 5;
    
    public OptionScreen()
    {
        stage.enableDrag = true;
        // Order matters: getOption sets intTheme and intLoai, which init uses to pick regions.
        // addListener needs the buttons and arrays that init makes, and addActor needs the groups.
        getOption();
        init();
        addListener();
        addActor();
    }

    /**
     * Builds the slot picker: four slot backgrounds in a row bgPlayer_size apart, a theme icon per
     * slot that selects the slot on click, three stacked type checkboxes with Human, CPU and None
     * labels, and the hidden name field.
     */
    public void initChoosePlayer()
    {
        choosePlayer = new Group();
        choosePlayer.setPosition(getDimen("groupChoosePlayer_x"), getDimen("groupChoosePlayer_y"));

        bgPlayer = new Image[4];
        for (int i = 0; i < bgPlayer.length; i++)
        {
            bgPlayer[i] = new Image(uiAtlas.findRegion("bg_player_normal"));
            bgPlayer[i].setPosition(getDimen("bgPlayer_x") + getDimen("bgPlayer_size") * i, getDimen("bgPlayer_y"));
            choosePlayer.addActor(bgPlayer[i]);
            bgPlayer[i].setSize(getDimen("bgPlayer_size_x"), getDimen("bgPlayer_size_y"));
        }
        bgPlayerPress = new Image[4];
        for (int i = 0; i < bgPlayerPress.length; i++)
        {
            bgPlayerPress[i] = new Image(uiAtlas.findRegion("bg_player_pressed"));
            bgPlayerPress[i].setPosition(getDimen("bgPlayer_x") + getDimen("bgPlayer_size") * i, getDimen("bgPlayer_y"));
            choosePlayer.addActor(bgPlayerPress[i]);
            bgPlayerPress[i].setSize(getDimen("bgPlayer_size_x"), getDimen("bgPlayer_size_y"));
            bgPlayerPress[i].setVisible(false);
        }
        // Slot 0 starts as the selected slot. render uses this visibility to decide which slot to
        // update.
        bgPlayerPress[0].setVisible(true);
        iconNguoiChoi = new Image[4];

        for (int i = 0; i < iconNguoiChoi.length; i++)
        {
            // Slots 1 and 3 take the player 4 and player 2 icons, so slots 0 to 3 show icons 1, 4,
            // 3, 2. changeImage keeps this order only while the first intLoai box is checked.
            if(i==1){
                iconNguoiChoi[1] = new Image(themeReviewAtlas.findRegion("icon_player4_theme" + intTheme));
            }
            else if(i==3){
                iconNguoiChoi[3] = new Image(themeReviewAtlas.findRegion("icon_player2_theme" + intTheme));
            }
            else 
            iconNguoiChoi[i] = new Image(themeReviewAtlas.findRegion("icon_player" + (i + 1) + "_theme" + intTheme));
            // Runs for every slot, because the else above covers only the one assignment.
            choosePlayer.addActor(iconNguoiChoi[i]);
            
            iconNguoiChoi[i].setSize(getDimen("bgPlayer_size_x"), getDimen("bgPlayer_size_y"));
            iconNguoiChoi[i].setPosition(getDimen("bgPlayer_x") + getDimen("bgPlayer_size") * i, getDimen("bgPlayer_y"));
            // Copy of i for the listener, which runs after the loop has ended.
            final int tmp = i;
			iconNguoiChoi[i].addListener(new ClickManager(game){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					iconNguoiChoi[tmp].press();
					selectPlayer(tmp);
					
				}
			});
        }

        iconHuman = new Image[4];

        // The three icon sets share each slot's position at icon_x + icon_size * i and start
        // hidden. setupStart and the type listeners show one per slot.
        for (int i = 0; i < 4; i++)
        {
            iconHuman[i] = new Image(uiAtlas.findRegion("icon_body"));
            choosePlayer.addActor(iconHuman[i]);
            iconHuman[i].setPosition(getDimen("icon_x") + getDimen("icon_size") * i, getDimen("icon_y"));
            iconHuman[i].setVisible(false);
        }

        iconCPU = new Image[4];

        for (int i = 0; i < 4; i++)
        {
            iconCPU[i] = new Image(uiAtlas.findRegion("icon_cpu"));
            choosePlayer.addActor(iconCPU[i]);
            iconCPU[i].setPosition(getDimen("icon_x") + getDimen("icon_size") * i, getDimen("icon_y"));
            iconCPU[i].setVisible(false);
        }

        iconNone = new Image[4];

        for (int i = 0; i < 4; i++)
        {
            iconNone[i] = new Image(uiAtlas.findRegion("icon_none"));
            choosePlayer.addActor(iconNone[i]);
            iconNone[i].setPosition(getDimen("icon_x") + getDimen("icon_size") * i, getDimen("icon_y"));
            iconNone[i].setVisible(false);
        }

        // Stacked downward, each box cbChoosePlayer_size below the one before. Indexes 0, 1 and 2
        // stand for input codes 1, 2 and 0.
        cbChoosePlayer = new Button[3];

        for (int i = 0; i < 3; i++)
        {
            cbChoosePlayer[i] = new Button(game.skin.get("btnCheckbox", ButtonStyle.class));
            cbChoosePlayer[i].setPosition(getDimen("cbChoosePlayer_x"), getDimen("cbChoosePlayer_y") - getDimen("cbChoosePlayer_size") * i);
            choosePlayer.addActor(cbChoosePlayer[i]);
        }

        // One name field is shared by all slots. selectPlayer loads the selected slot's name into
        // it, and render copies it back.
        nhapTen = new TextField("", game.skin);
        nhapTen.setMaxLength(TEXTFIELD_MAXLENGTH);
        choosePlayer.addActor(nhapTen);
        nhapTen.setPosition(getDimen("nhapten_x"), getDimen("nhapten_y"));
        nhapTen.setVisible(false);

        labelChoosePlayer = new Label[3];

        for (int i = 0; i < labelChoosePlayer.length; i++)
        {
            // Each label is clickable too; addListener gives it the same effect as its checkbox.
            labelChoosePlayer[i] = new Label("Human", game.skin, "font30");
            labelChoosePlayer[i].setPosition(getDimen("labelChoosePlayer_x"), getDimen("labelChoosePlayer_y") - getDimen("labelChoosePlayer_size") * i);
            choosePlayer.addActor(labelChoosePlayer[i]);
        }

        labelChoosePlayer[0].setText("Human");
        labelChoosePlayer[1].setText("CPU");
        labelChoosePlayer[2].setText("None");
    }

    /**
     * Builds the theme chooser: three intLoai checkboxes in a row labeled 5, 7 and 8, a scrolling
     * strip of theme thumbnails from initGroup, a frame with a large preview of the current theme
     * and intLoai, and two arrow images.
     */
    public void initChooseTheme()
    {
        chooseTheme = new Group();
        chooseTheme.setPosition(getDimen("groupChooseTheme_x"), getDimen("groupChooseTheme_y"));

        cbChooseTheme = new Button[3];
        for (int i = 0; i < 3; i++)
        {
            cbChooseTheme[i] = new Button(game.skin.get("btnCheckbox", ButtonStyle.class));
            cbChooseTheme[i].setPosition(getDimen("cbChooseTheme_x") + (getDimen("cbChooseTheme_size")) * i, getDimen("cbChooseTheme_y"));
            chooseTheme.addActor(cbChooseTheme[i]);

        }

        Label[] lbChooseTheme = new Label[3];
        for (int i = 0; i < 3; i++)
        {
            lbChooseTheme[i] = new Label("", game.skin.get("font30Number", LabelStyle.class));
            chooseTheme.addActor(lbChooseTheme[i]);
            lbChooseTheme[i].setPosition(getDimen("lbChooseTheme_x") + (getDimen("lbChooseTheme_size")) * i, getDimen("lbChooseTheme_y"));
        }
        lbChooseTheme[0].setText("5");
        lbChooseTheme[1].setText("7");
        lbChooseTheme[2].setText("8");


        // The strip is built once for the current intLoai. Later intLoai clicks swap the thumbnail
        // drawables in place instead of rebuilding it.
        ScrollPane scrollThemeReview = new ScrollPane(initGroup(intLoai));
        chooseTheme.addActor(scrollThemeReview);
        scrollThemeReview.setPosition(getDimen("scrollpane_x"), getDimen("scrollpane_y"));
        scrollThemeReview.setSize(getDimen("scrollpane_size_x"), getDimen("scrollpane_size_y"));

        // The frame is added before the preview, so the preview is drawn over it.
        Image khungChooseTheme = new Image(uiAtlas.findRegion("bg_choosetheme_view"));
        khungChooseTheme.setSize(getDimen("khungChooseTheme_size_x"), getDimen("khungChooseTheme_size_y"));
        khungChooseTheme.setPosition(getDimen("khungChooseTheme_x"), getDimen("khungChooseTheme_y"));
        chooseTheme.addActor(khungChooseTheme);
        imgChooseTheme = new Image(themeReviewAtlas.findRegion("theme" + intTheme + "_loai" + intLoai));
        imgChooseTheme.setPosition(getDimen("imgChooseTheme_x"), getDimen("imgChooseTheme_y"));
        imgChooseTheme.setSize(getDimen("imgChooseTheme_size_x"), getDimen("imgChooseTheme_size_y"));
        chooseTheme.addActor(imgChooseTheme);

        Image arrowLeft = new Image(uiAtlas.findRegion("btn_previous"));
        Image arrowRight = new Image(uiAtlas.findRegion("btn_next"));
        arrowLeft.setPosition(getDimen("arrowLeft_x"), getDimen("arrowLeft_y"));
        chooseTheme.addActor(arrowLeft);
        arrowRight.setPosition(getDimen("arrowRight_x"), getDimen("arrowRight_y"));
        chooseTheme.addActor(arrowRight);

    }

    @Override
    protected void onBackKeyPress()
    {
        // Back returns to the home screen; this instance stays cached for the next visit.
        super.onBackKeyPress();
        game.setScreen(HomeScreen.getInstance());
    }

    /**
     * Takes the three atlases from game.manager, which expects them already loaded. It then builds
     * the background, the Home and Play buttons and both picker groups.
     */
    public void init()
    {
        bgAtlas = game.manager.get("data/graphics/bg.atlas", TextureAtlas.class);
        uiAtlas = game.manager.get("data/graphics/ui.atlas", TextureAtlas.class);
        themeReviewAtlas = game.manager.get("data/theme/themeReview.atlas", TextureAtlas.class);

        imgBackground = new Image(bgAtlas.findRegion("bg_option2"));
        imgBackground.setFillParent(true);

        btnHome = new Button(game.skin.get("btnHomeOption", ButtonStyle.class));
        btnPlay = new Button(game.skin.get("btnPlayOption", ButtonStyle.class));

        btnHome.setName("btnHome");
        btnPlay.setName("btnPlay");

        btnHome.setPosition(getDimen("btnHome_x"), getDimen("btnHome_y"));
        btnPlay.setPosition(getDimen("btnPlay_x"), getDimen("btnPlay_y"));

        // Names start empty, not null, so selectPlayer and the Play handler see no name yet.
        for (int i = 0; i < strName.length; i++)
        {
            strName[i] = "";
        }
        initChoosePlayer();
        initChooseTheme();
        init = true;
    }

    /**
     * Builds eight thumbnails for themes 2 to 9, spaced 100 units apart. Each 80-unit image sits
     * in a 110-unit frame offset by -8. Frame i spans x = i*100-8 to i*100+102 and its image spans
     * i*100+7 to i*100+87, so both are centred on i*100+47; y is centred on 55 the same way. A
     * normal frame lies under each image, with a choose frame over it that shows only for the
     * current theme.
     */
    public Group initGroup(int intloai)
    {
        Group groupReview = new Group();
        imgReview = new Image[8];
        Image[] khungNormal = new Image[8];
        final Image[] khungChoose = new Image[8];

        for (int i = 0; i < 8; i++)
        {
            khungNormal[i] = new Image(uiAtlas.findRegion("thumbail_normal"));
            khungNormal[i].setSize(110, 110);
            groupReview.addActor(khungNormal[i]);
            khungNormal[i].setPosition(i * 100 - 8, 0);

            khungChoose[i] = new Image(uiAtlas.findRegion("thumbail_choose"));
            khungChoose[i].setSize(110, 110);
            groupReview.addActor(khungChoose[i]);
            khungChoose[i].setPosition(i * 100 - 8, 0);
            khungChoose[i].setVisible(false);

            imgReview[i] = new Image(themeReviewAtlas.findRegion("theme" + (i + 2) + "_loai" + intloai));
            imgReview[i].setSize(80, 80);
            groupReview.addActor(imgReview[i]);
            imgReview[i].setPosition(i * 100 + 7, 15);
        }
        // Marks the current theme; for example, theme 3 highlights index 1. intTheme must be 2 to
        // 9 here.
        khungChoose[intTheme - 2 ].setVisible(true);
        for(int i = 0 ; i < imgReview.length ; i ++){
            final int tmp = i;
            imgReview[i].addListener(new ClickManager(game){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    // A click picks theme tmp + 2 and shows only its frame. The preview and slot
                    // icons update on the next render through isChange.
                    isChange = true;
                    intTheme = tmp + 2;
                    for(int j = 0; j < khungChoose.length ; j++){
                        khungChoose[j].setVisible(false);
                    }
                    khungChoose[intTheme -2].setVisible(true);
                }
            });
        }
               
        // A width of 830 covers the last frame, which ends at 7*100+102 = 802.
        groupReview.setPosition(105, 150);
        groupReview.setSize(830, 110);
       
        return groupReview;
    }

    /**
     * Redraws the large preview for intTheme and intLoai, and every slot icon for intTheme. Slot i
     * first gets player i+1's icon. Slots 1 and 3 are then set to players 4 and 2 when the first
     * intLoai box is checked, and to players 2 and 4 otherwise, so the order is 1, 4, 3, 2 or 1,
     * 2, 3, 4.
     */
    public void changeImage()
    {
        // Cleared first, so one change causes one redraw.
        isChange = false;
        imgChooseTheme.setDrawable(new TextureRegionDrawable(themeReviewAtlas.findRegion("theme" + intTheme + "_loai" + intLoai)));
        for (int i = 0; i < 4; i++)
        {
            iconNguoiChoi[i].setDrawable(new TextureRegionDrawable(themeReviewAtlas.findRegion("icon_player" + (i + 1) + "_theme" + intTheme)));
        }
        if(cbChooseTheme[0].isChecked()){
            iconNguoiChoi[1].setDrawable(new TextureRegionDrawable(themeReviewAtlas.findRegion("icon_player4_theme" + intTheme)));
            iconNguoiChoi[3].setDrawable(new TextureRegionDrawable(themeReviewAtlas.findRegion("icon_player2_theme" + intTheme)));
               }
        else{
            iconNguoiChoi[1].setDrawable(new TextureRegionDrawable(themeReviewAtlas.findRegion("icon_player2_theme" + intTheme)));
            iconNguoiChoi[3].setDrawable(new TextureRegionDrawable(themeReviewAtlas.findRegion("icon_player4_theme" + intTheme)));
        }
    }

    public void addActor()
    {
        // The add order sets the drawing order: background first, then the buttons, then the theme
        // group and the slot group on top.
        stage.addActor(imgBackground);
        stage.addActor(btnHome);
        stage.addActor(btnPlay);
        stage.addActor(chooseTheme);
        stage.addActor(choosePlayer);


    }

    public static OptionScreen getInstance()
    {
        // Creates the screen on first use and returns the same object afterwards, so init runs
        // only once.
        if (instance == null)
            instance = new OptionScreen();
        return instance;
    }

    /**
     * Wires clicks on Home, Play, the three intLoai checkboxes, and the three type checkboxes with
     * their labels. The type handlers change only the checkboxes and the icon of slot
     * intNguoiChoi; render then writes the new type into input.
     */
    public void addListener()
    {
        btnHome.addListener(new ClickManager(game)
        {

            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);
                game.setScreen(HomeScreen.getInstance());
            }

        });
        btnPlay.addListener(new ClickManager(game)
        {

            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);
                // Fills default names first: a human with no name gets Player n, and a CPU gets
                // CPU n, where n is the slot plus one. These names stay in strName even if the
                // start is refused below.
                for(int i = 0 ; i < input.length ; i++){
                    if(input[i] == 1){
                        if(strName[i] == null || strName[i].equals(""))
                            strName[i] = "Player " + (i + 1);
                    }
                    else if(input[i] == 2)
                        strName[i] = "CPU " + (i+1);
                }
                // A game needs at least two slots whose type is not none.
                int tmpCountPlayer = 0;
                for(int i = 0 ; i < input.length ; i++)
                {
                    if(input[i] > 0){
                        tmpCountPlayer++;
                    }
                }
                if(tmpCountPlayer > 1){
                nhapTen.hideKeyboard();
                int count =0;
                for (int i = 0; i < input.length; i++){
                    if (input[i] > 0)
                        count++;
                }
                // Collects the names of the active slots in slot order. Example: input {1, 0, 2,
                // 1} with all names empty gives count 3 and names Player 1, CPU 3, Player 4.
                String tmpStrName[] = new String[count];
                count=0;
                for (int i = 0; i < input.length; i++)
                {
                    if (input[i] > 0)
                    {
                        tmpStrName[count] = strName[i];
                        count++;
                    }

                }
                // Saved before leaving, so the constructor in a later run reads these choices
                // back.
                saveOption();                
                // intLoai 8 opens its own board screen, while 5 and 7 share PlayBoardScreen, which
                // takes intLoai. Any other value leaves this screen open.
                if(intLoai == 8){
                    game.setScreen(new PlayBoardScreenLoai8 (intTheme, input, tmpStrName, null, 0, true, 0));
                }
                else if (intLoai == 7 || intLoai == 5) {
                    game.setScreen(new PlayBoardScreen(intLoai, intTheme, input, tmpStrName, null, 0, true, 0));
                }
                }
                else{
                    Toast.show(stage, game.skin, "At least 2 players!");
                }
            }

        });
        // Each intLoai box checks itself, clears the other two, sets intLoai and reloads the eight
        // thumbnails for it. isChange makes render refresh the preview and slot icons.
        cbChooseTheme[0].addListener(new ClickManager(game)
        {

            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);
                isChange = true;
                cbChooseTheme[0].setChecked(true);
                cbChooseTheme[1].setChecked(false);
                cbChooseTheme[2].setChecked(false);
                intLoai = 5;
                for (int i = 0; i < 8; i++)
                {
                    imgReview[i].setDrawable(new TextureRegionDrawable(themeReviewAtlas.findRegion("theme" + (i + 2) + "_loai" + intLoai)));
                }
                isChange = true;
            }

        });
        cbChooseTheme[1].addListener(new ClickManager(game)
        {

            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);
                isChange = true;
                cbChooseTheme[0].setChecked(false);
                cbChooseTheme[1].setChecked(true);
                cbChooseTheme[2].setChecked(false);
                intLoai = 7;
                for (int i = 0; i < 8; i++)
                {
                    imgReview[i].setDrawable(new TextureRegionDrawable(themeReviewAtlas.findRegion("theme" + (i + 2) + "_loai" + intLoai)));
                }
            }

        });
        cbChooseTheme[2].addListener(new ClickManager(game)
        {

            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);
                isChange = true;
                cbChooseTheme[0].setChecked(false);
                cbChooseTheme[1].setChecked(false);
                cbChooseTheme[2].setChecked(true);
                intLoai = 8;
                for (int i = 0; i < 8; i++)
                {
                    imgReview[i].setDrawable(new TextureRegionDrawable(themeReviewAtlas.findRegion("theme" + (i + 2) + "_loai" + intLoai)));
                }
                isChange = true;
            }

        });

        // Sets the selected slot to Human and shows only its human icon. It clears the name field,
        // so render stores an empty name until one is typed.
        cbChoosePlayer[0].addListener(new ClickManager(game)
        {

            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);
                cbChoosePlayer[2].setChecked(false);
                cbChoosePlayer[1].setChecked(false);
                cbChoosePlayer[0].setChecked(true);
                iconHuman[intNguoiChoi].setVisible(true);
                iconCPU[intNguoiChoi].setVisible(false);
                iconNone[intNguoiChoi].setVisible(false);
                nhapTen.setText("");
                
            }

        });

        // Sets the selected slot to CPU; render then gives it code 2 and the name CPU n.
        cbChoosePlayer[1].addListener(new ClickManager(game)
        {

            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);
                cbChoosePlayer[0].setChecked(false);
                cbChoosePlayer[2].setChecked(false);
                cbChoosePlayer[1].setChecked(true);
                iconHuman[intNguoiChoi].setVisible(false);
                iconCPU[intNguoiChoi].setVisible(true);
                iconNone[intNguoiChoi].setVisible(false);
            }

        });

        // Sets the selected slot to None; render then gives it code 0 and leaves its name as it
        // was.
        cbChoosePlayer[2].addListener(new ClickManager(game)
        {

            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);
                cbChoosePlayer[0].setChecked(false);
                cbChoosePlayer[1].setChecked(false);
                cbChoosePlayer[2].setChecked(true);
                iconHuman[intNguoiChoi].setVisible(false);
                iconCPU[intNguoiChoi].setVisible(false);
                iconNone[intNguoiChoi].setVisible(true);
            }

        });

        // Each label repeats its checkbox's handler, so clicking the text works like clicking the
        // box.
        labelChoosePlayer[0].addListener(new ClickManager(game)
        {

            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);
                cbChoosePlayer[2].setChecked(false);
                cbChoosePlayer[1].setChecked(false);
                cbChoosePlayer[0].setChecked(true);
                iconHuman[intNguoiChoi].setVisible(true);
                iconCPU[intNguoiChoi].setVisible(false);
                iconNone[intNguoiChoi].setVisible(false);
                nhapTen.setText("");
            }

        });

        labelChoosePlayer[1].addListener(new ClickManager(game)
        {

            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);
                cbChoosePlayer[0].setChecked(false);
                cbChoosePlayer[2].setChecked(false);
                cbChoosePlayer[1].setChecked(true);
                iconHuman[intNguoiChoi].setVisible(false);
                iconCPU[intNguoiChoi].setVisible(true);
                iconNone[intNguoiChoi].setVisible(false);
            }

        });

        labelChoosePlayer[2].addListener(new ClickManager(game)
        {

            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                super.clicked(event, x, y);
                cbChoosePlayer[0].setChecked(false);
                cbChoosePlayer[1].setChecked(false);
                cbChoosePlayer[2].setChecked(true);
                iconHuman[intNguoiChoi].setVisible(false);
                iconCPU[intNguoiChoi].setVisible(false);
                iconNone[intNguoiChoi].setVisible(true);
            }

        });
    }

    @Override
    public void render(float delta)
    {
        // Runs every frame. It applies a pending preview change, shows the name field only while
        // Human is checked, then copies the checkbox state into the slot whose pressed background
        // is visible.
        super.render(delta);
        if (isChange)
        {
            changeImage();
        }

        if (cbChoosePlayer[0].isChecked())
            nhapTen.setVisible(true);
        else
            nhapTen.setVisible(false);
        for (int i = 0; i < 4; i++)
        {
            // Only the selected slot passes this test, since selectPlayer hides the others. If no
            // box is checked, the slot's code stays as it is.
            if (bgPlayerPress[i].isVisible())
            {
                if (cbChoosePlayer[0].isChecked())
                {
                    input[i] = 1;
                    try
                    {
                        // A human slot's name is whatever the field holds, possibly empty; the
                        // Play handler turns an empty or null name into Player n.
                        strName[i] = nhapTen.getText();
                    }
                    catch (Exception e)
                    {
                        strName[i] = null;
                    }
                }
                else if (cbChoosePlayer[1].isChecked())
                {
                    input[i] = 2;
                    strName[i] = "CPU " + (i + 1);
                }
                else if (cbChoosePlayer[2].isChecked())
                {
                    input[i] = 0;
                }

            }
        }

    }

    //save Option
	public void saveOption(){
		// Stores intLoai, intTheme and the four slot codes but not the names. flush writes them
		// out.
		Preferences pref = game.getPref();
		pref.putInteger(MyGame.KEY_OPTION_LOAI, intLoai);
		pref.putInteger(MyGame.KEY_OPTION_THEME, intTheme);
		pref.putInteger(MyGame.KEY_OPTION_PLAYER1, input[0]);
		pref.putInteger(MyGame.KEY_OPTION_PLAYER2, input[1]);
		pref.putInteger(MyGame.KEY_OPTION_PLAYER3, input[2]);
		pref.putInteger(MyGame.KEY_OPTION_PLAYER4, input[3]);
		pref.flush();
	}
	//get Option
	public void getOption(){
		Preferences pref = game.getPref();
		// Missing keys fall back to intLoai 7, theme 3, and slots human, human, CPU, CPU.
		intLoai = pref.getInteger(MyGame.KEY_OPTION_LOAI, 7);
		intTheme = pref.getInteger(MyGame.KEY_OPTION_THEME, 3);
		input[0] = pref.getInteger(MyGame.KEY_OPTION_PLAYER1, 1);
		input[1] = pref.getInteger(MyGame.KEY_OPTION_PLAYER2, 1);
		input[2] = pref.getInteger(MyGame.KEY_OPTION_PLAYER3, 2);
		input[3] = pref.getInteger(MyGame.KEY_OPTION_PLAYER4, 2);
	}
	//set up start when come back option screen
	public void setupStart(){
		// Checks the box that matches intLoai; any value other than 5 or 7 checks the third box.
		if(intLoai == 5)
			cbChooseTheme[0].setChecked(true);
		else if(intLoai == 7)
			cbChooseTheme[1].setChecked(true);
		else
			cbChooseTheme[2].setChecked(true);
		// Each slot shows only the icon of its saved code. A code other than 0, 1 or 2 shows no icon.
		for(int i = 0 ; i < 4 ; i++){
			iconNone[i].setVisible(false);
			iconHuman[i].setVisible(false);
			iconCPU[i].setVisible(false);
			switch (input[i]) {
			case 0:
				iconNone[i].setVisible(true);
				break;
			case 1:
				iconHuman[i].setVisible(true);
				break;
			case 2:
				iconCPU[i].setVisible(true);
				break;

			default:
				break;
			}
		}
		// Slot 0 is selected again, as when the screen is first built.
		selectPlayer(0);
	}
	// Selects a slot: only its pressed background shows, and the checkboxes and the name field
	// follow its stored type.
	public void selectPlayer(int player){
		for(int j = 0 ; j < bgPlayerPress.length ; j++)
		{
			bgPlayerPress[j].setVisible(false);
		}
		bgPlayerPress[player].setVisible(true);
		// render and the type listeners act on this slot.
		intNguoiChoi = player;
		//CHECK BOX
		for (int i = 0; i < cbChoosePlayer.length; i++)
		{
			cbChoosePlayer[i].setChecked(false);
		}
		// Code 1 checks Human and loads the stored name into the field; a null name keeps the
		// field's current text. A code other than 0, 1 or 2 leaves all three boxes clear.
		if(input[player] == 1)
		{
			cbChoosePlayer[0].setChecked(true);
			nhapTen.setVisible(true);
			if(strName[player] != null)
				nhapTen.setText(strName[player]);                        
		}
		else if(input[player] == 2)
		{
			cbChoosePlayer[1].setChecked(true);
			nhapTen.setVisible(false);
		}
		else if(input[player] == 0)
		{
			cbChoosePlayer[2].setChecked(true);
			nhapTen.setVisible(false);
		}
	}
	@Override
	public void show() {
		// Called each time the screen becomes current. It hides the banner, pauses the current
		// sound, plays the background music at half volume and restores the widgets from intLoai
		// and input.
		super.show();
		game.setBanner(false);
		game.sound.pause();
		game.sound.play(GameMusic.nhacNen);
		game.sound.setVolumeMusic(GameMusic.nhacNen, 0.5f);
		setupStart();
	}
}
