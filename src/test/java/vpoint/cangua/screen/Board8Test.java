/*
 * Plays board 8 through the running program. open builds a PlayBoardScreenLoai8 inside onRender,
 * can seed the first roll, and makes the board the current screen. Tests then drive it with
 * GameDriver's roll, click and waitFor, and read back gamer fields, horse image positions and the
 * highlight and alert actors. inputs gives each of the four seats 1 for a human, 2 for a computer
 * or 0 for nobody. viTri strings hold one colon-separated group per player, joined by dashes, and
 * store a horse in the home column as 68 plus its slot. playToTheEnd resumes a game that two
 * computers finish unaided; the end-of-game tests build on it.
 */
package vpoint.cangua.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static vpoint.cangua.GameDriver.click;
import static vpoint.cangua.GameDriver.get;
import static vpoint.cangua.GameDriver.onRender;
import static vpoint.cangua.GameDriver.roll;
import static vpoint.cangua.GameDriver.turnIs;
import static vpoint.cangua.GameDriver.waitFor;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.utils.Array;

import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.Callable;

import vpoint.cangua.GameDriver;
import vpoint.cangua.core.Const;
import vpoint.cangua.core.MyGame;
import vpoint.cangua.gamer.GamerLoai8;
import vpoint.cangua.record.GameRecord;
import vpoint.home.group.Share;

/**
 * Board 8 (PlayBoardScreenLoai8), played through the started program.
 */
public class Board8Test {
	/**
	 * The MyGame from GameDriver.start, used for screens, saved records and preferences.
	 */
	MyGame game;

	@Before
	public void start() throws Exception {
		game = GameDriver.start();
	}

	PlayBoardScreenLoai8 open(final int[] inputs, final String viTri, final int gameID, final int firstRoll)
			throws Exception {
		// Two players named Ann and Bob, in seat order among the non-zero inputs.
		return open(inputs, new String[] { "Ann", "Bob" }, viTri, gameID, firstRoll);
	}

	PlayBoardScreenLoai8 open(final int[] inputs, final String[] names, final String viTri, final int gameID,
			final int firstRoll) throws Exception {
		return onRender(new Callable<PlayBoardScreenLoai8>() {
			public PlayBoardScreenLoai8 call() {
				// The first argument is the theme, fixed at 3; a null viTri makes this a new game
				// instead of a resumed one.
				PlayBoardScreenLoai8 board = new PlayBoardScreenLoai8(3, inputs, names, viTri, 0, viTri == null, gameID);
				if (firstRoll > 0) {
					// Seeded before setScreen so that the board's very first roll gives this
					// value.
					GameDriver.seedRoll(firstRoll);
				}
				game.setScreen(board);
				return board;
			}
		});
	}

	Callable<Boolean> captureAlertGone() {
		return new Callable<Boolean>() {
			public Boolean call() {
				// alertCapture is static, so this reads whichever board is current.
				return !PlayBoardScreenLoai8.alertCapture.isVisible();
			}
		};
	}

	Callable<Boolean> pulsing(final GamerLoai8 gamer, final int horse) {
		return new Callable<Boolean>() {
			public Boolean call() {
				// A horse the player may choose has listeners attached; a horse with none cannot
				// be picked.
				return gamer.imgHorse[horse].getListeners().size > 0;
			}
		};
	}

	@Test
	public void aFiveBringsAHorseOutAndARollMovesAlongTheHighlightedPath() throws Exception {
		PlayBoardScreenLoai8 board = open(new int[] { 1, 1, 0, 0 }, null, 0, 0);
		GamerLoai8 ann = board.gamer[0], bob = board.gamer[1];
		// A new game starts horse 0 of seat 0 already on its start square 5.
		assertEquals(5, ann.viTri[0]);
		roll(board, 5);
		assertArrayEquals(new boolean[] { false, true, true, true }, ann.xuatChuong);
		// Horse 0 is already out, so the 5 gives it no listener.
		assertEquals(0, ann.imgHorse[0].getListeners().size);
		click(ann.imgHorse[1]);
		// A 5 that brings a horse out passes the turn.
		waitFor(turnIs(board, 1), 5);
		assertEquals(5, ann.viTri[1]);
		// two horses on one square stand side by side
		assertEquals(Const.coordinatesLoai8[4][0] - 15, ann.imgHorse[1].getX(), 0);
		assertEquals(Const.coordinatesLoai8[4][0] + 15, ann.imgHorse[0].getX(), 0);

		roll(board, 3);
		// Seat 1's only horse out stands on its start 22, and a 3 takes it to 25; the stabled
		// horses need a 5.
		assertArrayEquals(new boolean[] { true, false, false, false }, bob.isMove);
		click(bob.imgHorse[0]);
		// oVuong is indexed by square − 1, so 22 and 24 light squares 23 and 25 on the path.
		assertTrue(PlayBoardScreenLoai8.banCoHighLightLoai8.oVuong[22].isVisible());
		assertTrue(PlayBoardScreenLoai8.banCoHighLightLoai8.oVuong[24].isVisible());
		waitFor(turnIs(board, 0), 5);
		assertEquals(25, bob.viTri[0]);
		// Square 25 lies in an arm where the horse keeps the square's own y.
		assertEquals(Const.coordinatesLoai8[24][1], bob.imgHorse[0].getY(), 0);

		roll(board, 6);
		// A 6 makes Ann's horse 0 selectable again.
		assertTrue(ann.imgHorse[0].getListeners().size > 0);
	}

