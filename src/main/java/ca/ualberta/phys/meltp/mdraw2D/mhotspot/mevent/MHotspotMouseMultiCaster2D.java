package ca.ualberta.phys.meltp.mdraw2D.mhotspot.mevent;

import ca.ualberta.phys.meltp.mdraw2D.mhotspot.MHotspot2D;
import ca.ualberta.phys.meltp.mutil.MAbstractMultiCaster;

/**
 * Hotspot mouse multicaster 2D
 *
 */
public class MHotspotMouseMultiCaster2D extends MAbstractMultiCaster implements MHotspotMouseListener2D
{

	/**
	 * Add a hotspot mouse listener.
	 * 
	 * @param la_Chng a hotspot listener
	 */
	public void addMouseListener(MHotspotMouseListener2D la_Chng)
	{super.addListener(la_Chng);}

	/**
	 * Remove a hotspot mouse listener.
	 * 
	 * @param la_Chng a hotspot listener
	 * @return <code>true</code> if the listener was removed
	 */
	public boolean removeMouseListener(MHotspotMouseListener2D la_Chng)
	{return super.removeListener(la_Chng);}

	/**
	 * Relays the event to every registered mouse listener in index order. An exception from one
	 * listener skips the rest, and an entry of another type throws ClassCastException.
	 */
	public void hotspotMouseEntered(MHotspot2D h)
	{
		for(int i = 0; i < listeners.size(); i++)
		{((MHotspotMouseListener2D)listeners.get(i)).hotspotMouseEntered(h);}
	}

	public void hotspotMouseExited(MHotspot2D h)
	{
		for(int i = 0; i < listeners.size(); i++)
		{((MHotspotMouseListener2D)listeners.get(i)).hotspotMouseExited(h);}
	}
}
