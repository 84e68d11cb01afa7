/*
 * Tests the option screen reached from the home Play button: choosing theme and board type, giving
 * each seat a player type, naming players with the on-screen keyboard, and starting a board. Each
 * test starts with cleared preferences and fresh HomeScreen and OptionScreen singletons. Rendering
 * copies the checked boxes into input, so frame must run before input is read. Each seat's entry
 * in input is 1, 2 or 0; seats with 1 or 2 play and are named typed names or "Player n", or "CPU
 * n", as the asserts show. Play stores the choices in preferences, and a rebuilt screen reads them
 * back.
 */
package vpoint.cangua.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static vpoint.cangua.GameDriver.click;
import static vpoint.cangua.GameDriver.get;
import static vpoint.cangua.GameDriver.onRender;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Timer;

import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.Callable;

import vpoint.cangua.GameDriver;
import vpoint.cangua.actors.DefaultKeyboard;
import vpoint.cangua.actors.Image;
import vpoint.cangua.actors.TextField;
import vpoint.cangua.actors.Toast;
import vpoint.cangua.core.MyGame;

public class OptionScreenTest {
	MyGame game;
	OptionScreen option;

	@Before
	public void openOptions() throws Exception {
		game = GameDriver.start();
		onRender(new Runnable() {
			public void run() {
				// Clearing preferences and both singletons stops choices from an earlier test from
				// leaking into this one.
				game.getPref().clear();
				OptionScreen.instance = null;
				HomeScreen.instance = null;
				game.setScreen(HomeScreen.getInstance());
			}
		});
		click(HomeScreen.getInstance().btnPlay);
		option = OptionScreen.getInstance();
		// Play on home opens the option screen directly, with no wait.
		assertSame(option, game.getScreen());
		frame();
	}

	/** Lets the screen render, which copies the checked seat type into input. */
	private void frame() throws Exception {
		onRender(new Runnable() {
			public void run() {
			}
		});
		onRender(new Runnable() {
			public void run() {
			}
		});
	}

	/**
	 * Selects seat i by its icon, then checks the box-th player-type box, which applies to the
	 * selected seat. It renders afterwards so input is up to date.
	 */
	private void seat(int i, int box) throws Exception {
		Image[] icons = get(option, "iconNguoiChoi");
		click(icons[i]);
		click(option.cbChoosePlayer[box]);
		frame();
	}

