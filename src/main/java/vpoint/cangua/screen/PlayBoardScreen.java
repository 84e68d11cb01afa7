/*
 * Runs one board game of the 5 or 7 variant: it builds the board, dice, side panel, alerts and one
 * Gamer per occupied seat, then drives the turns from render. Once the dice stops after a roll,
 * beginProcess asks GameLogic5 or GameLogic7 which horses may move and passes that to the current
 * Gamer. When that Gamer sets endProcess, a capture is checked, the finishing order is recorded
 * and the turn moves on; Auto gamers roll without a tap. Quitting mid-game saves horse positions,
 * turn, inputs and names as a GameRecord and ResumeGame, and the constructor can restore a game
 * from that encoded position string.
 */
package vpoint.cangua.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import vpoint.cangua.actors.Image;
import vpoint.cangua.core.ClickManager;
import vpoint.cangua.core.Const;
import vpoint.cangua.core.SoundManager;
import vpoint.cangua.gamelogic.GameLogic5;
import vpoint.cangua.gamelogic.GameLogic7;
import vpoint.cangua.gamer.AutoLoai5;
import vpoint.cangua.gamer.AutoLoai7;
import vpoint.cangua.gamer.Gamer;
import vpoint.cangua.gamer.PlayerLoai5;
import vpoint.cangua.gamer.PlayerLoai7;
import vpoint.cangua.group.AlertCapture;
import vpoint.cangua.group.AlertNoMove;
import vpoint.cangua.group.AlertQuit;
import vpoint.cangua.group.AlertRematch;
import vpoint.cangua.group.BanCoHighlightLoai5;
import vpoint.cangua.group.BanCoHighlightLoai7;
import vpoint.cangua.group.OverGame;
import vpoint.cangua.group.XucXac;
import vpoint.cangua.record.GameRecord;
import vpoint.cangua.record.ResumeGame;
import vpoint.home.group.Share;

public class PlayBoardScreen extends AbstractScreen implements Const {

	/**
	 * Static, so building a new screen replaces the dice reached through the class. The click
	 * listener and render both read its start, stop and result fields.
	 */
	private static XucXac xucXac;
	private Image btnQuit, btnRematch, btnChangeTheme, background;
	private int intLoai, intTheme, soNguoiChoi;
	Image[] viewLuotDi, nguoiChoi, bgView;
	Gamer[] gamer;
	Label[] lbNamePlayer;

	public Image[] imgTopPlayer;
	public boolean endGame = false;
	public String[] topPlayer;
	public String winner;

	public static AlertNoMove alertNoMove;
	public static BanCoHighlightLoai5 banCoHighLightLoai5;
	public static BanCoHighlightLoai7 banCoHighLightLoai7;
	public AlertQuit alertQuit;
	public AlertCapture alertCapture;
	public AlertRematch alertRematch;
	public OverGame overGame;
	private TextureAtlas themeAtlas;
	/**
	 * play is set when a roll starts and cleared by beginProcess, so the rule logic runs once per
	 * roll. pause makes render skip all turn handling.
	 */
	public static boolean play = false, pause = false;
	/**
	 * Index of the current player into the compacted per-player arrays (gamer, lbNamePlayer,
	 * tmpInput, strNamePlayer), not into the raw seat array inputs.
	 */
	private int luotChoi = 0;
	/**
	 * True only while a tap may roll the dice. It is cleared when a roll starts and when the game
	 * ends, and set again by endProcess when the next gamer is not automatic.
	 */
	private boolean tungXucXac = true;
	/**
	 * Next free slot in topPlayer and imgTopPlayer. It rises each time a gamer finishes, so the
	 * slots fill in finishing order.
	 */
	public int playerEndGame = 0;
	/**
	 * Name label colours indexed by intTheme - 2, so the eight entries cover themes 2 to 9.
	 * COLOR_NORMAL is for waiting players and COLOR_VIEW below is for the player whose turn it is.
	 */
	public final Color[] COLOR_NORMAL = { Color.valueOf("3e211b"),
			Color.valueOf("3f1f10"), Color.valueOf("324a78"),
			Color.valueOf("dfcf9c"), Color.valueOf("402015"),
			Color.valueOf("afd5b0"), Color.valueOf("d5e1cd"),
			Color.valueOf("401e12") };
	public final Color[] COLOR_VIEW = { Color.valueOf("ffffff"),
			Color.valueOf("3f1f10"), Color.valueOf("040e27"),
			Color.valueOf("f8faf5"), Color.valueOf("402015"),
			Color.valueOf("fbf8ff"), Color.valueOf("f6fbf7"),
			Color.valueOf("5a381c") };
	Group grNguoiChoi;
	Share share;

