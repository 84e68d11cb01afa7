/*
 * Decides, for one player on a 60-square track, which of the four horses may move for a die value
 * and which moves would capture, and applies captures. A viTri of 0 means the horse is in its
 * stable, 1 to 60 are track squares, and values of 61 or more are skipped by the track checks;
 * viTriTrongChuong holds a home-column cell, with 0 meaning none. Callers pass the whole gamer
 * array and the index of the player to check. getIsMove's flags feed getIsCapture, and
 * checkCapture reads positions as they stand, so it must run after the mover's viTri has been
 * updated. doiHQC turns an absolute square into one counted from the player's own exit square.
 */
package vpoint.cangua.gamelogic;

import vpoint.cangua.core.Const;
import vpoint.cangua.gamer.Gamer;

public class GameLogic7 implements Const{
	// kiem tra ngua nao di dc
	public static boolean[] getIsMove(int intDiem,Gamer[] gamer,int playerCheck) {
		// One flag per horse; all start false, and each rule below only sets or clears that
		// horse's flag.
		boolean result[]= new boolean[4];
		for (int i = 0; i < result.length; i++) {
			result[i]=false;
		}
		
		//check xuat chuong
		if(intDiem==1||intDiem==6){		
			// A 1 or 6 lets stable horses out, but only when none of the player's own horses
			// already sits on the player's exit square (1, 16, 31 or 46 for players 0 to 3).
			boolean tmp=true;
			for (int i = 0; i < 4; i++) {
				if((gamer[playerCheck].viTri[i]==1&&gamer[playerCheck].intNumber==0)
				||(gamer[playerCheck].viTri[i]==16&&gamer[playerCheck].intNumber==1)
				||(gamer[playerCheck].viTri[i]==31&&gamer[playerCheck].intNumber==2)
				||(gamer[playerCheck].viTri[i]==46&&gamer[playerCheck].intNumber==3)){
					tmp=false;
				}
			}
			if(tmp==true){
				for (int i = 0; i < 4; i++) {
					if(gamer[playerCheck].viTri[i]==0){
						result[i]=true;
					}
				}
			}
		}
		
		
		//check ngua dang o tren mang
		for (int i = 0; i < 4; i++) {
			// Stable horses and horses past the track are left to the other checks.
			if(gamer[playerCheck].viTri[i]==0||gamer[playerCheck].viTri[i]>=61){
				continue;
			}
			result[i]=true;		
			int[] check;
			int tmp;
			// check collects the intDiem-1 squares strictly between the current square and the
			// destination; any horse there blocks the move.
			check=new int[intDiem-1];
			tmp=gamer[playerCheck].viTri[i]+1;
			int j;
			if(gamer[playerCheck].viTri[i]+intDiem<=60){		//k bi nha 60 bat ngua				
				for(j=0;j<check.length;j++){
					check[j]=tmp;
					tmp++;
				}
			}else{
				// Wrapping past 60: for viTri 58 and a roll of 4 the squares are 59, 60, then 1,
				// and the destination is (58+4)%60 = 2.
				j=0;
				while(tmp<=60){
					check[j]=tmp;
					tmp++;
					j++;
				}
				int tmp1=1;
				while(tmp1<(gamer[playerCheck].viTri[i]+intDiem)%60){
					check[j]=tmp1;
					tmp1++;
					j++;
				}
			}
			//kiem tra co con ngua trong mang dc can khong
			for (j = 0; j < check.length; j++) {
				// A horse of any player, the mover's own included, on a passed square blocks. The
				// break leaves only the innermost loop; once false, the flag stays false.
				for (int k = 0; k < gamer.length; k++) {
					for (int l = 0; l < 4; l++) {
						if(gamer[k].viTri[l]==check[j]){		//kiem tra xem ngua co bi can k
							result[i]=false;
							break;
						}
					}
				}
			}			
			//kiem tra xem diem cua ngua co trong mang khong
			int tmpDiem = (gamer[playerCheck].viTri[i]+intDiem)%60;
			if(tmpDiem==0){
				tmpDiem=60;
			}
			for (int j1 = 0; j1 < 4; j1++) {
				if(gamer[playerCheck].viTri[j1]==tmpDiem){
					result[i]=false;
					break;
				}
			}
			
			//kiem tra xu ma co the trong chuong dc k
			int doiHQC=doiHQC(gamer[playerCheck].intNumber, gamer[playerCheck].viTri[i]);
			if(doiHQC+intDiem>60){
				result[i]=false;						
			}			
			
		}
		return result;
		
		
	}
	
