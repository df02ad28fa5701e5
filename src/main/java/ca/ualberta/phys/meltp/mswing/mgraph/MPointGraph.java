package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mmath.MTrig;
import ca.ualberta.phys.meltp.mmath.mcalculus.MMidpointDifferentiator;
import ca.ualberta.phys.meltp.mmath.mcalculus.MTrapazoidalIntegrator;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphDataEvent;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphDataListener;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MStyledGraphRenderer;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;

/**
 * A graph class that describes a 2 dimensional line/curve
 * defined by a group of X,Y points.
 * 
 */
public class MPointGraph extends MAbstractGraph {
	
	/**
	 * propertyChangeID that is triggered when the data collection for the x axis changes
	 */
	public static final String PROPERTYCHANGEID_XAXIS_DATA = "xD";

	/**
	 * propertyChangeID that is triggered when the data collection for the y axis changes
	 */
	public static final String PROPERTYCHANGEID_YAXIS_DATA = "yD";
	
	/**
	 * Built by initEditableProperties at the end of the constructor; subclasses override that
	 * method to supply their own set.
	 */
	protected MGraphEditableProperties editableProperties;
	
	/**
	 * Forwards change events from both axis collections, so listeners on the graph see data edits
	 * without subscribing to the collections themselves.
	 */
	protected final MGraphDataListener graphDataListener = new MGraphDataListener() {
		@Override
		public void graphDataChanged(MGraphDataEvent event) {
			//pass on any event
			fireGraphDataChangedEvent(event);			
		}
	};
	
	protected MGraphDataCollection xAxisData;
	
	protected MGraphDataCollection yAxisData;
	
	/**
	 * default constructor
	 */
	public MPointGraph() {
		// No data collections, so size() is 0 until both axes are set.
		this("graph", null, null, Color.red, MGraphConstants.GRAPH_RENDERER_SCATTER);		
	}
	
	/**
	 * Constructor Intializes a graph
	 */
	public MPointGraph(MGraphDataCollection xData, MGraphDataCollection yData) {
		//initialize graph
		this("graph", xData, yData, Color.red, MGraphConstants.GRAPH_RENDERER_SCATTER);		
	}
	
	/**
	 * Constructor Intializes a graph
	 * @param name the name of this graph
	 * @param xData the data for the x axis
	 * @param yData the data for the y axis
	 * @param color the color to use for this graph
	 * @param renderer the renderer to use for this graph
	 */
	public MPointGraph(String name, MGraphDataCollection xData, MGraphDataCollection yData, Color color, MStyledGraphRenderer renderer) {
		super();
		
		//setup graph data collections
		setXAxisData(xData);
		setYAxisData(yData);

		//setup default integrator and differentiator
		integrator = MTrapazoidalIntegrator.INTEGRATOR_TRAPAZOIDAL;
		differentiator = MMidpointDifferentiator.DIFFERENTIATOR_MIDPOINT;
		
		//set data collection attributes
		setColor(color);
		setName(name);
		setRenderer(renderer);
		
		// Runs last, from the constructor, so an override runs before any subclass field
		// initializers.
		initEditableProperties();	
	}
	
	protected void initEditableProperties() {
		editableProperties = new MPointGraphEditableProperties();
	}
	
	/**
	 * Gets this graphs applyable graph editor properties objecte
	 * @return this graphs applyable graph editor properties object
	 */
	@Override
	public MGraphEditableProperties getEditableProperties() {
		return editableProperties;
	}
	
	/**
	 * adds a x,y data point.
	 * @param newX the new x point/measurment
	 * @param newY the new y point/measurment
	 */
	public void addDataPoint(double newX, double newY) {
		xAxisData.addData(newX);
		yAxisData.addData(newY);
	}
	
