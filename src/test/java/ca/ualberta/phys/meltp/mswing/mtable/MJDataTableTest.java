/*
 * Drives a data table frame through its Edit menu, a Ctrl+D key press and a right-button press,
 * making the Swing calls on the event thread. Modal dialogs are opened with invokeLater so that
 * the event thread can block in them while the test thread polls for the showing dialog and
 * answers it. The tests check the precision through the rendered cell text, the clipboard text of
 * a full copy, and that the popup menu mirrors its edit group, including items added after it
 * opened.
 */
package ca.ualberta.phys.meltp.mswing.mtable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ca.ualberta.phys.meltp.mswing.SwingTestKit;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MJDataTableTest {

	@Test(timeout = 30000)
	public void editMenuSetsPrecisionAndCopiesSelection() throws Exception {
		final MJDataTableFrame frame = new MJDataTableFrame();
		try {
			frame.getDataTable().getModel().addColumn("i", new double[] {1.5, 2});
			frame.getDataTable().getModel().addColumn("i*i", new double[] {2.25, 4});
			SwingUtilities.invokeAndWait(() -> frame.setVisible(true));
			final JMenu edit = frame.getJMenuBar().getMenu(1);

			// Set Data Precision asks in a modal dialog, answered here with 5
			SwingUtilities.invokeLater(() -> item(edit, "Set Data Precision").doClick());
			JDialog dialog = waitForDialog();
			SwingUtilities.invokeAndWait(() -> {
				SwingTestKit.first(dialog, JTextField.class).setText("5");
				SwingTestKit.button(dialog, "OK").doClick();
			});
			// An empty task queued behind the dialog's close lets any pending updates finish
			// before the renderer is read.
			SwingUtilities.invokeAndWait(() -> {});
			JTable table = frame.getDataTable().getTable();
			// Precision 5 renders 1.5 as 1.50000; asking the renderer directly means nothing has
			// to be painted.
			JLabel cell = (JLabel) table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0);
			assertEquals("1.50000", cell.getText());

			SwingUtilities.invokeAndWait(() -> {
				item(edit, "Select All").doClick();
				item(edit, "Copy Selection").doClick();
			});
			String copied = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
			// The copy is tab-separated, with a header row that ends in a tab; the values are
			// unformatted (2.0, not 2.00000), so the copy ignores the display precision.
			assertEquals("i\ti*i\t\n1.5\t2.25\n2.0\t4.0\n", copied);
		} finally {
			frame.dispose();
		}
	}

	@Test(timeout = 30000)
	public void ctrlDInTheTableOpensThePrecisionDialog() throws Exception {
		final MJDataTableFrame frame = new MJDataTableFrame();
		try {
			SwingUtilities.invokeAndWait(() -> frame.setVisible(true));
			final JTable table = frame.getDataTable().getTable();
			SwingUtilities.invokeLater(() -> table.dispatchEvent(new KeyEvent(table, KeyEvent.KEY_PRESSED,
					System.currentTimeMillis(), InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_D, KeyEvent.CHAR_UNDEFINED)));
			// The dialog is found by polling and closed on the event thread; the test only needs
			// it to appear.
			SwingUtilities.invokeAndWait(waitForDialog()::dispose);
		} finally {
			frame.dispose();
		}
	}

	@Test(timeout = 30000)
	public void rightPressShowsPopupFromGroupAndGroupChangeRefillsIt() throws Exception {
		final MJDataTableFrame frame = new MJDataTableFrame();
		try {
			frame.getDataTable().getModel().addColumn("i", new double[] {1, 2});
			SwingUtilities.invokeAndWait(() -> frame.setVisible(true));
			final JTable table = frame.getDataTable().getTable();
			// The press is a popup trigger at (5,5) inside the table.
			SwingUtilities.invokeAndWait(() -> table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED,
					System.currentTimeMillis(), InputEvent.BUTTON3_MASK, 5, 5, 1, true, MouseEvent.BUTTON3)));
			// The open popup is the first element of the menu selection path.
			JPopupMenu popup = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
			assertTrue(popup.isVisible());
			assertEquals("[Save Data, Copy Selection, Select All, Set Data Precision]", texts(popup).toString());

			// Adding a Print command to the edit group must append it to the popup that is already
			// open.
			SwingUtilities.invokeAndWait(() -> frame.getDataTable().getEditGroup().addPropertyItem(new MPropertyCommand(MPropertyConstants.DESCRIPTOR_PRINT)));
			assertEquals("[Save Data, Copy Selection, Select All, Set Data Precision, Print]", texts(popup).toString());
		} finally {
			MenuSelectionManager.defaultManager().clearSelectedPath();
			frame.dispose();
		}
	}

	/**
	 * Collects the item texts in order, skipping separators and any other non-item components.
	 */
	private static List<String> texts(JPopupMenu popup) {
		List<String> names = new ArrayList<String>();
		for (Component c : popup.getComponents()) {
			if (c instanceof JMenuItem) names.add(((JMenuItem) c).getText());
		}
		return names;
	}

	/**
	 * Fails the test if no item has exactly this text.
	 */
	private static JMenuItem item(JMenu menu, String text) {
		for (Component c : menu.getMenuComponents()) {
			if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) return (JMenuItem) c;
		}
		throw new AssertionError("no menu item " + text);
	}

	/**
	 * Polls every 50 ms for any showing dialog; the test's timeout bounds the wait.
	 */
	private static JDialog waitForDialog() throws InterruptedException {
		while (true) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) return (JDialog) w;
			}
			Thread.sleep(50);
		}
	}
}
