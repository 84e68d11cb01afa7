/*
 * Drives a human-controlled player's turn on a board whose main track has 68 cells and whose home
 * columns count as full at depth 8. Begin or moveWhenEvent arms click listeners on the horses
 * allowed to move. A click removes every horse's listeners, highlights the path, updates viTri or
 * viTriTrongChuong and starts a chain of animation actions through Move, moveStep or vaoChuong.
 * The click also records the moved horse and its final coordinates in numberOfHorse and endMove
 * and sets done; act then waits until that horse reaches endMove and calls End, which closes the
 * turn and sets endGame. Track positions count from 1 while coordinatesLoai8 counts from 0, so
 * cell p is drawn at index p - 1.
 */
package vpoint.cangua.gamer;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.cangua.core.Const;
import vpoint.cangua.core.SoundManager;
import vpoint.cangua.gamelogic.GameLogic8;
import vpoint.cangua.screen.PlayBoardScreenLoai8;

public class PlayerLoai8 extends GamerLoai8 implements Const {

	TextureAtlas themeAtlas;

	/**
	 * Index of the next step in the running step animation; it is static, so it is shared by every
	 * PlayerLoai8, and each caller resets it to 0 before starting Move, moveStep or vaoChuong.
	 */
	public static int intMove = 0;

	/**
	 * Index of the horse moved this turn; act watches this horse's image to detect the end of the
	 * animation.
	 */
	int numberOfHorse;

	/**
	 * Target x and y of the current animation; act compares the horse's position against these
	 * exactly, so they must be the same coordinates the last moveTo uses.
	 */
	float[] endMove = new float[2];

