/*
 * A plain bean for one history row. It has a default constructor and getter and setter pairs, and
 * the Json reader in DesktopAction fills its fields when the records file is read.
 */
package vpoint.cangua.record;

/**
 * One row of the game history. winner stays null while the game is unfinished; stt orders the
 * rows, the newest having the highest value.
 */
public class GameRecord {
	/**
	 * The key that updateGameRecord, updateResumeGame and getResumeGame match on. getMaxGameID
	 * takes its largest value.
	 */
	private int gameID;
	private int noOfPlayer;
	/**
	 * Stored and returned as given; nothing shown here parses it.
	 */
	private String time;
	private String winner;
	/**
	 * getGameRecord sorts on this field, and getMaxSTT returns its largest value.
	 */
	private int stt;
	
	
	public int getGameID() {
		return gameID;
	}
	public void setGameID(int gameID) {
		this.gameID = gameID;
	}
	public int getNoOfPlayer() {
		return noOfPlayer;
	}
	public void setNoOfPlayer(int noOfPlayer) {
		this.noOfPlayer = noOfPlayer;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getWinner() {
		return winner;
	}
	public void setWinner(String winner) {
		this.winner = winner;
	}
	public int getStt() {
		return stt;
	}
	public void setStt(int stt) {
		this.stt = stt;
	}
}
