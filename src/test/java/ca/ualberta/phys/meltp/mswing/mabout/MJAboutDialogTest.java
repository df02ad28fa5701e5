/*
 * Checks that the about dialog is titled after the applet, draws five labelled values and hides
 * when OK is pressed.
 */
package ca.ualberta.phys.meltp.mswing.mabout;

import static ca.ualberta.phys.meltp.mswing.SwingTestKit.button;
import static ca.ualberta.phys.meltp.mswing.SwingTestKit.drawn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.junit.Test;

public class MJAboutDialogTest {

	@Test(timeout = 20000)
	public void showsTheAppletsTitleAndFiveLabelledValues() {
		JFrame owner = new JFrame();
		MJAboutDialog dialog = new MJAboutDialog(
			new MAbout("Pendulum", "Pat Duncan", "author@university.example", "2004", "1.2"), owner);
		try {
			dialog.setVisible(true);
			assertEquals("About Pendulum", dialog.getTitle());
			JComponent panel = (JComponent) dialog.getContentPane().getComponent(0);
			// SwingTestKit.drawn reports strings as "text@y"; the five lines sit 20 pixels apart,
			// from y = 140 to y = 220.
			assertTrue(drawn(panel).containsAll(Arrays.asList("Applet: Pendulum@140", "Author: Pat Duncan@160",
				"Contact: author@university.example@180", "Date: 2004@200", "Version: 1.2@220")));
			button(dialog.getContentPane(), "OK").doClick();
			assertFalse(dialog.isVisible());
		} finally {
			// Disposing the owner in finally also disposes the dialog it owns.
			owner.dispose();
		}
	}
}
