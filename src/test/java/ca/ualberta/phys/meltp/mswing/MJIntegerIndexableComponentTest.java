/*
 * Checks that the integer index component steps up to 100 and stops there.
 */
package ca.ualberta.phys.meltp.mswing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextField;
import org.junit.Test;

public class MJIntegerIndexableComponentTest {

	@Test
	public void stepsUpToItsMaximum() {
		MJIntegerIndexableComponent c = new MJIntegerIndexableComponent();
		c.setSelectedObject(Integer.valueOf(99));
		// Stepping from 99 reaches 100, succeeds and updates the text field.
		assertTrue(c.nextIndex());
		assertEquals("100", ((JTextField)c.getIndexComponent()).getText());
		// At 100 the step fails and the selected value stays 100.
		assertFalse(c.nextIndex());
		assertEquals(Integer.valueOf(100), c.getSelectedObject());
	}
}
