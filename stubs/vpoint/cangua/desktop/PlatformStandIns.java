/*
 * STAND-IN. The phone build reaches ad, analytics, billing, social, store and mail services that
 * the desktop can't have. Each method here only logs its call and arguments with Gdx.app.log and
 * does no more; billing always answers "not purchased" and unlocks nothing.
 */
package vpoint.cangua.desktop;

import com.badlogic.gdx.Gdx;

import java.util.Arrays;
import java.util.Map;

import vpoint.cangua.core.IAction;

/**
 * The IAction services that have no desktop counterpart. DesktopAction supplies the rest.
 */
public abstract class PlatformStandIns implements IAction {
	public static final String TAG = "stand-in";

	private static void log(String call, Object... args) {
		Gdx.app.log(TAG, call + Arrays.deepToString(args));
	}

	// ads
	@Override
	public void showAds(boolean show, Runnable actionCancel) {
		log("showAds", show, actionCancel);
	}

	@Override
	public void showAdsAndInter(boolean show, long time) {
		log("showAdsAndInter", show, time);
	}

	@Override
	public void showIfLater(boolean on_off, long time) {
		log("showIfLater", on_off, time);
	}

	@Override
	public void showInter() {
		log("showInter");
	}

	@Override
	public void setBanner(boolean isOn) {
		log("setBanner", isOn);
	}

	@Override
	public void showAdsExit(boolean show, Runnable actionCancel) {
		log("showAdsExit", show, actionCancel);
	}

	// analytics
	@Override
	public void startFlurry() {
		log("startFlurry");
	}

	@Override
	public void endFlurry() {
		log("endFlurry");
	}

	@Override
	public void log(String eventName, Map<String, String> params) {
		log("log", eventName, params);
	}

	// billing
	@Override
	public void buy() {
		log("buy", "not purchased");
	}

	// social
	@Override
	public void facebook(String name, String caption, String description, String link, String picture) {
		log("facebook", name, caption, description, link, picture);
	}

	@Override
	public void twitter(String name, String caption, String description, String link, String picture) {
		log("twitter", name, caption, description, link, picture);
	}

	@Override
	public void uploadTwitter(String name, String caption, String description, String link, String picturePath) {
		log("uploadTwitter", name, caption, description, link, picturePath);
	}

	// store and mail
	@Override
	public void rate() {
		log("rate");
	}

	@Override
	public void more() {
		log("more");
	}

	@Override
	public void feed() {
		log("feed");
	}

	@Override
	public void email() {
		log("email");
	}
}
