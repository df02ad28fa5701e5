/*
 * Tests for MLineSelector2D: shift-dragging draws a box that selects the lines it encloses,
 * ctrl-dragging moves the selected lines, and a plain click clears the selection. A line is
 * selected when its state reports active. The helper adds the button mask to drag events on top of
 * the given key modifiers.
 */
package ca.ualberta.phys.meltp.mdraw2D.mselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import javax.swing.JPanel;
import org.junit.Test;

public class MLineSelector2DTest {

	private static void mouse(JPanel p, int id, int keys, int x, int y) {
		int mods = keys | (id == MouseEvent.MOUSE_DRAGGED ? InputEvent.BUTTON1_DOWN_MASK : 0);
		p.dispatchEvent(new MouseEvent(p, id, 0, mods, x, y, 1, false, MouseEvent.BUTTON1));
	}

	private static MLine2D line(double x1, double y1, double x2, double y2) {
		MLine2D line = new MLine2D();
		line.setOrigin(x1, y1);
		line.setHead(x2, y2);
		return line;
	}

	private static boolean active(MLine2D line) {
		return line.getLineProperties().getState().isActive();
	}

	@Test
	public void shiftDragSelectsCtrlDragMovesAndAClickDeselects() {
		JPanel panel = new JPanel();
		MLineSelector2D selector = new MLineSelector2D();
		selector.setDrawComponent(panel);
		selector.setEnabled(true);
		MLine2D a = line(10, 10, 50, 10), b = line(200, 200, 250, 200);
		selector.addLine(a);
		selector.addLine(b);
		int shift = InputEvent.SHIFT_DOWN_MASK, ctrl = InputEvent.CTRL_DOWN_MASK;
		// The box from (0,0) to (60,60) encloses line a, from (10,10) to (50,10), but not line b,
		// which is near (200,200).
		mouse(panel, MouseEvent.MOUSE_PRESSED, shift, 0, 0);
		mouse(panel, MouseEvent.MOUSE_DRAGGED, shift, 60, 60);
		BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		selector.drawLineSelector(img.getGraphics()); // the selection outline while dragging
		// (60,32) lies on the box's right edge at x = 60, at a point covered by a dash.
		assertEquals(Color.blue.getRGB(), img.getRGB(60, 32)); // a dash of the right edge
		mouse(panel, MouseEvent.MOUSE_RELEASED, shift, 60, 60);
		assertTrue(active(a));
		assertFalse(active(b));
		// The ctrl moves add up to the full pointer offset from (30,30) to (40,50), which is
		// (10,20). That takes a's origin from (10,10) to (20,30), while the unselected line b
		// stays where it was.
		mouse(panel, MouseEvent.MOUSE_PRESSED, ctrl, 30, 30);
		mouse(panel, MouseEvent.MOUSE_DRAGGED, ctrl, 35, 40);
		mouse(panel, MouseEvent.MOUSE_DRAGGED, ctrl, 40, 50);
		mouse(panel, MouseEvent.MOUSE_RELEASED, ctrl, 40, 50);
		assertEquals(0, a.getOrigin().distance(20, 30), 1e-9);
		assertEquals(0, b.getOrigin().distance(200, 200), 1e-9);
		// A plain press and release on empty space clears the selection.
		mouse(panel, MouseEvent.MOUSE_PRESSED, 0, 150, 150);
		mouse(panel, MouseEvent.MOUSE_RELEASED, 0, 150, 150);
		assertFalse(active(a));
	}

	@Test
	public void ctrlPressedDuringADragMovesFromThereOn() {
		JPanel panel = new JPanel();
		MLineSelector2D selector = new MLineSelector2D();
		selector.setDrawComponent(panel);
		selector.setEnabled(true);
		MLine2D a = line(10, 10, 50, 10);
		selector.addLine(a);
		int shift = InputEvent.SHIFT_DOWN_MASK, ctrl = InputEvent.CTRL_DOWN_MASK;
		mouse(panel, MouseEvent.MOUSE_PRESSED, shift, 0, 0);
		mouse(panel, MouseEvent.MOUSE_DRAGGED, shift, 60, 60);
		// The move is measured from the first ctrl event at (65,60), not from (60,60). The offset
		// to (70,70) is (5,10), so a's origin ends at (15,20).
		mouse(panel, MouseEvent.MOUSE_DRAGGED, ctrl, 65, 60);
		mouse(panel, MouseEvent.MOUSE_DRAGGED, ctrl, 70, 70);
		mouse(panel, MouseEvent.MOUSE_RELEASED, ctrl, 70, 70);
		assertEquals(0, a.getOrigin().distance(15, 20), 1e-9);
	}
}
