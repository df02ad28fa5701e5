package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphEvent;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphModelEventMultiCaster;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphModelListener;
import ca.ualberta.phys.meltp.mutil.U;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

/**
 * To facilitate the use of more than one graph to be graphed onto a
 * JGraphPanel a MGraphModel is used.
 *  
 */
public class MGraphModel implements Serializable 
{
	/* ************************************************************************
	 * InstanceVariableDecl
	 * **********************************************************************
	 */
	public static final String DEBUG_CLASSNAME = "MGraphModel";
	
	/** the data on the graphs in the model. */
	protected Vector graphData = new Vector();

	/** 
	 * the index of the selected graph; -1 means no graph is selected.
	 */
	private int selectedGraphIndex = -1;
	
	/** graph model listener list */
	private MGraphModelEventMultiCaster graphModelEventMultiCaster;

	/* ************************************************************************
	 * GraphModelListenerDecl
	 * **********************************************************************
	 */
	public void addMGraphModelListener(MGraphModelListener listener)
	{
		// The caster is created on first registration, so every fire method has to allow for it
		// being null.
		if (graphModelEventMultiCaster == null)
		{
			graphModelEventMultiCaster = new MGraphModelEventMultiCaster();
		}
			
		graphModelEventMultiCaster.addGraphModelListener(listener);
	}
	
	public void removeMGraphModelListener(MGraphModelListener listener)
	{
		if (graphModelEventMultiCaster == null)
		{
			return;
		}
		graphModelEventMultiCaster.removeGraphModelListener(listener);
	}
	
	/**
	 * Reports the last graph and its index, so this is correct only right after a graph has been
	 * appended at the end.
	 */
	protected void fireGraphAdded()
	{
		if (graphModelEventMultiCaster != null)
		{
			graphModelEventMultiCaster.graphAdded(
				new MGraphEvent(
					this, 
					getGraphAt(getGraphCount()-1), 
					getGraphCount()-1,
					selectedGraphIndex));
		}
	}
	
	protected void fireGraphRemoved(MGraph graph, int index)
	{
		if (graphModelEventMultiCaster != null)
		{
			graphModelEventMultiCaster.graphRemoved(
				new MGraphEvent(
					this,
					graph,
					index,
					selectedGraphIndex));
		}
	}
	
	protected void fireSelectedGraphChanged(int oldSelectedGraphIndex)
	{
		if (graphModelEventMultiCaster != null)
		{
			graphModelEventMultiCaster.selectedGraphChanged(
				new MGraphEvent(
					this, 
					getSelectedGraph(), 
					oldSelectedGraphIndex,
					selectedGraphIndex));
		}
	}

	/* ************************************************************************
	 * Add and remove.
	 * **********************************************************************
	 */
	
	/**
	 * Adds a MGraph to the model. A graph already in the model is moved
	 * to the end.
	 */	
	public void addGraph(MGraph g)
	{
		if (g == null)
		{
			return;
		}
		
		int indexOfNewGraph = indexOf(g);
		int oldIndex = selectedGraphIndex;
		// Appending before removing means g is briefly listed twice; removeGraph(g) drops the
		// first (old) copy and leaves g at the end for fireGraphAdded. Example: [A,B,C] with B
		// selected, addGraph(A) gives [B,C,A] with B still selected at index 0.
		graphData.add(g);
		if (indexOfNewGraph >= 0)
		{
			removeGraph(g);
			// adjust the selected index for the removal of the the graph.
			if (indexOfNewGraph < oldIndex)
			{
				selectedGraphIndex = oldIndex - 1;
			}
			else if (indexOfNewGraph == oldIndex)
			{
				// The moved graph is selected again at its new, last position, firing a selection
				// event after the deselection from the removal and after the graph is added.
				fireGraphAdded();
				setSelectedGraph(getGraphCount()-1);
				return;
			}
		}
		
		fireGraphAdded();
	}

	/**
	 * Removes a MGraph from the model. 
	 */
	public void removeGraph(int i)
	{
		// An index out of range throws here, before the selection or the list changes.
		MGraph graph = getGraphAt(i);
		// The graph leaves the list first, so the selection event below reports the graph now
		// selected; graphRemoved follows with the graph's old index.
		graphData.remove(i);

		// deselect this graph
		if (i == selectedGraphIndex)
		{
			setSelectedGraph(-1);
		}
		// otherwise shift the selected index down past the removed graph
		else if (selectedGraphIndex > i)
		{
			setSelectedGraph(selectedGraphIndex - 1);
		}
		
		fireGraphRemoved(graph, i);
	}

