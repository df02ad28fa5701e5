/*
 * Checks that a label assembler places a rounded double between a prefix and a suffix, taking the
 * number from an anonymous assembler that converts the passed object.
 */
package ca.ualberta.phys.meltp.mutil.mlabel;

import static org.junit.Assert.assertEquals;

import ca.ualberta.phys.meltp.mmath.mround.MNumDecimalsRound;
import org.junit.Test;

public class MMultiAssemblerTest {

	@Test
	public void assemblesPrefixRoundedValueAndSuffix() {
		MDoubleAssembler number = new MDoubleAssembler() {
			public double assembleDouble(Object object) {
				return ((Number) object).doubleValue();
			}
		};
		MMultiAssembler label = new MMultiAssembler("T = ", " K", number, new MNumDecimalsRound(1));
		// 300.54 rounded to one decimal gives 300.5, which is framed as "T = 300.5 K".
		assertEquals("T = 300.5 K", label.assembleLabel(300.54));
	}
}
