/*
 * Event that carries the object selected when an index changes. The no-argument constructor leaves
 * that object null, so getSelectedObject then returns null.
 */
package ca.ualberta.phys.meltp.mswing.mevent;

import ca.ualberta.phys.meltp.mutil.MAbstractEvent;

// -------------------------------------------------------------------------------- //
public class MIndexChangeEvent
	extends MAbstractEvent
{
	Object selectedObject;

// -------------------------------------------------------------------------------- //
	public MIndexChangeEvent()
	{
	}

	public MIndexChangeEvent(Object obj)
	{
		selectedObject = obj;
	}


// -------------------------------------------------------------------------------- //
	public Object getSelectedObject()
	{
		return selectedObject;
	}
}
