/*
 * Full-screen alert that shows one fixed image centered over a full-screen background. show()
 * fades the image in over 1.5 seconds, hides the group, waits half a second, then sets end back to
 * true. While end is false, callers know the alert is still running.
 */
package vpoint.cangua.group;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class AlertNoMove extends AbstractGroup {
	public boolean	end	= true;
	Image		imgBackground;
	
	public AlertNoMove() {
		setSize(game.assumeWidth, game.assumeHeight);
		Image khung_mo = new Image(bgAtlas.findRegion("khung_mo"));
		khung_mo.setFillParent(true);
		addActor(khung_mo);
		
		imgBackground = new Image(uiAtlas.findRegion("bg_alert_nolegalmove"));
		addActor(imgBackground);
		imgBackground.setPosition(game.assumeWidth / 2.0F - imgBackground.getWidth() / 2, game.assumeHeight / 2.0F - imgBackground.getHeight() / 2);
	}
	
	public void show() {
		end = false;
		setVisible(true);
		// Only the centered image fades; the background behind it appears at full opacity at once.
		imgBackground.getColor().a = 0;
		imgBackground.addAction(Actions.sequence(Actions.fadeIn(1.5f), new Action() {
			@Override
			public boolean act(float delta) {
				// Returning true completes this step right away, so the sequence goes on to the
				// delay.
				setVisible(false);
				return true;
			}
		}, Actions.delay(.5f), Actions.run(new Runnable() {
			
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
