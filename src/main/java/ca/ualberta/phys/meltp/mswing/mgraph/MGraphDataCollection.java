/*
 * Named data column with units that notifies graph data listeners when its values change. Each
 * mutating override calls the base method and then fireGraphDataChangedEvent, which records a
 * pending change and, unless a batch is open, sends one MGraphDataEvent and clears the record.
 * setChanging(true) opens a batch that holds back delivery, and setChanging(false) sends a single
 * event if anything changed in the meantime. The multicaster is created on the first listener
 * registration.
 */
package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphDataEvent;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphDataEventMulticaster;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphDataListener;
import ca.ualberta.phys.meltp.mutil.MDataCollection;

import java.util.Collection;

public class MGraphDataCollection
	extends MDataCollection
{
	/**
	 * Null until addGraphDataListener runs; changes made before then only set hasChanged.
	 */
	protected MGraphDataEventMulticaster graphDataEventMulticaster;
	private String name;
	private String units;
	/**
	 * True while a batch is open; fireGraphDataChangedEvent delivers nothing during that time.
	 */
	protected boolean changing = false;
	/**
	 * Set on every change and cleared only when an event is delivered, so it stays true while no
	 * listener exists.
	 */
	protected boolean hasChanged = false;

// -------------------------------------------------------------------------------- //
	public MGraphDataCollection()
	{
		this("", "");
	}

// -------------------------------------------------------------------------------- //
	public MGraphDataCollection(String name, String units)
	{
		this.name = name;
		this.units = units;
	}

// -------------------------------------------------------------------------------- //
	public MGraphDataCollection(MGraphDataCollection collection)
	{
		// Copies the data through the base constructor, plus the name and units; listeners and the
		// batch flags are not carried over.
		super(collection);
		name = collection.getName();
		units = collection.getUnits();
	}

// -------------------------------------------------------------------------------- //
	public String getName()
	{
		return name;
	}

// -------------------------------------------------------------------------------- //
	public void setName(String name)
	{
		this.name = name;
	}

// -------------------------------------------------------------------------------- //
	public String getUnits()
	{
		return units;
	}

// -------------------------------------------------------------------------------- //
	public void setUnits(String units)
	{
		this.units = units;
	}

// -------------------------------------------------------------------------------- //
	public String toString()
	{
		return getName();
	}

// -------------------------------------------------------------------------------- //
	public void addData(int i, Number n)
	{
		super.addData(i, n);
		fireGraphDataChangedEvent();
	}

// -------------------------------------------------------------------------------- //
	public void setData(int index, double d)
	{
		super.setData(index, d);
		fireGraphDataChangedEvent();
	}

// -------------------------------------------------------------------------------- //
	public void addData(Collection d)
	{
		super.addData(d);
		fireGraphDataChangedEvent();
	}

// -------------------------------------------------------------------------------- //
	public void removeAllData()
	{
		// This method records no change itself, so an event goes out only if the base removal
		// passes through one of the overriding mutators. Restoring the earlier flag keeps an outer
		// batch open and, when there was none, flushes any change as one event.
		boolean wasChanging = changing;
		setChanging(true);
		super.removeAllData();
		setChanging(wasChanging);
	}

// -------------------------------------------------------------------------------- //
	public void removeData(int i)
	{
		super.removeData(i);
		fireGraphDataChangedEvent();
	}

// -------------------------------------------------------------------------------- //
	public void removeData(int from, int to)
	{
		super.removeData(from, to);
		fireGraphDataChangedEvent();
	}

// -------------------------------------------------------------------------------- //
	public void addGraphDataListener(MGraphDataListener l)
	{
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
	protected void fireGraphDataChangedEvent()
	{
		// Example: with a listener registered, setChanging(true), three setData calls and then
		// setChanging(false) deliver one event instead of three.
		hasChanged = true;
		if (graphDataEventMulticaster != null && !changing)
		{
			graphDataEventMulticaster.graphDataChanged(new MGraphDataEvent());
			hasChanged = false;
		}
	}

// -------------------------------------------------------------------------------- //
	public void setChanging(boolean b)
	{
		changing = b;


		// Only closing a batch flushes pending changes; setChanging(true) never fires.
		if (!b && hasChanged)
		{
			fireGraphDataChangedEvent();
		}
	}
}