	/**
	 * adds a x,y data point to the indexed place in the data collection
	 * @param index the index to add the data to
	 * @param newX the new x point/measurment
	 * @param newY the new y point/measurment
	 */
	public void addDataPoint(int index, double newX, double newY) {
		// Indices past the end append. Size is the shorter column, so both columns get the point
		// at the same position.
		if(index > size()) index = size();
		
		xAxisData.addData(index, newX);
		yAxisData.addData(index, newY);
	}
	
	/**
	 * removes the x,y point at the indexed place in data collection
	 * @param index the index to remove the data from
	 */
	public void removeDataPoint(int index) {
		xAxisData.removeData(index);
		yAxisData.removeData(index);	
	}
	
	/**
	 * removes the x,y points between the start index and the end index
	 * @param start the starting index to delete from
	 * @param end the ending index to delete the data at
	 */
	public void removeDataPoints(int start, int end) {
		// Removes from the top down so earlier removals don't shift indices still to be removed.
		// Both ends are inclusive.
		for(int i = end; i >= start; i--) {
			removeDataPoint(i);
		}
	}
	
	/**
	 * removes all data points from this graph
	 */
	public void removeAllDataPoints() {
		// With no points, end is -1 and nothing is removed.
		removeDataPoints(0, size() - 1);
	}
	
	/**
	 * gets the area under the curve within a given range on the x axis.  The graph's integrator
	 * is responsible for calculating the area.
	 * @param start the lower bounds of the range where the area is calculated
	 * @param end the upper bounds of the range where the area is calculated
	 * @return the area under the curve between the given xs
	 * @throws MUnsupportedGraphOperationException if an error occurs in the use of the
	 * operation on the graph
	 */
	public double getArea(double start, double end) throws MUnsupportedGraphOperationException {
		return integrator.getIntegral(getDataGroup(start, end),false);
	}
	
	/**
	 * gets the integral of the graph within a given range on the x axis.  The graph's integrator
	 * is responsable for calculating the integral.  The sign is reversed when start is greater than end.
	 * @param start the lower bounds of the range where the area is calculated
	 * @param end the upper bounds of the range where the area is calculated
	 * @return the integral of the graph between the given xs
	 * @throws MUnsupportedGraphOperationException if an error occurs in the use of the
	 * operation on the graph
	 */
	public double getIntegral(double start, double end) throws MUnsupportedGraphOperationException {
		double retn = integrator.getIntegral(getDataGroup(start, end),true);
		// getDataGroup always orders points by ascending index, so a reversed range needs its sign
		// flipped here.
		if(start > end) retn = - retn;
		return retn;
	}
	
	/**
	 * gets the slope(first derivative) of a point on the curve at point x.  The graph's differentiator
	 * is responsable for calculating the first derivative from the nearest point and its neighbours.
	 * @param atX the point on the x axis to get the slope at
	 * @return the slope of the graph at the given x point, or NaN if there are no data points
	 * @throws MUnsupportedGraphOperationException if an error occurs in the use of the
	 * operation on the graph
	 */
	public double getSlope(double atX) throws MUnsupportedGraphOperationException {		
		//get the real index of the data point
		int index = getNearestIndex(atX, xAxisData);
		
		// -1 only comes from an empty graph.
		if(index == -1) {
			//there are no data points
			return Double.NaN;
		}
		
		//the point and its left and right neighbours
		MDataGroup dataGroup = new MDataGroup(3);
		
		// Relies on index lookups throwing ArrayIndexOutOfBoundsException outside the data. At an
		// end point, the point itself stands in for the missing neighbour, e.g. index 0 gives (p0,
		// p0, p1).
		try{
			dataGroup.addData(getXAt(index - 1), getYAt(index - 1));
		}catch(ArrayIndexOutOfBoundsException e) {
			//in this case, this point has no point directly to the left of it
			dataGroup.addData(getXAt(index), getYAt(index));
		}
		dataGroup.addData(getXAt(index), getYAt(index));
		try{
			dataGroup.addData(getXAt(index + 1), getYAt(index + 1));
		}catch(ArrayIndexOutOfBoundsException e) {
			//in this case, this point has no point directly to the right of it
			dataGroup.addData(getXAt(index), getYAt(index));
		}
		
		// The group always holds exactly three points, with the nearest point in the middle.
		return differentiator.getSlope(dataGroup, 1);
	}
	
	
	/**
	 * gets the y value at the given x position.  The approach to calculating a y
	 * may depend on the type of graph.
	 */
	public double getYAt(double x) {
		return yAxisData.getDataAt(getNearestIndex(x, xAxisData));
	}		

