/*
 * Exercises DesktopAction against the real records file. It saves three game records and one
 * resume game, updates game 2 in both lists, and then reads everything through a second instance.
 * Each instance reads the file on every call, so the second one shows what was stored rather than
 * anything held in memory.
 */
package vpoint.cangua.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.utils.Array;

import org.junit.Test;

import vpoint.cangua.GameDriver;
import vpoint.cangua.record.GameRecord;
import vpoint.cangua.record.ResumeGame;

/**
 * The records the history rests on, kept in a file that a new DesktopAction (a restart) reads.
 */
public class DesktopActionTest {

	private static GameRecord record(int gameID, int stt, String winner) {
		GameRecord r = new GameRecord();
		r.setGameID(gameID);
		r.setStt(stt);
		r.setWinner(winner);
		r.setNoOfPlayer(3);
		r.setTime("01:02:2026-10:20:30");
		return r;
	}

	@Test
	public void recordsListNewestFirstUpdateByGameIdAndSurviveARestart() throws Exception {
		// The zero maxima and empty list below hold only while the records file in the temporary
		// home is still absent.
		GameDriver.start();
		DesktopAction action = new DesktopAction();
		assertEquals(0, action.getMaxGameID());
		assertEquals(0, action.getMaxSTT());
		assertEquals(0, action.getGameRecord().size);

		action.saveGameRecord(record(1, 1, "Ann"));
		action.saveGameRecord(record(2, 2, null));
		action.saveGameRecord(record(3, 3, "Bob"));
		ResumeGame resume = new ResumeGame();
		resume.setGameID(2);
		resume.setViTri("3:0:0:0-0:0:0:0");
		action.saveResumeGame(resume);

		// the unfinished game 2 is quit again: it becomes the newest row, with its new positions
		action.updateGameRecord(record(2, 4, null));
		resume.setViTri("9:0:0:0-0:0:0:0");
		resume.setLuotChoi(1);
		action.updateResumeGame(resume);

		DesktopAction restarted = new DesktopAction();
		// Sorted by stt descending: game 2 now has stt 4 and leads, then game 3 with stt 3 and
		// game 1 with stt 1. There are still three rows because the update replaced game 2 rather
		// than adding it.
		Array<GameRecord> rows = restarted.getGameRecord();
		assertEquals(3, rows.size);
		assertEquals(2, rows.get(0).getGameID());
		assertEquals(3, rows.get(1).getGameID());
		assertEquals(1, rows.get(2).getGameID());
		assertNull(rows.get(0).getWinner());
		assertEquals("Bob", rows.get(1).getWinner());
		assertEquals("01:02:2026-10:20:30", rows.get(1).getTime());
		assertEquals(3, rows.get(1).getNoOfPlayer());
		// The largest game ID is still 3, while the largest stt is 4, coming from the update.
		assertEquals(3, restarted.getMaxGameID());
		assertEquals(4, restarted.getMaxSTT());
		assertEquals("9:0:0:0-0:0:0:0", restarted.getResumeGame(2).getViTri());
		assertEquals(1, restarted.getResumeGame(2).getLuotChoi());
		// Game 1 never had a resume game saved, so the lookup gives null.
		assertNull(restarted.getResumeGame(1));
	}
}
