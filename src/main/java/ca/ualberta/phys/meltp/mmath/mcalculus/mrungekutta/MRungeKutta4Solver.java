package ca.ualberta.phys.meltp.mmath.mcalculus.mrungekutta;

/**
 * Runge-Kutta 4 differential equation solver
 *
 * @see MRungeKutta4Function
 * @see MRungeKutta4Solution
 */
public class MRungeKutta4Solver
{
	/**
	  * Take the given function, and integrate it numerically by a single step (solving for an unknown function: y, given explicit vals of x, y, and y')
	  */
	public static final MRungeKutta4Solution incrementX( MRungeKutta4Function function, double h, double x0, double y0, double yPrime0)
	{
		// The second order ODE is split in two. The k terms advance y using the slope y', and the
		// kk terms advance y' using the y'' returned by getValue.
		double k1 = h * yPrime0;
		double kk1 = h * function.getValue( x0, y0, yPrime0);
		double k2 = h * ( yPrime0 + .5 * kk1);
		double kk2 = h * function.getValue( x0 + .5*h, y0 + .5*k1, yPrime0 + .5*kk1);
		double k3 = h * ( yPrime0 + .5*kk2);
		double kk3 = h * function.getValue( x0 + .5*h, y0 + .5*k2, yPrime0 + .5*kk2);
		double k4 = h * ( yPrime0 + kk3);
		double kk4 = h * function.getValue( x0 + h, y0 + k3, yPrime0 + kk3);

		double xNew = x0 + h;
		// This is the classic RK4 weighting 1:2:2:1 over 6. For example, y'' = 0, y0 = 0, y'0 = 2
		// and h = 0.5 make every k equal 1, so yNew = 1.
		double yNew = y0 + 1.0/6.0 * ( k1 + 2*k2 + 2*k3 + k4);
		double yPrimeNew = yPrime0 + 1.0/6.0 * ( kk1 + 2*kk2 + 2*kk3 + kk4);

		return new MRungeKutta4Solution( xNew, yNew, yPrimeNew);
	}
}
