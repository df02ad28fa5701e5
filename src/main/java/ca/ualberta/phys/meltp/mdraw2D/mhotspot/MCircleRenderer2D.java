/*
 * Draws an ellipse of the given width and height centred on the origin. It is filled and outlined
 * as the current hotspot state directs, and the default size is 50 by 50.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot;

import ca.ualberta.phys.meltp.mmath.UMath;
import ca.ualberta.phys.meltp.mutil.mlabel.MStringAssembler;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

public class MCircleRenderer2D extends MHotspotRenderer2D {
	protected int width;
	protected int height;
	
	public MCircleRenderer2D() {
		this(50, 50);
	}
	
	public MCircleRenderer2D(int width, int height) {
		super();
		this.width = width;
		this.height = height;
	}
	
	public boolean contains(int x, int y, Point2D origin) {
		// Hits are tested against the bounding rectangle, so points in its corners outside the
		// oval still count.
		return getBounds(origin).contains(x, y);
	}
	
	protected void renderHotspot(Graphics g, MHotspotProperties2D hotspotProperties, MStringAssembler stringAssembler, Point2D origin) {
		// Integer halving skews odd sizes: a width of 51 gives an offset of 25, so the box runs
		// from 25 pixels left of the centre to 26 pixels right of it.
		int x = UMath.rnd(origin.getX()) - width / 2;
		int y = UMath.rnd(origin.getY()) - height / 2;
		if (hotspotProperties.getCurrentState().isStateFilled()) {
			g.setColor(hotspotProperties.getCurrentState().getStateFillColor());
			g.fillOval(x, y, width, height);
		}
		if (hotspotProperties.getCurrentState().isStateOutlined()) {
			g.setColor(hotspotProperties.getCurrentState().getStateOutlineColor());
			g.drawOval(x, y, width, height);
		}
	}
	
	public Rectangle getBounds(Point2D origin) {
		// Uses the same offsets as the drawing code, so the hit area lines up with what is
		// painted.
		return new Rectangle(UMath.rnd(origin.getX()) - width / 2, UMath.rnd(origin.getY()) - height / 2, width, height);
	}
	
	public void setWidth(int width) {
		this.width = width;
	}
	
	public int getWidth() {
		return width;
	}
	
	public void setHeight(int height) {
		this.height = height;
	}
	
	public int getHeight() {
		return height;
	}
	
}
