/*
 * Runs one player's turn on the 40-square board. Begin receives the dice value and three per-horse
 * eligibility arrays, then Play arms a click listener on each eligible horse. The clicked listener
 * updates the position arrays, starts the move animation and records where it ends. act then
 * watches for the horse to reach that point and calls End, which clears highlights, plays the
 * home-arrival sound when due and recomputes endGame. getCdnIsMove supplies the step path and
 * setSTT the home-entry ordinal.
 */
package vpoint.cangua.gamer;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.cangua.core.Const;
import vpoint.cangua.core.SoundManager;
import vpoint.cangua.screen.PlayBoardScreen;

public class PlayerLoai5 extends Gamer implements Const {

    /**
     * Index of the horse picked this turn, read by act to test arrival and by End for the sound
     * check.
     */
    int numberOfHorse;
    /**
     * Target x and y of the current move, compared every frame with the picked horse's position.
     */
    float endMove[] = new float[2];
    /**
     * Whether Begin found any legal move this turn; only Begin sets it true and only End resets
     * it.
     */
    boolean move=false;


    public PlayerLoai5(int intNumber, int intTheme){
        this.intNumber=intNumber;

        // Each horse starts on square 0 (the pen), home slot 0 (not home) and ordinal 0 (none
        // assigned).
        viTri = new int[4];
        viTriTrongChuong = new int[4];
        STT = new int[4];

        for (int i=0 ;i<4;i++){
            viTri[i]=0;
            viTriTrongChuong[i] = 0;
            STT[i] = 0;
        }
        initHorse(intNumber, 5, intTheme);
    }

    @Override
    public void Begin(int intDiem, boolean[] isMove, boolean[] veChuong, boolean[] trongChuong, boolean[] daNgua){
        this.intDiem = intDiem;
        this.isMove = isMove;
        this.veChuong = veChuong;
        this.trongChuong = trongChuong;

        beginProcess = true;
        endProcess = false;
        done=false;
        numberOfHorse=0;

        endMove[0]=0;endMove[1]=0;
        // Any true entry in the three arrays counts as a legal move; each array needs at least
        // four entries.
        for(int i=0; i<4; i++){
            if(isMove[i]==true || veChuong[i]==true || trongChuong[i]==true) {
                move=true;
                break;
            }
        }
        if(move==true){
            Play();
        }
        else {
            // With nothing to move the turn ends at once; numberOfHorse is 0 and move is false, so
            // End skips the sound.
            PlayBoardScreen.alertNoMove.show();
            End();
        }
    }

    // Kết thúc
    public void End(){
        beginProcess = false;
        endProcess = true;
        PlayBoardScreen.banCoHighLightLoai5.End();

        // The sound plays when the horse's home slot equals its ordinal; for example, the first
        // horse sent home gets STT 4 and sounds on reaching slot 4.
        if(move==true && viTriTrongChuong[numberOfHorse]==STT[numberOfHorse] && viTriTrongChuong[numberOfHorse]>0){
            game.sound.play(SoundManager.GameSound.veChuong);
            System.out.println("Alert ve chuong hourse "+numberOfHorse+": "+viTriTrongChuong[numberOfHorse]);
        }


        //Kiểm tra endGame
        System.out.println(viTriTrongChuong[numberOfHorse]);
        System.out.println(STT[numberOfHorse]);

        boolean vaoChuong[] = new boolean[4];
        for (int i=0; i<vaoChuong.length; i++) vaoChuong[i]=false;
        for (int i=0; i<viTriTrongChuong.length; i++){
            // A horse counts as home when its slot is 1 to 4.
            if(viTriTrongChuong[i]==4 || viTriTrongChuong[i]==3 || viTriTrongChuong[i]==2 || viTriTrongChuong[i]==1) {
                vaoChuong[i]=true;
            }
        }

        // endGame ends true only when all four horses are home; the first horse outside stops the
        // loop with false.
        for (int i=0; i<vaoChuong.length; i++){
            if(vaoChuong[i]==false) {
                endGame = false;
                break;
            }
            else
                endGame=true;
        }
        // Begin only ever sets move to true, so this reset keeps a no-move turn from inheriting
        // the last value.
        move=false;

    }

