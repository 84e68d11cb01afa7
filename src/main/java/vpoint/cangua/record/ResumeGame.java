/*
 * Holds the saved state of an unfinished game through plain getters and setters; HistoryScreen
 * fetches one by game ID and passes its fields on to rebuild a play screen.
 */
package vpoint.cangua.record;

public class ResumeGame {
	private int gameID;
	/**
	 * Dash-joined integers such as "4-0-7", which HistoryScreen splits on "-" and parses into an
	 * int array; strName uses the same dash-joined form for names.
	 */
	private String inputs;
	/**
	 * HistoryScreen opens PlayBoardScreenLoai8 when this is 8 and PlayBoardScreen for every other
	 * value.
	 */
	private int loai;
	private int theme;
	private int luotChoi;
	private String strName;
	private String viTri;
	
	
	public String getStrName() {
		return strName;
	}
	public void setStrName(String strName) {
		this.strName = strName;
	}
	public String getInputs() {
		return inputs;
	}
	public void setInputs(String inputs) {
		this.inputs = inputs;
	}
	public int getGameID() {
		return gameID;
	}
	public void setGameID(int gameID) {
		this.gameID = gameID;
	}
	public int getLoai() {
		return loai;
	}
	public void setLoai(int loai) {
		this.loai = loai;
	}
	public int getTheme() {
		return theme;
	}
	public void setTheme(int theme) {
		this.theme = theme;
	}
	public int getLuotChoi() {
		return luotChoi;
	}
	public void setLuotChoi(int luotChoi) {
		this.luotChoi = luotChoi;
	}
	public String getViTri() {
		return viTri;
	}
	public void setViTri(String vitri) {
		this.viTri = vitri;
	}
}
