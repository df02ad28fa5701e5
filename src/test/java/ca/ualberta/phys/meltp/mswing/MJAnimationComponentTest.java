/*
 * Checks that an animation component's zoom and pixel translation change the unit bounds of its
 * graph zoom controller.
 */
package ca.ualberta.phys.meltp.mswing;

import static org.junit.Assert.assertArrayEquals;

import ca.ualberta.phys.meltp.mswing.mgraph.MGraphZoomController;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class MJAnimationComponentTest {

	private static double[] bounds(MGraphZoomController z) {
		return new double[] {z.getUnitMinX(), z.getUnitMaxX(), z.getUnitMinY(), z.getUnitMaxY()};
	}

	@Test(timeout = 20000)
	public void zoomsAboutTheCentreAndTranslatesByPixels() throws Exception {
		// runThread is empty, so no animation work runs during the test.
		MJAnimationComponent c = new MJAnimationComponent() {
			protected void runThread() {
			}
		};
		MGraphZoomController z = c.getGraphZoomController();
		z.setUnitBounds(0, 0, 10, 10);
		c.setSize(100, 100);
		// Flushing the event queue lets the size change take effect before zooming.
		SwingUtilities.invokeAndWait(() -> { });
		c.zoomIn();
		// Zooming in halves the 0 to 10 range about its centre 5, giving 2.5 to 7.5 on both axes.
		assertArrayEquals(new double[] {2.5, 7.5, 2.5, 7.5}, bounds(z), 1e-9);
		c.zoomOut();
		// After zooming back out to 0 to 10, 20 pixels of a 100 pixel side equal 2 units: x moves
		// up to 2..12 while y moves down to -2..8, since pixel y runs opposite to unit y.
		c.translate(20, 20);
		assertArrayEquals(new double[] {2, 12, -2, 8}, bounds(z), 1e-9);
	}
}
