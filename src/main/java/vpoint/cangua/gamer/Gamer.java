/*
 * Base actor group for one side's four pieces. It holds the roll, track positions, home slots,
 * per-piece move flags, the piece images, and the flags a turn passes through. initHorse loads the
 * theme atlas and places the four images at the side's starting points, which it reads from the
 * CdnChuong dimensions, with separate icon and point sets for layouts 7 and 5. Begin and
 * changeTheme do nothing here; AutoLoai7 overrides them with its own turn logic.
 */
package vpoint.cangua.gamer;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import vpoint.cangua.actors.Image;
import vpoint.cangua.core.Const;
import vpoint.cangua.group.AbstractGroup;

public class Gamer extends AbstractGroup implements Const {

	public int intDiem; // gia tri xuc sac lan roll
	public int intNumber; // Is 0 or 1 or 2 or 3
	public int viTri[]; // vi ti cua moi quan
	public int viTriTrongChuong[]; // vi tri cua quan trong chuong
	public int STT[]; // 6: che dau, 5: che quan, 4: che tam, 3: che duoc
	public boolean[] isMove; // cac quan co the di duoc khoong ? true:
								// false
	public boolean[] daNgua; // cac quan da ngua true: false
	/**
	 * veChuong marks pieces that can enter home on this roll, and trongChuong marks those that can
	 * move within home; AutoLoai7 reads both in Begin and Play.
	 */
	public boolean[] veChuong;
	public boolean[] trongChuong;
	/**
	 * Four piece images, indexed the same way as the per-piece arrays above.
	 */
	public Image imgHorse[];

	/**
	 * During a turn AutoLoai7 sets beginProcess while choosing, endProcess after End, done while a
	 * move animation is pending, and endGame once all pieces are home.
	 */
	public boolean beginProcess = false;
	public boolean endProcess = false;
	public boolean endGame = false;
	public boolean done = false;

	/**
	 * Empty implementations of the AbstractGroup hooks; setup happens in initHorse instead.
	 */
	@Override
	public void init() {
	}

	@Override
	public void addListener() {
	}

	@Override
	public void addActor() {
	}

