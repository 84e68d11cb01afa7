/*
 * Runs one match of a dice-and-horse board game for up to four seats, drawing the board, side
 * panel, dice and dialogs from the chosen theme's atlas. The seats with a positive input are
 * packed, in seat order, into `gamer`, and every per-player array and the turn index `luotChoi`
 * use that packed order. Each frame, `render` hands a finished dice roll to the current gamer
 * through `beginProcess`. Once that gamer's move ends, `checkForProblems` grants bonus moves for a
 * capture or an arrival home, and `endProcess` ranks finishers and passes the turn. Quitting saves
 * the horse positions as a string that `resumeGame` reads back; ending or replaying saves a
 * history record.
 */
package vpoint.cangua.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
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
import vpoint.cangua.gamelogic.GameLogic8;
import vpoint.cangua.gamer.AutoLoai8;
import vpoint.cangua.gamer.GamerLoai8;
import vpoint.cangua.gamer.PlayerLoai8;
import vpoint.cangua.group.AlertCapture;
import vpoint.cangua.group.AlertNoMove;
import vpoint.cangua.group.AlertQuit;
import vpoint.cangua.group.AlertRematch;
import vpoint.cangua.group.BanCoHighlightLoai8;
import vpoint.cangua.group.OverGame;
import vpoint.cangua.group.XucXac;
import vpoint.cangua.record.GameRecord;
import vpoint.cangua.record.ResumeGame;
import vpoint.home.group.Share;

public class PlayBoardScreenLoai8 extends AbstractScreen implements Const{
	private Image background;
	private Image btnRematch, btnChangeTheme, btnQuit;
	
	/**
	 * Set when a roll starts and cleared by `beginProcess`, so each stopped roll is handed over
	 * only once; being static, it is shared with every other instance of this screen.
	 */
	public static boolean play = false;
	public static BanCoHighlightLoai8 banCoHighLightLoai8;

	public AlertQuit alertQuit;
	public static AlertNoMove alertNoMove;
	public static AlertCapture alertCapture;
	public  AlertRematch alertRematch;
	private static XucXac xucXac;
	/**
	 * One entry per seat whose input is positive, in seat order, so the index is a turn number and
	 * not a seat number.
	 */
	GamerLoai8[] gamer;
	public boolean endGame = false;
	private int luotChoi = 0;
	/**
	 * Whether a tap on the dice may start a roll; it is true only while a human player is waiting
	 * to roll.
	 */
	private boolean tungXucXac = true;
	/**
	 * Next free rank slot in `topPlayer` and `imgTopPlayer`.
	 */
	public int playerEndGame = 0;
	
	public OverGame overGame;
	public String[] topPlayer;
	public Image[] imgTopPlayer;
	private int intTheme;
	private int soNguoiChoi;
    public String winner;
    /**
     * Indexed by `intTheme - 2`, so themes 2 to 9 map to the eight entries; used for names of
     * players who are not on turn.
     */
    public final Color[] COLOR_NORMAL = {Color.valueOf("3e211b"), Color.valueOf("3f1f10"), Color.valueOf("324a78"), 
    	Color.valueOf("dfcf9c"), Color.valueOf("402015"), Color.valueOf("afd5b0"), Color.valueOf("d5e1cd"),Color.valueOf("401e12")};
    public final Color[] COLOR_VIEW = {Color.valueOf("ffffff"), Color.valueOf("3f1f10"), Color.valueOf("040e27"),
    	Color.valueOf("f8faf5"), Color.valueOf("402015"), Color.valueOf("fbf8ff"), Color.valueOf("f6fbf7"),Color.valueOf("5a381c")};
    /**
     * Ensures `winner` is taken from the first check that finds a finished player and is never
     * overwritten.
     */
    boolean setWinner = false;
    boolean begin = true;
    Label[] lbNamePlayer;
    Image[] bgView;
    Image[] nguoiChoi,viewLuotDi;
    /**
     * Packed copy of `inputs`, built on the first frame; `endProcess` and `checkForProblems` read
     * it and need that frame to have run.
     */
    int[] tmpInput = null;
    private TextureAtlas themeAtlas;
    boolean newGame;
    String[] strNamePlayer;
    private int[] inputs;
    Group grNguoiChoi;
    int gameID;
    Share share;
	/**
	 * Order matters: `soNguoiChoi` must be counted before `init` sizes its arrays, `addActor`
	 * needs the actors `init` makes, and resuming needs the gamers. Example inputs {1,0,2,1} give
	 * three players: a human for seat 0, an auto player for seat 2 and a human for seat 3.
	 */
	public PlayBoardScreenLoai8(int intTheme, int[] inputs, String[] strName,String viTri, int luotChoi, boolean newGame, int gameID) {
		stage.enableDrag = true;
		this.newGame=newGame;
		strNamePlayer=strName;
		this.inputs = inputs;
		this.intTheme = intTheme;
		this.soNguoiChoi = 0;
		for (int i = 0; i < inputs.length; i++) {
			if (inputs[i]>0) {
				soNguoiChoi++;
			}
		}
		init();
		addActor();
		addListener();
		if (!newGame) {
			// Only a resumed game keeps its id; a new game gets one from the store when it is
			// first saved.
			this.gameID=gameID;
			resumeGame(viTri);
			// Set after `init` has highlighted player 0, so the highlight is redrawn for the saved
			// turn.
			this.luotChoi=luotChoi;
			kiemTraLuotChoi();
		}
	}
	