	@Test
	public void aCaptureShowsItsAlertAndGivesTwentySteps() throws Exception {
		// Ann's horse on 10 is three squares behind Bob's on 13.
		final PlayBoardScreenLoai8 board = open(new int[] { 1, 1, 0, 0 }, "10:0:0:0-13:0:0:0", 0, 0);
		final GamerLoai8 ann = board.gamer[0];
		roll(board, 3);
		click(ann.imgHorse[0]);
		// After the capture, the same horse becomes selectable again for its bonus move.
		waitFor(pulsing(ann, 0), 5);
		assertTrue(PlayBoardScreenLoai8.alertCapture.isVisible());
		assertEquals(0, board.gamer[1].viTri[0]);
		// 550 is the stable x of Bob's horse 0, where the capture sent it.
		assertEquals(550f, board.gamer[1].imgHorse[0].getX(), 0);
		waitFor(captureAlertGone(), 5);
		// The bonus is 20 squares: 13 + 20 = 33, after which the turn passes.
		click(ann.imgHorse[0]);
		waitFor(turnIs(board, 1), 20);
		assertEquals(33, ann.viTri[0]);

		// nothing out and no 5: no move
		roll(board, 3);
		assertTrue(PlayBoardScreenLoai8.alertNoMove.isVisible());
		waitFor(turnIs(board, 0), 5);
	}

	@Test
	public void theSecondSeatsTwentyStepsFrom67WrapPast68IntoItsHomeColumn() throws Exception {
		// Ann sits in seat 1 (start 22) and Bob in seat 2; Ann's horse 1 on 10 captures Bob's
		// horse on 13 with the 3.
		PlayBoardScreenLoai8 board = open(new int[] { 0, 1, 1, 0 }, "67:10:0:0-13:0:0:0", 0, 0);
		GamerLoai8 ann = board.gamer[0];
		roll(board, 3);
		click(ann.imgHorse[1]);
		waitFor(pulsing(ann, 0), 5);
		waitFor(captureAlertGone(), 5);
		// For seat 1, square 67 is 67 − 17 = 50 squares along, and 50 + 20 = 70 is home slot 2.
		click(ann.imgHorse[0]);
		// The lit path covers square 68 (index 67), wraps to square 17 (index 16), and ends on the
		// green home slot 2 (index 1).
		assertTrue(PlayBoardScreenLoai8.banCoHighLightLoai8.oVuong[67].isVisible());
		assertTrue(PlayBoardScreenLoai8.banCoHighLightLoai8.oVuong[16].isVisible());
		assertTrue(PlayBoardScreenLoai8.banCoHighLightLoai8.greenHl[1].isVisible());
		waitFor(turnIs(board, 1), 20);
		assertEquals(2, ann.viTriTrongChuong[0]);
		// chuongXanhLoai8 is indexed by slot − 1.
		assertEquals(Const.chuongXanhLoai8[1][0], ann.imgHorse[0].getX(), 0);
	}

	@Test
	public void reachingHomeGoesToTheFinishAndGivesTenSteps() throws Exception {
		// 72 is Ann's horse 0 in home slot 4, and 4 + 4 = 8 is the finish; horse 1 is on 20.
		PlayBoardScreenLoai8 board = open(new int[] { 1, 1, 0, 0 }, "72:20:0:0-0:0:0:0", 0, 0);
		GamerLoai8 ann = board.gamer[0];
		roll(board, 4);
		click(ann.imgHorse[0]);
		waitFor(pulsing(ann, 1), 5);
		assertEquals(8, ann.viTriTrongChuong[0]);
		// Finish spots are indexed by horse number, so horse 0 takes dichVang[0].
		assertEquals(Const.dichVang[0][0], ann.imgHorse[0].getX(), 0);
		assertEquals(Const.dichVang[0][1], ann.imgHorse[0].getY(), 0);
		// Reaching the finish grants 10 squares, which horse 1 uses: 20 + 10 = 30.
		click(ann.imgHorse[1]);
		waitFor(turnIs(board, 1), 10);
		assertEquals(30, ann.viTri[1]);
	}

