/*
 * Origin model that starts every line at the hotspot's own origin, ignoring the line and the mouse
 * position.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

public class MMaintainedOriginModel2D implements MLineOriginModel2D {

	public Point2D calculateOrigin(MLine2D vector, MHotspot2D hotspot, MouseEvent event) {
		
		return hotspot.getOrigin();
		
	}
	
}
