/*
 * Shows the graphs of registered MGraphModels as a read-only JTable model, in which each graph
 * takes one x column and one y column. registerGraphModel listens to the model, copies its current
 * graphs into graphList and attaches a data listener to each. After that, graphAdded and
 * graphRemoved events keep the list and the data listeners up to date. An added or removed graph,
 * or a change to any graph's data, is sent to table listeners as a structure change, so the table
 * reads its columns and rows again. The row count is the point count of the largest graph, and
 * cells past the end of a shorter graph are empty.
 */
package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphDataEvent;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphDataListener;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphEvent;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphModelAdapter;
import ca.ualberta.phys.meltp.mutil.MAbstractMultiCaster;

import java.util.ArrayList;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * This class acts as a MSwing interface between a AbstractJGraphPanel  
 * that uses a MGraphModel and a JTable.
 * 
 *
 */
public class MGraphTableModel implements TableModel
{
	
	/** a list of all the current graphs on the graph panel. */
	protected ArrayList graphList = new ArrayList(20);
	
	/**
	 * Created by the first addTableModelListener call. While it is null, fireTableChanged does
	 * nothing.
	 */
	protected MTableModelEventMultiCaster tableModelEventMultiCaster;
	
	protected final MTableGraphModelGraphDataListener graphDataListener 
		= new MTableGraphModelGraphDataListener();
	
	protected final MTableGraphModelGraphModelListener graphModelListener
		= new MTableGraphModelGraphModelListener();
	
	/* ************************************************************************
	 * Registration.
	 * **********************************************************************
	 */
	public void registerGraphModel(MGraphModel model)
	{
		// The listener is attached before the current graphs are copied, so graphs the model adds
		// later arrive through graphAdded.
		model.addMGraphModelListener(graphModelListener);
		MGraph graph;
		
		// Locking the model keeps the count and the graphs steady while they are copied, but only
		// against other code that synchronizes on the same model.
		synchronized (model)
		{
			for (int i = 0, max = model.getGraphCount(); i < max; i++)
			{
				graph = model.getGraphAt(i);
				graph.addGraphDataListener(graphDataListener);
				graphList.add(graph);
			}
		}
	}
	
	public void unRegisterGraphModel(MGraphModel model)
	{
		model.removeMGraphModelListener(graphModelListener);
		MGraph graph;
		
		synchronized (model)
		{
			for (int i = 0, max = model.getGraphCount(); i < max; i++)
			{
				graph = model.getGraphAt(i);
				graph.removeGraphDataListener(graphDataListener);
				// Each graph is removed by an equals match, one occurrence at a time.
				graphList.remove(graph);
			}
		}
	}
	
	/* ************************************************************************
	 * TableModelEventMechanisms.
	 * **********************************************************************
	 */
	public void fireTableChanged(TableModelEvent e)
	{
		if (tableModelEventMultiCaster != null)
		{
			tableModelEventMultiCaster.tableChanged(e);
		}
	}

	
	/* ************************************************************************
	 * Misc Query.
	 * **********************************************************************
	 */
	
	public int getGraphCount()
	{
		return graphList.size();
	}
	
	public MGraph getGraphAt(int index)
	{
		return (MGraph) graphList.get(index);
	}
	
	public MGraph getGraphForColumn(int columnIndex)
	{
		// Each graph has two columns, so columns 4 and 5 both map to graph 2.
		return getGraphAt(columnIndex / 2);
	}
	
	/* ************************************************************************
	 * TableModel interface.
	 * **********************************************************************
	 */
	public int getRowCount()
	{
		// Uses the largest point count over all graphs, and 0 when there are none; graphs of 10
		// and 7 points give 10 rows.
		int maxSize = 0;
		
		int size;
		MGraph graph;
		int maxIndex = getGraphCount();
		
		for (int i = 0; i < maxIndex; i++)
		{
			graph = getGraphAt(i);
			size = graph.size();
			if (size > maxSize)
			{
				maxSize = size;
			}
		}
		
		return maxSize;
	}

