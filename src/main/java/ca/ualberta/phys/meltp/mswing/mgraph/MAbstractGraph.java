/*
 * Base for graphs that keeps name, color, renderer and visibility in one map, fires a
 * PropertyChangeEvent whenever one of them is set, and passes graph data events to listeners
 * through a multicaster that is created on first use. Subclasses supply the data, axis and
 * calculus methods and call fireGraphDataChangedEvent when their data changes. The integrator and
 * differentiator default to the Simpson's and midpoint instances and are held outside the map.
 * Custom serialization writes only the map; reading rebuilds the listener support and the calculus
 * defaults, then fills any missing map entry through verifyPropertyMap.
 */
package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mmath.mcalculus.MDifferentiator;
import ca.ualberta.phys.meltp.mmath.mcalculus.MIntegrator;
import ca.ualberta.phys.meltp.mmath.mcalculus.MMidpointDifferentiator;
import ca.ualberta.phys.meltp.mmath.mcalculus.MSimpsonsIntegrator;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphDataEvent;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphDataEventMulticaster;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphDataListener;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MStyledGraphRenderer;
import ca.ualberta.phys.meltp.mutil.U;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/**
 * MAbstractGraph provides data storage for graph properties, as well as property change and
 * graph data listener support. It also holds the integrator and differentiator of the graph.
 */
