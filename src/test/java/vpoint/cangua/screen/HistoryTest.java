/*
 * Quits games on boards 5, 7 and 8 into the history, then reopens them through HistoryScreen and
 * checks that horse squares, home slots, theme and turn come back. open shows a new game of the
 * given players, quit saves it with a chosen turn, and history and rows reach the history list
 * through the home screen. resumeNewest clicks the Resume button of the top row, which is always
 * the most recently quit game here. A last pair of tests checks the order and text of the history
 * rows and how getTime words ages.
 */
package vpoint.cangua.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static vpoint.cangua.GameDriver.click;
import static vpoint.cangua.GameDriver.get;
import static vpoint.cangua.GameDriver.onRender;
import static vpoint.cangua.GameDriver.waitFor;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Array;

import org.junit.Before;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;

import vpoint.cangua.GameDriver;
import vpoint.cangua.core.Const;
import vpoint.cangua.core.MyGame;
import vpoint.cangua.gamer.Gamer;
import vpoint.cangua.gamer.GamerLoai8;
import vpoint.cangua.record.GameRecord;

/**
 * Quitting games into the history, listing them and resuming them on each board type.
 */
public class HistoryTest {
	MyGame game;

	@Before
	public void start() throws Exception {
		game = GameDriver.start();
		// this player rated already, so no rating prompt follows a quit
		game.getPref().putBoolean(MyGame.KEY_SHOW_POPUP_2, false);
	}

	/** A new game of humans on the board type, shown: 5 and 7 on PlayBoardScreen, 8 on its own. */
	Screen open(final int loai, final int theme, final int[] inputs, final String[] names) throws Exception {
		return onRender(new Callable<Screen>() {
			public Screen call() {
				// PlayBoardScreenLoai8 takes no board type, so type 8 needs its own constructor.
				Screen board = loai == 8 ? new PlayBoardScreenLoai8(theme, inputs, names, null, 0, true, 0)
						: new PlayBoardScreen(loai, theme, inputs, names, null, 0, true, 0);
				game.setScreen(board);
				return board;
			}
		});
	}

	void quit(Object board, int turn) throws Exception {
		// Writes the private turn field so the saved game carries a known turn.
		GameDriver.set(board, "luotChoi", turn);
		GameDriver.quit(board);
		assertTrue(game.getScreen() instanceof HomeScreen);
	}

