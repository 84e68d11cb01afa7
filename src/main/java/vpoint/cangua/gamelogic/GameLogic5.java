/*
 * Move rules for four players on a circular track of squares 1 to 40. A viTri of 0 means the horse
 * is off the track, and viTriTrongChuong holds its home slot from 1 to 4, with 0 for none. Player
 * intNumber 0 to 3 starts on square 1, 11, 21 or 31 and enters home from square 40, 10, 20 or 30.
 * getIsCapture needs the flags returned by getIsMove, and checkCapture resets struck opponents and
 * moves their images through veChuong.
 */
package vpoint.cangua.gamelogic;

import vpoint.cangua.core.Const;
import vpoint.cangua.gamer.Gamer;

public class GameLogic5 implements Const {

	public static boolean[] getIsMove(int intDiem, Gamer[] gamer, int playerCheck) {
		boolean[] result = new boolean[4];
		int i;

		for (i = 0; i < result.length; i++) {
			result[i] = false;
		}

		// xac dinh ngua can duoc cho phep di chuyen
		if (intDiem == 1 || intDiem == 6) {
			boolean tmp = true;
			for (i = 0; i < 4; i++) {
				if ((gamer[playerCheck].viTri[i] == 1 && gamer[playerCheck].intNumber == 0)
						|| (gamer[playerCheck].viTri[i] == 11 && gamer[playerCheck].intNumber == 1)
						|| (gamer[playerCheck].viTri[i] == 21 && gamer[playerCheck].intNumber == 2)
						|| (gamer[playerCheck].viTri[i] == 31 && gamer[playerCheck].intNumber == 3)) {
					tmp = false;
					break;
				}
			}
			if (tmp) {
				for (i = 0; i < 4; i++) {
					if (gamer[playerCheck].viTri[i] == 0) {
						result[i] = true;
					}
				}
			}
		}

		for (i = 0; i < 4; i++) {
			if (gamer[playerCheck].viTri[i] != 0 && gamer[playerCheck].viTri[i] < 41) {
				result[i] = true;
				// check holds the intDiem - 1 squares strictly between the horse and its target,
				// and a horse of any player on them blocks the move.
				int[] check = new int[intDiem - 1];

				int tmp = gamer[playerCheck].viTri[i] + 1;

				int j;
				if (gamer[playerCheck].viTri[i] + intDiem <= 40) {
					for (j = 0; j < check.length; j++) {
						check[j] = tmp;
						tmp++;
					}
				} else {
					// When the move wraps past 40, a horse on 38 rolling 5 gets check of 39, 40,
					// 1, 2 and a target of 3.
					j = 0;
					while (tmp <= 40) {
						check[j] = tmp;
						tmp++;
						j++;
					}
					int tmp1 = 1;
					while (tmp1 < ((gamer[playerCheck].viTri[i] + intDiem) % 40)) {
						check[j] = tmp1;
						tmp1++;
						j++;
					}
				}

				// kiem tra tung o tren duong di cua ngua so i xem co ngua nao chan khong
				for (j = 0; j < check.length; j++) {
					for (int k = 0; k < 4; k++) {
						for (int l = 0; l < gamer.length; l++) {
							if (gamer[l].viTri[k] == check[j]) {
								result[i] = false;
								break;
							}
						}
					}
				}

				// kiem tra diem dich den co o trong mat ngua hay khong
				int tmp1 = (gamer[playerCheck].viTri[i] + intDiem) % 40;
				// Only the player's own horse blocks the target, because an opponent there is a
				// capture found by getIsCapture. A sum that is a multiple of 40 means square 40.
				if (tmp1 == 0)
					tmp1 = 40;
				for (j = 0; j < 4; j++) {
					if (gamer[playerCheck].viTri[j] == tmp1) {
						result[i] = false;
						break;
					}
				}

				// kiem tra ngua co qua hight quay chuong
				int doiHQC = doiHQC(gamer[playerCheck].intNumber, gamer[playerCheck].viTri[i]);
				// doiHQC counts from the player's own start, so a move may not pass relative
				// square 40. Player 1 on square 8 rolling 4 gives 38 + 4 = 42 and is refused.
				if ((doiHQC + intDiem) > 40) {
					result[i] = false;
				}
			}
		}

		return result;
	}

