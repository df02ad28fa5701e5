/*
 * Runs 100 fourth-order Runge-Kutta steps on y'' = -y and compares the result with cos and -sin at
 * x = 1.
 */
package ca.ualberta.phys.meltp.mmath.mcalculus.mrungekutta;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MRungeKutta4SolverTest {

	@Test
	public void harmonicOscillatorReachesCosOne() {
		// With y(0) = 1 and y'(0) = 0, the exact solution is y = cos x.
		MRungeKutta4Function spring = (x, y, yPrime) -> -y;
		MRungeKutta4Solution s = new MRungeKutta4Solution(0, 1, 0);
		for (int i = 0; i < 100; i++) {
			// Each step starts from the previous step's new x, y and y' values.
			s = MRungeKutta4Solver.incrementX(spring, 0.01, s.xNew, s.yNew, s.yPrimeNew);
		}
		assertEquals(1, s.xNew, 1e-12);
		assertEquals(Math.cos(1), s.yNew, 1e-9);
		assertEquals(-Math.sin(1), s.yPrimeNew, 1e-9);
	}
}
