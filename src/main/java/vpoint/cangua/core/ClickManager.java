/*
 * Plays the button sound on every click through the game's sound manager. Subclasses that override
 * clicked keep the sound by calling super first, as the dialog and alert buttons do.
 */
package vpoint.cangua.core;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click listener for buttons: every click plays the button sound. Listeners that override clicked
 * call super.clicked to keep it.
 */
public class ClickManager extends ClickListener {
	private MyGame game;

	public ClickManager(MyGame game) {
		this.game = game;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		game.sound.play(SoundManager.GameSound.button);
	}
}
