/*
 * Exercises the small Swing widgets one at a time, mostly without showing a window. Each is built,
 * driven through its public methods or synthetic events, and checked by its values or by pixels
 * painted into a BufferedImage. The mouse helper builds the left-button events the grid panel test
 * sends.
 */
package ca.ualberta.phys.meltp.mswing;

import static ca.ualberta.phys.meltp.mswing.SwingTestKit.all;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ca.ualberta.phys.meltp.mswing.mevent.MDualActionListener;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mutil.mlabel.MMultiAssembler;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.junit.Test;

/** Sliders, number field, meter, dual button, indexer, grid panel and combo box. */
public class MJWidgetsTest {

	@Test
	public void slidersKeepDoublesAndTitleFollowsTheValue() {
		// Precision 2 stores the double as an int scaled by 100, so 2.5 becomes 250; after
		// setPrecision(1) the scale is 10, the maximum of 10 becomes 100 and the double value
		// stays 2.5.
		MJDoubleSlider s = new MJDoubleSlider(0, 10, 2.5, 2);
		assertEquals(250, s.getValue());
		s.setPrecision(1);
		assertEquals(2.5, s.getDoubleValue(), 0);
		assertEquals(100, s.getMaximum());
		// The int minimum can't be set directly; reaching assertTrue(false) means no
		// UnsupportedOperationException was thrown.
		try {
			s.setMinimum(1);
			assertTrue(false);
		} catch (UnsupportedOperationException expected) {
		}
		// The title is the prefix, the value at one decimal and the suffix, and it is rebuilt when
		// the value changes, so 4 shows as "4.0".
		MJBorderedSlider b = new MJBorderedSlider(0, 10, 2.5, "x = ", " m", 1);
		assertEquals("x = 2.5 m", b.border.getTitle());
		b.setDoubleValue(4);
		assertEquals("x = 4.0 m", b.border.getTitle());
	}

	@Test
	public void slidersWithoutAStartValueStartAtTheMidpoint() {
		// With no start value both sliders take the midpoint of 100 and 110, which is 105.
		assertEquals(105, new MJBorderedSlider(100, 110, new MMultiAssembler("x = ", "", MJBorderedSlider.ASSEMBLER_VALUE)).getDoubleValue(), 0);
		assertEquals(105, new MJDoubleSlider(100, 110).getDoubleValue(), 0);
	}

	@Test
	public void doubleSliderKeepsItsOrientation() {
		assertEquals(JSlider.VERTICAL, new MJDoubleSlider(JSlider.VERTICAL).getOrientation());
	}

	@Test
	public void numberFieldTakesDigitsAndOnePoint() throws Exception {
		// Letters are dropped and only the first point is kept, so "a1.2.3b" becomes "1.23";
		// inserting ".5" at its end loses the second point and keeps the 5.
		MJNumberField f = new MJNumberField();
		f.setText("a1.2.3b");
		f.getDocument().insertString(4, ".5", null);
		assertEquals("1.235", f.getText());
	}

	@Test
	public void meterFillsItsShareInBlendedColour() {
		// The range is 0 to 200, starting at 0. setPercent takes a percentage, so 50 gives the
		// value 100, while getPercent in the next test returns a fraction (80 of 200 is 0.4).
		MJMeter m = new MJMeter(0, 200, 0, Color.red, Color.blue, Color.white);
		m.setSize(200, 10);
		m.setPercent(50);
		assertEquals(100, m.getValue());
		BufferedImage img = new BufferedImage(200, 10, BufferedImage.TYPE_INT_RGB);
		m.paint(img.getGraphics());
		// The fill colour moves from red to blue with the filled share. At one half it is about
		// half of each, so pixel 99, the last of the 100 filled columns, is (128, 0, 127), and
		// pixel 100 is the white background.
		assertEquals(new Color(128, 0, 127).getRGB(), img.getRGB(99, 5));
		assertEquals(Color.white.getRGB(), img.getRGB(100, 5));
	}

	@Test
	public void meterTakesAValue() {
		MJMeter m = new MJMeter(0, 200, 0, Color.red, Color.blue, Color.white);
		m.setValue(80);
		assertEquals(0.4, m.getPercent(), 1e-9);
		assertEquals(80, m.getValue());
	}

	@Test
	public void meterStartsAtItsStartValue() {
		MJMeter m = new MJMeter(0, 200, 150, Color.red, Color.blue, Color.white);
		m.setSize(200, 10);
		BufferedImage img = new BufferedImage(200, 10, BufferedImage.TYPE_INT_RGB);
		m.paint(img.getGraphics());
		// At 150 of 200 the share is 0.75, giving about a quarter red and three quarters blue,
		// (64, 0, 191); columns 0 to 149 are filled.
		assertEquals(new Color(64, 0, 191).getRGB(), img.getRGB(149, 5));
		assertEquals(Color.white.getRGB(), img.getRGB(150, 5));
	}

