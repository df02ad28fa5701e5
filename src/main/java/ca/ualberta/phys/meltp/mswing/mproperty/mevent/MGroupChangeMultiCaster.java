/*
 * Relays one MGroupChangeEvent to every registered MGroupChangeListener. Because it is itself such
 * a listener, one caster can be registered on another.
 */
package ca.ualberta.phys.meltp.mswing.mproperty.mevent;

import ca.ualberta.phys.meltp.mutil.MAbstractMultiCaster;

public class MGroupChangeMultiCaster extends MAbstractMultiCaster implements MGroupChangeListener {

	public void addGroupChangeListener(MGroupChangeListener groupChangeListener) {
		super.addListener(groupChangeListener);
	}
	
	public boolean removeGroupChangeListener(MGroupChangeListener groupChangeListener) {
		return super.removeListener(groupChangeListener);
	}

	public void groupChanged(MGroupChangeEvent evt) {
		// Notifies listeners from the highest index down to index 0.
		for (int i = listeners.size()-1 ; i >= 0 ; i--) {
			((MGroupChangeListener)listeners.get(i)).groupChanged(evt);
		}
	}

}
