/*
 * Runs the real game inside the test JVM so tests can act on it as a user would. start launches it
 * once and waits for the home screen. onRender hands a step to the render thread and blocks for
 * its result, and the click, touch, key and roll helpers all go through it. waitFor polls a
 * condition there until it holds or times out. Everything written to System.out is also collected
 * in printed, and reflection helpers read and write private fields by name.
 */
package vpoint.cangua;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import vpoint.cangua.core.MyGame;
import vpoint.cangua.desktop.DesktopLauncher;
import vpoint.cangua.group.AlertQuit;
import vpoint.cangua.group.XucXac;
import vpoint.cangua.screen.HomeScreen;

/**
 * Drives the real program: started once per test JVM as the launcher starts it, with user.home in
 * a fresh temporary folder; every step runs on the render thread, and clicks go through the input
 * processor at the actor's centre, as a mouse click does.
 */
public final class GameDriver {
	/**
	 * Null until start has run. start is synchronized, so concurrent callers launch the game only
	 * once.
	 */
	public static MyGame game;
	public static File home;
	/**
	 * Everything the program prints; the stand-ins log their calls here.
	 */
	public static final StringBuffer printed = new StringBuffer();

	public static synchronized MyGame start() throws Exception {
		if (game == null) {
			home = Files.createTempDirectory("cangua-home").toFile();
			// Set before the application exists, so the preferences and the records file go under
			// the new temporary folder and each JVM begins with none.
			System.setProperty("user.home", home.getAbsolutePath());
			final PrintStream out = System.out;
			// Each byte still reaches the console and is also appended as one char, which keeps
			// ASCII log text exactly as printed.
			System.setOut(new PrintStream(new OutputStream() {
				public void write(int b) {
					out.write(b);
					printed.append((char) b);
				}
			}, true));
			LwjglApplicationConfiguration config = DesktopLauncher.createConfiguration();
			// With forceExit false, closing the application does not call System.exit, so the test
			// JVM keeps running.
			config.forceExit = false;
			new LwjglApplication(DesktopLauncher.createGame(), config);
			game = MyGame.getInstance();
			// Blocks for up to 60 s until create has run and the home screen is current.
			waitFor(new Callable<Boolean>() {
				public Boolean call() {
					return game.getScreen() instanceof HomeScreen;
				}
			}, 60);
		}
		return game;
	}

