/*
 * Drives a computer-controlled player with four horses on a 40-square track. Begin takes the dice
 * value and per-horse flags from the caller and checks whether any horse can move. If none can, it
 * shows the no-move alert and ends the turn at once; otherwise DecisionSupport scores the horses
 * and hands the chosen one to Play. Play updates that horse's track or stable position, starts its
 * animation, records the destination in endMove and sets done. act then polls each frame until the
 * horse's image reaches that destination and calls End, which sets endGame from the stable
 * positions.
 */
package vpoint.cangua.gamer;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.LinkedList;

import vpoint.cangua.core.Const;
import vpoint.cangua.core.SoundManager;
import vpoint.cangua.gamelogic.GameLogic5;
import vpoint.cangua.screen.PlayBoardScreen;

public class AutoLoai5 extends Gamer implements Const{
	
	/**
	 * Index of the horse moved this turn, read by act and End; it stays 0 when no horse moves.
	 */
	int numberOfHorse;
	/**
	 * Screen x and y where the moved horse's animation must finish before act calls End.
	 */
	float[] endMove = new float[2];
	
	/**
	 * Set in Begin when any horse can move and cleared only in End, so each turn starts from
	 * false.
	 */
	boolean move = false;
	
	/**
	 * Every horse starts at track position 0, which Play treats as not yet on the board, with no
	 * stable cell and no rank.
	 */
	public AutoLoai5(int intNumber, int intTheme) {
		
		this.intNumber = intNumber;
		viTri= new int[4];
		viTriTrongChuong= new int[4];
		STT= new int[4];
		
		for(int i = 0; i < 4; i++){
			viTri[i]= 0;
			viTriTrongChuong[i]= 0;
			STT[i]= 0;
		}
		
		initHorse(intNumber, 5, intTheme);//tao con ngua
	}
	
	@Override
	public void Begin(int intDiem, boolean[] isMove, boolean[] veChuong, boolean[] trongChuong, boolean[] daNgua){
		this.intDiem= intDiem;
		this.isMove= isMove;
		this.veChuong= veChuong;
		this.trongChuong= trongChuong;
		this.daNgua= daNgua;
		
		beginProcess= true;
		endProcess= false;
		done = false;
		numberOfHorse =0;
		endMove[0]= 0;
		endMove[1]= 0;
		
		int min= GameLogic5.getMin(viTriTrongChuong);
		
		for(int i=0;i<4;i++){
			// A horse counts as movable if it can advance on the track, is already in the stable,
			// or can enter the stable with a dice value below min.
			if(isMove[i]==true||(veChuong[i]==true&&intDiem<min)||trongChuong[i]==true)
			{
				move= true;
				break;
			}
		}
		if(move){
			DecisionSupport();
		}
		else{
			PlayBoardScreen.alertNoMove.show();
			End();
		}
		
	}
	
	
	/**
	 * Scores each horse and picks one at random among the highest scores. Example: horse 0 can
	 * move and would land on its entry square (5 + 40 = 45), while horse 2 can move and capture (5
	 * + 50 = 55), so horse 2 is played.
	 */
	public void DecisionSupport(){
		int[][] weightOfHorse = new int[4][1];
		for(int i = 0; i < 4; i++) weightOfHorse[i][0] = 0;
		
		for(int i = 0; i < isMove.length; i++){
			if(isMove[i]) {
				weightOfHorse[i][0] += 5;
				// A 1 or 6 lets a horse at position 0 leave the start, so that horse gets an extra
				// 10.
				if((intDiem==6||intDiem==1)&&viTri[i]==0) weightOfHorse[i][0] += 10;
			}
		}
		
		for(int i = 0; i < veChuong.length; i++) if(veChuong[i]) weightOfHorse[i][0] += 20;
		
		for(int i = 0; i < daNgua.length; i++) if(daNgua[i]) weightOfHorse[i][0]+=50;
		
		for(int i = 0; i < trongChuong.length; i++) if(trongChuong[i]) weightOfHorse[i][0]+=30;
		
		boolean[] kiemTraVeChuong = kiemTraVeCuaChuong();
		for(int i = 0; i < kiemTraVeChuong.length; i++){
			if(kiemTraVeChuong[i]){
				weightOfHorse[i][0]+=40;
				// Only the first horse whose move lands on the entry square gets this bonus.
				break;
			}
		}//check xem co ngua vao chuong duoc hay khong ?
		
		//check position max in weightOfHorse
		int max = weightOfHorse[0][0];
		for(int i = 0; i < weightOfHorse.length; i++){
			if(weightOfHorse[i][0] > max) max = weightOfHorse[i][0];
		}	
		
		LinkedList<Integer> tmp = new LinkedList<Integer>();
		for(int i = 0; i < weightOfHorse.length; i++) if(weightOfHorse[i][0] == max) tmp.add(i);
		// MathUtils.random with two ints includes both bounds, so every tied horse can be chosen.
		int horseMove = tmp.get(MathUtils.random(0, tmp.size()-1));
		
		Play(horseMove);
	
	}
	
