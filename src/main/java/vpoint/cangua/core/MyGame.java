/*
 * Central game object that builds the shared sprite batch, asset manager, sound and font managers
 * in create(), picks an asset resolution, and then opens the splash screen. Screens reach it
 * through the lazily created getInstance() singleton to get skin styles (built by initSkin once
 * the UI atlas is loaded), per-resolution dimension values read from XML, and preferences. Each
 * IAction call is forwarded to the object passed to setAction; while none is set, the call does
 * nothing or returns a default. Preferences stored under PREF_NAME hold a play counter, raised on
 * exit, that gates ads, plus flags for the rating popup and the quiz.
 */
package vpoint.cangua.core;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver.Resolution;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;

import java.util.HashMap;
import java.util.Map;

import vpoint.cangua.record.GameRecord;
import vpoint.cangua.record.ResumeGame;
import vpoint.cangua.screen.HomeScreen;
import vpoint.cangua.screen.SplashScreen;

public class MyGame extends Game implements IAction {

	/**
	 * Filled on the first getInstance() call and never cleared in this class, so every caller
	 * shares one game object.
	 */
	private static MyGame instance = null;
	public SoundManager sound;
	public SpriteBatch batch;
	public Skin skin;
	public AssetManager manager;
	/**
	 * Logical layout size copied from the chosen resolution in fixResolution; it stays 0 until
	 * create() has run.
	 */
	public float assumeWidth, assumeHeight;
	/**
	 * Sent unchanged with every quickLog event, so each analytics event carries the app and store
	 * names.
	 */
	HashMap<String, String> parameters;
	public FontManager fontManager;
	public IAction action;
	/**
	 * Cache keyed by dimension file name, then by dimen name, so each XML file is parsed at most
	 * once after a successful load.
	 */
	ObjectMap<String, ObjectMap<String, Float>> dimensions;
	/**
	 * Preference keys stored as instance fields rather than constants; set_Status_quiz,
	 * set_draw_quiz and their getters read and write these keys.
	 */
	public String STATUS_QUIZ = "Status_quiz";
	public String DRAW = "draw";

	@Override
	public void create() {
		batch = new SpriteBatch();
		manager = new AssetManager();
		sound = new SoundManager();
		fontManager = new FontManager(this);
		parameters = new HashMap<String, String>();
		parameters.put("AppName", APP_NAME);
		parameters.put("Stores", STORES_NAME);

		// Forwards only if setAction was already called, because action is still null otherwise.
		startFlurry();
		// Must run before any Texture or TextureAtlas is queued on manager, since it installs the
		// resolution-aware loaders those loads go through.
		fixResolution();

		setScreen(SplashScreen.getInstance());
	}