	/**
	 * Lets a horse on the player's last track square (relative 60) step into the home column, but
	 * only with a roll lower than the lowest occupied home cell; with cells 3 and 5 taken, only 1
	 * or 2 succeed. The method returns at the first horse that qualifies, so at most one flag is
	 * set.
	 */
	public static  boolean[] kiemTraVaoChuong(int intDiem,Gamer[] gamer,int playerCheck){
		boolean result[] = new boolean[4];
		for (int i = 0; i < result.length; i++) {
			result[i]=false;
		}
		for (int i = 0; i < 4; i++) {
			if (gamer[playerCheck].viTriTrongChuong[i]==0
					&&( (gamer[playerCheck].intNumber==0 && gamer[playerCheck].viTri[i]==60)
					 	 ||(gamer[playerCheck].intNumber==1 && gamer[playerCheck].viTri[i]==15)
					 	 ||(gamer[playerCheck].intNumber==2 && gamer[playerCheck].viTri[i]==30)
					 	 ||(gamer[playerCheck].intNumber==3 && gamer[playerCheck].viTri[i]==45)
					 	 )
				) {
				int min = getMin(gamer[playerCheck].viTriTrongChuong);
				if(intDiem<min){
					result[i]=true;
					return result;
				}				
			}
			
		}
		return result;
	}
	
	/**
	 * A horse at home cell c may advance only with a roll of exactly c+1, and only when no own
	 * horse occupies that cell; e.g. cell 2 needs a 3 and an empty cell 3.
	 */
	public static  boolean[] kiemTraTrongChuong(int intDiem,Gamer[] gamer,int playerCheck){
		boolean result[] = new boolean[4];
		for (int i = 0; i < result.length; i++) {
			result[i]=false;
		}
		for (int i = 0; i < 4; i++) {
			if(gamer[playerCheck].viTriTrongChuong[i]==0){
				continue;
			}
			if(gamer[playerCheck].viTriTrongChuong[i]+1==intDiem){
				boolean tmp=true;
				for (int j = 0; j < 4; j++) {
					if(gamer[playerCheck].viTriTrongChuong[j]==intDiem){
						tmp=false;
						break;
					}
				}
				if(tmp){
					result[i]=true;
				}
			}
			
			
		}
		
		
		return result;
	}
	
	public static int getMin(int tmp[]){
		// Starts at 7, above any die value, so with an empty home column every roll from 1 to 6
		// passes the test in kiemTraVaoChuong; zeros mark unused cells and are ignored.
		int min=7;
		for (int i = 0; i < tmp.length; i++) {
			if(tmp[i]<min&&tmp[i]!=0){
				min=tmp[i];
			}
		}
		return min;
	}
	
	/**
	 * Needs the flags from getIsMove, since a horse that can't move can't capture.
	 */
	public static boolean[] getIsCapture(int intDiem,Gamer[] gamer,int playerCheck,boolean[] isMove){
		boolean[] result = new boolean[4];
		for (int i = 0; i < result.length; i++) {
			result[i]=false;
		}
		
		
		for (int i = 0; i < 4; i++) {
			// kieemr tra vao chuong co an ai khong		
			if((intDiem==1||intDiem==6)&&isMove[i]&&gamer[playerCheck].viTri[i]==0){
				for (int k = 0; k < gamer.length; k++) {
					if(k==playerCheck){
						continue;
					}
					for (int j = 0; j < 4; j++) {
						if (gamer[k].viTri[j]==1&&gamer[playerCheck].intNumber==0||
						    gamer[k].viTri[j]==16&&gamer[playerCheck].intNumber==1||
						    gamer[k].viTri[j]==31&&gamer[playerCheck].intNumber==2||
						    gamer[k].viTri[j]==46&&gamer[playerCheck].intNumber==3) {
						result[i]=true;					
					}
				}
				
				}
			}
			// For an on-track horse, the loop over j together with the loop over players covers
			// every opponent horse against the wrapped destination.
			for (int j = 0; j < 4; j++) {
				//kiem tra an ngua khac o trong mang
				if(gamer[playerCheck].viTri[i]==0||gamer[playerCheck].viTri[i]>=61||!isMove[i]){
					continue;
				}
				int tmp = (gamer[playerCheck].viTri[i]+intDiem)%60;
				if(tmp==0){
					tmp=60;
				}
				for (int k = 0; k < gamer.length; k++) {		
					if(tmp==gamer[k].viTri[j]&&k!=playerCheck){
						result[i]=true;	
						break;
					}
				}
				
			}
		}
		return result;
	}
	
