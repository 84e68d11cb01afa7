/*
 * Keeps the desktop's game history and resume games in one JSON file and shows confirms as scene2d
 * dialogs. Every save, update and query reads the whole file afresh, and every change writes it
 * back whole. No list is held in memory between calls, so a new instance sees exactly what an
 * earlier one wrote. Confirm dialogs are built in a later frame and added to the stage of the
 * current AbstractScreen, with each button's runnable run after the dialog hides.
 */
package vpoint.cangua.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver.Resolution;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;

import java.util.Comparator;

import vpoint.cangua.actors.CommonDialog;
import vpoint.cangua.core.ClickManager;
import vpoint.cangua.core.MyGame;
import vpoint.cangua.record.GameRecord;
import vpoint.cangua.record.ResumeGame;
import vpoint.cangua.screen.AbstractScreen;

/**
 * The desktop platform side. Game records and resume games are kept in a JSON file beside the
 * preferences, so the history survives a restart; the services a desktop lacks come from
 * PlatformStandIns.
 */
public class DesktopAction extends PlatformStandIns {
	/**
	 * The desktop backend keeps the preferences under .prefs/ in the user's home.
	 */
	public static final String RECORDS_FILE = ".prefs/" + MyGame.PREF_NAME + ".records";

	/**
	 * Everything the records file holds.
	 */
	public static class Records {
		public Array<GameRecord> gameRecords = new Array<GameRecord>();
		public Array<ResumeGame> resumeGames = new Array<ResumeGame>();
	}

	private final Json json = new Json();

	public DesktopAction() {
		// Registers the element classes of the two Arrays, so reading the file gives back
		// GameRecord and ResumeGame objects.
		json.setElementType(Records.class, "gameRecords", GameRecord.class);
		json.setElementType(Records.class, "resumeGames", ResumeGame.class);
	}

	private Records read() {
		FileHandle file = Gdx.files.external(RECORDS_FILE);
		// A missing file, as on the first run, gives two empty lists, which is why both max
		// getters then return 0.
		return file.exists() ? json.fromJson(Records.class, file) : new Records();
	}

	private void write(Records records) {
		// The false flag overwrites rather than appends, so the file always holds a single Records
		// document.
		Gdx.files.external(RECORDS_FILE).writeString(json.prettyPrint(records), false);
	}

	@Override
	public void saveGameRecord(GameRecord record) {
		Records records = read();
		// The record is appended without checking its game ID, so saving the same game twice
		// leaves two rows. updateGameRecord is the call that replaces an existing row.
		records.gameRecords.add(record);
		write(records);
	}

	@Override
	public void saveResumeGame(ResumeGame resume) {
		Records records = read();
		records.resumeGames.add(resume);
		write(records);
	}

	@Override
	public void updateGameRecord(GameRecord record) {
		Records records = read();
		// Every row with a matching game ID is replaced. If none matches, nothing is added, but
		// the file is still rewritten.
		for (int i = 0; i < records.gameRecords.size; i++) {
			if (records.gameRecords.get(i).getGameID() == record.getGameID()) {
				records.gameRecords.set(i, record);
			}
		}
		write(records);
	}

	@Override
	public void updateResumeGame(ResumeGame resume) {
		Records records = read();
		for (int i = 0; i < records.resumeGames.size; i++) {
			// The same replace-by-game-ID rule as for game records, applied to the resume list.
			if (records.resumeGames.get(i).getGameID() == resume.getGameID()) {
				records.resumeGames.set(i, resume);
			}
		}
		write(records);
	}

	/**
	 * Newest first: the highest stt leads.
	 */
	@Override
	public Array<GameRecord> getGameRecord() {
		Array<GameRecord> gameRecords = read().gameRecords;
		gameRecords.sort(new Comparator<GameRecord>() {
			@Override
			public int compare(GameRecord a, GameRecord b) {
				// Subtracting a from b gives a descending order. For example, compare(stt 3, stt
				// 4) returns 1, so the row with stt 4 sorts first.
				return b.getStt() - a.getStt();
			}
		});
		return gameRecords;
	}

	@Override
	public ResumeGame getResumeGame(int idGameRecord) {
		// Returns the first resume game whose ID matches, or null when none does.
		for (ResumeGame resume : read().resumeGames) {
			if (resume.getGameID() == idGameRecord) {
				return resume;
			}
		}
		return null;
	}

	@Override
	public int getMaxGameID() {
		// Starting at 0 means an empty history reports 0.
		int max = 0;
		for (GameRecord record : read().gameRecords) {
			max = Math.max(max, record.getGameID());
		}
		return max;
	}

	@Override
	public int getMaxSTT() {
		int max = 0;
		for (GameRecord record : read().gameRecords) {
			max = Math.max(max, record.getStt());
		}
		return max;
	}

	@Override
	public void showMessage(String title, String message) {
		// Only writes the pair to the application log; no dialog appears.
		Gdx.app.log(title, message);
	}

	/**
	 * A CommonDialog with the title in its title cell, the message and one button per label in its
	 * table. Button i runs listeners[i] (a null one only closes), Escape runs actionCancel, and
	 * every choice closes the dialog. It is shown on the screen that is current once the click
	 * that asked for it is done, since that click may still change the screen.
	 */
	@Override
	public void showConfirm(final String title, final String message, final String[] buttonTexts,
			final Runnable[] listeners, final Runnable actionCancel) {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				final MyGame game = MyGame.getInstance();
				final ConfirmDialog dialog = new ConfirmDialog(game.skin, actionCancel);
				dialog.getTitleCell().setWidget(new Label(title, game.skin, "font20")).pad(10);
				Label text = new Label(message, new Label.LabelStyle(game.fontManager.font20, Color.BLACK));
				text.setWrap(true);
				// The message spans one column per button, so the buttons share the row below it.
				// With three labels, the text takes three cells at width 480.
				dialog.getTable().add(text).width(480).pad(20).colspan(buttonTexts.length);
				dialog.getTable().row();
				for (int i = 0; i < buttonTexts.length; i++) {
					// Copied into a final local so each listener keeps its own runnable. listeners
					// must be at least as long as buttonTexts, or indexing fails.
					final Runnable choice = listeners[i];
					TextButton button = new TextButton(buttonTexts[i], game.skin);
					button.addListener(new ClickManager(game) {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							// super plays the button sound before the choice is handled.
							super.clicked(event, x, y);
							dialog.choose(choice);
						}
					});
					dialog.getTable().add(button).width(140).height(50).pad(10);
				}
				Screen screen = game.getScreen();
				// On any other kind of screen, the dialog is built but never shown.
				if (screen instanceof AbstractScreen) {
					dialog.show(((AbstractScreen) screen).getStage());
				}
			}
		});
	}

	static class ConfirmDialog extends CommonDialog {
		private final Runnable cancel;

		ConfirmDialog(Skin skin, Runnable cancel) {
			super(skin);
			this.cancel = cancel;
		}

		/**
		 * Hides before running the choice, so the dialog is already closing when the runnable
		 * starts. A null choice only closes it.
		 */
		void choose(Runnable choice) {
			hide();
			if (choice != null) {
				choice.run();
			}
		}

		@Override
		protected void onBackKeyPressed() {
			// The back key takes the same path as a button, so a null actionCancel only closes the
			// dialog.
			choose(cancel);
		}
	}

	/**
	 * None of its own, so MyGame's list applies.
	 */
	@Override
	public Resolution[] getResolutions() {
		return null;
	}
}
