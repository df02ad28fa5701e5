/*
 * Callbacks for changes to a slider's data value, its prefix and its suffix, each given an
 * MSliderDataEvent.
 */
package ca.ualberta.phys.meltp.mswing.mevent;

// -------------------------------------------------------------------------------- //
public interface MSliderDataListener
{
	public void sliderDataChanged(MSliderDataEvent e);

	public void sliderPrefixChanged(MSliderDataEvent e);

	public void sliderSuffixChanged(MSliderDataEvent e);

}