	public void Play(final int horseMove){
		int tempCdn;
		if(isMove[horseMove]==true){
			imgHorse[horseMove].setSize(33,33);
			tempCdn= viTri[horseMove];
			// Position 0 means off the board, so the horse is placed on its color's start square,
			// 1, 11, 21 or 31, instead of moving by the dice value.
			if(viTri[horseMove]==0)
			{
				switch (this.intNumber) {
					case 0:
						viTri[horseMove]=1;break;
					case 1:
						viTri[horseMove]=11;break;
					case 2:
						viTri[horseMove]=21;break;
					default:
						viTri[horseMove]=31;break;
				}
				imgHorse[horseMove].addAction(Actions.sequence(
					Actions.run(new Runnable() {
						@Override
						public void run() {
							game.sound.play(SoundManager.GameSound.xuatPhat);
						}
					}),
					Actions.moveTo(coordinatesLoai5[viTri[horseMove]-1][0],
							coordinatesLoai5[viTri[horseMove]-1][1], 0.6f)));
			}
			else
			{
				// Positions run 1 to 40, so the sum wraps with modulo except when it is exactly
				// 40, which would otherwise become 0 and read as off the board. Example: 37 + 5
				// gives 2, while 36 + 4 stays 40.
				if((viTri[horseMove]+intDiem)!=40)
					viTri[horseMove]= (viTri[horseMove]+intDiem)%40;
				else
					viTri[horseMove]=40;
				
				float[][] CdnIsMove= getCdnIsMove(tempCdn, viTri[horseMove],false);
				imgHorse[horseMove].setMove();
				imgHorse[horseMove].Move(CdnIsMove);
			}
			numberOfHorse = horseMove;
			
			// Track square p is stored at index p - 1.
			endMove[0]= coordinatesLoai5[viTri[horseMove]-1][0];
			endMove[1]= coordinatesLoai5[viTri[horseMove]-1][1];

			done = true;
		}
		else if (veChuong[horseMove]==true) 
		{
			
			setSTT(horseMove);
			
			viTriTrongChuong[horseMove]= intDiem;
			// 41 lies outside the track's 1 to 40 range once the horse is in the stable.
			viTri[horseMove]=41;
			// Entering the stable walks from cell 0 up to the cell given by the dice value.
			float[][] CdnIsMove= getCdnIsMove(0,intDiem, true);
			imgHorse[horseMove].setMove();
			imgHorse[horseMove].Move(CdnIsMove);
			
			numberOfHorse = horseMove;
			
			switch (intNumber) {
				case 0:
					endMove[0]= chuongVangLoai5[intDiem-1][0];
					endMove[1]= chuongVangLoai5[intDiem-1][1];
					break;
				case 1:
					endMove[0]= chuongXanhDaTroiLoai5[intDiem-1][0];
					endMove[1]= chuongXanhDaTroiLoai5[intDiem-1][1];
					break;
				case 2:
					endMove[0]= chuongDoLoai5[intDiem-1][0];
					endMove[1]= chuongDoLoai5[intDiem-1][1];
					break;
				default:
					endMove[0]= chuongXanhLoai5[intDiem-1][0];
					endMove[1]= chuongXanhLoai5[intDiem-1][1];
					break;
			}
			
			done = true;
		}
		else
		if(trongChuong[horseMove]==true)
		{
			float[][] CdnIsMove= getCdnIsMove(viTriTrongChuong[horseMove],intDiem, true);
			// The path is computed from the old stable cell before that cell is overwritten.
			viTriTrongChuong[horseMove]= intDiem;
			imgHorse[horseMove].setMove();
			imgHorse[horseMove].Move(CdnIsMove);
			
			numberOfHorse = horseMove;
			
			switch (intNumber) {
				case 0:
					endMove[0]= chuongVangLoai5[intDiem-1][0];
					endMove[1]= chuongVangLoai5[intDiem-1][1];
					break;
				case 1:
					endMove[0]= chuongXanhDaTroiLoai5[intDiem-1][0];
					endMove[1]= chuongXanhDaTroiLoai5[intDiem-1][1];
					break;
				case 2:
					endMove[0]= chuongDoLoai5[intDiem-1][0];
					endMove[1]= chuongDoLoai5[intDiem-1][1];
					break;
				case 3:
					endMove[0]= chuongXanhLoai5[intDiem-1][0];
					endMove[1]= chuongXanhLoai5[intDiem-1][1];
					break;
				// Any other intNumber leaves endMove at the zeros set in Begin.
				default:
				break;
			}
			done = true;
		}
	}
	
