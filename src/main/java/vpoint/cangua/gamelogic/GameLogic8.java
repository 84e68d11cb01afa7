/*
 * Implements the move rules for a 68-square track with an 8-cell home column per player: leaving
 * the stable on a 5, blockades of two horses on one square, safe squares where no capture happens,
 * and entry into the home column. A viTri of 0 means stable, 1 to 68 are track squares, and 69 or
 * more means the horse is in the home column, whose cell is kept in viTriTrongChuong with 8 as the
 * finish. isMove produces the flags that getIsCapture reads, checkCapture removes captured horses
 * after a move has been applied, and kiemTraCungViTri nudges the images of horses that share a
 * square. doiHQC gives positions relative to each player, so that relative 68 is the last track
 * square before home.
 */
package vpoint.cangua.gamelogic;

import vpoint.cangua.core.Const;
import vpoint.cangua.gamer.GamerLoai8;

public class GameLogic8 implements Const {

	// xuat chuong
	public static boolean[] xuatChuong(int intDiem, GamerLoai8[] gamer, int playerCheck) {
		boolean result[] = new boolean[4];
		for (int i = 0; i < 4; i++) {
			result[i] = false; // mac dinh ngua nay k xuat chuong dc
		}
		// Counts the horses of every player on the mover's exit square (5, 22, 39 or 56 for
		// players 0 to 3).
		int tmp = 0;

		// Only a roll of 5 lets horses out; any other value returns all false.
		if (intDiem == 5) {
			switch (gamer[playerCheck].intNumber) {
			case 0:
				for (int i = 0; i < gamer.length; i++) {
					for (int j = 0; j < 4; j++) {
						if (gamer[i].viTri[j] == 5) {
							tmp++;
						}
					}
				}
				break;
			case 1:
				for (int i = 0; i < gamer.length; i++) {
					for (int j = 0; j < 4; j++) {
						if (gamer[i].viTri[j] == 22) {
							tmp++;
						}
					}
				}
				break;
			case 2:
				for (int i = 0; i < gamer.length; i++) {
					for (int j = 0; j < 4; j++) {
						if (gamer[i].viTri[j] == 39) {
							tmp++;
						}
					}
				}
				break;
			case 3:
				for (int i = 0; i < gamer.length; i++) {
					for (int j = 0; j < 4; j++) {
						if (gamer[i].viTri[j] == 56) {
							tmp++;
						}
					}
				}
				break;
			default:
				break;
			}
			// o xuat chuong co it hon 2 ngua thi cho xuat chuong
			if (tmp < 2) {
				// An exit square already holding two horses refuses newcomers; otherwise every
				// horse still in the stable may leave.
				for (int i = 0; i < 4; i++) {
					if (gamer[playerCheck].viTri[i] == 0) {
						result[i] = true;
					}
				}
				return result;
			}
		}
		return result;
	}