	@Test
	public void dualButtonTellsPrimaryFromSecondary() {
		MJDualButton d = new MJDualButton(MPropertyConstants.DESCRIPTOR_PLAY,
			MPropertyConstants.DESCRIPTOR_PAUSE, MJDualButton.STANDARD_TOGGLE);
		List<String> calls = new ArrayList<String>();
		// Each listener is registered under its own tag. The expected order shows that a click
		// reaches both listeners in registration order and that the primary button calls only
		// primaryActionPerformed.
		for (String who : new String[] {"1", "2"})
			d.addDuaActionListener(new MDualActionListener() {
				public void primaryActionPerformed(ActionEvent e, MJDualButton sender) {
					calls.add("p" + who);
				}

				public void secondaryActionPerformed(ActionEvent e, MJDualButton sender) {
					calls.add("s" + who);
				}
			});
		d.getPrimaryButton().doClick();
		d.getSecondaryButton().doClick();
		assertEquals("[p1, p2, s1, s2]", calls.toString());
	}

	@Test
	public void indexerButtonsStepTheComponent() {
		MJIntegerIndexableComponent c = new MJIntegerIndexableComponent();
		c.setSelectedObject(Integer.valueOf(5));
		MJIndexer indexer = new MJIndexer(c, "n");
		List<Object> events = new ArrayList<Object>();
		indexer.addIndexChangeListener(e -> events.add(e.getSelectedObject()));
		// Buttons are found by tooltip. The increment takes the selected 5 to 6, shown in the text
		// field, and the decrement takes it back, each firing one index change event.
		for (MJPropertyButton b : all(indexer, MJPropertyButton.class))
			if ("Increment".equals(b.getToolTipText()))
				b.doClick();
		assertEquals("6", ((JTextField) c.getIndexComponent()).getText());
		for (MJPropertyButton b : all(indexer, MJPropertyButton.class))
			if ("Decrement".equals(b.getToolTipText()))
				b.doClick();
		assertEquals("[6, 5]", events.toString());
	}

	@Test
	public void gridOriginFollowsTheDraggedMouse() {
		MJGridPanel p = new MJGridPanel(null);
		p.setSize(300, 300);
		// The net move between press and release is (+20, -5); the last drag arrives after the
		// release.
		p.dispatchEvent(mouse(p, MouseEvent.MOUSE_PRESSED, 50, 50));
		p.dispatchEvent(mouse(p, MouseEvent.MOUSE_DRAGGED, 60, 45));
		p.dispatchEvent(mouse(p, MouseEvent.MOUSE_DRAGGED, 70, 45));
		p.dispatchEvent(mouse(p, MouseEvent.MOUSE_RELEASED, 70, 45));
		p.dispatchEvent(mouse(p, MouseEvent.MOUSE_DRAGGED, 90, 90));
		assertEquals(new Point(120, 95), p.getOrigin());
	}

	@Test
	public void gridPanelDrawsItsChildrenOverTheGrid() {
		MJGridPanel p = new MJGridPanel(null);
		p.setSize(100, 100);
		JPanel child = new JPanel();
		child.setBackground(Color.red);
		child.setBounds(30, 30, 20, 20);
		p.add(child);
		BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		// The grid fills the background white and the red child is painted on top of it.
		p.paint(image.getGraphics());
		assertEquals(Color.red.getRGB(), image.getRGB(35, 35));
		assertEquals(Color.white.getRGB(), image.getRGB(5, 5));
	}

	/**
	 * Left-button events with the button held, time 0 and no popup trigger.
	 */
	private static MouseEvent mouse(MJGridPanel p, int id, int x, int y) {
		return new MouseEvent(p, id, 0, MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1);
	}

	@Test
	public void comboBoxSelectsWithoutActionEvents() {
		MJComboBox box = new MJComboBox(new Object[] {"a", "b", "c"});
		List<Object> events = new ArrayList<Object>();
		box.addActionListener(e -> events.add(box.getSelectedItem()));
		// Selecting index 2 this way fires nothing; only the later setSelectedIndex(1) reaches the
		// listener, so the list holds just "b".
		box.setSelectedIndexNoActionEvent(2);
		assertEquals("c", box.getSelectedItem());
		box.setSelectedIndex(1);
		assertEquals("[b]", events.toString());
	}
}
