/*
 * Shows move highlights on the 60-square board, using one hidden 30×30 image per track square and
 * six per colour's home column, all drawn from the "bg_nuocdi(loai7)" region of the current theme
 * atlas. The constructor runs init, which calls draw to build the images and place them from the
 * coordinate tables in Const, then adds each one hidden. A highlight call shows a run of squares
 * and swaps the last one to "bg_nuocdicuoi(loai7)". That marker stays until End or changeTheme
 * resets it, so a later highlight made without End leaves the earlier marker in place.
 */
package vpoint.cangua.group;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.cangua.core.Const;

public class BanCoHighlightLoai7 extends AbstractGroup implements Const {

	/**
	 * Track squares; image i sits at coordinatesLoai7[i], so indexes run 0 to 59.
	 */
	public Image[] oVuong;
	public Image[] yellowHl;
	public Image[] blueHl;
	public Image[] redHl;
	public Image[] greenHl;
	/**
	 * Shared by draw, the highlight methods and End; changeTheme replaces it, so markers placed
	 * afterwards come from the new theme.
	 */
	public TextureAtlas themeAtlas;
	/**
	 * Used to build the atlas path in draw; changeTheme works from its own argument and leaves
	 * this field as the constructor set it.
	 */
	int intTheme;

	public BanCoHighlightLoai7(int intTheme) {
		this.intTheme = intTheme;
		init();
		addActor();
		addListener();
	}
	public void draw() {
		// AssetManager.get throws if this atlas has not been loaded, so the theme must be loaded
		// before the board is built.
		themeAtlas =  game.manager.get("data/graphics/theme"+intTheme+".atlas", TextureAtlas.class);
		oVuong=new Image[60];
		for(int i=0;i<oVuong.length;i++){
			// Each square gets its own Image so visibility and drawable can change per square.
			oVuong[i]=new Image(themeAtlas.findRegion("bg_nuocdi(loai7)"));
			oVuong[i].setPosition(coordinatesLoai7[i][0], coordinatesLoai7[i][1]);	
			oVuong[i].setSize(30, 30);
		}
		yellowHl=new Image[6];
		for(int i=0;i<yellowHl.length;i++){
			yellowHl[i]=new Image(themeAtlas.findRegion("bg_nuocdi(loai7)"));
			yellowHl[i].setSize(30, 30);
			yellowHl[i].setPosition(chuongVangLoai7[i][0],chuongVangLoai7[i][1]);
	
		}
		greenHl=new Image[6];
		for(int i=0;i<greenHl.length;i++){
			greenHl[i]=new Image(themeAtlas.findRegion("bg_nuocdi(loai7)"));
			greenHl[i].setSize(30, 30);
			greenHl[i].setPosition(chuongXanhLoai7[i][0], chuongXanhLoai7[i][1]);
		}
		redHl=new Image[6];
		for(int i=0;i<redHl.length;i++){
			redHl[i]=new Image(themeAtlas.findRegion("bg_nuocdi(loai7)"));
			redHl[i].setSize(30, 30);
			redHl[i].setPosition(chuongDoLoai7[i][0], chuongDoLoai7[i][1]);
		}
		blueHl=new Image[6];
		for(int i=0;i<blueHl.length;i++){
			blueHl[i]=new Image(themeAtlas.findRegion("bg_nuocdi(loai7)"));
			blueHl[i].setSize(30, 30);
			blueHl[i].setPosition(chuongXanhDaTroiLoai7[i][0], chuongXanhDaTroiLoai7[i][1]);
		}
	}
	/**
	 * Calls draw first because the loops below read the arrays that draw fills; runs once, from
	 * the constructor.
	 */
	@Override
	public void init() {
		draw();
		for(int i=0;i<oVuong.length;i++){
			oVuong[i].setVisible(false);
			addActor(oVuong[i]);
		}
		for(int i=0;i<yellowHl.length;i++){
			addActor(yellowHl[i]);
			yellowHl[i].setVisible(false);
		}

		for(int i=0;i<redHl.length;i++){
			addActor(redHl[i]);
			redHl[i].setVisible(false);
		}
		for(int i=0;i<greenHl.length;i++){
			addActor(greenHl[i]);
			greenHl[i].setVisible(false);
		}
		for(int i=0;i<blueHl.length;i++){
			addActor(blueHl[i]);
			blueHl[i].setVisible(false);
		}
		
	}
	/**
	 * Gives every image a fresh drawable from the new atlas, which also clears any last-step
	 * marker; visible images stay visible.
	 */
	public void changeTheme(int intTheme){
		themeAtlas =  game.manager.get("data/graphics/theme"+intTheme+".atlas", TextureAtlas.class);
		for(int i=0;i<oVuong.length ;i++)
			oVuong[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai7)")));
		for(int i=0;i<yellowHl.length;i++)
			yellowHl[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai7)")));
		for(int i=0;i<greenHl.length;i++)
			greenHl[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai7)")));
		for(int i=0;i<redHl.length;i++)
			redHl[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai7)")));
		for(int i=0;i<blueHl.length;i++)
			blueHl[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai7)")));
	}
	@Override
	public void addListener() {
	}

