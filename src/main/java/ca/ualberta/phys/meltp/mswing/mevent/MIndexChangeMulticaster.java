/*
 * Sends one index-change event to every registered listener. Listeners are kept in the list
 * inherited from MAbstractMultiCaster and are called in list order, and the multicaster is itself
 * a listener, so it can be registered wherever a single one is expected.
 */
package ca.ualberta.phys.meltp.mswing.mevent;

import ca.ualberta.phys.meltp.mutil.MAbstractMultiCaster;

// -------------------------------------------------------------------------------- //
public class MIndexChangeMulticaster
	extends MAbstractMultiCaster
	implements MIndexChangeListener
{
// -------------------------------------------------------------------------------- //
	public void addIndexChangeListener(MIndexChangeListener l)
	{
		super.addListener(l);
	}

// -------------------------------------------------------------------------------- //
	public boolean removeIndexChangerListener(MIndexChangeListener l)
	{
		return super.removeListener(l);
	}

// -------------------------------------------------------------------------------- //
	public void indexChanged(MIndexChangeEvent e)
	{
		// The cast holds for listeners added through addIndexChangeListener, which accepts only
		// this type.
		for (int i = 0; i < listeners.size(); i++)
		{
			((MIndexChangeListener) listeners.get(i)).indexChanged(e);
		}
	}
}