	/**
	 * Returns the screen coordinates of each square stepped onto, leaving out the start square and
	 * including the end square.
	 */
	public float[][] getCdnIsMove(int viTriBD, int viTriKT, boolean veChuong){
		int count;
		float[][] result;
		if(!veChuong)
		if(viTriKT> viTriBD)
		{
			// Indexes viTriBD to viTriKT - 1 hold squares viTriBD + 1 to viTriKT, because square p
			// sits at index p - 1.
			result = new float [viTriKT-viTriBD][2];
			for(int i=0;i<(viTriKT-viTriBD);i++){
				result[i][0]= coordinatesLoai5[viTriBD+i][0];
				result[i][1]=coordinatesLoai5[viTriBD+i][1];
			}
			return result;
		}
		else{
			// When the end square is not ahead of the start, the path wraps past square 40.
			// Example: from 37 to 2 it takes indexes 37, 38, 39, then 0 and 1, five steps.
			result = new float[40-viTriBD+viTriKT][2];
			count= 0;
			for(int i=0;(viTriBD+i)<40;i++)
			{
				result[i][0]= coordinatesLoai5[viTriBD+i][0];
				result[i][1]= coordinatesLoai5[viTriBD+i][1];
				count++;
			}
			for(int i=0;i<viTriKT;i++)
			{
				result[count+i][0]= coordinatesLoai5[i][0];
				result[count+i][1]= coordinatesLoai5[i][1];
			}
			return result;
		}
		else 
		{
			// Stable cells are walked the same way in the array for the player's color, from cell
			// viTriBD + 1 to viTriKT.
			result = new float[viTriKT-viTriBD][2];
				switch (intNumber) {
					case 0:
						for(int i=0;i<(viTriKT-viTriBD);i++)
						{
							result[i][0]= chuongVangLoai5[i+viTriBD][0];
							result[i][1]=chuongVangLoai5[i+viTriBD][1];
						}
						break;
					
					case 1:
						for(int i=0;i<(viTriKT-viTriBD);i++)
						{
							result[i][0]= chuongXanhDaTroiLoai5[i+viTriBD][0];
							result[i][1]=chuongXanhDaTroiLoai5[i+viTriBD][1];
						}
						break;
					case 2:
						for(int i=0;i<(viTriKT-viTriBD);i++)
						{
							result[i][0]= chuongDoLoai5[i+viTriBD][0];
							result[i][1]=chuongDoLoai5[i+viTriBD][1];
						}
						break;
					case 3:
						for(int i=0;i<(viTriKT-viTriBD);i++)
						{
							result[i][0]= chuongXanhLoai5[i+viTriBD][0];
							result[i][1]=chuongXanhLoai5[i+viTriBD][1];
						}
						break;
					default:
					break;
				}
			return result;
		}
	}
	
