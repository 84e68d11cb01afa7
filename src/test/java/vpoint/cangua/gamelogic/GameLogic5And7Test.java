/*
 * Tests the static rule methods of GameLogic5 and GameLogic7 on hand-placed horses, plus one
 * choice of the type-5 computer player. Each test builds two gamers of one board type on the
 * render thread and sets their viTri arrays, where 0 marks a horse still in the stable. It then
 * compares the per-horse boolean arrays from getIsMove, getIsCapture, kiemTraVaoChuong and
 * kiemTraTrongChuong with the expected values. checkCapture returns a number and moves the
 * captured horse's image, and both results are checked.
 */
package vpoint.cangua.gamelogic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static vpoint.cangua.GameDriver.onRender;

import org.junit.Test;

import java.util.concurrent.Callable;

import vpoint.cangua.GameDriver;
import vpoint.cangua.gamer.AutoLoai5;
import vpoint.cangua.gamer.Gamer;
import vpoint.cangua.gamer.PlayerLoai5;
import vpoint.cangua.gamer.PlayerLoai7;

/**
 * The rules of boards 5 (40 squares, four home slots) and 7 (60 squares, six home slots).
 */
public class GameLogic5And7Test {
	/**
	 * T and F shorten the expected boolean arrays.
	 */
	static final boolean T = true, F = false;

	/** Two gamers of the board type, seats 0 and 1, their horses placed at viTri. */
	private static Gamer[] gamers(final int loai, final int[] first, final int[] second) throws Exception {
		// The game must be running, because the gamers are built on its render thread.
		GameDriver.start();
		return onRender(new Callable<Gamer[]>() {
			public Gamer[] call() {
				Gamer[] g = loai == 5 ? new Gamer[] { new PlayerLoai5(0, 2), new PlayerLoai5(1, 2) }
						: new Gamer[] { new PlayerLoai7(0, 2), new PlayerLoai7(1, 2) };
				// Cloned, so later writes through g[i].viTri never touch the arrays the test
				// passed in.
				g[0].viTri = first.clone();
				g[1].viTri = second.clone();
				return g;
			}
		});
	}

	@Test
	public void type5LeavesTheStableOnlyOnA1Or6WhileItsStartSquareIsFree() throws Exception {
		Gamer[] g = gamers(5, new int[] { 0, 0, 7, 0 }, new int[] { 0, 0, 0, 0 });
		// With seat 0's start square free, a 6 or a 1 flags all four horses: the three stable
		// horses can leave, and the horse on 7 can move too.
		assertArrayEquals(new boolean[] { T, T, T, T }, GameLogic5.getIsMove(6, g, 0));
		assertArrayEquals(new boolean[] { T, T, T, T }, GameLogic5.getIsMove(1, g, 0));
		// A 3 moves only the horse on 7, to 10.
		assertArrayEquals(new boolean[] { F, F, T, F }, GameLogic5.getIsMove(3, g, 0));
		g[0].viTri[2] = 1;
		// Seat 0's own horse now holds square 1, so no stable horse can leave, and only that horse
		// moves, from 1 to 7.
		assertArrayEquals(new boolean[] { F, F, T, F }, GameLogic5.getIsMove(6, g, 0));
		// seat 1 starts on 11, where an opponent waits to be captured
		g[0].viTri[2] = 11;
		// Seat 1's stable horses may leave onto 11 although it is taken, because the horse there
		// belongs to the opponent. All four are flagged as captures as well.
		assertArrayEquals(new boolean[] { T, T, T, T }, GameLogic5.getIsMove(6, g, 1));
		assertArrayEquals(new boolean[] { T, T, T, T }, GameLogic5.getIsCapture(6, g, 1, GameLogic5.getIsMove(6, g, 1)));
	}

