/*
 * Strategy that picks the start point for a line from the line, its hotspot and the mouse event
 * that triggered it.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;

import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

public interface MLineOriginModel2D {

	abstract Point2D calculateOrigin(MLine2D vector, MHotspot2D hotspot, MouseEvent event);

}