	/**
	 * The atlas must already be loaded in game.manager. An intLoai other than 7 or 5 leaves all
	 * four image slots null.
	 */
	public void initHorse(int intNumber, int intLoai, int intTheme) {
		TextureAtlas atlas = game.manager.get("data/graphics/theme"
				+ intTheme + ".atlas", TextureAtlas.class);
		imgHorse = new Image[4];
		// Khoi tao quan //
		// Loai 7
		if (intLoai == 7) {

			for (int i = 0; i < imgHorse.length; i++) {
				// Layout 7 picks the icon by intNumber + 1, so side 0 uses icon_quan1 and side 3
				// uses icon_quan4.
				imgHorse[i] = new Image(atlas.findRegion("icon_quan"
						+ (intNumber + 1)));
				imgHorse[i].setSize(55, 55);
				addActor(imgHorse[i]);
				// The name uses the field this.intNumber, not the parameter, so the caller must
				// set the field first, as AutoLoai7's constructor does.
				imgHorse[i].setName("imaHourse_" + i + "_" + this.intNumber);
			} // end for
			// Each piece gets its own starting point, keyed by side and piece index.
			switch (intNumber) {
			case 0:
				imgHorse[0].setPosition(
						game.getDimen("CdnChuong", "CdnChuongVang7_0_x"),
						game.getDimen("CdnChuong", "CdnChuongVang7_0_y"));
				imgHorse[1].setPosition(
						game.getDimen("CdnChuong", "CdnChuongVang7_1_x"),
						game.getDimen("CdnChuong", "CdnChuongVang7_1_y"));
				imgHorse[2].setPosition(
						game.getDimen("CdnChuong", "CdnChuongVang7_2_x"),
						game.getDimen("CdnChuong", "CdnChuongVang7_2_y"));
				imgHorse[3].setPosition(
						game.getDimen("CdnChuong", "CdnChuongVang7_3_x"),
						game.getDimen("CdnChuong", "CdnChuongVang7_3_y"));
				break;
			case 1:
				imgHorse[0].setPosition(
						game.getDimen("CdnChuong", "CdnChuongXanh7_0_x"),
						game.getDimen("CdnChuong", "CdnChuongXanh7_0_y"));
				imgHorse[1].setPosition(
						game.getDimen("CdnChuong", "CdnChuongXanh7_1_x"),
						game.getDimen("CdnChuong", "CdnChuongXanh7_1_y"));
				imgHorse[2].setPosition(
						game.getDimen("CdnChuong", "CdnChuongXanh7_2_x"),
						game.getDimen("CdnChuong", "CdnChuongXanh7_2_y"));
				imgHorse[3].setPosition(
						game.getDimen("CdnChuong", "CdnChuongXanh7_3_x"),
						game.getDimen("CdnChuong", "CdnChuongXanh7_3_y"));
				break;
			case 2:
				imgHorse[0].setPosition(
						game.getDimen("CdnChuong", "CdnChuongDo7_0_x"),
						game.getDimen("CdnChuong", "CdnChuongDo7_0_y"));
				imgHorse[1].setPosition(
						game.getDimen("CdnChuong", "CdnChuongDo7_1_x"),
						game.getDimen("CdnChuong", "CdnChuongDo7_1_y"));
				imgHorse[2].setPosition(
						game.getDimen("CdnChuong", "CdnChuongDo7_2_x"),
						game.getDimen("CdnChuong", "CdnChuongDo7_2_y"));
				imgHorse[3].setPosition(
						game.getDimen("CdnChuong", "CdnChuongDo7_3_x"),
						game.getDimen("CdnChuong", "CdnChuongDo7_3_y"));
				break;
			case 3:
				imgHorse[0].setPosition(
						game.getDimen("CdnChuong", "CdnChuongXanhDaTroi7_0_x"),
						game.getDimen("CdnChuong", "CdnChuongXanhDaTroi7_0_y"));
				imgHorse[1].setPosition(
						game.getDimen("CdnChuong", "CdnChuongXanhDaTroi7_1_x"),
						game.getDimen("CdnChuong", "CdnChuongXanhDaTroi7_1_y"));
				imgHorse[2].setPosition(
						game.getDimen("CdnChuong", "CdnChuongXanhDaTroi7_2_x"),
						game.getDimen("CdnChuong", "CdnChuongXanhDaTroi7_2_y"));
				imgHorse[3].setPosition(
						game.getDimen("CdnChuong", "CdnChuongXanhDaTroi7_3_x"),
						game.getDimen("CdnChuong", "CdnChuongXanhDaTroi7_3_y"));
				break;
			}
		} // end if
			// loai 5
		else if (intLoai == 5) {
			// khoi tao Theme voi number
			if (intNumber == 0) {
				imgHorse[0] = new Image(atlas.findRegion("icon_quan1"));
				imgHorse[1] = new Image(atlas.findRegion("icon_quan1"));
				imgHorse[2] = new Image(atlas.findRegion("icon_quan1"));
				imgHorse[3] = new Image(atlas.findRegion("icon_quan1"));
			} else if (intNumber == 1) {
				imgHorse[0] = new Image(atlas.findRegion("icon_quan4"));
				imgHorse[1] = new Image(atlas.findRegion("icon_quan4"));
				imgHorse[2] = new Image(atlas.findRegion("icon_quan4"));
				imgHorse[3] = new Image(atlas.findRegion("icon_quan4"));
			} else if (intNumber == 2) {
				imgHorse[0] = new Image(atlas.findRegion("icon_quan3"));
				imgHorse[1] = new Image(atlas.findRegion("icon_quan3"));
				imgHorse[2] = new Image(atlas.findRegion("icon_quan3"));
				imgHorse[3] = new Image(atlas.findRegion("icon_quan3"));
			} else {
				imgHorse[0] = new Image(atlas.findRegion("icon_quan2"));
				imgHorse[1] = new Image(atlas.findRegion("icon_quan2"));
				imgHorse[2] = new Image(atlas.findRegion("icon_quan2"));
				imgHorse[3] = new Image(atlas.findRegion("icon_quan2"));
			}
			for (int i = 0; i < imgHorse.length; i++) {
				imgHorse[i].setSize(55, 55);
				addActor(imgHorse[i]);
				imgHorse[i].setName("imaHourse_" + i + "_" + this.intNumber);
			} // end for
			// Side 1 uses the XanhDaTroi5 points, 2 the Xanh5 points, and 3 the Do5 points, which
			// differs from layout 7's order.
			switch (intNumber) {
			case 0:
				imgHorse[0].setPosition(
						game.getDimen("CdnChuong", "CdnChuongVang5_0_x"),
						game.getDimen("CdnChuong", "CdnChuongVang5_0_y"));
				imgHorse[1].setPosition(
						game.getDimen("CdnChuong", "CdnChuongVang5_1_x"),
						game.getDimen("CdnChuong", "CdnChuongVang5_1_y"));
				imgHorse[2].setPosition(
						game.getDimen("CdnChuong", "CdnChuongVang5_2_x"),
						game.getDimen("CdnChuong", "CdnChuongVang5_2_y"));
				imgHorse[3].setPosition(
						game.getDimen("CdnChuong", "CdnChuongVang5_3_x"),
						game.getDimen("CdnChuong", "CdnChuongVang5_3_y"));
				break;

			case 1:
				imgHorse[0].setPosition(game.getDimen("CdnChuong",
						"CdnChuongXanhDaTroi5_0_x"), game.getDimen(
						"CdnChuong", "CdnChuongXanhDaTroi5_0_y"));
				imgHorse[1].setPosition(game.getDimen("CdnChuong",
						"CdnChuongXanhDaTroi5_1_x"), game.getDimen(
						"CdnChuong", "CdnChuongXanhDaTroi5_1_y"));
				imgHorse[2].setPosition(game.getDimen("CdnChuong",
						"CdnChuongXanhDaTroi5_2_x"), game.getDimen(
						"CdnChuong", "CdnChuongXanhDaTroi5_2_y"));
				imgHorse[3].setPosition(game.getDimen("CdnChuong",
						"CdnChuongXanhDaTroi5_3_x"), game.getDimen(
						"CdnChuong", "CdnChuongXanhDaTroi5_3_y"));
				break;
			case 2:
				imgHorse[0].setPosition(
						game.getDimen("CdnChuong", "CdnChuongXanh5_0_x"),
						game.getDimen("CdnChuong", "CdnChuongXanh5_0_y"));
				imgHorse[1].setPosition(
						game.getDimen("CdnChuong", "CdnChuongXanh5_1_x"),
						game.getDimen("CdnChuong", "CdnChuongXanh5_1_y"));
				imgHorse[2].setPosition(
						game.getDimen("CdnChuong", "CdnChuongXanh5_2_x"),
						game.getDimen("CdnChuong", "CdnChuongXanh5_2_y"));
				imgHorse[3].setPosition(
						game.getDimen("CdnChuong", "CdnChuongXanh5_3_x"),
						game.getDimen("CdnChuong", "CdnChuongXanh5_3_y"));
				break;
			case 3:
				imgHorse[0].setPosition(
						game.getDimen("CdnChuong", "CdnChuongDo5_0_x"),
						game.getDimen("CdnChuong", "CdnChuongDo5_0_y"));
				imgHorse[1].setPosition(
						game.getDimen("CdnChuong", "CdnChuongDo5_1_x"),
						game.getDimen("CdnChuong", "CdnChuongDo5_1_y"));
				imgHorse[2].setPosition(
						game.getDimen("CdnChuong", "CdnChuongDo5_2_x"),
						game.getDimen("CdnChuong", "CdnChuongDo5_2_y"));
				imgHorse[3].setPosition(
						game.getDimen("CdnChuong", "CdnChuongDo5_3_x"),
						game.getDimen("CdnChuong", "CdnChuongDo5_3_y"));
				break;
			} // end switch
		}
		// end if loai 5
	} // end init

	/**
	 * Does nothing here; AutoLoai7 overrides it to run a turn.
	 */
	public void Begin(int intDiem, boolean[] isMove, boolean[] veChuong,
			boolean[] trongChuong, boolean[] daNgua) {

	}

	/**
	 * Does nothing here; AutoLoai7 overrides it to swap the piece icons.
	 */
	public void changeTheme(int intTheme) {
	}

	/**
	 * Only forwards to AbstractGroup so child actions and animations keep running.
	 */
	@Override
	public void act(float delta) {
		super.act(delta);
	}
}
