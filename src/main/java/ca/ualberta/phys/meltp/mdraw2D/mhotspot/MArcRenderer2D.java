/*
 * Draws a pie-slice hotspot centred on a given origin and tests whether a point falls inside it.
 * Angles are kept in radians and converted to whole degrees for the AWT arc calls. The outline
 * adds two straight sides from the centre unless the slice spans a full turn. A hit needs both a
 * distance check against the radius and an angle-range check.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot;

import ca.ualberta.phys.meltp.mmath.MTrig;
import ca.ualberta.phys.meltp.mmath.UMath;
import ca.ualberta.phys.meltp.mutil.mlabel.MStringAssembler;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

public class MArcRenderer2D extends MHotspotRenderer2D {
	/**
	 * Radius is in pixels and both angles are in radians; angleMaximum may go past a full turn so
	 * that a slice can cross zero.
	 */
	protected double radius, angleMinimum, angleMaximum;
	
	public MArcRenderer2D() {
		super();
	}
	
	public MArcRenderer2D(double radius, double angleMinimum, double angleMaximum) {
		super();
		this.radius = radius;
		this.angleMinimum = angleMinimum;
		this.angleMaximum = angleMaximum;
	}
	
	protected void renderHotspot(Graphics g, MHotspotProperties2D hotspotProperties, MStringAssembler stringAssembler, Point2D origin) {
		int x = UMath.rnd(origin.getX());
		int y = UMath.rnd(origin.getY());
		int diameter = UMath.rnd(radius * 2);
		int min = UMath.rnd(MTrig.getDegrees(angleMinimum));
		int max = UMath.rnd(MTrig.getDegrees(angleMaximum));
		// Degrees are rounded before the extent is taken: a minimum of π/2 and a maximum of π give
		// min 90, max 180 and dif 90.
		int dif = max - min;
		int intRadius = UMath.rnd(radius);
		
		if (hotspotProperties.getCurrentState().isStateFilled()) {
			g.setColor(hotspotProperties.getCurrentState().getStateFillColor());
			// AWT arcs take the top-left corner of the bounding square, so the centre is moved
			// back by the radius.
			g.fillArc(x - intRadius, y - intRadius, diameter, diameter, min, dif);
		}
		
		if (hotspotProperties.getCurrentState().isStateOutlined()) {
			g.setColor(hotspotProperties.getCurrentState().getStateOutlineColor());
			g.drawArc(x - intRadius, y - intRadius, diameter, diameter, min, dif);
			// a full circle needs no lines from the centre to its edges
			if (Math.abs(dif) != 360) {
				renderArcLines(g, x, y, min, max);
			}
		}
	}
	
	protected void renderArcLines(Graphics g, int x, int y, int min, int max) {
		// The end points of the two straight sides use the same centre, radius and whole-degree
		// angles as the arc.
		Point minLocation = UMath.rnd(MTrig.getPointDegrees(x, y, radius, min));
		Point maxLocation = UMath.rnd(MTrig.getPointDegrees(x, y, radius, max));
		
		g.drawLine(x, y, minLocation.x, minLocation.y);
		g.drawLine(x, y, maxLocation.x, maxLocation.y);
	}
	
	public Rectangle getBounds(Point2D origin) {
		return new Rectangle();
	}
	
	public boolean contains(int x, int y, Point2D origin) {
		// Both checks must pass: the point lies within the radius and within the angle range.
		return containsCircle(x, y, origin) && containsArc(x, y, origin);
	}
	
	public boolean containsArc(int x, int y, Point2D origin) {
		double angle = MTrig.getAngleRadians(origin.getX(), origin.getY(), x, y);
		// arcs that wrap past a full turn: shift the angle into the same range
		if (angleMaximum > MTrig.RAD.RAD_360) {
			// With a minimum of 3π/2 and a maximum of 5π/2, a point at π/4 is below the minimum,
			// becomes 9π/4 and falls inside.
			if (angle < angleMinimum) {
				angle += MTrig.RAD.RAD_360;
			}
		}
		if ((angle <= angleMaximum) && (angle >= angleMinimum)) {
			return true;
		}
		return false;
	}
	
	private boolean containsCircle(int x, int y, Point2D origin) {
		// The exact centre pixel counts as inside whatever the radius; anywhere else the distance
		// must be strictly less than the radius, so the rim is excluded.
		if ((x == UMath.rnd(origin.getX())) && (y == UMath.rnd(origin.getY()))) {
			return true;
		}
		double actualRadius = MTrig.getDistance(origin.getX(), origin.getY(), x, y);
		if (actualRadius < radius) {
			return true;
		}
		return false;
	}
	
}
