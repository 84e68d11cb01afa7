/*
 * Base for scene2d groups: each instance fetches the shared game object and the UI and background
 * atlases from the asset manager while it is being constructed, so both atlases must be loaded
 * before any subclass is built.
 */
package vpoint.cangua.group;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;

import vpoint.cangua.core.MyGame;

public abstract class AbstractGroup extends Group {
	public MyGame	game		= MyGame.getInstance();
	public TextureAtlas	uiAtlas		= game.manager.get("data/graphics/ui.atlas", TextureAtlas.class);
	public TextureAtlas	bgAtlas		= game.manager.get("data/graphics/bg.atlas", TextureAtlas.class);
	
	public abstract void init();
	
	public abstract void addActor();
	
	public abstract void addListener();
}