	/**
	 * Precondition: "data/graphics/ui.atlas" must already be loaded in manager (manager.get throws
	 * otherwise) and fontManager's fonts must exist. Each call builds a fresh Skin and replaces
	 * the field.
	 */
	public void initSkin() {
		TextureAtlas uiAtlas = manager.get("data/graphics/ui.atlas", TextureAtlas.class);
		skin = new Skin();

		{

			// Text colour for text fields, with channels 35, 53 and 53 out of 255, fully opaque.
			Color c = new Color(0x23 / 255.0f, 0x35 / 255.0f, 0x35 / 255.0f, 1);
			Label.LabelStyle toastStyle = new Label.LabelStyle(fontManager.fontRules, Color.BLACK);
			// The toast label draws its text over a stretchable nine-patch background taken from
			// the UI atlas.
			toastStyle.background = new NinePatchDrawable(uiAtlas.createPatch("bgr_set_time"));
			skin.add("toast", toastStyle);

			TextField.TextFieldStyle tfs = new TextField.TextFieldStyle(fontManager.fontRules, c,
					new NinePatchDrawable(uiAtlas.createPatch("textfield_cursor")), new TextureRegionDrawable(
							uiAtlas.findRegion("textfield_selection")), new NinePatchDrawable(
							uiAtlas.createPatch("o_nhap_text")));
			// "default" is reused here, for the TextButtonStyle and for the WindowStyle; Skin
			// stores resources per type, so these three entries do not overwrite one another.
			skin.add("default", tfs);

			// The arguments are up, down and checked drawables plus a font; checked is null, so a
			// toggled button looks like an unpressed one.
			TextButton.TextButtonStyle tbs = new TextButton.TextButtonStyle(new NinePatchDrawable(
					uiAtlas.createPatch("btn_default_normal")), new NinePatchDrawable(
					uiAtlas.createPatch("btn_default_pressed")), null, fontManager.font20);
			// Separate drawable used while the button is disabled.
			tbs.disabled = new NinePatchDrawable(uiAtlas.createPatch("btn_default_disabled"));
			skin.add("default", tbs);

			skin.add("keyboard-background", new NinePatchDrawable(uiAtlas.createPatch("window")));

			// CommonDialog: Dialog asks for the default WindowStyle, and its table for "white_bg".
			skin.add("default", new Window.WindowStyle(fontManager.fontTitle, Color.WHITE,
					new NinePatchDrawable(uiAtlas.createPatch("window"))));
			skin.add("white_bg", uiAtlas.createPatch("white_bg"));

		}

		// Button.ButtonStyle takes up, down and checked drawables; this style swaps to the pressed
		// image only while the button is held.
		Button.ButtonStyle btnPlayHome = new Button.ButtonStyle(new TextureRegionDrawable(
				uiAtlas.findRegion("btn_play_home")), new TextureRegionDrawable(
				uiAtlas.findRegion("btn_play_home_pressed")), null);

		skin.add("btnPlayHome", btnPlayHome);

		// Only an up image is given, so this button shows no pressed feedback; the same holds for
		// btnTwitter, btnEmail, btnClose and btnResume.
		Button.ButtonStyle btnFb = new Button.ButtonStyle(
				new TextureRegionDrawable(uiAtlas.findRegion("btn_facebook")), null, null);
		skin.add("btnFb", btnFb);

		Button.ButtonStyle btnTwitter = new Button.ButtonStyle(new TextureRegionDrawable(
				uiAtlas.findRegion("btn_twitter")), null, null);

		skin.add("btnTwitter", btnTwitter);

		Button.ButtonStyle btnEmail = new Button.ButtonStyle(
				new TextureRegionDrawable(uiAtlas.findRegion("btn_email")), null, null);

		skin.add("btnEmail", btnEmail);

		Button.ButtonStyle btnClose = new Button.ButtonStyle(
				new TextureRegionDrawable(uiAtlas.findRegion("btn_close")), null, null);

		skin.add("btnClose", btnClose);

		Label.LabelStyle styleTitle = new Label.LabelStyle(fontManager.fontTitle, null);
		skin.add("styleTitle", styleTitle);

		Label.LabelStyle styleNormal = new Label.LabelStyle(fontManager.font35, null);
		skin.add("styleNormal", styleNormal);

		Button.ButtonStyle btnHomeRules = new Button.ButtonStyle(new TextureRegionDrawable(
				uiAtlas.findRegion("btn_home_rules")), new TextureRegionDrawable(
				uiAtlas.findRegion("btn_home_rules_pressed")), null);

		skin.add("btnHomeRules", btnHomeRules);

		Button.ButtonStyle btnOk = new Button.ButtonStyle(new TextureRegionDrawable(
				uiAtlas.findRegion("btn_ok_normal")), new TextureRegionDrawable(
				uiAtlas.findRegion("btn_ok_pressed")), null);

		skin.add("btnOk", btnOk);

		Button.ButtonStyle btnLater = new Button.ButtonStyle(new TextureRegionDrawable(
				uiAtlas.findRegion("btn_later_normal")), new TextureRegionDrawable(
				uiAtlas.findRegion("btn_later_pressed")), null);

		skin.add("btnLater", btnLater);

		// The second image is the checked drawable rather than down, so it stays shown while the
		// radio button is toggled on.
		Button.ButtonStyle btnCheckBox = new Button.ButtonStyle(new TextureRegionDrawable(
				uiAtlas.findRegion("btn_radio_normal")), null, new TextureRegionDrawable(
				uiAtlas.findRegion("btn_radio_pressed")));

		skin.add("btnCheckbox", btnCheckBox);

		Button.ButtonStyle btnHomeOption = new Button.ButtonStyle(new TextureRegionDrawable(
				uiAtlas.findRegion("btn_home_option")), new TextureRegionDrawable(
				uiAtlas.findRegion("btn_home_option_pressed")), null);

		skin.add("btnHomeOption", btnHomeOption);

		Button.ButtonStyle btnPlayOption = new Button.ButtonStyle(new TextureRegionDrawable(
				uiAtlas.findRegion("btn_play_option")), new TextureRegionDrawable(
				uiAtlas.findRegion("btn_play_option_pressed")), null);

		skin.add("btnPlayOption", btnPlayOption);

		Label.LabelStyle font30 = new Label.LabelStyle(fontManager.font30, null);
		skin.add("font30", font30);
		
		Label.LabelStyle font30Number = new Label.LabelStyle(fontManager.font30Number, null);
		skin.add("font30Number", font30Number);

		Label.LabelStyle font20 = new Label.LabelStyle(fontManager.font20, null);
		skin.add("font20", font20);

		// Atlas regions are looked up by the names exactly as written; a missing region gives a
		// null drawable region.
		Button.ButtonStyle btnYes = new Button.ButtonStyle(new TextureRegionDrawable(
				uiAtlas.findRegion("btn_yes_normal")), new TextureRegionDrawable(uiAtlas.findRegion("g (2)")),
				null);

		skin.add("btnYes", btnYes);

		Button.ButtonStyle btnNo = new Button.ButtonStyle(new TextureRegionDrawable(
				uiAtlas.findRegion("g (1)")), new TextureRegionDrawable(uiAtlas.findRegion("gds (1)")),
				null);

		skin.add("btnNo", btnNo);

		Button.ButtonStyle btnBackHistory = new Button.ButtonStyle(
				new TextureRegionDrawable(uiAtlas.findRegion("btn_back")), new TextureRegionDrawable(
						uiAtlas.findRegion("btn_back_pressed")), null);

		skin.add("btnBackHistory", btnBackHistory);

		Button.ButtonStyle btnResume = new Button.ButtonStyle(new TextureRegionDrawable(
				uiAtlas.findRegion("btn_resumer")), null, null);

		skin.add("btnResume", btnResume);
		
		Button.ButtonStyle btnPlayAgain = new Button.ButtonStyle(new TextureRegionDrawable(
				uiAtlas.findRegion("fg (2)")), new TextureRegionDrawable(
				uiAtlas.findRegion("f (4)")), null);
		skin.add("btnPlayAgain", btnPlayAgain);

		Button.ButtonStyle btnQuiz = new Button.ButtonStyle(
				new TextureRegionDrawable(uiAtlas.findRegion("f (5)")), new TextureRegionDrawable(
						uiAtlas.findRegion("fg (1)")), null);
		skin.add("btnQuiz", btnQuiz);
		
		// Dark red, fully opaque, paired with font30 for the capture alert label.
		Color colorAlertCapture = new Color(0.49411765f,0, 0, 1);
		Label.LabelStyle styleAlertCapture = new Label.LabelStyle(fontManager.font30, colorAlertCapture);
		skin.add("styleAlertCapture", styleAlertCapture);
	}