	@Test
	public void type5MovesAreBlockedByAnyHorseOnTheWayAndByOwnOnTheTarget() throws Exception {
		Gamer[] g = gamers(5, new int[] { 3, 6, 30, 38 }, new int[] { 9, 0, 0, 0 });
		// 3 -> 7 passes 6 (own); 6 -> 10 passes 9 (opponent); 30 -> 34 is free; 38 -> 42 would pass the gate
		assertArrayEquals(new boolean[] { F, F, T, F }, GameLogic5.getIsMove(4, g, 0));
		// 3 -> 6 lands on its own horse; 6 -> 9 lands on the opponent; 38 -> 41 overshoots
		assertArrayEquals(new boolean[] { F, T, T, F }, GameLogic5.getIsMove(3, g, 0));
		// Of the allowed moves, only the horse landing on 9 takes a piece.
		assertArrayEquals(new boolean[] { F, T, F, F }, GameLogic5.getIsCapture(3, g, 0, GameLogic5.getIsMove(3, g, 0)));
		// seat 1 counts from its start 11: from 9 (its 39th square) a 1 reaches its gate 10 (and
		// releases the stable), a 2 overshoots
		assertArrayEquals(new boolean[] { T, T, T, T }, GameLogic5.getIsMove(1, g, 1));
		assertArrayEquals(new boolean[] { F, F, F, F }, GameLogic5.getIsMove(2, g, 1));
		// past 40 the track wraps to 1
		g[1].viTri[0] = 38;
		g[0].viTri = new int[] { 0, 0, 0, 0 };
		// Seat 1 from 38 with a 5 reaches 43, which wraps to 3, passing 39, 40, 1 and 2. Those
		// squares are all empty now, and a 5 releases no stable horse.
		assertArrayEquals(new boolean[] { T, F, F, F }, GameLogic5.getIsMove(5, g, 1));
		// The expected values count squares from the seat's start as 1, with (square - start + 40)
		// mod 40 + 1. Seat 1 (start 11) on 5 gives 35, seat 2 (start 21) on 25 gives 5, and seat 3
		// (start 31) on 30 gives 40.
		assertEquals(35, GameLogic5.doiHQC(1, 5));
		assertEquals(5, GameLogic5.doiHQC(2, 25));
		assertEquals(40, GameLogic5.doiHQC(3, 30));
	}

	@Test
	public void leavingTheStableCapturesOnlyOnTheStartSquare() throws Exception {
		for (int loai : new int[] { 5, 7 }) {
			// an opponent on the start square 1: a 1 flags the stable horses, not the one on 20
			Gamer[] g = gamers(loai, new int[] { 0, 20, 0, 0 }, new int[] { 1, 0, 0, 0 });
			boolean[] isMove = loai == 5 ? GameLogic5.getIsMove(1, g, 0) : GameLogic7.getIsMove(1, g, 0);
			// The horse on 20 may go to 21 but takes nothing, so only the three stable horses are
			// flagged.
			assertArrayEquals(new boolean[] { T, F, T, T },
					loai == 5 ? GameLogic5.getIsCapture(1, g, 0, isMove) : GameLogic7.getIsCapture(1, g, 0, isMove));
			// an opponent on square 6 is not where a 6 takes a stable horse
			g[1].viTri[0] = 6;
			isMove = loai == 5 ? GameLogic5.getIsMove(6, g, 0) : GameLogic7.getIsMove(6, g, 0);
			// The horse on 20 reaches an empty 26, and the stable horses take nothing on 6, so no
			// flag is set.
			assertArrayEquals(new boolean[] { F, F, F, F },
					loai == 5 ? GameLogic5.getIsCapture(6, g, 0, isMove) : GameLogic7.getIsCapture(6, g, 0, isMove));
		}
	}

	@Test
	public void type5CaptureSendsTheOpponentBackToItsStable() throws Exception {
		final Gamer[] g = gamers(5, new int[] { 12, 0, 0, 0 }, new int[] { 0, 12, 20, 0 });
		assertEquals(1, (int) onRender(new Callable<Integer>() {
			public Integer call() {
				// Run on the render thread because the capture moves the captured horse's image.
				return GameLogic5.checkCapture(3, 0, g);
			}
		}));
		// Seat 0's horse on 12 with a 3 sends seat 1's horse on 12 back to 0, while the one on 20
		// stays.
		assertArrayEquals(new int[] { 0, 0, 20, 0 }, g[1].viTri);
		// The captured horse's image must land on exactly these coordinates, with a tolerance of
		// 0.
		assertEquals(163f, g[1].imgHorse[1].getX(), 0);
		assertEquals(47f, g[1].imgHorse[1].getY(), 0);
		// Called again directly, with no opponent left on 12, it returns 5 instead of 1.
		assertEquals(5, GameLogic5.checkCapture(3, 0, g));
	}

