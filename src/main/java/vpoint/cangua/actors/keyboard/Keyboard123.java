/*
 * Lays out a digits and symbols keyboard of four rows: digits, punctuation, a toggle row with
 * delete, and a bottom row. Each typing key carries two characters, and a shared mode flag picks
 * which one is typed and shown. One click listener reports a character on click and, while a key
 * is held, repeats it on a timer. Typing, return and the ABC switch are reported through
 * overridable hooks, which only log by default.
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

import vpoint.cangua.core.Debug;

public class Keyboard123 extends Table {
	/**
	 * This single repeat task is shared by every key, because all typing keys use one listener.
	 */
	private Timer.Task task;
	/**
	 * When true, keys type and show their first character (digits); when false, they use the
	 * second (symbols).
	 */
	private boolean upperCaseMode = true;
	/**
	 * Repeats begin 0.4 s after touch down and then fire every 0.3 s.
	 */
	float keyRepeatInitialTime = 0.4f;
	float keyRepeatTime = 0.3f;

	/**
	 * The keys list holds every key relabelled on a mode change; keys built without characters are
	 * kept out of it, because their texts are null.
	 */
	final Array<Key> keys = new Array<Key>();

	public Keyboard123(Skin skin) {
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
				// For example, holding a key for 0.8 s types it at 0.4 s and 0.7 s, and once more
				// from the click on release.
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
				// Cancelling here stops the repeat as soon as the finger lifts, before the click,
				// if any, is reported.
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

		// Each digit pairs with the symbol at the same index, so symbols must be at least as long
		// as chars.
		String chars = "1234567890";
		String symbols = "[]{}#%^*+=";
		char c;
		for (int i = 0; i < chars.length(); i++) {
			c = chars.charAt(i);
			Key k = new Key(String.valueOf(c), c, symbols.charAt(i), skin);
			k.addListener(clickListener);
			table.add(k).width(96).height(80);
			keys.add(k);
		}
		row();

		table = new Table();
		add(table).fillX().expandX();

		chars = "-/:;()$&@\"";
		symbols = "_\\|~<>\u00e2\u201a\u00ac\u00c2\u00a3\u00c2\u00a5\u00c2\u00a4";
		for (int i = 0; i < chars.length(); i++) {
			c = chars.charAt(i);
			Key k = new Key(String.valueOf(c), c, symbols.charAt(i), skin);
			k.addListener(clickListener);
			table.add(k).width(96).height(80);
			keys.add(k);
		}
		row();

		table = new Table();
		add(table).fillX().expandX();

		// This toggle shows "+=" in digit mode and "123" in symbol mode. It has no typing
		// listener, so its space characters are never typed.
		Key shiftKey = new Key("+=", "123", ' ', ' ', skin);
		shiftKey.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				upperCaseMode = !upperCaseMode;
				changeCase();
			}
		});
		// The toggle is added to keys so that its own label switches with the mode.
		keys.add(shiftKey);
		table.add(shiftKey).width(100).padRight(14).height(80);

		chars = ".,?!'";
		for (int i = 0; i < chars.length(); i++) {
			c = chars.charAt(i);
			// Punctuation keys type the same character in both modes.
			Key k = new Key(String.valueOf(c), c, c, skin);
			k.addListener(clickListener);
			table.add(k).expandX().fillX().height(80);
			keys.add(k);
		}

		// (char) 8 is the backspace control character, so Del types a backspace through the normal
		// typing path, repeat included.
		Key delKey = new Key("Del", (char) 8, (char) 8, skin);
		delKey.addListener(clickListener);
		table.add(delKey).width(100).padLeft(14).height(80);
		row();

		table = new Table();
		add(table).fillX().expandX();

		// The ABC key and the return key are built without characters and stay out of keys, so
		// changeCase never sets their label to null.
		Key keyABC = new Key("ABC", skin);
		keyABC.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				toABCKeyBoard();
			}
		});
		table.add(keyABC).width(160).height(80);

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
	 * Resetting always returns the board to digit mode and relabels every key in keys.
	 */
	@Override
	public void reset() {
		upperCaseMode = true;
		changeCase();
	}

	protected void toABCKeyBoard() {
		Debug.log("number keyboard");
	}

	protected void onReturn() {
		Debug.log("on return");
	}

	protected void onKeyTyped(char character) {
		Debug.log("typed: " + character);
	}

	/**
	 * Each key stores a character and a label for each mode, and reads the enclosing keyboard's
	 * upperCaseMode to choose between them.
	 */
	class Key extends TextButton {
		char upperCase;
		char lowerCase;
		String textUpperCase;
		String textLowerCase;

		public Key(String text, char upperCase, char lowerCase, Skin skin) {
			super(text, skin);
			this.upperCase = upperCase;
			this.lowerCase = lowerCase;
			this.textLowerCase = String.valueOf(lowerCase);
			this.textUpperCase = String.valueOf(upperCase);
		}

		public Key(String textUpperCase, String textLowerCase, char upperCase,
				char lowerCase, Skin skin) {
			super(textUpperCase, skin);
			this.upperCase = upperCase;
			this.lowerCase = lowerCase;
			this.textLowerCase = textLowerCase;
			this.textUpperCase = textUpperCase;
		}

		/**
		 * This constructor leaves both characters as '\0' and both texts null, so such keys need
		 * their own listener and must stay out of keys.
		 */
		public Key(String text, Skin skin) {
			super(text, skin);
		}

		public void changeCase() {
			setText(upperCaseMode ? textUpperCase : textLowerCase);
		}

		public char getKeyTyped() {
			return upperCaseMode ? upperCase : lowerCase;
		}
	}
}