	public static <T> T onRender(final Callable<T> step) throws Exception {
		// One-element arrays let the anonymous runnable hand back a result or an exception. The
		// latch's countDown and await make those writes visible to the waiting thread.
		final Object[] result = new Object[1];
		final Exception[] failure = new Exception[1];
		final CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				try {
					result[0] = step.call();
				} catch (Exception e) {
					failure[0] = e;
				} finally {
					done.countDown();
				}
			}
		});
		// A step that is never run, as when the application has stopped, fails after 30 s instead
		// of hanging the test.
		if (!done.await(30, TimeUnit.SECONDS)) {
			throw new AssertionError("the render thread did not run the step");
		}
		if (failure[0] != null) {
			throw failure[0];
		}
		@SuppressWarnings("unchecked")
		T t = (T) result[0];
		return t;
	}

	public static void onRender(final Runnable step) throws Exception {
		onRender(new Callable<Object>() {
			public Object call() {
				step.run();
				return null;
			}
		});
	}

	public static void waitFor(Callable<Boolean> condition, float seconds) throws Exception {
		long end = System.currentTimeMillis() + (long) (seconds * 1000);
		// Gdx.app is tested first so no step is posted while no application exists. Every check of
		// the condition itself runs on the render thread.
		while (!(Gdx.app != null && onRender(condition))) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out after " + seconds + " s");
			}
			// Polls every 50 ms, so a 5 s limit allows about 100 checks.
			Thread.sleep(50);
		}
	}

	/**
	 * touchDown then touchUp at the actor's centre, in window coordinates; a group of no size of
	 * its own (the dice) is clicked at the centre of its first child.
	 */
	public static void click(final Actor actor) throws Exception {
		onRender(new Runnable() {
			public void run() {
				Vector2 p = centre(actor);
				InputProcessor input = Gdx.input.getInputProcessor();
				// Pointer 0 and button 0 give a left-button press and release in the same frame,
				// which the stage sees as one complete click.
				input.touchDown((int) p.x, (int) p.y, 0, 0);
				input.touchUp((int) p.x, (int) p.y, 0, 0);
			}
		});
	}

	/**
	 * Only touchDown, or only touchUp, at the actor's centre with the given finger.
	 */
	public static void touch(final Actor actor, final int pointer, final boolean down) throws Exception {
		onRender(new Runnable() {
			public void run() {
				Vector2 p = centre(actor);
				if (down) {
					Gdx.input.getInputProcessor().touchDown((int) p.x, (int) p.y, pointer, 0);
				} else {
					Gdx.input.getInputProcessor().touchUp((int) p.x, (int) p.y, pointer, 0);
				}
			}
		});
	}

	private static Vector2 centre(Actor actor) {
		// A zero-width actor is cast to Group, so any such actor passed in must be a group with at
		// least one child.
		Actor target = actor.getWidth() == 0 ? ((Group) actor).getChildren().first() : actor;
		Vector2 p = target.localToStageCoordinates(new Vector2(target.getWidth() / 2, target.getHeight() / 2));
		// Screen coordinates have y pointing down, which is what the input processor expects.
		return actor.getStage().stageToScreenCoordinates(p);
	}

	/**
	 * Seeds MathUtils.random so that the next dice roll gives value. Call it on the render thread.
	 */
	public static void seedRoll(int value) {
		// Tries seeds 0, 1, 2 and so on until the first random(1, 6) draw equals value, then
		// reseeds so that draw repeats. value must be 1 to 6, or the loop never ends, and the roll
		// must be the next draw from MathUtils.random.
		for (long seed = 0;; seed++) {
			MathUtils.random.setSeed(seed);
			if (MathUtils.random(1, 6) == value) {
				MathUtils.random.setSeed(seed);
				return;
			}
		}
	}

	/**
	 * Taps a board's dice for a roll of value and waits until the player has been offered its
	 * moves.
	 */
	public static void roll(final Object board, final int value) throws Exception {
		// A private field of the board, read by reflection.
		final XucXac dice = get(board, "xucXac");
		onRender(new Runnable() {
			public void run() {
				seedRoll(value);
			}
		});
		click(dice);
		waitFor(new Callable<Boolean>() {
			public Boolean call() throws Exception {
				// Waits up to 5 s until the dice has stopped and the board's play flag is false.
				return dice.stop && !(Boolean) get(board, "play");
			}
		}, 5);
	}

	/**
	 * True once it is the player's turn and the dice waits for a tap.
	 */
	public static Callable<Boolean> turnIs(final Object board, final int player) {
		return new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return (Integer) get(board, "luotChoi") == player && (Boolean) get(board, "tungXucXac");
			}
		};
	}

	/**
	 * True once the turn has passed from the player, whoever rolls next.
	 */
	public static Callable<Boolean> turnLeft(final Object board, final int player) {
		return new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return (Integer) get(board, "luotChoi") != player;
			}
		};
	}

	/**
	 * Quit on a board, then Yes once the confirm has come up.
	 */
	public static void quit(Object board) throws Exception {
		// The alert is read before the click, so the same object is the one waited on and clicked.
		final AlertQuit alert = get(board, "alertQuit");
		click(get(board, "btnQuit"));
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return alert.isVisible();
			}
		}, 5);
		click(alert.btnYes);
	}

	/**
	 * What was printed since the mark, a length of printed taken before.
	 */
	public static String printedSince(int mark) {
		// mark must be at most the current length, which holds when it came from printed.length()
		// earlier.
		return printed.substring(mark);
	}

	public static void key(final int keycode) throws Exception {
		onRender(new Runnable() {
			public void run() {
				// Press and release go through in one frame, like a key tap.
				Gdx.input.getInputProcessor().keyDown(keycode);
				Gdx.input.getInputProcessor().keyUp(keycode);
			}
		});
	}

	public static void set(Object owner, String name, Object value) throws Exception {
		field(owner, name).set(owner, value);
	}

	/**
	 * A field of the object or of its superclasses, private ones included.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T get(Object owner, String name) throws Exception {
		// The cast is unchecked, so a wrong T only shows up as a ClassCastException where the
		// caller uses the value.
		return (T) field(owner, name).get(owner);
	}

	private static Field field(Object owner, String name) throws NoSuchFieldException {
		// Walks from the runtime class up to Object, so the nearest declaration wins when a
		// subclass declares a field of the same name.
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look further up
			}
		}
		throw new NoSuchFieldException(name);
	}
}
