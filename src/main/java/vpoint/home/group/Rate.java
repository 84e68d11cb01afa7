/*
 * Builds a full-screen rating prompt: a frame image stretched over the group, a centered alert
 * background, and a content group with the title, message and two buttons, each placed from the
 * "Rate" dimension table. The constructor runs init, then addListener, then addActor, because both
 * later steps use the widgets that init creates. Ok asks the game to rate and then hides the
 * prompt; Later only hides it.
 */
package vpoint.home.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import vpoint.cangua.core.ClickManager;
import vpoint.cangua.group.AbstractGroup;

public class Rate extends AbstractGroup {
    public Image bgKhungMo;
    public Image bgAlert;
    public Button btnLater;
    public Button btnOk;
    Group groupContent;
    private Label lbTitle;
    private Label lbText;

    public Rate() {
        init();
        addListener();
        addActor();
    }

    @Override
    public void init() {
        float w = this.game.assumeWidth;
        float h = this.game.assumeHeight;

        setSize(w, h);

        // Children of groupContent are placed in its own coordinates, so each getDimen position
        // below is an offset from groupContent_x/y, not a screen position.
        groupContent = new Group();
        groupContent.setPosition(
                this.game.getDimen("Rate", "groupContent_x"),
                this.game.getDimen("Rate", "groupContent_y")
        );

        this.bgKhungMo = new Image(bgAtlas.findRegion("khung_mo"));
        this.bgKhungMo.setFillParent(true);
        this.bgAlert = new Image(bgAtlas.findRegion("bg_alert"));
        // Centers the alert using its own size, which Image takes from the atlas region; for
        // example, w = 800 with a 400-wide alert gives x = 400 - 200 = 200.
        this.bgAlert.setPosition(w / 2 - bgAlert.getWidth() / 2, h / 2 - bgAlert.getHeight() / 2);

        this.btnOk = new Button(this.game.skin.get("btnOk", Button.ButtonStyle.class));
        this.btnLater = new Button(this.game.skin.get("btnLater", Button.ButtonStyle.class));
        this.btnOk.setPosition(
                this.game.getDimen("Rate", "btnOk_x"),
                this.game.getDimen("Rate", "btnOk_y")
        );
        this.btnLater.setPosition(
                this.game.getDimen("Rate", "btnLater_x"),
                this.game.getDimen("Rate", "btnLater_y")
        );

        lbTitle = new Label("RATE", this.game.skin.get("styleTitle", Label.LabelStyle.class));
        lbTitle.setPosition(
                this.game.getDimen("Rate", "lbTitle_x"),
                this.game.getDimen("Rate", "lbTitle_y")
        );

        lbText = new Label("Please rate this game?", this.game.skin.get("styleNormal", Label.LabelStyle.class));
        lbText.setPosition(
                this.game.getDimen("Rate", "lbText_x"),
                this.game.getDimen("Rate", "lbText_y")
        );
    }

    @Override
    public void addListener() {
        this.btnOk.addListener(new ClickManager(this.game) {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The rate request is made before the prompt hides; the group stays attached and
                // is only made invisible, which in scene2d also stops it drawing and receiving
                // touches.
                game.rate();
                setVisible(false);
            }
        });
        this.btnLater.addListener(new ClickManager(this.game) {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setVisible(false);
            }
        });
    }

    @Override
    public void addActor() {
        // Adding order is drawing order: the frame goes first, the alert above it, and
        // groupContent last, so its buttons draw on top.
        addActor(bgKhungMo);
        addActor(bgAlert);

        groupContent.addActor(btnOk);
        groupContent.addActor(btnLater);
        groupContent.addActor(lbTitle);
        groupContent.addActor(lbText);

        addActor(groupContent);
    }
}
