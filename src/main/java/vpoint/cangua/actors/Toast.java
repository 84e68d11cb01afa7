/*
 * Shows a short message label centred near the stage bottom. It fades in, stays one second, fades
 * out and then removes itself, and it ignores touches so it never blocks input underneath.
 */
package vpoint.cangua.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class Toast extends Label {
	public Toast(CharSequence text, Skin skin, String styleName) {
		super(text, skin, styleName);
	}

	public static void show(Stage stage, Skin skin, String styleName, String message){		
		Toast t = new Toast(message, skin, styleName);
		// Text wider than 80% of the stage is wrapped to that width and its height recomputed. For
		// example, on a 1000-wide stage the label is capped at 800 and placed at x 100, 10% up
		// from the bottom.
		if(t.getPrefWidth() > stage.getWidth()*0.8f){
			t.setWidth(stage.getWidth()*0.8f);
			t.setWrap(true);
			t.setHeight(t.getPrefHeight());
			t.setPosition((stage.getWidth()-t.getWidth())/2, stage.getHeight()*0.1f);
		}
		else{
			t.setPosition((stage.getWidth()-t.getPrefWidth())/2, stage.getHeight()*0.1f);
		}
		// Alpha starts at zero so the label is invisible until the fade-in begins.
		t.getColor().a = 0;
		t.addAction(Actions.sequence(
				Actions.fadeIn(0.3f),
				Actions.delay(1f),
				Actions.fadeOut(0.3f),
				Actions.removeActor()));
		t.setTouchable(Touchable.disabled);
		stage.addActor(t);
	}
	
	public static void show(final Stage stage, final Skin skin, final String message){	
		// The toast is built on the render thread at the next frame, so this overload can be
		// called from other threads; it uses the skin's "toast" label style.
		Gdx.app.postRunnable(new Runnable(){
			@Override
			public void run() {
				show(stage, skin, "toast", message);
			}
		});
	}
}