	/**
	 * Makes checkEnd keep the first finished gamer it finds as winner and never replace it.
	 */
	boolean setWinner = false;
	/**
	 * First-frame flag for render, which compacts inputs and starts an automatic first roll at
	 * that point.
	 */
	boolean begin = true;
	/**
	 * Positive entries of inputs in seat order: 1 for a Player gamer, 2 for an Auto gamer whose
	 * dice rolls without a tap. Null until the first render.
	 */
	int[] tmpInput = null;
	boolean newGame;
	private int[] inputs;
	String[] strNamePlayer;

	int gameID;

	/**
	 * inputs holds one value per seat, with 0 for an empty seat. viTri, luotChoi and gameID are
	 * used only when newGame is false.
	 */
	public PlayBoardScreen(int intLoai, int intTheme, int[] inputs,
			String[] strName, String viTri, int luotChoi, boolean newGame,
			int gameID) {
		stage.enableDrag = true;
		this.newGame = newGame;
		this.inputs = inputs;
		strNamePlayer = strName;
		this.intLoai = intLoai;
		this.intTheme = intTheme;
		soNguoiChoi = 0;
		// Counts occupied seats, and every per-player array is sized by this count. For example,
		// inputs {1,0,2,2} gives three players.
		for (int i = 0; i < inputs.length; i++) {
			if (inputs[i] > 0) {
				soNguoiChoi++;
			}
		}

		// init must run first because addActor and addListener use the actors it creates.
		// Restoring comes after, once gamer and its horses exist.
		init();
		addActor();
		addListener();
		if (!newGame) {
			this.gameID = gameID;
			resumeGame(viTri, intLoai);
			// Set after resumeGame and before kiemTraLuotChoi, so the saved player's label and
			// marker replace the player-0 highlight that init applied.
			this.luotChoi = luotChoi;
			kiemTraLuotChoi();
		}
	}