	/** Resumes a saved game of two computers whose first roll, a 4, finishes the first. */
	PlayBoardScreenLoai8 playToTheEnd() throws Exception {
		// Saves a history row with gameID 4 and the next stt, so the resumed game has a record to
		// carry its winner.
		GameRecord saved = new GameRecord();
		saved.setGameID(4);
		saved.setStt(game.getMaxSTT() + 1);
		game.saveGameRecord(saved);
		// three horses finished and one in home slot 4
		final PlayBoardScreenLoai8 board = open(new int[] { 2, 0, 2, 0 }, "76:76:76:72-0:0:0:0", 4, 4);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return board.overGame.isVisible();
			}
		}, 10);
		// topPlayer lists the players in finishing order.
		assertArrayEquals(new String[] { "Ann", "Bob" }, board.topPlayer);
		// Horse 3 takes the fourth finish spot.
		assertEquals(Const.dichVang[3][0], board.gamer[0].imgHorse[3].getX(), 0);
		return board;
	}

	@Test
	public void computersFinishAResumedGameShareAndPlayAgain() throws Exception {
		PlayBoardScreenLoai8 board = playToTheEnd();
		click(board.overGame.btnShare);
		Share share = get(board, "share");
		assertTrue(share.isVisible());
		// The first open only proves the dialog shows; it is closed before the counted post.
		click(share.btnClose);
		// opened a second time, one tap still posts once
		click(board.overGame.btnShare);
		int mark = GameDriver.printed.length();
		click(share.btnFb);
		// Splitting with limit −1 keeps trailing empty pieces, so the piece count minus one is the
		// number of "won a match" lines printed since mark.
		assertEquals(1, GameDriver.printedSince(mark).split("won a match", -1).length - 1);
		click(share.btnClose);
		click(board.overGame.btnPlayAgain);
		// Play again builds a fresh board rather than reusing the old one.
		assertTrue(game.getScreen() instanceof PlayBoardScreenLoai8);
		assertNotSame(board, game.getScreen());
		// The newest history record carries the winner.
		assertEquals("Ann", game.getGameRecord().first().getWinner());
	}

	@Test
	public void aPlayerWhoFinishesOnASixPassesTheTurnAndIsRankedOnce() throws Exception {
		// three computers; the first has one horse in home slot 2, which a 6 takes to the finish
		final PlayBoardScreenLoai8 board = open(new int[] { 2, 2, 2, 0 }, new String[] { "Ann", "Bob", "Cid" },
				"76:76:76:70-0:0:0:0-0:0:0:0", 4, 6);
		// A 6 would normally keep the turn, so waiting for the turn to leave seat 0 shows that a
		// finished player passes it on.
		waitFor(GameDriver.turnLeft(board, 0), 20);
		assertTrue(board.gamer[0].endGame);
		// playerEndGame counts finished players, so 1 shows Ann was counted only once.
		assertEquals(1, board.playerEndGame);
		assertEquals("Ann", board.topPlayer[0]);
	}

	@Test
	public void quitAfterTheEndRecordsTheWinnerAndGoesHome() throws Exception {
		click(playToTheEnd().overGame.btnQuit);
		assertTrue(game.getScreen() instanceof HomeScreen);
		assertEquals("Ann", game.getGameRecord().first().getWinner());
	}

	@Test
	public void changeThemeRematchEscapeAndQuitSavesTheGame() throws Exception {
		final PlayBoardScreenLoai8 board = open(new int[] { 1, 0, 0, 1 }, null, 0, 0);
		click(get(board, "btnChangeTheme"));
		// The board opened with theme 3, so any change gives another number.
		assertTrue((Integer) get(board, "intTheme") != 3);
		// Escape opens the quit dialog, and No leaves the game running.
		GameDriver.key(Keys.ESCAPE);
		assertTrue(board.alertQuit.isVisible());
		click(board.alertQuit.btnNo);

		click(get(board, "btnRematch"));
		click(board.alertRematch.btnNo);
		// Answering No to a rematch hides the dialog and keeps this board.
		assertFalse(board.alertRematch.isVisible());

		int records = game.getGameRecord().size;
		click(get(board, "btnQuit"));
		click(board.alertQuit.btnYes);
		assertTrue(game.getScreen() instanceof HomeScreen);
		Array<GameRecord> history = game.getGameRecord();
		// Quitting unfinished adds one history record with no winner.
		assertEquals(records + 1, history.size);
		assertNull(history.first().getWinner());
		// The saved string holds the new game's start squares, 5 for seat 0 and 56 for seat 3, and
		// the resume record keeps board type 8.
		assertEquals("5:0:0:0-56:0:0:0", game.getResumeGame(history.first().getGameID()).getViTri());
		assertEquals(8, game.getResumeGame(history.first().getGameID()).getLoai());

		PlayBoardScreenLoai8 again = open(new int[] { 1, 0, 0, 1 }, null, 0, 0);
		click(get(again, "btnRematch"));
		// Yes to a rematch replaces the board with a new one.
		click(again.alertRematch.btnYes);
		assertTrue(game.getScreen() instanceof PlayBoardScreenLoai8);
		assertNotSame(again, game.getScreen());
	}
}
