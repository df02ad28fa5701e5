/*
 * carries a callback, its index and its data collector to callback listeners; the fields are
 * package-visible, so code in this package can change them after construction.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mevent;

import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MDataCallBack;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MDataCollector;

public class MCallBackEvent
{
	MDataCallBack callBack;
	MDataCollector dataCollector;
	int callBackIndex;

	/**
	 * the arguments come in the order callback, index, collector, which differs from the field
	 * order.
	 */
	public MCallBackEvent(MDataCallBack callBack, int index, MDataCollector dc)
	{
		this.callBack = callBack;
		callBackIndex = index;
		dataCollector = dc;
	}

	public MDataCallBack getCallBack()
	{
		return callBack;
	}

	public MDataCollector getDataCollector()
	{
		return dataCollector;
	}

	public int getCallBackIndex()
	{
		return callBackIndex;
	}
}
