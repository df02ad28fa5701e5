/*
 * Tests that an MFBDControlGroup sets a diagram's visibility, its component visibility and its
 * enabled state through its property commands, and that an enabled diagram can be dragged by its
 * origin. Mouse events are sent straight to the panel with dispatchEvent, so no window is shown.
 */
package ca.ualberta.phys.meltp.mdraw2D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import javax.swing.JPanel;
import org.junit.Test;

public class MLineDiagram2DTest {

	private static void mouse(JPanel p, int id, int x, int y) {
		// Drag events carry BUTTON1_DOWN_MASK so they read as left-button drags. Press and release
		// events carry no modifiers.
		int mods = id == MouseEvent.MOUSE_DRAGGED ? InputEvent.BUTTON1_DOWN_MASK : 0;
		p.dispatchEvent(new MouseEvent(p, id, 0, mods, x, y, 1, false, MouseEvent.BUTTON1));
	}

	private static void toggle(MPropertyCommand command, boolean selected) {
		// Each command takes its setting from its selected state, and it applies the setting only
		// when actionPerformed runs, here with a null event.
		command.setSelected(selected);
		command.actionPerformed(null);
	}

	@Test
	public void controlGroupTogglesAFreeBodyDiagramThatIsDraggedByItsOrigin() {
		JPanel panel = new JPanel();
		panel.setSize(300, 300);
		MLineDiagram2D diagram = new MLineDiagram2D(panel);
		MLine2D weight = new MLine2D(MLine2D.SOLID_VECTOR_RENDERER), component = new MLine2D();
		// The weight vector starts at the default origin and points 40 along y. The component
		// points 20 along x.
		weight.setHead(0, 40);
		component.setHead(20, 0);
		diagram.addLine(weight, MLineDiagram2D.TYPE_VECTOR);
		diagram.addLine(component, MLineDiagram2D.TYPE_COMPONENT);
		MFBDControlGroup group = new MFBDControlGroup();
		group.addDiagram(diagram);

		toggle(group.getVisibilityCommand(), true);
		toggle(group.getCompVisibilityCommand(), false);
		toggle(group.getEnabledCommand(), true);
		assertTrue(diagram.isVisible());
		assertTrue(weight.isVisible());
		assertFalse(component.isVisible());
		// The press at (3,2) is near the diagram's origin, so the drag to (100,80) moves the whole
		// diagram. The weight's head moves by the same offset, from (0,40) to (100,120).
		mouse(panel, MouseEvent.MOUSE_PRESSED, 3, 2);
		mouse(panel, MouseEvent.MOUSE_DRAGGED, 100, 80);
		mouse(panel, MouseEvent.MOUSE_RELEASED, 100, 80);
		assertEquals(new Point2D.Double(100, 80), diagram.getOrigin());
		assertEquals(100, weight.getHead().getX(), 1e-9);
		assertEquals(120, weight.getHead().getY(), 1e-9);

		// Hiding the diagram also disables it and disables the component-visibility command, so
		// the later drag from the origin leaves it at (100,80).
		toggle(group.getVisibilityCommand(), false);
		assertFalse(diagram.isVisible());
		assertFalse(diagram.isEnabled());
		assertFalse(group.getCompVisibilityCommand().isEnabled());
		mouse(panel, MouseEvent.MOUSE_PRESSED, 100, 80);
		mouse(panel, MouseEvent.MOUSE_DRAGGED, 150, 150);
		assertEquals(new Point2D.Double(100, 80), diagram.getOrigin());
	}
}
