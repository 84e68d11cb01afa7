/*
 * Logging helpers that prefix each message with the calling class's simple name, method and line,
 * read from the current thread's stack trace, plus one shared stopwatch. startWatch stores the
 * time in a static field and stopWatch logs the milliseconds since then, so timings cannot
 * overlap.
 */
package vpoint.cangua.core;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class Debug {

	public static final boolean DEBUG = true;

	public static final String TAG = "gamedev";

	static long time;

	public static int DEPTH = 2;

	public static void log(Object ob) {
		// Android adds one extra frame to the stack trace
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			DEPTH = 3;
		} else {
			DEPTH = 2;
		}
		String s = ob == null ? "Object is null" : ob.toString();

		// Index DEPTH picks the frame that called log, so when stopWatch calls log the reported
		// caller is stopWatch itself; "a.b.Game" becomes "Game" on the next line.
		String fullClassName = Thread.currentThread().getStackTrace()[DEPTH].getClassName();
		String className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1);
		String methodName = Thread.currentThread().getStackTrace()[DEPTH].getMethodName();
		int lineNumber = Thread.currentThread().getStackTrace()[DEPTH].getLineNumber();

		Gdx.app.log(TAG, className + "." + methodName + "():" + lineNumber + ":" + s);
	}

	public static void startWatch() {
		time = System.currentTimeMillis();
	}

	public static void stopWatch(String message) {
		log(message + ": " + (System.currentTimeMillis() - time));
	}

}
