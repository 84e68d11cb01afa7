/*
 * Gives every text field the same on-screen keyboard. The first field built creates it from the
 * skin and the ui atlas, and every later field reuses that one instance.
 */
package vpoint.cangua.actors;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import vpoint.cangua.core.MyGame;

/**
 * Text field whose on-screen keyboard is the shared DefaultKeyboard, built on first use.
 */
public class TextField extends com.badlogic.gdx.scenes.scene2d.ui.TextField {

	public TextField(String text, Skin skin) {
		super(text, skin);
		if (DefaultKeyboard.instance == null) {
			// The atlas must already be loaded in the asset manager when the first field is built,
			// because get does not load it.
			DefaultKeyboard.instance = new DefaultKeyboard(skin, MyGame.getInstance().manager.get(
					"data/graphics/ui.atlas", TextureAtlas.class));
		}
		setOnscreenKeyboard(DefaultKeyboard.instance);
	}

	/**
	 * Acts on the shared keyboard, so it hides the keyboard for whichever field last showed it,
	 * not only for this one.
	 */
	public void hideKeyboard() {
		DefaultKeyboard.instance.show(false);
	}
}
