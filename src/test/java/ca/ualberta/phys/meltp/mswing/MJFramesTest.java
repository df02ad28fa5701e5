/*
 * Exercises the credit, log, look-and-feel, text and custom frames and the integer input dialog
 * through their real components. It uses the SwingTestKit helpers to find children, read painted
 * text and answer dialogs. Each test disposes the windows it opens, and the look-and-feel test
 * restores the previous look and feel.
 */
package ca.ualberta.phys.meltp.mswing;

import static ca.ualberta.phys.meltp.mswing.SwingTestKit.all;
import static ca.ualberta.phys.meltp.mswing.SwingTestKit.button;
import static ca.ualberta.phys.meltp.mswing.SwingTestKit.drawn;
import static ca.ualberta.phys.meltp.mswing.SwingTestKit.first;
import static ca.ualberta.phys.meltp.mswing.SwingTestKit.onDialogs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;

import org.junit.Test;

/** Credits, log, look-and-feel, text and custom frames, and the option panes. */
public class MJFramesTest {

	/**
	 * Finds the painted credits heading and parses the number after its '@', failing the test if
	 * the heading was never painted.
	 */
	private static int creditsY(JComponent panel) {
		for (String s : drawn(panel))
			if (s.startsWith("Applet Development Team@"))
				return Integer.parseInt(s.substring(s.indexOf('@') + 1));
		throw new AssertionError("credits not painted");
	}

	@Test(timeout = 20000)
	public void creditsScrollWhileShownAndStopWhenHidden() throws Exception {
		MJCreditFrame frame = new MJCreditFrame();
		JComponent panel = (JComponent) frame.getContentPane().getComponent(0);
		try {
			int start = creditsY(panel);
			frame.setVisible(true);
			// While shown, the heading's number must drop, so the text scrolls upward.
			Thread.sleep(600);
			int moved = creditsY(panel);
			assertTrue(moved < start);
			frame.setVisible(false);
			// After hiding, a short pause lets any last tick finish, and two samples taken 400 ms
			// apart must then match.
			Thread.sleep(300);
			int stopped = creditsY(panel);
			Thread.sleep(400);
			assertEquals(stopped, creditsY(panel));
		} finally {
			frame.dispose();
		}
	}

	@Test(timeout = 20000)
	public void logFrameLogsWrapsClearsAndRecolours() {
		MJLogFrame frame = new MJLogFrame();
		try {
			frame.setVisible(true);
			MJTextArea area = first(frame.getContentPane(), MJTextArea.class);
			frame.addLogString("started");
			// A logged line follows the frame's banner, which ends in hashes and a blank line.
			assertTrue(area.getText().endsWith("#######\n\nstarted"));
			// The check box turns line wrapping on.
			first(frame.getContentPane(), MJCheckBox.class).doClick();
			assertTrue(area.getLineWrap());
			button(frame.getContentPane(), "Clear").doClick();
			assertEquals("", area.getText());
			// The third colour choice gives green text on black.
			first(frame.getContentPane(), MJComboBox.class).setSelectedIndex(2);
			assertEquals(Color.green, area.getForeground());
			assertEquals(Color.black, area.getBackground());
		} finally {
			frame.dispose();
		}
	}

	@Test(timeout = 20000)
	public void applyRestylesTheHostFrameAndCallsItsUpdater() throws Exception {
		// Saved so that the finally block can restore it for later tests.
		LookAndFeel before = UIManager.getLookAndFeel();
		JFrame host = new JFrame();
		JButton hostButton = new JButton("x");
		host.getContentPane().add(hostButton);
		List<String> updates = new ArrayList<String>();
		MJLookAndFeelDialog dialog = new MJLookAndFeelDialog(new MJLookAndFeelDialog.MFrameUpdater() {
			public void update() {
				// Records the host button's UI class when update is called, so the test can see
				// the host was restyled before the updater ran.
				updates.add(hostButton.getUI().getClass().getSimpleName());
			}

			public Frame getFrame() {
				return host;
			}
		});
		try {
			// the look and feel changes on the event thread, as a click there would do it
			SwingUtilities.invokeAndWait(() -> {
				dialog.setVisible(true);
				for (MJLookAndFeelDialog.MJLookAndFeelRadioButton b
						: all(dialog.getContentPane(), MJLookAndFeelDialog.MJLookAndFeelRadioButton.class))
					if ("Nimbus".equals(b.getText()))
						b.setSelected(true);
				button(dialog.getContentPane(), "Apply").doClick();
			});
			// Nimbus buttons use SynthButtonUI, so the single recorded entry shows the host tree
			// was updated exactly once and before update was called.
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertEquals("[SynthButtonUI]", updates.toString());
		} finally {
			// The old look and feel is set back and both trees are refreshed on the event thread
			// before disposal.
			UIManager.setLookAndFeel(before);
			SwingUtilities.invokeAndWait(() -> {
				SwingUtilities.updateComponentTreeUI(dialog);
				SwingUtilities.updateComponentTreeUI(host);
				dialog.dispose();
				host.dispose();
			});
		}
	}

	@Test(timeout = 20000)
	public void textAndCustomFrames() {
		MJTextFrame text = new MJTextFrame("Data", false);
		text.setText("t x\n0 1");
		text.setVisible(true);
		MJTextArea area = first(text.getContentPane(), MJTextArea.class);
		assertEquals("t x\n0 1", area.getText());
		// The false argument gives a read-only text area.
		assertFalse(area.isEditable());
		// A window-closing event must dispose the text frame, which then is no longer displayable.
		text.dispatchEvent(new WindowEvent(text, WindowEvent.WINDOW_CLOSING));
		assertFalse(text.isDisplayable());

		MJCustomFrame custom = new MJCustomFrame("Tools");
		try {
			custom.setSize(200, 100);
			custom.setVisible(true);
			custom.validate();
			JComponent header = (JComponent) custom.getComponent(0);
			// The header's first painted text is the frame's title.
			assertTrue(drawn(header).get(0).startsWith("Tools@"));
			// A click on the header hides it.
			header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
			assertFalse(header.isVisible());
		} finally {
			custom.dispose();
			// The custom frame has its own owner window, which must be disposed as well.
			custom.getOwner().dispose();
		}
	}

	@Test(timeout = 20000)
	public void disposingACustomFrameReleasesItsOwner() {
		MJCustomFrame custom = new MJCustomFrame("Tools");
		custom.setSize(200, 100);
		custom.setVisible(true);
		custom.dispose();
		// Disposing the custom frame must also free its owner.
		assertFalse(custom.getOwner().isDisplayable());
	}

	@Test(timeout = 30000)
	public void intInputIsClampedAndBadTextGivesTheDefaultAfterAWarning() {
		List<String> titles = new ArrayList<String>();
		String[] answers = {"12", "x"};
		// Answers each dialog as it appears: the first two get the texts 12 and x, and any later
		// one is just confirmed with OK.
		Timer t = onDialogs(d -> {
			titles.add(d.getTitle());
			if (titles.size() <= answers.length)
				first(d, javax.swing.JTextField.class).setText(answers[titles.size() - 1]);
			button(d, "OK").doClick();
		});
		try {
			// 12 is above the maximum 10, so it is clamped to 10.
			assertEquals(10, MJOptionPane.showIntInputDialog(null, 0, 10, 5));
			// x does not parse, so a warning is shown and the default 5 is returned.
			assertEquals(5, MJOptionPane.showIntInputDialog(null, 0, 10, 5));
		} finally {
			// Stops the answering timer even if an assertion fails.
			t.stop();
		}
		assertEquals("[input, input, Warning]", titles.toString());
	}
}
