/*
 * Draws move highlights on a 40-square track and on four 4-slot rows, one row per color. The
 * constructor builds every image from the chosen theme's atlas, places each one at coordinates
 * from the Const tables, and adds them all hidden. Callers show a run of squares with
 * highlightOVuong or a per-color method, which also gives the last square of the run a distinct
 * drawable. End hides everything and restores the plain drawable, and changeTheme swaps drawables
 * in place.
 */
package vpoint.cangua.group;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.cangua.core.Const;

public class BanCoHighlightLoai5 extends AbstractGroup implements Const {
	public Image[]		oVuong;							// 40
	public Image[]		yellowHl;						// 4
	public Image[]		redHl;
	public Image[]		blueHl;
	public Image[]		greenHl;
	public Image[]		oVuongDocHl;
	public Image[]		oVuongNgangHl;
	public Image[]		hinhVongCung;
	/**
	 * Atlas of the current theme; the highlight methods and End take their drawables from it, so
	 * it must be set before any of them runs.
	 */
	public TextureAtlas	themeAtlas;
	/**
	 * Set once by the constructor and read only by draw.
	 */
	int			intTheme;
	
	public BanCoHighlightLoai5(int intTheme) {
		super();
		this.intTheme = intTheme;
		init();
		addActor();
		addListener();
	}
	
	/**
	 * Creates the image arrays fresh. The track squares are 32 by 32 and the color-row slots are
	 * 33 by 33, each placed by its index in the matching coordinate table.
	 */
	public void draw() {
		themeAtlas = game.manager.get("data/graphics/theme" + intTheme + ".atlas", TextureAtlas.class);
		
		oVuong = new Image[40];
		int i;
		for (i = 0; i < oVuong.length; i++) {
			oVuong[i] = new Image(themeAtlas.findRegion("bg_nuocdi(loai5)"));
			oVuong[i].setSize(32, 32);
			oVuong[i].setPosition(coordinatesLoai5[i][0], coordinatesLoai5[i][1]);
		}
		yellowHl = new Image[4];
		for (i = 0; i < yellowHl.length; i++) {
			yellowHl[i] = new Image(themeAtlas.findRegion("bg_nuocdi(loai5)"));
			yellowHl[i].setSize(33, 33);
			yellowHl[i].setPosition(chuongVangLoai5[i][0], chuongVangLoai5[i][1]);
		}
		
		greenHl = new Image[4];
		for (i = 0; i < greenHl.length; i++) {
			greenHl[i] = new Image(themeAtlas.findRegion("bg_nuocdi(loai5)"));
			greenHl[i].setSize(33, 33);
			greenHl[i].setPosition(chuongXanhLoai5[i][0], chuongXanhLoai5[i][1]);
		}
		
		redHl = new Image[4];
		for (i = 0; i < redHl.length; i++) {
			redHl[i] = new Image(themeAtlas.findRegion("bg_nuocdi(loai5)"));
			redHl[i].setSize(33, 33);
			redHl[i].setPosition(chuongDoLoai5[i][0], chuongDoLoai5[i][1]);
		}
		
		blueHl = new Image[4];
		for (i = 0; i < blueHl.length; i++) {
			blueHl[i] = new Image(themeAtlas.findRegion("bg_nuocdi(loai5)"));
			blueHl[i].setSize(33, 33);
			blueHl[i].setPosition(chuongXanhDaTroiLoai5[i][0], chuongXanhDaTroiLoai5[i][1]);
		}
	}
	
	@Override
	public void init() {
		// draw must run first because the loops below read the arrays it allocates.
		draw();
		int i;
		for (i = 0; i < oVuong.length; i++) {
			oVuong[i].setVisible(false);
			addActor(oVuong[i]);
		}
		for (i = 0; i < yellowHl.length; i++) {
			addActor(yellowHl[i]);
			yellowHl[i].setVisible(false);
		}
		for (i = 0; i < redHl.length; i++) {
			addActor(redHl[i]);
			redHl[i].setVisible(false);
		}
		for (i = 0; i < greenHl.length; i++) {
			addActor(greenHl[i]);
			greenHl[i].setVisible(false);
		}
		for (i = 0; i < blueHl.length; i++) {
			addActor(blueHl[i]);
			blueHl[i].setVisible(false);
		}
	}
	
