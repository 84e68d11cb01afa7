/*
 * Full-screen capture notice: a background image covers the group and a centered panel shows two
 * text lines naming the victim and the capturer. show() plays a sound, fades the panel in over two
 * seconds, hides the whole group, waits half a second, then sets end back to true. Callers can
 * poll end to wait until the notice has run its course.
 */
package vpoint.cangua.group;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import vpoint.cangua.core.SoundManager;

public class AlertCapture extends AbstractGroup {
	/**
	 * Starts true because no notice is running; show() clears it and the last step of its action
	 * sequence sets it again.
	 */
	public boolean	end	= true;
	Group		grAlert;
	Image		imgBackground;
	Label		lbAlert;
	Label		lbAlert1;
	
	public AlertCapture() {
		setSize(game.assumeWidth, game.assumeHeight);
		Image khung_mo = new Image(bgAtlas.findRegion("khung_mo"));
		khung_mo.setFillParent(true);
		addActor(khung_mo);
		
		grAlert = new Group();
		addActor(grAlert);
		
		imgBackground = new Image(uiAtlas.findRegion("bg_alertCapture"));
		grAlert.addActor(imgBackground);
		imgBackground.setPosition(game.assumeWidth / 2.0F - imgBackground.getWidth() / 2, game.assumeHeight / 2.0F - imgBackground.getHeight() / 2);
		
		lbAlert = new Label("", game.skin.get("font20", Label.LabelStyle.class));
		lbAlert1 = new Label("", game.skin.get("font20", Label.LabelStyle.class));
		grAlert.addActor(lbAlert);
		grAlert.addActor(lbAlert1);
	}
	
	public void show(String attack, String victim) {
		end = false;
		setVisible(true);
		lbAlert.setText(victim + "'s piece is");
		lbAlert1.setText("captured by " + attack);
		// Each line is centered by measuring its width in the label's font. For example, a width
		// of 200 on a group 800 wide gives x = 400 - 100 = 300. The two lines sit 20 above and 20
		// below the vertical middle.
		float tmp1 = lbAlert.getStyle().font.getBounds(lbAlert.getText()).width;
		lbAlert.setX(getWidth() / 2 - tmp1 / 2);
		lbAlert.setY(getHeight() / 2 + 20);
		
		float tmp2 = lbAlert1.getStyle().font.getBounds(lbAlert1.getText()).width;
		lbAlert1.setX(getWidth() / 2 - tmp2 / 2);
		lbAlert1.setY(getHeight() / 2 - 20);
		
		// Hiding the group does not stop its actions, so the delay and the final run still
		// complete after setVisible(false). The fade starts from transparent.
		grAlert.getColor().a = 0;
		// The steps run in order: sound, fade-in, hide, delay, then the end flag.
		grAlert.addAction(Actions.sequence(Actions.run(new Runnable() {
			@Override
			public void run() {
				game.sound.play(SoundManager.GameSound.daNgua);
			}
		}), Actions.fadeIn(2), new Action() {
			// Returning true ends this step at once, so the sequence moves on to the delay.
			@Override
			public boolean act(float delta) {
				setVisible(false);
				return true;
			}
		}, Actions.delay(0.5f), Actions.run(new Runnable() {
			
			// Runs only after the hide and the delay, so end turns true half a second after the
			// notice vanishes.
			@Override
			public void run() {
				end = true;
				
			}
		})));
		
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
	
}
