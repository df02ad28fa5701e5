/*
 * Tests MEnvironment as the source of functions, constants and variables for jmep Expression. It
 * covers the built-in functions and power, rejecting bad input with XExpression, and variables
 * that are read again each time the expression is evaluated.
 */
package ca.ualberta.phys.meltp.mmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.neemsoft.jmep.Expression;
import com.neemsoft.jmep.XExpression;
import org.junit.Test;

public class MEnvironmentTest {

	private static double eval(String text, MEnvironment env) throws XExpression {
		return ((Number) new Expression(text, env).evaluate()).doubleValue();
	}

	@Test
	public void evaluatesFunctionsConstantsAndPowerAndRejectsBadExpressions() throws Exception {
		MEnvironment env = new MEnvironment();
		assertEquals(1.0, eval("sin(pi/2)", env), 1e-12);
		// Since sqr(3) is 9, E(1.5,3) must give 1500, which is 1.5 times ten cubed.
		assertEquals(1509.0, eval("sqr(3)+E(1.5,3)", env), 1e-9);
		// The result 1/(2^2) = 0.25 shows that ^ binds tighter than /.
		assertEquals(0.25, eval("1/(5-3)^2", env), 0);
		// An unknown function, a dangling operator and log(0) must each raise XExpression.
		for (String bad : new String[] { "foo(1)", "2*", "log(0)" }) {
			try {
				eval(bad, env);
				fail(bad);
			} catch (XExpression expected) {
			}
		}
	}

	@Test
	public void readsAVariableAtEachEvaluation() throws Exception {
		final double[] t = { 1.5 };
		MEnvironment env = new MEnvironment();
		// The supplier is called on every evaluation, so changing t[0] to 4 turns the same
		// expression's result from 3 into 8.
		env.addVariable("t", () -> Double.valueOf(t[0]));
		Expression twice = new Expression("2*t", env);
		assertEquals(3.0, ((Number) twice.evaluate()).doubleValue(), 0);
		t[0] = 4;
		assertEquals(8.0, ((Number) twice.evaluate()).doubleValue(), 0);
	}
}
