/*
 * Builds a derived point graph whose y at each x is the integral of a source graph from 0 to that
 * x. Its name and y-axis label are set to "int( … )" around the source's names, the x axis reuses
 * the source's x-axis name, and the data is filled from the source through the superclass.
 */
package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MStyledGraphRenderer;

import java.awt.Color;

public class MIntegralGraph extends MTransformPointGraph {

	public MIntegralGraph() {
		this(null, false);
	}

	public MIntegralGraph(MGraph graph, boolean userX) {
		// Defaults to a red line renderer.
		this(graph, Color.red, MGraphConstants.GRAPH_RENDERER_LINE, userX);
	}

	public MIntegralGraph(MGraph graph, Color color,
			MStyledGraphRenderer renderer, boolean userX) {
		super(graph, userX);

		// A null source graph is allowed; naming, axis setup and the data update are then skipped.
		if (graph != null) {
			setName("int( " + graph.getName() + " )");
		}
		setColor(color);
		setRenderer(renderer);
		if (graph != null) {
			setXAxisData(new MGraphDataCollection(graph.getXAxisName(), ""));
			setYAxisData(new MGraphDataCollection("int( " + graph.getYAxisName()
					+ " )", ""));
			updateAllData(graph);
		}
	}

	/**
	 * implementation for getTransformedYValue() from MTransformPointGraph
	 */
	protected double getTransformedYValue(MGraph graph, double x, int index) {
		try {
			// The lower limit is fixed at 0, so each value is the area from 0 to x rather than
			// from the first data point.
			return graph.getIntegral(0.0, x);
		} catch (MUnsupportedGraphOperationException e) {
			System.out.println("MUnsupportedGraphOperationException thrown ");
		}
		// An unsupported integral prints a message and yields NaN for that point.
		return Double.NaN;
	}
}