	@Override
	public void addActor() {
	}
	//O vuong
	public void highlightOVuong(int begin, int end){ 
		// Shows track squares from begin up to but not including end, wrapping past square 59 when
		// begin is not below end. Example: begin 57 and end 3 show 57, 58, 59, 0, 1 and 2 and mark
		// square 2; begin equal to end shows all 60. end must be 1 to 60 because oVuong[end-1]
		// gets the marker.
		if(begin<end){
			for(int i=begin;i<end;i++){
				oVuong[i].setVisible(true);
			}
		}
		else{
			for(int i=begin;i<60;i++){
				oVuong[i].setVisible(true);
			}
			for(int i=0;i<end;i++){
				oVuong[i].setVisible(true);
			}
		}
		oVuong[end-1].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdicuoi(loai7)")));
	}
	//YELLOW
	public void highlightYellow(int begin, int end){
		// Shows home cells begin to end-1 and marks cell end-1; end must be 1 to 6, and the green,
		// blue and red versions below follow the same rule.
		for(int j=begin;j<end;j++){
			yellowHl[j].setVisible(true);
		}
		yellowHl[end-1].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdicuoi(loai7)")));
	}
	public void highlightGreen(int begin, int end){
			for(int j=begin;j<end;j++){
				greenHl[j].setVisible(true);
			}
			greenHl[end-1].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdicuoi(loai7)")));
	}
	public void highlightBlue(int begin, int end){
		for(int j=begin;j<end;j++){
			blueHl[j].setVisible(true);
		}
		blueHl[end-1].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdicuoi(loai7)")));
	}
	public void highlightRed(int begin, int end){
		for(int j=begin;j<end;j++){
			redHl[j].setVisible(true);
		}
		redHl[end-1].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdicuoi(loai7)")));
	}
	/**
	 * Hides every image and restores the default region on the track squares and home cells.
	 */
	public void End(){
		for(int i=0;i<oVuong.length;i++){
			// Restoring the plain region before hiding means the next highlight starts with no
			// leftover marker.
			oVuong[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai7)")));
			oVuong[i].setVisible(false);
		}
		for(int i=0;i<yellowHl.length;i++){
			yellowHl[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai7)")));
			yellowHl[i].setVisible(false);
		}
		for(int i=0;i<greenHl.length;i++){
			greenHl[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai7)")));
			greenHl[i].setVisible(false);
		}
		for(int i=0;i<blueHl.length;i++){
			blueHl[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai7)")));
			blueHl[i].setVisible(false);
		}
		for(int i=0;i<redHl.length;i++){
			redHl[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai7)")));
			redHl[i].setVisible(false);
		}
	}

}