	public static boolean[] kiemTraVaoChuong(int intDiem, Gamer[] gamer, int playerCheck) {
		boolean[] result = new boolean[4];
		int i;

		for (i = 0; i < result.length; i++) {
			result[i] = false;
		}

		for (i = 0; i < 4; i++) {
			// Only a horse not yet in home and standing on its player's entry square can go in.
			if (gamer[playerCheck].viTriTrongChuong[i] == 0
					&& ((gamer[playerCheck].intNumber == 0 && gamer[playerCheck].viTri[i] == 40)
							|| (gamer[playerCheck].intNumber == 1 && gamer[playerCheck].viTri[i] == 10)
							|| (gamer[playerCheck].intNumber == 2 && gamer[playerCheck].viTri[i] == 20)
							|| (gamer[playerCheck].intNumber == 3 && gamer[playerCheck].viTri[i] == 30))) {
				// tim so cho ngoi thap nhat trong chuong
				int min = getMin(gamer[playerCheck].viTriTrongChuong);
				// The horse enters slot intDiem, so the roll must be below the lowest occupied
				// slot: with slot 3 taken, a 2 is allowed and a 3 is not. The break flags at most
				// one horse.
				if (intDiem < min) {
					result[i] = true;
					break;
				}
			}
		}
		return result;
	}

	public static boolean[] kiemTraTrongChuong(int intDiem, Gamer[] gamer, int playerCheck) {
		boolean[] result = new boolean[4];
		int i;

		for (i = 0; i < result.length; i++) {
			result[i] = false;
		}

		for (i = 0; i < 4; i++) {
			// A horse in slot s moves up only on a roll of exactly s + 1, never past slot 4, and
			// only if no own horse already holds that slot.
			if (gamer[playerCheck].viTriTrongChuong[i] != 0 && gamer[playerCheck].viTriTrongChuong[i] + 1 == intDiem
					&& gamer[playerCheck].viTriTrongChuong[i] + 1 <= 4) {
				boolean tmp = true;
				for (int j = 0; j < 4; j++) {
					if (gamer[playerCheck].viTriTrongChuong[j] == intDiem) {
						tmp = false;
						break;
					}
				}
				if (tmp) {
					result[i] = true;
				}
			}
		}
		return result;
	}

	public static int getMin(int[] tmp) {
		// Returns the smallest non-zero entry, or 5 when all are 0, so an empty home accepts rolls
		// 1 to 4.
		int min = 5;
		for (int i = 0; i < tmp.length; i++) {
			if (tmp[i] < min && tmp[i] != 0) {
				min = tmp[i];
			}
		}

		return min;
	}

	public static boolean[] getIsCapture(int intDiem, Gamer[] gamer, int playerCheck, boolean[] isMove) {
		boolean[] result = new boolean[4];
		int i;

		for (i = 0; i < result.length; i++) {
			result[i] = false;
		}

		for (i = 0; i < 4; i++) {
			// Rolling a 1 or a 6 when horse i may leave the stable flags a capture if an opponent
			// stands on the player's start square.
			if ((intDiem == 1 || intDiem == 6) && isMove[i] && gamer[playerCheck].viTri[i] == 0) {
				for (int k = 0; k < gamer.length; k++) {
					if (k != playerCheck) {
						for (int j = 0; j < 4; j++) {
							if ((gamer[k].viTri[j] == 1 && gamer[playerCheck].intNumber == 0)
									|| (gamer[k].viTri[j] == 11 && gamer[playerCheck].intNumber == 1)
									|| (gamer[k].viTri[j] == 21 && gamer[playerCheck].intNumber == 2)
									|| (gamer[k].viTri[j] == 31 && gamer[playerCheck].intNumber == 3)) {
								result[i] = true;
							}
						}
					}
				}
			}

			// A movable horse on the track is flagged when an opponent stands on its target
			// square, which wraps to 40 as in getIsMove.
			if (gamer[playerCheck].viTri[i] != 0 && gamer[playerCheck].viTri[i] < 41 && isMove[i]) {
				int tmp = (gamer[playerCheck].viTri[i] + intDiem) % 40;
				if (tmp == 0) {
					tmp = 40;
				}
				for (int k = 0; k < gamer.length; k++) {
					if (k != playerCheck) {
						for (int j = 0; j < 4; j++) {
							if (tmp == gamer[k].viTri[j]) {
								result[i] = true;
								break;
							}
						}
					}
				}
			}
		}

		return result;
	}

