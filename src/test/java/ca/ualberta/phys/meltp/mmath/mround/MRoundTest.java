/*
 * Checks rounding by significant digits, by decimal places and through the UMath helpers, and that
 * a rounder still works after Java serialization.
 */
package ca.ualberta.phys.meltp.mmath.mround;

import static org.junit.Assert.assertEquals;

import ca.ualberta.phys.meltp.mmath.UMath;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.Test;

public class MRoundTest {

	@Test
	public void roundsBySigDigsDecimalsAndIncrements() throws Exception {
		// Three significant digits of 1234.5678 keep 123 and zero the rest.
		assertEquals(1230, new MSigDigRound(3).roundValue(1234.5678), 1e-9);
		MNumDecimalsRound two = new MNumDecimalsRound(2);
		assertEquals(3.14, two.roundValue(3.14159), 1e-12);

		// A write and read through object streams shows the decimal-places setting survives
		// serialization, because the restored rounder still rounds 2.71828 to 2.72.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(two);
		}
		MValueRound back = (MValueRound) new ObjectInputStream(
				new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(2.72, back.roundValue(2.71828), 1e-12);

		assertEquals(3, UMath.rnd(3.4));
		assertEquals(1200, UMath.roundSigDig(1234, 2), 1e-9);
		// 8 rounded to the nearest multiple of 5 is 10.
		assertEquals(10, UMath.arbRnd(8, 5), 1e-12);
		assertEquals(-1, UMath.sgn(-0.5));
	}

	@Test
	public void roundsSmallValuesToSigDigs() {
		// Very small magnitudes must still keep three significant digits, so the tolerances are
		// scaled to the size of the values.
		assertEquals(6.67e-11, new MSigDigRound(3).roundValue(6.674e-11), 1e-24);
		assertEquals(6.63e-34, UMath.roundSigDig(6.626e-34, 3), 1e-47);
	}
}
