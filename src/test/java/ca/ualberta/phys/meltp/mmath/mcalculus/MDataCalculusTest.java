/*
 * Checks the trapezoidal and Simpson's integrators and the midpoint differentiator on small groups
 * whose x values are the indices 0, 1, 2 and so on.
 */
package ca.ualberta.phys.meltp.mmath.mcalculus;

import static org.junit.Assert.assertEquals;

import ca.ualberta.phys.meltp.mswing.mgraph.MDataGroup;
import org.junit.Test;

public class MDataCalculusTest {

	/**
	 * Builds a group whose x values are the array indices, so the spacing is 1 and each y is
	 * paired with its position.
	 */
	private static MDataGroup data(double... y) {
		MDataGroup group = new MDataGroup(y.length);
		for (int i = 0; i < y.length; i++) {
			group.addData(i, y[i]);
		}
		return group;
	}

	@Test
	public void integratesAndDifferentiatesData() {
		MDataGroup square = data(0, 1, 4);
		// The trapezoid rule gives (0+1)/2 + (1+4)/2 = 0.5 + 2.5 = 3.
		assertEquals(3, MTrapazoidalIntegrator.INTEGRATOR_TRAPAZOIDAL.getIntegral(square, true), 1e-12);
		// Simpson's rule over one pair of intervals gives (1/3)(0 + 4*1 + 4) = 8/3, the exact area
		// under x squared.
		assertEquals(8.0 / 3, MSimpsonsIntegrator.INTEGRATOR_SIMPSONS.getIntegral(square, true), 1e-12);
		assertEquals(2, MMidpointDifferentiator.DIFFERENTIATOR_MIDPOINT.getSlope(square, 1), 1e-12);
		// At the first point there is no left neighbour, and the expected 1 equals the one-sided
		// difference (1-0)/1.
		assertEquals(1, MMidpointDifferentiator.DIFFERENTIATOR_MIDPOINT.getSlope(square, 0), 1e-12);
	}

	@Test
	public void simpsonAbsoluteAreaCountsEndPointsAsAbsolute() {
		// With false, the area is taken as absolute, so (1/3)(1 + 4 + 1) = 2 rather than -2.
		assertEquals(2, MSimpsonsIntegrator.INTEGRATOR_SIMPSONS.getIntegral(data(-1, -1, -1), false), 1e-12);
	}

	@Test
	public void simpsonOnTwoPointsIsTheTrapezoid() {
		// With only one interval, Simpson's result equals the trapezoid value (2+4)/2 = 3.
		assertEquals(3, MSimpsonsIntegrator.INTEGRATOR_SIMPSONS.getIntegral(data(2, 4), true), 1e-12);
	}
}
