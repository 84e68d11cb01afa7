/*
 * Shows a dice image that keeps switching to a random face while the game's atlases, music and
 * sounds are queued, then hands over to the home screen once all are loaded. The constructor loads
 * its own splash atlas directly, show queues the shared assets, and render polls the asset manager
 * each frame. When loading completes, render initialises sound, fonts and skin, switches screens,
 * frees the splash atlas and clears the singleton.
 */
package vpoint.cangua.screen;

import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class SplashScreen extends AbstractScreen {
    public static SplashScreen instance = null;
    TextureAtlas splash;
    Image xucXac;

    public static SplashScreen getInstance() {
        if (instance == null) instance = new SplashScreen();
        return instance;
    }


    public SplashScreen() {
        super();

        stage.enableDrag = true;

        // Loaded directly rather than through the manager, since the manager's queue is only
        // filled in show. This class owns the atlas and disposes it itself in render.
        splash = new TextureAtlas(game.resolve("data/graphics/splash.pack"));
        Image bg = new Image(splash.findRegion("dadsads"));
        bg.setFillParent(true);
        stage.addActor(bg);

        xucXac = new Image(splash.findRegion("icon_dice1"));
        xucXac.setName("xucXac");
        // Centring the origin makes the 20-degree rotation turn the dice about its middle rather
        // than a corner.
        xucXac.setOrigin(xucXac.getWidth() / 2, xucXac.getHeight() / 2);
        xucXac.setPosition(game.getDimen("HomeScreen", "xucXac_x"), game.getDimen("HomeScreen", "xucXac_y"));
        xucXac.rotateBy(20);
        stage.addActor(xucXac);
        // Keep showing a random dice face while assets load
        xucXac.addAction(Actions.forever(Actions.sequence(
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        xucXac.setDrawable(new TextureRegionDrawable(splash.findRegion("icon_dice" + MathUtils.random(1, 6))));
                    }
                }),
                Actions.delay(0.001f)
        )));
    }

    @Override
    public void show() {
        super.show();
        game.setBanner(true);

        BitmapFontLoader.BitmapFontParameter bfp = new BitmapFontLoader.BitmapFontParameter();
        bfp.magFilter = Texture.TextureFilter.Linear;
        bfp.minFilter = Texture.TextureFilter.Linear;
        game.manager.load("data/graphics/ui.atlas", TextureAtlas.class);
        game.manager.load("data/graphics/bg.atlas", TextureAtlas.class);
        game.manager.load("data/font/font.atlas", TextureAtlas.class);
        // i runs from 1 through 8, so the names requested are theme2.atlas through theme9.atlas.
        for (int i = 1; i < 9; i++)
            game.manager.load("data/graphics/theme" + (i + 1) + ".atlas", TextureAtlas.class);
        game.manager.load("data/theme/themeReview.atlas",TextureAtlas.class);
        game.manager.load("data/music/Music_nhac_nen.mp3", Music.class);
        game.manager.load("data/music/Sound_button.mp3", Sound.class);
        game.manager.load("data/music/Sound_da_ngua.mp3", Sound.class);
        game.manager.load("data/music/Sound_di_chuyen_ngua.mp3", Sound.class);
        game.manager.load("data/music/Sound_ve_chuong.mp3", Sound.class);
        game.manager.load("data/music/Sound_xuat_phat.mp3", Sound.class);

        game.upDatePref();


    }

    @Override
    public Stage getStage() {
        return stage;
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        // Update the manager
        if (game.manager.update()) {
            // Sound, fonts and skin are set up before the next screen is built, because screens
            // such as RulesScreen read game.skin and game.fontManager in their constructors.
            game.sound.init(game);
            game.fontManager.init();
            game.initSkin();
            // Stops the endless dice action, whose runnable looks up regions in the splash atlas,
            // before that atlas is disposed below.
            xucXac.clearActions();
            game.setScreen(HomeScreen.getInstance());
            // The splash is not shown again, so its own atlas is released here, and a later launch
            // builds a new splash.
            splash.dispose();
            instance = null;
        }
    }
}