	public void resumeGame(String viTri) {
		if (viTri!=null) {
			String[] tmp1 = viTri.split("-");
			String[] tmp2;
			int tmp;
			// The saved string has one group per seated player, separated by "-", and one value
			// per horse, separated by ":", in the same compacted order as gamer. Example
			// "5:0:70:76": horse 0 is on square 5, horse 1 is in the stable, horse 2 is in home
			// slot 2 and horse 3 has finished.
			for (int i = 0; i < tmp1.length; i++){
				tmp2 = tmp1[i].split(":");
				for (int j = 0; j < tmp2.length; j++) {
					tmp = Integer.parseInt(tmp2[j]);
					if (tmp>0) {
						// values above 68 encode a slot in the home column (value - 68), 8 means finished
						if (tmp<=68) {
							gamer[i].viTri[j]=tmp;
							// Squares are stored 1-based while the table is 0-based; value 5 uses
							// row 4.
							gamer[i].imgHorse[j].setPosition(coordinatesLoai8[gamer[i].viTri[j]-1][0],coordinatesLoai8[gamer[i].viTri[j]-1][1]);
							gamer[i].imgHorse[j].setSize(25, 25);
						}else {
							// Values 69 to 75 are home slots 1 to 7; for example 70 is slot 2 and
							// uses row 1 of the colour's table.
							if (tmp-68<8) {
								// 69 only flags that the horse is in the home column; the exact
								// slot lives in `viTriTrongChuong`.
								gamer[i].viTri[j]=69;
								gamer[i].viTriTrongChuong[j]=tmp-68;
								gamer[i].imgHorse[j].setSize(25, 25);
								switch (gamer[i].intNumber) {
								case 0:
									gamer[i].imgHorse[j].setPosition(chuongVangLoai8[tmp-68-1][0],chuongVangLoai8[tmp-68-1][1]);
									break;
								case 1:
									gamer[i].imgHorse[j].setPosition(chuongXanhLoai8[tmp-68-1][0],chuongXanhLoai8[tmp-68-1][1]);
									break;
								case 2:
									gamer[i].imgHorse[j].setPosition(chuongDoLoai8[tmp-68-1][0],chuongDoLoai8[tmp-68-1][1]);
									break;
								case 3:
									gamer[i].imgHorse[j].setPosition(chuongXanhDaTroiLoai8[tmp-68-1][0],chuongXanhDaTroiLoai8[tmp-68-1][1]);
									break;
								}
							}else {

								// A finished horse is drawn at the finish spot matching its own
								// horse index j.
								gamer[i].viTri[j]=69;
								gamer[i].viTriTrongChuong[j]=8;
								gamer[i].imgHorse[j].setSize(25, 25);
								switch (gamer[i].intNumber) {
								case 0:
									gamer[i].imgHorse[j].setPosition(dichVang[j][0],dichVang[j][1]);
									break;
								case 1:
									gamer[i].imgHorse[j].setPosition(dichXanh[j][0],dichXanh[j][1]);
									break;
								case 2:
									gamer[i].imgHorse[j].setPosition(dichDo[j][0],dichDo[j][1]);
									break;
								case 3:
									gamer[i].imgHorse[j].setPosition(dichXanhDaTroi[j][0],dichXanhDaTroi[j][1]);
									break;
								}
							}
						}
					}
					else {
						// 0 is the stable, where a capture puts a horse; horse 0 starts elsewhere.
						gamer[i].viTri[j]=0;
						GameLogic8.veChuong(gamer[i], j);
					}
				}
			}
			
		}
	}
	
