/*
 * empty bodies for all three callback listener methods, so a subclass overrides only the ones it
 * needs.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mevent;

public class MCallBackAdapter implements MCallBackListener
{
	public void callBackAdded(MCallBackEvent event)
	{
	}

	public void callBackRemoved(MCallBackEvent event)
	{
	}

	public void callBackStateChanged(MCallBackEvent event)
	{
	}
}