	public MDataGroup getDataGroup(double start, double endBound) {
		if(xAxisData == null || yAxisData == null) {
			return new MDataGroup(0);
		}
		
		// Order of start and endBound doesn't matter; the smaller nearest index becomes the start.
		// E.g. nearest indices 5 and 2 give a 4-point group of indices 2..5.
		int nearestStart = getNearestIndex(start, xAxisData);
		int nearestEnd = getNearestIndex(endBound, xAxisData);
		
		int startIndex = nearestStart < nearestEnd ? nearestStart : nearestEnd;
		int endIndex = nearestStart > nearestEnd ? nearestStart : nearestEnd;
		
		MDataGroup graphData = new MDataGroup(endIndex - startIndex + 1);
		
		while(graphData.hasMoreSpace()) {
			try{
				// Java evaluates arguments left to right, so x is read before startIndex is
				// incremented and both values come from the same index.
				graphData.addData(getXAt(startIndex), getYAt(startIndex++));
			}catch(ArrayIndexOutOfBoundsException e) {
				System.out.println("An error has occured");
				// Each pass adds exactly one entry, failed or not, so the loop always ends once
				// the group is full.
				graphData.addData(Double.NaN, Double.NaN);
			}
		}
		
		return graphData;
	}	
	
	/**
	 * gets a data group containing all the data in the graph
	 * @return a data group containing all the data in the graph
	 */
	@Override
	public MDataGroup getAllData() {
		return new MDataGroup(xAxisData, yAxisData);
	}
	
	/**
	 * gets the nearest x axis value there is for a given x
	 * @param atX the x value to find the nearest x position for
	 * @return the nearest x value 
	 */
	public double getNearestX(double atX) {
		return getXAt(getNearestIndex(atX, xAxisData));
	}
	
	/**
	 * gets the x point at a given index
	 * @param index the index of the x point to return
	 * @return the x point at the indexed place
	 */
	public double getXAt(int index) {
		return xAxisData.getDataAt(index);		
	}
	
	/**
	 * gets the y point at a given index
	 * @param index the index of the y value to return
	 * @return the y point at the indexed place
	 */
	public double getYAt(int index) {
		return yAxisData.getDataAt(index);		
	}
	
	/**
	 * gets the x axis data of this point graph
	 */
	public MGraphDataCollection getXAxisData() {
		// Reads the property map, which setXAxisData keeps in step with the xAxisData field.
		return (MGraphDataCollection)propertyMap.get(PROPERTYCHANGEID_XAXIS_DATA);
	}
	
	/**
	 * gets the y axis data of this point graph
	 */
	public MGraphDataCollection getYAxisData() {
		return (MGraphDataCollection)propertyMap.get(PROPERTYCHANGEID_YAXIS_DATA);
	}
	
	/**
	 * gets the name of the x axis
	 * @return the name of the x axis
	 */
	public String getXAxisName() {
		return xAxisData != null ? xAxisData.getName() : "";
	}
	
	/**
	 * sets the name of the x axis
	 */
	public void setXAxisName(String newName) {
		if(xAxisData != null) {
			xAxisData.setName(newName);
		}
	}
	
