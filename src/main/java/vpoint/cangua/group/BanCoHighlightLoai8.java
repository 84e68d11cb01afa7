/*
 * Shows move highlights on the 68-square board with 25×25 images, one per track square and eight
 * per colour's home column, placed from the Loai8 coordinate tables in Const. The constructor
 * sizes the group to the assumed screen and calls draw directly, and draw adds each image hidden
 * as it is made, so init has nothing to do. highlightOVuong and the four colour methods show a run
 * and mark its last square. highlightVeChuong shows a move that leaves the track and enters a
 * colour's home column. End hides everything and restores the plain region, and changeTheme swaps
 * the atlas in place.
 */
package vpoint.cangua.group;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.cangua.core.Const;
import vpoint.cangua.gamelogic.GameLogic8;

public class BanCoHighlightLoai8 extends AbstractGroup implements Const {

	public Image[] oVuong;
	public Image[] yellowHl;
	public Image[] blueHl;
	public Image[] redHl;
	public Image[] greenHl;
	public TextureAtlas themeAtlas;
	int intTheme;

	public BanCoHighlightLoai8(int intTheme) {
		setSize(game.assumeWidth,game.assumeHeight);
		this.intTheme = intTheme;
		draw();
		addActor();
		addListener();
	}
	public void draw() {
		// AssetManager.get throws if this atlas has not been loaded, so the theme must be loaded
		// before construction.
		themeAtlas =  game.manager.get("data/graphics/theme"+intTheme+".atlas", TextureAtlas.class);
		// Track squares; image i sits at coordinatesLoai8[i], so indexes run 0 to 67.
		oVuong=new Image[68];
		for(int i=0;i<oVuong.length;i++){
			oVuong[i]=new Image(themeAtlas.findRegion("bg_nuocdi(loai7)"));
			oVuong[i].setSize(25, 25);
			oVuong[i].setPosition(coordinatesLoai8[i][0], coordinatesLoai8[i][1]);
			addActor(oVuong[i]);
			oVuong[i].setVisible(false);
		}
		greenHl=new Image[8];
		for(int i=0;i<greenHl.length;i++){
			greenHl[i]=new Image(themeAtlas.findRegion("bg_nuocdi(loai7)"));
			greenHl[i].setSize(25, 25);
			greenHl[i].setPosition(chuongXanhLoai8[i][0],chuongXanhLoai8[i][1]);
			addActor(greenHl[i]);
			greenHl[i].setVisible(false);
		}
		redHl=new Image[8];
		for(int i=0;i<redHl.length;i++){
			redHl[i]=new Image(themeAtlas.findRegion("bg_nuocdi(loai7)"));
			redHl[i].setSize(25, 25);
			redHl[i].setPosition(chuongDoLoai8[i][0], chuongDoLoai8[i][1]);
			addActor(redHl[i]);
			redHl[i].setVisible(false);
		}
		yellowHl=new Image[8];
		for(int i=0;i<yellowHl.length;i++){
			yellowHl[i]=new Image(themeAtlas.findRegion("bg_nuocdi(loai7)"));
			yellowHl[i].setSize(25, 25);
			yellowHl[i].setPosition(chuongVangLoai8[i][0], chuongVangLoai8[i][1]);
			addActor(yellowHl[i]);
			yellowHl[i].setVisible(false);
		}
		blueHl=new Image[8];
		for(int i=0;i<blueHl.length;i++){
			blueHl[i]=new Image(themeAtlas.findRegion("bg_nuocdi(loai7)"));
			blueHl[i].setSize(25, 25);
			blueHl[i].setPosition(chuongXanhDaTroiLoai8[i][0], chuongXanhDaTroiLoai8[i][1]);
			addActor(blueHl[i]);
			blueHl[i].setVisible(false);
		}
	}
	/**
	 * Replaces every drawable with the plain region of the new atlas, which clears markers without
	 * changing visibility.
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
	public void init() {
	}

	@Override
	public void addListener() {
	}

	@Override
	public void addActor() {
	}
	//NUoi vao o vuong
	public void highlightOVuong(int begin, int end){ 
		// Follows the same rule as the 60-square board but wraps past 67. Example: begin 66 and
		// end 2 show 66, 67, 0 and 1 and mark square 1; end must be 1 to 68.
		if(begin<end){
			for(int i=begin;i<end;i++){
				oVuong[i].setVisible(true);
			}
		}
		else{
			for(int i=begin;i<68;i++){
				oVuong[i].setVisible(true);
			}
			for(int i=0;i<end;i++){
				oVuong[i].setVisible(true);
			}
		}
		oVuong[end-1].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdicuoi(loai7)")));
	}
	/**
	 * intNumber picks the colour: 0 yellow, 1 green, 2 red, any other value blue. Each case shows
	 * the track from begin to that colour's entry square, then as many home cells as the move goes
	 * past the entry, and marks the last of those cells.
	 */
	public void highlightVeChuong(int intNumber, int begin, int intDiem){
		switch(intNumber){
		case 0:
			// Yellow leaves the track after square 67. Example: begin 65 and intDiem 5 give end0 =
			// 2, which shows squares 65 to 67 and yellow cells 0 and 1 and marks cell 1. end0 must
			// be 1 to 8, or the marker index falls outside yellowHl.
			int end0=begin+intDiem-68;
			for(int i=begin;i<68;i++){
				oVuong[i].setVisible(true);
			}
			for(int j=0;j<end0;j++){
				yellowHl[j].setVisible(true);
			}
			yellowHl[end0-1].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdicuoi(loai7)")));
			break;

		case 1:
			// Example: begin 14 and intDiem 5 shows squares 14–16 and then green cells 0 and 1
			// (end1 = 2). The move must pass the entry by 1 to 8 steps; from 66 to 68 the path
			// first wraps past square 68.
			int end1=GameLogic8.doiHQC(1, begin)+intDiem-68;
			for(int i=begin;i!=17;i=(i+1)%68){
				oVuong[i].setVisible(true);
			}
			for(int j=0;j<end1;j++){
				greenHl[j].setVisible(true);
			}
			greenHl[end1-1].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdicuoi(loai7)")));
			break;
		case 2:
			// Red leaves the track after square 33, with no wrap, so begin must be 33 or below.
			// Example: begin 31 and intDiem 4 give end2 = 1, which shows squares 31 to 33 and
			// marks red cell 0.
			int end2=begin+intDiem-34;
			for(int i=begin;i<34;i++){
				oVuong[i].setVisible(true);
			}
			for(int j=0;j<end2;j++){
				redHl[j].setVisible(true);
			}
			redHl[end2-1].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdicuoi(loai7)")));
			break;
		default:
			// Blue leaves the track after square 50. Example: begin 49 and intDiem 6 give end3 =
			// 4, which shows squares 49 and 50 and blue cells 0 to 3 and marks cell 3.
			int end3=begin+intDiem-51;
			for(int i=begin;i<51;i++){
				oVuong[i].setVisible(true);
			}
			for(int j=0;j<end3;j++){
				blueHl[j].setVisible(true);
			}
			blueHl[end3-1].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdicuoi(loai7)")));
			break;
		}
	}
	/**
	 * Shows home cells begin to end-1 and marks cell end-1; end must be 1 to 8, and the green,
	 * blue and red versions follow the same rule.
	 */
	public void highlightYellow(int begin, int end){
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
			// Restoring the plain region before hiding means no marker carries over into the next
			// highlight.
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
