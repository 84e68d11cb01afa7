/*
 * Lays out a QWERTY letter keyboard: three letter rows with Shift and Del around the last, then a
 * row with the digits switch, space and return. One shared click listener types a key on click
 * and, while the key is held, repeats it 0.4 s after touch down and then every 0.3 s. Shift flips
 * the case of every letter label. Typing, return and the switch to digits are reported through
 * empty hooks that owners override.
 */
package vpoint.cangua.actors.keyboard;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;

public class KeyboardABC extends Table {

	/**
	 * The single repeat task is shared by all keys and cancelled on any touchUp.
	 */
	Timer.Task task;

	private boolean upperCaseMode = true;
	float keyRepeatInitialTime = 0.4f;
	float keyRepeatTime = 0.3f;

	/**
	 * Only letter keys go into keys, because changeCase relabels a key with its typed character;
	 * Shift, Del and space would otherwise lose their words.
	 */
	final Array<Key> keys = new Array<Key>();

	public KeyboardABC(Skin skin) {
		setBackground(skin.get("keyboard-background", NinePatchDrawable.class));
		top();

		Table table = new Table();
		add(table).fillX().expandX();

		ClickListener clickListener = new ClickListener() {
			Key key;

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				boolean result = super.touchDown(event, x, y, pointer, button);
				// A second touch while a key is held is refused, so the held key and its repeat
				// task stay the ones its own touchUp ends.
				if (!result)
					return false;
				this.key = (Key) event.getListenerActor();
				task = new Timer.Task() {
					@Override
					public void run() {
						// A tick types only while the listener still counts the key as pressed.
						if (isPressed())
							reportKeyTyped();
					}
				};

				Timer.schedule(task, keyRepeatInitialTime, keyRepeatTime);

				return result;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Cancelling before the parent touchUp stops the repeat before the release click,
				// if any, types once more.
				if (task != null && task.isScheduled())
					task.cancel();

				super.touchUp(event, x, y, pointer, button);
			}

			private void reportKeyTyped() {
				onKeyTyped(this.key.getKeyTyped());
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				reportKeyTyped();
			}
		};

		String chars = "QWERTYUIOP";
		String charsLower = "qwertyuiop";

		for (int i = 0; i < chars.length(); i++) {
			char c = chars.charAt(i);
			// In upper-case mode the first string's letter is typed and shown, and the second
			// string's letter at the same index is used after Shift.
			Key k = new Key(String.valueOf(c), c, charsLower.charAt(i), skin);
			k.addListener(clickListener);
			table.add(k).width(96).height(80);
			keys.add(k);
		}
		row();

		table = new Table();
		add(table).fillX().expandX();

		chars = "ASDFGHJKL";
		charsLower = "asdfghjkl";
		// Padding 32 on both sides indents the nine-key row relative to the ten-key row above.
		table.padLeft(32).padRight(32);
		for (int i = 0; i < chars.length(); i++) {
			char c = chars.charAt(i);
			Key k = new Key(String.valueOf(c), c, charsLower.charAt(i), skin);
			k.addListener(clickListener);

			table.add(k).width(96).height(80);
			keys.add(k);
		}
		row();

		table = new Table();
		add(table).fillX().expandX();

		// Shift has no characters and is kept out of keys, so its label stays "Shift".
		Key shiftKey = new Key("Shift", skin);
		shiftKey.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				upperCaseMode = !upperCaseMode;
				changeCase();
			}
		});
		table.add(shiftKey).width(100).padRight(14).height(80);

		chars = "ZXCVBNM";
		charsLower = "zxcvbnm";
		for (int i = 0; i < chars.length(); i++) {
			char c = chars.charAt(i);
			Key k = new Key(String.valueOf(c), c, charsLower.charAt(i), skin);
			k.addListener(clickListener);
			table.add(k).width(96).height(80);
			keys.add(k);
		}

		// (char) 8 is the backspace control character, sent the same way as the letters, repeat
		// included.
		Key delKey = new Key("Del", (char) 8, (char) 8, skin);
		delKey.addListener(clickListener);
		table.add(delKey).width(100).padLeft(14).height(80);
		row();

		table = new Table();
		add(table).fillX().expandX();

		Key key123 = new Key(".?123", skin);
		key123.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				toNumberKeyBoard();
			}
		});
		table.add(key123).width(160).height(80);

		Key keySpace = new Key("space", ' ', ' ', skin);
		keySpace.addListener(clickListener);
		table.add(keySpace).fillX().expandX().height(80);

		Key keyReturn = new Key("return", skin);
		keyReturn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				onReturn();
			}
		});
		table.add(keyReturn).width(160).height(80);

		pack();
	}

	private void changeCase() {
		for (Key k : keys)
			k.changeCase();
	}

	/**
	 * Resetting always returns to upper case and relabels every letter key.
	 */
	@Override
	public void reset() {
		upperCaseMode = true;
		changeCase();
	}

	protected void toNumberKeyBoard() {
	}

	protected void onReturn() {
	}

	protected void onKeyTyped(char character) {
	}

	class Key extends TextButton {
		char upperCase;
		char lowerCase;

		public Key(String text, char upperCase, char lowerCase, Skin skin) {
			super(text, skin);
			this.upperCase = upperCase;
			this.lowerCase = lowerCase;
		}

		public Key(String text, Skin skin) {
			super(text, skin);
		}

		/**
		 * The label is taken from the character the key would type in the current mode, so it
		 * always matches what gets typed.
		 */
		public void changeCase() {
			this.setText("" + getKeyTyped());
		}

		public char getKeyTyped() {
			return upperCaseMode ? upperCase : lowerCase;
		}
	}
}