	//kiem tra co an ai khong
	public static int checkCapture(int intDiem,int playerCheck,Gamer[] gamer){
		// 5 means nothing was captured; otherwise the index of the last player who lost a horse is
		// returned.
		int result=5;
		for (int i = 0; i < 4; i++) {
			if(gamer[playerCheck].viTri[i]==0||gamer[playerCheck].viTri[i]>=61){
				continue;
			}
			for (int j = 0; j < 4; j++) {	
				for (int k = 0; k < gamer.length; k++) {	
					// An opponent horse sharing a square with one of the mover's horses is sent
					// back to the stable, both in data and on screen.
					if(gamer[playerCheck].viTri[i]==gamer[k].viTri[j]&&k!=playerCheck){						
						gamer[k].viTri[j]=0;	
						veChuong(gamer[k],j);
						result=k;			
						break;
					}
				}
			}
		}
		return result;
	}
	
	//ve ngua vao chuong
	public static void veChuong(Gamer gamer, int numberOfHorse){
		// Each player's stable is a 2x2 grid of 55-pixel slots 60 pixels apart; any horse index
		// other than 0 to 2 lands in the last slot.
		gamer.imgHorse[numberOfHorse].setSize(55, 55);
		if(gamer.intNumber==0){
    		switch (numberOfHorse) {
			case 0:
				gamer.imgHorse[0].setPosition(513, 60);			// ngua 0
				break;
			case 1:
				gamer.imgHorse[1].setPosition(573, 60);          // ngua 1
				break;
			case 2:
				gamer.imgHorse[2].setPosition(513, 120);           //ngua 2
				break;
			default:
				gamer.imgHorse[3].setPosition(573, 120);         //ngua 3
				break;
			}		
		}else if(gamer.intNumber==1){
			switch (numberOfHorse) {
			case 0:
				gamer.imgHorse[0].setPosition(513, 460);			// ngua 0
				break;
			case 1:
				gamer.imgHorse[1].setPosition(573, 460);          // ngua 1
				break;
			case 2:
				gamer.imgHorse[2].setPosition(513, 520);           //ngua 2
				break;
			default:
				gamer.imgHorse[3].setPosition(573, 520);         //ngua 3
				break;
		}	
		}else if(gamer.intNumber==2){
			switch (numberOfHorse) {
			case 0:
				gamer.imgHorse[0].setPosition(118, 460);			// ngua 0
				break;
			case 1:
				gamer.imgHorse[1].setPosition(178, 460);          // ngua 1
				break;
			case 2:
				gamer.imgHorse[2].setPosition(118, 520);           //ngua 2
				break;
			default:
				gamer.imgHorse[3].setPosition(178, 520);         //ngua 3
				break;
		}	
		}else {
			switch (numberOfHorse) {
			case 0:
				gamer.imgHorse[0].setPosition(118, 55);			// ngua 0
				break;
			case 1:
				gamer.imgHorse[1].setPosition(178, 55);          // ngua 1
				break;
			case 2:
				gamer.imgHorse[2].setPosition(118, 115);           //ngua 2
				break;
			default:
				gamer.imgHorse[3].setPosition(178, 115);         //ngua 3
				break;
		}	
		}
	}
	
	// doi HQC cua ngua
	public static int doiHQC(int intNumber,int viTri){
		// Shifts an absolute square so that the player's exit square becomes 1 and the square just
		// before it becomes 60: player 1 at 16 gives 1 and at 15 gives 60, while player 0 is
		// unchanged. An unknown player number yields 0.
		int result =0;
		switch (intNumber) {
		case 0:
			result = viTri;
			break;
		case 1:
			if(viTri>=1&&viTri<=15){
				result=viTri+45;
			}else {
				result=viTri-15;
			}break;
		case 2:
			if(viTri>=1&&viTri<=30){
				result=viTri+30;
			}else {
				result=viTri-30;
			}break;
		case 3:
			if(viTri>=1&&viTri<=45){
				result=viTri+15;
			}else {
				result=viTri-45;
			}break;

		default:
			break;
		}
		
		return result;
	}
}
