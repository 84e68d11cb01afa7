/*
 * Shows a scrollable list of past games, one row each with its number, winner, player count and
 * how long ago it was played. A game with no winner gets a resume button in place of the winner.
 * One shared instance is kept: getInstance builds it once, and on later calls re-reads the records
 * and redraws, so the rows match the current data. getHistory copies the records into parallel
 * arrays that drawHistory turns into labels, so it must run first. Leaving by the back key or back
 * button drops the instance and returns to the home screen.
 */
package vpoint.cangua.screen;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Array;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import vpoint.cangua.core.ClickManager;
import vpoint.cangua.record.GameRecord;
import vpoint.cangua.record.ResumeGame;

public class HistoryScreen extends AbstractScreen {
	int[] gameID;
	public static HistoryScreen instance = null;
	Image background;
	private int length;
	TextureAtlas bgAtlas;
	Button btnBack;
	Group grHistory;
	String[] winner;
	int[] noOfPlayer;
	String[] time;

	public HistoryScreen() {
		// init reads bg.atlas from game.manager, which must already have loaded it, and builds the
		// list, so grHistory is filled before addActor puts it on the stage.
		init();
		addListener();
		addActor();
	}

	public void init() {
		bgAtlas = game.manager.get("data/graphics/bg.atlas",
				TextureAtlas.class);
		background = new Image(bgAtlas.findRegion("bg_history"));
		background.setFillParent(true);
		btnBack = new Button(game.skin.get("btnBackHistory", ButtonStyle.class));
		btnBack.setPosition(getDimen("btnBack_x"), getDimen("btnBack_y"));
		grHistory = new Group();
		getHistory();
		drawHistory();
	}

