package ca.ualberta.phys.meltp.mswing.mgraph;

import java.awt.Color;

/**
 * A point graph computed from another graph, its seed: it takes the x values of the
 * seed's points and a y value for each from the subclass, such as the seed's slope
 * or integral at that x.
 */
public abstract class MTransformPointGraph extends MPointGraph {
	
	/**
	 * the graph this graph is computed from
	 */
	protected MGraph seedGraph;
	
	/**
	 * whether this graph is treated as a function of x
	 */
	protected boolean isFunction;
	
	/**
	 * Constructor Intializes a transform graph.  Subclasses set the axis data and then call
	 * updateAllData.
	 * @param seedGraph the graph to compute this graph from
	 * @param isFunction whether this graph is treated as a function of x
	 */
	public MTransformPointGraph(MGraph seedGraph, boolean isFunction) {
		super("graph", null, null, Color.red, MGraphConstants.GRAPH_RENDERER_LINE);
		this.seedGraph = seedGraph;
		this.isFunction = isFunction;
	}
	
	protected void initEditableProperties() {
		editableProperties = new MTransformPointGraphEditableProperties();
	}
	
	public boolean isFunction() {
		return isFunction;
	}
	
	/**
	 * gets the graph this graph is computed from
	 */
	public MGraph getSeedGraph() {
		return seedGraph;
	}
	
	/**
	 * sets the graph this graph is computed from and computes the points again
	 */
	public void setSeedGraph(MGraph seedGraph) {
		this.seedGraph = seedGraph;
		updateAllData(seedGraph);
	}
	
	/**
	 * Replaces all points: one for each point of the seed, at the seed's x and with the y of
	 * getTransformedYValue.  A null seed leaves no points.  The collections fire one data event
	 * each once the points are in.
	 * @param seedGraph the graph to compute the points from
	 */
	public void updateAllData(MGraph seedGraph) {
		xAxisData.setChanging(true);
		yAxisData.setChanging(true);
		
		xAxisData.removeAllData();
		yAxisData.removeAllData();
		
		if(seedGraph != null) {
			MDataGroup seedData = seedGraph.getAllData();
			for(int i = 0; i < seedData.size(); i++) {
				double x = seedData.getXAt(i);
				xAxisData.addData(x);
				yAxisData.addData(getTransformedYValue(seedGraph, x, i));
			}
		}
		
		xAxisData.setChanging(false);
		yAxisData.setChanging(false);
	}
	
	/**
	 * gets the y value of this graph at the seed's point
	 * @param seedGraph the graph this graph is computed from
	 * @param x the x value of the seed's point
	 * @param index the index of the seed's point
	 * @return the y value for that x
	 */
	protected abstract double getTransformedYValue(MGraph seedGraph, double x, int index);
	
	/**
	 * The editable properties of a transform graph: the seed graph (1024), removal (1), and name,
	 * color, renderer and visibility as for point graphs.
	 */
	public class MTransformPointGraphEditableProperties extends MPointGraphEditableProperties {
		
		public MTransformPointGraphEditableProperties() {
			// removable, color, renderer, visible, seed graph and name
			propertyList = PROPERTY_REMOVE | PROPERTY_COLOR | PROPERTY_RENDERER | PROPERTY_VISIBLE | PROPERTY_SEED_GRAPH | PROPERTY_NAME;
		}
		
		protected int[] createUserEditablePropertyList() {
			int[] list = { 	PROPERTY_NAME,
							PROPERTY_SEED_GRAPH,
							PROPERTY_COLOR,
							PROPERTY_RENDERER,
							PROPERTY_VISIBLE
						 };
			return list;
		}
		
		@Override
		public boolean isPropertySupported(int property) {
			return ((property == PROPERTY_REMOVE)
					|| (property == PROPERTY_SEED_GRAPH)
					|| (property == PROPERTY_NAME)
					|| (property == PROPERTY_COLOR)
					|| (property == PROPERTY_VISIBLE)
					|| (property == PROPERTY_RENDERER));
		}
		
		@Override
		public Object getProperty(int propertyConstant) {
			if(propertyConstant == PROPERTY_REMOVE) return Boolean.valueOf(isPropertyEnabled(PROPERTY_REMOVE));
			else if(propertyConstant == PROPERTY_SEED_GRAPH) return seedGraph;
			else if(isPropertySupported(propertyConstant)) return super.getProperty(propertyConstant);
			else return null;
		}
		
		@Override
		public void setProperty(int propertyConstant, Object newProperty) {
			try{
				if(propertyConstant == PROPERTY_REMOVE) setPropertyEnabled(PROPERTY_REMOVE, ((Boolean)newProperty).booleanValue());
				else if(propertyConstant == PROPERTY_SEED_GRAPH) setSeedGraph((MGraph)newProperty);
				else if(isPropertySupported(propertyConstant)) super.setProperty(propertyConstant, newProperty);
			}catch(ClassCastException e) {
				throw new IllegalArgumentException("Wrong Object type for property");
			}
		}
	}
}
