/*
 * Builds a full-screen share dialog: a stretched frame and a centered alert image, then a content
 * group with the SHARE title, a close button and three share buttons placed from the "Share"
 * dimension table. The constructor creates the widgets in init, then attaches click handlers, then
 * adds the actors, and each later step relies on fields set by init. Each share button calls its
 * matching game method and leaves the dialog open; only Close hides it.
 */
package vpoint.home.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import vpoint.cangua.core.ClickManager;
import vpoint.cangua.group.AbstractGroup;

public class Share extends AbstractGroup {
    public Image bgKhungMo;
    public Image bgAlert;
    public Button btnClose;
    public Button btnFb;
    public Button btnEmail;
    public Button btnTwitter;
    public Label lbTitle;
    /**
     * The title style is fetched once from the skin and kept as a public field once init has set
     * it.
     */
    public Label.LabelStyle styleTitle;
    Group groupContent;

    public Share() {
        init();
        addListener();
        addActor();
    }

    @Override
    public void init() {
        setSize(this.game.assumeWidth, this.game.assumeHeight);

        groupContent = new Group();
        // groupContent_x/y offsets every control below, because their getDimen positions are in
        // the group's own coordinates.
        groupContent.setPosition(
                this.game.getDimen("Share", "groupContent_x"),
                this.game.getDimen("Share", "groupContent_y")
        );

        this.bgKhungMo = new Image(bgAtlas.findRegion("khung_mo"));
        this.bgKhungMo.setFillParent(true);
        this.bgAlert = new Image(bgAtlas.findRegion("bg_alert"));
        // Centers the region-sized image: for an 800 by 480 area and a 400 by 240 alert, the
        // corner lands at 200, 120.
        this.bgAlert.setPosition(
                this.game.assumeWidth / 2 - this.bgAlert.getWidth() / 2,
                this.game.assumeHeight / 2 - this.bgAlert.getHeight() / 2
        );

        btnClose = new Button(this.game.skin.get("btnClose", Button.ButtonStyle.class));
        btnFb = new Button(this.game.skin.get("btnFb", Button.ButtonStyle.class));
        btnTwitter = new Button(this.game.skin.get("btnTwitter", Button.ButtonStyle.class));
        btnEmail = new Button(this.game.skin.get("btnEmail", Button.ButtonStyle.class));

        btnClose.setPosition(
                this.game.getDimen("Share", "btnClose_x"),
                this.game.getDimen("Share", "btnClose_y")
        );
        this.btnFb.setPosition(
                this.game.getDimen("Share", "btnFb_x"),
                this.game.getDimen("Share", "btnFb_y")
        );
        this.btnTwitter.setPosition(
                this.game.getDimen("Share", "btnTwitter_x"),
                this.game.getDimen("Share", "btnTwitter_y")
        );
        this.btnEmail.setPosition(
                this.game.getDimen("Share", "btnEmail_x"),
                this.game.getDimen("Share", "btnEmail_y")
        );

        this.styleTitle = this.game.skin.get("styleTitle", Label.LabelStyle.class);
        lbTitle = new Label("SHARE", styleTitle);
        lbTitle.setPosition(
                this.game.getDimen("Share", "lbTitle_x"),
                this.game.getDimen("Share", "lbTitle_y")
        );
    }

    @Override
    public void addListener() {
        this.btnClose.addListener(new ClickManager(this.game) {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setVisible(false);
            }
        });
        this.btnFb.addListener(new ClickManager(this.game) {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Unlike Close, the share buttons do not hide the dialog, so after one share the
                // other buttons stay clickable.
                game.face();
            }
        });
        this.btnTwitter.addListener(new ClickManager(this.game) {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                game.twit();
            }
        });
        this.btnEmail.addListener(new ClickManager(this.game) {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                game.email();
            }
        });
    }

    @Override
    public void addActor() {
        // Adding order is drawing order: the backgrounds go below, then groupContent; inside it,
        // the title is added last and draws above the buttons.
        addActor(this.bgKhungMo);
        addActor(this.bgAlert);

        groupContent.addActor(this.btnClose);
        groupContent.addActor(this.btnFb);
        groupContent.addActor(this.btnEmail);
        groupContent.addActor(this.btnTwitter);
        groupContent.addActor(this.lbTitle);

        addActor(groupContent);
    }
}
