/*
 * Checks editing of a bounded double attribute through the collection dialog and panel. Text out
 * of bounds or not a number leaves the value alone, valid text sets it, and the panel's undo
 * manager can undo and redo the change. The dialog test answers its dialog from a timer while
 * setVisible waits: it types, presses Undo and Redo by tooltip and closes with OK.
 */
package ca.ualberta.phys.meltp.mswing.mattribute;

import static ca.ualberta.phys.meltp.mswing.SwingTestKit.all;
import static ca.ualberta.phys.meltp.mswing.SwingTestKit.button;
import static ca.ualberta.phys.meltp.mswing.SwingTestKit.first;
import static ca.ualberta.phys.meltp.mswing.SwingTestKit.onDialogs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import ca.ualberta.phys.meltp.mswing.MJPropertyButton;
import ca.ualberta.phys.meltp.mswing.mattribute.mmodel.MBoundedModel;
import ca.ualberta.phys.meltp.mswing.mattribute.mvalue.MDoubleAttributeValue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.Timer;

import org.junit.Test;

/** Editing bounded double attributes with undo and redo. */
public class MAttributeCollectionTest {

	/**
	 * Wraps the value in an attribute named mass, bounded to 0..10.
	 */
	private static MAttribute mass(MDoubleAttributeValue value) {
		MAttribute attribute = new MAttribute(value, "mass");
		attribute.setAttributeModel(new MBoundedModel(attribute,
			new MDoubleAttributeValue(0), new MDoubleAttributeValue(10)));
		return attribute;
	}

	/**
	 * Clicks every property button whose tooltip matches.
	 */
	private static void press(Component c, String tip) {
		for (MJPropertyButton b : all(c, MJPropertyButton.class))
			if (tip.equals(b.getToolTipText()))
				b.doClick();
	}

	@Test(timeout = 30000)
	public void dialogEditsWithinBoundsAndUndoesAndRedoes() {
		MDoubleAttributeValue value = new MDoubleAttributeValue(1.0);
		MAttribute attribute = mass(value);
		JFrame owner = new JFrame();
		owner.setBounds(0, 0, 500, 400);
		owner.setVisible(true);
		List<String> seen = new ArrayList<String>();
		MAttributeCollectionDialog dialog = new MAttributeCollectionDialog(owner.getContentPane(),
			() -> Arrays.asList(attribute));
		// Each step records the value: the start text 1.0, still 1.0 after "50" (above the bound
		// of 10), 5.0 after "5", 1.0 after undo and 5.0 after redo.
		Timer t = onDialogs(d -> {
			JTextField field = first(d, JTextField.class);
			seen.add(field.getText());
			field.setText("50");
			seen.add(value.toString());
			field.setText("5");
			seen.add(value.toString());
			press(d, "Undo the last action");
			seen.add(value.toString());
			press(d, "Redoes the last action");
			seen.add(value.toString());
			button(d, "OK").doClick();
		});
		try {
			dialog.setVisible(true);
		} finally {
			t.stop();
			owner.dispose();
		}
		// Pressing OK disposes the dialog instead of only hiding it.
		assertFalse(dialog.isDisplayable());
		assertEquals("[1.0, 1.0, 5.0, 1.0, 5.0]", seen.toString());
	}

	@Test
	public void undoRestoresTheOldValue() throws Exception {
		MDoubleAttributeValue value = new MDoubleAttributeValue(1.0);
		MAttributeCollectionPanel panel = new MAttributeCollectionPanel(() -> Arrays.asList(mass(value)));
		first(panel, JTextField.class).setText("5.0");
		// Setting the field text on its own registers an undoable edit.
		panel.getUndoManager().undo();
		assertEquals(1.0, value.getNumberValue().doubleValue(), 0);
	}

	@Test
	public void textThatIsNotANumberKeepsTheLastGoodValue() {
		MDoubleAttributeValue value = new MDoubleAttributeValue(1.0);
		MAttribute attribute = new MAttribute(value, "mass");
		List<Object> changes = new ArrayList<Object>();
		attribute.addAttributeChangeListener(e -> changes.add(e.getNewValue()));
		first(new MAttributeCollectionPanel(() -> Arrays.asList(attribute)), JTextField.class).setText("12x");
		// "12x" isn't a number, so no change event fires and the value stays 1.0; this attribute
		// has no bounded model.
		assertEquals("[] 1.0", changes + " " + value);
	}
}
