/*
 * Plays one side's turn automatically on the loai 7 board. Begin stores the roll and the per-piece
 * flags. DecisionSupport scores the four pieces and picks one. Play then updates viTri or
 * viTriTrongChuong, starts the piece's animation and records its target point in endMove. Each
 * frame, act checks whether that piece has reached endMove while done is set, and if so calls End,
 * which plays the home sound when due and sets endGame.
 */
package vpoint.cangua.gamer;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.LinkedList;

import vpoint.cangua.core.Const;
import vpoint.cangua.core.SoundManager;
import vpoint.cangua.screen.PlayBoardScreen;

public class AutoLoai7 extends Gamer implements Const {

	/**
	 * Index of the piece moved this turn; act and End read it, so it must stay in 0 to 3.
	 */
	int numberOfHorse;
	/**
	 * Target x and y of the moved piece; act waits until the image stands exactly on this point.
	 */
	float[] endMove = new float[2];

	/**
	 * Zeroes all per-piece arrays, then builds the four piece images through initHorse with layout
	 * 7.
	 */
	public AutoLoai7(int intNumber, int intTheme) {
		this.intNumber = intNumber;
		viTri = new int[4];
		viTriTrongChuong = new int[4];
		STT = new int[4];

		for (int i = 0; i < 4; i++) {
			viTri[i] = 0;
			viTriTrongChuong[i] = 0;
			STT[i] = 0;
		} // end for

		initHorse(intNumber, 7, intTheme); // 7: loai7
	}

	@Override
	public void Begin(int intDiem, boolean[] isMove, boolean[] veChuong,
			boolean[] trongChuong, boolean[] daNgua) {
		this.intDiem = intDiem;
		this.isMove = isMove;
		this.veChuong = veChuong;
		this.trongChuong = trongChuong;
		this.daNgua = daNgua;

		// done stays false until Play starts a move, so act cannot call End before a piece has
		// moved.
		beginProcess = true;
		endProcess = false;
		done = false;

		numberOfHorse = 0;
		endMove[0] = 0;
		endMove[1] = 0;

		boolean tmp = false;
		for (int i = 0; i < 4; i++) {
			if (isMove[i] || veChuong[i] || trongChuong[i]) {
				tmp = true; // chi can 1 con quan di duoc la Auto se di
				break;
			}
		}

		if (tmp)
			DecisionSupport();
		else {
			// With no movable piece the turn ends at once. End() then checks piece 0, because
			// numberOfHorse was just reset.
			PlayBoardScreen.alertNoMove.show();
			End();
		}
	}

	// tot nhat la no lay diem cho cac quan co the di
	// va tu do quyet dinh quan se di
	public void DecisionSupport() {
		// One score per piece; the highest score decides which piece Play moves.
		int weightOfHorse[][] = new int[4][1];
		for (int i = 0; i < 4; i++) {
			weightOfHorse[i][0] = 0;
		}

		for (int i = 0; i < isMove.length; i++) {
			if (isMove[i]) {
				// Scores add up across the flags. A movable piece gets 5, plus 1 on a roll of 1 or
				// 6 while it is still at viTri 0. For example, a movable piece that also has
				// daNgua set scores 15 before any door bonus.
				weightOfHorse[i][0] += 5;
				if ((intDiem == 6 || intDiem == 1) && (viTri[i] == 0))
					weightOfHorse[i][0] += 1;
			}
		}

		for (int i = 0; i < veChuong.length; i++) {
			if (veChuong[i])
				weightOfHorse[i][0] += 7;
		}

		for (int i = 0; i < daNgua.length; i++) {
			if (daNgua[i])
				weightOfHorse[i][0] += 10;
		}

		for (int i = 0; i < trongChuong.length; i++) {
			if (trongChuong[i])
				weightOfHorse[i][0] += 8;
		}

		boolean[] kiemTraVeChuong = kiemTraVeCuaChuong();
		for (int i = 0; i < kiemTraVeChuong.length; i++) {
			if (kiemTraVeChuong[i]) {
				// Only the first piece, by index, that would land on its home door gets the 9
				// bonus, because of the break.
				weightOfHorse[i][0] += 9;
				break;
			}
		}

		// The scan starts from piece 0's score, and every piece equal to the maximum is kept as a
		// candidate.
		int max = weightOfHorse[0][0];
		for (int i = 0; i < weightOfHorse.length; i++) {
			if (weightOfHorse[i][0] > max) {
				max = weightOfHorse[i][0];
			}
		}

		LinkedList<Integer> tmp = new LinkedList<Integer>();
		for (int i = 0; i < weightOfHorse.length; i++) {
			if (weightOfHorse[i][0] == max) {
				tmp.add(i);
			}
		}

		// Picks evenly among the tied pieces; MathUtils.random with int bounds includes both ends,
		// so size - 1 is the last index.
		int horseMove = tmp.get(MathUtils.random(0, tmp.size() - 1));
		Play(horseMove);
	}

