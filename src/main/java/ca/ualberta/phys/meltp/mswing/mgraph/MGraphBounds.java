package ca.ualberta.phys.meltp.mswing.mgraph;

/**
 *	MGraphBounds is a simple class which holds bounds raw data information about a graph.
 */
public class MGraphBounds
{
	/**
	 * The minimum x extreme of the graph.
	 */
	public double unitMinX = -100;
	/**
	 * The minimum y extreme of the graph.
	 */
	public double unitMinY = -100;
	/**
	 * The maximum x extreme of the graph.
	 */
	public double unitMaxX = 100;
	/**
	 * The maximum y extreme of the graph.
	 */
	public double unitMaxY = 100;

// -------------------------------------------------------------------------------- //
	public MGraphBounds()
	{
	}

// -------------------------------------------------------------------------------- //
	public MGraphBounds(double minX, double minY, double maxX, double maxY)
	{
		// Values are stored as given, with no check that min is below max; the defaults span -100
		// to 100 on both axes.
		this.unitMinX = minX;
		this.unitMinY = minY;
		this.unitMaxX = maxX;
		this.unitMaxY = maxY;
	}
}