	public PlayerLoai8(final int intNumber, int intTheme) {

		// khai báo mã số người chơi
		this.intNumber = intNumber;

		// khởi tạo
		themeAtlas = game.manager.get("data/graphics/theme" + intTheme + ".atlas", TextureAtlas.class);
		initHorse(intNumber, 8, intTheme);

		viTri = new int[4];
		for (int i = 0; i < viTri.length; i++) {
			viTri[i] = 0;
		}

		// sét từng vị trí bắt đầu cho từng người chơi
		switch (intNumber) {

		case 0:
			// Only horse 0 starts on the board, at this player's entry cell; the other three keep
			// position 0. The entry cells 5, 22, 39 and 56 are 17 apart.
			viTri[0] = 5;
			try {
				// Cell 5 is drawn at coordinate index 4 because positions count from 1.
				imgHorse[0].setPosition(coordinatesLoai8[4][0], coordinatesLoai8[4][1]);
				imgHorse[0].setSize(25, 25);
			} catch (Exception e) {
				System.out.println("adasdas "+e.getMessage());
			}
			break;

		case 1:
			viTri[0] = 22;
			imgHorse[0].setPosition(coordinatesLoai8[21][0], coordinatesLoai8[21][1]);
			imgHorse[0].setSize(25, 25);
			break;

		case 2:
			viTri[0] = 39;
			imgHorse[0].setPosition(coordinatesLoai8[38][0], coordinatesLoai8[38][1]);
			imgHorse[0].setSize(25, 25);
			break;

		default:
			viTri[0] = 56;
			imgHorse[0].setPosition(coordinatesLoai8[55][0], coordinatesLoai8[55][1]);
			imgHorse[0].setSize(25, 25);
			break;
		}
		// Depth reached in this player's home column for each horse; End counts a horse as
		// finished only at 8.
		viTriTrongChuong = new int[4];
		for (int i = 0; i < viTriTrongChuong.length; i++) {
			viTriTrongChuong[i] = 0;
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

	@Override
	public void moveWhenEvent(int step, boolean[] isMove, boolean[] isDa) {
	}

	/**
	 * Starts a normal turn with dice score intDiem: it resets the turn flags, then arms listeners
	 * through Play if some horse can leave the stable or move; otherwise it shows the no-move
	 * alert and ends the turn at once.
	 */
	@Override
	/* Sự kiện bắt đầu */

	public void Begin(int intDiem, boolean[] xuatChuong, boolean[] isMove, boolean[] daNgua) {

		// khai báo thông số cho lượt của người chơi
		this.intDiem = intDiem;
		this.xuatChuong = xuatChuong;
		this.isMove = isMove;

		// bắt đầu xử lý thực thi Begin
		beginProcess = true;
		endProcess = false;
		done = false;
		veDich = false;
		// Resetting numberOfHorse and endMove to 0 while done is false keeps act from ending the
		// turn until a click sets done.
		numberOfHorse = 0;
		endMove[0] = 0;
		endMove[1] = 0;
		boolean tmp = false;

		// nếu có ít nhất 1 phần tử có thể di chuyển được

		for (int i = 0; i < 4; i++) {
			if (isMove[i] || xuatChuong[i]) {
				tmp = true;
				break;
			}
		}
		if (tmp)
			Play();

		else {
			PlayBoardScreenLoai8.alertNoMove.show();
			// hết lượt
			End();
		}
	}

	/**
	 * Arms listeners for a turn caused by an earlier event, moving step cells; unlike Begin it
	 * offers only moves of horses flagged in isMove and never a move out of the stable.
	 */
	@Override
	/*
	 * sự kiện user có lượt di chuyển dựa vào sự kiện trước đó và có một thông số
	 * là số bước được nhảy
	 */
	public void moveWhenEvent(int step, boolean[] isMove) {

		beginProcess = true;
		endProcess = false;
		done = false;
		veDich = false;

		boolean blMove = false;
		for (int i = 0; i < isMove.length; i++) {
			if (isMove[i]) {
				blMove = true;
				break;
			}
		}
		if (blMove) {
			for (int i = 0; i < 4; i++) {
				if (isMove[i]) {
					imgHorse[i].setScale();
					imgHorse[i].alertCanMove();
					int tmpCoordinatesLoai8 = GameLogic8.doiHQC(intNumber, viTri[i]);
					// Gán listener cho các con có thể di chuyển khi có sự
					// kiện nhảy
					final int tmp = i;
					// When the doiHQC value plus step stays within 68 the horse stays on the
					// track; beyond 68 it enters the home column, which the else branch handles.
					if (tmpCoordinatesLoai8 + step <= 68)
						imgHorse[i].addListener(new ClickListener() {

							@Override
							public void clicked(InputEvent event, float x, float y) {
								super.clicked(event, x, y);
								// Clearing every horse's listeners makes the first click the only
								// one that counts this turn, and it stops the actions added while
								// the horses were armed before the move starts.
								for (int i = 0; i < imgHorse.length; i++) {
									imgHorse[i].clearActions();
									imgHorse[i].clearListeners();
									imgHorse[i].addAction(Actions.scaleTo(1f, 1f));
								}
								// Highlight đường đi
								if (viTri[tmp] + step != 68)
									PlayBoardScreenLoai8.banCoHighLightLoai8.highlightOVuong(viTri[tmp], (viTri[tmp] + step) % 68);
								else
									PlayBoardScreenLoai8.banCoHighLightLoai8.highlightOVuong(viTri[tmp], 68);
								intMove = 0;
								// Di chuyển quân cờ khi được click
								imgHorse[tmp].clearActions();
								// The animation starts from the old position, so it is started
								// before viTri is overwritten below.
								moveStep(tmp, viTri[tmp], step);

								// Gán vị trí
								int tmp2 = (viTri[tmp] + step) % 68;
								// Wraps around the 68-cell loop and keeps 68 in place of 0: for
								// example viTri 65 with step 5 gives 70 % 68 = 2, while 63 + 5
								// gives 0, which is stored as 68.
								if (tmp2 == 0) {
									tmp2 = 68;
								}
								viTri[tmp] = tmp2;
								// Gán các giá trị để xử lý
								numberOfHorse = tmp;
								endMove[0] = coordinatesLoai8[tmp2 - 1][0];
								endMove[1] = coordinatesLoai8[tmp2 - 1][1];
								done = true;
							}
						});
					else {
						// Number of home column cells entered; for example, a doiHQC value of 66
						// with step 5 gives 3.
						final int tmp1 = tmpCoordinatesLoai8 + step - 68;
						imgHorse[i].addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								super.clicked(event, x, y);
								for (int i = 0; i < 4; i++) {
									imgHorse[i].clearActions();
									imgHorse[i].clearListeners();
									imgHorse[i].addAction(Actions.scaleTo(1f, 1f));
								}
								// highlight đường đi của con ngựa khi đc click
								PlayBoardScreenLoai8.banCoHighLightLoai8.highlightVeChuong(intNumber, viTri[tmp], step);
								// khởi tạo mảng tọa độ làm vạch dich
								float[][] tmpCoordinates = new float[step][2];
								// gán các tọa độ vạch đích
								switch (intNumber) {

								// Each case fills tmpCoordinates with the remaining track cells up
								// to this player's column entry (cell 68, 17, 34 or 51), starting
								// at index viTri, which is the next cell, and then with tmp1
								// column cells; the two parts together must fill exactly step
								// rows.
								case 0:
									int intCount0 = 0;
									for (int i = viTri[tmp]; i < 68; i++) {
										tmpCoordinates[intCount0][0] = coordinatesLoai8[i][0];
										tmpCoordinates[intCount0][1] = coordinatesLoai8[i][1];
										intCount0++;
									}

									for (int i = 0; i < tmp1; i++) {
										tmpCoordinates[intCount0][0] = chuongVangLoai8[i][0];
										tmpCoordinates[intCount0][1] = chuongVangLoai8[i][1];
										intCount0++;
									}
									break;

								case 1:
									int intCount = 0;
									// Player 1's entry is cell 17, so a horse past cell 60 still
									// has to cross the seam from cell 68 to cell 1: it runs to the
									// end of the track and then through indices 0 to 16.
									if (viTri[tmp] > 60) {
										for (int i = viTri[tmp]; i < 68; i++) {
											tmpCoordinates[intCount][0] = coordinatesLoai8[i][0];
											tmpCoordinates[intCount][1] = coordinatesLoai8[i][1];
											intCount++;
										}
										for (int i = 0; i < 17; i++) {
											tmpCoordinates[intCount][0] = coordinatesLoai8[i][0];
											tmpCoordinates[intCount][1] = coordinatesLoai8[i][1];
											intCount++;
										}
									} else {
										for (int i = viTri[tmp]; i < 17; i++) {
											tmpCoordinates[intCount][0] = coordinatesLoai8[i][0];
											tmpCoordinates[intCount][1] = coordinatesLoai8[i][1];
											intCount++;
										}
									}
									for (int i = 0; i < tmp1; i++) {
										tmpCoordinates[intCount][0] = chuongXanhLoai8[i][0];
										tmpCoordinates[intCount][1] = chuongXanhLoai8[i][1];
										intCount++;
									}
									break;

								case 2:
									int intCount1 = 0;
									for (int i = viTri[tmp]; i < 34; i++) {
										tmpCoordinates[intCount1][0] = coordinatesLoai8[i][0];
										tmpCoordinates[intCount1][1] = coordinatesLoai8[i][1];
										intCount1++;
									}
									for (int i = 0; i < tmp1; i++) {
										tmpCoordinates[intCount1][0] = chuongDoLoai8[i][0];
										tmpCoordinates[intCount1][1] = chuongDoLoai8[i][1];
										intCount1++;
									}
									break;

								default:
									int intCount2 = 0;
									for (int i = viTri[tmp]; i < 51; i++) {
										tmpCoordinates[intCount2][0] = coordinatesLoai8[i][0];
										tmpCoordinates[intCount2][1] = coordinatesLoai8[i][1];
										intCount2++;
									}
									for (int i = 0; i < tmp1; i++) {
										tmpCoordinates[intCount2][0] = chuongXanhDaTroiLoai8[i][0];
										tmpCoordinates[intCount2][1] = chuongXanhDaTroiLoai8[i][1];
										intCount2++;
									}
									break;
								}
								// di chuyển qua đường đích
								intMove = 0;
								// Move consumes tmpCoordinates one row per step, indexed by
								// intMove.
								Move(tmp, tmpCoordinates);
								// Gán các chỉ số khi hết lượt
								done = true;
								numberOfHorse = tmp;
								viTriTrongChuong[tmp] = tmp1;
								// Any viTri of 69 or more marks a horse in its home column; the
								// value is 69 plus the player number.
								viTri[tmp] = intNumber + 69;
								switch (intNumber) {
								case 0:
									// The final column cell is at index viTriTrongChuong - 1 in
									// the column table, which must match the last row of
									// tmpCoordinates for act to detect arrival.
									endMove[0] = chuongVangLoai8[viTriTrongChuong[tmp] - 1][0];
									endMove[1] = chuongVangLoai8[viTriTrongChuong[tmp] - 1][1];
									break;
								case 1:
									endMove[0] = chuongXanhLoai8[viTriTrongChuong[tmp] - 1][0];
									endMove[1] = chuongXanhLoai8[viTriTrongChuong[tmp] - 1][1];
									break;
								case 2:
									endMove[0] = chuongDoLoai8[viTriTrongChuong[tmp] - 1][0];
									endMove[1] = chuongDoLoai8[viTriTrongChuong[tmp] - 1][1];
									break;
								default:
									endMove[0] = chuongXanhDaTroiLoai8[viTriTrongChuong[tmp] - 1][0];
									endMove[1] = chuongXanhDaTroiLoai8[viTriTrongChuong[tmp] - 1][1];
									break;
								}
							}
						});
					}
				}
			}
		} else {
			PlayBoardScreenLoai8.alertNoMove.show();
			End();
		}
	}

	/**
	 * Closes the turn: it clears the highlight and sets endGame only when all four horses have
	 * reached depth 8 in the home column.
	 */
	public void End() {

		// Kết thúc lượt
		beginProcess = false;
		endProcess = true;
		PlayBoardScreenLoai8.banCoHighLightLoai8.End();

		// kiểm tra các con ngựa đã vào chuồng chưa
		boolean[] vaoChuong = new boolean[4];
		for (int i = 0; i < vaoChuong.length; i++) {
			vaoChuong[i] = false;
		}

		for (int i = 0; i < viTriTrongChuong.length; i++) {
			if (viTriTrongChuong[i] == 8)
				vaoChuong[i] = true;
		}

		// The loop stops at the first horse not yet home and leaves endGame false; endGame ends
		// true only if all four horses pass.
		for (int i = 0; i < vaoChuong.length; i++) {
			if (vaoChuong[i] == false) {
				endGame = false;
				break;
			} else
				endGame = true;
		}
	}

	/*
	 * Play: tạo ra các Listener cho phần tử có thể di chuyển. khi click vào thì lúc
	 * đó ngựa sẽ xuất chuồng hoặc di chuyển theo số điểm.
	 */
	public void Play() {
		// Horses that may leave the stable are armed first; their click puts the horse on this
		// player's entry cell and animates it there.
		for (int i = 0; i < 4; i++) {
			if (xuatChuong[i]) {
				final int tmp = i;
				imgHorse[i].setScale();
				imgHorse[i].alertCanMove();
				imgHorse[i].addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						for (int i = 0; i < 4; i++) {
							imgHorse[i].clearActions();
							imgHorse[i].clearListeners();
							imgHorse[i].addAction(Actions.scaleTo(1f, 1f));
						}
						
						// sét vị trí bắt đầu
						imgHorse[tmp].setSize(25, 25);
						// Entry cells match those in the constructor: 5, 22, 39 or 56 by player
						// number.
						switch (intNumber) {

						case 0:
							viTri[tmp] = 5;
							break;

						case 1:
							viTri[tmp] = 22;
							break;

						case 2:
							viTri[tmp] = 39;
							break;

						default:
							viTri[tmp] = 56;
							break;
						}
						// di chuyển đến vị trí đấy
						imgHorse[tmp].addAction(Actions.sequence(Actions.run(new Runnable() {
							@Override
							public void run() {
								game.sound.play(SoundManager.GameSound.xuatPhat);
							}
						}), Actions.moveTo(coordinatesLoai8[viTri[tmp] - 1][0],
								coordinatesLoai8[viTri[tmp] - 1][1], 0.8f)));
						// Gán các chỉ số khi hết lượt
						numberOfHorse = tmp;
						// The target is the entry cell, so act ends the turn once the 0.8 second
						// moveTo completes.
						endMove[0] = coordinatesLoai8[viTri[tmp] - 1][0];
						endMove[1] = coordinatesLoai8[viTri[tmp] - 1][1];
						done = true;
					}
				});
			}
		}
		// Track moves are armed only when no horse may leave the stable, so a move out of the
		// stable, when one is offered, is the only choice this turn.
		boolean tmpIsMove = true;
		for (int i = 0; i < xuatChuong.length; i++) {
			if (xuatChuong[i]) {
				tmpIsMove = false;
				break;
			}
		}
		if (tmpIsMove)
			for (int i = 0; i < 4; i++) {
				if (isMove[i]) {
					final int tmp = i;
					imgHorse[i].setScale();
					imgHorse[i].alertCanMove();
					imgHorse[i].addListener(new ClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);
							for (int i = 0; i < imgHorse.length; i++) {
								imgHorse[i].clearActions();
								imgHorse[i].clearListeners();
								imgHorse[i].addAction(Actions.scaleTo(1f, 1f));
							}
							// Keeps the position before the move; it is the start of the
							// animation, and after the move it is used to find another horse left
							// on that cell.
							int tmpCoordinatesLoai8 = viTri[tmp];
							// Positions below 69 are on the track; the others are in the home
							// column, where the highlight follows viTriTrongChuong in this
							// player's colour.
							if (viTri[tmp] < 69) {
							if (GameLogic8.doiHQC(intNumber, viTri[tmp]) + intDiem > 68) {
								PlayBoardScreenLoai8.banCoHighLightLoai8.highlightVeChuong(intNumber,viTri[tmp], intDiem);
							} else if (viTri[tmp] + intDiem != 68)
								PlayBoardScreenLoai8.banCoHighLightLoai8.highlightOVuong(viTri[tmp], (viTri[tmp] + intDiem) % 68);
							else
								PlayBoardScreenLoai8.banCoHighLightLoai8.highlightOVuong(viTri[tmp], 68);
						} else {
							switch (intNumber) {
							case 0:
								PlayBoardScreenLoai8.banCoHighLightLoai8.highlightYellow(viTriTrongChuong[tmp],viTriTrongChuong[tmp] + intDiem);
								break;
							case 1:
								PlayBoardScreenLoai8.banCoHighLightLoai8.highlightGreen(viTriTrongChuong[tmp],viTriTrongChuong[tmp] + intDiem);
								break;
							case 2:
								PlayBoardScreenLoai8.banCoHighLightLoai8.highlightRed(viTriTrongChuong[tmp],viTriTrongChuong[tmp] + intDiem);
								break;
							default: 
								PlayBoardScreenLoai8.banCoHighLightLoai8.highlightBlue(viTriTrongChuong[tmp],viTriTrongChuong[tmp] + intDiem);
								break;
							}
						}
						if (viTri[tmp] < 69) {
							// Gán vị trí

							if (GameLogic8.doiHQC(intNumber, viTri[tmp]) + intDiem > 68) {

								// khởi tạo mảng lưu các tọa độ để di chuyển vào
								// chuồng
								int tmpTrongChuong = GameLogic8.doiHQC(intNumber, viTri[tmp]) - 68 + intDiem;
								// tmpTrongChuong counts the column cells entered; for example, a
								// doiHQC value of 66 with intDiem 5 gives 3. The array has intDiem
								// rows, one per step.
								float[][] tmpCoordinates = new float[intDiem][2];
								switch (intNumber) {

								case 0:
									int intCount0 = 0;
									for (int i = viTri[tmp]; i < 68; i++) {
										tmpCoordinates[intCount0][0] = coordinatesLoai8[i][0];
										tmpCoordinates[intCount0][1] = coordinatesLoai8[i][1];
										intCount0++;
									}

									for (int i = 0; i < tmpTrongChuong; i++) {
										tmpCoordinates[intCount0][0] = chuongVangLoai8[i][0];
										tmpCoordinates[intCount0][1] = chuongVangLoai8[i][1];
										intCount0++;
									}
									break;

								case 1:
									int intCount = 0;
									for (int i = viTri[tmp]; i < 17; i++) {
										tmpCoordinates[intCount][0] = coordinatesLoai8[i][0];
										tmpCoordinates[intCount][1] = coordinatesLoai8[i][1];
										intCount++;
									}
									for (int i = 0; i < tmpTrongChuong; i++) {
										tmpCoordinates[intCount][0] = chuongXanhLoai8[i][0];
										tmpCoordinates[intCount][1] = chuongXanhLoai8[i][1];
										intCount++;
									}
									break;

								case 2:
									int intCount1 = 0;
									for (int i = viTri[tmp]; i < 34; i++) {
										tmpCoordinates[intCount1][0] = coordinatesLoai8[i][0];
										tmpCoordinates[intCount1][1] = coordinatesLoai8[i][1];
										intCount1++;
									}
									for (int i = 0; i < tmpTrongChuong; i++) {
										tmpCoordinates[intCount1][0] = chuongDoLoai8[i][0];
										tmpCoordinates[intCount1][1] = chuongDoLoai8[i][1];
										intCount1++;
									}
									break;

								default:
									int intCount2 = 0;
									for (int i = viTri[tmp]; i < 51; i++) {
										tmpCoordinates[intCount2][0] = coordinatesLoai8[i][0];
										tmpCoordinates[intCount2][1] = coordinatesLoai8[i][1];
										intCount2++;
									}
									for (int i = 0; i < tmpTrongChuong; i++) {
										tmpCoordinates[intCount2][0] = chuongXanhDaTroiLoai8[i][0];
										tmpCoordinates[intCount2][1] = chuongXanhDaTroiLoai8[i][1];
										intCount2++;
									}
									break;
								}

								// di Chuyển vào chuồng
								intMove = 0;
								Move(tmp, tmpCoordinates);

								// Gán localtion
								viTri[tmp] = intNumber + 69;
								viTriTrongChuong[tmp] = tmpTrongChuong;
								switch (intNumber) {
								case 0:
									endMove[0] = chuongVangLoai8[viTriTrongChuong[tmp] - 1][0];
									endMove[1] = chuongVangLoai8[viTriTrongChuong[tmp] - 1][1];
									break;
								case 1:
									endMove[0] = chuongXanhLoai8[viTriTrongChuong[tmp] - 1][0];
									endMove[1] = chuongXanhLoai8[viTriTrongChuong[tmp] - 1][1];
									break;
								case 2:
									endMove[0] = chuongDoLoai8[viTriTrongChuong[tmp] - 1][0];
									endMove[1] = chuongDoLoai8[viTriTrongChuong[tmp] - 1][1];
									break;
								default:
									endMove[0] = chuongXanhDaTroiLoai8[viTriTrongChuong[tmp] - 1][0];
									endMove[1] = chuongXanhDaTroiLoai8[viTriTrongChuong[tmp] - 1][1];
									break;
								}

								// Depth 8 is the end of the column, as End also assumes; veDich
								// records that this horse has finished.
								if (viTriTrongChuong[tmp] == 8) {

									veDich = true;
								}
							} else {
								// Same wrap as in moveWhenEvent: a sum of exactly 68 is kept as 68
								// instead of 0.
								if (viTri[tmp] + intDiem != 68)
									viTri[tmp] = (viTri[tmp] + intDiem) % 68;
								else
									viTri[tmp] = 68;
								int tmpStep;
								// Step count from the old cell, adding 68 when the move crossed
								// the seam; for example, old cell 66 with intDiem 4 gives new cell
								// 2 and 2 + 68 - 66 = 4 steps.
								if (viTri[tmp] > tmpCoordinatesLoai8) {
									tmpStep = viTri[tmp] - tmpCoordinatesLoai8;

								} else {
									tmpStep = viTri[tmp] + 68 - tmpCoordinatesLoai8;
								}

								// di chuyển đến vị trí vừa gán;
								intMove = 0;
								moveStep(tmp, tmpCoordinatesLoai8, tmpStep);
								endMove[0] = coordinatesLoai8[viTri[tmp] - 1][0];
								endMove[1] = coordinatesLoai8[viTri[tmp] - 1][1];
							}

						} else {
							intMove = 0;
							// vaoChuong animates from depth viTriTrongChuong, so the depth is
							// raised only after the animation is started.
							vaoChuong(tmp, viTriTrongChuong[tmp], intDiem);
							viTriTrongChuong[tmp] += intDiem;
							if (viTriTrongChuong[tmp] == 8) {

								veDich = true;
							}
							switch (intNumber) {
							case 0:
								endMove[0] = chuongVangLoai8[viTriTrongChuong[tmp] - 1][0];
								endMove[1] = chuongVangLoai8[viTriTrongChuong[tmp] - 1][1];
								break;
							case 1:
								endMove[0] = chuongXanhLoai8[viTriTrongChuong[tmp] - 1][0];
								endMove[1] = chuongXanhLoai8[viTriTrongChuong[tmp] - 1][1];
								break;
							case 2:
								endMove[0] = chuongDoLoai8[viTriTrongChuong[tmp] - 1][0];
								endMove[1] = chuongDoLoai8[viTriTrongChuong[tmp] - 1][1];
								break;
							default:
								endMove[0] = chuongXanhDaTroiLoai8[viTriTrongChuong[tmp] - 1][0];
								endMove[1] = chuongXanhDaTroiLoai8[viTriTrongChuong[tmp] - 1][1];
								break;
							}

						}

						// Gán các chỉ số khi hết lượt
						numberOfHorse = tmp;
						// xét xem nếu vị trí ban đầu của ngựa trùng với
						// vị trí nào
						// trên bàn cờ thì di chuyển ngựa trên bàn cờ sang vị
						// trí đấy
						for (int i = 0; i < 4; i++)
							if (viTri[i] == tmpCoordinatesLoai8 && viTri[i] < 69) {
								// The moved horse's viTri already holds its new cell, so this
								// finds another of this player's horses still at the old cell and
								// redraws it there, stopping at the first match.
								imgHorse[i].setPosition(coordinatesLoai8[viTri[i] - 1][0],
										coordinatesLoai8[viTri[i] - 1][1]);
								break;

							}
						// Setting done lets act end the turn once the horse reaches endMove.
						done = true;
	}});
}
}
}