	public void Play(final int horseMove) {
		if (isMove[horseMove]) {
			imgHorse[horseMove].setSize(30, 30);
			int tempCdn = viTri[horseMove];

			// A piece at viTri 0 enters on its side's start square: 1, 16, 31 or 46 by intNumber,
			// 15 squares apart.
			if (viTri[horseMove] == 0) {
				switch (intNumber) {
				case 0: // VANG
					viTri[horseMove] = 1;
					break;
				case 1: // XANH
					viTri[horseMove] = 16;
					break;
				case 2: // DO
					viTri[horseMove] = 31;
					break;
				default: // XANHDATROI
					viTri[horseMove] = 46;
					break;
				}
				// Plays the start sound, then slides the piece over 0.6 s. viTri - 1 indexes
				// coordinatesLoai7 because squares count from 1.
				imgHorse[horseMove].addAction(Actions.sequence(Actions.run(new Runnable() {

					@Override
					public void run() {
						game.sound.play(SoundManager.GameSound.xuatPhat);
					}
				}), Actions.moveTo(coordinatesLoai7[viTri[horseMove] - 1][0],
						coordinatesLoai7[viTri[horseMove] - 1][1], 0.6f)));

			} else {
				// Squares run from 1 to 60, and the sum wraps modulo 60. An exact 60 is kept as
				// 60, because 60 % 60 would give 0 and index -1 below. Examples: 57 + 5 gives 2,
				// and 55 + 5 gives 60.
				if (viTri[horseMove] + intDiem != 60) {
					viTri[horseMove] = (viTri[horseMove] + intDiem) % 60;
				} else
					viTri[horseMove] = 60;

				// The path must be built from the old square, which is why tempCdn was saved
				// before viTri changed.
				float[][] CdnIsMove = getCdnIsMove(tempCdn, viTri[horseMove],
						false);
				imgHorse[horseMove].setMove();
				imgHorse[horseMove].Move(CdnIsMove);
			}

			numberOfHorse = horseMove;
			endMove[0] = coordinatesLoai7[viTri[horseMove] - 1][0];
			endMove[1] = coordinatesLoai7[viTri[horseMove] - 1][1];
			done = true;

		} else if (veChuong[horseMove]) {
			// Entering home moves the piece from slot 0 up to the slot equal to the roll. intDiem
			// must be 1 to 6 to index the home tables.
			// quy tac vao chuong
			setSTT(horseMove);
			viTriTrongChuong[horseMove] = intDiem;

			// setting temp ve vi tri an dc
			viTri[horseMove] = 61;

			float[][] CdnIsMove = getCdnIsMove(0, intDiem, true);
			imgHorse[horseMove].setMove();
			imgHorse[horseMove].Move(CdnIsMove);

			numberOfHorse = horseMove;

			switch (intNumber) {
			case 0:
				endMove[0] = chuongVangLoai7[intDiem - 1][0];
				endMove[1] = chuongVangLoai7[intDiem - 1][1];
				break;
			case 1:
				endMove[0] = chuongXanhLoai7[intDiem - 1][0];
				endMove[1] = chuongXanhLoai7[intDiem - 1][1];
				break;
			case 2:
				endMove[0] = chuongDoLoai7[intDiem - 1][0];
				endMove[1] = chuongDoLoai7[intDiem - 1][1];
				break;
			default:
				endMove[0] = chuongXanhDaTroiLoai7[intDiem - 1][0];
				endMove[1] = chuongXanhDaTroiLoai7[intDiem - 1][1];
				break;
			}

			done = true;
		} else if (trongChuong[horseMove]) {
			// Moves within home from the current slot to slot intDiem. intDiem must exceed the
			// current slot, or getCdnIsMove is asked for a negative array size.
			float[][] CdnIsMove = getCdnIsMove(viTriTrongChuong[horseMove], intDiem,
					true);
			// Updated only after the path is built, since the path starts from the old slot.
			viTriTrongChuong[horseMove] = intDiem;

			imgHorse[horseMove].setMove();
			imgHorse[horseMove].Move(CdnIsMove);

			numberOfHorse = horseMove;

			switch (intNumber) {
			case 0:
				endMove[0] = chuongVangLoai7[intDiem - 1][0];
				endMove[1] = chuongVangLoai7[intDiem - 1][1];
				break;
			case 1:
				endMove[0] = chuongXanhLoai7[intDiem - 1][0];
				endMove[1] = chuongXanhLoai7[intDiem - 1][1];
				break;
			case 2:
				endMove[0] = chuongDoLoai7[intDiem - 1][0];
				endMove[1] = chuongDoLoai7[intDiem - 1][1];
				break;
			default:
				endMove[0] = chuongXanhDaTroiLoai7[intDiem - 1][0];
				endMove[1] = chuongXanhDaTroiLoai7[intDiem - 1][1];
				break;
			}

			done = true;
		}
	}

