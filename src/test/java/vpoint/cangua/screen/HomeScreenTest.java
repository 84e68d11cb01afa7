/*
 * Drives the home screen through GameDriver, with no real player. Each test starts the game, takes
 * the HomeScreen singleton and clicks its buttons and dialogs. It then checks what is visible, the
 * sound state, the stored preferences, and the lines written to printed after a saved mark. Code
 * that swaps screens runs inside onRender. Screen changes that take time are awaited with waitFor
 * and the screenIs predicate. Preferences live on past a single test, so a test that changes a
 * setting puts it back before it ends.
 */
package vpoint.cangua.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vpoint.cangua.GameDriver.click;
import static vpoint.cangua.GameDriver.get;
import static vpoint.cangua.GameDriver.onRender;
import static vpoint.cangua.GameDriver.printed;
import static vpoint.cangua.GameDriver.printedSince;
import static vpoint.cangua.GameDriver.waitFor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.Callable;

import vpoint.cangua.GameDriver;
import vpoint.cangua.core.MyGame;
import vpoint.cangua.core.SoundManager;
import vpoint.home.group.Rate;
import vpoint.home.group.Setting;
import vpoint.home.group.Share;

public class HomeScreenTest {
	MyGame game;
	HomeScreen home;

	@Before
	public void startAtHome() throws Exception {
		game = GameDriver.start();
		// This is the singleton that start left in place. Tests that rebuild the screen call
		// HomeScreen.getInstance() again instead of using this field.
		home = HomeScreen.getInstance();
	}

	/**
	 * Builds a predicate for waitFor that becomes true once the game's current screen is an
	 * instance of type; subclasses also match.
	 */
	private Callable<Boolean> screenIs(final Class<?> type) {
		return new Callable<Boolean>() {
			public Boolean call() {
				return type.isInstance(game.getScreen());
			}
		};
	}

	@Test
	public void musicTurnedOffStaysOffAfterARestart() throws Exception {
		// Members are fetched by their field name through GameDriver.get, not by direct access.
		Setting setting = get(home, "grSetting");
		click(get(home, "btnSetting"));
		assertTrue(setting.isVisible());
		click(setting.btnMusicOff);
		click(setting.btnClose);
		assertFalse(setting.isVisible());
		assertFalse(game.sound.isMusicOn());
		assertTrue(game.sound.isSoundOn());
		// The read defaults to true, so this passes only if false was really stored, not when the
		// key is simply absent.
		assertFalse(Gdx.app.getPreferences(SoundManager.SETTING_PREF).getBoolean(SoundManager.KEY_MUSIC, true));

		// a restart builds the home screen anew, which shows and applies the dialog's boxes
		onRender(new Runnable() {
			public void run() {
				HomeScreen.instance = null;
				game.setScreen(HomeScreen.getInstance());
			}
		});
		// The dialog is fetched from the new singleton because the old home and its Setting group
		// are no longer shown.
		Setting rebuilt = get(HomeScreen.getInstance(), "grSetting");
		assertFalse(game.sound.isMusicOn());
		// Both boxes are checked, which proves the rebuilt dialog took its state from the stored
		// off value and not from defaults.
		assertTrue(rebuilt.btnMusicOff.isChecked());
		assertFalse(rebuilt.btnMusicOn.isChecked());

		click(get(HomeScreen.getInstance(), "btnSetting"));
		click(rebuilt.btnMusicOn);
		click(rebuilt.btnClose);
		// Turning music back on leaves the shared setting as later tests expect it.
		assertTrue(game.sound.isMusicOn());
	}

	@Test
	public void shareReachesFacebookTwitterAndEmail() throws Exception {
		Share share = get(home, "grShare");
		// Output before this mark is ignored, so lines logged at startup or by earlier tests can't
		// satisfy the checks below.
		int mark = printed.length();
		click(get(home, "btnShare"));
		assertTrue(share.isVisible());
		click(share.btnFb);
		click(share.btnTwitter);
		click(share.btnEmail);
		String calls = printedSince(mark);
		// Facebook and twitter lines are matched only up to their first argument, MyGame.NAME.
		// Email takes no arguments, so its line ends in exactly "[]".
		assertTrue(calls, calls.contains("stand-in: facebook[" + MyGame.NAME));
		assertTrue(calls, calls.contains("stand-in: twitter[" + MyGame.NAME));
		assertTrue(calls, calls.contains("stand-in: email[]"));
		click(share.btnClose);
		assertFalse(share.isVisible());
	}