	public void addListener() {
		btnBack.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				onBackKeyPress();
			}
		});
	}

	public void addActor() {
		stage.addActor(background);
		stage.addActor(grHistory);
		stage.addActor(btnBack);
	}

	public static HistoryScreen getInstance() {
		if (instance == null) {
			instance = new HistoryScreen();
		} else {
			instance.getHistory();
			instance.drawHistory();
		}
		return instance;
	}

	public void getHistory() {
		Array<GameRecord> history = game.getGameRecord();
		// All four arrays share this length, and index i of each describes the same record; an
		// empty record list gives zero rows.
		length = history.size;
		winner = new String[length];
		noOfPlayer = new int[length];
		time = new String[length];
		gameID = new int[length];
		for (int i = 0; i < length; i++) {
			winner[i] = history.get(i).getWinner();
			noOfPlayer[i] = history.get(i).getNoOfPlayer();
			time[i] = history.get(i).getTime();
			gameID[i] = history.get(i).getGameID();
		}
	}

	public void drawHistory() {
		// Clearing first drops the previous scroll pane, so repeated calls from getInstance do not
		// stack old rows.
		grHistory.clear();
		Group group = new Group();
		ScrollPane scroll = new ScrollPane(group);
		// Above six rows the pane gets a fixed viewport, and the content, length*heightLine+50
		// tall, scrolls inside it.
		if (length > 6) {
			group.setPosition(getDimen("groupMoreSix_x"), getDimen("groupMoreSix_y"));
			group.setSize(getDimen("groupMoreSix_size_x"), (length * getDimen("heightLine") + 50));
			scroll.setPosition(getDimen("groupMoreSix_x"), getDimen("groupMoreSix_y"));
			scroll.setSize(getDimen("scrollMoreSix_size_x"), getDimen("scrollMoreSix_size_y"));
		} else {
			// With six or fewer rows the pane is lowered by one line per row, which keeps the
			// first row at groupLessSix_y: for 3 rows, row 0 sits 3*heightLine up inside a group
			// lowered by 3*heightLine.
			group.setPosition(getDimen("groupLessSix_x"), getDimen("groupLessSix_y") - getDimen("heightLine") * length);
			group.setSize(getDimen("groupLessSix_size_x"), (length * getDimen("heightLine") + 50));
			scroll.setPosition(getDimen("groupLessSix_x"), getDimen("groupLessSix_y") - getDimen("heightLine") * length);
			scroll.setSize(getDimen("scrollLessSix_size_x"), getDimen("scrollLessSix_size_y"));
		}
		LabelStyle style = new LabelStyle(game.fontManager.font20, null);
		Label[] title = new Label[length];
		for (int i = 0; i < length; i++) {
			title[i] = new Label(Integer.toString(i+1), style);
			group.addActor(title[i]);
			// Numbers 1 to 9 use one x and 10 onward another, since those numbers have two digits.
			if (i < 9) {
				// Row i sits at (length - i) * heightLine, so the first record is the top row; for
				// length 3 the rows are at 3, 2 and 1 lines.
				title[i].setPosition(getDimen("title_1x"), length * getDimen("heightLine") - getDimen("heightLine") * i);
			} else {
				title[i].setPosition(getDimen("title_2x"), length * getDimen("heightLine") - getDimen("heightLine") * i);
			}
		}
		Label[] lbWinner = new Label[length];
		for (int i = 0; i < length; i++) {
			if (winner[i] != null) {
				lbWinner[i] = new Label(winner[i], style);
				group.addActor(lbWinner[i]);
				float width = style.font.getBounds(lbWinner[i].getText()).width;
				// Subtracting half the text width centres the winner name on winner_x.
				lbWinner[i].setPosition(getDimen("winner_x") - width / 2,
						length * getDimen("heightLine") - getDimen("heightLine") * i);
			} else {
				// unfinished game: offer to resume it instead of showing a winner
				final int tmp = i;
				Button btnResume = new Button(game.skin
						.get("btnResume", ButtonStyle.class));
				group.addActor(btnResume);
				// Placed 10 below the labels of the same row.
				btnResume.setPosition(getDimen("btnResume_x"), length * getDimen("heightLine") - getDimen("heightLine") * i - 10);
				btnResume.addListener(new ClickManager(game) {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						// gameID is the field, read when the button is clicked.
						ResumeGame tmpResumeGame = game.getResumeGame(gameID[tmp]);
						int[] inputs;
						// Inputs "4-0-7" become {4, 0, 7}; a non-numeric piece throws
						// NumberFormatException.
						String[] tmp1 = tmpResumeGame.getInputs().split("-");
						inputs = new int[tmp1.length];
						for (int j = 0; j < inputs.length; j++) {
							inputs[j] = Integer.parseInt(tmp1[j]);
						}
						String[] strName = tmpResumeGame.getStrName().split("-");
						// Loai 8 has its own screen class, which takes no loai argument; all other
						// values go to PlayBoardScreen.
						if(tmpResumeGame.getLoai() != 8){
							game.setScreen(new PlayBoardScreen(tmpResumeGame
									.getLoai(), tmpResumeGame.getTheme(),
									inputs, strName, tmpResumeGame.getViTri(),
									tmpResumeGame.getLuotChoi(), false, tmpResumeGame
									.getGameID()));
						}else{
							game.setScreen(new PlayBoardScreenLoai8(tmpResumeGame.getTheme(),
									inputs, strName, tmpResumeGame.getViTri(),
									tmpResumeGame.getLuotChoi(), false, 
									tmpResumeGame.getGameID()));
						}
					}
				});
			}
		}
		Label[] lbNoOfPlayer = new Label[length];
		for (int i = 0; i < length; i++) {
			lbNoOfPlayer[i] = new Label(Integer.toString(noOfPlayer[i]),
					style);
			group.addActor(lbNoOfPlayer[i]);
			lbNoOfPlayer[i].setPosition(getDimen("noOfPlayer_x"), length * getDimen("heightLine") - getDimen("heightLine") * i);
		}
		Label[] lbTime = new Label[length];
		for (int i = 0; i < length; i++) {
			lbTime[i] = new Label(getTime(time[i]), style);
			group.addActor(lbTime[i]);
			float width = style.font.getBounds(lbTime[i].getText()).width;
			// Centred on time_x by the same half-width step as the winner.
			lbTime[i].setPosition(getDimen("time_x") - width / 2,
					length * getDimen("heightLine") - getDimen("heightLine") * i);
		}
		grHistory.addActor(scroll);
	}

	// time is stored as "dd:MM:yyyy-HH:mm:ss"; returns a rough "... ago" text
	public String getTime(String time) {
		String result;
		// The part before "-" is the date and the part after it is the clock time; a missing part
		// leaves its variable null.
		String[] tmpSplit = time.split("-");
		String cal = null;
		String date = null;
		try {
			 cal = tmpSplit[0];
		} catch (Exception e) {
		}
		try {
			 date = tmpSplit[1];
		} catch (Exception e) {
		}
		Calendar calender =Calendar.getInstance();
		SimpleDateFormat sdfCal = new SimpleDateFormat("dd:MM:yyyy");
		// The current moment is formatted with the same patterns as stored values, so both sides
		// are parsed the same way down to the minute.
		String simpleCal = sdfCal.format(calender.getTime());
		Date ngay = new Date();  
        String strDateFormat24 = "HH:mm:ss";  
	    SimpleDateFormat sdfDate = new SimpleDateFormat(strDateFormat24);
	    String simpleDate =sdfDate.format(ngay);
	    String[] splitCal = cal.split(":");
	    String[] splitDate = date.split(":");
	    String[] splitSimpleCal = simpleCal.split(":");
	    String[] splitSimpleDate = simpleDate.split(":");
	    // Minutes since 1970 on the calendar, so month lengths and leap years count as they are.
	    int minutesTime = (int) (new GregorianCalendar(Integer.parseInt(splitCal[2]), Integer.parseInt(splitCal[1]) - 1,
						  Integer.parseInt(splitCal[0]), Integer.parseInt(splitDate[0]), Integer.parseInt(splitDate[1]))
						  .getTimeInMillis() / 60000);
	    int minutesSimple = (int) (new GregorianCalendar(Integer.parseInt(splitSimpleCal[2]), Integer.parseInt(splitSimpleCal[1]) - 1,
						  Integer.parseInt(splitSimpleCal[0]), Integer.parseInt(splitSimpleDate[0]), Integer.parseInt(splitSimpleDate[1]))
						  .getTimeInMillis() / 60000);
		int times = minutesSimple - minutesTime;
		// Years count as 365 days and months as 30, each unit taking what remains after the larger
		// ones; 1500 minutes gives 0 years, 0 months, 1 day, 1 hour and 0 minutes.
		int years = times / (60 * 24 *365);
		int months = (times - (60 * 24 *365) * years) / (60 * 24 * 30);
		int days = (times - (60 * 24 *365) * years - (60 * 24 * 30) * months) / (60 * 24);
		int hours = (times - (60 * 24 *365) * years - (60 * 24 * 30) * months - days * (60 * 24)) / 60;
		int minutes = times - (60 * 24 *365) * years - (60 * 24 * 30) * months - days * (60 * 24) - hours * 60;
		// Only the largest non-zero unit is shown, so the example gives "1 days ago", and anything
		// under an hour shows minutes, "0 minutes ago" included.
		if (years != 0) {
			result = years + " years ago";
			return result;
		} else {
			if (months != 0) {
				result = months + " months ago";
				return result;
			} else {
				if (days != 0) {
					result = days + " days ago";
					return result;
				} else {
					if (hours != 0) {
						result = hours + " hours ago";
						return result;
					} else {
						result = minutes + " minutes ago";
						return result;
					}
				}
			}
		}
	}


	@Override
	protected void onBackKeyPress() {
		super.onBackKeyPress();
		// Dropping the instance makes the next getInstance build a fresh screen instead of
		// refreshing this one.
		instance = null;
		game.showAdsAndInter(true, 60 * 1000);
		game.setScreen(HomeScreen.getInstance());
	}
	
	@Override
	public void show() {
		super.show();
		// Turns the banner on each time this screen is shown.
		game.setBanner(true);
	}

}