	// quan nao dung ngay cua chuong sau khi di
	public boolean[] kiemTraVeCuaChuong() {
		boolean[] result = new boolean[4];

		for (int i = 0; i < 4; i++) {
			result[i] = false;
			// A piece reaches its door when its square plus the roll equals 60, 15, 30 or 45 for
			// intNumber 0 to 3, which is one square before that side's start square.
			if (isMove[i]
					&& ((viTri[i] + intDiem == 60 && intNumber == 0)
							|| (viTri[i] + intDiem == 15 && intNumber == 1)
							|| (viTri[i] + intDiem == 30 && intNumber == 2) || (viTri[i]
							+ intDiem == 45 && intNumber == 3))) {
				result[i] = true;
			}
		}
		return result;
	}

	public void End() {
		beginProcess = false;
		endProcess = true;

		// kiem tra co an duoc quan ve chuong khong
		if (viTriTrongChuong[numberOfHorse] == STT[numberOfHorse]
				&& viTriTrongChuong[numberOfHorse] > 0)
			game.sound.play(SoundManager.GameSound.veChuong);

		boolean[] vaoChuong = new boolean[4];
		for (int i = 0; i < vaoChuong.length; i++)
			vaoChuong[i] = false;
		for (int i = 0; i < viTriTrongChuong.length; i++) {
			// endGame turns true only when all four pieces hold home slots 3 to 6.
			if ((viTriTrongChuong[i] == 6)
					|| (viTriTrongChuong[i] == 5)
					|| (viTriTrongChuong[i] == 4)
					|| (viTriTrongChuong[i] == 3))
				vaoChuong[i] = true;
		}
		// The break leaves endGame false at the first piece not yet home; otherwise each pass sets
		// it true.
		for (int i = 0; i < vaoChuong.length; i++) {
			if (vaoChuong[i] == false) {
				endGame = false;
				break;
			} else
				endGame = true;
		}
	}

