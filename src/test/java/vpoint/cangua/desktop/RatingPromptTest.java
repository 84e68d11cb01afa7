/*
 * Drives the rating prompt that appears after a game is quit, through the desktop confirm dialog.
 * Each round puts up a two-player board, presses Escape, clicks Yes on the quit alert and then
 * looks for a CommonDialog on the home screen's stage. The first test follows Later, Escape and
 * OK, calling upDatePref between rounds. The second checks that a button whose runnable is null
 * only closes the dialog.
 */
package vpoint.cangua.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static vpoint.cangua.GameDriver.click;
import static vpoint.cangua.GameDriver.get;
import static vpoint.cangua.GameDriver.onRender;
import static vpoint.cangua.GameDriver.printed;
import static vpoint.cangua.GameDriver.printedSince;
import static vpoint.cangua.GameDriver.waitFor;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import org.junit.Test;

import java.util.concurrent.Callable;

import vpoint.cangua.GameDriver;
import vpoint.cangua.actors.CommonDialog;
import vpoint.cangua.core.MyGame;
import vpoint.cangua.group.AlertQuit;
import vpoint.cangua.screen.HomeScreen;
import vpoint.cangua.screen.PlayBoardScreen;

/**
 * The rating prompt that follows leaving a game, shown through the platform's confirm dialog.
 */
public class RatingPromptTest {
	MyGame game;

	/** The confirm dialog on the current screen, or null; call it on the render thread. */
	CommonDialog find() {
		// Casts the current screen to HomeScreen, so it may only be called once a board has been
		// left.
		for (Actor a : ((HomeScreen) game.getScreen()).getStage().getActors()) {
			if (a instanceof CommonDialog) {
				return (CommonDialog) a;
			}
		}
		return null;
	}

	CommonDialog dialog() throws Exception {
		return onRender(new Callable<CommonDialog>() {
			public CommonDialog call() {
				return find();
			}
		});
	}

	/** Waits until the confirm dialog has faded in, or, with shown false, has gone. */
	CommonDialog waitForDialog(final boolean shown) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				CommonDialog d = find();
				// A shown dialog counts once it has no actions left, meaning its fade-in is over.
				// With shown false, the wait ends when no CommonDialog remains on the stage.
				return shown ? d != null && d.getActions().size == 0 : d == null;
			}
		}, 5);
		return dialog();
	}

	static TextButton button(Group dialog, String text) {
		for (Actor a : dialog.getChildren()) {
			if (a instanceof TextButton && ((TextButton) a).getText().toString().equals(text)) {
				return (TextButton) a;
			}
			// Searches depth first through nested groups such as the dialog's tables. On a hit,
			// the recursive call runs a second time to return the button.
			if (a instanceof Group && button((Group) a, text) != null) {
				return button((Group) a, text);
			}
		}
		return null;
	}

	/** Starts a game of two and quits it, which asks for the rating, and returns the prompt. */
	CommonDialog quitAGame() throws Exception {
		final PlayBoardScreen board = onRender(new Callable<PlayBoardScreen>() {
			public PlayBoardScreen call() {
				PlayBoardScreen b = new PlayBoardScreen(5, 2, new int[] { 1, 1, 0, 0 }, new String[] { "Ann", "Bob" },
						null, 0, true, 0);
				game.setScreen(b);
				return b;
			}
		});
		GameDriver.key(Keys.ESCAPE);
		// The assertion right after this expects the home screen to be current as soon as Yes is
		// clicked.
		click(((AlertQuit) get(board, "alertQuit")).btnYes);
		assertTrue(game.getScreen() instanceof HomeScreen);
		// the prompt comes in the frame after the click
		dialog();
		return dialog();
	}

	@Test
	public void laterSkipsUntilTheNextLaunchOkStopsThePromptsAndRates() throws Exception {
		game = GameDriver.start();
		quitAGame();
		CommonDialog prompt = waitForDialog(true);
		// The prompt's title label carries the app name.
		assertEquals(MyGame.APP_NAME, ((Label) prompt.getTitleCell().getWidget()).getText().toString());
		click(button(prompt, "Later"));
		waitForDialog(false);
		// After Later, KEY_RATE_LATER reads false even with true as the default.
		assertFalse(game.getPref().getBoolean(MyGame.KEY_RATE_LATER, true));
		int mark = printed.length();
		// A second quit in the same run gives no prompt, and the game logs the line checked on the
		// next line.
		assertNull(quitAGame());
		assertTrue(printedSince(mark).contains("Da hien rate"));

		// the next launch asks again; Escape answers Later
		game.upDatePref();
		quitAGame();
		waitForDialog(true);
		// Escape reaches the dialog's back-key path, which runs the same action as Later.
		GameDriver.key(Keys.ESCAPE);
		waitForDialog(false);
		assertFalse(game.getPref().getBoolean(MyGame.KEY_RATE_LATER, true));

		game.upDatePref();
		mark = printed.length();
		quitAGame();
		click(button(waitForDialog(true), "OK"));
		waitForDialog(false);
		// OK sets KEY_SHOW_POPUP_2 to false and logs the rate call. After upDatePref, no prompt
		// comes again.
		assertFalse(game.getPref().getBoolean(MyGame.KEY_SHOW_POPUP_2, true));
		assertTrue(printedSince(mark).contains("stand-in: rate[]"));
		game.upDatePref();
		assertNull(quitAGame());
	}

	@Test
	public void aButtonWithoutARunnableOnlyCloses() throws Exception {
		game = GameDriver.start();
		onRender(new Runnable() {
			public void run() {
				game.setScreen(HomeScreen.getInstance());
				// Opens a confirm on the home screen that offers Full Version and Cancel.
				game.show_popup_Quiz();
			}
		});
		int mark = printed.length();
		click(button(waitForDialog(true), "Full Version"));
		waitForDialog(false);
		// Full Version runs its runnable, which logs a buy call before the dialog has gone.
		assertTrue(printedSince(mark).contains("stand-in: buy[not purchased]"));
		onRender(new Runnable() {
			public void run() {
				game.show_popup_Quiz();
			}
		});
		click(button(waitForDialog(true), "Cancel"));
		waitForDialog(false);
		// The mark was taken before both dialogs, so no facebook call was logged by either one,
		// which is how Cancel is seen only to close.
		assertFalse(printedSince(mark).contains("stand-in: facebook"));
	}
}