	/**
	 * sets the units of the x axis
	 * @param units the new x axis units.
	 */
	public void setXAxisUnits(String units) {
		if(xAxisData != null) {
			String oldXAxisUnits = getXAxisUnits();
			xAxisData.setUnits(xAxisData == null ? "" : units);
			// "xau" is also fired by setXAxisData, so units listeners hear both direct edits and
			// collection swaps.
			PropertyChangeEvent pce = new PropertyChangeEvent(this, PROPERTYCHANGEID_X_AXIS_UNITS, oldXAxisUnits, units);
			propertyChangeSupport.firePropertyChange(pce);
		}
	}
	
	/**
	 * gets the units of the x axis
	 * @return the units of the x axis
	 */
	public String getXAxisUnits() {
		return xAxisData == null ? "" : xAxisData.getUnits();
	}
	
	/**
	 * gets the name of the y axis
	 * @return the name of the y axis
	 */
	public String getYAxisName() {
		return yAxisData != null ? yAxisData.getName() : "";
	}
	
	/**
	 * sets the name of the y axis
	 */
	public void setYAxisName(String newName) {
		if(yAxisData != null) {
			yAxisData.setName(newName);
		}
	}	
	
	/**
	 * sets the units of the y axis
	 * @param units the new y axis units.
	 */
	public void setYAxisUnits(String units) {
		if(yAxisData != null) {
			String oldYAxisUnits = getYAxisUnits();
			yAxisData.setUnits(yAxisData == null ? "" : units);
			PropertyChangeEvent pce = new PropertyChangeEvent(this, PROPERTYCHANGEID_Y_AXIS_UNITS, oldYAxisUnits, units);
			propertyChangeSupport.firePropertyChange(pce);
		}
	}
	
	/**
	 * gets the units of the y axis
	 * @return the units of the y axis
	 */
	public String getYAxisUnits() {
		return yAxisData == null ? "" : yAxisData.getUnits();
	}
	
	/**
	 * Uses the 2D distance to each point, not just x.
	 */
	public Point2D getNearestPoint(double atX, double atY) {
		int index = getNearestIndex(atX, atY);
		return new Point2D.Double(getXAt(index), getYAt(index));
	}
	
	
	/**
	 * gets the indexed value of the nearest point
	 * @param atX the x to look for the nearest relative point to
	 * @param atY the y to look for the nearest relative point to
	 * @return the index of the nearest point, or 0 if there are no points
	 */
	public int getNearestIndex(double atX, double atY) {
		// Starts at 0, so an empty graph still yields index 0. Strict < keeps the first of equally
		// near points.
		int retn = 0;
		double minDist = Double.MAX_VALUE;
		for(int i = 0; i < this.size(); i++) {
			double data = xAxisData.getDataAt(i);
			if(MTrig.getDistance(data, yAxisData.getDataAt(i), atX, atY) < minDist) {
				//this is, for now, the nearest index
				minDist = MTrig.getDistance(data, yAxisData.getDataAt(i), atX, atY);
				retn = i;
			}
		}
		
		return retn;
	}
	
	/**
	 * gets the indexed value of the nearest x point
	 * @param atX the x to look for the nearest absolute point to
	 * @return the index of the nearest x point, or -1 if there are no points
	 */
	private int getNearestIndex(double atX, MGraphDataCollection dataColumn) {
		// Ties keep the lowest index. An exact x match returns at once.
		int retn = -1;
		double minDist = Double.MAX_VALUE;
		for(int i = 0; i < this.size(); i++) {
			double data = xAxisData.getDataAt(i);
			if(Math.abs(atX - data) < minDist) {
				//this is, for now, the nearest index
				minDist = Math.abs(atX - data);
				retn = i;
				if(minDist == 0) {
					//we need not look further
					return i;					
				}
			}
		}
		
		return retn;
	}
	
