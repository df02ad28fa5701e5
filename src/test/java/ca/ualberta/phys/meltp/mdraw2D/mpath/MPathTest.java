/*
 * Tests for MPath: adding points as coordinates or as a Point, its bounding extent, drawing it as
 * an open polyline, and its copy constructors.
 */
package ca.ualberta.phys.meltp.mdraw2D.mpath;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.Vector;
import org.junit.Test;

public class MPathTest {

	private static MPath path() {
		MPath path = new MPath(true, true);
		path.addPoint(10, 10);
		path.addPoint(50, 30);
		path.addPoint(new Point(20, 60));
		return path;
	}

	@Test
	public void addsPointsDrawsSegmentsAndGivesItsExtent() {
		MPath path = path();
		// The extent is taken over all three points: x runs from 10 to 50 and y from 10 to 60.
		assertEquals(10, path.getMinX());
		assertEquals(50, path.getMaxX());
		assertEquals(10, path.getMinY());
		assertEquals(60, path.getMaxY());
		path.setColor(Color.red);
		BufferedImage img = new BufferedImage(80, 80, BufferedImage.TYPE_INT_RGB);
		path.drawPath(img.getGraphics());
		// (30,20) is the midpoint of the segment (10,10)-(50,30), and (35,45) is the midpoint of
		// (50,30)-(20,60).
		assertEquals(Color.red.getRGB(), img.getRGB(30, 20));
		assertEquals(Color.red.getRGB(), img.getRGB(35, 45));
		assertEquals(Color.black.getRGB(), img.getRGB(15, 35)); // the path is not closed
	}

	@Test
	public void copiesHoldTheOtherPathsPoints() {
		MPath path = path();
		// The cast picks the Vector constructor overload, which the copy below is checked against.
		assertEquals(3, new MPath((Vector) path).size());
		MPath copy = new MPath(path);
		assertEquals(3, copy.size());
		assertEquals(new Point(20, 60), copy.lastPoint());
	}
}
