/*
 * Shows the sound and music settings panel: two pairs of On/Off checkbox buttons with labels, a
 * title and a close button, laid out from the "Setting" dimension table over a stretched frame and
 * a centered alert. The constructor copies the current flags from game.sound into the checkboxes.
 * The panel writes them back only when Close is clicked, so toggling a box changes nothing until
 * then. Within each pair, clicking one button clears the other, and only the On buttons are read
 * when saving.
 */
package vpoint.home.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import vpoint.cangua.core.ClickManager;
import vpoint.cangua.group.AbstractGroup;

public class Setting extends AbstractGroup {
    Group groupContent;
    Image bgAlert;
    Image bgKhungMo;
    public Button btnClose;
    public Button btnSoundOn;
    public Button btnSoundOff;
    public Button btnMusicOn;
    public Button btnMusicOff;
    public Label lbTitle;
    public Label lbSound;
    public Label lbMusic;
    public Label lbOn1;
    public Label lbOn2;
    public Label lbOff1;
    public Label lbOff2;

    public Setting() {
        init();
        // show must come right after init because it sets the checked state of the buttons that
        // init creates; called before init, it would find those fields still null.
        show();
        addListener();
        addActor();
    }


    @Override
    public void init() {
        setSize(game.assumeWidth, game.assumeHeight);

        groupContent = new Group();
        groupContent.setPosition(
                this.game.getDimen("Setting", "groupContent_x"),
                this.game.getDimen("Setting", "groupContent_y")
        );

        this.bgKhungMo = new Image(bgAtlas.findRegion("khung_mo"));
        this.bgKhungMo.setFillParent(true);

        this.bgAlert = new Image(bgAtlas.findRegion("bg_alert"));
        // Same centering as the other dialogs, using the region-sized image: half the area minus
        // half the alert on each axis.
        this.bgAlert.setPosition(game.assumeWidth / 2 - bgAlert.getWidth() / 2, game.assumeHeight / 2 - bgAlert.getHeight() / 2);

        btnClose = new Button(game.skin.get("btnClose", Button.ButtonStyle.class));
        btnClose.setPosition(
                this.game.getDimen("Setting", "btnClose_x"),
                this.game.getDimen("Setting", "btnClose_y")
        );

        btnSoundOn = new Button(this.game.skin.get("btnCheckbox", Button.ButtonStyle.class));
        // These initial checks are overwritten by show in the constructor, which copies the stored
        // flags into all four boxes.
        btnSoundOn.setChecked(true);
        btnSoundOff = new Button(this.game.skin.get("btnCheckbox", Button.ButtonStyle.class));
        btnMusicOn = new Button(this.game.skin.get("btnCheckbox", Button.ButtonStyle.class));
        btnMusicOn.setChecked(true);
        btnMusicOff = new Button(this.game.skin.get("btnCheckbox", Button.ButtonStyle.class));

        lbMusic = new Label("Music", this.game.skin.get("styleNormal", Label.LabelStyle.class));
        // A white tint leaves the style's font color unchanged.
        lbMusic.setColor(Color.WHITE);
        lbSound = new Label("Sound", this.game.skin.get("styleNormal", Label.LabelStyle.class));
        lbOn1 = new Label("On", this.game.skin.get("styleNormal", Label.LabelStyle.class));
        lbOn2 = new Label("On", this.game.skin.get("styleNormal", Label.LabelStyle.class));
        lbOff1 = new Label("Off", this.game.skin.get("styleNormal", Label.LabelStyle.class));
        lbOff2 = new Label("Off", this.game.skin.get("styleNormal", Label.LabelStyle.class));

        lbTitle = new Label("SETTING", this.game.skin.get("styleTitle", Label.LabelStyle.class));
        lbTitle.setPosition(
                this.game.getDimen("Setting", "lbTitle_x"),
                this.game.getDimen("Setting", "lbTitle_y")
        );

        // The Sound row is a label, an On box with its label, and an Off box with its label; the
        // Music row below repeats this with lbOn2 and lbOff2.
        this.lbSound.setPosition(
                this.game.getDimen("Setting", "lbSound_x"),
                this.game.getDimen("Setting", "lbSound_y")
        );
        this.btnSoundOn.setPosition(
                this.game.getDimen("Setting", "btnSoundOn_x"),
                this.game.getDimen("Setting", "btnSoundOn_y")
        );
        this.lbOn1.setPosition(
                this.game.getDimen("Setting", "lbOn1_x"),
                this.game.getDimen("Setting", "lbOn1_y")
        );
        this.btnSoundOff.setPosition(
                this.game.getDimen("Setting", "btnSoundOff_x"),
                this.game.getDimen("Setting", "btnSoundOff_y")
        );
        this.lbOff1.setPosition(
                this.game.getDimen("Setting", "lbOff1_x"),
                this.game.getDimen("Setting", "lbOff1_y")
        );

        this.lbMusic.setPosition(
                this.game.getDimen("Setting", "lbMusic_x"),
                this.game.getDimen("Setting", "lbMusic_y")
        );
        this.btnMusicOn.setPosition(
                this.game.getDimen("Setting", "btnMusicOn_x"),
                this.game.getDimen("Setting", "btnMusicOn_y")
        );
        this.lbOn2.setPosition(
                this.game.getDimen("Setting", "lbOn2_x"),
                this.game.getDimen("Setting", "lbOn2_y")
        );
        this.btnMusicOff.setPosition(
                this.game.getDimen("Setting", "btnMusicOff_x"),
                this.game.getDimen("Setting", "btnMusicOff_y")
        );
        this.lbOff2.setPosition(
                this.game.getDimen("Setting", "lbOff2_x"),
                this.game.getDimen("Setting", "lbOff2_y")
        );
    }