	/**
	 * Like the other overrides below, this forwards to action and silently does nothing while no
	 * action is set.
	 */
	@Override
	public void showAdsAndInter(boolean recordTime, long duration) {
		if (action != null) {
			action.showAdsAndInter(recordTime, duration);
		}
	}

	/**
	 * Chooses asset folders by screen size and points the texture and atlas loaders at them, so
	 * later file lookups resolve inside the chosen resolution's folder.
	 */
	private void fixResolution() {
		dimensions = new ObjectMap<String, ObjectMap<String, Float>>();

		Resolution[] descriptors = new Resolution[] {
				// portrait
				new Resolution(960, 640, "960640"), new Resolution(1136, 640, "1136640"),
				new Resolution(1024, 768, "1024768") };
		// Picks one of the three descriptors to fit the current screen; its suffix names the
		// folder that files resolve into.
		Resolution resolution = ResolutionFileResolver.choose(descriptors);
		resolver = new ResolutionFileResolver(new InternalFileHandleResolver(), resolution);
		manager.setLoader(Texture.class, new TextureLoader(resolver));
		manager.setLoader(TextureAtlas.class, new TextureAtlasLoader(resolver));

		Debug.log("resolution: " + resolution.suffix);

		// Example: if the 1136 by 640 descriptor is chosen, assumeWidth becomes 1136 and
		// assumeHeight becomes 640.
		assumeWidth = resolution.portraitWidth;
		assumeHeight = resolution.portraitHeight;
	}

