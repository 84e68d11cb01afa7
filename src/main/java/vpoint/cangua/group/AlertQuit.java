/*
 * Builds a full-screen quit confirmation as one group: a backdrop filling the group, a centred
 * dialog image, a question label and Yes and No buttons placed about the centre. The constructor
 * runs init, addActor and addListener in that order. Both buttons play the click sound. No also
 * hides the group, while Yes does nothing further in this class.
 */
package vpoint.cangua.group;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import vpoint.cangua.core.ClickManager;

public class AlertQuit extends AbstractGroup {
	public Image	bgKhungMo;
	public Image	bgAlert;
	public Button	btnYes;
	public Button	btnNo;
	Label		lbTitle;
	
	/**
	 * init must run first because addActor and addListener use the fields it creates.
	 */
	public AlertQuit() {
		init();
		addActor();
		addListener();
	}
	
	@Override
	public void init() {
		// Size is set before positioning because the label and buttons are placed from getWidth
		// and getHeight.
		setSize(game.assumeWidth, game.assumeHeight);
		bgKhungMo = new Image(bgAtlas.findRegion("khung_mo"));
		// The backdrop takes the group's size, which was set to the whole assumed screen just
		// above.
		bgKhungMo.setFillParent(true);
		bgAlert = new Image(bgAtlas.findRegion("bg_alert"));
		// Centres the dialog image. For example, an 800 by 480 area and a 400 by 200 image put it
		// at (200, 140).
		bgAlert.setPosition(game.assumeWidth / 2.0F - bgAlert.getWidth() / 2, game.assumeHeight / 2.0F - bgAlert.getHeight() / 2);
		
		lbTitle = new Label("Do you want to quit game?", game.skin.get("styleNormal", Label.LabelStyle.class));
		// The font's bounds give the rendered text width, and half of it placed left of the centre
		// centres the label, 60 above the middle.
		float temp = lbTitle.getStyle().font.getBounds(lbTitle.getText()).width;
		lbTitle.setPosition(getWidth() / 2 - temp / 2, getHeight() / 2 + 60);
		
		btnYes = new Button(game.skin.get("btnYes", Button.ButtonStyle.class));
		btnNo = new Button(game.skin.get("btnNo", Button.ButtonStyle.class));
		
		// The buttons sit 20 either side of the centre. With a width of 800, btnNo starts at 420
		// and btnYes ends at 380.
		btnYes.setPosition(getWidth() / 2 - btnYes.getWidth() - 20, getHeight() / 2 - 50);
		btnNo.setPosition(getWidth() / 2 + 20, getHeight() / 2 - 50);
	}
	
	@Override
	public void addActor() {
		// Adding order is draw order, so the dimmed backdrop stays behind the dialog.
		addActor(bgKhungMo);
		addActor(bgAlert);
		addActor(lbTitle);
		addActor(btnYes);
		addActor(btnNo);
	}
	
	@Override
	public void addListener() {
		btnYes.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
			}
		});
		btnNo.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Only No hides the group. Yes does nothing beyond ClickManager's own handling.
				setVisible(false);
			}
		});
	}
}
