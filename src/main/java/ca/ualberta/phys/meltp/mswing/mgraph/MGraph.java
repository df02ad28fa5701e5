/*
 * Contract shared by every graph: listener registration, descriptive properties, point data access
 * and calculus operations. The calculus methods and their setters declare
 * MUnsupportedGraphOperationException so that a graph can refuse them. Because the interface
 * extends Serializable, implementations must rebuild their own transient state after reading, as
 * MAbstractGraph does.
 */
package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mmath.mcalculus.MDifferentiator;
import ca.ualberta.phys.meltp.mmath.mcalculus.MIntegrator;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphDataListener;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MStyledGraphRenderer;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

/**
 * MGraph is the interface of a graph. It declares the most basic methods
 * required to be a graph - name, color, x & y values, axis names and units,
 * renderer style, visibility and calculus operations.
 */
public interface MGraph
extends Serializable
{
	/**
	 * Property names used in change events; the first four are the same strings MAbstractGraph
	 * uses as its map keys.
	 */
	public static final String PROPERTYCHANGEID_NAME = "n";
	public static final String PROPERTYCHANGEID_COLOR = "c";
	public static final String PROPERTYCHANGEID_RENDERER = "r";
	public static final String PROPERTYCHANGEID_VISIBLE = "v";
	/**
	 * Event names for changes to the x-axis and y-axis units.
	 */
	public static final String PROPERTYCHANGEID_X_AXIS_UNITS = "xau";
	public static final String PROPERTYCHANGEID_Y_AXIS_UNITS = "yau"; 
	
	public void addPropertyChangeListener(PropertyChangeListener l);
	public void removePropertyChangeListener(PropertyChangeListener l);
	public void addGraphDataListener(MGraphDataListener l);
	public void removeGraphDataListener(MGraphDataListener l);
	public double getArea(double fromX, double toX) throws MUnsupportedGraphOperationException;
	public double getIntegral(double fromX, double toX) throws MUnsupportedGraphOperationException;
	public double getSlope(double x) throws MUnsupportedGraphOperationException;
	public MGraphEditableProperties getEditableProperties();
	
// -------------------------------------------------------------------------------- //
	public Color getColor();
	public MStyledGraphRenderer getRenderer();
	public void setRenderer(MStyledGraphRenderer r);
	public String getName();
	public void setName(String name);
	public String getXAxisName();
	public void setXAxisUnits(String units);
	public String getXAxisUnits();
	public void setXAxisName(String name);
	public String getYAxisName();
	public void setYAxisUnits(String units);
	public String getYAxisUnits();
	public void setYAxisName(String name);
	/**
	 * MAbstractGraph returns its stored instance without throwing; the throws clause leaves room
	 * for graphs that have no integrator.
	 */
	public MIntegrator getIntegrator() throws MUnsupportedGraphOperationException;
	public MDifferentiator getDifferentiator() throws MUnsupportedGraphOperationException;
	public double getYAt(double x);
	public MDataGroup getDataGroup(double x, double fidelity);
	public MDataGroup getAllData();
	public double getNearestX(double x);
	public boolean isVisible();
	public void setVisible(boolean visible);
	public void setColor(Color color);
	/**
	 * MAbstractGraph's setters drop the throws clause, which an overriding method may do.
	 */
	public void setIntegrator(MIntegrator mi) throws MUnsupportedGraphOperationException;
	public void setDifferentiator(MDifferentiator mi) throws MUnsupportedGraphOperationException;
	public int size();
	/**
	 * MAbstractGraph returns the graph name here.
	 */
	public String toString();
}