	/**
	 * Set only by fixResolution, so resolve and getDimen need create() to have run first.
	 */
	ResolutionFileResolver resolver;

	/**
	 * Maps a plain asset path to the file for the chosen resolution.
	 */
	public FileHandle resolve(String fileName) {
		return resolver.resolve(fileName);
	}

	/**
	 * Example: getDimen("home", "x") on the first call resolves "data/dimensions/home.xml", reads
	 * every dimen child's name and value attributes into a map, caches it under "home", and
	 * returns the float for "x"; later calls skip the parse.
	 */
	public float getDimen(String fileName, String name) {
		if (!dimensions.containsKey(fileName)) {
			FileHandle f = resolve("data/dimensions/" + fileName + ".xml");
			if (!f.exists()) {
				// Thrown outside the try block, so this message is not replaced by the parse error
				// message.
				throw new RuntimeException("Coudn't find dimmension file definition: " + fileName + ".xml");
			}

			try {
				XmlReader reader = new XmlReader();
				// Only direct children of the root named "dimen" are read; other elements are
				// ignored.
				Array<Element> dimens = reader.parse(f).getChildrenByName("dimen");

				ObjectMap<String, Float> dims = new ObjectMap<String, Float>();
				for (Element dimen : dimens) {
					String dname = dimen.get("name");
					float dvalue = dimen.getFloat("value");
					// If two entries share a name, the later one overwrites the earlier.
					dims.put(dname, dvalue);
				}

				dimensions.put(fileName, dims);
			} catch (Exception e) {
				throw new RuntimeException("Coudn't parse dimmension file definition: " + fileName
						+ ".xml");
			}
		}
		ObjectMap<String, Float> values = dimensions.get(fileName);

		// A name that is absent from a file that did load throws instead of returning a default.
		if (!values.containsKey(name)) {
			throw new RuntimeException("Coudn't find the dimen: " + name + " in " + fileName + ".xml");
		}

		return values.get(name);
	}

	public static MyGame getInstance() {
		if (instance == null) {
			instance = new MyGame();
		}
		return instance;
	}

	public void setAction(IAction action) {
		this.action = action;
	}

	/**
	 * With defaults (both flags true), the rating popup is shown. After "Later", rateLater is
	 * false and calls go to HomeScreen instead. After "OK", showPopup2 is false and nothing
	 * happens any more.
	 */
	public void showRate() {
		Preferences pref = getPref();
		boolean showPopup2 = pref.getBoolean(KEY_SHOW_POPUP_2, true);
		boolean rateLater = pref.getBoolean(KEY_RATE_LATER, true);
		if (showPopup2) {
			// neu co hien thi box ratting
			if (rateLater) {
				showPopupRating();
			} else {
				// co hien thi neu nguoi dung chon cancel
				System.out.println("Da hien rate trong lan choi nay.");
				// upDatePref sets rateLater back to true, which re-enables the popup on the next
				// call.
				setScreen(HomeScreen.getInstance());
			}
		} else {
			// neu hien roi thi thoi
			System.out.println("Da rate");
		}
	}

