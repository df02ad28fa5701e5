/*
 * Origin model that starts a line at the mouse event's point, ignoring the hotspot origin.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

public class MMouseOriginModel2D implements MLineOriginModel2D {

	public Point2D calculateOrigin(MLine2D vector, MHotspot2D hotspot, MouseEvent event) {
		
		return event.getPoint();
		
	}
	
}
