package ca.ualberta.phys.meltp.mmath.mcalculus.mrungekutta;

/**
 *  interface for a second order ordinary differential equation
 *
 * @see MRungeKutta4Solution
 * @see MRungeKutta4Solver
 *
 */
public interface MRungeKutta4Function
{
	/**
	  * getValue should return the value of the ODE: Y'' = (d^2Y)/(dX^2) = getValue( X, Y, Y')
	  *
	  * @param x the X Value.
	  * @param y the Y Value.
	  * @param yPrime the Y' value (the derivative of Y wrt X).
	  * @return just plug in the values for X,Y and Y' and return the corresponding value.
	  */
	double getValue( double x, double y, double yPrime);
}
