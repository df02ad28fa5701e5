/*
 * Listener contract for index changes; each call receives an MIndexChangeEvent that may carry the
 * selected object.
 */
package ca.ualberta.phys.meltp.mswing.mevent;

import ca.ualberta.phys.meltp.mutil.MAbstractListener;

// -------------------------------------------------------------------------------- //
public interface MIndexChangeListener
	extends MAbstractListener
{
	public void indexChanged(MIndexChangeEvent event);
}