	/**
	 * Depth-first search for the first TextButton whose label equals text exactly. It returns null
	 * when no button matches.
	 */
	private static Actor find(Group group, String text) {
		for (Actor a : group.getChildren()) {
			if (a instanceof TextButton && ((TextButton) a).getText().toString().equals(text)) {
				return a;
			}
			if (a instanceof Group) {
				Actor found = find((Group) a, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void choicesOpenTheBoardAndComeBack() throws Exception {
		// Theme box 0 with thumbnail 2 gives theme 4 and type 5, as the region names and board
		// fields below show.
		click(option.cbChooseTheme[0]);
		Image[] thumbnails = get(option, "imgReview");
		click(thumbnails[2]);
		frame();
		TextureAtlas review = game.manager.get("data/theme/themeReview.atlas", TextureAtlas.class);
		Image preview = get(option, "imgChooseTheme");
		// assertSame needs the atlas's own region object, not an equal copy.
		assertSame(review.findRegion("theme4_loai5"), ((TextureRegionDrawable) preview.getDrawable()).getRegion());
		Image[] icons = get(option, "iconNguoiChoi");
		assertSame(review.findRegion("icon_player4_theme4"), ((TextureRegionDrawable) icons[1].getDrawable()).getRegion());

		seat(1, 2);
		seat(2, 1);
		seat(3, 0);
		// Box 0 sets a seat to 1, box 1 to 2 and box 2 to 0. So seats 1, 2 and 3 become 0, 2 and
		// 1, and seat 0 keeps its 1.
		assertArrayEquals(new int[] { 1, 0, 2, 1 }, option.input);
		click(option.btnPlay);
		PlayBoardScreen board = (PlayBoardScreen) game.getScreen();
		assertEquals(5, (int) (Integer) get(board, "intLoai"));
		assertEquals(4, (int) (Integer) get(board, "intTheme"));
		// the names of the seats that play, packed in seat order
		assertArrayEquals(new String[] { "Player 1", "CPU 3", "Player 4" }, board.strNamePlayer);

		// A new OptionScreen gets its seats, theme box and theme from what Play stored.
		onRender(new Runnable() {
			public void run() {
				OptionScreen.instance = null;
				game.setScreen(OptionScreen.getInstance());
			}
		});
		OptionScreen again = OptionScreen.getInstance();
		assertArrayEquals(new int[] { 1, 0, 2, 1 }, again.input);
		assertTrue(again.cbChooseTheme[0].isChecked());
		assertEquals(4, (int) (Integer) get(again, "intTheme"));
		click(again.btnHome);
		assertTrue(game.getScreen() instanceof HomeScreen);
	}

	@Test
	public void comingBackFromABoardKeepsTheSeats() throws Exception {
		// The name is set directly. Moving to another seat credits it to the seat that was
		// selected while it was typed, which gives "Ann" to seat 0 and "Bo" to seat 1.
		final TextField name = get(option, "nhapTen");
		onRender(new Runnable() {
			public void run() {
				name.setText("Ann");
			}
		});
		seat(1, 0);
		onRender(new Runnable() {
			public void run() {
				name.setText("Bo");
			}
		});
		seat(3, 2);
		// rated already, so no prompt covers the home screen
		game.getPref().putBoolean(MyGame.KEY_SHOW_POPUP_2, false);
		click(option.btnPlay);
		final PlayBoardScreen board = (PlayBoardScreen) game.getScreen();
		GameDriver.quit(board);
		click(HomeScreen.getInstance().btnPlay);
		// Returning reuses the same option instance, so the earlier seats are still there.
		assertSame(option, game.getScreen());
		frame();
		assertArrayEquals(new int[] { 1, 1, 2, 0 }, option.input);
		click(option.btnPlay);
		// Seat 2 was never touched, so it keeps its starting value 2 and is named "CPU 3" from its
		// 1-based number.
		assertArrayEquals(new String[] { "Ann", "Bo", "CPU 3" },
				((PlayBoardScreen) game.getScreen()).strNamePlayer);
	}

	@Test
	public void fewerThanTwoPlayersShowsAToastAndStays() throws Exception {
		seat(1, 2);
		seat(2, 2);
		seat(3, 2);
		// Only seat 0 plays, which is fewer than two players.
		assertArrayEquals(new int[] { 1, 0, 0, 0 }, option.input);
		click(option.btnPlay);
		frame();
		assertSame(option, game.getScreen());
		Label toast = null;
		// If several toasts are on the stage, the last one found is kept.
		for (Actor a : option.getStage().getActors()) {
			if (a instanceof Toast) {
				toast = (Label) a;
			}
		}
		assertNotNull(toast);
		assertEquals("At least 2 players!", toast.getText().toString());
		// A refused Play stores no options.
		assertFalse(game.getPref().contains(MyGame.KEY_OPTION_LOAI));
	}

	@Test
	public void theOnScreenKeyboardTypesANameOfFiveAtMost() throws Exception {
		final TextField name = get(option, "nhapTen");
		assertTrue(name.isVisible());
		// Clicking the field opens the DefaultKeyboard singleton on the option stage.
		click(name);
		final DefaultKeyboard keyboard = DefaultKeyboard.instance;
		assertSame(option.getStage(), keyboard.getStage());
		// "A" types A. Shift changes the letters to lowercase, so "b" is next. Space is typed and
		// then deleted. ".?123" switches to digits for the 7, and "ABC" switches back, leaving
		// "Ab7".
		click(find(keyboard, "A"));
		click(find(keyboard, "Shift"));
		click(find(keyboard, "b"));
		click(find(keyboard, "space"));
		click(find(keyboard, "Del"));
		click(find(keyboard, ".?123"));
		click(find(keyboard, "7"));
		click(find(keyboard, "ABC"));
		assertEquals("Ab7", name.getText());
		// Typed keys reach the same field, but it holds at most five characters, so "z" is
		// dropped.
		onRender(new Callable<Boolean>() {
			public Boolean call() {
				return option.getStage().keyTyped('x') && option.getStage().keyTyped('y')
						&& option.getStage().keyTyped('z');
			}
		});
		assertEquals("Ab7xy", name.getText());
		// Return removes the keyboard from the stage. The next frame copies the name into
		// strName[0], the seat selected while typing.
		click(find(keyboard, "return"));
		assertNull(keyboard.getStage());
		frame();
		assertEquals("Ab7xy", option.strName[0]);
	}

	@Test
	public void aSecondKeyTouchedWhileOneIsHeldIsRefused() throws Exception {
		final TextField name = get(option, "nhapTen");
		click(name);
		DefaultKeyboard keyboard = DefaultKeyboard.instance;
		holdAndTouchAnother(find(keyboard, "Q"), find(keyboard, "W"));
		click(find(keyboard, ".?123"));
		holdAndTouchAnother(find(keyboard, "1"), find(keyboard, "2"));
		assertEquals("Q1", name.getText());
	}

	/** The first key is held, a second finger touches the second, then both lift, first first. */
	private void holdAndTouchAnother(Actor first, Actor second) throws Exception {
		GameDriver.touch(first, 0, true);
		// The key-repeat task is taken from the key's grandparent while the first key is held. The
		// check after both lifts shows that it is no longer scheduled.
		Timer.Task repeat = get(first.getParent().getParent(), "task");
		GameDriver.touch(second, 1, true);
		GameDriver.touch(first, 0, false);
		GameDriver.touch(second, 1, false);
		assertFalse(repeat.isScheduled());
	}
}
