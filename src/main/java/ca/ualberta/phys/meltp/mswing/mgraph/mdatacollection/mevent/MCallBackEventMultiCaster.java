/*
 * sends each callback event on to every listener held in the inherited list; being a listener
 * itself, it can be registered wherever one listener is expected.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mevent;

import ca.ualberta.phys.meltp.mutil.MAbstractMultiCaster;

public class MCallBackEventMultiCaster extends MAbstractMultiCaster
                                       implements MCallBackListener
{
	public void addCallBackListener(MCallBackListener l)
	{
		addListener(l);
	}

	public void removeCallBackListener(MCallBackListener l)
	{
		removeListener(l);
	}

	public void callBackAdded(MCallBackEvent event)
	{
		// loops from the last index down to index 0, so the listener at index 0 is called last;
		// with an empty list nothing is called.
		for (int i = listeners.size() - 1; i >= 0; i--)
			((MCallBackListener) listeners.get(i)).callBackAdded(event);
	}

	public void callBackRemoved(MCallBackEvent event)
	{
		for (int i = listeners.size() - 1; i >= 0; i--)
			((MCallBackListener) listeners.get(i)).callBackRemoved(event);
	}

	public void callBackStateChanged(MCallBackEvent event)
	{
		for (int i = listeners.size() - 1; i >= 0; i--)
			((MCallBackListener) listeners.get(i)).callBackStateChanged(event);
	}
}
