/*
 * Checks that the loader reads a properties file from the classpath by its absolute resource path,
 * and returns its NULL_CONTENTS marker for a resource it cannot find.
 */
package ca.ualberta.phys.meltp.mutil.mfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MFileLoaderTest {

	@Test
	public void readsAFileShippedWithTheClasses() {
		String text = MFileLoader.getJARFileString(this, "/ca/ualberta/phys/meltp/mutil/AppletBundle.properties");
		assertTrue(text.contains("LoadingApplet=Loading Applet"));
		assertEquals(MFileLoader.NULL_CONTENTS, MFileLoader.getJARFileString(this, "no-such-file.txt"));
	}
}
