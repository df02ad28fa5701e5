/*
 * Tests for how MLine2D draws, edits and reports changes, and for the list events MLine2DArrayList
 * fires. The drawing tests paint onto a white 200x120 RGB image through the draw helper and check
 * single pixels, with pixel (x,y) at index y*200+x of the returned array. The listener tests
 * record what they see in small final arrays, because the anonymous listener classes can only
 * capture effectively final locals.
 */
package ca.ualberta.phys.meltp.mdraw2D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import ca.ualberta.phys.meltp.mdraw2D.mevent.MLineChangeAdapter2D;
import ca.ualberta.phys.meltp.mdraw2D.mlinelabel2D.MMagnitudeAssembler2D;
import ca.ualberta.phys.meltp.mdraw2D.mlinelabel2D.MSimpleLabelPosition2D;
import ca.ualberta.phys.meltp.mutil.mlabel.MMultiAssembler;
import ca.ualberta.phys.meltp.mutil.mlabel.MSimpleStringAssembler;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import org.junit.Test;

public class MLine2DDrawTest {

	/**
	 * Fills the image white first, so any pixel the line leaves untouched reads as opaque white
	 * (-1 from getRGB). The pixels come back row by row with a scan width of 200.
	 */
	private static int[] draw(MLine2D line) {
		BufferedImage img = new BufferedImage(200, 120, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 200, 120);
		line.drawLine(g);
		g.dispose();
		return img.getRGB(0, 0, 200, 120, null, 0, 200);
	}

	@Test
	public void drawsTheLineInItsStateColourAndItsLabel() {
		MLine2D line = new MLine2D();
		line.setOrigin(50, 50);
		line.setHead(150, 50);
		int colour = line.getLineProperties().getCurrentState().getStateColor().getRGB();
		int[] plain = draw(line);
		// Index 50*200+80 is pixel (80,50), which lies on the horizontal line from (50,50) to
		// (150,50).
		assertEquals(colour, plain[50 * 200 + 80]);
		line.setStringAssembler(new MSimpleStringAssembler("F"));
		// Comparing hashes of the two pixel arrays only shows that adding the label changed some
		// pixels, not where the text landed.
		assertNotEquals(Arrays.hashCode(plain), Arrays.hashCode(draw(line)));
	}

	@Test
	public void editsAVectorWithConfinementRenderersAndAMagnitudeLabel() {
		MLine2D v = new MLine2D(MLine2D.SOLID_VECTOR_RENDERER);
		v.setOrigin(50, 100);
		v.setHead(110, 100);
		// The magnitude is the distance from origin to head: 110 - 50 = 60.
		assertEquals(60, v.getMagnitude(), 1e-9);
		v.setDirection(Math.PI / 2); // up the screen
		// The origin and the length of 60 are kept while the head turns, so the head ends at (50,
		// 100 - 60) = (50, 40).
		assertEquals(50, v.getHead().getX(), 1e-9);
		assertEquals(40, v.getHead().getY(), 1e-9);
		v.getLineProperties().getConfinement().setConfineMagnitude(25);
		v.getLineProperties().getConfinement().setConfined(true);
		// A magnitude of 40 is 10 from 50 and 15 from 25, so it snaps to 50.
		v.setMagnitude(40); // snaps to the nearest multiple of 25
		assertEquals(50, v.getMagnitude(), 1e-9);
		v.setStringAssembler(new MMultiAssembler("F = ", " N", new MMagnitudeAssembler2D()));
		// The label is the prefix, then the magnitude from MMagnitudeAssembler2D, then the suffix.
		assertEquals("F = 50.0 N", v.toString());
		// The label is turned off so its text cannot cover the pixels checked below.
		v.getStringAssembler().setLabelUsed(false);
		int blue = Color.blue.getRGB();
		int[] solid = draw(v); // shaft from (50,100) up to (50,50), barbs at the tip
		// After the snap the head is at (50,50). Pixel (50,75) is mid-shaft, (47,53) is on a barb
		// near the tip, and (56,75) is six pixels right of the one-line shaft, so it stays white.
		assertEquals(blue, solid[75 * 200 + 50]);
		assertEquals(blue, solid[53 * 200 + 47]);
		assertEquals(-1, solid[75 * 200 + 56]);
		// The default solid renderer is dropped so that only the outlined renderer paints.
		v.removeAllLineRenderers();
		v.addLineRenderer(new MLine2D.MFilledOutlinedVectorRenderer2D());
		int[] outlined = draw(v); // a shaft 2*weight wide and a broad head
		// (52,75) is now blue because the shaft is wider, and (40,60) is 10 pixels left of the
		// axis and 10 below the tip, inside the broad head.
		assertEquals(blue, outlined[75 * 200 + 52]);
		assertEquals(blue, outlined[60 * 200 + 40]);
	}

