/*
 * Tests for the XOR rubber band of MSelectionRectangle and for how MCropRectangle2D masks the area
 * outside its bounds and draws its crosshair. The first test sends the panel's getGraphics to an
 * off-screen image, so drawing done outside paint can be read back.
 */
package ca.ualberta.phys.meltp.mdraw2D;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import javax.swing.JPanel;
import org.junit.Test;

public class MSelectionAndCropTest {

	/**
	 * Returns an opaque white image of the given size, used both as the screen and as the expected
	 * result.
	 */
	private static BufferedImage white(int w, int h) {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, w, h);
		return img;
	}

	private static void mouse(JPanel p, int id, int x, int y) {
		int mods = id == MouseEvent.MOUSE_DRAGGED ? InputEvent.BUTTON1_DOWN_MASK : 0;
		p.dispatchEvent(new MouseEvent(p, id, 0, mods, x, y, 1, false, MouseEvent.BUTTON1));
	}

	@Test
	public void xorRectangleFollowsTheDragAndANewSelectionErasesTheOld() {
		final BufferedImage screen = white(200, 200);
		JPanel panel = new JPanel() {
			// The selection rectangle draws through getGraphics directly, so this override makes
			// its strokes land in screen.
			public Graphics getGraphics() { return screen.createGraphics(); }
		};
		panel.setBackground(Color.white);
		new MSelectionRectangle(panel);
		mouse(panel, MouseEvent.MOUSE_PRESSED, 20, 20);
		mouse(panel, MouseEvent.MOUSE_DRAGGED, 60, 50);
		mouse(panel, MouseEvent.MOUSE_DRAGGED, 80, 70);
		mouse(panel, MouseEvent.MOUSE_RELEASED, 80, 70);
		// The second selection must erase the rectangle from the first one. That one went from
		// (20,20) to (80,70), with an earlier frame drawn at (60,50).
		mouse(panel, MouseEvent.MOUSE_PRESSED, 140, 130);
		// A drag up and to the left of the press still gives a rectangle at top-left (100,100), 40
		// wide and 30 high.
		mouse(panel, MouseEvent.MOUSE_DRAGGED, 100, 100);
		BufferedImage expected = white(200, 200);
		Graphics g = expected.getGraphics();
		g.setColor(Color.blue);
		g.drawRect(100, 100, 40, 30);
		// Comparing every pixel proves that no trace of the earlier rectangles is left, only the
		// current blue outline.
		assertArrayEquals(expected.getRGB(0, 0, 200, 200, null, 0, 200), screen.getRGB(0, 0, 200, 200, null, 0, 200));
	}

	@Test
	public void cropRectangleMasksOutsideItsBoundsAndDrawsTheCrosshair() {
		JPanel panel = new JPanel();
		panel.setSize(200, 150);
		MCropRectangle2D crop = new MCropRectangle2D(panel);
		crop.setPointOne(new Point2D.Double(150, 100));
		// The points are given bottom-right first, and the bounds are still normalised to (50,40),
		// 100 by 60.
		crop.setPointTwo(new Point2D.Double(50, 40));
		assertEquals(new Rectangle(50, 40, 100, 60), crop.getBounds());
		crop.setEnabled(true);
		crop.setCrosshairPosition(new Point2D.Double(100, 70));
		BufferedImage img = white(200, 150);
		Graphics2D g = img.createGraphics();
		crop.drawCropRectangle(g);
		// (10,10) lies outside the bounds and is masked, while (75,55) lies inside and stays
		// white. (50,55) is on the gray left edge, and the black crosshair lines at x 100 and y 70
		// are checked both outside the box at (100,20) and inside it at (75,70).
		assertNotEquals(Color.white.getRGB(), img.getRGB(10, 10));
		assertEquals(Color.white.getRGB(), img.getRGB(75, 55));
		assertEquals(Color.gray.getRGB(), img.getRGB(50, 55));
		assertEquals(Color.black.getRGB(), img.getRGB(100, 20));
		assertEquals(Color.black.getRGB(), img.getRGB(75, 70));
	}
}