	/**
	 * sets the x axis data of this point graph
	 * 
	 */
	public synchronized void setXAxisData(MGraphDataCollection xAxisData) {
		// Detach from the outgoing collection first so its later edits no longer reach this
		// graph's listeners.
		if(this.xAxisData != null) {
			this.xAxisData.removeGraphDataListener(graphDataListener);
		}
		
		final MGraphDataCollection oldData = this.xAxisData;
		// Captured before the field is replaced so the "xau" event carries the previous units.
		final String oldXAxisUnits = oldData == null ? null : this.xAxisData.getUnits();
		propertyMap.put(PROPERTYCHANGEID_XAXIS_DATA, xAxisData);
		this.xAxisData = xAxisData;
		
		// A null collection fires only the data event and a units change to null, not
		// PROPERTYCHANGEID_XAXIS_DATA.
		if(xAxisData == null) {
			//assume no data is being displayed
			fireGraphDataChangedEvent(new MGraphDataEvent());
			propertyChangeSupport.firePropertyChange(PROPERTYCHANGEID_X_AXIS_UNITS, oldXAxisUnits, null);
			return;
		}
		
		//add new listener
		xAxisData.addGraphDataListener(graphDataListener);
		
		//indicate graph data modification
		fireGraphDataChangedEvent(new MGraphDataEvent());		
		
		propertyChangeSupport.firePropertyChange(PROPERTYCHANGEID_XAXIS_DATA, oldData, xAxisData);
		propertyChangeSupport.firePropertyChange(PROPERTYCHANGEID_X_AXIS_UNITS, oldXAxisUnits, xAxisData.getUnits());
	}
	
	/**
	 * sets the y axis data of this point graph
	 * which should be the same size as the x axis data
	 */
	public synchronized void setYAxisData(MGraphDataCollection yAxisData) {
		// Detach from the outgoing collection first so its later edits no longer reach this
		// graph's listeners.
		if(this.yAxisData != null) {
			this.yAxisData.removeGraphDataListener(graphDataListener);
		}
		
		final MGraphDataCollection oldData = this.yAxisData;
		// Captured before the field is replaced so the "yau" event carries the previous units.
		final String oldYAxisUnits = oldData == null ? null : this.yAxisData.getUnits();
		propertyMap.put(PROPERTYCHANGEID_YAXIS_DATA, yAxisData);
		this.yAxisData = yAxisData;
		
		// A null collection fires only the data event and a units change to null, not
		// PROPERTYCHANGEID_YAXIS_DATA.
		if(yAxisData == null) {
			//assume no data is being displayed
			fireGraphDataChangedEvent(new MGraphDataEvent());
			propertyChangeSupport.firePropertyChange(PROPERTYCHANGEID_Y_AXIS_UNITS, oldYAxisUnits, null);
			return;
		}
		
		//add new listener
		yAxisData.addGraphDataListener(graphDataListener);
		
		//indicate graph data modification
		fireGraphDataChangedEvent(new MGraphDataEvent());
		
		propertyChangeSupport.firePropertyChange(PROPERTYCHANGEID_YAXIS_DATA, oldData, yAxisData);
		propertyChangeSupport.firePropertyChange(PROPERTYCHANGEID_Y_AXIS_UNITS, oldYAxisUnits, yAxisData.getUnits());
	}	
	
	/**
	 * Number of complete x,y pairs: 0 if either column is missing, otherwise the shorter column's
	 * size.
	 */
	public int size() {
		return xAxisData == null || yAxisData == null ? 0 : xAxisData.size() > yAxisData.size() ? yAxisData.size() : xAxisData.size();
	}	
	
	protected void verifyPropertyMap() {
		super.verifyPropertyMap();
		
	}
	
	public class MPointGraphEditableProperties implements MGraphEditableProperties {
		
		/**
		 * Same array returned on every call to getUserEditablePropertyList.
		 */
		protected final int[] userEditablePropertyList;
		
		//name, visible, renderer and color
		protected int propertyList = PROPERTY_NAME | PROPERTY_VISIBLE | PROPERTY_RENDERER | PROPERTY_COLOR;
		
