/*
 * Checks that an equation callback reads another callback's value through a shared MEnvironment,
 * so changing the source value changes the result.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection;

import static org.junit.Assert.assertEquals;

import ca.ualberta.phys.meltp.mmath.MEnvironment;
import org.junit.Test;

public class MParserDataCallBackTest {

	@Test
	public void evaluatesItsEquationOverAnotherCallBack() throws Exception {
		// A one-element array lets the anonymous callback read a time that the loop changes; for
		// example, i = 2 makes t^2 evaluate to 4.
		final double[] time = { 0 };
		MAbstractDataCallBack t = new MAbstractDataCallBack("time", "t", "s") {
			public Number getValue() {
				return Double.valueOf(time[0]);
			}
		};
		MEnvironment env = new MEnvironment();
		t.registerEnvironment(env);
		MParserDataCallBack squared = new MParserDataCallBack("square", "t2", "s^2", "t^2", env);
		for (int i = 0; i <= 2; i++) {
			time[0] = i;
			assertEquals(i * i, squared.getValue().doubleValue(), 0);
		}
	}
}