	/**
	 * Track horses are checked against blockades and home-column space; horses already in the home
	 * column are checked only against space.
	 */
	public static boolean[] isMove(int intStep, GamerLoai8[] gamer, int playerCheck) {
		boolean result[] = new boolean[4];
		for (int i = 0; i < 4; i++) {
			result[i] = false; // mac dinh ngua nay k dc di
		}

		for (int i = 0; i < 4; i++) {
			if (gamer[playerCheck].viTri[i] < 69 && gamer[playerCheck].viTri[i] > 0) {
				result[i] = true; // mac dinh ngua nay di dc
				int doiHQC = doiHQC(gamer[playerCheck].intNumber, gamer[playerCheck].viTri[i]);
				// ngua dang trong mang
				if (doiHQC + intStep < 69) {
					// check lists all intStep squares passed, the destination included; wrapping
					// past 68, square 66 with a step of 4 gives 67, 68, 1 and 2.
					int[] check = new int[intStep];
					int temp;
					if (gamer[playerCheck].viTri[i] + intStep <= 68) { // k vuot qua o 68

						temp = gamer[playerCheck].viTri[i] + 1;
						for (int j = 0; j < check.length; j++) {
							check[j] = temp;
							temp++;
						}
					} else {
						temp = gamer[playerCheck].viTri[i] + 1;
						int j = 0;
						while (temp <= 68) {
							check[j] = temp;
							temp++;
							j++;
						}
						int tmp1 = 1;
						while (tmp1 <= (gamer[playerCheck].viTri[i] + intStep) % 68) {
							check[j] = tmp1;
							tmp1++;
							j++;
						}
					}
					// kiem tra co bi can khong
					for (int j = 0; j < check.length; j++) {
						// Two or more horses of any players on one square form a blockade that
						// stops passing and landing alike.
						int tempCount = 0;
						for (int k = 0; k < gamer.length; k++) {
							for (int l = 0; l < 4; l++) {
								if (gamer[k].viTri[l] == check[j]) {
									tempCount++;
								}
							}
						}
						if (tempCount > 1) {
							result[i] = false;
							break;
						}
					}
				}
				// ve xu ma
				else {
					// These are the track squares still left before the player's last square
					// (relative 68), wrapping past 68 to 1. Each of them is checked for a blockade.
					int tempCount = (68 - doiHQC);
					int[] check = new int[tempCount];
					int temp;
					temp = gamer[playerCheck].viTri[i] + 1;
					for (int j = 0; j < check.length; j++) {
						// (temp - 1) % 68 + 1 wraps 69 back to 1; for player 0 at relative 65 the
						// squares checked are 66, 67 and 68.
						check[j] = (temp - 1) % 68 + 1;
						temp++;
					}
					for (int j = 0; j < check.length; j++) {
						int tmp = 0;
						for (int k = 0; k < gamer.length; k++) {
							for (int l = 0; l < 4; l++) {
								if (gamer[k].viTri[l] == check[j]) {
									tmp++;
								}

							}
						}
						if (tmp > 1) {
							result[i] = false;
							System.out.println("Bi can khi ve chuong");
							break;
						}
					}

					// trong chuong
					int tmpTrongChuong = doiHQC + intStep - 68;

					// Home cell reached: relative 65 with a step of 5 lands in cell 2; anything
					// beyond cell 8 is refused.
					if (tmpTrongChuong > 8) {
						result[i] = false;
					} else if (tmpTrongChuong == 8) {
						// The finish takes any number of horses; only a blockade on the way refuses.
					} else {
						// A home cell below 8 holds at most two horses, so a third is refused.
						int tmpCount = 0;
						for (int j = 0; j < 4; j++) {
							if (gamer[playerCheck].viTriTrongChuong[j] == tmpTrongChuong) {
								tmpCount++;
							}
						}
						if (tmpCount > 1) {
							result[i] = false;
						}
					}
				}
			}

			// ngua dang trong chuong (vi tri >= 69)
			else if (gamer[playerCheck].viTri[i] > 0 && gamer[playerCheck].viTriTrongChuong[i] > 0) {
				result[i] = true; // mac dinh ngua nay di dc

				// A horse already in the home column advances by intStep cells, to at most the
				// finish cell 8.
				int tmpTrongChuong = gamer[playerCheck].viTriTrongChuong[i] + intStep;
				// vuot qua o 8 thi k di dc
				if (tmpTrongChuong > 8) {
					result[i] = false;
				} else {
					if (tmpTrongChuong == 8) {
						result[i] = true;
						continue;
					}
					// kiem tra xem co con ngua trong chuong k
					int tmpCount = 0;
					// Counts the other own horses on the target cell; two already there refuse the
					// move.
					for (int j = 0; j < 4; j++) {
						if (gamer[playerCheck].viTriTrongChuong[j] == tmpTrongChuong) {
							tmpCount++;
						}
					}
					if (tmpCount > 1) {
						result[i] = false;
					}
				}
			}
		}
		return result;
	}

	// kiem tra co an ai khong
	public static int checkCapture(GamerLoai8[] gamer, int playerCheck) {
		// 5 signals no capture; otherwise the index of the last player who lost a horse. No break
		// stops the scan, so every opponent horse on the square is captured.
		int result = 5;
		for (int i = 0; i < 4; i++) {
			// Horses off the track can't capture.
			if (gamer[playerCheck].viTri[i] >= 69 || gamer[playerCheck].viTri[i] == 0) {
				continue;
			}
			// k an ai o o dac biet
			if (gamer[playerCheck].viTri[i] == 5 || gamer[playerCheck].viTri[i] == 12 || gamer[playerCheck].viTri[i] == 17
					|| gamer[playerCheck].viTri[i] == 22 || gamer[playerCheck].viTri[i] == 29
					|| gamer[playerCheck].viTri[i] == 34 || gamer[playerCheck].viTri[i] == 39
					|| gamer[playerCheck].viTri[i] == 46 || gamer[playerCheck].viTri[i] == 51
					|| gamer[playerCheck].viTri[i] == 56 || gamer[playerCheck].viTri[i] == 63
					|| gamer[playerCheck].viTri[i] == 68) {
				// Safe squares, every exit square among them, protect the horses standing on them.
				continue;
			}
			for (int j = 0; j < 4; j++) {
				for (int k = 0; k < gamer.length; k++) {
					if (gamer[playerCheck].viTri[i] == gamer[k].viTri[j] && k != playerCheck) {
						// Opponent horses sharing the mover's square go back to the stable, in
						// data and on screen.
						gamer[k].viTri[j] = 0;
						veChuong(gamer[k], j);
						result = k;
					}
				}
			}
		}
		return result;
	}