	// restore horse positions from the saved "a:b:c:d-..." string
	public void resumeGame(String viTri, int intLoai) {
		// A null string leaves every horse where its Gamer placed it. Each dash-separated group
		// belongs to gamer i in order, and each colon-separated number belongs to horse j.
		if (viTri != null) {
			String[] tmp1 = viTri.split("-");

			for (int i = 0; i < tmp1.length; i++) {
				String[] tmp2 = tmp1[i].split(":");
				for (int j = 0; j < tmp2.length; j++) {
					int tmp = Integer.parseInt(tmp2[j]);
					// Zero leaves the horse in its default place. Values up to 40 (variant 5) or
					// 60 (variant 7) are track cells, 1-based into the coordinate table. Larger
					// values put the horse in its home column, stored as viTri 41 or 61 with the
					// slot in viTriTrongChuong.
					if (tmp > 0) {
						if (intLoai == 5) {
							if (tmp <= 40) {
								gamer[i].viTri[j] = tmp;
								gamer[i].imgHorse[j]
										.setPosition(coordinatesLoai5[tmp - 1][0],
												coordinatesLoai5[tmp - 1][1]);
								gamer[i].imgHorse[j].setSize(33, 33);
							} else {
								gamer[i].viTri[j] = 41;
								// For example, 43 in variant 5 gives viTri 41 and home slot 3,
								// drawn at row 2 of that gamer's home table.
								int tmpChuong = tmp - 40;
								gamer[i].viTriTrongChuong[j] = tmpChuong;
								gamer[i].imgHorse[j].setSize(33, 33);
								// The home table is picked by the gamer's intNumber. Here number 1
								// uses the XanhDaTroi table and 3 the Xanh table, the reverse of
								// the 7 variant below.
								switch (gamer[i].intNumber) {
								case 0:
									gamer[i].imgHorse[j].setPosition(
											chuongVangLoai5[tmpChuong - 1][0],
											chuongVangLoai5[tmpChuong - 1][1]);
									break;
								case 1:
									gamer[i].imgHorse[j]
											.setPosition(
													chuongXanhDaTroiLoai5[tmpChuong - 1][0],
													chuongXanhDaTroiLoai5[tmpChuong - 1][1]);
									break;
								case 2:
									gamer[i].imgHorse[j].setPosition(
											chuongDoLoai5[tmpChuong - 1][0],
											chuongDoLoai5[tmpChuong - 1][1]);
									break;
								case 3:
									gamer[i].imgHorse[j]
											.setPosition(
													chuongXanhLoai5[tmpChuong - 1][0],
													chuongXanhLoai5[tmpChuong - 1][1]);
									break;
								}
							}
						} else {
							if (tmp <= 60) {
								gamer[i].viTri[j] = tmp;
								gamer[i].imgHorse[j]
										.setPosition(coordinatesLoai7[tmp - 1][0],
												coordinatesLoai7[tmp - 1][1]);
								gamer[i].imgHorse[j].setSize(30, 30);
							} else {
								gamer[i].viTri[j] = 61;
								int tmpChuong = tmp - 60;
								gamer[i].viTriTrongChuong[j] = tmpChuong;
								gamer[i].imgHorse[j].setSize(30, 30);
								switch (gamer[i].intNumber) {
								case 0:
									gamer[i].imgHorse[j].setPosition(
											chuongVangLoai7[tmpChuong - 1][0],
											chuongVangLoai7[tmpChuong - 1][1]);
									break;
								case 1:
									gamer[i].imgHorse[j]
											.setPosition(
													chuongXanhLoai7[tmpChuong - 1][0],
													chuongXanhLoai7[tmpChuong - 1][1]);
									break;
								case 2:
									gamer[i].imgHorse[j].setPosition(
											chuongDoLoai7[tmpChuong - 1][0],
											chuongDoLoai7[tmpChuong - 1][1]);
									break;
								case 3:
									gamer[i].imgHorse[j]
											.setPosition(
													chuongXanhDaTroiLoai7[tmpChuong - 1][0],
													chuongXanhDaTroiLoai7[tmpChuong - 1][1]);
									break;
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Gives every other label the theme's waiting colour and the current label the turn colour,
	 * then shows only the current player's turn marker. Each pair of loops skips luotChoi, so that
	 * index is set once.
	 */
	public void kiemTraLuotChoi() {
		int i;
		for (i = 0; i < luotChoi; i++) {
			lbNamePlayer[i].setColor(COLOR_NORMAL[intTheme - 2]);
		}
		for (i = luotChoi + 1; i < soNguoiChoi; i++) {
			lbNamePlayer[i].setColor(COLOR_NORMAL[intTheme - 2]);
		}

		lbNamePlayer[luotChoi].setColor(COLOR_VIEW[intTheme - 2]);
		viewLuotDi[luotChoi].setVisible(true);
		for (i = 0; i < luotChoi; i++) {
			viewLuotDi[i].setVisible(false);
		}
		for (i = luotChoi + 1; i < viewLuotDi.length; i++) {
			viewLuotDi[i].setVisible(false);
		}
	}

	// kiem tra 1 nguoi choi win. win 0,1,2 thi hien noi dung
	public void checkEnd() {
		// Recomputed on every call from the gamers' own endGame flags.
		endGame = false;
		int i, tmp = 0;
		for (i = 0; i < soNguoiChoi; i++) {
			if (gamer[i].endGame) {
				// setWinner keeps the first finished name found here from being replaced on later
				// calls.
				if (!setWinner) {
					winner = strNamePlayer[i];
					setWinner = true;
				}
				tmp++;
			}
		}
		// The game ends when all but one gamer have finished, and the remaining gamer fills slot
		// playerEndGame, the last place. For example, with four players and three finished,
		// playerEndGame is 3 and the last name goes into topPlayer[3].
		if (tmp == (soNguoiChoi - 1)) {
			for (i = 0; i < soNguoiChoi; i++) {
				if (!gamer[i].endGame) {
					topPlayer[playerEndGame] = strNamePlayer[i];
					imgTopPlayer[playerEndGame] = gamer[i].imgHorse[0];
				}
			}
			endGame = true;
		}
		// Ending stops both the roll-to-logic path (play) and dice taps (tungXucXac) while the
		// result panel shows.
		if (endGame) {
			overGame.show(topPlayer, imgTopPlayer);
			play = false;
			tungXucXac = false;
		}
	}

	public void init() {
		// The theme atlas must already be loaded in the asset manager. The background region name
		// combines theme and variant, so theme 3 with variant 7 reads bg_theme3(loai7).
		themeAtlas = game.manager.get("data/graphics/theme" + intTheme
				+ ".atlas", TextureAtlas.class);
		background = new Image(themeAtlas.findRegion("bg_theme" + intTheme
				+ "(loai" + intLoai + ")"));
		// These static fields are reassigned here, so the dice, no-move alert and highlight board
		// reached through the class belong to the newest screen.
		xucXac = new XucXac(intTheme);
		xucXac.setPosition(getDimen("xucxac_x"), getDimen("xucxac_y"));
		xucXac.setVisible(true);
		alertNoMove = new AlertNoMove();
		alertNoMove.setVisible(false);
		alertQuit = new AlertQuit();
		alertQuit.setVisible(false);
		alertRematch = new AlertRematch();
		alertRematch.setVisible(false);
		alertCapture = new AlertCapture();
		alertCapture.setVisible(false);

		btnChangeTheme = new Image(themeAtlas.findRegion("btn_changetheme"));
		btnQuit = new Image(themeAtlas.findRegion("btn_quit"));
		btnRematch = new Image(themeAtlas.findRegion("btn_rematch"));
		btnQuit.setPosition(getDimen("btnQuit_x"), getDimen("btnQuit_y"));
		btnChangeTheme.setPosition(getDimen("btnChangeTheme_x"),
				getDimen("btnChangeTheme_y"));
		btnRematch
				.setPosition(getDimen("btnRematch_x"), getDimen("btnRematch_y"));
		btnQuit.setName("btnQuit");
		btnChangeTheme.setName("btnChangeTheme");
		btnRematch.setName("btnRematch");

		int i;
		bgView = new Image[soNguoiChoi];
		viewLuotDi = new Image[soNguoiChoi];
		nguoiChoi = new Image[soNguoiChoi];
		int tmpCountNguoiChoi = 0;
		// Icons follow the seat number in inputs while the array index is compacted. In the 5
		// variant, seats 1 and 3 take each other's icon.
		for (i = 0; i < inputs.length; i++) {
			if (inputs[i] > 0) {
				nguoiChoi[tmpCountNguoiChoi] = new Image(themeAtlas
						.findRegion("icon_quan" + (i + 1)));
				if (intLoai == 5) {
					if (i == 1) {
						nguoiChoi[tmpCountNguoiChoi]
								.setDrawable(new TextureRegionDrawable(
										themeAtlas.findRegion("icon_quan4")));
					}
					if (i == 3) {
						nguoiChoi[tmpCountNguoiChoi]
								.setDrawable(new TextureRegionDrawable(
										themeAtlas.findRegion("icon_quan2")));
					}
				}
				tmpCountNguoiChoi++;
			}
		}
		// Rows stack 50 pixels apart downward from y 340, one per active player in order.
		for (i = 0; i < soNguoiChoi; i++) {
			nguoiChoi[i].setSize(30, 30);
			nguoiChoi[i].setPosition(785, 340 - i * 50);
			bgView[i] = new Image(themeAtlas.findRegion("bg_view"));
			bgView[i].setSize(50, 50);
			bgView[i].setPosition(775, 330 - i * 50);
			viewLuotDi[i] = new Image(themeAtlas.findRegion("bg_view_luotdi"));
			viewLuotDi[i].setPosition(775, 330 - i * 50);
			viewLuotDi[i].setVisible(false);
		}

		Label.LabelStyle stylePlayerName = new Label.LabelStyle(game.fontManager.fontPlayerName, null);
		lbNamePlayer = new Label[soNguoiChoi];
		for (i = 0; i < lbNamePlayer.length; i++) {
			// strNamePlayer is read by compacted index, so it holds one name per active player in
			// seat order.
			lbNamePlayer[i] = new Label(strNamePlayer[i], stylePlayerName);
			lbNamePlayer[i].setPosition(825, 341 - i * 50);
		}

		grNguoiChoi = new Group();
		grNguoiChoi.setPosition(getDimen("grNguoiChoi_x"),
				getDimen("grNguoiChoi_y"));

		// Each gamer is given its seat i. Input 1 makes a Player gamer and 2 an Auto gamer; no
		// other value fills a slot.
		int tmpCountGamer = 0;
		gamer = new Gamer[soNguoiChoi];
		if (intLoai == 7) {
			for (i = 0; i < inputs.length; i++) {
				if (inputs[i] == 1) {
					gamer[tmpCountGamer] = new PlayerLoai7(i, intTheme);
					tmpCountGamer++;
				} else if (inputs[i] == 2) {
					gamer[tmpCountGamer] = new AutoLoai7(i, intTheme);
					tmpCountGamer++;
				}
			}
			banCoHighLightLoai7 = new BanCoHighlightLoai7(intTheme);
		} else if (intLoai == 5) {

			for (i = 0; i < inputs.length; i++) {
				if (inputs[i] == 1) {
					gamer[tmpCountGamer] = new PlayerLoai5(i, intTheme);
					tmpCountGamer++;
				} else if (inputs[i] == 2) {
					gamer[tmpCountGamer] = new AutoLoai5(i, intTheme);
					tmpCountGamer++;
				}

			}

			banCoHighLightLoai5 = new BanCoHighlightLoai5(intTheme);
		}

		// Ranking slots, one per player, filled by endProcess and checkEnd.
		topPlayer = new String[soNguoiChoi];
		imgTopPlayer = new Image[soNguoiChoi];
		overGame = new OverGame();
		overGame.setVisible(false);

		// luotChoi is still 0 here, so a new game opens with the first active player highlighted.
		kiemTraLuotChoi();
	}

	public void addListener() {

		xucXac.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Taps are ignored while the dice is rolling or when it is not a tap turn, so one
				// tap gives one roll. Setting play lets beginProcess run once the dice stops.
				if (!xucXac.start) {
					if (tungXucXac) {
						xucXac.Start();
						tungXucXac = false;
						play = true;
					}
				}
			}
		});

		btnChangeTheme.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				btnChangeTheme.press();
				// Draws from 2 to 9 inclusive until the result differs from the current theme, so
				// each tap visibly changes the look.
				int tmpTheme = MathUtils.random(2, 9);
				while (tmpTheme == intTheme) {
					tmpTheme = MathUtils.random(2, 9);
				}
				changeTheme(tmpTheme);
			}
		});

		btnQuit.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The press plays first and the quit alert appears 0.2 seconds later.
				btnQuit.addAction(Actions.sequence(Actions.run(new Runnable() {

					@Override
					public void run() {
						btnQuit.press();
					}
				}), Actions.delay(0.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						alertQuit.setVisible(true);
					}
				})));
			}
		});

		btnRematch.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				btnRematch.press();
				alertRematch.setVisible(true);
			}
		});
		// Added once here, not on each Rematch tap, so one Yes starts one new game.
		alertRematch.btnYes.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The old stage is disposed before switching. The new screen gets null positions,
				// turn 0 and newGame true, so it starts fresh with the same players, variant and
				// theme.
				stage.dispose();
				game.setScreen(new PlayBoardScreen(intLoai, intTheme, inputs, strNamePlayer, null, 0,true,0));
			}
		});

		alertQuit.btnYes.addListener(new ClickManager(game) { //  update game info before quitting
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				game.showRate();
				
				// time takes the form day:month:year-hours:minutes:seconds on a 24-hour clock.
				Calendar calender = Calendar.getInstance();
				SimpleDateFormat sdfCal;
				sdfCal = new SimpleDateFormat("dd:MM:yyyy");
				String simpleCal = sdfCal.format(calender.getTime());

				Date ngay = new Date();
				String strDateFormat24 = "HH:mm:ss";
				SimpleDateFormat sdfDate = new SimpleDateFormat(strDateFormat24);
				String simpleDate = sdfDate.format(ngay);
				String time = simpleCal + "-" + simpleDate;

				// doi vi tri ve string de luu gamerecord
				String vitri = "";
				for (int i = 0; i < gamer.length; i++) {
					for (int j = 0; j < gamer[i].viTri.length; j++) {
						if (j < gamer[i].viTri.length - 1) {
							if (intLoai == 5) {
								if (gamer[i].viTri[j] <= 40) {
									vitri += gamer[i].viTri[j] + ":";
								} else {
									int tmp = gamer[i].viTriTrongChuong[j] + 40;
									vitri += tmp + ":";
								}
							} else {
								if (gamer[i].viTri[j] <= 60) {
									vitri += gamer[i].viTri[j] + ":";
								} else {
									int tmp = gamer[i].viTriTrongChuong[j] + 60;
									vitri += tmp + ":";
								}
							}

						} else {
							if (intLoai == 5) {
								if (gamer[i].viTri[j] <= 40) {
									vitri += gamer[i].viTri[j];
								} else {
									int tmp = gamer[i].viTriTrongChuong[j] + 40;
									vitri += tmp;
								}
							} else {
								if (gamer[i].viTri[j] <= 60) {
									vitri += gamer[i].viTri[j];
								} else {
									int tmp = gamer[i].viTriTrongChuong[j] + 60;
									vitri += tmp;
								}
							}

						}
					}
					if (i < gamer.length - 1) {
						vitri += "-";
					}
				}

				// doi input ve string de luu gamerecord
				String strInputs = "";
				for (int i = 0; i < inputs.length; i++) {
					if (i < inputs.length - 1) {
						strInputs += inputs[i] + "-";
					} else {
						strInputs += inputs[i];
					}
				}

				String strName = "";
				for (int i = 0; i < strNamePlayer.length; i++) {
					if (i < strNamePlayer.length - 1) {
						strName += strNamePlayer[i] + "-";
					} else {
						strName += strNamePlayer[i];
					}
				}

				// A fresh game gets ids one above the stored maximums and is saved. A resumed game
				// keeps its loaded gameID and updates the stored rows. The winner stays null
				// because play is unfinished.
				if (newGame) {
					int gameID = game.getMaxGameID() + 1;
					int stt = game.getMaxSTT() + 1;

					
					GameRecord gameRecord = new GameRecord();
					gameRecord.setGameID(gameID);
					gameRecord.setNoOfPlayer(soNguoiChoi);
					gameRecord.setTime(time);
					gameRecord.setWinner(null);
					gameRecord.setStt(stt);
					
					ResumeGame resumeGame = new ResumeGame();
					resumeGame.setGameID(gameID);
					resumeGame.setLoai(intLoai);
					resumeGame.setTheme(intTheme);
					resumeGame.setLuotChoi(luotChoi);
					resumeGame.setViTri(vitri);
					resumeGame.setInputs(strInputs);
					resumeGame.setStrName(strName);

					game.saveGameRecord(gameRecord);
					game.saveResumeGame(resumeGame);
				} else {
					// stt is still taken fresh here, while gameID is the one loaded at resume.
					int stt = game.getMaxSTT() + 1;
					
					GameRecord gameRecord = new GameRecord();
					gameRecord.setGameID(gameID);
					gameRecord.setNoOfPlayer(soNguoiChoi);
					gameRecord.setTime(time);
					gameRecord.setStt(stt);
					gameRecord.setWinner(null);

					ResumeGame resumeGame = new ResumeGame();
					resumeGame.setGameID(gameID);
					resumeGame.setLoai(intLoai);
					resumeGame.setTheme(intTheme);
					resumeGame.setLuotChoi(luotChoi);
					resumeGame.setViTri(vitri);
					resumeGame.setInputs(strInputs);
					resumeGame.setStrName(strName);

					game.updateGameRecord(gameRecord);
					game.updateResumeGame(resumeGame);
				}
				game.setScreen(HomeScreen.getInstance());
			}
		});

		// Records the finished game first, then replaces this screen with a fresh one for the same
		// players.
		overGame.btnPlayAgain.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				upDateHistory();
				stage.dispose();
				game.setScreen(new PlayBoardScreen(intLoai, intTheme, inputs,
						strNamePlayer, null, 0,true,0));
			}
		});

		// quit to home and show the rate dialog
		overGame.btnQuit.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				upDateHistory();
				overGame.setVisible(false);
				game.setScreen(HomeScreen.getInstance());
				game.showRate();
			}
		});

		overGame.btnShare.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The share dialog is built on the first tap only; later taps just show it again.
				if (share == null) {
					share = new Share();
					stage.addActor(share);
					share.setVisible(true);
					// The dialog is kept, so its buttons get these listeners once, when it is made.
					share.btnFb.addListener(new ClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);
							game.facebook(OverGame.NAME, OverGame.CAPTION, OverGame.DESCRIPTION, OverGame.LINK,
									OverGame.PICTURE);
						}
					});

					share.btnTwitter.addListener(new ClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);
							game.twitter(OverGame.NAME, OverGame.CAPTION, OverGame.DESCRIPTION, OverGame.LINK,
									OverGame.PICTURE);
						}
					});

					share.btnEmail.addListener(new ClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);
							game.email();
						}
					});
				} else {
					share.setVisible(true);
				}
			}

		});
	}

	// cap nhat vai tro game sau khi cac nguoi choi het
	public void upDateHistory() {
		// Stamps the record time in the same day:month:year-hours:minutes:seconds form as the quit
		// handler.
		Calendar calender = Calendar.getInstance();
		SimpleDateFormat sdfCal;
		sdfCal = new SimpleDateFormat("dd:MM:yyyy");
		String simpleCal = sdfCal.format(calender.getTime());

		Date ngay = new Date();
		String strDateFormat24 = "HH:mm:ss";
		
		SimpleDateFormat sdfDate = new SimpleDateFormat(strDateFormat24);
		String simpleDate = sdfDate.format(ngay);
		String time = simpleCal + "-" + simpleDate;

		// A fresh game is saved under an id one above the stored maximum, while a resumed game
		// updates the record under its loaded gameID. No ResumeGame row is written here, and
		// winner is the name checkEnd kept.
		if (newGame) { // save game ket thuc
			int gameID = game.getMaxGameID() + 1;
			int stt = game.getMaxSTT() + 1;
			
			GameRecord gameRecord = new GameRecord();
			gameRecord.setGameID(gameID);
			gameRecord.setNoOfPlayer(soNguoiChoi);
			gameRecord.setTime(time);
			gameRecord.setWinner(winner);
			gameRecord.setStt(stt);

			game.saveGameRecord(gameRecord);
			System.out.println(winner + "_________________________");
		} else {
			int stt = game.getMaxSTT() + 1;
			
			GameRecord gameRecord = new GameRecord();
			gameRecord.setGameID(gameID);
			gameRecord.setNoOfPlayer(soNguoiChoi);
			gameRecord.setTime(time);
			gameRecord.setStt(stt);
			gameRecord.setWinner(winner);
			

			game.updateGameRecord(gameRecord);
			System.out.println(winner + "_________________________");
		}
	}

	public void addActor() {
		// Adding order sets drawing order: background, highlight board and gamers first, then
		// buttons, side panel and dice. The alerts and result panel go last so they cover the
		// board.
		stage.addActor(background);

		if (intLoai == 5) {
			stage.addActor(banCoHighLightLoai5);
		} else if (intLoai == 7) {
			stage.addActor(banCoHighLightLoai7);
		}

		for (int i = 0; i < gamer.length; i++) {
			stage.addActor(gamer[i]);
		}

		stage.addActor(btnQuit);
		stage.addActor(btnRematch);
		stage.addActor(btnChangeTheme);

		int i;
		for (i = 0; i < soNguoiChoi; i++) {
			// The turn marker is added first in the panel, so the tile, icon and label draw over
			// it.
			grNguoiChoi.addActor(viewLuotDi[i]);
			grNguoiChoi.addActor(bgView[i]);
			grNguoiChoi.addActor(nguoiChoi[i]);
			grNguoiChoi.addActor(lbNamePlayer[i]);
			stage.addActor(grNguoiChoi);
		}

		stage.addActor(xucXac);
		stage.addActor(alertNoMove);
		stage.addActor(alertCapture);
		stage.addActor(alertQuit);
		stage.addActor(alertRematch);
		stage.addActor(overGame);
	}

	public void changeTheme(int intTheme) {
		// Reloads every themed drawable from the new atlas. Positions stay, and only the turn
		// markers are resized to the new region.
		this.intTheme = intTheme;
		themeAtlas = game.manager.get("data/graphics/theme" + intTheme
				+ ".atlas", TextureAtlas.class);
		background.setDrawable(new TextureRegionDrawable(themeAtlas
				.findRegion("bg_theme" + intTheme + "(loai" + intLoai + ")")));
		xucXac.changeTheme(intTheme);
		btnChangeTheme.setDrawable(new TextureRegionDrawable(themeAtlas
				.findRegion("btn_changetheme")));
		btnQuit.setDrawable(new TextureRegionDrawable(themeAtlas
				.findRegion("btn_quit")));
		btnRematch.setDrawable(new TextureRegionDrawable(themeAtlas
				.findRegion("btn_rematch")));

		int i;
		int tmpCountNguoiChoi = 0;
		for (i = 0; i < inputs.length; i++) {
			if (inputs[i] > 0) {
				nguoiChoi[tmpCountNguoiChoi]
						.setDrawable(new TextureRegionDrawable(themeAtlas
								.findRegion("icon_quan" + (i + 1))));
				if (intLoai == 5) {
					if (i == 1) {
						nguoiChoi[tmpCountNguoiChoi]
								.setDrawable(new TextureRegionDrawable(
										themeAtlas.findRegion("icon_quan4")));
					}
					if (i == 3) {
						nguoiChoi[tmpCountNguoiChoi]
								.setDrawable(new TextureRegionDrawable(
										themeAtlas.findRegion("icon_quan2")));
					}
				}
				tmpCountNguoiChoi++;
			}
		}

		// Recolours the names for the new theme as kiemTraLuotChoi does, leaving the markers'
		// visibility as it is.
		for (i = 0; i < luotChoi; i++) {
			lbNamePlayer[i].setColor(COLOR_NORMAL[intTheme - 2]);
		}
		for (i = luotChoi + 1; i < soNguoiChoi; i++) {
			lbNamePlayer[i].setColor(COLOR_NORMAL[intTheme - 2]);
		}

		lbNamePlayer[luotChoi].setColor(COLOR_VIEW[intTheme - 2]);

		for (i = 0; i < soNguoiChoi; i++) {
			bgView[i].setDrawable(new TextureRegionDrawable(themeAtlas
					.findRegion("bg_view")));
			// A throwaway Image of the new region supplies the width and height copied onto the
			// marker.
			Image tmpImage = new Image(themeAtlas.findRegion("bg_view_luotdi"));
			viewLuotDi[i].setDrawable(new TextureRegionDrawable(themeAtlas
					.findRegion("bg_view_luotdi")));
			viewLuotDi[i].setSize(tmpImage.getWidth(), tmpImage.getHeight());
		}
		for (i = 0; i < soNguoiChoi; i++) {
			gamer[i].changeTheme(intTheme);
		}
		if (intLoai == 5) {
			banCoHighLightLoai5.changeTheme(intTheme);
		} else {
			banCoHighLightLoai7.changeTheme(intTheme);
		}
	}

	@Override
	protected void onBackKeyPress() {
		super.onBackKeyPress();
		// The back key opens the same quit confirmation as btnQuit, without the press delay.
		alertQuit.setVisible(true);
	}

	public void tangLuotChoi() {
		// A roll of 6 keeps the same player, unless it has just finished. Otherwise the turn moves
		// cyclically and skips finished gamers. This is only called when endGame is false, so at
		// least two gamers are unfinished and the loop always stops.
		if (xucXac.result != 6 || gamer[luotChoi].endGame) {
			luotChoi++;
			if (luotChoi == soNguoiChoi) {
				luotChoi = 0;
			}
			// For example, with three gamers, turn 2, a roll of 4 and gamer 0 finished: the turn
			// wraps to 0, which is skipped, and lands on 1.
			while (gamer[luotChoi].endGame && !endGame) {
				luotChoi++;
				if (luotChoi == soNguoiChoi) {
					luotChoi = 0;
				}
			}
		}
	}

	public void beginProcess() {
		// Three conditions must hold: the dice has stopped, play is still set from the roll, and
		// no capture alert is showing. Clearing play below stops this from running again on the
		// next frame.
		if (xucXac.stop && play && alertCapture.end) {
			// The four flag arrays come from the variant's rules for the current roll and player
			// and go to the current gamer's Begin. They stay null for a variant other than 5 or 7.
			boolean[] isMove = null, veChuong = null, trongChuong = null, daNgua = null;
			if (intLoai == 7) {
				isMove = GameLogic7.getIsMove(xucXac.result, gamer, luotChoi);
				veChuong = GameLogic7.kiemTraVaoChuong(xucXac.result, gamer,
						luotChoi);
				trongChuong = GameLogic7.kiemTraTrongChuong(xucXac.result,
						gamer, luotChoi);
				daNgua = GameLogic7.getIsCapture(xucXac.result, gamer, luotChoi,
						isMove);
			} else if (intLoai == 5) {
				isMove = GameLogic5.getIsMove(xucXac.result, gamer, luotChoi);
				veChuong = GameLogic5.kiemTraVaoChuong(xucXac.result, gamer,
						luotChoi);
				trongChuong = GameLogic5.kiemTraTrongChuong(xucXac.result,
						gamer, luotChoi);
				daNgua = GameLogic5.getIsCapture(xucXac.result, gamer, luotChoi,
						isMove);
			}
			gamer[luotChoi].Begin(xucXac.result, isMove, veChuong, trongChuong,
					daNgua);
			System.out.println("game " + luotChoi + " begin");
			play = false;
		}
	}

	public void checkCapture() {
		// Starts at 5, so no alert appears when no variant logic runs or it returns 5 or more. A
		// smaller result indexes strNamePlayer for the captured side's name.
		int nguaBiDa = 5;
		if (intLoai == 7) {
			nguaBiDa = GameLogic7.checkCapture(xucXac.result, luotChoi, gamer);
		} else if (intLoai == 5) {
			nguaBiDa = GameLogic5.checkCapture(xucXac.result, luotChoi, gamer);
		}
		if (nguaBiDa < 5) {
			alertCapture.show(strNamePlayer[luotChoi], strNamePlayer[nguaBiDa]);
		}
	}

	public void endProcess() {
		// A gamer that has just finished takes the next ranking slot before checkEnd decides
		// whether only one remains.
		if (gamer[luotChoi].endGame) {
			topPlayer[playerEndGame] = strNamePlayer[luotChoi];
			imgTopPlayer[playerEndGame] = gamer[luotChoi].imgHorse[0];
			playerEndGame++;
		}
		checkEnd();
		// The turn moves on only while the game goes on. An Auto gamer's roll starts at once,
		// while any other gamer's turn re-enables the dice tap.
		if (!endGame) {
			tangLuotChoi();
			// auto tung xuc xac
			if (tmpInput[luotChoi] == 2) {
				xucXac.Start();
				play = true;
				tungXucXac = false;
			} else {
				tungXucXac = true;
			}
		}
	}

	// loc mang input chi giu so 1,2
	public void getInputs() {
		// Keeps only positive entries in seat order so the result lines up with luotChoi. For
		// example, inputs {1,0,2,0} gives {1,2}.
		int tmpCount = 0;
		for (int i = 0; i < inputs.length; i++) {
			if (inputs[i] > 0) {
				tmpCount++;
			}
		}
		tmpInput = new int[tmpCount];
		tmpCount = 0;
		for (int i = 0; i < inputs.length; i++) {
			if (inputs[i] > 0) {
				tmpInput[tmpCount] = inputs[i];
				tmpCount++;
			}
		}
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		// While pause is set, none of the turn handling below runs.
		if (!pause) {
			if (begin) {
				// tmpInput is built on the first frame. If the player on turn, including a resumed
				// turn, is an Auto gamer, it rolls without a tap.
				getInputs();// loc input
				if (tmpInput[luotChoi] == 2) {
					xucXac.Start();
					play = true;
					tungXucXac = false;
				}
				begin = false;
			}
			if (!endGame) {
				if (alertCapture.end) {
					beginProcess();// check khi khong co alert capture nua
				}

				// The current gamer sets endProcess when its move is done, and capture is checked
				// once any no-move alert is over. The turn closes only after the capture alert
				// ends. Clearing the flag first keeps the same move from closing twice, and
				// kiemTraLuotChoi runs after endProcess so the new player is highlighted.
				if (gamer[luotChoi].endProcess && alertNoMove.end) {
					checkCapture();
					if (alertCapture.end) {
						System.out.println("game " + luotChoi + " end");
						gamer[luotChoi].endProcess = false;
						endProcess();
						kiemTraLuotChoi();
					}
				}
			}
		}
	}

	@Override
	public void show() {
		super.show();
		// Hides the banner and restarts the background music quietly, at volume 0.2.
		game.setBanner(false);
		game.sound.pause();
		game.sound.play(SoundManager.GameMusic.nhacNen);
		game.sound.setVolumeMusic(SoundManager.GameMusic.nhacNen, 0.2f);
		
		System.out.println("Playboard screen");
	}

}