/*
 * Move di chuyển đến tọa độ trên đường chơi.
 */
public void Move(final int number, final float[][] coordinates) {

	// Animates one step per call: it plays the move sound, slides to row intMove in 0.3 seconds
	// and waits 0.2 seconds. It then advances intMove and queues the next call until every row of
	// coordinates is used, so coordinates must have at least one row.
	imgHorse[number].addAction(Actions.sequence(Actions.run(new Runnable() {
		@Override
		public void run() {
			game.sound.play(SoundManager.GameSound.diChuyen);
		}
	}), Actions.moveTo(coordinates[intMove][0], coordinates[intMove][1], 0.3f), Actions.delay(0.2f),
			Actions.run(new Runnable() {
				@Override
				public void run() {
					intMove += 1;
					if (intMove < coordinates.length) {
						Move(number, coordinates);
					}
				}
			})));
}

public void moveStep(final int number, final int begin, final int intStep) {
	// Walks intStep track cells from begin. Index (intMove + begin) % 68 is cell begin + intMove +
	// 1, so the first step lands on the next cell, and begin 67 with intMove 1 wraps to index 0,
	// which is cell 1.
	imgHorse[number].addAction(Actions.sequence(Actions.run(new Runnable() {
		@Override
		public void run() {
			game.sound.play(SoundManager.GameSound.diChuyen);
		}
	}), Actions.moveTo(coordinatesLoai8[(intMove + begin) % 68][0], coordinatesLoai8[(intMove + begin) % 68][1],
			0.3f), Actions.delay(0.2f), Actions.run(new Runnable() {
				@Override
				public void run() {
					intMove += 1;
					if (intMove < intStep) {
						moveStep(number, begin, intStep);
					}
				}
			})));
}

