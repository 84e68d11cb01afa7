/*
 * Builds a dialog whose content table holds an empty title cell above a body table on the
 * "white_bg" background, and turns Escape and Back into a call to onBackKeyPressed. Callers fill
 * the title through getTitleCell and the body through getTable.
 */
package vpoint.cangua.actors;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.esotericsoftware.tablelayout.Cell;

public class CommonDialog extends Dialog {
	
	private Cell titleCell;
	private Table tbl;	
	
	public CommonDialog(Skin skin) {
		super("", skin);
		Table tblContent = getContentTable();
		titleCell = tblContent.add();
		
		tbl = new Table(skin);
		tbl.setBackground("white_bg");
		tblContent.row();
		tblContent.add(tbl);

		addListener(new InputListener(){
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				// Returning true consumes the key, so Escape and Back never reach other listeners;
				// any other key falls through to the default handling.
				if(keycode == Keys.ESCAPE || keycode == Keys.BACK){
					onBackKeyPressed();
					return true;
				}
				return super.keyDown(event, keycode);
			}
		});
	}
	
	/**
	 * Does nothing by default, so pressing Back leaves the dialog open unless a subclass overrides
	 * this.
	 */
	protected void onBackKeyPressed() {
	}

	public Cell getTitleCell() {
		return titleCell;
	}
	
	public Table getTable(){
		return tbl;
	}
}