	@Test
	public void staticHelpersDrawThickLinesAndVectorHeads() {
		BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		// The image is left black. A weight of 3 spreads the red line to rows 9 and 11 around y =
		// 10, while the green vector with weight 1 is checked on its shaft at (50,60) and on both
		// barbs just behind the tip at x 80.
		MLine2D.drawLine(g, 3, 10, 10, 100, 10, Color.red);
		MLine2D.drawVector(g, 1, 20, 60, 80, 60, Color.green);
		assertEquals(Color.red.getRGB(), img.getRGB(50, 11));
		assertEquals(Color.red.getRGB(), img.getRGB(50, 9));
		assertEquals(Color.green.getRGB(), img.getRGB(50, 60));
		assertEquals(Color.green.getRGB(), img.getRGB(77, 57));
		assertEquals(Color.green.getRGB(), img.getRGB(77, 62));
	}

	@Test
	public void labelPositionOverloadsDrawTheLabelWhereThePositionPutsIt() {
		BufferedImage img = new BufferedImage(200, 120, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		// the default position puts the label a tenth of the length past the head: x 130, y 60 and 100
		MLineDrawer2D.drawLine(g, 1, 20, 60, 120, 60, Color.red, new MSimpleLabelPosition2D(), "F");
		// This overload takes a string assembler rather than a plain string, and its line lies 40
		// pixels lower at y = 100.
		MLine2D.drawLine(g, 1, 20, 100, 120, 100, Color.red, new MSimpleLabelPosition2D(), new MSimpleStringAssembler("F"));
		// Counts red pixels near each label point: index 0 for the line at y = 60 and index 1 for
		// the one at y = 100.
		int[] above = new int[2];
		// Text rises above its baseline, so the box spans x 128 to 149 and y 45 to 59, just above
		// and right of the label point. The y + 40 read checks the same box for the lower line.
		for (int x = 128; x < 150; x++)
			for (int y = 45; y < 60; y++) {
				if (img.getRGB(x, y) == Color.red.getRGB()) above[0]++;
				if (img.getRGB(x, y + 40) == Color.red.getRGB()) above[1]++;
			}
		assertNotEquals(0, above[0]);
		assertNotEquals(0, above[1]);
	}

	@Test
	public void changeListenersSeeTheNewMagnitudeAndDirection() {
		MLine2D line = new MLine2D();
		// Only the head is set here, so the magnitude of 40 set below is measured from the line's
		// default origin.
		line.setHead(90, 0);
		// Index 0 receives the magnitude and index 1 the direction reported to the listener.
		final double[] seen = new double[2];
		line.addChangeListener(new MLineChangeAdapter2D() {
			public void magnitudeChanged(MLine2D l) { seen[0] = l.getMagnitude(); }
			public void directionChanged(MLine2D l) { seen[1] = l.getDirection(); }
		});
		line.setMagnitude(40);
		assertEquals(40, seen[0], 1e-9);
		line.setOrigin(40, 40); // the head (40,0) is now straight above the origin
		assertEquals(Math.PI / 2, seen[1], 1e-9);
	}

	@Test
	public void addingALineNotifiesTheListModel() {
		MLine2DArrayList list = new MLine2DArrayList();
		// Starts at -1 so the check below fails if no add event ever arrives.
		final int[] added = {-1};
		list.addListDataListener(new ListDataListener() {
			public void intervalAdded(ListDataEvent e) { added[0] = e.getIndex0(); }
			public void intervalRemoved(ListDataEvent e) {}
			public void contentsChanged(ListDataEvent e) {}
		});
		list.addLine(new MLine2D());
		list.addLine(new MLine2D());
		// The second line is appended after the first, so the last event reports index 1.
		assertEquals(1, added[0]);
	}

	@Test
	public void removingALineByIndexNotifiesTheListModel() {
		MLine2DArrayList list = new MLine2DArrayList();
		list.addLine(new MLine2D());
		list.addLine(new MLine2D());
		final int[] removed = {-1};
		list.addListDataListener(new ListDataListener() {
			public void intervalAdded(ListDataEvent e) {}
			public void intervalRemoved(ListDataEvent e) { removed[0] = e.getIndex0(); }
			public void contentsChanged(ListDataEvent e) {}
		});
		// Removing by index reports that same index in the removal event.
		list.removeElement(1);
		assertEquals(1, removed[0]);
	}
}
