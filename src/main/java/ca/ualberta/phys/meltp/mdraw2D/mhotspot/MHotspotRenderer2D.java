/*
 * Base for hotspot renderers that hit-test, bound and draw a hotspot around an origin point, plus
 * a shared label drawer. Subclasses supply the shape through contains, getBounds and
 * renderHotspot. renderLabel asks the label position model where to draw, then chooses font and
 * colour from the hotspot's enabled and active flags.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot;

import ca.ualberta.phys.meltp.mdraw2D.MLabelRenderer2D;
import ca.ualberta.phys.meltp.mmath.UMath;
import ca.ualberta.phys.meltp.mutil.MLabelPosition2D;
import ca.ualberta.phys.meltp.mutil.mlabel.MLabelRenderingProperties;
import ca.ualberta.phys.meltp.mutil.mlabel.MStringAssembler;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

public abstract class MHotspotRenderer2D implements MLabelRenderer2D {
	
	protected MHotspotRenderer2D() {
		
	}
	
	public abstract boolean contains(int x, int y, Point2D origin);
	
	protected abstract void renderHotspot(Graphics g,
											MHotspotProperties2D hotspotProperties,
											MStringAssembler stringAssembler, Point2D origin);
											
	/**
	 * drawingObject must be an MHotspot2D, since the cast below throws ClassCastException for any
	 * other type. The position is computed before the font is set, so the position model measures
	 * with whatever font the Graphics already holds.
	 */
	public void renderLabel(Graphics graphics,
							Object drawingObject,
							String label,
							MLabelRenderingProperties labelRenderingProperties,
							MLabelPosition2D labelPosition) {
		
		Point2D labelPos = labelPosition.getLabelPosition(graphics, drawingObject,
			label, labelRenderingProperties);
			
		MHotspot2D hotspot = (MHotspot2D) drawingObject;
		
		// Find out which properties we should use based on the hotspot's current state.
		if ( hotspot.hotspotProperties.getState().isEnabled() ) {
			if      ( hotspot.hotspotProperties.getState().isActive() ) {
				graphics.setFont(labelRenderingProperties.getActiveLabelState().getStateFont());
				graphics.setColor(labelRenderingProperties.getActiveLabelState().getStateColor());
			}
			else {
				graphics.setFont(labelRenderingProperties.getPassiveLabelState().getStateFont());
				graphics.setColor(labelRenderingProperties.getPassiveLabelState().getStateColor());
			}
		}
		else {
			graphics.setFont(labelRenderingProperties.getDisabledLabelState().getStateFont());
			graphics.setColor(labelRenderingProperties.getDisabledLabelState().getStateColor());
		}
		
		// drawString needs int coordinates, so both position values are converted through
		// UMath.rnd.
		graphics.drawString(label, UMath.rnd(labelPos.getX()), UMath.rnd(labelPos.getY()));
		
	}
	
	public abstract Rectangle getBounds(Point2D origin);
	
}