	/**
	 * Shows the turn marker only for `luotChoi` and colours that player's name with the theme's
	 * highlight colour, while every other name gets the normal colour.
	 */
	public void kiemTraLuotChoi() {
		viewLuotDi[luotChoi].setVisible(true);
		for (int i = 0; i < luotChoi; i++) {
			viewLuotDi[i].setVisible(false);
		}
		for (int i = luotChoi+1; i < soNguoiChoi; i++) {
			viewLuotDi[i].setVisible(false);
		}
		for (int i = 0; i < luotChoi; i++) {
			lbNamePlayer[i].setColor(COLOR_NORMAL[intTheme-2]);
		}
		for (int i = luotChoi+1; i < soNguoiChoi; i++) {
			lbNamePlayer[i].setColor(COLOR_NORMAL[intTheme-2]);
		}
		lbNamePlayer[luotChoi].setColor(COLOR_VIEW[intTheme-2]);
	}
	
	/**
	 * Snaps each of the current player's horses in home slot 8 onto its finish spot, chosen by
	 * horse index; the default branch covers colour 3.
	 */
	public void kiemTraVeDich() {
		for (int j = 0; j < 4; j++) {
			if (gamer[luotChoi].viTriTrongChuong[j]==8) {
				switch (gamer[luotChoi].intNumber) {
				case 0:
					gamer[luotChoi].imgHorse[j].setPosition(dichVang[j][0],dichVang[j][1]);
					break;
				case 1:
					gamer[luotChoi].imgHorse[j].setPosition(dichXanh[j][0],dichXanh[j][1]);
					break;
				case 2:
					gamer[luotChoi].imgHorse[j].setPosition(dichDo[j][0],dichDo[j][1]);
					break;
				default:
					gamer[luotChoi].imgHorse[j].setPosition(dichXanhDaTroi[j][0],dichXanhDaTroi[j][1]);
					break;
				}
			}
		}
	}
	
	/**
	 * Counts finished gamers; the game ends when all but one have finished, and the one left is
	 * put in the next rank slot.
	 */
	public void checkEnd() {
		endGame = false;
		int tmp = 0;
		for (int i = 0; i < soNguoiChoi; i++) {
			if (gamer[i].endGame) {
				if (!setWinner) {
					winner = strNamePlayer[i];
					setWinner = true;
				}
				tmp++;
			}
		}

		// Example with three players: after two finish, `playerEndGame` is 2, so the last player
		// fills slot 2.
		if (tmp==soNguoiChoi-1) {
			for (int i = 0; i < soNguoiChoi; i++) {
				if (!gamer[i].endGame) {
					topPlayer[playerEndGame] = strNamePlayer[i];
					imgTopPlayer[playerEndGame] = gamer[i].imgHorse[0];
				}
			}
			endGame = true;
		}

		if (endGame) {
			// Also blocks further rolls, since both `play` and `tungXucXac` are cleared.
			overGame.show(topPlayer, imgTopPlayer);
			play = false;
			tungXucXac = false;
		}
	}
	

