/*
 * Checks that printing from a component's right-click popup opens a preview of the component as it
 * looks after its print preparation step. The component paints blue normally and red once
 * printPrepare has run, so a red pixel in the preview shows that preparation came before the image
 * was taken.
 */
package ca.ualberta.phys.meltp.mswing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MJSuperComponentTest {

	@Test(timeout = 30000)
	public void printInPopupOpensPreviewOfPreparedComponent() throws Exception {
		final MJSuperComponent comp = new MJSuperComponent() {
			Color fill = Color.blue;
			public void printPrepare() {
				fill = Color.red;
			}
			public void paint(Graphics g) {
				g.setColor(fill);
				g.fillRect(0, 0, w(), h());
			}
		};
		// With these three flags the popup's first item is Print, as asserted below.
		comp.addDefaultActions(false, false, true);
		final MJFrame frame = new MJFrame();
		MJPrintPreviewFrame preview = null;
		try {
			frame.getContentPane().add(comp);
			frame.setSize(200, 150);
			SwingUtilities.invokeAndWait(() -> {
				frame.setVisible(true);
				// Sent after setVisible inside the same event-thread task, so the component is
				// already showing when the popup trigger arrives.
				comp.dispatchEvent(new MouseEvent(comp, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
						InputEvent.BUTTON3_MASK, 5, 5, 1, true, MouseEvent.BUTTON3));
			});
			assertTrue(comp.popupMenu.isVisible());
			final JMenuItem print = (JMenuItem) comp.popupMenu.getComponent(0);
			assertEquals("Print", print.getText());
			SwingUtilities.invokeAndWait(() -> print.doClick());

			// If no showing preview is found, preview stays null and the title check below fails
			// with an exception.
			for (Window w : Window.getWindows()) {
				if (w instanceof MJPrintPreviewFrame && w.isShowing()) preview = (MJPrintPreviewFrame) w;
			}
			assertEquals("MAP Print Preview", preview.getTitle());
			// the component's image sits at the page's imageable origin (72,72)
			Component page = preview.displayComponent;
			BufferedImage shot = new BufferedImage(page.getWidth(), page.getHeight(), BufferedImage.TYPE_INT_RGB);
			page.paint(shot.getGraphics());
			assertEquals(Color.red.getRGB(), shot.getRGB(100, 100));
		} finally {
			// Cleanup runs even on failure, so no popup, preview or frame is left open for later
			// tests.
			comp.popupMenu.setVisible(false);
			if (preview != null) preview.dispose();
			frame.dispose();
		}
	}
}
