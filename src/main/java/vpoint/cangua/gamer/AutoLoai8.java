/*
 * Drives a computer-controlled player's four horses on a 68-square track, each player having a
 * home column of 8 cells. Begin or moveWhenEvent scores each horse and picks one of the top scores
 * at random. It then updates viTri and viTriTrongChuong and queues a hop-by-hop animation through
 * Move, moveStep or vaoChuong, which all share the static intMove counter. Each move records the
 * moving horse in numberOfHorse and its final point in endMove, then sets done. act calls End once
 * that horse arrives, and End sets endGame when all four horses hold home cell 8.
 */
package vpoint.cangua.gamer;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.LinkedList;

import vpoint.cangua.core.Const;
import vpoint.cangua.core.SoundManager;
import vpoint.cangua.gamelogic.GameLogic8;
import vpoint.cangua.screen.PlayBoardScreenLoai8;

/**
 * imgHorse, viTri, viTriTrongChuong, intDiem, the turn flags and the coordinate tables come from
 * GamerLoai8 or Const; this class fills them in and drives them.
 */
public class AutoLoai8 extends GamerLoai8 implements Const
{
	/**
	 * Hop counter for the running animation chain; it is static, so every AutoLoai8 instance
	 * shares it. Each caller sets it to 0 right before starting Move, moveStep or vaoChuong, and
	 * each queued hop reads it and then increments it.
	 */
	public static int intMove = 0;
	/**
	 * Index of the horse whose arrival act watches; every move path sets it and Begin resets it to
	 * 0.
	 */
	int numberOfHorse;
	/**
	 * act ends the turn once the watched horse stands exactly on this point; Begin resets it to 0,
	 * 0.
	 */
	float[] endMove = new float[2];//toa do con ngua se di den khi thuc hien lenh Move
	/**
	 * Atlas of the theme chosen in the constructor; changeTheme loads its own local atlas and
	 * leaves this field unchanged.
	 */
	public TextureAtlas themeAtlas;
	
	// intNumber: So thu tu cua con ngua (0, 1, 2, 3)
	// ban dau con ngua se duoc dat tai cho xuat phat
	public AutoLoai8(int intNumber, int intTheme)
	{
		this.intNumber = intNumber;
		themeAtlas = game.manager.get("data/graphics/theme" + intTheme + ".atlas", TextureAtlas.class);
		// imgHorse must exist before the switch below positions imgHorse[0], so initHorse runs
		// first.
		initHorse(intNumber, 8, intTheme);
		
		int i;
		viTri = new int[4];
		for (i = 0; i < viTri.length; i++) viTri[i] = 0;	// 0: chua ra ngoai; 1-68: ngoai ban co; tu 69: da vao chuong
		// Horse 0 starts already on the player's start square. Start squares are 17 apart (5, 22,
		// 39, 56), and any player number above 2 takes the last one. Squares are 1-based, so the
		// screen point is coordinatesLoai8[square - 1]; for example, square 5 uses entry 4.
		switch (intNumber)
		{
		case 0:
			viTri[0] = 5;
			imgHorse[0].setPosition(coordinatesLoai8[4][0], coordinatesLoai8[4][1]);
			imgHorse[0].setSize(25.0f, 25.0f);
			break;
		case 1:
			viTri[0] = 22;
			imgHorse[0].setPosition(coordinatesLoai8[21][0], coordinatesLoai8[21][1]);
			imgHorse[0].setSize(25.0f, 25.0f);
			break;
		case 2:
			viTri[0] = 39;
			imgHorse[0].setPosition(coordinatesLoai8[38][0], coordinatesLoai8[38][1]);
			imgHorse[0].setSize(25.0f, 25.0f);
			break;
		default:
			viTri[0] = 56;
			imgHorse[0].setPosition(coordinatesLoai8[55][0], coordinatesLoai8[55][1]);
			imgHorse[0].setSize(25.0f, 25.0f);
			break;
		}
		
		// kiemTraVeDich and End test this value for exactly 8, the last cell.
		viTriTrongChuong = new int[4];
		for (i = 0; i < viTriTrongChuong.length; i++) viTriTrongChuong[i] = 0;		// tao mang vi tri trong chuong (0-8, 0 la chua di chuyen vao chuong, 1-8: vi tri trong chuong)
	}
	
