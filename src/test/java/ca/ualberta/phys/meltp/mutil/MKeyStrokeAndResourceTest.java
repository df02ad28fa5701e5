/*
 * Checks that a copy property command and a property-set action carry Ctrl+C and Ctrl+A key
 * strokes, and that resource lookups return strings from the applet and about bundles. A key
 * missing from a bundle is expected to come back as the key text itself, not as null or an
 * exception.
 */
package ca.ualberta.phys.meltp.mutil;

import static org.junit.Assert.assertEquals;

import ca.ualberta.phys.meltp.mswing.maction.MPropertySet;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import javax.swing.KeyStroke;
import org.junit.Test;

public class MKeyStrokeAndResourceTest {

	@Test
	public void descriptorsAndActionsCarryTheirKeys() {
		KeyStroke ctrl = KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK);
		// assertEquals compares the strokes by key code and modifiers through KeyStroke equality,
		// not by identity.
		assertEquals(ctrl, new MPropertyCommand(MPropertyConstants.DESCRIPTOR_COPY).getKeyStroke());
		assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_DOWN_MASK),
				new MPropertySet("marrow/arrow").getKeyStroke());
	}

	@Test
	public void appletStringsComeFromTheShippedBundle() {
		assertEquals("Loading Applet", MResourceManager.getResourceValue("AppletBundle", "LoadingApplet"));
		assertEquals("Author: ", MResourceManager.getResourceValue("AboutBundle", "Author"));
		assertEquals("NoSuchKey", MResourceManager.getResourceValue("AppletBundle", "NoSuchKey"));
	}
}