	HistoryScreen history() throws Exception {
		// The history button lives on the HomeScreen singleton shown after a quit.
		click(get(HomeScreen.getInstance(), "btnHistory"));
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return game.getScreen() instanceof HistoryScreen;
			}
		}, 5);
		return (HistoryScreen) game.getScreen();
	}

	/** The rows of the history, as the actors of its scroll pane. */
	static Array<Actor> rows(HistoryScreen history) throws Exception {
		Group grHistory = get(history, "grHistory");
		// The first child of grHistory is a scroll pane, and its widget holds every row's labels
		// and buttons as siblings.
		return ((Group) ((ScrollPane) grHistory.getChildren().first()).getWidget()).getChildren();
	}

	/** Clicks the Resume button of the top row and returns the board it opens. */
	Object resumeNewest() throws Exception {
		Button top = null;
		for (Actor a : rows(history())) {
			// Scene2d y grows upward, so the Button with the largest y is in the top row; finished
			// games show their winner as a label, not a button.
			if (a instanceof Button && (top == null || a.getY() > top.getY())) {
				top = (Button) a;
			}
		}
		click(top);
		return game.getScreen();
	}

	@Test
	public void type5ResumesPositionsAndTurnAndQuittingAgainUpdatesTheRow() throws Exception {
		PlayBoardScreen board = (PlayBoardScreen) open(5, 2, new int[] { 1, 1, 1, 0 }, new String[] { "Ann", "Bob", "Cid" });
		board.gamer[0].viTri = new int[] { 12, 41, 0, 0 };
		// Horse 1 sits in home slot 2, recorded on square 41.
		board.gamer[0].viTriTrongChuong = new int[] { 0, 2, 0, 0 };
		board.gamer[1].viTri = new int[] { 0, 0, 33, 0 };
		quit(board, 2);
		// The row count after the first quit, compared after the second quit.
		int rows = game.getGameRecord().size;

		PlayBoardScreen resumed = (PlayBoardScreen) resumeNewest();
		Gamer ann = resumed.gamer[0];
		assertEquals(12, ann.viTri[0]);
		// coordinatesLoai5 and chuongVangLoai5 are indexed by square − 1 and slot − 1.
		assertEquals(Const.coordinatesLoai5[11][0], ann.imgHorse[0].getX(), 0);
		assertEquals(2, ann.viTriTrongChuong[1]);
		assertEquals(Const.chuongVangLoai5[1][1], ann.imgHorse[1].getY(), 0);
		assertEquals(Const.coordinatesLoai5[32][1], resumed.gamer[1].imgHorse[2].getY(), 0);
		assertEquals(2, (int) (Integer) get(resumed, "luotChoi"));
		// viewLuotDi marks the saved turn, seat 2.
		assertTrue(resumed.viewLuotDi[2].isVisible());

		resumed.gamer[1].viTri[2] = 36;
		quit(resumed, 1);
		// Quitting a resumed game updates its own row instead of adding one.
		assertEquals(rows, game.getGameRecord().size);
		// Home slot 2 is saved as 40 + 2 = 42, and the string has one group for each of the three
		// players.
		assertEquals("12:42:0:0-0:0:36:0-0:0:0:0",
				game.getResumeGame(game.getGameRecord().first().getGameID()).getViTri());
	}

	@Test
	public void type7ResumesHorsesPastSquare40AndInTheirOwnHomeColumn() throws Exception {
		PlayBoardScreen board = (PlayBoardScreen) open(7, 4, new int[] { 1, 1, 0, 0 }, new String[] { "Ann", "Bob" });
		// Square 45 lies past 40, and horse 1 is in home slot 3.
		board.gamer[1].viTri = new int[] { 45, 61, 0, 0 };
		board.gamer[1].viTriTrongChuong = new int[] { 0, 3, 0, 0 };
		quit(board, 1);

		PlayBoardScreen resumed = (PlayBoardScreen) resumeNewest();
		Gamer bob = resumed.gamer[1];
		assertEquals(45, bob.viTri[0]);
		assertEquals(Const.coordinatesLoai7[44][0], bob.imgHorse[0].getX(), 0);
		assertEquals(Const.coordinatesLoai7[44][1], bob.imgHorse[0].getY(), 0);
		assertEquals(3, bob.viTriTrongChuong[1]);
		// chuongXanhLoai7[2] is slot 3 of the second seat's home column.
		assertEquals(Const.chuongXanhLoai7[2][0], bob.imgHorse[1].getX(), 0);
		assertEquals(Const.chuongXanhLoai7[2][1], bob.imgHorse[1].getY(), 0);
		// The theme chosen at open, 4, comes back on resume.
		assertEquals(4, (int) (Integer) get(resumed, "intTheme"));
		assertEquals(1, (int) (Integer) get(resumed, "luotChoi"));
	}

	@Test
	public void type8ResumesTrackHomeColumnFinishedAndStabledHorses() throws Exception {
		// Bob sits in seat 1 and Cid in seat 2, on theme 6.
		PlayBoardScreenLoai8 board = (PlayBoardScreenLoai8) open(8, 6, new int[] { 0, 1, 1, 0 }, new String[] { "Bob", "Cid" });
		board.gamer[0].viTri = new int[] { 30, 70, 70, 0 };
		// Horse 1 is in home slot 3 and horse 2 in slot 8, which is the finish.
		board.gamer[0].viTriTrongChuong = new int[] { 0, 3, 8, 0 };
		// Cid's horse 0, which starts on square 39, was captured
		board.gamer[1].viTri[0] = 0;
		quit(board, 1);

		PlayBoardScreenLoai8 resumed = (PlayBoardScreenLoai8) resumeNewest();
		GamerLoai8 bob = resumed.gamer[0];
		assertEquals(Const.coordinatesLoai8[29][0], bob.imgHorse[0].getX(), 0);
		assertEquals(Const.chuongXanhLoai8[2][0], bob.imgHorse[1].getX(), 0);
		// A finished horse is drawn on the finish spot of its own horse number.
		assertEquals(Const.dichXanh[2][1], bob.imgHorse[2].getY(), 0);
		assertEquals(8, bob.viTriTrongChuong[2]);
		GamerLoai8 cid = resumed.gamer[1];
		assertEquals(0, cid.viTri[0]);
		// A captured horse returns to its stable spot, which is read from the CdnChuong
		// dimensions.
		assertEquals(game.getDimen("CdnChuong", "CdnChuongDo8_0_x"), cid.imgHorse[0].getX(), 0);
		assertEquals(game.getDimen("CdnChuong", "CdnChuongDo8_0_y"), cid.imgHorse[0].getY(), 0);
		assertEquals(1, (int) (Integer) get(resumed, "luotChoi"));
		assertSame(resumed, game.getScreen());
	}

	@Test
	public void historyListsNewestFirstWithWinnerOrResumeAndGoesBack() throws Exception {
		GameRecord won = new GameRecord();
		// The next free gameID and stt, so this finished game sits just below the one quit next.
		won.setGameID(game.getMaxGameID() + 1);
		won.setStt(game.getMaxSTT() + 1);
		won.setNoOfPlayer(3);
		won.setWinner("Zed");
		// The time is five minutes back, written in the dd:MM:yyyy-HH:mm:ss form that getTime
		// reads.
		won.setTime(new SimpleDateFormat("dd:MM:yyyy-HH:mm:ss").format(new Date(System.currentTimeMillis() - 5 * 60000)));
		game.saveGameRecord(won);
		Screen board = open(5, 2, new int[] { 1, 1, 0, 0 }, new String[] { "Ann", "Bob" });
		quit(board, 0);

		HistoryScreen history = history();
		Array<Actor> rows = rows(history);
		int n = game.getGameRecord().size;
		// HistoryScreen keeps one gameID for each record.
		assertEquals(n, history.gameID.length);
		// Rows are heightLine apart, with the top row at n × heightLine.
		float top = n * history.getDimen("heightLine");
		StringBuilder topRow = new StringBuilder(), secondRow = new StringBuilder();
		for (Actor a : rows) {
			StringBuilder row = a.getY() == top || a.getY() == top - 10 ? topRow
					: a.getY() == top - history.getDimen("heightLine") ? secondRow : null;
			if (row != null) {
				// Labels add their text and the button adds a marker, in child order.
				row.append(a instanceof Label ? ((Label) a).getText() : "[Resume]").append('|');
			}
		}
		// the time labels as getTime words them (tested below), which a minute turning over may move
		assertEquals("1|[Resume]|2|" + history.getTime(game.getGameRecord().first().getTime()) + "|", topRow.toString());
		// The finished game shows its winner in place of a button, and the first column numbers
		// rows from the top.
		assertEquals("2|Zed|3|" + history.getTime(won.getTime()) + "|", secondRow.toString());

		click(get(history, "btnBack"));
		assertTrue(game.getScreen() instanceof HomeScreen);
		// Going back clears the HistoryScreen singleton.
		assertNull(HistoryScreen.instance);
	}

	@Test
	public void getTimeCountsMinutesHoursAndYearsAgo() throws Exception {
		HistoryScreen history = onRender(new Callable<HistoryScreen>() {
			public HistoryScreen call() {
				return HistoryScreen.getInstance();
			}
		});
		SimpleDateFormat format = new SimpleDateFormat("dd:MM:yyyy-HH:mm:ss");
		long now = System.currentTimeMillis();
		// A time within the current minute reads as 0 minutes.
		assertEquals("0 minutes ago", history.getTime(format.format(new Date(now))));
		assertEquals("7 minutes ago", history.getTime(format.format(new Date(now - 7 * 60000))));
		String today = format.format(new Date(now));
		// Characters 6 to 9 of this format hold the year, which is replaced by the year two back.
		String twoYearsAgo = today.substring(0, 6) + (Integer.parseInt(today.substring(6, 10)) - 2) + today.substring(10);
		assertEquals("2 years ago", history.getTime(twoYearsAgo));
	}
}
