package vpoint.cangua.core;

import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver.Resolution;
import com.badlogic.gdx.utils.Array;

import java.util.Map;

import vpoint.cangua.record.GameRecord;
import vpoint.cangua.record.ResumeGame;

/**
 * Declares the services the shared game code asks its platform layer for: analytics sessions and
 * events, interstitial, banner and exit ads, message and confirm dialogs with Runnable callbacks,
 * sharing through Facebook and Twitter, and actions such as rate, more, buy, email and feed. It
 * also covers screen resolutions and storage of GameRecord and ResumeGame data, where a resume is
 * looked up by its game record id. The interface fixes no behaviour itself. Each method's effect,
 * threading and persistence depend on the implementing class.
 */
public interface IAction {
	public void updateGameRecord(GameRecord record);

	public void startFlurry();

	public void endFlurry();

	public void showIfLater(boolean on_off, long time);

	public void showInter();

	public void setBanner(boolean isOn);

	public void showMessage(String title, String message);

	public void showConfirm(String title, String message, String[] buttonTexts, Runnable[] listeners, Runnable actionCancel);

	public void log(String eventName, Map<String, String> params);

	public void rate();

	public int getMaxGameID();

	public void facebook(String name, String caption, String description, String link, String picture);

	public void saveGameRecord(GameRecord record);

	public Array<GameRecord> getGameRecord();

	public void more();

	public void buy();

	public void email();

	public void feed();

	public void twitter(String name, String caption, String description, String link, String picture);

	public void uploadTwitter(String name, String caption, String description, String link, String picturePath);

	public void showAdsExit(boolean show, Runnable actionCancel);

	public Resolution[] getResolutions();

	public int getMaxSTT();

	public void showAdsAndInter(boolean show, long time);

	public void showAds(boolean show, Runnable actionCancel);

	public void saveResumeGame(ResumeGame resume);

	public void updateResumeGame(ResumeGame resume);

	public ResumeGame getResumeGame(int idGameRecord);
}
