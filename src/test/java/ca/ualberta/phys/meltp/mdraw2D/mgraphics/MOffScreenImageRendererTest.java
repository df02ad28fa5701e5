/*
 * Tests for how MOffScreenImageRenderer creates its buffer and follows the panel's size, and for
 * MImage's blank icons and painting. Each panel sits in a packed frame with a null layout, which
 * makes it displayable while leaving its size as the test set it.
 */
package ca.ualberta.phys.meltp.mdraw2D.mgraphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class MOffScreenImageRendererTest {

	@Test(timeout = 20000)
	public void rendersOffScreenFollowsResizesAndMakesBlankIcons() throws Exception {
		JFrame frame = new JFrame();
		try {
			JPanel panel = new JPanel();
			frame.getContentPane().setLayout(null); // no layout resizes the panel behind the test
			panel.setSize(100, 80);
			frame.getContentPane().add(panel);
			frame.pack(); // displayable, so the panel can create images
			// The subclass paints a red 10x10 square at the top-left corner, read back from the
			// buffer at (5,5).
			MOffScreenImageRenderer renderer = new MOffScreenImageRenderer(panel) {
				public void draw(Graphics gfx) {
					gfx.setColor(Color.red);
					gfx.fillRect(0, 0, 10, 10);
				}
			};
			BufferedImage buffer = (BufferedImage) renderer.getImage();
			assertEquals(100, buffer.getWidth());
			assertEquals(Color.red.getRGB(), buffer.getRGB(5, 5));
			panel.setSize(120, 90);
			// The empty task on the event thread returns only after the resize events queued
			// before it have been handled. By then the buffer is expected to be 120 wide.
			SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
			assertEquals(120, renderer.getImage().getWidth(null));

			// The centre pixel at (8,8) shows that the blank 16x16 icon is filled with
			// SWING_BACKGROUND.
			ImageIcon blank = MImage.createBlankImage(panel, MImage.TYPE_16x16);
			assertEquals(16, blank.getIconWidth());
			assertEquals(MGConst.SWING_BACKGROUND.getRGB(), ((BufferedImage) blank.getImage()).getRGB(8, 8));
			MImage icon = new MImage(buffer, panel);
			BufferedImage target = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
			// Painting the 100-wide buffer at (20,30) moves its red square to x 20 to 29 and y 30
			// to 39, which covers (25,35).
			icon.paintIcon(panel, target.getGraphics(), 20, 30);
			assertEquals(100, icon.getIconWidth());
			assertEquals(Color.red.getRGB(), target.getRGB(25, 35));
		} finally {
			// Disposing in finally releases the frame's native resources even when an assertion
			// fails.
			frame.dispose();
		}
	}

	@Test
	public void aComponentThatCannotHoldAnImageGetsNoBuffer() {
		JFrame frame = new JFrame();
		try {
			JPanel panel = new JPanel();
			// A panel that is not yet displayable cannot create images, so the renderer has no
			// buffer.
			panel.setSize(100, 80); // not displayable yet
			assertNull(new MOffScreenImageRenderer(panel) { public void draw(Graphics gfx) {} }.getImage());
			frame.getContentPane().setLayout(null);
			frame.getContentPane().add(panel);
			frame.pack();
			// A displayable panel with zero height still yields no buffer.
			panel.setSize(100, 0); // displayable, but no height
			assertNull(new MOffScreenImageRenderer(panel) { public void draw(Graphics gfx) {} }.getImage());
		} finally {
			frame.dispose();
		}
	}
}