	public void init() {
		// The atlas must already be loaded by the asset manager, since `get` does not load it; for
		// theme 3 the background region is "bg_theme3(loai8)".
		themeAtlas = game.manager.get("data/graphics/theme" + intTheme + ".atlas", TextureAtlas.class);
		background = new Image(themeAtlas.findRegion("bg_theme" + intTheme+"(loai8)"));
		background.setFillParent(true);
		
		grNguoiChoi = new Group();
		grNguoiChoi.setName("grNguoiChoi");
		setPosition(grNguoiChoi);
		
		xucXac = new XucXac(intTheme);
		xucXac.setName("xucXac");
		setPosition(xucXac);
		xucXac.setVisible(true);
		
		alertNoMove = new AlertNoMove();
		alertNoMove.setVisible(false);
		alertCapture = new AlertCapture();
		alertCapture.setVisible(false);
		alertQuit =new AlertQuit();
		alertQuit.setVisible(false);
		alertRematch = new AlertRematch();
		alertRematch.setVisible(false);
		
		btnChangeTheme = new Image(themeAtlas.findRegion("btn_changetheme"));
		btnChangeTheme.setName("btnChangeTheme");
		btnQuit = new Image(themeAtlas.findRegion("btn_quit"));
		btnQuit.setName("btnQuit");
		btnRematch = new Image(themeAtlas.findRegion("btn_rematch"));
		btnRematch.setName("btnRematch");	
		setPosition(btnQuit);
		setPosition(btnChangeTheme);
		setPosition(btnRematch);
		
		bgView = new Image[soNguoiChoi];
		viewLuotDi = new Image[soNguoiChoi];
		nguoiChoi = new Image[soNguoiChoi];
		int tmpCountNguoiChoi = 0;
		// Icons follow the seat number, not the packed index; seat 2 uses "icon_quan3".
		for (int i = 0; i < inputs.length; i++) {
			if (inputs[i]>0) {
				nguoiChoi[tmpCountNguoiChoi] = new Image(themeAtlas.findRegion("icon_quan"+(i+1)));
				tmpCountNguoiChoi++;
			}
		}
		for (int i = 0; i < soNguoiChoi; i++) {
			nguoiChoi[i].setSize(30, 30);
			// Panel rows are stacked 50 px apart, going down from the first player.
			nguoiChoi[i].setPosition(785, 340-i*50);
			// If this fails the entry stays null, which is why `addActor` and `changeTheme` also
			// guard it.
			try{bgView[i] = new Image(themeAtlas.findRegion("bg_view"));
			bgView[i].setSize(50, 50);
			bgView[i].setPosition(775, 330 - i*50);
			}catch (Exception e) {
			}
			viewLuotDi[i] = new Image(themeAtlas.findRegion("bg_view_luotdi"));
			viewLuotDi[i].setPosition(775, 330 - i*50);
			viewLuotDi[i].setVisible(false);
		}
		Label.LabelStyle stylePlayerName = new Label.LabelStyle(game.fontManager.fontPlayerName, null);
		lbNamePlayer = new Label[soNguoiChoi];
		for (int i = 0; i < lbNamePlayer.length; i++) {
			// Names are read by packed index, so `strNamePlayer` must list the players in the same
			// order as `gamer`.
			lbNamePlayer[i] = new Label(strNamePlayer[i], stylePlayerName);
			lbNamePlayer[i].setPosition(830,341-i*50);
		}

		
		int tmpCountGamer = 0;
		gamer = new GamerLoai8[soNguoiChoi];
		for (int i = 0; i < inputs.length; i++) {
			// Input 1 makes a human player and 2 makes an automatic one.
			if (inputs[i]==1) {
				gamer[tmpCountGamer] = new PlayerLoai8(i, intTheme);
				tmpCountGamer++;
			}else if (inputs[i]==2) {
				gamer[tmpCountGamer] = new AutoLoai8(i, intTheme);
				tmpCountGamer++;
			}
		}
		
		banCoHighLightLoai8 = new BanCoHighlightLoai8(intTheme);
		
		topPlayer = new String[soNguoiChoi];
		imgTopPlayer = new Image[soNguoiChoi];
		
		overGame = new OverGame();
		overGame.setVisible(false);

		kiemTraLuotChoi();
	}