    @Override
    public void addListener() {
        btnClose.addListener(new ClickManager(this.game) {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Only the On boxes are read here: if btnMusicOn is unchecked, music is saved as
                // off whatever btnMusicOff shows. Both flags are still written in this same click
                // after hiding.
                setVisible(false);
                game.sound.setMusicOn(btnMusicOn.isChecked());
                game.sound.setSoundOn(btnSoundOn.isChecked());
            }
        });
        btnSoundOn.addListener(new ClickManager(this.game) {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Button's own click handling, added in its constructor before this listener, has
                // already toggled btnSoundOn, so this listener only clears the partner box.
                btnSoundOff.setChecked(false);
            }
        });
        btnSoundOff.addListener(new ClickManager(this.game) {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The same pairing from the other side: checking Off clears On, and On is what
                // Close reads to turn sound off.
                btnSoundOn.setChecked(false);
            }
        });
        btnMusicOn.addListener(new ClickManager(this.game) {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Mirror of the sound pair, for music.
                btnMusicOff.setChecked(false);
            }
        });
        btnMusicOff.addListener(new ClickManager(this.game) {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                btnMusicOn.setChecked(false);
            }
        });
    }

    @Override
    public void addActor() {
        // The background images go in first so they draw beneath groupContent, which is added last
        // and holds every control.
        addActor(bgKhungMo);
        addActor(bgAlert);

        groupContent.addActor(btnClose);
        groupContent.addActor(lbTitle);

        groupContent.addActor(lbSound);
        groupContent.addActor(lbMusic);

        groupContent.addActor(lbOn1);
        groupContent.addActor(lbOn2);

        groupContent.addActor(lbOff1);
        groupContent.addActor(lbOff2);

        groupContent.addActor(btnSoundOn);
        groupContent.addActor(btnSoundOff);

        groupContent.addActor(btnMusicOn);
        groupContent.addActor(btnMusicOff);

        addActor(groupContent);
    }

    /**
     * Sets each pair from a single stored flag, so exactly one box per pair is checked: with music
     * on, btnMusicOn is checked and btnMusicOff is not, and the reverse when music is off.
     */
    private void show() {
        this.btnMusicOn.setChecked(this.game.sound.isMusicOn());
        this.btnMusicOff.setChecked(!this.game.sound.isMusicOn());
        this.btnSoundOn.setChecked(this.game.sound.isSoundOn());
        this.btnSoundOff.setChecked(!this.game.sound.isSoundOn());
    }
}