	/**
	 * Removes a MGraph from the model. 
	 */
	public void removeGraph(MGraph graph)
	{
		int index = graphData.indexOf(graph);
		
		if (index == -1)
		{
			return;
		}
		
		removeGraph(index);
	}
	
	/**
	 * clears all the graphs from the model.
	 */
	public void removeAllGraphs()
	{
		// After deselecting, no removal below matches or precedes the selection, so only one
		// selection event fires. Walking from the end keeps the remaining indices valid.
		setSelectedGraph(-1);
		for (int i = getGraphCount()-1; i >= 0; i--)
		{
			removeGraph(i);
		}
	}


	/* ************************************************************************
	 * Retrieval.
	 * **********************************************************************
	 */
	/**
	 * gets the number of graphs the model contains.
	 */
	public int getGraphCount()
	{
		return graphData.size();
	}

	public String getGraphName(int index)
	{
		return getGraphAt(index).getName();
	}

	/**
	 * gets the MGraph at the given index.
	 */
	public MGraph getGraphAt(int index)
	{
		return (MGraph) graphData.get(index);
	}

	/**
	 * This is the internal Vector itself; changes made through it fire no events and do not adjust
	 * the selection.
	 */
	public Vector getAllGraphs()
	{
		return graphData;
	}


	public int indexOf(MGraph graph)
	{
		return graphData.indexOf(graph);
	}

	/* ************************************************************************
	 * MiscAccessors
	 * **********************************************************************
	 */
	
	public MGraph getSelectedGraph()
	{
		if (selectedGraphIndex != -1)
		{
			return (MGraph) graphData.get(selectedGraphIndex);
		}
		
		return null;
	}

	public int getSelectedGraphIndex()
	{
		return selectedGraphIndex;
	}

	/**
	 * Indices below -1 become -1 (no selection); an index at or past the end throws. The change
	 * event fires even if the index is unchanged.
	 */
	public void setSelectedGraph(int selectedGraphIndex)
	{
		int oldSelectedGraphIndex = this.selectedGraphIndex;
		
		if (selectedGraphIndex >= graphData.size())
		{
			throw new IllegalArgumentException("parameter - index >= graphData.size()"
					+ " (" + selectedGraphIndex + " >= " + graphData.size() + ").");
		}
		
		if (selectedGraphIndex < -1)
		{
			selectedGraphIndex = -1;
		}

		this.selectedGraphIndex = selectedGraphIndex;
		
		fireSelectedGraphChanged(oldSelectedGraphIndex);
	}
	
	public void setSelectedGraph(MGraph graph)
	{
		// A graph not in the model leaves the selection untouched and fires nothing.
		int selectedGraphIndex = indexOf(graph);
		
		if (selectedGraphIndex == -1)
		{
			return;
		}
		
		setSelectedGraph(selectedGraphIndex);
	}

	/* ************************************************************************
	 * Serializable.
	 * **********************************************************************
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException
	{
		// Only the graphs and the selected index are written, in the order readObject reads them;
		// listeners are not, so a read model starts with none.
		try 
		{
			oos.writeObject(graphData);
			oos.writeInt(selectedGraphIndex);
		} 
		catch (IOException e) 
		{
			// Errors are printed and then rethrown, so the caller sees a failed write.
			U.printException(e,
							DEBUG_CLASSNAME,
							"writeObject", 
							"Could not Serialize the " 
								+ DEBUG_CLASSNAME);
			throw e;
		}
	}

	private void readObject(ObjectInputStream ois) throws IOException
	{
		try
		{
			// Field initializers do not run on deserialization, so a failed read is rethrown
			// rather than leaving graphData null and the selected index 0.
			graphData = (Vector) ois.readObject();
			selectedGraphIndex = ois.readInt();
		}
		catch (Exception e)
		{
			U.printException(e,
							DEBUG_CLASSNAME,
							"writeObject",
							"Could not Serialize the " 
								+ DEBUG_CLASSNAME);
			throw MAbstractGraph.asIOException(e, e.toString());
		}
	}
}
