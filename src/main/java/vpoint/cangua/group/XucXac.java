/*
 * Animates a single die image taken from the theme atlas. Start plays the button sound, picks the
 * final value 1 to 6 at once and sets start. act then shows a random face each frame until about
 * one second has built up, and End shows the face for result and sets stop. Callers can read
 * result right after Start, before the animation finishes.
 */
package vpoint.cangua.group;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.cangua.core.SoundManager;

public class XucXac extends AbstractGroup {
	public TextureAtlas themeAtlas;
	Image imgDice;
	/**
	 * True while rolling; stop turns true once End has shown the result, and Start clears it
	 * again.
	 */
	public boolean start = false;
	public int result;
	public boolean stop = false;
	/**
	 * Seconds of rolling so far; it only grows while the group is visible and goes back to 0 when
	 * End fires.
	 */
	float time = 0;
	int intTheme;
	
	public XucXac(int intTheme) {
		this.intTheme = intTheme;
		init();
		addListener();
		addActor();
	}
	public void changeTheme(int intTheme){
		themeAtlas =  game.manager.get("data/graphics/theme"+intTheme+".atlas", TextureAtlas.class);
		// Resets to face 1 whatever result currently shows.
		imgDice.setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("icon_dice1")));
	}
	public void Start(){
		game.sound.play(SoundManager.GameSound.button);
		// The outcome is fixed here; the faces shown during the roll are separate random picks.
		result=MathUtils.random(1,6);
		start = true;
		stop = false;
	}
	public void End() {
		start = false;
		stop = true;
		imgDice.setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("icon_dice"+result)));
	}

	@Override
	public void init() {
		themeAtlas =  game.manager.get("data/graphics/theme"+intTheme+".atlas", TextureAtlas.class);
		imgDice = new Image(themeAtlas.findRegion("icon_dice1"));

	}

	@Override
	public void addListener() {

	}
	@Override
	public void act(float delta) {
		super.act(delta);
		if (start) {
			if (this.isVisible()) {
				if ((int)time <= 2) {
					time += delta;
					int i = MathUtils.random(1, 6);
					imgDice.setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("icon_dice"+i)));
				}
			}
			// Fires once the whole-second part of time reaches 1, which is about 60 frames at 60
			// frames per second. While the die is hidden, time stops growing, so End waits until
			// it is visible again.
			if ((int)time == 1) {
				End();
				time = 0;
			}
		}
	}

	@Override
	public void addActor() {
		addActor(imgDice);
	}
	public int getResult() {
		return result;
	}
	/**
	 * Changing result before End changes the face that End shows.
	 */
	public void setResult(int result) {
		this.result = result;
	}
}
