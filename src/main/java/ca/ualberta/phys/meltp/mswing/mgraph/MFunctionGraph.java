package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mmath.MEnvironment;
import ca.ualberta.phys.meltp.mmath.mcalculus.MSimpsonsIntegrator;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MStyledGraphRenderer;

import com.neemsoft.jmep.Expression;
import com.neemsoft.jmep.XExpression;

import java.awt.Color;

/**
 * A graph of a formula of x typed as text, such as "1/(x-5)^2".  The formula is
 * sampled from the minimum to the maximum x in steps of the coarseness, and the
 * samples are kept as the x and y data of the point graph, so everything that
 * reads the points sees the curve.  Slope, integral and area are taken from the
 * formula itself.
 */
public class MFunctionGraph extends MPointGraph {
	
	/**
	 * the value of x the formula is being solved for; read by MFunctionGraphVariable
	 */
	double solveForValue;
	
	/**
	 * the formula as typed
	 */
	protected String function;
	
	protected double minX;
	
	protected double maxX;
	
	/**
	 * the step between two samples on the x axis
	 */
	protected double coarseness;
	
	/**
	 * Holds the variable x bound to solveForValue, plus the functions and constants of
	 * MEnvironment.
	 */
	protected transient MEnvironment environment;
	
	/**
	 * The parsed formula, or null when the text could not be parsed.
	 */
	protected transient Expression expression;
	
	/**
	 * default constructor, the graph of x from 0 to 10
	 */
	public MFunctionGraph() {
		this("x", 0, 10, Color.red, MGraphConstants.GRAPH_RENDERER_LINE);
	}
	
	/**
	 * Constructor Intializes a function graph
	 * @param function the formula of x to graph; it also names the graph
	 * @param minX the smallest x to graph
	 * @param maxX the largest x to graph
	 * @param color the color to use for this graph
	 * @param renderer the renderer to use for this graph
	 */
	public MFunctionGraph(String function, double minX, double maxX, Color color, MStyledGraphRenderer renderer) {
		super(function, new MGraphDataCollection("x", ""), new MGraphDataCollection("y", ""), color, renderer);
		
		// the formula is integrated from itself, so Simpson's rule fits better than the
		// trapezoids of a point graph
		integrator = MSimpsonsIntegrator.INTEGRATOR_SIMPSONS;
		
		environment = new MEnvironment();
		environment.addVariable("x", new MFunctionGraphVariable(this));
		
		this.minX = minX;
		this.maxX = maxX;
		coarseness = 0.1;
		
		// parses the formula and samples it
		setFunction(function);
	}
	
	protected void initEditableProperties() {
		editableProperties = new MFunctionGraphEditableProperties();
	}
	
	/**
	 * a function graph is a function of x
	 */
	public boolean isFunction() {
		return true;
	}
	
	/**
	 * gets the formula of this graph
	 * @return the formula as typed
	 */
	public String getFunction() {
		return function;
	}
	
	/**
	 * sets the formula of this graph and samples it again.  Text that cannot be parsed
	 * is kept, but leaves the graph without points.
	 * @param function the new formula of x
	 */
	public void setFunction(String function) {
		this.function = function;
		try {
			expression = new Expression(function, environment);
		}catch(Exception e) {
			// an XExpression, or a null text
			expression = null;
		}
		updateAllData();
	}
	
	public double getMinX() {
		return minX;
	}
	
	public void setMinX(double minX) {
		this.minX = minX;
		updateAllData();
	}
	
	public double getMaxX() {
		return maxX;
	}
	
	public void setMaxX(double maxX) {
		this.maxX = maxX;
		updateAllData();
	}
	
	public double getCoarseness() {
		return coarseness;
	}
	
	public void setCoarseness(double coarseness) {
		this.coarseness = coarseness;
		updateAllData();
	}
	
	/**
	 * Samples the formula again from minX to maxX.  x is computed as minX plus a multiple of the
	 * coarseness so that, e.g., 0 to 10 by 0.1 hits 5 exactly; the last sample is maxX.  The
	 * collections fire one data event each once the samples are in.
	 */
	protected void updateAllData() {
		xAxisData.setChanging(true);
		yAxisData.setChanging(true);
		
		xAxisData.removeAllData();
		yAxisData.removeAllData();
		
		// A coarseness that is not positive, or a maximum below the minimum, gives no points.
		if(expression != null && coarseness > 0 && maxX >= minX) {
			int steps = (int)Math.ceil((maxX - minX) / coarseness - 1e-9);
			for(int i = 0; i <= steps; i++) {
				double x = Math.min(minX + i * coarseness, maxX);
				xAxisData.addData(x);
				yAxisData.addData(getYAt(x));
			}
		}
		
		xAxisData.setChanging(false);
		yAxisData.setChanging(false);
	}
	
	/**
	 * evaluates the formula at x.  1/0 gives Infinity; a formula that cannot be evaluated
	 * gives NaN.
	 */
	public double getYAt(double x) {
		if(expression == null) {
			return Double.NaN;
		}
		
		solveForValue = x;
		try {
			return ((Number)expression.evaluate()).doubleValue();
		}catch(XExpression e) {
			return Double.NaN;
		}
	}
	
