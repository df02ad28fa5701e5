/*
 * Derived graph whose y value at each x is the seed graph's slope there; its name and y-axis are
 * labelled "diff( ... )". The constructor sets the labels and axis collections, then calls
 * updateAllData, inherited from MTransformPointGraph, which takes each value from
 * getTransformedYValue. A null seed, as in the no-argument constructor, leaves the graph without
 * labels or data.
 */
package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MStyledGraphRenderer;

import java.awt.Color;

// -------------------------------------------------------------------------------- //
public class MDifferentialGraph
	extends MTransformPointGraph
{
// -------------------------------------------------------------------------------- //
	public MDifferentialGraph()
	{
		this(null, false);
	}

// -------------------------------------------------------------------------------- //
	public MDifferentialGraph(MGraph seedGraph, boolean isFunction)
	{
		this(seedGraph, Color.red, MGraphConstants.GRAPH_RENDERER_LINE,  isFunction);
	}

// -------------------------------------------------------------------------------- //
	public MDifferentialGraph(MGraph seedGraph, Color color, MStyledGraphRenderer renderer, boolean isFunction)
	{
		super(seedGraph,  isFunction);

		if (seedGraph != null)
			setName("diff( " + seedGraph.getName() + " )");
		setColor(color);
		setRenderer(renderer);

		if (seedGraph != null)
		{
			setXAxisData(new MGraphDataCollection(seedGraph.getXAxisName(), ""));
			setYAxisData(new MGraphDataCollection("diff( " + seedGraph.getYAxisName() + " )", ""));

			updateAllData(seedGraph);
		}
	}

// -------------------------------------------------------------------------------- //
	protected double getTransformedYValue(MGraph seedGraph, double xValue, int index)
	{

		try
		{
			// A seed that cannot give a slope yields a NaN point instead of failing the whole
			// update; the index argument is not used.
			return seedGraph.getSlope(xValue);
		}
		catch (MUnsupportedGraphOperationException ex)
		{
			return Double.NaN;
		}
	}
}