	/**
	 * rno also serves as the cancel action, so dismissing the dialog behaves the same as pressing
	 * the second button.
	 */
	public void showConfirm(String title, String message, String yes, String no,
			Runnable ryes, Runnable rno) {
		showConfirm(title, message, new String[] { yes, no }, new Runnable[] {
				ryes, rno }, rno);
	}

	/**
	 * In this popup, dismissing therefore has the same effect as "Later".
	 */
	private void showPopupRating() {
		quickLog(FlurryEvent.RATING);
		showConfirm(APP_NAME,
				"Thank  you for choosing us! Please rate and comment in store to encourage us to improve this app better.",
				"OK", "Later", new Runnable() {
					@Override
					public void run() {
						Preferences pref = getPref();
						// Flushed immediately, so the popup stays off even if the app is killed
						// right after rating.
						pref.putBoolean(KEY_SHOW_POPUP_2, false);
						pref.flush();
						quickLog(FlurryEvent.OK_RATING);
						rate();
					}
				}, new Runnable() {

					@Override
					public void run() {
						Preferences pref = getPref();
						pref.putBoolean(KEY_RATE_LATER, false);
						pref.flush();
					}

				});

	}

	/**
	 * Raises the stored play count by one, with a first-run default of 1 (so 1 becomes 2), flushes
	 * it, ends the analytics session, disposes assets, then terminates the process through a Timer
	 * task 0.2 seconds later.
	 */
	public void exit() {
		Preferences pref = getPref();
		int playCount = pref.getInteger(KEY_PLAY_COUNT, 1);
		System.out.println("mygame" + playCount);
		playCount++;
		pref.putInteger(KEY_PLAY_COUNT, playCount);
		pref.flush();
		endFlurry();
		clearInstance();
		Timer.schedule(new Timer.Task() {

			@Override
			public void run() {
				System.exit(0);

			}
		}, 0.2f);

	}

	/**
	 * Disposes every asset held by manager and drops the static splash screen reference; the
	 * MyGame singleton itself is kept.
	 */
	public void clearInstance() {
		manager.dispose();
		SplashScreen.instance = null;
	}

	@Override
	public void log(String eventId, Map<String, String> parameters) {
		if (action != null) {
			action.log(eventId, parameters);
		}

	}

	@Override
	public void endFlurry() {
		if (action != null) {
			action.endFlurry();
		}

	}

	@Override
	public void buy() {
		if (action != null) {
			action.buy();
		}

	}

	@Override
	public void startFlurry() {
		if (action != null) {
			action.startFlurry();
		}

	}

	/**
	 * Sends the event along with the shared parameters map and also writes it to the debug log.
	 */
	public void quickLog(String eventId) {
		log(eventId, parameters);
		Debug.log("event : " + eventId);
	}

	@Override
	public void showMessage(String title, String message) {

	}

	@Override
	public void showConfirm(String title, String message, String[] buttons, Runnable[] runs,
			Runnable cancel) {
		if (action != null) {
			action.showConfirm(title, message, buttons, runs, cancel);
		}

	}

	/**
	 * The play count starts at 1 and only exit() raises it, so no ads are shown before the first
	 * exit; from the second session onward (count 2 or more), the request is forwarded.
	 */
	@Override
	public void showAds(boolean recordTime, Runnable dismissRunnable) {
		if (action != null) {
			Preferences pref = getPref();
			int playCount = pref.getInteger(KEY_PLAY_COUNT, 1);
			if (playCount > 1) {
				action.showAds(recordTime, dismissRunnable);
			}
		}

	}

