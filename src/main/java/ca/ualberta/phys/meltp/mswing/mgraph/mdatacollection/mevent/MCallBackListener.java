/*
 * notified when a data callback is added, removed, or changes state.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mevent;

public interface MCallBackListener
{
	public void callBackAdded(MCallBackEvent event);

	public void callBackRemoved(MCallBackEvent event);

	public void callBackStateChanged(MCallBackEvent event);
}
