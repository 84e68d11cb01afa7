/*
 * Builds the end-of-match panel: a full-size frame, a centred 500×450 alert box, a title, the
 * first-place row and three buttons. init creates and places these actors. addActor puts the frame
 * and the box straight on this group, while the title, rows and buttons go into groupContent,
 * which is offset by the OverGame values from game.getDimen. show rebuilds groupName with one row
 * per player and makes the panel visible.
 */
package vpoint.cangua.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.cangua.actors.Image;

public class OverGame extends AbstractGroup{

	/**
	 * Holds the title, rows and buttons so that one offset moves them together.
	 */
	public Group groupContent;
	public Image bgKhungMo, bgTop1, imgNumber1,bgAlert;
	public Button btnQuit, btnPlayAgain, btnShare;
	/**
	 * Per-player rows, rebuilt on every show call.
	 */
	public Group groupName;
	public static final String 
	NAME 		= "Parcheesi Free",
	PICTURE 	= "https://lh3.googleusercontent.com/MajKoRMGQ0Lri1uUKhoIqh4d5PTwJWTAAYzG-knWEos=s207-p-no",
	LINK 		= "http://google.com.vn",
	CAPTION 	= "Parcheesi Free",
	DESCRIPTION = "Hey, I have played this game and I won a match. Download to play with me: Link app";
	Label lbTitle;
	public OverGame() {
		init();
		addActor();
		addListener();
	}
	@Override
	public void init() {
		// Has to run before the buttons are placed, because btnShare's x is computed from
		// getWidth().
		setSize(game.assumeWidth,game.assumeHeight);
		groupContent=new Group();
		groupContent.setPosition(game.getDimen("OverGame", "groupContent_x"),
				game.getDimen("OverGame", "groupContent_y"));
		bgKhungMo=new Image(bgAtlas.findRegion("khung_mo"));
		bgKhungMo.setFillParent(true); 
		bgAlert=new Image(bgAtlas.findRegion("bg_alert"));
		bgAlert.setSize(500, 450);
		// Centres the box on the assumed screen; at width 500 its x is assumeWidth/2 - 250.
		bgAlert.setPosition(game.assumeWidth/2-bgAlert.getWidth()/2, 
				game.assumeHeight/2-bgAlert.getHeight()/2);
		lbTitle=new Label("OVER GAME",game.skin.get("styleTitle", Label.LabelStyle.class));
		lbTitle.setPosition(295, 430);
		
		// Background of the first-place row; show places the first name at y 370 so it lines up
		// with this row.
		bgTop1=new Image(uiAtlas.findRegion("fh (2)"));
		bgTop1.setSize(300, 45);
		bgTop1.setPosition(320, 370);
		imgNumber1 = new Image(uiAtlas.findRegion("icon_number1"));
		imgNumber1.setPosition(575, 360);
		imgNumber1.alertCanMove();
		btnPlayAgain=new Button(game.skin.get("btnPlayAgain", Button.ButtonStyle.class));
		btnQuit= new Button(game.skin.get("btnQuiz", Button.ButtonStyle.class));
		btnShare=new Button(
				new TextureRegionDrawable(uiAtlas.findRegion("btn_share_normal")), 
				new TextureRegionDrawable(uiAtlas.findRegion("btn_share_pressed")), 
				null);
		
		btnPlayAgain.setSize(151, 38);
		btnQuit.setSize(105, 37);
		btnShare.setSize(105, 37);
		// Share is placed first because the other two buttons are positioned from its x. Play
		// Again sits 10 px to its left and Quit 10 px to its right.
		btnShare.setPosition(getWidth()/2-btnShare.getWidth()/2+20, 120);
		btnPlayAgain.setPosition(btnShare.getX()-btnPlayAgain.getWidth()-10, 120);
		btnQuit.setPosition(btnShare.getX()+btnShare.getWidth()+10, 120);
		
		groupName = new Group();
	}

	@Override
	public void addListener() {
	}

	@Override
	public void addActor() {
		addActor(bgKhungMo);
		addActor(bgAlert);
		groupContent.addActor(lbTitle);
		groupContent.addActor(bgTop1);
		groupContent.addActor(imgNumber1);
		groupContent.addActor(groupName);
		groupContent.addActor(btnPlayAgain);
		groupContent.addActor(btnShare);
		groupContent.addActor(btnQuit);
		addActor(groupContent);
	}
	public void show(String[] strName, Image[] imgTopPlayer) {
		// Removes rows from an earlier call so that repeated shows do not stack.
		groupName.clear();
		setVisible(true);
		// strName must not be empty, because a length of 0 gives the two arrays below a negative
		// size. imgTopPlayer must hold at least strName.length images.
		Label[] lbName = new Label[strName.length];
		Image[] bgNormal = new Image[strName.length-1];
		Image[] imgNumber = new Image[strName.length-1];
		
		// Rows start at second place, since bgTop1 serves first place. Row i sits at y 310 - i*60
		// with icon "icon_number"+(i+2); for example, 4 names give rows at 310, 250 and 190 with
		// icons 2 to 4.
		for (int i = 0; i < bgNormal.length; i++) {
			bgNormal[i] = new Image(uiAtlas.findRegion("fh (1)"));
			bgNormal[i].setSize(300, 45);
			bgNormal[i].setPosition(320, 310-i*60);
			groupName.addActor(bgNormal[i]);
			
			try {
				imgNumber[i] = new Image(uiAtlas.findRegion("icon_number"+(i+2)));
				imgNumber[i].setPosition(575, 300-i*60);
				groupName.addActor(imgNumber[i]);
			} catch (Exception e) {
				System.out.println("icon_number"+(i+2));
			}
		}
		// Name i and its avatar sit at y 370 - i*60, so name 0 lines up with bgTop1 and name 1
		// with bgNormal[0] at 310.
		for (int i = 0; i < lbName.length; i++) {
			lbName[i] = new Label(strName[i], game.skin.get("styleNormal", Label.LabelStyle.class));
			groupName.addActor(lbName[i]);
			lbName[i].setPosition(400, 370-i*60);
			imgTopPlayer[i].setSize(40, 40);
			// Adding the caller's image moves it into groupName, because scene2d removes an actor
			// from its previous parent when it is added to another.
			groupName.addActor(imgTopPlayer[i]);
			imgTopPlayer[i].setPosition(335, 372-i*60);
		}
	}
}