		public MPointGraphEditableProperties() {
			userEditablePropertyList = createUserEditablePropertyList();						
		}
		
		protected int[] createUserEditablePropertyList() {
			int[] list = { 	PROPERTY_NAME,
							PROPERTY_VISIBLE,
							PROPERTY_COLOR,
							PROPERTY_RENDERER
						 };
			return list;
		}
		
		@Override
		public void setPropertyEnabled(int property, boolean enabled) {
			// Only flips a bit whose state differs, so += and -= never add or remove the same flag
			// twice. 2118 = 2048 + 64 + 4 + 2.
			if(isPropertySupported(property) && ((propertyList & property) != 0) != enabled) {
				if(enabled) {
					propertyList += property;
				}else {
					propertyList -= property;
				}
			}
		}

		@Override
		public boolean isPropertySupported(int property) {
			// Axis data (4096, 8192) and units (131072, 262144) are supported but off unless
			// enabled.
			return ((property == PROPERTY_X_AXIS_DATA)
					|| (property == PROPERTY_Y_AXIS_DATA)
					|| (property == PROPERTY_X_AXIS_UNITS)
					|| (property == PROPERTY_Y_AXIS_UNITS)
					|| (property == PROPERTY_NAME)
					|| (property == PROPERTY_COLOR)
					|| (property == PROPERTY_VISIBLE)
					|| (property == PROPERTY_RENDERER));
		}

		@Override
		public boolean isPropertyEnabled(int property) {
			return (propertyList & property) != 0;
		}

		@Override
		public Object getProperty(int propertyConstant) {
			// Name, colour, visibility and renderer are read straight from the property map under
			// "n", "c", "v" and "r".
			if(propertyConstant == PROPERTY_X_AXIS_DATA) return xAxisData;
			else if(propertyConstant == PROPERTY_Y_AXIS_DATA) return yAxisData;
			else if(propertyConstant == PROPERTY_X_AXIS_UNITS) return getXAxisUnits();
			else if(propertyConstant == PROPERTY_Y_AXIS_UNITS) return getYAxisUnits();
			else if(propertyConstant == PROPERTY_NAME) return propertyMap.get(ID_NAME);
			else if(propertyConstant == PROPERTY_COLOR) return propertyMap.get(ID_COLOR);
			else if(propertyConstant == PROPERTY_VISIBLE) return propertyMap.get(ID_VISIBLE);
			else if(propertyConstant == PROPERTY_RENDERER) return propertyMap.get(ID_RENDERER);
			else return null;
		}

		@Override
		public void setProperty(int propertyConstant, Object newProperty) {
			try{
				// Unknown constants are ignored without error.
				if(propertyConstant == PROPERTY_X_AXIS_DATA) setXAxisData((MGraphDataCollection)newProperty);
				else if(propertyConstant == PROPERTY_Y_AXIS_DATA) setYAxisData((MGraphDataCollection)newProperty);
				else if(propertyConstant == PROPERTY_X_AXIS_UNITS) setXAxisUnits((String)newProperty);
				else if(propertyConstant == PROPERTY_Y_AXIS_UNITS) setYAxisUnits((String)newProperty);
				else if(propertyConstant == PROPERTY_NAME) setName((String)newProperty);
				else if(propertyConstant == PROPERTY_COLOR) setColor((Color)newProperty);
				else if(propertyConstant == PROPERTY_VISIBLE) setVisible((Boolean)newProperty);
				else if(propertyConstant == PROPERTY_RENDERER) setRenderer((MStyledGraphRenderer)newProperty);
			}catch(ClassCastException e) {
				// A value of the wrong type is reported as IllegalArgumentException rather than
				// ClassCastException.
				throw new IllegalArgumentException("Wrong Object type for property");
			}
		}

		@Override
		public int[] getUserEditablePropertyList() {
			return userEditablePropertyList;
		}
		
	}
	
}