	/**
	 * Every preference read and write in this class goes through this named store.
	 */
	public Preferences getPref() {
		return Gdx.app.getPreferences(PREF_NAME);
	}

	@Override
	public void showIfLater(boolean recordTime, long duration) {
		if (action != null) {
			// For an int, ">= 2" is the same gate as "> 1" in showAds: ads are skipped in the
			// first session.
			if (getPref().getInteger(KEY_PLAY_COUNT, 1) >= 2) {
				action.showIfLater(recordTime, duration);
			}
		}

	}

	@Override
	public void showAdsExit(boolean recordTime, Runnable dismissRunnable) {
		if (action != null) {
			action.showAdsExit(recordTime, dismissRunnable);
		}

	}

	/**
	 * Posts the fixed share text defined in the constants below.
	 */
	public void face() {
		facebook(NAME, CAPTION, DESCRIPTION, LINK, PICTURE);
	}

	@Override
	public void facebook(String name, String caption, String description, String link, String picture) {
		if (action != null) {
			action.facebook(name, caption, description, link, picture);
		}
	}

	public void twit() {
		twitter(NAME, CAPTION,
				"Wow, must - have app. One of the best Jigsaw games. Really love it. http://google.com.vn", "", "");
	}

	@Override
	public void twitter(String name, String caption, String description, String link, String picture) {
		if (action != null) {
			action.twitter(name, caption, description, link, picture);
		}

	}

	@Override
	public void uploadTwitter(String name, String caption, String description, String link, String picturePath) {
		if (action != null) {
			action.uploadTwitter(name, caption, description, link, picturePath);
		}
	}

	public static final String NAME = "Parcheesi Free";
	public static final String CAPTION = "Let's play Parcheesi Free!";

	public static final String DESCRIPTION = "Hey, I had a great time playing this game. Download to play with me: Link app";
	public static final String LINK = "http://google.com.vn";
	public static final String PICTURE = "https://lh3.googleusercontent.com/MajKoRMGQ0Lri1uUKhoIqh4d5PTwJWTAAYzG-knWEos=s207-p-no";

	/**
	 * Evaluates to 240000.
	 */
	public static final long ADS_DURATION = 60 * 1000 * 4;

	public static final String PREF_NAME = "vpoint.sample.data";

	public static final String STORES_NAME = "Google Play";
	public static final String APP_NAME = "Parcheesi Free";

	/**
	 * Preference keys; KEY_PLAY_COUNT feeds the ad gates, and KEY_SHOW_POPUP_2 with KEY_RATE_LATER
	 * drive showRate.
	 */
	public static final String KEY_PLAY_COUNT = "playCount";
	public static final String KEY_SHOW_POPUP_1 = "showPopup1";
	public static final String KEY_SHOW_POPUP_2 = "showPopup2";
	public static final String KEY_RATE_LATER = "ratelater";

	public static final String KEY_OPTION_LOAI = "keyOptionLoai";
	public static final String KEY_OPTION_PLAYER1 = "keyOptionPlayer1";
	public static final String KEY_OPTION_PLAYER2 = "keyOptionPlayer2";
	public static final String KEY_OPTION_PLAYER3 = "keyOptionPlayer3";
	public static final String KEY_OPTION_PLAYER4 = "keyOptionPlayer4";
	public static final String KEY_OPTION_THEME = "keyOptionTheme";
	public static final boolean KEY_STATUS = false;

	@Override
	public void feed() {
		if (action != null) {
			action.feed();
		}

	}

	@Override
	public void email() {
		if (action != null) {
			action.email();
		}

	}

	@Override
	public void rate() {
		if (action != null) {
			action.rate();
		}

	}

	/**
	 * This method only ever stores true; get_Status_quiz returns false until this has been called
	 * once.
	 */
	public void set_Status_quiz() {
		Preferences pref = getPref();
		pref.putBoolean(STATUS_QUIZ, true);
		pref.flush();
	}
	
	
	
