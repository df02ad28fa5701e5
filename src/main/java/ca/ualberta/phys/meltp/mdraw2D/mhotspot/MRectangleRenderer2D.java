/*
 * Draws a hotspot as an axis-aligned rectangle centred on its origin, 50 by 50 by default.
 * getBounds computes the box, contains hit-tests against that same box, and renderHotspot paints
 * it using the properties' current state.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot;

import ca.ualberta.phys.meltp.mmath.UMath;
import ca.ualberta.phys.meltp.mutil.mlabel.MStringAssembler;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

public class MRectangleRenderer2D extends MHotspotRenderer2D {
	
	protected int width, height;
	
	public MRectangleRenderer2D() {
		this(50, 50);
	}
	
	public MRectangleRenderer2D(int width, int height) {
		
		this.width = width;
		this.height = height;
		
	}

	public boolean contains(int x, int y, Point2D origin) {

		return this.getBounds(origin).contains(x,y);
		
	}
	
	protected void renderHotspot(Graphics g,
				MHotspotProperties2D hotspotProperties,
				MStringAssembler stringAssembler,
				Point2D origin) {

		// Centres the box with integer halves: for an origin at (100, 60), width 50 and height 30
		// give a corner at (75, 45); an odd width of 51 still subtracts 25.
		int x = UMath.rnd(origin.getX()) - width/2;
		int y = UMath.rnd(origin.getY()) - height/2;
		
		// Fill is drawn before the outline so the outline stays visible on top of it.
		if ( hotspotProperties.getCurrentState().isStateFilled() ) {
			g.setColor(hotspotProperties.getCurrentState().getStateFillColor());
			g.fillRect(x, y, width, height);
		}
		
		if ( hotspotProperties.getCurrentState().isStateOutlined() ) {
			g.setColor(hotspotProperties.getCurrentState().getStateOutlineColor());
			g.drawRect(x, y, width, height);
		}
		
	}
	
	/**
	 * Uses the same corner arithmetic as renderHotspot, so hit-testing matches the drawn box.
	 */
	public Rectangle getBounds(Point2D origin) {
		return new Rectangle(UMath.rnd(origin.getX())-width/2,
							 UMath.rnd(origin.getY())-height/2,
							 width, height);
	}
	
	public void setWidth(int width) { this.width = width; }
	
	public int getWidth() { return width; }
	
	public void setHeight(int height) { this.height = height; }
	
	public int getHeight() { return height; }
	
}
