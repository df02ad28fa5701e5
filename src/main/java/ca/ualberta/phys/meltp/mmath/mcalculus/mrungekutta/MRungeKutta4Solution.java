package ca.ualberta.phys.meltp.mmath.mcalculus.mrungekutta;

/**
 * A snapshot of the Solution of a first order discrete set of differential equations
 * containing the X value the corresponding Y and Y' values.<br>
 *
 * @see MRungeKutta4Function
 * @see MRungeKutta4Solver
 */
public class MRungeKutta4Solution
{
	/**
	 * The new X value which corresponds to the Y and Y' value.
	 */
	public double xNew;

	/**
	 * The new Y value, which corresponds to the X and Y' value.
	 */
	public double yNew;

	/**
	 * The new Y' value which corresponds to the X and Y value.
	 */
	public double yPrimeNew;

	/**
	 * Fields are public and mutable. As returned by incrementX, the three values belong to the
	 * same step, where xNew is x0 + h.
	 */
	public MRungeKutta4Solution( double xNew, double yNew, double yPrimeNew)
	{
		this.xNew = xNew;
		this.yNew = yNew;
		this.yPrimeNew = yPrimeNew;
	}
}
