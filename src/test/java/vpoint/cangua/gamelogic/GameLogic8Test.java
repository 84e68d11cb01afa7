/*
 * Checks GameLogic8's static rules directly, with no screen shown. The gamers helper builds two
 * PlayerLoai8 gamers. Each test writes their viTri arrays and compares the per-horse boolean
 * arrays that xuatChuong, isMove and getIsCapture return. In viTri, 0 is the stable, 1 to 68 are
 * track squares, and larger values mean the home column, whose slot sits in viTriTrongChuong.
 * doiHQC is checked against worked numbers, and checkCapture and kiemTraCungViTri are checked for
 * what they write back into the gamers and their horse images.
 */
package vpoint.cangua.gamelogic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static vpoint.cangua.GameDriver.onRender;

import org.junit.Test;

import java.util.concurrent.Callable;

import vpoint.cangua.GameDriver;
import vpoint.cangua.core.Const;
import vpoint.cangua.gamer.GamerLoai8;
import vpoint.cangua.gamer.PlayerLoai8;

/**
 * The rules of board 8: 68 squares, starts 5, 22, 39 and 56, safe squares, blockades of two
 * horses, seven home slots and the finish as slot 8.
 */
public class GameLogic8Test {
	/**
	 * Short names so each expected array lines up with the four horses.
	 */
	static final boolean T = true, F = false;

	/**
	 * Starts the program and builds seats 0 and 1 of a two-player game through
	 * GameDriver.onRender, the same route the later image-moving calls take.
	 */
	private static GamerLoai8[] gamers(final int[] first, final int[] second) throws Exception {
		GameDriver.start();
		return onRender(new Callable<GamerLoai8[]>() {
			public GamerLoai8[] call() {
				GamerLoai8[] g = { new PlayerLoai8(0, 2), new PlayerLoai8(1, 2) };
				// Cloned so that logic writing into viTri, as checkCapture does, never changes a
				// test's literal arrays.
				g[0].viTri = first.clone();
				g[1].viTri = second.clone();
				return g;
			}
		});
	}

	@Test
	public void onlyAFiveLeavesTheStableAndTwoHorsesOnTheStartBlockIt() throws Exception {
		// Horse 0 already stands on square 5 and horse 3 on 30, while horses 1 and 2 wait in the
		// stable.
		GamerLoai8[] g = gamers(new int[] { 5, 0, 0, 30 }, new int[] { 0, 0, 0, 0 });
		// Only the two stabled horses may come out on a 5.
		assertArrayEquals(new boolean[] { F, T, T, F }, GameLogic8.xuatChuong(5, g, 0));
		// A 6 brings no horse out.
		assertArrayEquals(new boolean[] { F, F, F, F }, GameLogic8.xuatChuong(6, g, 0));
		// Seat 1's horse on 5 joins Ann's, so square 5 now holds two horses.
		g[1].viTri[0] = 5;
		// With two horses on the start square, none of Ann's stabled horses may come out.
		assertArrayEquals(new boolean[] { F, F, F, F }, GameLogic8.xuatChuong(5, g, 0));
		// Seat 1's own start is not square 5, so the two horses there don't bar its three stabled
		// horses.
		assertArrayEquals(new boolean[] { F, T, T, T }, GameLogic8.xuatChuong(5, g, 1));
	}

	@Test
	public void blockadesStopMovesAndTheTrackWrapsAfter68() throws Exception {
		// Ann has horses on 3, 10 and 65 and one stabled; seat 1 has two horses on 7, forming a
		// blockade.
		GamerLoai8[] g = gamers(new int[] { 3, 10, 65, 0 }, new int[] { 7, 7, 0, 0 });
		// 3 -> 8 passes the blockade on 7; 10 -> 15 is free; 65 -> 2 wraps
		assertArrayEquals(new boolean[] { F, T, T, F }, GameLogic8.isMove(5, g, 0));
		// a blockade on the target refuses too; one horse there does not
		assertArrayEquals(new boolean[] { F, T, T, F }, GameLogic8.isMove(4, g, 0));
		// Moving seat 1's second horse to 12 breaks the blockade on 7 and leaves a single horse on
		// 12.
		g[1].viTri[1] = 12;
		// Now 3 -> 7 is allowed, and 10 -> 14 passes the single horse on 12.
		assertArrayEquals(new boolean[] { T, T, T, F }, GameLogic8.isMove(4, g, 0));
		// doiHQC subtracts 17 for each seat number and reads 0 as 68: (1, 66) gives 66 − 17 = 49.
		assertEquals(49, GameLogic8.doiHQC(1, 66));
		assertEquals(17, GameLogic8.doiHQC(1, 34));
		// (2, 68) gives 68 − 34 = 34.
		assertEquals(34, GameLogic8.doiHQC(2, 68));
		// (3, 51) gives 51 − 51 = 0, which comes back as 68.
		assertEquals(68, GameLogic8.doiHQC(3, 51));
	}

