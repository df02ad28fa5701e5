/*
 * Callback that receives each MGroupChangeEvent a group change multicaster forwards.
 */
package ca.ualberta.phys.meltp.mswing.mproperty.mevent;

import ca.ualberta.phys.meltp.mutil.MAbstractListener;

public interface MGroupChangeListener extends MAbstractListener {
	public void groupChanged(MGroupChangeEvent evt);
}
