/*
 * Checks that MGIFImageLoader loads a bare name from images/<name>.gif on the classpath and stores
 * it in the shared MImageManager, so later loaders return the same Image object. A missing name
 * still yields a non-null image.
 */
package ca.ualberta.phys.meltp.mimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.awt.Image;
import org.junit.Test;

public class MGIFImageLoaderTest {

	@Test(timeout = 20000)
	public void loadsAGifOnceFromTheClasspathAndFallsBackToAPlaceholder() {
		MGIFImageLoader loader = new MGIFImageLoader();
		Image dot = loader.getImage("testdot");
		assertSame(dot, MImageManager.getImageManager().getImage("images/testdot.gif"));
		assertSame(dot, new MGIFImageLoader().getImage("testdot"));
		assertEquals(1, loader.getImageIcon("testdot").getIconWidth());
		// A name with no matching resource still returns an image rather than null.
		assertNotNull(loader.getImage("no/such/image"));
	}
}
