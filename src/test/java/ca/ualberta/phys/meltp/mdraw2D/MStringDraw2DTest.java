/*
 * Checks that MStringDraw2D.drawString draws text turned about its anchor point and leaves the
 * caller's Graphics2D transform as it was. The test finds the box around all non-black pixels and
 * checks its shape and its top-left corner.
 */
package ca.ualberta.phys.meltp.mdraw2D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class MStringDraw2DTest {

	@Test
	public void drawsTextRotatedAboutItsPointAndKeepsTheCallersTransform() {
		BufferedImage img = new BufferedImage(150, 150, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.white);
		g.setFont(new Font("Dialog", Font.PLAIN, 20));
		// The caller's own translation must both move the text and still be in place after the
		// call.
		g.translate(10, 5);
		AffineTransform before = g.getTransform();
		MStringDraw2D.drawString(g, "WWWW", 60, 30, Math.PI / 2);
		assertEquals(before, g.getTransform());
		// The box starts inverted, so the first inked pixel sets all four bounds.
		int minX = 150, maxX = -1, minY = 150, maxY = -1;
		for (int y = 0; y < 150; y++)
			for (int x = 0; x < 150; x++)
				if (img.getRGB(x, y) != Color.black.getRGB()) {
					minX = Math.min(minX, x); maxX = Math.max(maxX, x);
					minY = Math.min(minY, y); maxY = Math.max(maxY, y);
				}
		// Four W's laid out flat are much wider than they are tall. After a quarter turn the box
		// must be more than twice as tall as it is wide.
		assertTrue("ink " + minX + "," + minY + "-" + maxX + "," + maxY, maxY - minY > 2 * (maxX - minX));
		// Turned a quarter clockwise about (60,30) plus the caller's (10,5): runs down from (70,35).
		assertTrue(minX >= 69 && minX <= 71 && minY >= 34 && minY <= 40);
	}
}
