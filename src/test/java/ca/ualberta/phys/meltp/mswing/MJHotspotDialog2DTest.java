/*
 * Creates a hotspot line by mouse on a panel, then shift-presses at the hotspot origin and checks
 * that the properties dialog's slider shows and sets the line's magnitude.
 */
package ca.ualberta.phys.meltp.mswing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import ca.ualberta.phys.meltp.mdraw2D.mhotspot.MHotspot2D;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import javax.swing.JPanel;
import org.junit.Test;

public class MJHotspotDialog2DTest {

	/**
	 * Moves carry no button and the other events use button 1, with a click count of 1.
	 */
	private static void mouse(JPanel p, int id, int mods, int x, int y) {
		int button = id == MouseEvent.MOUSE_MOVED ? MouseEvent.NOBUTTON : MouseEvent.BUTTON1;
		p.dispatchEvent(new MouseEvent(p, id, 0, mods, x, y, 1, false, button));
	}

	/**
	 * Depth-first search for the first bordered slider among nested containers, or null if there
	 * is none.
	 */
	private static MJBorderedSlider firstSlider(Container c) {
		for (Component child : c.getComponents()) {
			if (child instanceof MJBorderedSlider) return (MJBorderedSlider) child;
			if (child instanceof Container) {
				MJBorderedSlider s = firstSlider((Container) child);
				if (s != null) return s;
			}
		}
		return null;
	}

	@Test(timeout = 20000)
	public void shiftPressOpensTheDialogWhoseSliderSetsTheMagnitude() {
		JPanel panel = new JPanel();
		MHotspot2D hotspot = new MHotspot2D(panel);
		hotspot.setOrigin(new Point2D.Double(100, 100));
		hotspot.setHotspotPropertiesDialogEnabled(true);
		mouse(panel, MouseEvent.MOUSE_MOVED, 0, 120, 100);
		mouse(panel, MouseEvent.MOUSE_PRESSED, 0, 120, 100);
		mouse(panel, MouseEvent.MOUSE_RELEASED, 0, 120, 100);
		MLine2D line = hotspot.getLineArrayList().getLineAt(0);
		mouse(panel, MouseEvent.MOUSE_MOVED, 0, 100, 100);
		// Shift held while pressing at the origin opens the properties dialog.
		mouse(panel, MouseEvent.MOUSE_PRESSED, InputEvent.SHIFT_DOWN_MASK, 100, 100);
		MJHotspotDialog2D dialog = null;
		// The dialog is found among all windows as the one that is currently showing.
		for (Window w : Window.getWindows())
			if (w instanceof MJHotspotDialog2D && w.isShowing()) dialog = (MJHotspotDialog2D) w;
		assertNotNull(dialog);
		try {
			MJBorderedSlider magnitude = firstSlider(dialog.getContentPane());
			// The slider starts at the line's length of 20.
			assertEquals(20, magnitude.getDoubleValue(), 0.01);
			// Setting the slider writes the new magnitude back to the line.
			magnitude.setDoubleValue(35);
			assertEquals(35, line.getMagnitude(), 0.01);
		} finally {
			dialog.dispose();
		}
	}
}
