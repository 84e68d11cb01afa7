/*
 * Extends the scene2d Image with three canned animations. A pulse alternates scaling to 0.9 and
 * 1.1 every 0.4 s and reschedules itself. A walk follows a list of points and plays a move sound
 * before each step. A press makes a short bounce. Each constructor puts the origin at the middle
 * of the size the image has when built, so scaling happens about the centre. It also keeps the
 * game singleton for its sound manager.
 */
package vpoint.cangua.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;

import vpoint.cangua.core.MyGame;
import vpoint.cangua.core.SoundManager;

public class Image extends com.badlogic.gdx.scenes.scene2d.ui.Image {
	/**
	 * This step counter for alertCanMove is read only for its parity; setScale resets it but does
	 * not stop a running pulse.
	 */
	public int scale = 0;
	/**
	 * This is the index of the next point for Move to go to, and it is left at the array length
	 * when a walk ends.
	 */
	public int move = 0;
	MyGame game;

	public Image() {
		super();
		setOrigin();
		game = MyGame.getInstance();
	}

	public Image(Texture texture) {
		super(texture);
		setOrigin();
		game = MyGame.getInstance();
	}

	public Image(NinePatch patch) {
		super(patch);
		setOrigin();
		game = MyGame.getInstance();
	}

	public Image(TextureRegion region) {
		super(region);
		setOrigin();
		game = MyGame.getInstance();
	}

	public Image(Skin skin, String drawableName) {
		super(skin, drawableName);
		setOrigin();
		game = MyGame.getInstance();
	}

	public Image(Drawable drawable) {
		super(drawable);
		setOrigin();
		game = MyGame.getInstance();
	}

	public Image(Drawable drawable, Scaling scaling) {
		super(drawable, scaling);
		setOrigin();
		game = MyGame.getInstance();
	}

	public Image(Drawable drawable, Scaling scaling, int align) {
		super(drawable, scaling, align);
		setOrigin();
		game = MyGame.getInstance();
	}

	private void setOrigin() {
		setOrigin(this.getWidth() / 2, this.getHeight() / 2);
	}

	public void setScale() {
		scale = 0;
	}

	public void alertCanMove() {
		// Wrapping the counter above 10000 keeps it bounded, because only even or odd matters.
		if (scale > 10000) {
			scale = 0;
		}
		// Even counts shrink to 0.9 and odd ones grow to 1.1. The final run action calls this
		// method again, so the pulse continues until the actor's actions are cleared.
		if ((scale % 2) == 0) {
			this.addAction(Actions.sequence(
					Actions.parallel(Actions.scaleTo(0.9f, 0.9f, 0.4f)),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							alertCanMove();
						}
					})));
		} else {
			this.addAction(Actions.sequence(
					Actions.parallel(Actions.scaleTo(1.1f, 1.1f, 0.4f)),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							alertCanMove();
						}
					})));
		}
		scale++;
	}

	public void setMove() {
		move = 0;
	}

	/**
	 * Each step plays the move sound, moves to coordinates[move] in 0.3 s and pauses 0.2 s. It
	 * then advances move and chains the next step until the array ends. Three points therefore
	 * take 1.5 s in all. Because move ends at coordinates.length, setMove is needed before another
	 * walk.
	 */
	public void Move(final float[][] coordinates) {
		this.addAction(Actions.sequence(Actions.run(new Runnable() {

			@Override
			public void run() {
				game.sound.play(SoundManager.GameSound.diChuyen);
			}
		}), Actions.moveTo(coordinates[move][0], coordinates[move][1], 0.3f),
				Actions.delay(0.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						move = move + 1;
						if (move < coordinates.length) {
							Move(coordinates);
						}
					}
				})));
	}

	/**
	 * The press scales up to 1.2 and back to 1, 0.4 s in all.
	 */
	public void press() {
		this.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.2f),
				Actions.scaleTo(1f, 1f, 0.2f)));
	}

}
