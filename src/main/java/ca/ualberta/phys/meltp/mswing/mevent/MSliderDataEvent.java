/*
 * Empty event type passed to slider data listeners; it carries no data.
 */
package ca.ualberta.phys.meltp.mswing.mevent;

// -------------------------------------------------------------------------------- //
public class MSliderDataEvent
{
	public MSliderDataEvent()
	{
	}
}