	@Test
	public void theHomeColumnHoldsTwoPerSlotAndTheFinishNeedsTheExactCount() throws Exception {
		// Horse 0 is on 66, two squares before 68, and horses 1 to 3 are in the home column.
		GamerLoai8[] g = gamers(new int[] { 66, 69, 69, 69 }, new int[] { 0, 0, 0, 0 });
		// Horses 1 and 2 share slot 3, so that slot is full, and horse 3 is in slot 5.
		g[0].viTriTrongChuong = new int[] { 0, 3, 3, 5 };
		// 66 + 5 ends in slot 3, which two horses hold already; from slot 5 only a 3 finishes
		assertArrayEquals(new boolean[] { T, T, T, T }, GameLogic8.isMove(3, g, 0));
		// With a 4, horse 0 goes from 66 to slot 2, slot 3 goes to 7, and slot 5 would reach 9,
		// past the finish.
		assertArrayEquals(new boolean[] { T, T, T, F }, GameLogic8.isMove(4, g, 0));
		// With a 5, only the two horses in slot 3 move, each reaching 8, the finish.
		assertArrayEquals(new boolean[] { F, T, T, F }, GameLogic8.isMove(5, g, 0));
		// With a 6, horse 0 reaches slot 4, while 3 + 6 = 9 overshoots.
		assertArrayEquals(new boolean[] { T, F, F, F }, GameLogic8.isMove(6, g, 0));
		// a horse on 40 of seat 2 (its 6th square) is not yet near home
		g[1].viTri[0] = 40;
		// Only horse 0 is out; the stabled horses of seat 1 would need a 5.
		assertArrayEquals(new boolean[] { T, F, F, F }, GameLogic8.isMove(6, g, 1));
	}

	@Test
	public void aBlockadeOnTheWayHomeRefusesEvenTheFinish() throws Exception {
		// Seat 1's two horses on 67 form a blockade directly ahead of Ann's horse on 66.
		GamerLoai8[] g = gamers(new int[] { 66, 0, 0, 0 }, new int[] { 67, 67, 0, 0 });
		// 66 + 10 reaches the finish (slot 8) but passes the blockade on 67
		assertArrayEquals(new boolean[] { F, F, F, F }, GameLogic8.isMove(10, g, 0));
		// seat 1 from 66 with 20 passes 67, 68 and 1 to 17 into its home: the two horses home
		// on 69 don't block it, two on 10 do
		g[0].viTri = new int[] { 69, 69, 0, 0 };
		// For seat 1, square 66 is 66 − 17 = 49 squares along, and 49 + 20 = 69 is its first home
		// slot.
		g[1].viTri = new int[] { 66, 0, 0, 0 };
		// Values of 69 are horses in seat 0's home column, so they are off the shared track and
		// block nothing.
		assertArrayEquals(new boolean[] { T, F, F, F }, GameLogic8.isMove(20, g, 1));
		// Two horses on square 10 do lie on seat 1's way from 1 to 17.
		g[0].viTri = new int[] { 10, 10, 0, 0 };
		assertArrayEquals(new boolean[] { F, F, F, F }, GameLogic8.isMove(20, g, 1));
	}

	@Test
	public void capturesSendTheOpponentHomeExceptOnSafeSquares() throws Exception {
		// Ann has horses on 10 and 9, and seat 1 has horses on 13 and 12, so a 3 from each of
		// Ann's horses lands on an opponent.
		final GamerLoai8[] g = gamers(new int[] { 10, 9, 0, 0 }, new int[] { 13, 12, 0, 0 });
		// 10 -> 13 lands on an opponent; 9 -> 12 on one standing on a safe square
		assertArrayEquals(new boolean[] { T, F, F, F }, GameLogic8.getIsCapture(3, g, 0, new boolean[] { T, T, F, F }));
		// Ann's horses now stand on both squares, so checkCapture has something to find.
		g[0].viTri = new int[] { 13, 12, 0, 0 };
		// checkCapture moves horse images, so it runs through onRender; it returns 1 here.
		assertEquals(1, (int) onRender(new Callable<Integer>() {
			public Integer call() {
				return GameLogic8.checkCapture(g, 0);
			}
		}));
		// Only the horse on 13 goes back to the stable; the one on the safe square 12 stays.
		assertArrayEquals(new int[] { 0, 12, 0, 0 }, g[1].viTri);
		// 550, 480 is the stable spot of seat 1's horse 0 on this board.
		assertEquals(550f, g[1].imgHorse[0].getX(), 0);
		assertEquals(480f, g[1].imgHorse[0].getY(), 0);
	}

	@Test
	public void horsesSharingASquareStandSideBySide() throws Exception {
		// Ann and seat 1 each have a horse on square 3, and seat 1 has two more horses on 20.
		final GamerLoai8[] g = gamers(new int[] { 3, 0, 0, 0 }, new int[] { 3, 20, 20, 0 });
		onRender(new Runnable() {
			public void run() {
				GameLogic8.kiemTraCungViTri(g);
			}
		});
		// 3 lies in a vertical arm: split along x; 20 in a horizontal one: split along y
		assertEquals(Const.coordinatesLoai8[2][0] - 15, g[0].imgHorse[0].getX(), 0);
		assertEquals(Const.coordinatesLoai8[2][0] + 15, g[1].imgHorse[0].getX(), 0);
		// On square 20, horse 2 takes the lower y and horse 1 the higher.
		assertEquals(Const.coordinatesLoai8[19][1] - 15, g[1].imgHorse[2].getY(), 0);
		assertEquals(Const.coordinatesLoai8[19][1] + 15, g[1].imgHorse[1].getY(), 0);
	}
}
