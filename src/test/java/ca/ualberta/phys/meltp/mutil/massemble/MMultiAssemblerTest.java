/*
 * Checks that a multi-assembler places a number between a prefix and a suffix, printing an integer
 * plainly and rounding a double, and that a slider number assembler reads whichever slider was
 * linked last.
 */
package ca.ualberta.phys.meltp.mutil.massemble;

import static org.junit.Assert.assertEquals;

import ca.ualberta.phys.meltp.mmath.mround.MNumDecimalsRound;
import ca.ualberta.phys.meltp.mswing.MJDoubleSlider;
import javax.swing.JSlider;
import org.junit.Test;

public class MMultiAssemblerTest {

	@Test
	public void assemblesIntAndRoundedDoubleNumbers() {
		// null is passed as the object because the numbers here are fixed inside the assemblers.
		assertEquals("x = 4 cm", new MMultiAssembler("x = ", " cm", new MNumberAssembler(4)).assembleString(null));
		MMultiAssembler label = new MMultiAssembler("x = ", " cm", null);
		// The number slot starts empty and is filled afterwards. 2.346 rounded to two decimals
		// gives 2.35.
		label.setDoubleAssembler(new MNumberAssembler(2.346, new MNumDecimalsRound(2)));
		assertEquals("x = 2.35 cm", label.assembleString(null));
	}

	@Test
	public void sliderAssemblerReadsTheLastLinkedSlider() {
		MSliderNumberAssembler number = new MSliderNumberAssembler(new MJDoubleSlider(0, 10, 2.5, 2));
		// Linking a JSlider set to 7 replaces the double slider, so the value 7 is read and
		// printed without decimals.
		number.setNumberSlider(new JSlider(0, 10, 7));
		assertEquals("7", number.assembleNumber(null));
	}
}
