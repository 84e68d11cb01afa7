package vpoint.cangua.core;

/**
 * Groups string constants that name events: app lifecycle events such as launch, download, rating,
 * playing and resuming a game, plus share and ad callbacks. Callers receive a field's value, not
 * its name, and ON_SHARE and ON_FULL hold values that read differently from their field names.
 */
public class FlurryEvent {

	public static final String DOWNLOAD = "Download";
	public static final String OK_RATING = "RatingOK";
	public static final String RATING = "Rating";
	public static final String LAUNCH = "Launch";
	public static final String PLAY_GAME = "PlayGame";
	public static final String RESUME_GAME = "ResumeGame";

	public static final String ON_SHARE = "onShrareFacebook";
	public static final String ON_PRESENT_SCREEN = "onPresentScreen";
	public static final String ON_DISMISS_SCREEN = "onDismissScreen";
	public static final String ON_LEAVE_APPLICATION = "onLeaveApplication";
	public static final String ON_REQUEST_ADS = "onRequestAds";
	public static final String ON_RECEIVE_AD = "onReceiveAd";
	public static final String ON_SHOW_ADS = "onShowAds";
	public static final String ON_CLICK_ADS = "onClickAds";
	public static final String ON_FULL = "onden fulll";

}
