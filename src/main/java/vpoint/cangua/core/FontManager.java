/*
 * Creates and holds the game's bitmap fonts, each built from a .fnt descriptor under data/font and
 * the same-named region of one shared atlas. The constructor only stores the game, so every font
 * field stays null until init runs. init reads the atlas from game.manager, so that asset must
 * already be loaded there before init is called.
 */
package vpoint.cangua.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class FontManager {
	private MyGame game;
	public BitmapFont font20;
	public BitmapFont font30Number;
	public BitmapFont font30;
	public BitmapFont font35;
	public BitmapFont fontTitle;
	public BitmapFont fontPlayerName;
	public BitmapFont fontRules;
	public BitmapFont fontRulesBold;

	public FontManager(MyGame game) {
		this.game = game;
	}

	public void init() {
		// AssetManager.get returns the already loaded atlas and throws if it has not finished
		// loading, so init has to run after loading completes.
		TextureAtlas fontAtlas = game.manager.get("data/font/font.atlas");
		// Passing false leaves the glyphs unflipped for a y-up camera, and each font draws from
		// the shared atlas texture rather than loading its own.
		fontTitle = new BitmapFont(Gdx.files.internal("data/font/fontTitle.fnt"), fontAtlas.findRegion("fontTitle"), false);
		font35 = new BitmapFont(Gdx.files.internal("data/font/font35.fnt"), fontAtlas.findRegion("font35"), false);
		font30 = new BitmapFont(Gdx.files.internal("data/font/font30.fnt"), fontAtlas.findRegion("font30"), false);
		font30Number = new BitmapFont(Gdx.files.internal("data/font/font30Number.fnt"), fontAtlas.findRegion("font30Number"), false);
		font20 = new BitmapFont(Gdx.files.internal("data/font/font20.fnt"), fontAtlas.findRegion("font20"), false);
		fontPlayerName = new BitmapFont(Gdx.files.internal("data/font/fontPlayerName.fnt"), fontAtlas.findRegion("fontPlayerName"),
				false);
		fontRules = new BitmapFont(Gdx.files.internal("data/font/fontRules.fnt"), fontAtlas.findRegion("fontRules"), false);
		fontRulesBold = new BitmapFont(Gdx.files.internal("data/font/fontRulesBold.fnt"), fontAtlas.findRegion("fontRulesBold"), false);
	}
}
