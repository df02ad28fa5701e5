/*
 * Tests for MImageRotater2D drawing a 20x10 red bar, both plainly and through a zoom controller.
 * Both tests check that the Graphics2D transform is the same after the call as before, and they
 * sample pixels to find where the bar landed.
 */
package ca.ualberta.phys.meltp.mdraw2D.mgraphics2D;

import static org.junit.Assert.assertEquals;

import ca.ualberta.phys.meltp.mutil.mzoom.MDefaultZoomController;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class MImageRotater2DTest {

	private static BufferedImage redBar() {
		BufferedImage bar = new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = bar.createGraphics();
		g.setColor(Color.red);
		g.fillRect(0, 0, 20, 10);
		return bar;
	}

	@Test
	public void drawsTheImageTurnedAboutItsRotationCentre() {
		// The bar is turned 90 degrees about (50,50).
		MImageRotater2D rotater = new MImageRotater2D(redBar(), new Point(50, 50), new Point(0, 0), null);
		rotater.setRotationAngleDegrees(90);
		BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		rotater.drawRotationImage(g);
		// The identity transform afterwards shows that the rotation was undone after drawing.
		assertEquals(new AffineTransform(), g.getTransform());
		assertEquals(Color.red.getRGB(), img.getRGB(45, 65)); // now 10 wide, 20 high, left of x=50
		// Pixel (60,55), right of x = 50, stays black because the image has no background fill.
		assertEquals(Color.black.getRGB(), img.getRGB(60, 55));
	}

	@Test
	public void zoomedDrawingLeavesTheCallersTransformAsItWas() {
		// The zoom controller doubles x and shifts the view by (-10,-20). The caller's own
		// translation of (3,4) must survive the call.
		MImageRotater2D rotater = new MImageRotater2D(redBar(), new Point(0, 0), new Point(0, 0), null);
		MDefaultZoomController zoom = new MDefaultZoomController();
		zoom.setXZoomScale(2);
		zoom.setTranslationX(-10);
		zoom.setTranslationY(-20);
		rotater.setZoomController(zoom);
		BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.translate(3, 4);
		AffineTransform before = g.getTransform();
		rotater.drawZoomRotationImage(g);
		assertEquals(before, g.getTransform());
		// The sample point is measured from where the zoom controller maps the origin, plus the
		// caller's (3,4) translation.
		assertEquals(Color.red.getRGB(), img.getRGB(3 + zoom.tx(0) + 35, 4 + zoom.ty(0) + 15));
	}
}