	public static boolean[] getIsCapture(int intStep, GamerLoai8[] gamer, int playerCheck, boolean[] isMove) {
		boolean[] result = new boolean[4];
		for (int i = 0; i < 4; i++) {
			result[i] = false;
			// khong an ai trong mang dac biet, trong chuong, chuong
			if (!isMove[i] || gamer[playerCheck].viTri[i] <= 0 || gamer[playerCheck].viTri[i] >= 69) {
				continue;
			}
			// Only moves that stay on the track can capture; moves into the home column are never
			// flagged.
			int viTriDoi = doiHQC(gamer[playerCheck].intNumber, gamer[playerCheck].viTri[i]);

			if (viTriDoi + intStep < 69) {
				// The destination wraps, with 0 mapped to 68; e.g. square 66 plus 4 gives 2.
				int tmp = (gamer[playerCheck].viTri[i] + intStep) % 68;
				if (tmp == 0) {
					tmp = 68;
				}

				// No capture on a safe square, even if an opponent horse stands there.
				if (tmp == 5 || tmp == 12 || tmp == 17 || tmp == 22 || tmp == 29 || tmp == 34 || tmp == 39
						|| tmp == 46 || tmp == 51 || tmp == 56 || tmp == 63 || tmp == 68) {
					continue;
				}
				for (int j = 0; j < 4; j++) {
					for (int k = 0; k < gamer.length; k++) {
						if (tmp == gamer[k].viTri[j] && k != playerCheck) {
							result[i] = true;
						}
					}
				}
			}

		}
		return result;
	}

	/**
	 * Draws horses that share a square 15 pixels either side of that square's coordinate, so both
	 * stay visible; positions themselves are not changed.
	 */
	public static void kiemTraCungViTri(GamerLoai8[] gamer) {

		// ngua cua 2 nguoi choi khac nhau cung 1 o
		for (int i = 0; i < gamer.length; i++) {
			for (int j = i + 1; j < gamer.length; j++) {
				for (int k = 0; k < 4; k++) {
					for (int l = 0; l < 4; l++) {
						// Only track squares 1 to 68 are compared here, across every pair of
						// distinct players.
						if (gamer[i].viTri[k] == gamer[j].viTri[l] && gamer[i].viTri[k] > 0
								&& gamer[i].viTri[k] < 69) {
							// o nam ngang thi tach theo X, o nam doc thi tach theo Y
							if ((gamer[i].viTri[k] > 0 && gamer[i].viTri[k] <= 8)
									|| (gamer[i].viTri[k] >= 26 && gamer[i].viTri[k] <= 42)
									|| (gamer[i].viTri[k] >= 60 && gamer[i].viTri[k] < 69)) {
								// The coordinate table is indexed by the square minus 1, so square
								// 1 reads row 0.
								gamer[i].imgHorse[k].setX(coordinatesLoai8[gamer[i].viTri[k] - 1][0] - 15);
								gamer[j].imgHorse[l].setX(coordinatesLoai8[gamer[j].viTri[l] - 1][0] + 15);
							} else {

								gamer[i].imgHorse[k].setY(coordinatesLoai8[gamer[i].viTri[k] - 1][1] - 15);
								gamer[j].imgHorse[l].setY(coordinatesLoai8[gamer[j].viTri[l] - 1][1] + 15);
							}
						}
					}
				}
			}
		}

		// kiem tra ve cung vi tri ngua trong 1 nguoi choi
		for (int i = 0; i < gamer.length; i++) {
			// Then pairs of horses within one player: on the track by the same rule, or in the
			// home column by cell.
			for (int j = 0; j < 4; j++) {
				// chi can kiem tra 2 ngua
				for (int k = j + 1; k < 4; k++) {
					// ngua dang o tren mang
					if (gamer[i].viTri[j] < 69) {
						if (gamer[i].viTri[j] == gamer[i].viTri[k] && gamer[i].viTri[j] > 0) {
							if ((gamer[i].viTri[j] > 0 && gamer[i].viTri[j] <= 8)
									|| (gamer[i].viTri[j] >= 26 && gamer[i].viTri[j] <= 42)
									|| (gamer[i].viTri[j] >= 60 && gamer[i].viTri[j] < 69)) {
								gamer[i].imgHorse[k].setX(coordinatesLoai8[gamer[i].viTri[k] - 1][0] - 15);
								gamer[i].imgHorse[j].setX(coordinatesLoai8[gamer[i].viTri[j] - 1][0] + 15);
							} else {
								gamer[i].imgHorse[k].setY(coordinatesLoai8[gamer[i].viTri[k] - 1][1] - 15);
								gamer[i].imgHorse[j].setY(coordinatesLoai8[gamer[i].viTri[j] - 1][1] + 15);
							}

						}
					}
					// neu o trong chuong thi thay doi vi tri ngua
					else {
						// Cell 8 is skipped, so finished horses stay stacked; players 0 and 2
						// spread along X and players 1 and 3 along Y, each using its own home-cell
						// table.
						if (gamer[i].viTriTrongChuong[j] == gamer[i].viTriTrongChuong[k]
								&& gamer[i].viTriTrongChuong[j] != 8) {
							int tmp = gamer[i].viTriTrongChuong[j];
							switch (gamer[i].intNumber) {
							case 0:
								gamer[i].imgHorse[j].setX(chuongVangLoai8[tmp - 1][0] - 15);
								gamer[i].imgHorse[k].setX(chuongVangLoai8[tmp - 1][0] + 15);
								break;
							case 1:
								gamer[i].imgHorse[j].setY(chuongXanhLoai8[tmp - 1][1] - 15);
								gamer[i].imgHorse[k].setY(chuongXanhLoai8[tmp - 1][1] + 15);
								break;
							case 2:
								gamer[i].imgHorse[j].setX(chuongDoLoai8[tmp - 1][0] - 15);
								gamer[i].imgHorse[k].setX(chuongDoLoai8[tmp - 1][0] + 15);
								break;
							default:
								gamer[i].imgHorse[j].setY(chuongXanhDaTroiLoai8[tmp - 1][1] - 15);
								gamer[i].imgHorse[k].setY(chuongXanhDaTroiLoai8[tmp - 1][1] + 15);
								break;
							}
						}
					}
				}
			}
		}
	}