	public void addListener() {
		// Ignored while the dice is rolling or when it is not a human's turn to roll; setting
		// `play` lets `render` pass the result on once the dice stops.
		xucXac.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (!xucXac.start&&tungXucXac) {
					xucXac.Start();
					tungXucXac= false;
					play = true;
				}
			}
		});

		btnChangeTheme.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				btnChangeTheme.press();
				// Both bounds are inclusive, and the loop draws again until the theme differs from
				// the current one.
				int tmpTheme = MathUtils.random(2, 9);
				while(tmpTheme==intTheme) tmpTheme = MathUtils.random(2, 9);
				changeTheme(tmpTheme);
			}
		});
		
		btnQuit.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				btnQuit.press();
				alertQuit.setVisible(true);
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
				// The new screen keeps the seats, names and theme but starts fresh: no positions,
				// turn 0 and a new id.
				stage.dispose();
				game.setScreen(new PlayBoardScreenLoai8(intTheme, inputs, strNamePlayer, null, 0, true, 0));
			}
		});
		
		alertQuit.btnYes.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				game.showRate();
				Calendar calender = Calendar.getInstance();
			      SimpleDateFormat sdfCal = new SimpleDateFormat("dd:MM:yyyy");
			      String simpleCal = sdfCal.format(calender.getTime());
			      Date ngay = new Date();
			      String strDateFormat24 = "HH:mm:ss";
			      SimpleDateFormat sdfDate = new SimpleDateFormat(strDateFormat24);
			      String simpleDate = sdfDate.format(ngay);
			      String time = simpleCal +"-" +simpleDate;
			      String vitri ="";
				 // Writes positions in the format `resumeGame` reads: values up to 68 are written
				 // as they are, and a horse in the home column is written as slot + 68, so a
				 // finished horse becomes 76. Horses are split by ":" and players by "-", with no
				 // trailing separator.
				 for (int i = 0; i < gamer.length; i++) {
					   for (int j = 0; j < gamer[i].viTri.length; j++) {
						   if (j<gamer[i].viTri.length-1) {
							   if (gamer[i].viTri[j]<=68) {
									vitri += gamer[i].viTri[j]+":";
								}else {
									int tmp = gamer[i].viTriTrongChuong[j]+68;
									vitri += tmp+":";
								}
						   }else {
							   if (gamer[i].viTri[j]<=68) {
									vitri += gamer[i].viTri[j] ;
								}else {
									int tmp = gamer[i].viTriTrongChuong[j]+68;
									vitri += tmp;
								}
						   }
						
					}
					   if (i<gamer.length-1) vitri+="-";
				}
				 String strInputs="";
				 // Example: {1,0,2,1} becomes "1-0-2-1"; the empty seat is kept so the seat layout
				 // can be rebuilt.
				 for (int i = 0; i < inputs.length; i++) {
					if (i<inputs.length-1) {
						strInputs+=inputs[i]+"-";
					}else strInputs+=inputs[i];
				}
				 String strName="";
				 for (int i = 0; i < strNamePlayer.length; i++) {
					 if (i<strNamePlayer.length-1) {
						 strName+=strNamePlayer[i]+"-";
					}else strName+=strNamePlayer[i];
				}
			// A new game takes the next free id and serial number and inserts rows; a resumed game
			// updates its rows under its existing id. In both cases the winner is null because the
			// match did not finish.
			if (newGame) {
				int gameID = game.getMaxGameID()+1;
				int stt = game.getMaxSTT()+1;
				GameRecord gameRecord = new GameRecord();
				gameRecord.setGameID(gameID);
				gameRecord.setNoOfPlayer(soNguoiChoi);
				gameRecord.setTime(time);
				gameRecord.setWinner(null);
				gameRecord.setStt(stt);
				
				
				ResumeGame resumeGame = new ResumeGame();
				resumeGame.setGameID(gameID);
				resumeGame.setLoai(8);
				resumeGame.setTheme(intTheme);
				resumeGame.setLuotChoi(luotChoi);
				resumeGame.setViTri(vitri);
				resumeGame.setInputs(strInputs);
				resumeGame.setStrName(strName);
				game.saveGameRecord(gameRecord);
				game.saveResumeGame(resumeGame);	
			}else{
				int stt = game.getMaxSTT()+1;
				GameRecord gameRecord = new GameRecord();
				gameRecord.setGameID(gameID);
				gameRecord.setNoOfPlayer(soNguoiChoi);
				gameRecord.setTime(time);
				gameRecord.setStt(stt);
				gameRecord.setWinner(null);
				
				
				ResumeGame resumeGame = new ResumeGame();
				resumeGame.setGameID(gameID);
				resumeGame.setLoai(8);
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

		overGame.btnPlayAgain.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The result is recorded before this screen's stage is disposed.
				updateHistory();
				stage.dispose();
				game.setScreen(new PlayBoardScreenLoai8(intTheme, inputs,strNamePlayer,null, 0, true, 0));
				
			}
		});
		
		overGame.btnQuit.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				updateHistory();
				overGame.setVisible(false);
				game.setScreen(HomeScreen.getInstance());
				game.showRate();
			}
		});
		
		// The share dialog is built on the first tap and only shown again on later taps.
		overGame.btnShare.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (share==null) {
					share = new Share();
					stage.addActor(share);
					share.setVisible(true);
					// The dialog is kept, so its buttons get these listeners once, when it is made.
					share.btnFb.addListener(new ClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);
							game.facebook(OverGame.NAME, OverGame.CAPTION, OverGame.DESCRIPTION, OverGame.LINK, OverGame.PICTURE);
						}
					});
					share.btnTwitter.addListener(new ClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);
							game.twitter(OverGame.NAME, OverGame.CAPTION, OverGame.DESCRIPTION, OverGame.LINK, OverGame.PICTURE);
						}
					});
					share.btnEmail.addListener(new ClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);
							game.email();
						}
					});
				}else {
					share.setVisible(true);
				}
			}
		});
	}
	
	/**
	 * Stores the finished match with `winner`, inserting a new record for a new game or updating
	 * the resumed game's record under its id.
	 */
	public void updateHistory(){
		Calendar calender = Calendar.getInstance();
	      SimpleDateFormat sdfCal = new SimpleDateFormat("dd:MM:yyyy");
	      String simpleCal = sdfCal.format(calender.getTime());
	      Date ngay = new Date();
	      String strDateFormat24 = "HH:mm:ss";
	      SimpleDateFormat sdfDate = new SimpleDateFormat(strDateFormat24);
	      String simpleDate = sdfDate.format(ngay);
	      String time = simpleCal +"-" +simpleDate;
	      if (newGame) {
	    	  int gameID = game.getMaxGameID()+1;
			  int stt = game.getMaxSTT()+1;
	    	  GameRecord gameRecord = new GameRecord();
			  gameRecord.setGameID(gameID);
			  gameRecord.setNoOfPlayer(soNguoiChoi);
			  gameRecord.setTime(time);
			  gameRecord.setWinner(winner);
			  gameRecord.setStt(stt);
			  System.out.println(gameRecord.getWinner()+"______________________");
			  game.saveGameRecord(gameRecord);
		} else{
			int stt = game.getMaxSTT()+1;
			GameRecord gameRecord = new GameRecord();
			gameRecord.setGameID(gameID);
			gameRecord.setNoOfPlayer(soNguoiChoi);
			gameRecord.setTime(time);
			gameRecord.setStt(stt);
			gameRecord.setWinner(winner);
			System.out.println(gameRecord.getWinner()+"______________________");
			game.updateGameRecord(gameRecord);
		}
	}
	
	
	/**
	 * Add order is draw order, and later actors are also hit first. So the dialogs and the
	 * game-over panel go last to sit above the board, and in each panel row the marker is drawn
	 * under the frame, icon and name.
	 */
	public void addActor() {
		stage.addActor(background);
		stage.addActor(banCoHighLightLoai8);
		for (int i = 0; i < soNguoiChoi; i++) {
			stage.addActor(gamer[i]);
		}
		grNguoiChoi.addActor(btnQuit);
		grNguoiChoi.addActor(btnRematch);
		grNguoiChoi.addActor(btnChangeTheme);
		for (int i = 0; i < nguoiChoi.length; i++) {
			grNguoiChoi.addActor(viewLuotDi[i]);
			try{grNguoiChoi.addActor(bgView[i]);
			}catch (Exception e) {
			}
			grNguoiChoi.addActor(nguoiChoi[i]);
			grNguoiChoi.addActor(lbNamePlayer[i]);
		}
		grNguoiChoi.addActor(xucXac);
		stage.addActor(grNguoiChoi);
		stage.addActor(alertNoMove);
		stage.addActor(alertCapture);
		stage.addActor(alertRematch);
		stage.addActor(alertQuit);
		stage.addActor(overGame);
	}

	@Override
	protected void onBackKeyPress() {
		super.onBackKeyPress();
		alertQuit.setVisible(true);
	}



	public void tangLuotChoi() {
		// Rolling a 6 keeps the turn with the same player, unless it has just finished.
		if (xucXac.result != 6 || gamer[luotChoi].endGame) {
			luotChoi++;
			if (luotChoi == soNguoiChoi) {
				luotChoi = 0;
			}
			// Skips players who have finished. For example, with three players, if player 2 rolls
			// 4 the turn wraps to 0, and if player 0 has finished it moves on to 1.
			while (gamer[luotChoi].endGame&&!endGame) {			
				luotChoi++;
				if (luotChoi == soNguoiChoi) {
					luotChoi = 0;
				}	
			}
		}
	}

	/**
	 * Works out, for the current roll, which horses may leave the stable, which may move and which
	 * would capture, then hands this to the current gamer; clearing `play` stops a second call for
	 * the same roll.
	 */
	public void beginProcess() {	
			boolean[] xuatChuong = GameLogic8.xuatChuong(xucXac.result, gamer, luotChoi);
			boolean[] isMove = GameLogic8.isMove(xucXac.result, gamer, luotChoi);
			boolean[] isDa = GameLogic8.getIsCapture(xucXac.result, gamer, luotChoi, isMove);
			System.out.println("Game " +luotChoi +" begin");
			gamer[luotChoi].Begin(xucXac.result, xuatChuong, isMove, isDa);
			play= false;
	}
	/**
	 * Any value other than 5 from `checkCapture` is the packed index of the player whose horse was
	 * taken. The mover then gets a bonus move of value 20 after a capture, or 10 after reaching
	 * home, and an automatic player also gets capture flags to choose with. If the bonus move ends
	 * at once, the method calls itself to handle the next capture or arrival.
	 */
	public void checkForProblems() {
		int nguaBiDa = GameLogic8.checkCapture(gamer, luotChoi);
		GameLogic8.kiemTraCungViTri(gamer);
		if (nguaBiDa!=5) {
			alertCapture.show(strNamePlayer[luotChoi], strNamePlayer[nguaBiDa]);
			if (tmpInput[luotChoi]==1) {
				boolean[] tmpIsMove = GameLogic8.isMove(20, gamer, luotChoi);
				gamer[luotChoi].moveWhenEvent(20, tmpIsMove);
			}else if (tmpInput[luotChoi]==2) {
				boolean[] tmpIsMove = GameLogic8.isMove(20, gamer, luotChoi);
				boolean[] tmpIsDa = GameLogic8.getIsCapture(20, gamer, luotChoi, tmpIsMove);
				gamer[luotChoi].moveWhenEvent(20, tmpIsMove, tmpIsDa);
			}
			if (gamer[luotChoi].endProcess) {
				checkForProblems();
			}
		}else if (gamer[luotChoi].veDich) {
			game.sound.play(SoundManager.GameSound.veChuong);
			kiemTraVeDich();
			if (!gamer[luotChoi].endGame) {
				if (tmpInput[luotChoi]==1) {
					boolean[] tmpIsMove = GameLogic8.isMove(10, gamer, luotChoi);
					gamer[luotChoi].moveWhenEvent(10, tmpIsMove);
				}else if (tmpInput[luotChoi]==2) {
					boolean[] tmpIsMove = GameLogic8.isMove(10, gamer, luotChoi);
					boolean[] tmpIsDa = GameLogic8.getIsCapture(10, gamer, luotChoi, tmpIsMove);
					gamer[luotChoi].moveWhenEvent(10, tmpIsMove, tmpIsDa);
				}
				if (gamer[luotChoi].endProcess) {
					checkForProblems();
				}
			}
		}
	}
	/**
	 * Ranks the current player if it has just finished, then checks for the end of the match.
	 * Otherwise it passes the turn, and an automatic player's dice starts at once, while a human
	 * must tap the dice.
	 */
	public void endProcess() {
		if (gamer[luotChoi].endGame) {
			topPlayer[playerEndGame] = strNamePlayer[luotChoi];
			imgTopPlayer[playerEndGame] = gamer[luotChoi].imgHorse[0];
			playerEndGame++;
		}
		checkEnd();
		if (!endGame) {
			GameLogic8.kiemTraCungViTri(gamer);
			tangLuotChoi();
			if (tmpInput[luotChoi]==2) {
				xucXac.Start();
				play = true;
				tungXucXac = false;
			}else {
				tungXucXac=true;
			}
		}
	}
	
	/**
	 * Example: {1,0,2,1} becomes {1,2,1}, which matches the order of `gamer`.
	 */
	public void getInputs() {
		int tmpCount = 0;
		for (int i = 0; i < inputs.length; i++) {
			if (inputs[i]>0) {
				tmpCount++;
			}
		}
		tmpInput = new int[tmpCount];
		tmpCount = 0;
		for (int i = 0; i < inputs.length; i++) {
			if (inputs[i]>0) {
				tmpInput[tmpCount] = inputs[i];
				tmpCount++;
			}
		}
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		// On the first frame only, inputs are packed and an automatic first player rolls without
		// waiting.
		if (begin) {
			getInputs();
			if (tmpInput[luotChoi]==2) {
				xucXac.Start();
				play = true;
				tungXucXac = false;
			}
			begin=false;
		}
		
		
		if (!endGame) {
			if (xucXac.stop&&play) {
				beginProcess();
			}
			if (gamer[luotChoi].endProcess&&alertNoMove.end) {
				checkForProblems();
				// Checked again because a bonus move from `checkForProblems` clears `endProcess`;
				// the turn ends only when nothing is left pending.
				if (gamer[luotChoi].endProcess&&alertNoMove.end) {
					// Cleared before `endProcess` runs so the next frame does not end the same
					// turn again.
					gamer[luotChoi].endProcess = false;
					endProcess();
					kiemTraLuotChoi();
				}
			}
		}
	}

	
	/**
	 * Swaps drawables on the existing actors instead of rebuilding them, so positions, visibility
	 * and listeners are kept; name colours are reapplied because their index depends on the theme.
	 */
	public void changeTheme(int intTheme) {
		this.intTheme = intTheme;
		themeAtlas = game.manager.get("data/graphics/theme" + intTheme + ".atlas", TextureAtlas.class);
		background.setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_theme"+intTheme+"(loai8)")));
		xucXac.changeTheme(intTheme);
		btnChangeTheme.setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("btn_changetheme")));
		btnQuit.setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("btn_quit")));
		btnRematch.setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("btn_rematch")));
		int tmpCountNguoiChoi = 0;
		for (int i = 0; i < inputs.length; i++) {
			if (inputs[i]>0) {
				nguoiChoi[tmpCountNguoiChoi].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("icon_quan"+(i+1))));
				tmpCountNguoiChoi++;
			}
		}
		for (int i = 0; i < luotChoi; i++) {
			lbNamePlayer[i].setColor(COLOR_NORMAL[intTheme-2]);
		}
		for (int i = luotChoi+1; i < soNguoiChoi; i++) {
			lbNamePlayer[i].setColor(COLOR_NORMAL[intTheme-2]);
		}
		lbNamePlayer[luotChoi].setColor(COLOR_VIEW[intTheme-2]);
		for (int i = 0; i < soNguoiChoi; i++) {
			try{
				if (bgView==null) {
					bgView[i] = new Image(themeAtlas.findRegion("bg_view"));
					bgView[i].setSize(50, 50);
					bgView[i].setPosition(775, 330 - i*50);
					stage.addActor(bgView[i]);
				}else {
					bgView[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_view")));
				}
			}catch (Exception e) {
			}
			// The marker is resized to the new region's natural size, read from a temporary image,
			// because the region's size may differ between themes.
			Image tmpImage = new Image(themeAtlas.findRegion("bg_view_luotdi"));
			viewLuotDi[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_view_luotdi")));
			viewLuotDi[i].setSize(tmpImage.getWidth(), tmpImage.getHeight());
		}
		for (int i = 0; i < soNguoiChoi; i++) {
			gamer[i].changeTheme(intTheme);
		}
		banCoHighLightLoai8.changeTheme(intTheme);
	}
	
	@Override
	public void show() {
		super.show();
		game.setBanner(false);
		game.sound.pause();
		game.sound.play(SoundManager.GameMusic.nhacNen);
		game.sound.setVolumeMusic(SoundManager.GameMusic.nhacNen, 0.2f);
	}
	
}