	@Override
	public void Begin(int intDiem, boolean[] xuatChuong, boolean[] isMove, boolean[] daNgua) 
	{
		// Stores the turn's die value and per-horse flags; the arrays are kept by reference, so
		// later reads see the caller's arrays.
		this.intDiem = intDiem;
		this.xuatChuong = xuatChuong;
		this.isMove = isMove;
		this.daNgua = daNgua;
		this.veDich = false;
		
		// Clearing done keeps act from ending the turn before a new move is queued.
		beginProcess = true;
		endProcess = false;
		done = false;
		
		numberOfHorse = 0;
		
		endMove[0] = 0;
		endMove[1] = 0;
		
		// A turn goes ahead only when some horse may leave (xuatChuong) or move (isMove);
		// otherwise the no-move alert is shown and End closes the turn at once.
		boolean tmp = false;
		for (int i = 0; i < 4; i++)
		{
			if (xuatChuong[i] || isMove[i])
			{
				tmp = true;
				break;
			}
		}
		
		if (tmp) DecisionSupport();
		else 
		{
			PlayBoardScreenLoai8.alertNoMove.show();
			End();
		}
	}
	
	// Ham tinh toan con ngua se di chuyen
	public void DecisionSupport()
	{
		// Scores each horse: leaving +100, isMove +5, daNgua +20, and exactly reaching the last
		// home cell +10. For example, a horse with isMove and daNgua scores 25 and beats one with
		// only isMove (5), while any horse allowed to leave scores at least 100.
		int[][] weightOfHorse = new int[4][1];
		int i;
		
		for (i = 0; i < 4; i++) weightOfHorse[i][0] = 0;
		
		for (i = 0; i < xuatChuong.length; i++) 
			if (xuatChuong[i]) weightOfHorse[i][0] += 100;
		
		for (i = 0; i < isMove.length; i++) 
			if (isMove[i]) weightOfHorse[i][0] += 5;

		for (i = 0; i < daNgua.length; i++) 
			if (daNgua[i]) weightOfHorse[i][0] += 20;
		
		boolean[] veDich = kiemTraVeDich(intDiem);
		
		for (i = 0; i < veDich.length; i++) 
			if (veDich[i]) weightOfHorse[i][0] += 10;

		// Collects every horse tied at the top score; MathUtils.random(0, n - 1) includes both
		// ends, so each tied horse is equally likely.
		int max = weightOfHorse[0][0];
		
		for (i = 0; i < weightOfHorse.length; i++)
		{
			if (weightOfHorse[i][0] > max) max = weightOfHorse[i][0];
		}
		
		LinkedList<Integer> tmp = new LinkedList<Integer>() ;
		
		for (i = 0; i < weightOfHorse.length; i++)
		{
			if (weightOfHorse[i][0] == max) tmp.add(i); 
		}
		
		int horseMove = tmp.get(MathUtils.random(0, tmp.size() - 1));
		
		Play(horseMove);
	}
	