	@Test
	public void type5HomeColumnTakesTheGateHorseBelowTheLowestSlotAndStepsOneAtATime() throws Exception {
		Gamer[] g = gamers(5, new int[] { 40, 41, 0, 0 }, new int[] { 0, 0, 0, 0 });
		// Horse 1 already sits at 3 in viTriTrongChuong, and horse 0 stands on 40, seat 0's gate.
		g[0].viTriTrongChuong = new int[] { 0, 3, 0, 0 };
		// From the gate, a 2 enters below the lowest taken slot 3. A 3 would reach slot 3 itself
		// and is refused.
		assertArrayEquals(new boolean[] { T, F, F, F }, GameLogic5.kiemTraVaoChuong(2, g, 0));
		assertArrayEquals(new boolean[] { F, F, F, F }, GameLogic5.kiemTraVaoChuong(3, g, 0));
		// Horse 1 goes from 3 to 4 only with a 4, one slot at a time, so a 5 is refused. Once
		// horse 0 holds 4, the 4 is refused too.
		assertArrayEquals(new boolean[] { F, T, F, F }, GameLogic5.kiemTraTrongChuong(4, g, 0));
		assertArrayEquals(new boolean[] { F, F, F, F }, GameLogic5.kiemTraTrongChuong(5, g, 0));
		g[0].viTriTrongChuong = new int[] { 4, 3, 0, 0 };
		assertArrayEquals(new boolean[] { F, F, F, F }, GameLogic5.kiemTraTrongChuong(4, g, 0));
		// With no slot taken, getMin gives 5, one past the four slots.
		assertEquals(5, GameLogic5.getMin(new int[] { 0, 0, 0, 0 }));
	}

	@Test
	public void type5ComputerPrefersTheHorseThatReachesItsGate() throws Exception {
		GameDriver.start();
		final AutoLoai5 cpu = onRender(new Callable<AutoLoai5>() {
			public AutoLoai5 call() {
				AutoLoai5 a = new AutoLoai5(1, 2);
				a.viTri = new int[] { 7, 20, 0, 0 };
				a.isMove = new boolean[] { T, T, F, F };
				a.intDiem = 3;
				return a;
			}
		});
		// With a 3, the horse on 7 reaches 10, seat 1's gate, and it is the only horse chosen over
		// the one on 20.
		assertArrayEquals(new boolean[] { T, F, F, F }, cpu.kiemTraVeCuaChuong());
	}

	@Test
	public void type7RulesCountSixtySquaresFromStartsOneSixteenThirtyOneFortySix() throws Exception {
		// Seat 0's start is 1 and seat 1's is 16, on 60 squares, so seat 0's gate is 60.
		Gamer[] g = gamers(7, new int[] { 0, 10, 16, 55 }, new int[] { 0, 0, 60, 30 });
		// 10 -> 16 lands on its own horse; 55 -> 61 overshoots the gate 60, 55 -> 60 captures there
		assertArrayEquals(new boolean[] { T, F, T, F }, GameLogic7.getIsMove(6, g, 0));
		assertArrayEquals(new boolean[] { F, T, T, T }, GameLogic7.getIsMove(5, g, 0));
		// seat 1 starts on 16, held by an opponent it may capture; 60 -> 6 wraps
		assertArrayEquals(new boolean[] { T, T, T, T }, GameLogic7.getIsMove(6, g, 1));
		// only the horses leaving the stable capture there
		assertArrayEquals(new boolean[] { T, T, F, F }, GameLogic7.getIsCapture(6, g, 1, GameLogic7.getIsMove(6, g, 1)));
		assertEquals(45, GameLogic7.doiHQC(1, 60));
		assertEquals(60, GameLogic7.doiHQC(2, 30));
		assertEquals(1, GameLogic7.doiHQC(3, 46));
	}

	@Test
	public void type7CapturesAndHomeColumnOfSix() throws Exception {
		final Gamer[] g = gamers(7, new int[] { 60, 61, 33, 0 }, new int[] { 33, 0, 0, 0 });
		assertEquals(1, (int) onRender(new Callable<Integer>() {
			public Integer call() {
				// Seat 0's horse on 33 with a 2 takes seat 1's horse on 33, returning 1.
				return GameLogic7.checkCapture(2, 0, g);
			}
		}));
		assertEquals(0, g[1].viTri[0]);
		assertEquals(513f, g[1].imgHorse[0].getX(), 0);
		assertEquals(460f, g[1].imgHorse[0].getY(), 0);

		g[0].viTriTrongChuong = new int[] { 0, 5, 0, 0 };
		// From the gate 60, with slot 5 taken by horse 1, a 4 enters and a 5 is refused.
		assertArrayEquals(new boolean[] { T, F, F, F }, GameLogic7.kiemTraVaoChuong(4, g, 0));
		assertArrayEquals(new boolean[] { F, F, F, F }, GameLogic7.kiemTraVaoChuong(5, g, 0));
		// A 6 moves horse 1 one slot, from 5 to 6.
		assertArrayEquals(new boolean[] { F, T, F, F }, GameLogic7.kiemTraTrongChuong(6, g, 0));
		// With no slot taken, getMin gives 7, one past the six slots.
		assertEquals(7, GameLogic7.getMin(new int[] { 0, 0, 0, 0 }));
	}
}
