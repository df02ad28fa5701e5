/*
 * Checks the list model, the renderer and the combo-box editor that show MListCellRenderable items
 * as text, icon and colour swatch. The editor writes edits straight back into the item: typing
 * renames it, and its first button opens a colour dialog, which the tests answer through a timer
 * from SwingTestKit.onDialogs.
 */
package ca.ualberta.phys.meltp.mswing;

import static ca.ualberta.phys.meltp.mswing.SwingTestKit.all;
import static ca.ualberta.phys.meltp.mswing.SwingTestKit.button;
import static ca.ualberta.phys.meltp.mswing.SwingTestKit.first;
import static ca.ualberta.phys.meltp.mswing.SwingTestKit.onDialogs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.Timer;

import org.junit.Test;

/** List rendering and editing of MListCellRenderable items. */
public class MListCellTest {

	/** A list item as the graph and call-back lists hold them. */
	static final class Item implements MListCellRenderable {
		String text;
		Icon icon;
		Color color;

		/**
		 * Any of the three parts may be null; the tests use null to check how the renderer and the
		 * editor treat a missing part.
		 */
		Item(String text, Icon icon, Color color) {
			this.text = text;
			this.icon = icon;
			this.color = color;
		}

		public void setRenderString(String s) { text = s; }
		public String getRenderString() { return text; }
		public void setRenderIcon(Icon i) { icon = i; }
		public Icon getRenderIcon() { return icon; }
		public void setRenderColor(Color c) { color = c; }
		public Color getRenderColor() { return color; }
	}

	@Test(timeout = 30000)
	public void modelListsItemsAndEditorRenamesAndRecolours() throws Exception {
		MMutableListModel model = new MMutableListModel();
		Item a = new Item("a", null, Color.blue), c = new Item("c", null, Color.green);
		model.addElement(a);
		model.addElement(c);
		// Inserting at 1 puts b between a and c, and setElementAt then replaces it, leaving a, B,
		// c.
		model.insertElementAt(new Item("b", null, null), 1);
		model.setElementAt(new Item("B", null, null), 1);
		JList list = new JList(model);
		MListCellRenderer renderer = new MListCellRenderer();
		renderer.getListCellRendererComponent(list, model.getElementAt(1), 1, false, false);
		assertEquals("B", renderer.getText());
		assertEquals(3, model.getSize());

		JComboBox box = new JComboBox(new Object[] {a, c});
		MListCellEditor editor = new MListCellEditor();
		box.setEditor(editor);
		box.setEditable(true);
		List<String> commands = new ArrayList<String>();
		editor.addActionListener(e -> commands.add(e.getActionCommand()));
		// After setItem, typing in the editor's field changes the item's render string at once,
		// with no commit step.
		editor.setItem(a);
		JTextField field = first(editor.getEditorComponent(), JTextField.class);
		field.setText("alpha");
		assertEquals("alpha", a.getRenderString());

		// The timer answers the colour chooser from the event thread while the button click below
		// waits for the dialog to close; it picks red and presses OK.
		Timer t = onDialogs(d -> {
			first(d, JColorChooser.class).setColor(Color.red);
			button(d, "OK").doClick();
		});
		try {
			all(editor.getEditorComponent(), JButton.class).get(0).doClick();
		} finally {
			// Stopping the timer in finally keeps it from answering the dialogs of later tests.
			t.stop();
		}
		assertEquals(Color.red, a.getRenderColor());
		// Renaming and recolouring together produce exactly one action event.
		assertEquals(1, commands.size());
	}

	@Test
	public void rendererClearsWhatTheRowLacks() {
		JList list = new JList();
		MListCellRenderer renderer = new MListCellRenderer();
		renderer.getListCellRendererComponent(list,
			new Item("a", new ImageIcon(new java.awt.image.BufferedImage(4, 4, 1)), Color.blue), 0, false, false);
		// The renderer is reused across rows, so the second, empty row must clear the icon, the
		// text and any child left from the first.
		renderer.getListCellRendererComponent(list, new Item(null, null, null), 1, false, false);
		assertEquals(0, renderer.getComponentCount());
		assertNull(renderer.getIcon());
		assertNotEquals("a", renderer.getText());
	}

	@Test
	public void rendererPaintsTheSwatchOfARenderableRowOnly() {
		JList list = new JList(new Object[] {new Item("a", null, Color.blue), "plain"});
		list.setCellRenderer(new MListCellRenderer());
		list.setSize(100, 40);
		BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
		list.paint(img.getGraphics());
		int h = list.getCellBounds(0, 0).height;
		// Column 91 at the middle height of each row: the renderable row shows its blue swatch and
		// the plain string row does not.
		assertEquals(Color.blue.getRGB(), img.getRGB(91, h / 2));
		assertNotEquals(Color.blue.getRGB(), img.getRGB(91, h + h / 2));
	}

	@Test(timeout = 30000)
	public void editorFiresNameChangesAndCancelKeepsTheColour() {
		Item a = new Item("a", null, Color.blue);
		MListCellEditor editor = new MListCellEditor();
		editor.setItem(a);
		List<String> names = new ArrayList<String>();
		editor.addPropertyChangeListener(e -> names.add(e.getOldValue() + ">" + e.getNewValue()));
		first(editor.getEditorComponent(), JTextField.class).setText("b");
		// setText replaces the text by a removal and then an insertion, so two changes arrive: "a"
		// to empty, then empty to "b".
		assertEquals("[a>, >b]", names.toString());
		// Cancel closes the colour dialog without changing the colour.
		Timer t = onDialogs(d -> button(d, "Cancel").doClick());
		try {
			all(editor.getEditorComponent(), JButton.class).get(0).doClick();
		} finally {
			t.stop();
		}
		assertEquals(Color.blue, a.getRenderColor());
	}

	@Test
	public void clearingTheEditorsItemEmptiesTheFieldAndKeepsTheOldItem() {
		Item a = new Item("a", null, Color.blue);
		MListCellEditor editor = new MListCellEditor();
		editor.setItem(a);
		// Setting null empties the field and detaches the old item, so typing afterwards leaves
		// "a" unchanged.
		editor.setItem(null);
		JTextField field = first(editor.getEditorComponent(), JTextField.class);
		assertEquals("", field.getText());
		field.setText("b");
		assertEquals("a", a.getRenderString());
	}

	@Test
	public void clearingAnEmptyModelShownInAListThrowsNothing() {
		MMutableListModel model = new MMutableListModel();
		new JList(model);
		// Removing all elements from an already empty model shown in a JList must not throw.
		model.removeAllElements();
		assertEquals(0, model.getSize());
	}
}