	// Ham di chuyen theo ket qua cua DecisionSupport();
	public void Play(int horseMove)
	{
		// Leaving: the horse is given its full size and the player's start square, then slides
		// there in one 0.6 s move after the start sound.
		if (xuatChuong[horseMove])
		{
			imgHorse[horseMove].setSize(25.0f, 25.0f);
			
			switch (intNumber)
			{
				case 0:
					viTri[horseMove] = 5;
					break;
				case 1:
					viTri[horseMove] = 22;
					break;
				case 2:
					viTri[horseMove] = 39;
					break;
				default:
					viTri[horseMove] = 56;
					break;
			}
			imgHorse[horseMove].addAction(
					Actions.sequence(
					Actions.run(new Runnable() 
					{
						@Override
						public void run() 
						{
							game.sound.play(SoundManager.GameSound.xuatPhat);
						}
					}),
					Actions.moveTo(coordinatesLoai8[viTri[horseMove] - 1][0], coordinatesLoai8[viTri[horseMove] - 1][1], 0.6f)));
			numberOfHorse = horseMove;
			endMove[0] = coordinatesLoai8[viTri[horseMove] - 1][0];
			endMove[1] = coordinatesLoai8[viTri[horseMove] - 1][1];
			
			// done lets act call End once the horse reaches endMove.
			done = true;
		}
		if (isMove[horseMove])
		{
			// tmpCoordinatesLoai8 keeps the square before the move, which the on-track path needs
			// to count hops.
			int tmpCoordinatesLoai8 = viTri[horseMove];
			numberOfHorse = horseMove;
			
			// Below 69 the horse is on the track; 69 and above mark it as inside the home column.
			if (viTri[horseMove] < 69)
			{
				// doiHQC gives the square in this player's own count; going past 68 enters the
				// home column. For example, for player 0 on square 66 with a count of 66 and
				// intDiem 4, tmpTrongChuong is 2: track indices 66 and 67, then home cells 1 and
				// 2.
				if (GameLogic8.doiHQC(intNumber, viTri[horseMove]) + intDiem > 68)
				{
					int tmpTrongChuong = GameLogic8.doiHQC(intNumber, viTri[horseMove]) - 68 + intDiem;
					
					// The path has one point per pip: the remaining track squares up to the
					// player's entry (index 68, 17, 34 or 51, exclusive), then home cells from the
					// first.
					float[][] tmpCoordinates = new float[intDiem][2];
					int i;
					int intCount;
					
					switch (intNumber)
					{
					case 0:
						intCount = 0;
						for (i = viTri[horseMove]; i < 68; i++)
						{
							tmpCoordinates[intCount][0] = coordinatesLoai8[i][0];
							tmpCoordinates[intCount][1] = coordinatesLoai8[i][1];
							intCount++;
						}
						
						for (i = 0; i < tmpTrongChuong; i++)
						{
							tmpCoordinates[intCount][0] = chuongVangLoai8[i][0];
							tmpCoordinates[intCount][1] = chuongVangLoai8[i][1];
							intCount++;
						}
						break;
					case 1:
						intCount = 0;
						
						for (i = viTri[horseMove]; i < 17; i++)
						{
							tmpCoordinates[intCount][0] = coordinatesLoai8[i][0];
							tmpCoordinates[intCount][1] = coordinatesLoai8[i][1];
							intCount++;
						}
						
						for (i = 0; i < tmpTrongChuong; i++)
						{
							tmpCoordinates[intCount][0] = chuongXanhLoai8[i][0];
							tmpCoordinates[intCount][1] = chuongXanhLoai8[i][1];
							intCount++;
						}
						break;
					case 2:
						intCount = 0;
					
						for (i = viTri[horseMove]; i < 34; i++)
						{
							tmpCoordinates[intCount][0] = coordinatesLoai8[i][0];
							tmpCoordinates[intCount][1] = coordinatesLoai8[i][1];
							intCount++;
						}
					
						for (i = 0; i < tmpTrongChuong; i++)
						{
							tmpCoordinates[intCount][0] = chuongDoLoai8[i][0];
							tmpCoordinates[intCount][1] = chuongDoLoai8[i][1];
							intCount++;
						}
						
						break;
					default:
						intCount = 0;
						for (i = viTri[horseMove]; i < 51; i++)
						{
							tmpCoordinates[intCount][0] = coordinatesLoai8[i][0];
							tmpCoordinates[intCount][1] = coordinatesLoai8[i][1];
							intCount++;
						}
					
						for (i = 0; i < tmpTrongChuong; i++)
						{
							tmpCoordinates[intCount][0] = chuongXanhDaTroiLoai8[i][0];
							tmpCoordinates[intCount][1] = chuongXanhDaTroiLoai8[i][1];
							intCount++;
						}
						
						break;
					}
					
					// intMove must be 0 before Move starts, because Move reads the shared counter
					// for its first hop. viTri then becomes intNumber + 69, a value of 69 or more
					// that marks the horse as in the home column.
					intMove = 0;
					Move(horseMove, tmpCoordinates);
					viTri[horseMove] = intNumber + 69;
					viTriTrongChuong[horseMove] = tmpTrongChuong;
					
					// endMove is the last home cell reached, at array index cell - 1.
					switch (intNumber)
					{
					case 0:
						endMove[0] = chuongVangLoai8[viTriTrongChuong[horseMove] - 1][0];
						endMove[1] = chuongVangLoai8[viTriTrongChuong[horseMove] - 1][1];
						break;
					case 1:
						endMove[0] = chuongXanhLoai8[viTriTrongChuong[horseMove] - 1][0];
						endMove[1] = chuongXanhLoai8[viTriTrongChuong[horseMove] - 1][1];
						break;
					case 2:
						endMove[0] = chuongDoLoai8[viTriTrongChuong[horseMove] - 1][0];
						endMove[1] = chuongDoLoai8[viTriTrongChuong[horseMove] - 1][1];
						break;
					default:
						endMove[0] = chuongXanhDaTroiLoai8[viTriTrongChuong[horseMove] - 1][0];
						endMove[1] = chuongXanhDaTroiLoai8[viTriTrongChuong[horseMove] - 1][1];
						break;
					}
					if (viTriTrongChuong[horseMove] == 8) veDich = true;
				}
				else
				{
					// Squares run 1 to 68, so the new square wraps with % 68, except that an exact
					// 68 is kept instead of 0. For example, 66 + 4 gives 2, and tmpStep is 2 + 68
					// - 66 = 4 hops.
					if (viTri[horseMove] + intDiem != 68)
						viTri[horseMove] = (viTri[horseMove] + intDiem) % 68;
					else viTri[horseMove] = 68;
					int tmpStep;
					if (viTri[horseMove] > tmpCoordinatesLoai8) tmpStep = viTri[horseMove] - tmpCoordinatesLoai8;
					else tmpStep = viTri[horseMove] + 68 - tmpCoordinatesLoai8;
					intMove = 0;
					// moveStep gets the old square; as a 0-based index that is the next square,
					// where the first hop lands.
					moveStep(horseMove, tmpCoordinatesLoai8, tmpStep);
					endMove[0] = coordinatesLoai8[viTri[horseMove] - 1][0];
					endMove[1] = coordinatesLoai8[viTri[horseMove] - 1][1];
				}
			}
			else 
			{
				// Already in the home column: vaoChuong hops on from the current cell, then the
				// cell count grows by intDiem.
				intMove = 0;
				vaoChuong(horseMove, viTriTrongChuong[horseMove], intDiem);
				
				viTriTrongChuong[horseMove] += intDiem;
				if (viTriTrongChuong[horseMove] == 8) this.veDich = true;
				switch (intNumber)
				{
				case 0:
					endMove[0] = chuongVangLoai8[viTriTrongChuong[horseMove] - 1][0];
					endMove[1] = chuongVangLoai8[viTriTrongChuong[horseMove] - 1][1];
					break;
				case 1:
					endMove[0] = chuongXanhLoai8[viTriTrongChuong[horseMove] - 1][0];
					endMove[1] = chuongXanhLoai8[viTriTrongChuong[horseMove] - 1][1];
					break;
				case 2:
					endMove[0] = chuongDoLoai8[viTriTrongChuong[horseMove] - 1][0];
					endMove[1] = chuongDoLoai8[viTriTrongChuong[horseMove] - 1][1];
					break;
				default:
					endMove[0] = chuongXanhDaTroiLoai8[viTriTrongChuong[horseMove] - 1][0];
					endMove[1] = chuongXanhDaTroiLoai8[viTriTrongChuong[horseMove] - 1][1];
					break;
				}
			}
			
			done = true;
		}		
	}	
	