public void vaoChuong(final int number, final int begin, final int intStep) {
	// Walks intStep cells down this player's home column from depth begin, using the column table
	// chosen by player number; the first step goes to index begin, the cell at depth begin + 1.
	switch (intNumber) {
	case 0:
		imgHorse[number].addAction(Actions.sequence(Actions.run(new Runnable() {
			@Override
			public void run() {
				game.sound.play(SoundManager.GameSound.diChuyen);
			}
		}), Actions.moveTo(chuongVangLoai8[(intMove + begin)][0], chuongVangLoai8[(intMove + begin)][1],
				0.3f), Actions.delay(0.2f), Actions.run(new Runnable() {
					@Override
					public void run() {
						intMove += 1;
						if (intMove < intStep) {
							vaoChuong(number, begin, intStep);
						}
					}
				})));
		break;
	case 1:
		imgHorse[number].addAction(Actions.sequence(Actions.run(new Runnable() {
			@Override
			public void run() {
				game.sound.play(SoundManager.GameSound.diChuyen);
			}
		}), Actions.moveTo(chuongXanhLoai8[(intMove + begin)][0], chuongXanhLoai8[(intMove + begin)][1],
				0.3f), Actions.delay(0.2f), Actions.run(new Runnable() {
					@Override
					public void run() {
						intMove += 1;
						if (intMove < intStep) {
							vaoChuong(number, begin, intStep);
						}
					}
				})));
		break;
	case 2:
		imgHorse[number].addAction(Actions.sequence(Actions.run(new Runnable() {
			@Override
			public void run() {
				game.sound.play(SoundManager.GameSound.diChuyen);
			}
		}), Actions.moveTo(chuongDoLoai8[(intMove + begin)][0], chuongDoLoai8[(intMove + begin)][1],
				0.3f), Actions.delay(0.2f), Actions.run(new Runnable() {
					@Override
					public void run() {
						intMove += 1;
						if (intMove < intStep) {
							vaoChuong(number, begin, intStep);
						}
					}
				})));
		break;
	case 3:
		imgHorse[number].addAction(Actions.sequence(Actions.run(new Runnable() {
			@Override
			public void run() {
				game.sound.play(SoundManager.GameSound.diChuyen);
			}
		}), Actions.moveTo(chuongXanhDaTroiLoai8[(intMove + begin)][0], chuongXanhDaTroiLoai8[(intMove + begin)][1],
				0.3f), Actions.delay(0.2f), Actions.run(new Runnable() {
					@Override
					public void run() {
						game.sound.play(SoundManager.GameSound.diChuyen);
						intMove += 1;
						if (intMove < intStep) {
							vaoChuong(number, begin, intStep);
						}
					}
				})));
		break;
	}
}

@Override
public void changeTheme(int intTheme) {
	// Swaps all four horse images to this player's icon, icon_quan followed by the player number
	// plus 1, from the chosen theme's atlas.
	TextureAtlas themeAtlas = game.manager.get("data/graphics/theme" + intTheme + ".atlas", TextureAtlas.class);
	for (int i = 0; i < 4; i++) {
		imgHorse[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("icon_quan" + (intNumber + 1))));
	}
}

@Override
public void act(float delta) {
	super.act(delta);
	// khi kết thúc Move
	if (imgHorse[numberOfHorse].getX() == endMove[0] && imgHorse[numberOfHorse].getY() == endMove[1] && done) {
		End();
		done = false;
	}
}
}
