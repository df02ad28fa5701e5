/*
 * Checks that a border built from a prefix, a slider's number and a suffix takes its title from
 * the slider and retitles itself when the slider moves.
 */
package ca.ualberta.phys.meltp.mswing.mborder;

import static org.junit.Assert.assertEquals;

import ca.ualberta.phys.meltp.mutil.massemble.MMultiAssembler;
import ca.ualberta.phys.meltp.mutil.massemble.MSliderNumberAssembler;

import javax.swing.JSlider;

import org.junit.Test;

public class MJAssemblerBorderTest {

	@Test
	public void sliderRetitlesTheBorder() {
		JSlider slider = new JSlider(0, 10, 3);
		MJAssemblerBorder border = new MJAssemblerBorder(
			new MMultiAssembler("v = ", " m/s", new MSliderNumberAssembler(slider)), slider);
		assertEquals("v = 3 m/s", border.getTitle());
		slider.setValue(7);
		assertEquals("v = 7 m/s", border.getTitle());
	}
}