	/**
	 * Handles a move forced by an event with step pips. It stops all running animations and scores
	 * the horses as DecisionSupport does, but with no leaving bonus. When no horse scores above 0,
	 * it ends the turn with the no-move alert.
	 */
	@Override
	public void moveWhenEvent(int step, boolean[] isMove, boolean[] isDa) 
	{
		beginProcess = true;
		endProcess = false;
		done = false;
		
		this.veDich = false;
		
		int i;
		// Clearing actions first drops any hop chain still queued, so an old chain does not keep
		// moving a horse alongside the new one.
		for (i = 0; i < 4; i++) imgHorse[i].clearActions();
		
		int[][] weightOfHorse = new int[4][1];
		boolean[] veDich = kiemTraVeDich(step);
		
		for (i = 0; i < 4; i++) weightOfHorse[i][0] = 0;
		
		for (i = 0; i < isMove.length; i++)
		{
			if (isMove[i]) weightOfHorse[i][0] += 5;
		}
		
		for (i = 0; i < isDa.length; i++)
		{
			if (isDa[i]) weightOfHorse[i][0] += 20;
		}
		
		for (i = 0; i < veDich.length; i++)
		{
			if (veDich[i]) weightOfHorse[i][0] += 10;
		}
		
		int max = weightOfHorse[0][0];
		
		for (i = 0; i < weightOfHorse.length; i++)
		{
			if (weightOfHorse[i][0] > max) max = weightOfHorse[i][0];
		}
		
		if (max != 0)
		{
			LinkedList<Integer> linkedList = new LinkedList<Integer>() ;
			
			for (i = 0; i < weightOfHorse.length; i++)
			{
				if (weightOfHorse[i][0] == max) linkedList.add(i); 
			}
			
			int horseMove = linkedList.get(MathUtils.random(0, linkedList.size() - 1));
			
			// Staying on the track: moveStep is queued from the old square before viTri changes;
			// the new square wraps with % 68, and 0 becomes 68.
			if (GameLogic8.doiHQC(intNumber, viTri[horseMove]) + step <= 68) // Chưa vào chuồng
			{
				intMove = 0;
				moveStep(horseMove, viTri[horseMove], step);
				int tmp2 = (viTri[horseMove] + step) % 68;
				if (tmp2 == 0) tmp2 = 68;
				viTri[horseMove] = tmp2;
				numberOfHorse = horseMove;
				
				endMove[0] = coordinatesLoai8[tmp2 - 1][0];
				endMove[1] = coordinatesLoai8[tmp2 - 1][1];
			}
			else // Di chuyển tới chuồng
			{
				// tmp1 is the number of home cells entered. For player 1, a horse above square 60
				// has not yet passed square 68, so its path runs to index 67 and then from 0 up to
				// 16 before the home cells.
				int tmp1 = GameLogic8.doiHQC(intNumber, viTri[horseMove]) + step - 68;
				float[][] tmpCoordinates = new float[step][2];
				
				int count = 0;
				
				switch (intNumber)
				{
				case 0:
					for (i = viTri[horseMove]; i < 68; i++)
					{
						tmpCoordinates[count][0] = coordinatesLoai8[i][0];
						tmpCoordinates[count][1] = coordinatesLoai8[i][1];
						count++;
					}
					
					for (i = 0; i < tmp1; i++)
					{
						tmpCoordinates[count][0] = chuongVangLoai8[i][0];
						tmpCoordinates[count][1] = chuongVangLoai8[i][1];
						count++;
					}
					break;
				case 1:
					if (viTri[horseMove] > 60)
					{
						for (i = viTri[horseMove]; i < 68; i++)
						{
							tmpCoordinates[count][0] = coordinatesLoai8[i][0];
							tmpCoordinates[count][1] = coordinatesLoai8[i][1];
							count++;
						}
						
						for (i = 0; i < 17; i++)
						{
							tmpCoordinates[count][0] = coordinatesLoai8[i][0];
							tmpCoordinates[count][1] = coordinatesLoai8[i][1];
							count++;
						}
					}
					else
					{
						for (i = viTri[horseMove]; i < 17; i++)
						{
							tmpCoordinates[count][0] = coordinatesLoai8[i][0];
							tmpCoordinates[count][1] = coordinatesLoai8[i][1];
							count++;
						}
					}
					
					for (i = 0; i < tmp1; i++)
					{
						tmpCoordinates[count][0] = chuongXanhLoai8[i][0];
						tmpCoordinates[count][1] = chuongXanhLoai8[i][1];
						count++;
					}					
					break;
				case 2:
					for (i = viTri[horseMove]; i < 34; i++)
					{
						tmpCoordinates[count][0] = coordinatesLoai8[i][0];
						tmpCoordinates[count][1] = coordinatesLoai8[i][1];
						count++;
					}
					
					for (i = 0; i < tmp1; i++)
					{
						tmpCoordinates[count][0] = chuongDoLoai8[i][0];
						tmpCoordinates[count][1] = chuongDoLoai8[i][1];
						count++;
					}
					break;
				case 3:
					for (i = viTri[horseMove]; i < 51; i++)
					{
						tmpCoordinates[count][0] = coordinatesLoai8[i][0];
						tmpCoordinates[count][1] = coordinatesLoai8[i][1];
						count++;
					}
					
					for (i = 0; i < tmp1; i++)
					{
						tmpCoordinates[count][0] = chuongXanhDaTroiLoai8[i][0];
						tmpCoordinates[count][1] = chuongXanhDaTroiLoai8[i][1];
						count++;
					}					
					break;

				default:
					break;
				}
				
				intMove = 0;
				Move(horseMove, tmpCoordinates);
				// viTri 69 marks the horse as in the home column, since Play tests only for 69 or
				// more.
				viTri[horseMove] = 69;
				numberOfHorse = horseMove; // luu tru so con ngua de kiem tra trong act()
				viTriTrongChuong[horseMove] = tmp1;
				
				if (viTriTrongChuong[horseMove] == 8) this.veDich = true;
				
				switch (intNumber)
				{
				case 0:
					endMove[0] = chuongVangLoai8[viTriTrongChuong[horseMove] - 1][0];
					endMove[1] = chuongVangLoai8[viTriTrongChuong[horseMove] - 1][1];
					break;
				case 1:
					endMove[0] = chuongXanhLoai8[viTriTrongChuong[horseMove] - 1][0];
					endMove[1] = chuongXanhLoai8[viTriTrongChuong[horseMove] - 1][1];
					break;
				case 2:
					endMove[0] = chuongDoLoai8[viTriTrongChuong[horseMove] - 1][0];
					endMove[1] = chuongDoLoai8[viTriTrongChuong[horseMove] - 1][1];
					break;
				default:
					endMove[0] = chuongXanhDaTroiLoai8[viTriTrongChuong[horseMove] - 1][0];
					endMove[1] = chuongXanhDaTroiLoai8[viTriTrongChuong[horseMove] - 1][1];
					break;
				}
			}
			done = true;
		}
		else
		{
			PlayBoardScreenLoai8.alertNoMove.show();
			End();
		}
	}
	
