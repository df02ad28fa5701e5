/*
 * Empty handlers for both hotspot mouse events; subclass to handle only entry or exit.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot.mevent;

import ca.ualberta.phys.meltp.mdraw2D.mhotspot.MHotspot2D;

public class MHotspotMouseAdapter2D implements MHotspotMouseListener2D
{
	public void hotspotMouseEntered(MHotspot2D h)
	{}

	public void hotspotMouseExited(MHotspot2D h)
	{}
}
