/*
 * Plays boards 5 and 7, both shown by PlayBoardScreen, through the running program. open builds
 * the board inside onRender with theme 2, can seed the first roll, and makes it the current
 * screen. Tests then roll, click and wait through GameDriver and check gamer fields, image
 * positions, highlights, alerts, the saved history and the resume record. rollAndMove runs the
 * same opening on either board, with that board's coordinate table. playToTheEnd resumes a
 * two-computer game that finishes on its first roll, for the end-of-game tests.
 */
package vpoint.cangua.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static vpoint.cangua.GameDriver.click;
import static vpoint.cangua.GameDriver.get;
import static vpoint.cangua.GameDriver.onRender;
import static vpoint.cangua.GameDriver.roll;
import static vpoint.cangua.GameDriver.turnIs;
import static vpoint.cangua.GameDriver.printed;
import static vpoint.cangua.GameDriver.printedSince;
import static vpoint.cangua.GameDriver.waitFor;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.Callable;

import vpoint.cangua.GameDriver;
import vpoint.cangua.actors.Image;
import vpoint.cangua.core.Const;
import vpoint.cangua.core.MyGame;
import vpoint.cangua.gamer.Gamer;
import vpoint.cangua.record.GameRecord;
import vpoint.cangua.record.ResumeGame;
import vpoint.home.group.Share;

/**
 * Boards 5 and 7 (PlayBoardScreen), played through the started program.
 */
public class BoardTest {
	MyGame game;

	@Before
	public void start() throws Exception {
		game = GameDriver.start();
	}

	/** Shows the board; firstRoll, when above 0, is what the first roll will give. */
	PlayBoardScreen open(final int loai, final int[] inputs, final String[] names, final String viTri,
			final boolean newGame, final int gameID, final int firstRoll) throws Exception {
		return onRender(new Callable<PlayBoardScreen>() {
			public PlayBoardScreen call() {
				// The second argument is the theme, so every board here opens on theme 2.
				PlayBoardScreen board = new PlayBoardScreen(loai, 2, inputs, names, viTri, 0, newGame, gameID);
				if (firstRoll > 0) {
					GameDriver.seedRoll(firstRoll);
				}
				game.setScreen(board);
				return board;
			}
		});
	}

	/**
	 * A new game on these boards starts with every horse in the stable, and track is indexed by
	 * square − 1.
	 */
	void rollAndMove(int loai, float[][] track) throws Exception {
		PlayBoardScreen board = open(loai, new int[] { 1, 1, 0, 0 }, new String[] { "Ann", "Bob" }, null, true, 0, 0);
		Gamer ann = board.gamer[0];
		roll(board, 6);
		// A 6 lets all four horses leave the stable, and a movable horse is shown by running
		// actions.
		assertArrayEquals(new boolean[] { true, true, true, true }, ann.isMove);
		assertTrue(ann.imgHorse[2].getActions().size > 0);
		click(ann.imgHorse[2]);
		// a 6 keeps the turn
		waitFor(turnIs(board, 0), 5);
		// Leaving the stable puts the horse on square 1.
		assertEquals(1, ann.viTri[2]);
		assertEquals(track[0][0], ann.imgHorse[2].getX(), 0);

		roll(board, 3);
		// With a 3, only the horse that is out may move.
		assertArrayEquals(new boolean[] { false, false, true, false }, ann.isMove);
		click(ann.imgHorse[2]);
		Actor[] path = loai == 5 ? PlayBoardScreen.banCoHighLightLoai5.oVuong : PlayBoardScreen.banCoHighLightLoai7.oVuong;
		// The lit path covers squares 2 to 4, at indices 1 to 3.
		assertTrue(path[1].isVisible() && path[2].isVisible() && path[3].isVisible());
		waitFor(turnIs(board, 1), 5);
		assertEquals(4, ann.viTri[2]);
		// Square 4 is track[3].
		assertEquals(track[3][0], ann.imgHorse[2].getX(), 0);
		assertEquals(track[3][1], ann.imgHorse[2].getY(), 0);
		// The highlight is cleared once the move is over.
		assertFalse(path[3].isVisible());
	}

