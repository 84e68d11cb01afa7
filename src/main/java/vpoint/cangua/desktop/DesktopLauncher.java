/*
 * Starts the desktop game by giving LwjglApplication a MyGame and a window configuration. The two
 * builders are public, and GameDriver uses them as well, changing only forceExit before it
 * launches the same game.
 */
package vpoint.cangua.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import vpoint.cangua.core.MyGame;

/**
 * Opens the game in a 960x640 window, the design size the resolution code picks.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		new LwjglApplication(createGame(), createConfiguration());
	}

	/**
	 * The action is set before the application starts, so that create() already reaches the
	 * platform.
	 */
	public static MyGame createGame() {
		MyGame game = MyGame.getInstance();
		game.setAction(new DesktopAction());
		return game;
	}

	public static LwjglApplicationConfiguration createConfiguration() {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = MyGame.APP_NAME;
		config.width = 960;
		config.height = 640;
		return config;
	}
}
