/*
 * Base for the game's screens: each gets a stage sized to the game's assumed width and height and
 * drawn with the game's shared batch. Input and per-frame updates go through a two-way hook. The
 * inner stage forwards each event to an overridable screen method, and that method by default
 * calls back into a "2" method on the stage that runs the normal stage handling. A subclass can
 * therefore intercept touches, keys or act, and call super to keep the usual behaviour. Layout
 * values are looked up by the subclass's simple name plus a key, and show makes the stage the
 * input processor.
 */
package vpoint.cangua.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import vpoint.cangua.core.DragDropStage;
import vpoint.cangua.core.MyGame;

public abstract class AbstractScreen implements Screen{
	/**
	 * Assigned by its initializer before the constructor body runs, so GameStage's constructor can
	 * already read game's sizes and batch.
	 */
	protected MyGame game = MyGame.getInstance();
	private String className;
	protected final GameStage stage;
	
	class GameStage extends DragDropStage
	{
		public GameStage(boolean keepAspect) {
			super(game.assumeWidth, game.assumeHeight, keepAspect, game.batch);
		}

		@Override
		public boolean keyDown(int keyCode) {
			return AbstractScreen.this.keyDown(keyCode);
		}

		@Override
		public boolean touchUp(int screenX, int screenY, int pointer, int button) {
			return AbstractScreen.this.touchUp(screenX, screenY, pointer, button);
		}
		
		@Override
		public boolean touchDown(int screenX, int screenY, int pointer,	int button) {
			return AbstractScreen.this.touchDown(screenX, screenY, pointer, button);
		}
		
		@Override
		public boolean touchDragged(int screenX, int screenY, int pointer) {
			return AbstractScreen.this.touchDragged(screenX, screenY, pointer);
		}
		
		public boolean keyDown2(int keyCode) {
			// Back handling runs only when no actor took the key, so ESCAPE or BACK falls through
			// to onBackKeyPress and is then reported as handled.
			boolean result = super.keyDown(keyCode);

			if (result==false) {
				if (keyCode==Keys.ESCAPE || keyCode==Keys.BACK) {
					onBackKeyPress();
					result = true;
				}
			}
			return result;
		}
		
		public boolean touchUp2(int screenX, int screenY, int pointer, int button)
		{
			return super.touchUp(screenX, screenY, pointer, button);
		}
		
		public boolean touchDown2(int screenX, int screenY, int pointer, int button)
		{
			return super.touchDown(screenX, screenY, pointer, button);
		}
		
		public boolean touchDragged2(int screenX, int screenY, int pointer)
		{
			return super.touchDragged(screenX, screenY, pointer);
		}
		
		@Override
		public void act(float delta) {
			AbstractScreen.this.act(delta);
		}
		
		public void act2(float delta)
		{
			// Calling super.act rather than act here keeps this from looping back into the
			// screen's act hook.
			super.act(delta);
		}
	}

	public AbstractScreen() {
		this(false);
	}

	public AbstractScreen(boolean keepAspect) {
		super();
		stage = new GameStage(keepAspect);
		// Stored so getDimen looks keys up under the concrete subclass's name, e.g.
		// "HistoryScreen" rather than "AbstractScreen".
		className = getClass().getSimpleName();
	}
	
	protected void onBackKeyPress()
	{

	}
	
	protected boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		return stage.touchDown2(screenX, screenY, pointer, button);
	}

	protected boolean touchDragged(int screenX, int screenY, int pointer)
	{
		return stage.touchDragged2(screenX, screenY, pointer);
	}

	protected boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		return stage.touchUp2(screenX, screenY, pointer, button);
	}
	
	public boolean keyDown(int keyCode)
	{
		return stage.keyDown2(keyCode);
	}
	
	protected void act(float delta)
	{
		stage.act2(delta);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
		// Table debug lines get their own begin/end on the shared batch, after the stage has
		// finished drawing.
		game.batch.begin();
		Table.drawDebug(stage);
		game.batch.end();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		// Catching the back key lets it reach keyDown and then onBackKeyPress instead of being
		// left to the platform.
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {

	}
	
	public float getDimen(String key){
		return game.getDimen(className, key);
	}

	/**
	 * An actor named "btnX" is placed at the dimensions "btnX_x" and "btnX_y"; an actor with no
	 * name is left where it is.
	 */
	public void setPosition(Actor actor) {
		String name = actor.getName();
		if (name!=null) {
			actor.setPosition(
					getDimen(name+"_x"),
					getDimen(name+"_y"));
		}
	}

	public void setSize(Actor actor) {
		String name = actor.getName();
		if (name!=null) {
			actor.setSize(
					getDimen(name+"_width"),
					getDimen(name+"_height"));
		}
	}

	public Stage getStage() {
		return stage;
	}
	
	public boolean isActive() {
		return game.getScreen()==AbstractScreen.this;
	}

}