	/**
	 * Each graph takes two columns: the even one holds its x data and the
	 * odd one its y data.
	 */
	public int getColumnCount()
	{
		return getGraphCount() * 2;
	}

	public String getColumnName(int columnIndex)
	{
		// Even columns take the x-axis name and odd columns the y-axis name, so column 3 shows
		// graph 1's y-axis name.
		int graphIndex = (columnIndex/2); 
		MGraph graph = getGraphAt(graphIndex);
	
		return ((columnIndex%2)==0
						? graph.getXAxisName()
						: graph.getYAxisName());
	}

	public Class getColumnClass(int columnIndex)
	{
		try {
			// Every column reports Number, which the table uses to choose how cells are rendered.
			// The null return is reached only if this class lookup fails.
			return Class.forName("java.lang.Number");
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return false;
	}

	public Object getValueAt(int rowIndex, int columnIndex)
	{
		MGraph graph = getGraphAt(columnIndex / 2);
		
		MDataGroup  data = graph.getAllData();
		
		double dataValue;
		
		try
		{
			// For row 3 and column 5, this reads the y value at index 3 of graph 2.
			dataValue = ((columnIndex%2)==0
				? data.getXAt(rowIndex)
				: data.getYAt(rowIndex));
		}
		catch (Exception e)
		{
			// Any exception from the read, such as a row past this graph's last point, gives an
			// empty cell instead of breaking the table.
			return null;
		}
		
		return new Double(dataValue);
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		// ignore attempts to set data.
	}

	public void addTableModelListener(TableModelListener l)
	{
		if (tableModelEventMultiCaster == null)
		{
			tableModelEventMultiCaster = new MTableModelEventMultiCaster();
		}
		
		tableModelEventMultiCaster.add(l);
	}

	public void removeTableModelListener(TableModelListener l)
	{
		if (tableModelEventMultiCaster == null)
		{
			return;
		}
		tableModelEventMultiCaster.remove(l);
	}
	
	/* ************************************************************************
	 * MGraphModelListener.
	 * **********************************************************************
	 */
	protected final class MTableGraphModelGraphModelListener
		extends MGraphModelAdapter
	{
		public void graphAdded(MGraphEvent event)
		{
			MGraph graph = event.getGraph();
			graphList.add(graph);
			// The new graph now also reports its data changes here, so edits to its points refresh
			// the table.
			graph.addGraphDataListener(graphDataListener);
			// A HEADER_ROW event marks the table structure as changed, so listeners read the
			// column count, the column names and all rows again.
			fireTableChanged(new TableModelEvent(MGraphTableModel.this, TableModelEvent.HEADER_ROW));
		}

		public void graphRemoved(MGraphEvent event)
		{
			MGraph graph = event.getGraph();
			graphList.remove(graph);
			graph.removeGraphDataListener(graphDataListener);
			fireTableChanged(new TableModelEvent(MGraphTableModel.this, TableModelEvent.HEADER_ROW));
		}
	}	
	
	/* ************************************************************************
	 * GraphDataListener
	 * **********************************************************************
	 */
	protected final class MTableGraphModelGraphDataListener
		implements MGraphDataListener
	{
		public void graphDataChanged(MGraphDataEvent event)
		{
			// A data change is also sent as a structure event, because a graph that grows or
			// shrinks can change the row count.
			fireTableChanged(new TableModelEvent(MGraphTableModel.this, TableModelEvent.HEADER_ROW));
		}
	}
	
	/* ************************************************************************
	 * InnerClassDecl.
	 * **********************************************************************
	 */
	protected class MTableModelEventMultiCaster 
		extends MAbstractMultiCaster
		implements TableModelListener
	{
		public void tableChanged(TableModelEvent e)
		{
			// Listeners are notified from the last one in the list to the first.
			for (int i = listeners.size()-1; i >= 0; i--)
			{
				((TableModelListener) listeners.get(i)).tableChanged(e);
			}
		}
		
		public void add(TableModelListener l)
		{
			addListener(l);
		}
		
		public void remove(TableModelListener l)
		{
			removeListener(l);
		}
	}
	
}
