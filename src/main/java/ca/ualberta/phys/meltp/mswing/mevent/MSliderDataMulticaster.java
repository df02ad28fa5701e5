/*
 * Combines two slider data listeners into one. add returns the non-null argument when the other is
 * null, and otherwise wraps both in a new multicaster. Each of the three callbacks forwards the
 * event to the first listener and then to the second, so nested results of add reach every
 * listener in the order they were added.
 */
package ca.ualberta.phys.meltp.mswing.mevent;

// -------------------------------------------------------------------------------- //
public class MSliderDataMulticaster
	implements MSliderDataListener
{
	protected MSliderDataListener one;
	protected MSliderDataListener two;

// -------------------------------------------------------------------------------- //
	public MSliderDataMulticaster(MSliderDataListener first, MSliderDataListener second)
	{
		one = first;
		two = second;
	}

	// -------------------------------------------------------------------------------- //
	public static MSliderDataListener add(MSliderDataListener first, MSliderDataListener second)
	{
		if (first == null)
		{
			return second;
		}


		if (second == null)
		{
			return first;
		}


		return new MSliderDataMulticaster(first, second);
	}

// -------------------------------------------------------------------------------- //
	public void sliderDataChanged(MSliderDataEvent e)
	{
		// Writes a line to standard output on every data change, before either listener runs; the
		// prefix and suffix callbacks print nothing.
		System.out.println("multicaster event!");
		one.sliderDataChanged(e);
		two.sliderDataChanged(e);
	}

	public void sliderPrefixChanged(MSliderDataEvent e)
	{
		one.sliderPrefixChanged(e);
		two.sliderPrefixChanged(e);
	}

	public void sliderSuffixChanged(MSliderDataEvent e)
	{
		one.sliderSuffixChanged(e);
		two.sliderSuffixChanged(e);
	}
}