	/**
	 * gets the slope of the formula at x from the graph's differentiator, given the formula a
	 * hundredth of the coarseness either side of x.
	 */
	public double getSlope(double atX) throws MUnsupportedGraphOperationException {
		double h = coarseness / 100;
		
		MDataGroup dataGroup = new MDataGroup(3);
		dataGroup.addData(atX - h, getYAt(atX - h));
		dataGroup.addData(atX, getYAt(atX));
		dataGroup.addData(atX + h, getYAt(atX + h));
		
		return differentiator.getSlope(dataGroup, 1);
	}
	
	/**
	 * gets the area between the formula and the x axis from start to end, in either order
	 */
	public double getArea(double start, double end) throws MUnsupportedGraphOperationException {
		return integrator.getIntegral(getFunctionDataGroup(start, end), false);
	}
	
	/**
	 * gets the integral of the formula from start to end.  The sign is reversed when start is
	 * greater than end.
	 */
	public double getIntegral(double start, double end) throws MUnsupportedGraphOperationException {
		double retn = integrator.getIntegral(getFunctionDataGroup(start, end), true);
		if(start > end) retn = - retn;
		return retn;
	}
	
	/**
	 * Samples the formula between the two bounds, lower one first, in an even number (at least
	 * two) of equal steps no wider than the coarseness, as Simpson's rule needs.
	 */
	protected MDataGroup getFunctionDataGroup(double start, double end) {
		double from = Math.min(start, end);
		double to = Math.max(start, end);
		
		int steps = coarseness > 0 ? (int)Math.ceil((to - from) / coarseness) : 2;
		if(steps < 2) steps = 2;
		if(steps % 2 != 0) steps++;
		
		double dx = (to - from) / steps;
		MDataGroup dataGroup = new MDataGroup(steps + 1);
		for(int i = 0; i <= steps; i++) {
			double x = from + i * dx;
			dataGroup.addData(x, getYAt(x));
		}
		
		return dataGroup;
	}
	
	/**
	 * The editable properties of a function graph: the formula (512), the bounds (8 and 16) and
	 * the coarseness (65536) as Doubles, removal (1), and name, color, renderer and visibility as
	 * for point graphs.  Its axis data cannot be set.
	 */
	public class MFunctionGraphEditableProperties extends MPointGraphEditableProperties {
		
		public MFunctionGraphEditableProperties() {
			// removable, color, renderer, bounds, visible, function, name and coarseness
			propertyList = PROPERTY_REMOVE | PROPERTY_COLOR | PROPERTY_RENDERER | PROPERTY_X_MIN_BOUND | PROPERTY_X_MAX_BOUND | PROPERTY_VISIBLE | PROPERTY_FUNCTION | PROPERTY_NAME | PROPERTY_COARSENESS;
		}
		
		protected int[] createUserEditablePropertyList() {
			int[] list = { 	PROPERTY_NAME,
							PROPERTY_FUNCTION,
							PROPERTY_X_MIN_BOUND,
							PROPERTY_X_MAX_BOUND,
							PROPERTY_COARSENESS,
							PROPERTY_COLOR,
							PROPERTY_RENDERER,
							PROPERTY_VISIBLE
						 };
			return list;
		}
		
		@Override
		public boolean isPropertySupported(int property) {
			return ((property == PROPERTY_REMOVE)
					|| (property == PROPERTY_X_MIN_BOUND)
					|| (property == PROPERTY_X_MAX_BOUND)
					|| (property == PROPERTY_FUNCTION)
					|| (property == PROPERTY_COARSENESS)
					|| (property == PROPERTY_NAME)
					|| (property == PROPERTY_COLOR)
					|| (property == PROPERTY_VISIBLE)
					|| (property == PROPERTY_RENDERER));
		}
		
		@Override
		public Object getProperty(int propertyConstant) {
			if(propertyConstant == PROPERTY_REMOVE) return Boolean.valueOf(isPropertyEnabled(PROPERTY_REMOVE));
			else if(propertyConstant == PROPERTY_X_MIN_BOUND) return Double.valueOf(minX);
			else if(propertyConstant == PROPERTY_X_MAX_BOUND) return Double.valueOf(maxX);
			else if(propertyConstant == PROPERTY_FUNCTION) return function;
			else if(propertyConstant == PROPERTY_COARSENESS) return Double.valueOf(coarseness);
			else if(isPropertySupported(propertyConstant)) return super.getProperty(propertyConstant);
			else return null;
		}
		
		@Override
		public void setProperty(int propertyConstant, Object newProperty) {
			try{
				if(propertyConstant == PROPERTY_REMOVE) setPropertyEnabled(PROPERTY_REMOVE, ((Boolean)newProperty).booleanValue());
				else if(propertyConstant == PROPERTY_X_MIN_BOUND) setMinX(((Number)newProperty).doubleValue());
				else if(propertyConstant == PROPERTY_X_MAX_BOUND) setMaxX(((Number)newProperty).doubleValue());
				else if(propertyConstant == PROPERTY_FUNCTION) setFunction((String)newProperty);
				else if(propertyConstant == PROPERTY_COARSENESS) setCoarseness(((Number)newProperty).doubleValue());
				else if(isPropertySupported(propertyConstant)) super.setProperty(propertyConstant, newProperty);
			}catch(ClassCastException e) {
				throw new IllegalArgumentException("Wrong Object type for property");
			}
		}
	}
}
