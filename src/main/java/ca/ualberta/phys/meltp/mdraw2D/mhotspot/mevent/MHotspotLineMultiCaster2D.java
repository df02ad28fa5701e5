/*
 * Forwards each line hotspot event to every registered listener, so a single object can be handed
 * to the event source in place of many. Listeners live in the listeners list inherited from
 * MAbstractMultiCaster; adding and removing go through the base class, and each callback walks
 * that list in index order, casting each entry back to the listener interface.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot.mevent;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import ca.ualberta.phys.meltp.mdraw2D.mhotspot.MHotspot2D;
import ca.ualberta.phys.meltp.mutil.MAbstractMultiCaster;

/**
 * Hotspot line multicaster 2D
 *
 */
public class MHotspotLineMultiCaster2D extends MAbstractMultiCaster implements MHotspotLineListener2D
{

	/**
	 * Add a listener for a change.
	 * 
	 * @param la_Chng a hotspot listener
	 */
	public void addChangeListener(MHotspotLineListener2D la_Chng)
	{super.addListener(la_Chng);}

	/**
	 * Remove a change listener.
	 * 
	 * @param la_Chng a hotspot listener
	 * @return <code>true</code> if the listener was removed
	 */
	public boolean removeChangeListener(MHotspotLineListener2D la_Chng)
	{return super.removeListener(la_Chng);}

	public void lineOriginChanged(MHotspot2D h,MLine2D l)
	{
		// Delivery is in registration order; an exception thrown by one listener propagates out
		// and the listeners after it are not called.
		for(int i = 0; i < listeners.size(); i++)
		{((MHotspotLineListener2D)listeners.get(i)).lineOriginChanged(h,l);}
	}

	public void lineHeadChanged(MHotspot2D h,MLine2D l)
	{
		for(int i = 0; i < listeners.size(); i++)
		{((MHotspotLineListener2D)listeners.get(i)).lineHeadChanged(h,l);}
	}

	public void lineMagnitudeChanged(MHotspot2D h,MLine2D l)
	{
		for(int i = 0; i < listeners.size(); i++)
		{((MHotspotLineListener2D)listeners.get(i)).lineMagnitudeChanged(h,l);}
	}

	public void lineAdjusted(MHotspot2D h,MLine2D l)
	{
		for(int i = 0; i < listeners.size(); i++)
		{((MHotspotLineListener2D)listeners.get(i)).lineAdjusted(h,l);}
	}

	public void lineDirectionChanged(MHotspot2D h,MLine2D l)
	{
		for(int i = 0; i < listeners.size(); i++)
		{((MHotspotLineListener2D)listeners.get(i)).lineDirectionChanged(h,l);}
	}

	public void lineVisibilityChanged(MHotspot2D h,MLine2D l)
	{
		for(int i = 0; i < listeners.size(); i++)
		{((MHotspotLineListener2D)listeners.get(i)).lineVisibilityChanged(h,l);}
	}
}