	@Test
	public void type5RollLeaveTheStableAndMove() throws Exception {
		rollAndMove(5, Const.coordinatesLoai5);
	}

	@Test
	public void type7RollLeaveTheStableAndMove() throws Exception {
		rollAndMove(7, Const.coordinatesLoai7);
	}

	@Test
	public void captureAndNoMoveAlerts() throws Exception {
		// Ann's horse on 5 and Bob's on 8 are three apart.
		final PlayBoardScreen board = open(5, new int[] { 1, 1, 0, 0 }, new String[] { "Ann", "Bob" },
				"5:0:0:0-8:0:0:0", false, 0, 0);
		// The 3 lands on Bob; unlike board 8, the capture then passes the turn.
		roll(board, 3);
		click(board.gamer[0].imgHorse[0]);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return board.alertCapture.isVisible();
			}
		}, 5);
		assertEquals("Bob's piece is", ((Label) get(board.alertCapture, "lbAlert")).getText().toString());
		assertEquals("captured by Ann", ((Label) get(board.alertCapture, "lbAlert1")).getText().toString());
		assertEquals(0, board.gamer[1].viTri[0]);
		// 103 is the stable x of Bob's horse 0 on board 5.
		assertEquals(103f, board.gamer[1].imgHorse[0].getX(), 0);
		waitFor(turnIs(board, 1), 5);

		// Bob has no horse out and rolled no 6, so the no-move alert shows and the turn returns to
		// seat 0.
		roll(board, 3);
		assertTrue(PlayBoardScreen.alertNoMove.isVisible());
		waitFor(turnIs(board, 0), 5);
	}

	/**
	 * Resumes a saved game of two computers (seats 1 and 3) whose first roll finishes the first
	 * one, and waits for the game-over panel.
	 */
	PlayBoardScreen playToTheEnd(int loai, String viTri, int roll) throws Exception {
		// A history row with gameID 7 and the next stt, so the resumed game has a record to take
		// its winner.
		GameRecord saved = new GameRecord();
		saved.setGameID(7);
		saved.setStt(game.getMaxSTT() + 1);
		game.saveGameRecord(saved);
		final PlayBoardScreen board = open(loai, new int[] { 2, 0, 2, 0 }, new String[] { "CPU 1", "CPU 3" }, viTri,
				false, 7, roll);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return board.overGame.isVisible();
			}
		}, 10);
		// Both computers appear in topPlayer, in finishing order.
		assertArrayEquals(new String[] { "CPU 1", "CPU 3" }, board.topPlayer);
		return board;
	}

	@Test
	public void aFinishedPlayerWhoRollsASixPassesTheTurnAndIsRankedOnce() throws Exception {
		// a resumed game of three computers, the first with all four horses home already
		final PlayBoardScreen board = open(5, new int[] { 2, 2, 2, 0 }, new String[] { "CPU 1", "CPU 2", "CPU 3" },
				"44:43:42:41-0:0:0:0-0:0:0:0", false, 9, 6);
		// The seeded 6 would normally keep the turn; the finished player passes it instead.
		waitFor(GameDriver.turnLeft(board, 0), 20);
		assertTrue(board.gamer[0].endGame);
		// playerEndGame stays at 1, so the player was ranked only once.
		assertEquals(1, board.playerEndGame);
	}

	@Test
	public void type5ComputersFinishAResumedGameAndPlayAgainRecordsTheWinner() throws Exception {
		// three horses home and one on its gate, which a 1 brings in
		PlayBoardScreen board = playToTheEnd(5, "44:43:42:40-0:0:0:0", 1);
		// Play again opens a new PlayBoardScreen, after the game has been recorded with its
		// winner.
		click(board.overGame.btnPlayAgain);
		assertNotSame(board, game.getScreen());
		assertTrue(game.getScreen() instanceof PlayBoardScreen);
		assertEquals("CPU 1", game.getGameRecord().first().getWinner());
	}

	@Test
	public void type7ComputersFinishAndQuitRecordsShareOpensTheDialog() throws Exception {
		// three horses in the last home slots; a 3 takes the fourth from slot 2 up to 3
		PlayBoardScreen board = playToTheEnd(7, "64:65:66:62-0:0:0:0", 3);
		click(board.overGame.btnShare);
		Share share = get(board, "share");
		assertTrue(share.isVisible());
		click(share.btnClose);
		// opened a second time, one tap still posts once
		click(board.overGame.btnShare);
		// mark lets printedSince count only output from this tap onward.
		int mark = printed.length();
		click(share.btnFb);
		// A limit of −1 keeps trailing empty pieces, so pieces minus one counts the posts.
		assertEquals(1, printedSince(mark).split("won a match", -1).length - 1);
		click(share.btnClose);
		// Quitting after the end prints a line containing "Rating".
		mark = printed.length();
		click(board.overGame.btnQuit);
		assertTrue(game.getScreen() instanceof HomeScreen);
		assertTrue(printedSince(mark).contains("Rating"));
		assertEquals("CPU 1", game.getGameRecord().first().getWinner());
	}

	@Test
	public void changeThemeRematchEscapeAndQuitSavesTheGame() throws Exception {
		final PlayBoardScreen board = open(5, new int[] { 1, 0, 1, 0 }, new String[] { "Ann", "Cid" }, null, true, 0, 0);
		click(get(board, "btnChangeTheme"));
		int theme = get(board, "intTheme");
		// The board opened on theme 2, so a change gives another number.
		assertTrue(theme != 2);
		TextureAtlas atlas = game.manager.get("data/graphics/theme" + theme + ".atlas", TextureAtlas.class);
		// The atlas file and the region are both named from the theme number, so the background
		// must now show the new theme's board-5 region.
		assertSame(atlas.findRegion("bg_theme" + theme + "(loai5)"),
				((TextureRegionDrawable) ((Image) get(board, "background")).getDrawable()).getRegion());

		GameDriver.key(Keys.ESCAPE);
		assertTrue(board.alertQuit.isVisible());
		click(board.alertQuit.btnNo);
		assertFalse(board.alertQuit.isVisible());

		int records = game.getGameRecord().size;
		// Quits the unfinished game through GameDriver, which should save it and return home.
		GameDriver.quit(board);
		assertTrue(game.getScreen() instanceof HomeScreen);
		Array<GameRecord> history = game.getGameRecord();
		assertEquals(records + 1, history.size);
		assertNull(history.first().getWinner());
		// The record counts only seats with a player, 2 here.
		assertEquals(2, history.first().getNoOfPlayer());
		ResumeGame resume = game.getResumeGame(history.first().getGameID());
		assertEquals(5, resume.getLoai());
		assertEquals(theme, resume.getTheme());
		// The resume record keeps the seat inputs and the players' names dash-joined, and a new
		// board-5 game saves every horse as 0, in the stable.
		assertEquals("1-0-1-0", resume.getInputs());
		assertEquals("Ann-Cid", resume.getStrName());
		assertEquals("0:0:0:0-0:0:0:0", resume.getViTri());

		// The rematch check runs on a board 7 of the same players.
		PlayBoardScreen again = open(7, new int[] { 1, 0, 1, 0 }, new String[] { "Ann", "Cid" }, null, true, 0, 0);
		click(get(again, "btnRematch"));
		assertTrue(again.alertRematch.isVisible());
		click(again.alertRematch.btnYes);
		assertTrue(game.getScreen() instanceof PlayBoardScreen);
		assertNotSame(again, game.getScreen());
	}
}