	public static int checkCapture(int intDiem, int playerCheck, Gamer[] gamer) {
		// Holds the index of the last player who lost a horse, or 5 when none did.
		int result = 5;

		for (int i = 0; i < 4; i++) {
			if (gamer[playerCheck].viTri[i] > 0 && gamer[playerCheck].viTri[i] < 41) {
				for (int j = 0; j < 4; j++) {
					for (int k = 0; k < gamer.length; k++) {
						// Compares each of the player's horses on squares 1 to 40 with every horse
						// on the board. Matches with the player's own horses are ignored, and
						// opponent horses are reset to 0.
						if (gamer[playerCheck].viTri[i] == gamer[k].viTri[j]) {
							if (k != playerCheck) {
								gamer[k].viTri[j] = 0;
								veChuong(gamer[k], j);
								result = k;
								break;
							}
						}
					}
				}
			}
		}

		return result;
	}

	public static void veChuong(Gamer gamer, int numberOfHorse) {
		// Puts the image in its player's 2 by 2 grid with 60-unit spacing: horse 1 to the right of
		// horse 0, horse 2 at 60 higher y, and any other index in the last spot.
		gamer.imgHorse[numberOfHorse].setSize(55, 55);
		if (gamer.intNumber == 0) {
			switch (numberOfHorse) {
			case 0:
				gamer.imgHorse[0].setPosition(525, 47);
				break;
			case 1:
				gamer.imgHorse[1].setPosition(585, 47);
				break;
			case 2:
				gamer.imgHorse[2].setPosition(525, 107);
				break;
			default:
				gamer.imgHorse[3].setPosition(585, 107);
				break;
			}
		} else if (gamer.intNumber == 1) {
			switch (numberOfHorse) {
			case 0:
				gamer.imgHorse[0].setPosition(103, 47);
				break;
			case 1:
				gamer.imgHorse[1].setPosition(163, 47);
				break;
			case 2:
				gamer.imgHorse[2].setPosition(103, 107);
				break;
			default:
				gamer.imgHorse[3].setPosition(163, 107);
				break;
			}
		} else if (gamer.intNumber == 2) {
			switch (numberOfHorse) {
			case 0:
				gamer.imgHorse[0].setPosition(103, 470);
				break;
			case 1:
				gamer.imgHorse[1].setPosition(163, 470);
				break;
			case 2:
				gamer.imgHorse[2].setPosition(103, 530);
				break;
			default:
				gamer.imgHorse[3].setPosition(163, 530);
				break;
			}
		} else {
			switch (numberOfHorse) {
			case 0:
				gamer.imgHorse[0].setPosition(525, 470);
				break;
			case 1:
				gamer.imgHorse[1].setPosition(585, 470);
				break;
			case 2:
				gamer.imgHorse[2].setPosition(525, 530);
				break;
			default:
				gamer.imgHorse[3].setPosition(585, 530);
				break;
			}
		}
	}
	
	public static int doiHQC(int intNumber, int viTri){
		int result;
		// Converts an absolute square to the player's own count, where its start square is 1 and
		// its entry square is 40. For player 2, square 25 gives 5 and square 15 gives 35.
		switch (intNumber) {
		case 0:
			result = viTri;
			break;
		case 1:
			if (viTri >= 1 && viTri <= 10) {
				result =viTri + 30;
			} else {
				result =viTri - 10;
			}
			break;

		case 2:
			if (viTri >= 1 && viTri <= 20) {
				result =viTri + 20;
			} else {
				result =viTri - 20;
			}
			break;

		default:
			if (viTri >= 1 && viTri <= 30) {
				result =viTri + 10;
			} else {
				result =viTri - 30;
			}
			break;
		}
		return result;
	}
}