	// Ket thuc luot di va kiem tra ket thuc tro choi
	public void End()
	{
		// Flags the turn as finished. endGame becomes true only when every horse holds home cell
		// 8; the first horse short of it leaves it false.
		beginProcess = false;
		endProcess = true;
		
		boolean[] vaoChuong = new boolean[4];
		int i;
		
		for (i = 0; i < vaoChuong.length; i++) vaoChuong[i] = false;
		
		for (i = 0; i < viTriTrongChuong.length; i++)
		{
			if (viTriTrongChuong[i] == 8) vaoChuong[i] = true;
		}
		
		for (i = 0; i < vaoChuong.length; i++)
		{
			if (!vaoChuong[i])
			{
				endGame = false;
				break;
			}
			else endGame = true;
		}
	}
	
	// Ham kiem tra ve dich
	public boolean[] kiemTraVeDich(int intStep)
	{
		// Marks the horses this step would bring to exactly home cell 8. On the track that means
		// doiHQC + intStep equals 76 (68 track squares plus 8 cells). In the home column it means
		// cell + intStep equals 8, for example cell 5 with step 3. A horse at viTri 0 is never
		// marked.
		boolean[] result = new boolean[4];
		
		for (int i = 0; i < 4; i++)
		{
			result[i] = false;
			
			if (viTri[i] < 69 && viTri[i] > 0)
			{
				int tmp = GameLogic8.doiHQC(intNumber, viTri[i]);
				
				if (tmp - 68 - 8 + intStep == 0)
				{
					result[i] = true;
				}
			}
			else if (viTriTrongChuong[i] > 0 && viTri[i] > 0)
			{
				if (viTriTrongChuong[i] + intStep == 8)
				{
					result[i] = true;
				}
			}
		}
		
		return result;
	}
	