	// ve chuong
	public static void veChuong(GamerLoai8 gamer, int numberOfHorse) {
		// Stable slots form a 2x2 grid of 55-pixel images 60 pixels apart; indices other than 0 to
		// 2 land in the last slot.
		gamer.imgHorse[numberOfHorse].setSize(55, 55);
		if (gamer.intNumber == 0) {
			switch (numberOfHorse) {
			case 0:
				gamer.imgHorse[0].setPosition(552, 42); // ngua 0
				break;
			case 1:
				gamer.imgHorse[1].setPosition(612, 42); // ngua 1
				break;
			case 2:
				gamer.imgHorse[2].setPosition(552, 102); // ngua 2
				break;
			default:
				gamer.imgHorse[3].setPosition(612, 102); // ngua 3
				break;
			}
		} else if (gamer.intNumber == 1) {
			switch (numberOfHorse) {
			case 0:
				gamer.imgHorse[0].setPosition(550, 480); // ngua 0
				break;
			case 1:
				gamer.imgHorse[1].setPosition(610, 480); // ngua 1
				break;
			case 2:
				gamer.imgHorse[2].setPosition(550, 540); // ngua 2
				break;
			default:
				gamer.imgHorse[3].setPosition(610, 540); // ngua 3
				break;
			}
		} else if (gamer.intNumber == 2) {
			switch (numberOfHorse) {
			case 0:
				gamer.imgHorse[0].setPosition(78, 480); // ngua 0
				break;
			case 1:
				gamer.imgHorse[1].setPosition(138, 480); // ngua 1
				break;
			case 2:
				gamer.imgHorse[2].setPosition(78, 540); // ngua 2
				break;
			default:
				gamer.imgHorse[3].setPosition(138, 540); // ngua 3
				break;
			}
		} else {
			switch (numberOfHorse) {
			case 0:
				gamer.imgHorse[0].setPosition(78, 42); // ngua 0
				break;
			case 1:
				gamer.imgHorse[1].setPosition(138, 42); // ngua 1
				break;
			case 2:
				gamer.imgHorse[2].setPosition(78, 102); // ngua 2
				break;
			default:
				gamer.imgHorse[3].setPosition(138, 102); // ngua 3
				break;

			}
		}
	}

	// doi HQC cua ngua
	public static int doiHQC(int intNumber, int viTri) {
		// Relative position for each player: player 1 at 18 gives 1, at its exit square 22 gives 5
		// and at 17 gives 68, while player 0 is unchanged. An unknown player number yields 0.
		int result = 0;
		switch (intNumber) {
		case 0:
			result = viTri;
			break;
		case 1:
			if (viTri > 17 && viTri < 69) {
				result = viTri - 17;
			} else {
				result = viTri + 51;
			}
			break;
		case 2:
			if (viTri > 34 && viTri < 69) {
				result = viTri - 34;
			} else {
				result = viTri + 34;
			}
			break;
		case 3:
			if (viTri > 51 && viTri < 69) {
				result = viTri - 51;
			} else {
				result = viTri + 17;
			}
			break;

		default:
			break;
		}

		return result;
	}

}
