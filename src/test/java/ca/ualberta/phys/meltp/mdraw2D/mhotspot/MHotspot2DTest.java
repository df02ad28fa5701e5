/*
 * Tests for how MHotspot2D builds and edits vectors from a fixed origin with the mouse: the
 * magnitude clamp, the resultant, and how a shift-held line ends so the next press starts another.
 * The helpers turn a drag into move, press, drag and release events sent to the panel.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import javax.swing.JPanel;
import org.junit.Test;

public class MHotspot2DTest {

	static void mouse(JPanel p, int id, int x, int y) {
		int mods = id == MouseEvent.MOUSE_DRAGGED ? InputEvent.BUTTON1_DOWN_MASK : 0;
		// Move events carry NOBUTTON, and all other events here carry BUTTON1.
		int button = id == MouseEvent.MOUSE_MOVED ? MouseEvent.NOBUTTON : MouseEvent.BUTTON1;
		p.dispatchEvent(new MouseEvent(p, id, 0, mods, x, y, 1, false, button));
	}

	static void drag(JPanel p, int x1, int y1, int x2, int y2) {
		// Each drag starts with a move to the press point, the way a real pointer would arrive
		// there first.
		mouse(p, MouseEvent.MOUSE_MOVED, x1, y1);
		mouse(p, MouseEvent.MOUSE_PRESSED, x1, y1);
		mouse(p, MouseEvent.MOUSE_DRAGGED, x2, y2);
		mouse(p, MouseEvent.MOUSE_RELEASED, x2, y2);
	}

	@Test
	public void pressAndDragCreateAClampedVectorAndDraggingItsHeadEditsIt() {
		JPanel panel = new JPanel();
		MHotspot2D hotspot = new MHotspot2D(panel);
		hotspot.setOrigin(new Point2D.Double(100, 100));
		// With a maximum of 50, the drag to (200,100) would give a length of 100 from (100,100).
		// It is cut to 50, which puts the head at (150,100).
		hotspot.getInteractiveModel().setMaximumMagnitude(50);
		drag(panel, 110, 100, 200, 100);
		MLine2D v = hotspot.getLineArrayList().getLineAt(0);
		assertEquals(new Point2D.Double(100, 100), v.getOrigin());
		assertEquals(150, v.getHead().getX(), 1e-9);
		assertEquals(100, v.getHead().getY(), 1e-9);
		// After the one line is made, the current index has moved on to 1.
		assertEquals(1, hotspot.getCurrentLineIndex());
		// Pressing on the existing head at (150,100) edits that line instead of adding one. Its
		// new length is the distance from (100,100) to (100,60), which is 40.
		drag(panel, 150, 100, 100, 60);
		assertEquals(1, hotspot.getLineArrayList().getSize());
		assertEquals(40, v.getMagnitude(), 1e-9);
		MLine2D resultant = hotspot.getResultant();
		// With a single vector, the resultant equals it: length 40, pointing up the screen at
		// PI/2.
		assertEquals(40, resultant.getMagnitude(), 1e-9);
		assertEquals(Math.PI / 2, resultant.getDirection(), 1e-9);
	}

	@Test
	public void aLineThatIsNotThereIsNotDefined() {
		MHotspot2D hotspot = new MHotspot2D();
		hotspot.getLineArrayList().addLine(new MLine2D());
		assertTrue(hotspot.isLineDefined(0));
		// Index 3 is past the one stored line, so it is reported as undefined rather than raising
		// an error.
		assertFalse(hotspot.isLineDefined(3));
	}

	@Test
	public void aLineDrawnWithShiftHeldEndsSoTheNextPressStartsAnother() {
		JPanel panel = new JPanel();
		MHotspot2D hotspot = new MHotspot2D(panel);
		hotspot.setOrigin(new Point2D.Double(100, 100));
		mouse(panel, MouseEvent.MOUSE_MOVED, 110, 100);
		int shift = InputEvent.SHIFT_DOWN_MASK;
		// Shift is held on both the press and the release, so the line ends at (140,100), and the
		// next drag from (100,115) adds a second line.
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, shift, 110, 100, 1, false, MouseEvent.BUTTON1));
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, shift, 140, 100, 1, false, MouseEvent.BUTTON1));
		drag(panel, 100, 115, 100, 160);
		assertEquals(2, hotspot.getLineArrayList().getSize());
	}
}