    // Chơi
    public void Play(){
        for (int i=0; i<isMove.length; i++){
            if(isMove[i] == true){

                // tmp pins the horse index for the listener, since the loop variable cannot be
                // captured.
                final int tmp = i;
                imgHorse[i].setScale();
                imgHorse[i].alertCanMove();

                imgHorse[i].addListener(new ClickListener(){

                    @Override
                    public void clicked(InputEvent event, float x, float y){
                        super.clicked(event, x, y);

                        // Clearing every horse's listeners and actions makes the first click the
                        // only choice this turn.
                        for (int i=0; i<4; i++){
                            imgHorse[i].clearActions();
                            imgHorse[i].clearListeners();
                            imgHorse[i].setScale(1f);
                        }
                        imgHorse[tmp].setSize(33,33);

                        int viTriMoi=0;
                        if(viTri[tmp]>0){
                            // Track squares run 1 to 40, so the modulo wraps past 40 and a result
                            // of zero means square 40; for example, 38+5 gives 3 and 35+5 gives
                            // 40.
                            viTriMoi=(viTri[tmp]+intDiem)%40;
                            if(viTriMoi==0) viTriMoi=40;

                            PlayBoardScreen.banCoHighLightLoai5.highlightOVuong(viTri[tmp], viTriMoi);
                        }

                        int tempCdn = viTri[tmp];
                        // A horse still in the pen goes to its colour's start square, 1, 11, 21 or
                        // 31, whatever the dice value.
                        if (viTri[tmp]==0){
                            switch (intNumber){
                                case 0: viTri[tmp]=1; break;//cdnXuatPhatVang
                                case 1: viTri[tmp]=11; break;//cdnXuatPhatXanh
                                case 2: viTri[tmp]=21; break; //cdnXuatPhatDo
                                case 3: viTri[tmp]=31; break; //cdnXuatPhatXanhDaTroi

                            }
                            // Square p is drawn at coordinatesLoai5[p-1]; the start sound runs
                            // first, then a 0.6 s slide.
                            imgHorse[tmp].addAction(
                                    Actions.sequence(
                                            Actions.run(
                                                    new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            game.sound.play(SoundManager.GameSound.xuatPhat);
                                                        }
                                                    }
                                            ),
                                            Actions.moveTo(coordinatesLoai5[viTri[tmp]-1][0],coordinatesLoai5[viTri[tmp]-1][1], 0.6f)));
                        }
                        else {
                            viTri[tmp] = viTriMoi;
                            // tempCdn keeps the square from before the update on the line above,
                            // and the path needs it as its start.
                            float CdnIsMove[][] = getCdnIsMove(tempCdn, viTriMoi, false);
                            imgHorse[tmp].setMove();
                            imgHorse[tmp].Move(CdnIsMove);
                        }
                        numberOfHorse = tmp;
                        // act compares this end point with the horse's position to detect arrival,
                        // and done lets it call End then.
                        endMove[0]=coordinatesLoai5[viTri[numberOfHorse]-1][0];
                        endMove[1]=coordinatesLoai5[viTri[numberOfHorse]-1][1];
                        done=true;
                    }
                });

            }
        }

        for (int i=0; i<veChuong.length; i++){
            if(veChuong[i] == true){

                final int tmp = i;
                imgHorse[i].setScale();
                imgHorse[i].alertCanMove();

                imgHorse[i].addListener(new ClickListener(){

                    @Override
                    public void clicked(InputEvent event, float x, float y){
                        super.clicked(event, x, y);

                        // The ordinal is fixed as the horse enters home, before its slot is set.
                        setSTT(tmp);

                        for (int i=0; i<4; i++){
                            imgHorse[i].clearListeners();
                            imgHorse[i].clearActions();
                            imgHorse[i].addAction(Actions.scaleTo(1f,1f));
                        }
                        imgHorse[tmp].setSize(33,33);

                        switch (intNumber){
                            case 0: PlayBoardScreen.banCoHighLightLoai5.highlightYellow(0, intDiem); break;
                            case 1: PlayBoardScreen.banCoHighLightLoai5.highlightBlue(0, intDiem); break;
                            case 2: PlayBoardScreen.banCoHighLightLoai5.highlightRed(0, intDiem); break;
                            case 3: PlayBoardScreen.banCoHighLightLoai5.highlightGreen(0, intDiem); break;
                        }

                        // Entering home puts the horse in slot intDiem, and square 41 marks it as
                        // off the 40-square track.
                        viTriTrongChuong[tmp] = intDiem;
                        viTri[tmp]=41;

                        // The path covers home slots 1 to intDiem, taken from table indexes 0 to
                        // intDiem-1.
                        float CdnIsMove[][] = getCdnIsMove( 0, intDiem, true);
                        imgHorse[tmp].setMove();
                        imgHorse[tmp].Move(CdnIsMove);
                        numberOfHorse = tmp;
                        // Player 1 reads chuongXanhDaTroiLoai5 and player 3 reads chuongXanhLoai5,
                        // while the highlight calls above use Blue for 1 and Green for 3.
                        switch (intNumber){
                            case 0: endMove[0]=chuongVangLoai5[intDiem-1][0]; endMove[1]=chuongVangLoai5[intDiem-1][1]; break;
                            case 1: endMove[0]=chuongXanhDaTroiLoai5[intDiem-1][0]; endMove[1]=chuongXanhDaTroiLoai5[intDiem-1][1]; break;
                            case 2: endMove[0]=chuongDoLoai5[intDiem-1][0]; endMove[1]=chuongDoLoai5[intDiem-1][1]; break;
                            default: endMove[0]=chuongXanhLoai5[intDiem-1][0]; endMove[1]=chuongXanhLoai5[intDiem-1][1]; break;
                        }

                        done=true;
                    }
                });
            }
        }

        for (int i=0; i<trongChuong.length; i++){
            if(trongChuong[i] == true) {

                final int tmp = i;
                imgHorse[i].setScale();
                imgHorse[i].alertCanMove();

                imgHorse[i].addListener(new ClickListener() {

                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);
                        for (int i = 0; i < imgHorse.length; i++) {
                            imgHorse[i].clearListeners();
                            imgHorse[i].clearActions();
                            imgHorse[i].addAction(Actions.scaleTo(1f,1f));
                        }

                        imgHorse[tmp].setSize(33, 33);

                        switch (intNumber){
                            case 0: PlayBoardScreen.banCoHighLightLoai5.highlightYellow(viTriTrongChuong[tmp], intDiem); break;
                            case 1: PlayBoardScreen.banCoHighLightLoai5.highlightBlue(viTriTrongChuong[tmp], intDiem); break;
                            case 2: PlayBoardScreen.banCoHighLightLoai5.highlightRed(viTriTrongChuong[tmp], intDiem); break;
                            default: PlayBoardScreen.banCoHighLightLoai5.highlightGreen(viTriTrongChuong[tmp], intDiem); break;
                        }

                        // The path is built before the slot is updated because it starts from the
                        // current slot; from slot 2 with a dice value of 4 it yields table entries
                        // 2 and 3, that is, slots 3 and 4.
                        float CdnIsMove[][] = getCdnIsMove( viTriTrongChuong[tmp], intDiem, true);

                        viTriTrongChuong[tmp] = intDiem;

                        imgHorse[tmp].setMove();
                        imgHorse[tmp].Move(CdnIsMove);

                        numberOfHorse = tmp;
                        switch (intNumber){
                            case 0: endMove[0]=chuongVangLoai5[intDiem-1][0]; endMove[1]=chuongVangLoai5[intDiem-1][1]; break;
                            case 1: endMove[0]=chuongXanhDaTroiLoai5[intDiem-1][0]; endMove[1]=chuongXanhDaTroiLoai5[intDiem-1][1]; break;
                            case 2: endMove[0]=chuongDoLoai5[intDiem-1][0]; endMove[1]=chuongDoLoai5[intDiem-1][1]; break;
                            default: endMove[0]=chuongXanhLoai5[intDiem-1][0]; endMove[1]=chuongXanhLoai5[intDiem-1][1]; break;
                        }
                        done=true;
                    }
                });
            }
        }
    }


    /**
     * Returns one coordinate per step, leaving out the start and including the end. On the track,
     * square p sits at coordinatesLoai5[p-1], so reading from index viTriBD yields squares
     * viTriBD+1 to viTriKT; for example, 10 to 14 gives squares 11 to 14. With veChuong true, the
     * same indexing runs over the player's home table.
     */
    public float[][] getCdnIsMove(int viTriBD, int viTriKT, boolean veChuong){
        float result[][];

        if (veChuong==false){
            int count=0;
            if(viTriKT>viTriBD){
                result = new float[viTriKT-viTriBD][2];

                for (int i=0; i<viTriKT-viTriBD; i++){
                    result[i][0] = coordinatesLoai5[viTriBD+i][0];
                    result[i][1] = coordinatesLoai5[viTriBD+i][1];
                }
            }
            else{
                // wraps around the 40-square track
                result = new float[40-viTriBD+viTriKT][2];

                // From 38 to 3 the length is 40-38+3=5: indexes 38 and 39 (squares 39 and 40),
                // then, offset by count, indexes 0 to 2 (squares 1 to 3).
                for (int i=0; viTriBD+i<40; i++){
                    result[i][0] = coordinatesLoai5[viTriBD+i][0];
                    result[i][1] = coordinatesLoai5[viTriBD+i][1];
                    count++;
                }

                for (int i=0; i<viTriKT; i++){
                    result[count+i][0] = coordinatesLoai5[i][0];
                    result[count+i][1] = coordinatesLoai5[i][1];
                }
            }
        }
        else {
             // Home paths never wrap, so the length is just the slot difference.
             result = new float[viTriKT-viTriBD][2];

            switch (intNumber){
                case 0:
                    for(int i=0; i<viTriKT-viTriBD; i++){
                        result[i][0] = chuongVangLoai5[viTriBD+i][0];
                        result[i][1] = chuongVangLoai5[viTriBD+i][1];

                    }
                    break;
                case 1:
                    for(int i=0; i<viTriKT-viTriBD; i++){
                        result[i][0] = chuongXanhDaTroiLoai5[viTriBD+i][0];
                        result[i][1] = chuongXanhDaTroiLoai5[viTriBD+i][1];
                    }
                    break;
                case 2:
                    for(int i=0; i<viTriKT-viTriBD; i++){
                        result[i][0] = chuongDoLoai5[viTriBD+i][0];
                        result[i][1] = chuongDoLoai5[viTriBD+i][1];
                    }
                    break;
                case 3:
                    for(int i=0; i<viTriKT-viTriBD; i++){
                        result[i][0] = chuongXanhLoai5[viTriBD+i][0];
                        result[i][1] = chuongXanhLoai5[viTriBD+i][1];
                    }
                    break;
            }

        }

        return result;
    }


    /**
     * Gives the horse an ordinal one below the smallest positive STT already held, never below 1.
     * Starting from all zeros, successive picks get 4, 3, 2, then 1.
     */
    public void setSTT(int numberOfHorse){
        int min = 5;
        for (int i=0; i<4; i++){
            if ( STT[i]<min && STT[i]>0) min = STT[i];
        }
        // If 1 is already held, min-1 is 0 and this horse also receives 1.
        STT[numberOfHorse] = (min-1>0) ? min-1 : min;
    }



    @Override
    public void act(float delta) {
        super.act(delta);
        // Exact equality depends on the move actions finishing precisely on the stored target, and
        // clearing done after End stops End from running again on later frames.
        if(imgHorse[numberOfHorse].getX()==endMove[0] && imgHorse[numberOfHorse].getY()==endMove[1] && done==true){
            System.out.println("End");
            End();
            done=false;
        }
    }


    @Override
    public void changeTheme(int intTheme) {
        TextureAtlas themes = game.manager.get("data/graphics/theme"+intTheme+".atlas",TextureAtlas.class);
        // Every horse first takes the number-plus-one region; players 1 and 3 are then switched to
        // icon_quan4 and icon_quan2, while 0 and 2 keep icon_quan1 and icon_quan3.
        for (int i=0; i<4; i++) imgHorse[i].setDrawable(new TextureRegionDrawable(themes.findRegion("icon_quan"+(intNumber+1))));
        if (intNumber==1) {
            for (int i=0; i<4; i++) imgHorse[i].setDrawable(new TextureRegionDrawable(themes.findRegion("icon_quan4")));
        }
        if (intNumber==3) {
            for (int i=0; i<4; i++) imgHorse[i].setDrawable(new TextureRegionDrawable(themes.findRegion("icon_quan2")));
        }
    }




    @Override
    public void init() {

    }

    @Override
    public void addActor() {

    }

    @Override
    public void addListener() {

    }
}
