/*
 * Checks that starting the game reaches the home screen with the play button style and the title
 * and rules fonts loaded.
 */
package vpoint.cangua;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import org.junit.Test;

import vpoint.cangua.core.MyGame;
import vpoint.cangua.screen.HomeScreen;

public class StartTest {

	@Test
	public void reachesTheHomeScreenWithSkinAndFonts() throws Exception {
		// start launches only once per JVM, so this also holds when another test started the game
		// first.
		MyGame game = GameDriver.start();
		assertTrue(game.getScreen() instanceof HomeScreen);
		assertNotNull(game.skin.get("btnPlayHome", ButtonStyle.class));
		assertNotNull(game.fontManager.fontTitle);
		assertNotNull(game.fontManager.fontRulesBold);
	}
}
