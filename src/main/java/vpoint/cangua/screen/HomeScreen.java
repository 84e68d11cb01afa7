/*
 * Main menu with a background, a tilted dice icon, a play button and a row of seven icon buttons:
 * share, settings, rate, feedback, history, more apps and rules. Share, rate and settings show
 * popup groups that are built hidden and added above the rest. History and rules switch screens
 * after a short press animation. One instance is kept through getInstance. The back key saves
 * preferences, disposes the stage, clears the home and option instances and exits. show restarts
 * the background music and applies the sound switches from the settings popup.
 */
package vpoint.cangua.screen;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import vpoint.cangua.actors.Image;
import vpoint.cangua.core.ClickManager;
import vpoint.cangua.core.SoundManager;
import vpoint.home.group.Rate;
import vpoint.home.group.Setting;
import vpoint.home.group.Share;

public class HomeScreen extends AbstractScreen {
	public static HomeScreen instance = null;
	private TextureAtlas bgAtlas;
	private TextureAtlas uiAtlas;
	private Image background;
	private Image xucXac;
	Table tableButton;
	Button btnPlay;
	private Image btnSetting;
	private Image btnRate;
	private Image btnMoreApp;
	private Image btnFeedback;
	private Image btnRules;
	private Image btnShare;
	private Share grShare;
	private Image btnHistory;
	private Setting grSetting;
	private Rate grRate;

	public HomeScreen() {
		stage.enableDrag = true;
		init();
		addListener();
		addActor();
	}

	public void init() {
		tableButton = new Table();
		tableButton.setPosition(getDimen("tableButton_x"), getDimen("tableButton_y"));
		bgAtlas = game.manager.get("data/graphics/bg.atlas", TextureAtlas.class);
		uiAtlas = game.manager.get("data/graphics/ui.atlas", TextureAtlas.class);
		background = new Image(bgAtlas.findRegion("dadsads"));
		background.setFillParent(true);
		xucXac = new Image(uiAtlas.findRegion("icon_dice4"));
		// Centring the origin makes rotateBy(20) turn the dice about its middle rather than its
		// corner.
		xucXac.setOrigin(xucXac.getWidth() / 2, xucXac.getHeight() / 2);
		// The name makes setPosition read "xucXac_x" and "xucXac_y" under this screen's name.
		xucXac.setName("xucXac");
		setPosition(xucXac);
		xucXac.rotateBy(20f);
		btnPlay = new Button(game.skin.get("btnPlayHome", ButtonStyle.class));
		btnShare = new Image(uiAtlas.findRegion("btn_share"));
		// Each icon is a 60 by 60 cell followed by an empty cell 10 wide, so the row of seven is
		// 7*60 + 7*10 = 490 wide, trailing gap included.
		tableButton.add(btnShare).width(60).height(60);
		tableButton.add().width(10);
		btnSetting = new Image(uiAtlas.findRegion("btn_setting"));
		tableButton.add(btnSetting).width(60).height(60);
		tableButton.add().width(10);
		btnRate = new Image(uiAtlas.findRegion("btn_rate"));
		tableButton.add(btnRate).width(60).height(60);
		tableButton.add().width(10);
		btnFeedback = new Image(uiAtlas.findRegion("btn_feedback"));
		tableButton.add(btnFeedback).width(60).height(60);
		tableButton.add().width(10);
		btnHistory = new Image(uiAtlas.findRegion("btn_history"));
		tableButton.add(btnHistory).width(60).height(60);
		tableButton.add().width(10);
		btnMoreApp = new Image(uiAtlas.findRegion("btn_more"));
		tableButton.add(btnMoreApp).width(60).height(60);
		tableButton.add().width(10);
		btnRules = new Image(uiAtlas.findRegion("btn_rules"));
		tableButton.add(btnRules).width(60).height(60);
		tableButton.add().width(10);
		btnPlay.setPosition(getDimen("btnPlay_x"), getDimen("btnPlay_y"));
		grShare = new Share();
		// Popups start hidden; only their icon's click shows them.
		grShare.setVisible(false);
		grRate = new Rate();
		grRate.setVisible(false);
		grSetting = new Setting();
		grSetting.setVisible(false);
	}

	public void addListener() {
		btnRules.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The press runs at once and the screen switch runs 0.4 seconds later through the
				// actor's actions, so the press shows before the menu is replaced.
				btnRules.addAction(Actions.sequence(Actions.run(new Runnable() {

					@Override
					public void run() {
						btnRules.press();
					}
				}), Actions.delay(0.4f), Actions.run(new Runnable() {

					@Override
					public void run() {
						game.setScreen(RulesScreen.getInstance());
					}
				})));
			}
		});
		btnShare.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				btnShare.press();
				grShare.setVisible(true);
			}
		});
		btnRate.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				btnRate.press();
				grRate.setVisible(true);
			}
		});
		btnSetting.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				btnSetting.press();
				grSetting.setVisible(true);
			}
		});
		btnPlay.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				game.setScreen(OptionScreen.getInstance());
				// The banner goes off on the way to the option screen; show turns it back on when
				// this screen returns.
				game.setBanner(false);
			}
		});
		btnHistory.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				btnHistory.addAction(Actions.sequence(Actions.run(new Runnable() {

					@Override
					public void run() {
						btnHistory.press();
					}
				}), Actions.delay(0.4f), Actions.run(new Runnable() {

					@Override
					public void run() {
						game.setScreen(HistoryScreen.getInstance());
					}
				})));
			}
		});
		btnFeedback.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				btnFeedback.press();
				game.feed();
			}
		});
		btnMoreApp.addListener(new ClickManager(game) {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				btnMoreApp.press();
				game.more();
			}
		});
	}

	public void addActor() {
		stage.addActor(background);
		stage.addActor(xucXac);
		stage.addActor(btnPlay);
		stage.addActor(tableButton);
		stage.addActor(grShare);
		stage.addActor(grRate);
		// Added last so the popups draw over the background, dice, play button and icon row.
		stage.addActor(grSetting);
	}

	@Override
	protected void onBackKeyPress() {
		super.onBackKeyPress();
		game.upDatePref();
		game.showAdsAndInter(true, 60 * 1000);
		// The stage is released here, so instance is cleared right after to keep getInstance from
		// returning a screen with a disposed stage.
		stage.dispose();
		instance = null;
		// The option screen's shared instance is cleared too, so both are rebuilt on their next
		// getInstance.
		OptionScreen.instance = null;
		game.exit();
	}

	public static HomeScreen getInstance() {
		if (instance == null) {
			instance = new HomeScreen();
		}
		return instance;
	}

	@Override
	public void render(float delta) {
		super.render(delta);
	}

	@Override
	public void show() {
		super.show();
		// Music restarts at full volume each time the menu appears, then follows the settings
		// popup's music and sound buttons, so changes made there take effect here.
		game.sound.play(SoundManager.GameMusic.nhacNen);
		game.sound.setVolumeMusic(SoundManager.GameMusic.nhacNen, 1);
		game.sound.setMusicOn(grSetting.btnMusicOn.isChecked());
		game.sound.setSoundOn(grSetting.btnSoundOn.isChecked());
		game.setBanner(true);
	}

}