	public float[][] getCdnIsMove(int viTriBD, int viTriKT, boolean veChuong) {
		float[][] result;

		// Cdn trong chuong - set dc thu tu
		if (veChuong) {
			// Home path uses table entries viTriBD to viTriKT - 1, the 0-based indexes of slots
			// viTriBD + 1 to viTriKT. For example, 0 to 3 yields entries 0, 1 and 2, ending on
			// slot 3.
			result = new float[viTriKT - viTriBD][2];
			// There is no default case, so an intNumber outside 0 to 3 leaves the path as zero
			// points.
			switch (intNumber) {
			case 0: // VANG
				for (int i = 0; i < (viTriKT - viTriBD); i++) {
					result[i][0] = chuongVangLoai7[viTriBD + i][0];
					result[i][1] = chuongVangLoai7[viTriBD + i][1];
				} // end for
				break;
			case 1: // XANH
				for (int i = 0; i < (viTriKT - viTriBD); i++) {
					result[i][0] = chuongXanhLoai7[viTriBD + i][0];
					result[i][1] = chuongXanhLoai7[viTriBD + i][1];
				} // end for
				break;
			case 2: // DO
				for (int i = 0; i < (viTriKT - viTriBD); i++) {
					result[i][0] = chuongDoLoai7[viTriBD + i][0];
					result[i][1] = chuongDoLoai7[viTriBD + i][1];
				} // end for
				break;
			case 3: // XANHDATROI
				for (int i = 0; i < (viTriKT - viTriBD); i++) {
					result[i][0] = chuongXanhDaTroiLoai7[viTriBD + i][0];
					result[i][1] = chuongXanhDaTroiLoai7[viTriBD + i][1];
				} // end for
				break;
			}

		} else {
			// Entries viTriBD to viTriKT - 1 of coordinatesLoai7 are squares viTriBD + 1 to
			// viTriKT, so the path skips the start square and ends on the target.
			if (viTriKT > viTriBD) {
				// khong do 60 diem -- tinh cdn binh thuong
				result = new float[viTriKT - viTriBD][2];
				for (int i = 0; i < (viTriKT - viTriBD); i++) {
					result[i][0] = coordinatesLoai7[viTriBD + i][0];
					result[i][1] = coordinatesLoai7[viTriBD + i][1];
				}
			} else {
				// truong hop do qua 60 diem
				// tinh cdn cua BD den 60 + cdn tu 1 den KT
				result = new float[(60 - viTriBD) + viTriKT][2];
				int tempCount = 0;
				for (int i = 0; (viTriBD + i) < 60; i++) {
					result[i][0] = coordinatesLoai7[viTriBD + i][0];
					result[i][1] = coordinatesLoai7[viTriBD + i][1];
					tempCount++;
				}

				for (int i = 0; i < viTriKT; i++) {
					result[tempCount + i][0] = coordinatesLoai7[i][0];
					result[tempCount + i][1] = coordinatesLoai7[i][1];
				}
			}
		}

		return result;
	}

	@Override
	public void changeTheme(int intTheme) {
		// The theme atlas must already be loaded in game.manager; each of the four images gets
		// this side's icon from it.
		TextureAtlas atlas = game.manager.get("data/graphics/theme"
				+ intTheme + ".atlas", TextureAtlas.class);
		for (int i = 0; i < 4; i++) {
			imgHorse[i].setDrawable(new TextureRegionDrawable(atlas
					.findRegion("icon_quan" + (this.intNumber + 1))));
		}
	}

	/**
	 * Gives the piece one less than the smallest positive STT already given. With none given it
	 * gets 6, then 5, 4, and so on, but never below 1.
	 */
	public void setSTT(int numberOfHorse) {
		int min = 7;
		for (int i = 0; i < 4; i++) {
			if (STT[i] < min && STT[i] > 0) {
				min = STT[i];
			}
		}

		// Example: with STT {6, 5, 0, 0}, min is 5, so the piece gets 4.
		STT[numberOfHorse] = (min - 1) > 0 ? (min - 1) : min;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Runs every frame after the child actions. End fires once per move, because done is
		// cleared right after.
		if (imgHorse[numberOfHorse].getX() == endMove[0]
				&& imgHorse[numberOfHorse].getY() == endMove[1] && done) {
			End();
			done = false;
		}
	}

}