	/**
	 * Marks each movable horse whose raw position plus the dice value equals its color's entry
	 * square: 40, 10, 20 or 30, one below its start square of 1, 11, 21 or 31. The sum is not
	 * wrapped, so a horse that would pass its entry square is not marked.
	 */
	public boolean[] kiemTraVeCuaChuong(){
		boolean[] result = new boolean[4];
		
		for(int i = 0; i < 4; i++){
			result[i] = false;
			if(isMove[i] && ((viTri[i] + intDiem == 40 && intNumber== 0) || (viTri[i] + intDiem == 10 && intNumber== 1) || (viTri[i] + intDiem == 20 && intNumber== 2) || (viTri[i] + intDiem == 30 && intNumber== 3))) result[i] = true;
		}
			
		return result;
	}

	public void End(){
		beginProcess= false;
		endProcess= true;
		// The stable-entry sound plays only when the moved horse's stable cell equals the rank
		// that setSTT gave it.
		if(move&&viTriTrongChuong[numberOfHorse]==STT[numberOfHorse]&&viTriTrongChuong[numberOfHorse]>0)
			game.sound.play(SoundManager.GameSound.veChuong);
		boolean[] vaoChuong = new boolean[4];
		for(int i=0;i<vaoChuong.length;i++)
			vaoChuong[i]=false;
		// endGame becomes true only when all four horses hold stable cells 1 to 4, and the loop
		// below stops at the first horse that does not.
		for(int i=0;i<viTriTrongChuong.length;i++)
			if(viTriTrongChuong[i]==4||viTriTrongChuong[i]==3||viTriTrongChuong[i]==2||viTriTrongChuong[i]==1)
				vaoChuong[i]=true;
		for(int i=0;i<vaoChuong.length;i++)
		{
			if(!vaoChuong[i]) 
			{
				endGame= false;
				break;
			}
			endGame= true;
		}
		move=false;
	}
	
	@Override
	public void changeTheme(int intTheme){
		// Player 0 ends with icon_quan1 and player 2 with icon_quan3, while players 1 and 3 are
		// reassigned below to icon_quan4 and icon_quan2.
		TextureAtlas themeAtlas = game.manager.get("data/graphics/theme"+intTheme+".atlas", TextureAtlas.class);
		for(int i = 0; i < 4; i++){
			imgHorse[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("icon_quan" + (intNumber+1))));
		}
		if(intNumber==1){
			for(int i = 0; i < 4; i++){
				imgHorse[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("icon_quan" + 4)));
			}
		}
		if(intNumber==3){
			for(int i = 0; i < 4; i++){
				imgHorse[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("icon_quan" + 2)));
			}
		}
			
		
	}
	
	public void setSTT(int numberOfHorse){
		// Gives the next lower rank below the smallest positive STT, never going below 1. Example:
		// with all STT at 0 the ranks given are 4, then 3, 2, 1.
		int min=5;
		for(int i=0;i<4;i++)
			if(STT[i]<min&&STT[i]>0)
				min= STT[i];
		STT[numberOfHorse]= min-1>0? min-1:min;
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		// Positions are compared exactly, and done makes End run once per move before it is
		// cleared.
		if(imgHorse[numberOfHorse].getX() == endMove[0] && imgHorse[numberOfHorse].getY() == endMove[1] && done){
			End();
			done = false;
		}
	}
	
}
