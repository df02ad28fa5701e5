/*
 * Covers several utility classes: applet parameter parsing through an applet whose parameters come
 * from a map, sorting helpers, growable double and int arrays, a data collection, and a clipboard
 * wrapper. The parameter tests check both parsed values and the defaults returned when a name is
 * absent.
 */
package ca.ualberta.phys.meltp.mutil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ca.ualberta.phys.meltp.mmath.MRange;
import java.applet.Applet;
import java.awt.Color;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.util.Arrays;
import java.util.Map;
import javax.swing.JPanel;
import org.junit.Test;

public class MUtilServicesTest {

	/**
	 * Overriding getParameter feeds parameters without a running applet. Map.get gives null for
	 * any absent name, and that null drives the default-value paths.
	 */
	private static MGetAppletParameter params(Map<String, String> values) {
		return new MGetAppletParameter(new Applet() {
			public String getParameter(String name) {
				return values.get(name);
			}
		});
	}

	@Test
	public void readsAppletParameters() {
		MGetAppletParameter p = params(Map.of("start", "3,4", "colour", "255,0,0", "range", "10;20",
				"sound", "TRUE", "g", "9.81"));
		assertEquals(new Point(3, 4), p.getFormatPoint("start", ",", 0, 0));
		// The name "end" is absent, so the default coordinates 7 and 8 are expected.
		assertEquals(new Point(7, 8), p.getFormatPoint("end", ",", 7, 8));
		// "255,0,0" split on commas gives red. Color equality compares the RGB value.
		assertEquals(Color.RED, p.getColor("colour", Color.BLACK, ","));
		// "10;20" split on ';' is expected to give minimum 10 and maximum 20.
		MRange range = p.getRange("range", ";", 0, 1);
		assertEquals(10, range.getMinimum());
		assertEquals(20, range.getMaximum());
		// The upper-case "TRUE" is expected to read as true.
		assertTrue(p.getBoolean("sound", false));
		assertEquals(9.81, p.getDouble("g", 0), 0);
		assertEquals(1.5, p.getDouble("missing", 1.5), 0);
	}

	@Test
	public void floatParameterAcceptsDecimals() {
		assertEquals(2.5f, params(Map.of("mass", "2.5")).getFlt("mass", 0f), 0f);
	}

	@Test
	public void hsbParameterAcceptsFractions() {
		// The three comma-separated fractions are expected to serve as hue, saturation and
		// brightness, matching Color.getHSBColor(0.5, 0.25, 1).
		assertEquals(Color.getHSBColor(0.5f, 0.25f, 1f), params(Map.of("c", "0.5,0.25,1")).getHSBColor("c", ",", 0, 0, 0));
	}

	@Test
	public void sortsCopiesInIncreasingOrder() {
		// Points are ordered by x alone, so (1,5) comes first even though its y is the largest.
		Point2D[] sorted = MArrayUtils.sortIncreasingX(new Point2D[] {new Point(3, 0), new Point(1, 5), new Point(2, 0)});
		assertArrayEquals(new Point2D[] {new Point(1, 5), new Point(2, 0), new Point(3, 0)}, sorted);
		// Duplicates are kept: {2, -1, 2} becomes {-1, 2, 2}.
		assertArrayEquals(new int[] {-1, 2, 2}, MArrayUtils.sortIncreasing(new int[] {2, -1, 2}));
	}

	@Test
	public void smallContainersGrowPastTheirSize() {
		// The third add goes past the starting size of 2, so both arrays must grow. toArray is
		// expected to return only the three stored values.
		MDoubleArray doubles = new MDoubleArray(2);
		MIntArray ints = new MIntArray(2);
		for (int i = 1; i <= 3; i++) {
			doubles.add(i);
			ints.add(i);
		}
		assertArrayEquals(new double[] {1, 2, 3}, doubles.toArray(), 0);
		assertArrayEquals(new int[] {1, 2, 3}, ints.toArray());
	}

	@Test
	public void dataContainersGrowAndKeepOrder() {
		MDataCollection data = new MDataCollection();
		data.addData(1);
		data.addData(3);
		// The asserted results fit this trace: [1,3], then 2.0 inserted at index 1 gives [1,2,3],
		// then the list appends 4 and 5.5 with null skipped, then removing indices 0 through 1
		// leaves [3,4,5.5].
		data.addData(1, 2.0);
		data.addData(Arrays.asList(4, null, 5.5));
		data.removeData(0, 1);
		assertEquals(3, data.size());
		assertEquals(3, data.getDataAt(0), 0);
		assertEquals(5.5, data.getDataAt(2), 0);

		MDoubleArray doubles = new MDoubleArray(2, 2);
		MIntArray ints = new MIntArray(2, 2);
		for (int i = 1; i <= 3; i++) {
			doubles.add(i / 2.0);
			ints.add(i);
		}
		// size() is asserted as 4 although only three values were added, so it does not count
		// stored values. toArray still returns just the three.
		assertEquals(4, doubles.size());
		assertArrayEquals(new double[] {0.5, 1, 1.5}, doubles.toArray(), 0);
		assertArrayEquals(new int[] {1, 2, 3}, ints.toArray());
		// Reading index 10, past the stored values, is expected to give 0 rather than throw.
		assertEquals(0, ints.getValueAt(10));
	}

	@Test(timeout = 10000)
	public void clipBoardRoundTripsText() throws Exception {
		MClipBoard clip = new MClipBoard(new JPanel());
		// Contents set through the wrapper are expected to come back through getContents with the
		// same string text.
		clip.setContents(new StringSelection("x = 4 cm"));
		assertEquals("x = 4 cm", clip.getContents().getTransferData(DataFlavor.stringFlavor));
	}
}
