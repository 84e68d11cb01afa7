/*
 * Runs one human player's turn on a 60-square ring plus a private stable for each of four horses.
 * Begin stores the dice value and the per-horse flags, then either calls Play to attach click
 * listeners or shows the no-move alert and ends at once. A click moves the chosen horse onto its
 * start square, along the ring, into its stable or further within it, and records the destination
 * in endMove. act watches that horse and calls End when it reaches the point. End clears the
 * highlight, may play the home sound and sets endGame once all four horses sit in stable slots 3
 * to 6.
 */
package vpoint.cangua.gamer;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.cangua.core.Const;
import vpoint.cangua.core.SoundManager;
import vpoint.cangua.screen.PlayBoardScreen;

public class PlayerLoai7 extends Gamer implements Const {

	/**
	 * True when Begin found at least one horse with a legal action this turn; End reads it for the
	 * home sound and then resets it to false.
	 */
	boolean move = false;
	/**
	 * Index of the horse clicked this turn; act and End read the horse at this index.
	 */
	int numberOfHorse;

	// endMove(X,Y)
	float[] endMove = new float[2];
	int intMove = 0;

	public PlayerLoai7(int intNumber, int intTheme) {

		this.intNumber = intNumber;

		// viTri 0 means the horse is not yet on the ring, and a click then places it on the
		// colour's start square; viTriTrongChuong is the stable slot and STT the rank from setSTT,
		// both 0 when unset.
		viTri = new int[4];
		viTriTrongChuong = new int[4];
		STT = new int[4];

		for (int i = 0; i < 4; i++) {
			viTri[i] = 0;
			viTriTrongChuong[i] = 0;
			STT[i] = 0;
		}
		initHorse(intNumber, 7, intTheme);
	}

	@Override
	public void Begin(int intDiem, boolean[] isMove, boolean[] veChuong,
			boolean[] trongChuong, boolean[] daNgua) {
		// The flag arrays are stored by reference, and Play reads them right away to choose which
		// horses get listeners.
		this.intDiem = intDiem;
		this.isMove = isMove;
		this.veChuong = veChuong;
		this.trongChuong = trongChuong;

		beginProcess = true;
		endProcess = false;
		done = false;

		/** khoi tao lai gia tri */
		numberOfHorse = 0;
		// numberOfHorse and endMove are reset so End and act look at horse 0 until a click picks
		// a horse.
		endMove[0] = 0;
		endMove[1] = 0;

		// Any one flag on any horse is enough to let the player act; move is only cleared in End,
		// so after a previous turn it is already false here.
		for (int i = 0; i < 4; i++) {
			if (isMove[i] || veChuong[i] || trongChuong[i]) {
				move = true;
				break;
			}
		}

		if (move == true) {
			Play();
		} else {
			// With nothing to move, End runs straight away; done stays false, so act will not call
			// End a second time.
			PlayBoardScreen.alertNoMove.show();
			End();
		}

	}

	public void End() {

		beginProcess = false;
		endProcess = true;

		PlayBoardScreen.banCoHighLightLoai7.End();

		// The home sound plays only when the clicked horse's stable slot equals its rank from
		// setSTT, and this check runs before move is reset below.
		if (move == true
				&& viTriTrongChuong[numberOfHorse] == STT[numberOfHorse]
				&& viTriTrongChuong[numberOfHorse] > 0) {
			game.sound.play(SoundManager.GameSound.veChuong);
		}

		// kiem tra ket thuc game,neu tat ca dc ve chuong thi ket thuc
		boolean[] vaoChuong = new boolean[4];
		int i;
		for (i = 0; i < vaoChuong.length; i++) {
			vaoChuong[i] = false;
		}

		for (i = 0; i < viTriTrongChuong.length; i++) {
			if (viTriTrongChuong[i] == 6 || viTriTrongChuong[i] == 5
					|| viTriTrongChuong[i] == 4 || viTriTrongChuong[i] == 3) {
				vaoChuong[i] = true;
			}
		}

		// endGame ends up true only if all four horses are in slots 3 to 6; the first horse
		// outside that range breaks the loop with false.
		for (i = 0; i < vaoChuong.length; i++) {
			if (!vaoChuong[i]) {
				endGame = false;
				break;
			}
			endGame = true;
		}

		move = false;

	}

