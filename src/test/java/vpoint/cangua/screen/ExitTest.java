/*
 * Checks that Escape on the home screen ends the process with exit code 0, prints the expected
 * analytics-end line and stores a play count of 2. Since the exit ends the whole JVM, the test
 * starts main in a second JVM with the same classpath and reads everything it prints. The home=
 * line lets the parent find and read the child's preferences file afterwards.
 */
package vpoint.cangua.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;

import org.junit.Test;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vpoint.cangua.GameDriver;
import vpoint.cangua.core.MyGame;

/**
 * MyGame.exit ends the process, so the program runs in a JVM of its own here.
 */
public class ExitTest {

	/**
	 * Runs in the child JVM and prints the home directory for the parent to find.
	 */
	public static void main(String[] args) throws Exception {
		GameDriver.start();
		System.out.println("home=" + GameDriver.home);
		GameDriver.key(Keys.ESCAPE);
		// Escape should end the process during this pause; exit code 3 is reached only if the
		// program is still running after 30 s, which fails the exit-value check.
		Thread.sleep(30000);
		System.exit(3);
	}

	@Test
	public void escapeOnHomeCountsThePlayEndsAnalyticsAndQuits() throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
				ExitTest.class.getName()).redirectErrorStream(true).start();
		InputStream in = child.getInputStream();
		// The \A delimiter makes next() return the whole stream, which ends only when the child
		// closes its output.
		String out = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		// Up to 60 s for the child to end, longer than the child's own 30 s wait.
		assertTrue(child.waitFor(60, TimeUnit.SECONDS));
		// The child's output is the failure message, so a failing run shows what the program
		// printed.
		assertEquals(out, 0, child.exitValue());
		assertTrue(out, out.contains("stand-in: endFlurry[]"));

		Matcher home = Pattern.compile("home=(.*)").matcher(out);
		assertTrue(out, home.find());
		Properties prefs = new Properties();
		// Preferences are stored as an XML properties file under .prefs in the printed home
		// directory.
		prefs.loadFromXML(new FileInputStream(new File(home.group(1).trim(), ".prefs/" + MyGame.PREF_NAME)));
		// The saved play count must read "2" after this one start and exit.
		assertEquals("2", prefs.getProperty(MyGame.KEY_PLAY_COUNT));
	}
}
