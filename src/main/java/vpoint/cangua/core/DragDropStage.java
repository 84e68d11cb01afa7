/*
 * A scene2d stage that, while enableDrag is true, lets a touch pick up a named actor, moves it
 * with the pointer and, on release, prints its position to standard output as two dimen lines.
 * prev carries the picked actor from touchDown through touchDragged to touchUp, which clears it.
 * Every event is still passed on to Stage, whether or not dragging is on.
 */
package vpoint.cangua.core;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class DragDropStage extends Stage {
	private Actor prev;
	private Vector2 tmp = new Vector2();
	public boolean enableDrag = false;

	public DragDropStage(float width, float height, boolean stretch, SpriteBatch batch) {
		// stretch true selects ExtendViewport and false selects StretchViewport.
		super(stretch ? new ExtendViewport(width, height) : new StretchViewport(width, height), batch);
	}

	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		if (!enableDrag) {
			return super.touchDown(screenX, screenY, pointer, button);
		}
		tmp.set(screenX, screenY);
		// Converts from screen pixels to stage units so hit and setPosition work in the same
		// coordinates as the actors.
		tmp.set(screenToStageCoordinates(tmp));
		Actor a = hit(tmp.x, tmp.y, true);
		// Unnamed actors are skipped, because the printed resource names are built from getName; a
		// miss leaves prev as it was, normally null after touchUp.
		if (a != null && a.getName() != null) {
			prev = a;
		}
		return super.touchDown(screenX, screenY, pointer, button);
	}

	public boolean touchDragged(int screenX, int screenY, int pointer) {
		if (!enableDrag) {
			return super.touchDragged(screenX, screenY, pointer);
		}
		if (prev != null) {
			tmp.set(screenX, screenY);
			tmp.set(screenToStageCoordinates(tmp));
			// Subtracting the origin puts the actor's origin under the pointer, e.g. pointer
			// (100,50) with origin (10,10) gives position (90,40).
			prev.setPosition(tmp.x - prev.getOriginX(), tmp.y - prev.getOriginY());
		}
		return super.touchDragged(screenX, screenY, pointer);
	}

	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		if (!enableDrag) {
			return super.touchUp(screenX, screenY, pointer, button);
		}
		if (prev != null) {
			// print the dropped position as dimen resources
			System.out.println("<dimen name=\"" + prev.getName() + "_x\" value=\"" + prev.getX() + "\" />");
			System.out.println("<dimen name=\"" + prev.getName() + "_y\" value=\"" + prev.getY() + "\" />");
			prev = null;
		}
		return super.touchUp(screenX, screenY, pointer, button);
	}
}