	public void Play() {

		// Each of the three loops gives matching horses a grow effect and a click listener; the
		// first click strips listeners and actions from all four horses, so only one horse moves
		// per turn.
		for (int i = 0; i < isMove.length; i++) {

			// khong cho click khi con ng k the di dc
			if (isMove[i]) {

				final int tmp = i;

				imgHorse[i].setScale();
				imgHorse[i].alertCanMove();
				imgHorse[i].addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);

						// tra quan dc chon ve kich thuoc binh thuong
						for (int i = 0; i < imgHorse.length; i++) {
							imgHorse[i].clearActions();
							imgHorse[i].clearListeners();
							imgHorse[i].addAction(Actions.scaleTo(1f, 1f));
						}
						imgHorse[tmp].setSize(30f, 30f);

						// tra ve o vuong ve mau vang khi
						// ban dau
						// add o vuong vua va cham mau ve
						// trang
						int viTriMoi = 0;
						if (viTri[tmp] != 0) {
							// Ring squares are numbered 1 to 60, so a modulo result of 0 maps to
							// 60. Example: square 58 plus 5 gives 63 % 60 = 3, and square 55 plus
							// 5 gives 0, which becomes 60.
							viTriMoi = (viTri[tmp] + intDiem) % 60;
							if (viTriMoi == 0) {
								viTriMoi = 60;
							}

							// highlight o' vuong
							PlayBoardScreen.banCoHighLightLoai7.highlightOVuong(viTri[tmp],
									viTriMoi);
						}

						// The old square is kept because viTri is overwritten before getCdnIsMove
						// needs the starting point.
						int tempCdn = viTri[tmp];
						// A horse at viTri 0 enters on its colour's start square, 15 squares apart
						// per player, whatever the dice value; the highlight above is skipped for
						// it.
						if (viTri[tmp] == 0) {
							// cho vao o xuat phat
							switch (intNumber) {
							case 0:
								viTri[tmp] = 1;
								break;
							case 1:
								viTri[tmp] = 16;
								break;
							case 2:
								viTri[tmp] = 31;
								break;
							default:
								viTri[tmp] = 46;
								break;
							}

							imgHorse[tmp].addAction(Actions.sequence(
									Actions.run(new Runnable() {

										@Override
										public void run() {
											game.sound
													.play(SoundManager.GameSound.xuatPhat);
										}
									}),

									Actions.moveTo(
											coordinatesLoai7[viTri[tmp] - 1][0],
											coordinatesLoai7[viTri[tmp] - 1][1],
											0.6f)));
						}

						else {

							viTri[tmp] = viTriMoi;

							float[][] CdnIsMove = getCdnIsMove(tempCdn, viTriMoi,
									false);
							imgHorse[tmp].setMove();
							imgHorse[tmp].Move(CdnIsMove);

						}

						numberOfHorse = tmp;
						// Square n is stored at index n - 1 of coordinatesLoai7; act compares the
						// horse's position with this point to detect that the move has finished.
						endMove[0] = coordinatesLoai7[viTri[tmp] - 1][0];
						endMove[1] = coordinatesLoai7[viTri[tmp] - 1][1];
						done = true;

					}
				});
			}

		}

		for (int i = 0; i < veChuong.length; i++) {
			if (veChuong[i]) {

				final int tmp = i;

				imgHorse[i].setScale();
				imgHorse[i].alertCanMove();
				imgHorse[i].addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);

						// The rank is taken before the stable slot is set, and is based on the
						// ranks of horses already in the stable.
						setSTT(tmp);

						// tra quan dc chon ve kich thuoc binh thuong
						for (int i = 0; i < imgHorse.length; i++) {
							imgHorse[i].clearListeners();
							imgHorse[i].clearActions();
							imgHorse[i].addAction(Actions.scaleTo(1f, 1f));
						}
						imgHorse[tmp].setSize(30f, 30f);

						// tra ve o vuong ve mau vang khi
						// ban dau
						// add o vuong vua va cham mau ve
						// trang
						switch (intNumber) {
						case 0:
							PlayBoardScreen.banCoHighLightLoai7.highlightYellow(0, intDiem);
							break;
						case 1:
							PlayBoardScreen.banCoHighLightLoai7.highlightGreen(0, intDiem);
							break;
						case 2:
							PlayBoardScreen.banCoHighLightLoai7.highlightRed(0, intDiem);
							break;
						case 3:
							PlayBoardScreen.banCoHighLightLoai7.highlightBlue(0, intDiem);
							break;
						}

						// SetVitriTrongChuong
						viTriTrongChuong[tmp] = intDiem;
						// 61 lies past the last ring square and marks the horse as having left the
						// ring.
						viTri[tmp] = 61;

						float[][] CdnIsMove = getCdnIsMove(0, intDiem,
								true);
						imgHorse[tmp].setMove();
						imgHorse[tmp].Move(CdnIsMove);

						numberOfHorse = tmp;
						// The end point is the stable slot equal to the dice value, taken from the
						// table for this player's colour.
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
						case 3:
							endMove[0] = chuongXanhDaTroiLoai7[intDiem - 1][0];
							endMove[1] = chuongXanhDaTroiLoai7[intDiem - 1][1];
							break;
						}

						done = true;

					}
				});
			}

		}

		for (int i = 0; i < trongChuong.length; i++) {
			if (trongChuong[i]) {

				final int tmp = i;

				imgHorse[i].setScale();
				imgHorse[i].alertCanMove();
				imgHorse[i].addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);

						// tra quan dc chon ve kich thuoc binh thuong
						for (int i = 0; i < imgHorse.length; i++) {
							imgHorse[i].clearListeners();
							imgHorse[i].clearActions();
							imgHorse[i].addAction(Actions.scaleTo(1f, 1f));
						}
						imgHorse[tmp].setSize(30f, 30f);

						// tra ve o vuong ve mau vang khi
						// ban dau
						// add o vuong vua va cham mau ve
						// trang
						switch (intNumber) {
						case 0:
							PlayBoardScreen.banCoHighLightLoai7.highlightYellow(
									viTriTrongChuong[tmp], intDiem);
							break;
						case 1:
							PlayBoardScreen.banCoHighLightLoai7.highlightGreen(
									viTriTrongChuong[tmp], intDiem);
							break;
						case 2:
							PlayBoardScreen.banCoHighLightLoai7.highlightRed(
									viTriTrongChuong[tmp], intDiem);
							break;
						case 3:
							PlayBoardScreen.banCoHighLightLoai7.highlightBlue(
									viTriTrongChuong[tmp], intDiem);
							break;
						}

						// The path starts from the old slot, so it must be built before
						// viTriTrongChuong is overwritten; the new slot is the dice value itself,
						// not the old slot plus the dice.
						float[][] CdnIsMove = getCdnIsMove(
								viTriTrongChuong[tmp], intDiem,
								true);

						// set vi tri trong chuong
						viTriTrongChuong[tmp] = intDiem;

						// movequan
						imgHorse[tmp].setMove();
						imgHorse[tmp].Move(CdnIsMove);

						numberOfHorse = tmp;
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
						case 3:
							endMove[0] = chuongXanhDaTroiLoai7[intDiem - 1][0];
							endMove[1] = chuongXanhDaTroiLoai7[intDiem - 1][1];
							break;
						}

						done = true;
					}
				});
			}

		}
	}

	// tao ra mang 2 chieu
	// chua ket qua vi tri di chuyen
	// voi cac dieu kien truyen vao
	public float[][] getCdnIsMove(int viTriBD, int viTriKT,
			boolean veChuong) {

		// ve chuong
		if (veChuong) {
			// Stable tables hold slot n at index n - 1, so copying indices viTriBD to viTriKT - 1
			// yields the slots after the start up to the end. Example: from 0 to 4 gives slots 1
			// to 4.
			float[][] result = new float[viTriKT - viTriBD][2];
			switch (intNumber) {
			case 0:
				for (int i = 0; i < viTriKT - viTriBD; i++) {
					result[i][0] = chuongVangLoai7[viTriBD + i][0];
					result[i][1] = chuongVangLoai7[viTriBD + i][1];
				}
				break;
			case 1:
				for (int i = 0; i < viTriKT - viTriBD; i++) {
					result[i][0] = chuongXanhLoai7[viTriBD + i][0];
					result[i][1] = chuongXanhLoai7[viTriBD + i][1];
				}
				break;
			case 2:
				for (int i = 0; i < viTriKT - viTriBD; i++) {
					result[i][0] = chuongDoLoai7[viTriBD + i][0];
					result[i][1] = chuongDoLoai7[viTriBD + i][1];
				}
				break;
			case 3:
				for (int i = 0; i < viTriKT - viTriBD; i++) {
					result[i][0] = chuongXanhDaTroiLoai7[viTriBD + i][0];
					result[i][1] = chuongXanhDaTroiLoai7[viTriBD + i][1];
				}
				break;
			}

			return result;
		}
		// The ring path leaves out the start square and includes the end square: from 10 to 14 it
		// covers squares 11 to 14.
		if (viTriKT > viTriBD) {

			float[][] result = new float[viTriKT - viTriBD][2];
			for (int i = 0; i < viTriKT - viTriBD; i++) {
				result[i][0] = coordinatesLoai7[viTriBD + i][0];
				result[i][1] = coordinatesLoai7[viTriBD + i][1];
			}
			return result;
		} else {
			// Wrap-around path: squares viTriBD + 1 to 60, then 1 to viTriKT. Example: from 58 to
			// 3 gives 60 - 58 + 3 = 5 steps, squares 59, 60, 1, 2, 3.
			int tempCount = 0;
			float[][] result = new float[60 - viTriBD + viTriKT][2];
			for (int i = 0; (viTriBD + i) < 60; i++) {
				result[i][0] = coordinatesLoai7[viTriBD + i][0];
				result[i][1] = coordinatesLoai7[viTriBD + i][1];
				tempCount++;
			}
			for (int i = 0; i < viTriKT; i++) {
				result[tempCount + i][0] = coordinatesLoai7[i][0];
				result[tempCount + i][1] = coordinatesLoai7[i][1];
			}
			return result;
		}

	}

	@Override
	public void changeTheme(int intTheme) {
		// The asset manager's get returns only assets that are already loaded; every horse gets
		// the region whose suffix is the player index plus one, so player 0 uses icon_quan1.
		TextureAtlas themeAtlas = game.manager.get("data/graphics/theme"
				+ intTheme + ".atlas", TextureAtlas.class);
		for (int i = 0; i < 4; i++) {
			imgHorse[i].setDrawable(new TextureRegionDrawable(themeAtlas
					.findRegion("icon_quan" + (intNumber + 1))));
		}
	}

	@Override
	public void init() {
	}

	@Override
	public void addListener() {
	}

	@Override
	public void addActor() {
	}

	public void setSTT(int numberOfHorse) {

		int min = 7;
		for (int i = 0; i < 4; i++) {
			if (STT[i] < min && STT[i] > 0) {
				min = STT[i];
			}
		}

		// New rank is one less than the smallest positive rank already given, but never below 1.
		// Example: STT {0, 5, 4, 0} gives 3. With no ranks yet, min stays 7 and the result is 6.
		// If the smallest is already 1, it is reused.
		STT[numberOfHorse] = (min - 1) > 0 ? (min - 1) : min;

	}

	@Override
	public void act(float delta) {

		super.act(delta);

		// End fires only once the chosen horse sits exactly on the stored point; done makes End
		// run once per turn and keeps it from running again when Begin already ended the turn.
		if (imgHorse[numberOfHorse].getX() == endMove[0]
				&& imgHorse[numberOfHorse].getY() == endMove[1]) {
			if (done) {
				End();
				done = false;
			}
		}
	}
}