public abstract class MAbstractGraph
	implements MGraph
{
	/**
	 * Class name passed to U.printException when serialization fails.
	 */
	protected static final String DEBUG_CLASSNAME = "MAbstractGraph";
	/**
	 * Keys into propertyMap; the same strings also serve as property names in change events and
	 * equal MGraph's PROPERTYCHANGEID values for name, color, renderer and visibility.
	 */
	protected static final String ID_NAME = "n";
	protected static final String ID_COLOR = "c";
	protected static final String ID_RENDERER = "r";
	protected static final String ID_VISIBLE = "v";

	/**
	 * Holds name, color, renderer and visibility. It is the only field writeObject saves;
	 * transient fields are never written; readObject and addGraphDataListener recreate them.
	 */
	protected HashMap propertyMap;
	/**
	 * Null until the first addGraphDataListener call; removeGraphDataListener and
	 * fireGraphDataChangedEvent check for null before using it.
	 */
	protected transient MGraphDataEventMulticaster graphDataEventMulticaster;
	protected transient PropertyChangeSupport propertyChangeSupport;
	/**
	 * Unlike the map entries, changing these two fires no property change event.
	 */
	protected transient MIntegrator integrator;
	protected transient MDifferentiator differentiator;

// -------------------------------------------------------------------------------- //
	public MAbstractGraph()
	{
		// Defaults: the name "graph", red, and the shared scatter renderer.
		this("graph", Color.red, MGraphConstants.GRAPH_RENDERER_SCATTER);
	}

// -------------------------------------------------------------------------------- //
	public MAbstractGraph(String name, Color color, MStyledGraphRenderer renderer)
	{
		// The map and the change support must exist before the setters below run, since each
		// setter reads the old value from the map and then fires through the support.
		propertyMap = new HashMap(10);
		propertyChangeSupport = new PropertyChangeSupport(this);
		setIntegrator(MSimpsonsIntegrator.INTEGRATOR_SIMPSONS);
		setDifferentiator(MMidpointDifferentiator.DIFFERENTIATOR_MIDPOINT);

		// Each setter fires a change event, but no listener can be registered yet, so these calls
		// only fill the map.
		setColor(color);
		setName(name);
		setRenderer(renderer);

		// Fills any entry still null; a null name argument, for example, becomes "Graph".
		// Visibility is set only here, and isVisible and setVisible both unbox that entry, so this
		// call must come before either of them.
		verifyPropertyMap();

	}

// -------------------------------------------------------------------------------- //
	public void addPropertyChangeListener(PropertyChangeListener l)
	{
		propertyChangeSupport.addPropertyChangeListener(l);
	}

// -------------------------------------------------------------------------------- //
	public void removePropertyChangeListener(PropertyChangeListener l)
	{
		propertyChangeSupport.removePropertyChangeListener(l);
	}

// -------------------------------------------------------------------------------- //
	public void addGraphDataListener(MGraphDataListener l)
	{
		// Created on first use, so graphs that nobody listens to never allocate a multicaster.
		if (graphDataEventMulticaster == null)
		{
			graphDataEventMulticaster = new MGraphDataEventMulticaster();
		}


		graphDataEventMulticaster.addGraphDataListener(l);
	}

// -------------------------------------------------------------------------------- //
	public void removeGraphDataListener(MGraphDataListener l)
	{
		if (graphDataEventMulticaster != null)
		{
			graphDataEventMulticaster.removeGraphDataListener(l);
		}

	}

// -------------------------------------------------------------------------------- //
	protected void fireGraphDataChangedEvent(MGraphDataEvent e)
	{
		// If no listener has ever been added, the event is dropped.
		if (graphDataEventMulticaster != null)
		{
			graphDataEventMulticaster.graphDataChanged(e);
		}

	}

// -------------------------------------------------------------------------------- //
	public Color getColor()
	{
		return (Color) propertyMap.get(ID_COLOR);
	}

// -------------------------------------------------------------------------------- //
	public String getName()
	{
		return (String) propertyMap.get(ID_NAME);
	}

// -------------------------------------------------------------------------------- //
	public MStyledGraphRenderer getRenderer()
	{
		return (MStyledGraphRenderer) propertyMap.get(ID_RENDERER);
	}

// -------------------------------------------------------------------------------- //
	public MIntegrator getIntegrator()
		throws MUnsupportedGraphOperationException
	{
		return integrator;
	}

// -------------------------------------------------------------------------------- //
	public MDifferentiator getDifferentiator()
		throws MUnsupportedGraphOperationException
	{
		return differentiator;
	}

// -------------------------------------------------------------------------------- //
	public boolean isVisible()
	{
		// Unboxes the stored Boolean, so it needs the visible entry that verifyPropertyMap
		// guarantees.
		return ((Boolean) propertyMap.get(ID_VISIBLE)).booleanValue();
	}

// -------------------------------------------------------------------------------- //
	public boolean isFunction()
	{
		return false;
	}

// -------------------------------------------------------------------------------- //
	public void setColor(Color color)
	{
		// The old value is read first so the event carries both values; PropertyChangeSupport
		// skips firing when the old and new values are equal and non-null.
		Color oldColor = getColor();
		propertyMap.put(ID_COLOR, color);
		propertyChangeSupport.firePropertyChange(ID_COLOR, oldColor, color);
	}

// -------------------------------------------------------------------------------- //
	public void setName(String name)
	{
		String old = getName();
		propertyMap.put(ID_NAME, name);
		propertyChangeSupport.firePropertyChange(ID_NAME, old, name);
	}

// -------------------------------------------------------------------------------- //
	public void setIntegrator(MIntegrator integrator)
	{
		// No null check is made and no event is fired.
		this.integrator = integrator;
	}

// -------------------------------------------------------------------------------- //
	public void setDifferentiator(MDifferentiator differentiator)
	{
		this.differentiator = differentiator;
	}

// -------------------------------------------------------------------------------- //
	public void setVisible(boolean b)
	{
		// The boolean overload of firePropertyChange fires only when was differs from b.
		boolean was = isVisible();
		propertyMap.put(ID_VISIBLE, new Boolean(b));
		propertyChangeSupport.firePropertyChange(ID_VISIBLE, was, b);

	}

// -------------------------------------------------------------------------------- //
	public void setRenderer(MStyledGraphRenderer r)
	{
		MStyledGraphRenderer old = getRenderer();
		propertyMap.put(ID_RENDERER, r);
		propertyChangeSupport.firePropertyChange(ID_RENDERER, old, r);
	}

// -------------------------------------------------------------------------------- //
	public String toString()
	{
		// Returns the name, so the graph shows up by its name wherever it is turned into text.
		return getName();
	}

	/**
	 * Puts a default under each of the four keys whose value is null and leaves present values
	 * alone. It runs after construction and after deserialization, so a stored map that lacks a
	 * key still yields a graph whose getters work.
	 */
	protected void verifyPropertyMap()
	{
		if(propertyMap.get(ID_COLOR) == null)
			propertyMap.put(ID_COLOR, Color.red);


		if(propertyMap.get(ID_NAME) == null)
			propertyMap.put(ID_NAME, "Graph");


		if(propertyMap.get(ID_RENDERER) == null)
			propertyMap.put(ID_RENDERER, MGraphConstants.GRAPH_RENDERER_SCATTER);


		if(propertyMap.get(ID_VISIBLE) == null)
			propertyMap.put(ID_VISIBLE, new Boolean(true));

	}

	/**
	 * Only propertyMap is written; failures are logged through U.printException and then thrown
	 * as an IOException.
	 */
	private void writeObject(ObjectOutputStream stream)
		throws IOException
	{
		try
		{
			// Writes the map alone; every value in it, such as the renderer, must itself be
			// serializable, or this throws and the failure is rethrown below.
			stream.writeObject(propertyMap);
		}
		catch(Exception e)
		{
			U.printException(e, DEBUG_CLASSNAME, "writeObject", "Could not Serialize the MAbstractGraph");
			throw asIOException(e, "Could not Serialize the MAbstractGraph");
		}

	}

	/**
	 * Constructors do not run on deserialization, so the listener support, integrator and
	 * differentiator are recreated here with their defaults; the multicaster stays null until a
	 * listener is added. Only propertyMap is read from the stream.
	 */
	private void readObject(ObjectInputStream stream)
		throws IOException
	{
		// Transient fields come back null after deserialization and no constructor runs, so they
		// are rebuilt here before the map is read.
		propertyChangeSupport = new PropertyChangeSupport(this);
		setIntegrator(MSimpsonsIntegrator.INTEGRATOR_SIMPSONS);
		setDifferentiator(MMidpointDifferentiator.DIFFERENTIATOR_MIDPOINT);
		try
		{
			// Expects the stream's next object to be the HashMap that writeObject wrote; any other
			// type raises a ClassCastException, which the catch below turns into an IOException.
			propertyMap = (HashMap) stream.readObject();
			verifyPropertyMap();
		}
		catch(Exception e)
		{
			U.printException(e, DEBUG_CLASSNAME, "writeObject", "Could not Serialize the MAbstractGraph");
			throw asIOException(e, "Could not Deserialize the MAbstractGraph");
		}

	}

	/**
	 * Returns an IOException argument unchanged; anything else is wrapped in a new IOException
	 * that has the message and the original exception as its cause. This lets the serialization
	 * methods rethrow any failure under their declared IOException, e.g. a ClassCastException
	 * becomes an IOException whose getCause is that exception.
	 */
	static IOException asIOException(Exception e, String message)
	{
		if (e instanceof IOException)
			return (IOException) e;
		IOException ioe = new IOException(message);
		ioe.initCause(e);
		return ioe;
	}

	public abstract int size();

	public abstract double getNearestX(double x);

	public abstract MDataGroup getAllData();

	public abstract MDataGroup getDataGroup(double x, double fidelity);

	public abstract double getYAt(double x);

	public abstract void setYAxisName(String name);

	public abstract String getYAxisUnits();

	public abstract void setYAxisUnits(String units);

	public abstract String getYAxisName();

	public abstract void setXAxisName(String name);

	public abstract String getXAxisUnits();

	public abstract void setXAxisUnits(String units);

	public abstract String getXAxisName();

	public abstract MGraphEditableProperties getEditableProperties();

	/**
	 * MDifferentialGraph turns this exception from its seed graph into a NaN point.
	 */
	public abstract double getSlope(double x)
		throws MUnsupportedGraphOperationException;

	public abstract double getIntegral(double fromX, double toX)
		throws MUnsupportedGraphOperationException;

	public abstract double getArea(double fromX, double toX)
		throws MUnsupportedGraphOperationException;
}
