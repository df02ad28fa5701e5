/*
 * Tests hit-testing and drawing for MCircle, MRect and MPolygon. Containment is strict at the rim,
 * and circles that only touch do not overlap. Pixel checks show each shape's fill and border
 * colours, with MRect falling back to the MShape defaults.
 */
package ca.ualberta.phys.meltp.mdraw2D.mshape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class MShapesTest {

	@Test
	public void circlesRectanglesAndPolygonsDrawAndHitTest() {
		MCircle c = new MCircle(50, 50, 20, "c", new Point(45, 55), Color.black, Color.red, Color.yellow);
		assertTrue(c.contains(60, 50));
		// (70,50) is exactly one radius of 20 from the centre, so a point on the rim is not
		// contained.
		assertFalse(c.contains(70, 50)); // on the rim
		assertTrue(c.overlapsWith(new MCircle(85, 50, 20)));
		// Centres 35 apart are closer than the summed radii of 40, so the circles overlap. At 40
		// apart the circles only touch.
		assertFalse(c.overlapsWith(new MCircle(90, 50, 20))); // only touching
		MRect r = new MRect(100, 10, 30, 20);
		assertTrue(r.contains(110, 20));
		MPolygon p = new MPolygon(new int[] {10, 40, 10}, new int[] {100, 100, 130}, 3, "p", new Point(0, 0), Color.black, Color.blue, Color.green);
		assertTrue(p.contains(15, 105));
		BufferedImage img = new BufferedImage(150, 150, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		c.draw(g, true, true, false);
		r.draw(g, true, true, false);
		p.draw(g, true, true, false);
		// The circle's centre shows the yellow fill, and (50,30), one radius above the centre,
		// shows the red outline. On the rectangle, (110,20) is inside it and (100,15) is on its
		// left edge.
		assertEquals(Color.yellow.getRGB(), img.getRGB(50, 50));
		assertEquals(Color.red.getRGB(), img.getRGB(50, 30));
		assertEquals(MShape.BACK_COLOR.getRGB(), img.getRGB(110, 20));
		assertEquals(MShape.BORDER_COLOR.getRGB(), img.getRGB(100, 15));
		assertEquals(Color.green.getRGB(), img.getRGB(15, 105));
		assertEquals(Color.blue.getRGB(), img.getRGB(25, 100));
	}
}