	@Test
	public void rateFeedbackAndMoreAppsReachTheStore() throws Exception {
		Rate rate = get(home, "grRate");
		int mark = printed.length();
		click(get(home, "btnRate"));
		click(rate.btnLater);
		assertFalse(rate.isVisible());
		// Later must not log a rate call. The same mark is kept so the final checks also see the
		// Ok, feedback and more-apps calls.
		assertFalse(printedSince(mark).contains("stand-in: rate[]"));
		click(get(home, "btnRate"));
		click(rate.btnOk);
		assertFalse(rate.isVisible());
		click(get(home, "btnFeedback"));
		click(get(home, "btnMoreApp"));
		String calls = printedSince(mark);
		assertTrue(calls, calls.contains("stand-in: rate[]"));
		assertTrue(calls, calls.contains("stand-in: feed[]"));
		assertTrue(calls, calls.contains("stand-in: more[]"));
	}

	@Test
	public void rulesReturnHomeAndShowAdsFromTheSecondLaunch() throws Exception {
		int mark = printed.length();
		click(get(home, "btnRules"));
		// The switch to the rules screen is not immediate, so the test waits for it with a limit
		// of 5.
		waitFor(screenIs(RulesScreen.class), 5);
		click(RulesScreen.getInstance().btnHome);
		waitFor(screenIs(HomeScreen.class), 5);
		// With no play count stored, coming back from the rules shows no ad.
		assertFalse(printedSince(mark).contains("stand-in: showAds"));

		// A stored play count of 2 makes the return from the rules show an ad. The logged
		// showAds[true, null] means show with no cancel action. The key is removed again at the
		// end.
		game.getPref().putInteger(MyGame.KEY_PLAY_COUNT, 2);
		click(get(home, "btnRules"));
		waitFor(screenIs(RulesScreen.class), 5);
		GameDriver.key(Keys.ESCAPE);
		// No wait follows ESCAPE: the home screen must be current as soon as the key has been
		// handled.
		assertTrue(game.getScreen() instanceof HomeScreen);
		assertTrue(printedSince(mark).contains("stand-in: showAds[true, null]"));
		game.getPref().remove(MyGame.KEY_PLAY_COUNT);
	}

	@Test
	public void draggingTheDiceMovesItAndPrintsItsDimens() throws Exception {
		final Actor dice = get(home, "xucXac");
		int mark = printed.length();
		// Raw touch events go straight to the input processor. The press lands at the dice's
		// centre, in screen coordinates, where y grows downward. The drag and release then end 100
		// pixels left and 50 lower, for example from (400,300) to (300,350). The stage point of
		// that release is returned for the asserts.
		final Vector2 to = onRender(new Callable<Vector2>() {
			public Vector2 call() {
				InputProcessor input = Gdx.input.getInputProcessor();
				Vector2 from = dice.getStage().stageToScreenCoordinates(
						dice.localToStageCoordinates(new Vector2(dice.getWidth() / 2, dice.getHeight() / 2)));
				int x = (int) from.x, y = (int) from.y;
				input.touchDown(x, y, 0, 0);
				input.touchDragged(x - 100, y + 50, 0);
				input.touchUp(x - 100, y + 50, 0, 0);
				return dice.getStage().screenToStageCoordinates(new Vector2(x - 100, y + 50));
			}
		});
		// the dice's origin, its centre, follows the pointer
		assertEquals(to.x - dice.getOriginX(), dice.getX(), 0.01f);
		assertEquals(to.y - dice.getOriginY(), dice.getY(), 0.01f);
		String lines = printedSince(mark);
		// Each axis of the new position is logged as an Android dimen line, with the float in its
		// default string form.
		assertTrue(lines, lines.contains("<dimen name=\"xucXac_x\" value=\"" + dice.getX() + "\" />"));
		assertTrue(lines, lines.contains("<dimen name=\"xucXac_y\" value=\"" + dice.getY() + "\" />"));
	}
}