	public void set_draw_quiz(int value)
	{
		Preferences pref = getPref();
		pref.putInteger(DRAW, value);
		pref.flush();
	}
	
	/**
	 * Returns 0 if set_draw_quiz has never been called.
	 */
	public int get_draw_quiz()
	{
		Preferences pref = getPref();
		int status = pref.getInteger(DRAW, 0);
		return status;
	}

	public boolean get_Status_quiz() {
		Preferences pref = getPref();
		boolean status = pref.getBoolean(STATUS_QUIZ, false);
		return status;
	}

	/**
	 * The three labels line up by index with runs; the third has a null runnable and the cancel
	 * action is also null, so what those do depends on the action's showConfirm.
	 */
	public void show_popup_Quiz() {
		// the "Cancel" button has no action
		Runnable[] runs = new Runnable[] {
				new Runnable() {

					@Override
					public void run() {
						face();
					}

				},

				new Runnable() {

					@Override
					public void run() {
						buy();
					}

				},

				null };

		showConfirm(MyGame.APP_NAME,
				"You can share facebook to unlock this feature or buy fullversion to play game with full features and without ads?", new String[] {
						"Share Facebook","Full Version", "Cancel" }, runs, null);

	}
	
	/**
	 * With no action set, callers get an empty array rather than null.
	 */
	@Override
	public Array<GameRecord> getGameRecord()
	{
		Array<GameRecord> gameRecord = new Array<GameRecord>();
		if(action != null)
		{
			gameRecord = action.getGameRecord();
		}
		return gameRecord;	
	}
	@Override
	public ResumeGame getResumeGame(int gameID) {
		ResumeGame resumeGame= new ResumeGame();
		if(action != null)
		{
			resumeGame = action.getResumeGame(gameID);
		}
		return resumeGame;
	}
	@Override
	public void saveGameRecord(GameRecord gameRecord) {
		if(action != null)
		{
			action.saveGameRecord(gameRecord);
		}
	}
	@Override
	public void saveResumeGame(ResumeGame resumeGame) {
		if(action != null)
		{
			action.saveResumeGame(resumeGame);
		}
	}
	@Override
	public void updateGameRecord(GameRecord gameRecord) {
		if(action != null)
		{
			action.updateGameRecord(gameRecord);
		}
	}
	@Override
	public void updateResumeGame(ResumeGame resumeGame) {
		if(action != null)
		{
			action.updateResumeGame(resumeGame);
		}		
	}
	@Override
	public int getMaxGameID() {
		int result = 0;
		if(action != null)
		{
			result = action.getMaxGameID();
		}
		return result;	
	}
	
	@Override
	public int getMaxSTT(){
		int result = 0;
		if(action != null)
		{
			result = action.getMaxSTT();
		}
		return result;
	}

	@Override
	public void setBanner(boolean isOn) {
		if (action != null)
			action.setBanner(isOn);
		
	}

	/**
	 * Uses the action's list when it is non-null and non-empty; otherwise it falls back to the
	 * same three sizes fixResolution uses, in a different order.
	 */
	@Override
	public Resolution[] getResolutions() {
		Resolution[] res = null;
		if (action != null)
			res = action.getResolutions();
		
		if (res == null || res.length == 0){
			res = new Resolution[] {
					// portrait
					new Resolution(960, 640, "960640"), new Resolution(
							1024, 768, "1024768"),new Resolution(1136, 640, "1136640"),  };
					
		}
		return res;
	}
	/**
	 * Re-enables the "rate later" path of showRate; it does not touch showPopup2, so a user who
	 * pressed OK is still never asked again.
	 */
	public void upDatePref(){
		Preferences pref = getPref();
		pref.putBoolean(KEY_RATE_LATER, true);
		pref.flush();
	}

	@Override
	public void showInter() {
		if (action != null)
			action.showInter();	
	}

	@Override
	public void more() {
		if (action != null)
			action.more();	
		
	}

}