	public void changeTheme(int intTheme) {
		// Replaces only the drawables; visibility is kept, but any last-square marker becomes the
		// plain drawable again.
		themeAtlas = game.manager.get("data/graphics/theme" + intTheme + ".atlas", TextureAtlas.class);
		int i;
		for (i = 0; i < oVuong.length; i++) {
			oVuong[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai5)")));
		}
		for (i = 0; i < yellowHl.length; i++) {
			yellowHl[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai5)")));
		}
		for (i = 0; i < greenHl.length; i++) {
			greenHl[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai5)")));
		}
		for (i = 0; i < redHl.length; i++) {
			redHl[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai5)")));
		}
		for (i = 0; i < blueHl.length; i++) {
			blueHl[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai5)")));
		}
	}
	
	@Override
	public void addListener() {
		
	}
	
	@Override
	public void addActor() {
		
	}
	
	/**
	 * Shows track squares from begin up to but not including end, wrapping past square 39 when
	 * begin is not below end. For example, begin 37 and end 3 shows 37, 38, 39, 0, 1 and 2, then
	 * marks square 2. If begin equals end, all 40 are shown. end must be at least 1, because end -
	 * 1 is used as an index.
	 */
	public void highlightOVuong(int begin, int end) {
		if (begin < end) {
			for (int i = begin; i < end; i++)
				this.oVuong[i].setVisible(true);
		}
		else {
			int i;
			for (i = begin; i < 40; i++)
				this.oVuong[i].setVisible(true);
			for (i = 0; i < end; i++)
				this.oVuong[i].setVisible(true);
		}
		this.oVuong[end - 1].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdicuoi(loai5)")));
	}
	
	/**
	 * Shows slots begin to end - 1 with no wrapping and marks slot end - 1 as the last one; the
	 * green, blue and red methods work the same way.
	 */
	public void highlightYellow(int begin, int end) {
		for (int i = begin; i < end; i++)
			this.yellowHl[i].setVisible(true);
		this.yellowHl[end - 1].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdicuoi(loai5)")));
	}
	
	public void highlightGreen(int begin, int end) {
		for (int i = begin; i < end; i++)
			this.greenHl[i].setVisible(true);
		this.greenHl[end - 1].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdicuoi(loai5)")));
	}
	
	public void highlightBlue(int begin, int end) {
		for (int i = begin; i < end; i++)
			this.blueHl[i].setVisible(true);
		this.blueHl[end - 1].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdicuoi(loai5)")));
	}
	
	public void highlightRed(int begin, int end) {
		for (int i = begin; i < end; i++)
			this.redHl[i].setVisible(true);
		this.redHl[end - 1].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdicuoi(loai5)")));
	}
	
	/**
	 * Hides every highlight and gives track squares and home slots their default drawable back.
	 */
	public void End() {
		int i;
		for (i = 0; i < oVuong.length; i++) {
			// Restoring the plain drawable undoes the marker that the highlight methods put on the
			// last square.
			oVuong[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai5)")));
			oVuong[i].setVisible(false);
		}
		for (i = 0; i < yellowHl.length; i++) {
			yellowHl[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai5)")));
			yellowHl[i].setVisible(false);
		}
		
		for (i = 0; i < greenHl.length; i++) {
			greenHl[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai5)")));
			greenHl[i].setVisible(false);
		}
		for (i = 0; i < blueHl.length; i++) {
			blueHl[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai5)")));
			blueHl[i].setVisible(false);
		}
		for (i = 0; i < redHl.length; i++) {
			redHl[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("bg_nuocdi(loai5)")));
			redHl[i].setVisible(false);
		}
	}
	
}
