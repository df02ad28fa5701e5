/*
 * Implements every line hotspot callback with an empty body, so a subclass overrides only the
 * events it cares about and silently ignores the rest.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot.mevent;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import ca.ualberta.phys.meltp.mdraw2D.mhotspot.MHotspot2D;

public class MHotspotLineAdapter2D implements MHotspotLineListener2D
{
	public void lineOriginChanged(MHotspot2D h,MLine2D l)
	{}
	public void lineHeadChanged(MHotspot2D h,MLine2D l)
	{}
	public void lineAdjusted(MHotspot2D h,MLine2D l)
	{}
	public void lineMagnitudeChanged(MHotspot2D h,MLine2D l)
	{}
	public void lineDirectionChanged(MHotspot2D h,MLine2D l)
	{}
	public void lineVisibilityChanged(MHotspot2D h,MLine2D l)
	{}
}