	// Ham thuc hien di chuyen quan co
	public void Move(int number, float[][] coordinates)
	{		
		// Queues one hop per entry of coordinates: sound, a 0.3 s move, a 0.2 s pause, then
		// intMove++ and the next hop until every entry is used. coordinates[intMove] is read when
		// the hop is queued, so coordinates must hold at least one point.
		imgHorse[number].addAction(
				Actions.sequence(
				Actions.run(new Runnable()
				{
					@Override
					public void run() 
					{
						game.sound.play(SoundManager.GameSound.diChuyen);
					}
				}),
				Actions.moveTo(coordinates[intMove][0], coordinates[intMove][1], 0.3f), 
				Actions.delay(0.2f),
				Actions.run(new Runnable()
				{
					@Override
					public void run() 
					{
						intMove++;
						if (intMove < coordinates.length)
							Move(number, coordinates);
					}
				})));
	}
	
	/**
	 * Queues intStep hops along the track in the same way as Move. Hop n goes to index (begin + n)
	 * % 68, so a horse on square begin first lands on square begin + 1. For example, begin 66 with
	 * intStep 4 visits indices 66, 67, 0 and 1, which are squares 67, 68, 1 and 2.
	 */
	public void moveStep(final int number, final int begin, final int intStep)
	{
		imgHorse[number].addAction(
				Actions.sequence(
				Actions.run(new Runnable()
				{
					@Override
					public void run() 
					{
						game.sound.play(SoundManager.GameSound.diChuyen);
					}
				}),
				Actions.moveTo(coordinatesLoai8[(intMove + begin) % 68][0], coordinatesLoai8[(intMove + begin) % 68][1], 0.3f), 
				Actions.delay(0.2f),
				Actions.run(new Runnable()
				{
					@Override
					public void run() 
					{
						intMove++;
						if (intMove < intStep)
							moveStep(number, begin, intStep);
					}
				})));
	}
	
