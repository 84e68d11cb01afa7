/*
 * Serves as the text-field on-screen keyboard by wrapping a KeyboardLayout. Typed characters are
 * replayed as keyTyped on the stage of the current screen when that screen is an AbstractScreen.
 * show(true) adds the keyboard to that stage, and show(false) removes it. When the focused actor
 * would be hidden, the stage camera is shifted down on show and recentered on hide.
 */
package vpoint.cangua.actors;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.OnscreenKeyboard;

import vpoint.cangua.actors.keyboard.KeyboardLayout;
import vpoint.cangua.core.MyGame;
import vpoint.cangua.screen.AbstractScreen;

public class DefaultKeyboard extends Table implements OnscreenKeyboard {
	public static DefaultKeyboard instance = null;
	private KeyboardLayout keyboard;
	
	public DefaultKeyboard(Skin skin, TextureAtlas uiAtlas) {
		keyboard = new KeyboardLayout(skin) {
			@Override
			protected void onReturn() {
				show(false);
			}

			@Override
			protected void onKeyTyped(char character) {
				Screen scr = MyGame.getInstance().getScreen();
				if(scr instanceof AbstractScreen){
					((AbstractScreen)scr).getStage().keyTyped(character);
				}
			}
		};
		add(keyboard);
		pack();
	}
	
	@Override
	public void show(boolean visible) {
		MyGame game = MyGame.getInstance();
		if(visible){
			Screen scr = game.getScreen();
			if(scr instanceof AbstractScreen){
				keyboard.reset();
				AbstractScreen as = (AbstractScreen) scr;
				// If the keyboard is already on this stage, it is only brought to the front; its
				// position and the camera are left as they are.
				if(getStage() != as.getStage()){
					as.getStage().addActor(this);
					setX((as.getStage().getWidth() - getWidth())/2);
					
					Actor focusActor = as.getStage().getKeyboardFocus();
					Vector2 v = new Vector2();
					focusActor.localToStageCoordinates(v);
					// The camera is shifted when the focused actor's origin is within pref height
					// plus 10 of the bottom. For example, with a pref height of 320 and the actor
					// at y 100, delta is 230. The camera moves down 230, and the keyboard at y
					// -230 shows at the screen bottom with the actor 10 above it.
					if(v.y <= (getPrefHeight()+10)){
						float delta = (getPrefHeight()-v.y+10);
						as.getStage().getCamera().translate(0, -delta, 0);
						setY(-delta);
					}
					else{
						// Otherwise the keyboard starts just below the stage and slides up to y 0,
						// centered, in 0.2 s.
						setY(-getPrefHeight());
						addAction(Actions.moveTo((as.getStage().getWidth() - getWidth())/2, 0, 0.2f));
					}
				}
				else{
					toFront();
				}
			}
		}
		else{
			if(getStage() != null){
				Screen scr = MyGame.getInstance().getScreen();
				if(scr instanceof AbstractScreen){
					AbstractScreen as = (AbstractScreen) scr;
					// Recentering on the stage middle undoes any camera shift made by show(true).
					as.getStage().getCamera().position.set(as.getStage().getWidth()/2, as.getStage().getHeight()/2, 0);
				}
				remove();
			}
		}
	}
}
