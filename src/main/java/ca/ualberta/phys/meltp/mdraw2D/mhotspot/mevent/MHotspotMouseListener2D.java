/*
 * Callbacks fired when the mouse enters or leaves a hotspot, given that hotspot.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot.mevent;

import ca.ualberta.phys.meltp.mdraw2D.mhotspot.MHotspot2D;

public interface MHotspotMouseListener2D
{
    public void hotspotMouseEntered(MHotspot2D h);

	public void hotspotMouseExited(MHotspot2D h);
}