	/**
	 * Queues intStep hops inside the home column from cell begin. Hop n uses index begin + n, the
	 * next cell in 0-based form; for example, begin 3 with intStep 2 visits cells 4 and 5. The
	 * home array is chosen by player number, and numbers other than 0 to 3 queue nothing.
	 */
	public void vaoChuong(final int number, final int begin, final int intStep)
	{
		switch (intNumber)
		{
		case 0:
			imgHorse[number].addAction(
					Actions.sequence(
					Actions.run(new Runnable()
					{
						@Override
						public void run() 
						{
							game.sound.play(SoundManager.GameSound.diChuyen);
						}
					}),
					Actions.moveTo(chuongVangLoai8[intMove + begin][0], chuongVangLoai8[intMove + begin][1], 0.3f),
					Actions.delay(0.2f),
					Actions.run(new Runnable()
					{
						@Override
						public void run() 
						{
							intMove++;
							if (intMove < intStep)
								vaoChuong(number, begin, intStep);
						}
					})));
			break;
		case 1:
			imgHorse[number].addAction(
					Actions.sequence(
					Actions.run(new Runnable()
					{
						@Override
						public void run() 
						{
							game.sound.play(SoundManager.GameSound.diChuyen);
						}
					}),
					Actions.moveTo(chuongXanhLoai8[intMove + begin][0], chuongXanhLoai8[intMove + begin][1], 0.3f),
					Actions.delay(0.2f),
					Actions.run(new Runnable()
					{
						@Override
						public void run() 
						{
							intMove++;
							if (intMove < intStep)
								vaoChuong(number, begin, intStep);
						}
					})));
			break;
		case 2:
			imgHorse[number].addAction(
					Actions.sequence(
					Actions.run(new Runnable()
					{
						@Override
						public void run() 
						{
							game.sound.play(SoundManager.GameSound.diChuyen);
						}
					}),
					Actions.moveTo(chuongDoLoai8[intMove + begin][0], chuongDoLoai8[intMove + begin][1], 0.3f),
					Actions.delay(0.2f),
					Actions.run(new Runnable()
					{
						@Override
						public void run() 
						{
							intMove++;
							if (intMove < intStep)
								vaoChuong(number, begin, intStep);
						}
					})));
			break;
		case 3:
			imgHorse[number].addAction(
					Actions.sequence(
					Actions.run(new Runnable()
					{
						@Override
						public void run() 
						{
							game.sound.play(SoundManager.GameSound.diChuyen);
						}
					}),
					Actions.moveTo(chuongXanhDaTroiLoai8[intMove + begin][0], chuongXanhDaTroiLoai8[intMove + begin][1], 0.3f),
					Actions.delay(0.2f),
					Actions.run(new Runnable()
					{
						@Override
						public void run() 
						{
							intMove++;
							if (intMove < intStep)
								vaoChuong(number, begin, intStep);
						}
					})));
			break;
		}
	}
	
	@Override
	public void changeTheme(int intTheme)
	{		
		TextureAtlas themeAtlas = game.manager.get("data/graphics/theme" + intTheme + ".atlas", TextureAtlas.class);
		// All four horses get the same region, icon_quan followed by the player number plus 1,
		// from the newly loaded atlas.
		for (int i = 0; i < 4; i++)
		{
			imgHorse[i].setDrawable(new TextureRegionDrawable(themeAtlas.findRegion("icon_quan" + (intNumber + 1))));
		}
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);

		// End runs only once the horse held in numberOfHorse sits exactly on endMove and done is
		// set. moveTo stops on its exact target, so the float comparison holds, and clearing done
		// keeps End to one call per move.
		if (imgHorse[numberOfHorse].getX() == endMove[0] && imgHorse[numberOfHorse].getY() == endMove[1] && done)
		{
			End();
			done = false;
		}
	}

	/**
	 * This two-argument form does nothing; the three-argument moveWhenEvent above handles event
	 * moves.
	 */
	@Override
	public void moveWhenEvent(int step, boolean[] isMove) {}
}
