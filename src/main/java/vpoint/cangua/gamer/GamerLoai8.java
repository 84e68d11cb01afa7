/*
 * Base for one player's set of four horse pieces, drawn as a scene group. initHorse builds the
 * four images from the chosen theme atlas and places them at that player's pen coordinates, read
 * from the CdnChuong dimension set. Subclasses supply theme switching and move handling. The
 * public position arrays and turn flags are declared here but filled and read by subclasses and
 * callers, and Begin is an empty hook.
 */
package vpoint.cangua.gamer;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import vpoint.cangua.actors.Image;
import vpoint.cangua.core.Const;
import vpoint.cangua.group.AbstractGroup;

public abstract  class GamerLoai8 extends AbstractGroup implements Const {

    /**
     * Track and home-slot positions, one entry per horse index; they are not allocated in this
     * class.
     */
    public int[] viTri;
    public int[] viTriTrongChuong;
    /**
     * initHorse fills this with exactly four images, whose indexes 0 to 3 are the horse indexes
     * used by the position and flag arrays.
     */
    public Image imgHorse[];

    public boolean endProcess=false;
    public boolean beginProcess=false;
    public boolean veDich,endGame=false;
    public boolean isMove[],xuatChuong[];
    public boolean daNgua[];
    // số ăn
    public int intDiem;
    public int intNumber;
    public boolean done=false;

    public void initHorse(int intNumber, int intLoai, int intTheme){
        // The asset manager must already hold this atlas under its path; for example, theme 2
        // reads data/graphics/theme2.atlas.
        TextureAtlas themes = game.manager.get("data/graphics/theme"+intTheme+".atlas",TextureAtlas.class);

        imgHorse = new Image[4];
        for (int i = 0; i<imgHorse.length; i++){
            // All four horses of one player share one region, picked by player number plus one, so
            // player 0 uses icon_quan1.
            imgHorse[i] = new Image(themes.findRegion("icon_quan"+ (intNumber+1)));
            imgHorse[i].setSize(55, 55);
            addActor(imgHorse[i]);
            // The name joins index and player number as text, so i=2 with intNumber=1 gives
            // imgHorse21.
            imgHorse[i].setName("imgHorse"+i + intNumber);
        }
        // Each player number takes its own four pen coordinates from keys ending in 8; any number
        // other than 0, 1 or 2 falls through to the last set.
        switch (intNumber){
            case 0: // Vàng
                imgHorse[0].setPosition(game.getDimen("CdnChuong","CdnChuongVang8_0_x"),game.getDimen("CdnChuong","CdnChuongVang8_0_y"));
                imgHorse[1].setPosition(game.getDimen("CdnChuong","CdnChuongVang8_1_x"),game.getDimen("CdnChuong","CdnChuongVang8_1_y"));
                imgHorse[2].setPosition(game.getDimen("CdnChuong","CdnChuongVang8_2_x"),game.getDimen("CdnChuong","CdnChuongVang8_2_y"));
                imgHorse[3].setPosition(game.getDimen("CdnChuong","CdnChuongVang8_3_x"),game.getDimen("CdnChuong","CdnChuongVang8_3_y"));
                break;
            case 1://Xanh
                imgHorse[0].setPosition(game.getDimen("CdnChuong","CdnChuongXanh8_0_x"),game.getDimen("CdnChuong","CdnChuongXanh8_0_y"));
                imgHorse[1].setPosition(game.getDimen("CdnChuong","CdnChuongXanh8_1_x"),game.getDimen("CdnChuong","CdnChuongXanh8_1_y"));
                imgHorse[2].setPosition(game.getDimen("CdnChuong","CdnChuongXanh8_2_x"),game.getDimen("CdnChuong","CdnChuongXanh8_2_y"));
                imgHorse[3].setPosition(game.getDimen("CdnChuong","CdnChuongXanh8_3_x"),game.getDimen("CdnChuong","CdnChuongXanh8_3_y"));
                break;
            case 2://Do
                imgHorse[0].setPosition(game.getDimen("CdnChuong","CdnChuongDo8_0_x"),game.getDimen("CdnChuong","CdnChuongDo8_0_y"));
                imgHorse[1].setPosition(game.getDimen("CdnChuong","CdnChuongDo8_1_x"),game.getDimen("CdnChuong","CdnChuongDo8_1_y"));
                imgHorse[2].setPosition(game.getDimen("CdnChuong","CdnChuongDo8_2_x"),game.getDimen("CdnChuong","CdnChuongDo8_2_y"));
                imgHorse[3].setPosition(game.getDimen("CdnChuong","CdnChuongDo8_3_x"),game.getDimen("CdnChuong","CdnChuongDo8_3_y"));
                break;
            case 3:
            default:
                imgHorse[0].setPosition(game.getDimen("CdnChuong","CdnChuongXanhDaTroi8_0_x"),game.getDimen("CdnChuong","CdnChuongXanhDaTroi8_0_y"));
                imgHorse[1].setPosition(game.getDimen("CdnChuong","CdnChuongXanhDaTroi8_1_x"),game.getDimen("CdnChuong","CdnChuongXanhDaTroi8_1_y"));
                imgHorse[2].setPosition(game.getDimen("CdnChuong","CdnChuongXanhDaTroi8_2_x"),game.getDimen("CdnChuong","CdnChuongXanhDaTroi8_2_y"));
                imgHorse[3].setPosition(game.getDimen("CdnChuong","CdnChuongXanhDaTroi8_3_x"),game.getDimen("CdnChuong","CdnChuongXanhDaTroi8_3_y"));
                break;
        }
    }


    public abstract void changeTheme(int intTheme);

    /**
     * The body is empty here, so calling this base version starts no turn.
     */
    public void Begin(int intDiem, boolean[] xuatChuong, boolean[] isMove, boolean[] daNgua){

    };

    public abstract void moveWhenEvent(int intDiem, boolean[] isMove);

    public abstract void moveWhenEvent(int intDiem, boolean[] isMove, boolean[] xuatChuong);

    @Override
    public void init() {

    }
    @Override
    public void addActor() {

    }
    @Override
    public void addListener(){

    }
    @Override
    public void act(float delta) {
        super.act(delta);
    }
}
