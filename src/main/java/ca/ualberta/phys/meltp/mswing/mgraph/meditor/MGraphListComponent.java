/*
 * Shows the graphs of one MGraphModel in a scrolling JList and turns selection, creation and
 * removal of graphs into MCommandEdit objects run through the editor component's undo manager. The
 * list model is kept in step with the graph model through the MGraphModelListener callbacks, and
 * selectedGraph holds the current selection, which only MSelectGraphCommandEdit changes. Each
 * route to a new selection, whether a list click, a model event or a create or undo, goes through
 * selectGraph, which drops requests for the graph already selected. The editor component is told
 * of each selection change, and the remove command is enabled only for a selected graph that
 * allows removal.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.meditor;

import ca.ualberta.phys.meltp.mswing.MJOptionPane;
import ca.ualberta.phys.meltp.mswing.MJScrollPane;
import ca.ualberta.phys.meltp.mswing.mgraph.MDifferentialGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MEditableConstants;
import ca.ualberta.phys.meltp.mswing.mgraph.MFunctionGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphModel;
import ca.ualberta.phys.meltp.mswing.mgraph.MIntegralGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphEvent;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphModelListener;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MGraphListCellRenderer;
import ca.ualberta.phys.meltp.mswing.mproperty.MNestedPropertyGroup;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;
import ca.ualberta.phys.meltp.mutil.mundo.MCommandEdit;
import ca.ualberta.phys.meltp.mutil.mundo.MUndoManager;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.undo.CannotUndoException;

/**
 * This class is a JScrollPane with the list of MGraphs in a specific
 * MGraphModel inside...
 */
public class MGraphListComponent extends MJScrollPane
		implements MPropertyConstants, MEditableConstants, MGraphModelListener {

	/**
	 * Starts with whatever graph the model already has selected.
	 */
	public MGraphListComponent(MGraphModel model,
			MGraphEditorComponent graphEditorComponent) {
		this(model, graphEditorComponent, model.getSelectedGraph());
	}

	public MGraphListComponent(MGraphModel graphModel,
			MGraphEditorComponent graphEditorComponent, MGraph selectedGraph) {
		super();
		this.graphModel = graphModel; 
		this.graphEditorComponent = graphEditorComponent;
		// Edits made here share the editor component's undo manager, so they sit in its history.
		this.undoManager = graphEditorComponent.getUndoManager();
		
		// add all the graphs to the listModel...
		for (int i = 0; i < graphModel.getGraphCount(); i++)
			listModel.addElement(graphModel.getGraphAt(i));
		
		// graphList and listModel come from field initializers, which run before this body, so
		// both already exist here.
		setViewportView(graphList);
		setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		setPreferredSize(new Dimension(120, 400));

		// add myself as a listener to the graphModel...
		graphModel.addMGraphModelListener(this);
		
		// add myself as a listener to the JList...
		graphList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				selectGraph((MGraph)graphList.getSelectedValue());
				// Reads selectedGraph after selectGraph has had the chance to update it; the
				// button is enabled only when a graph is selected and its editable properties
				// allow PROPERTY_REMOVE.
				removeCommand.setEnabled(selectedGraph != null &&
					selectedGraph.getEditableProperties().isPropertyEnabled(PROPERTY_REMOVE));
			}
		});
		
		// set the cell renderer...
		graphList.setCellRenderer(new MGraphListCellRenderer(MGraphListCellRenderer.LABEL_NAME));
		
		// Runs last, once the list is filled and the listeners are attached, so setSelectedValue
		// can find the graph. If selectedGraph is null, the field is already null and selectGraph
		// returns without notifying the editor.
		selectGraph(selectedGraph);
	}
	
	/**
	 * Select this graph from the graphlist.
	 */
	public void selectGraph(MGraph graph)
	{
		// check to see if its already the selected graph!
		if (selectedGraph == graph) {
			// This early return also stops recursion, because the list's selection listener calls
			// back into selectGraph after MSelectGraphCommandEdit changes the list.
			return;
		}
		
		undoManager.executeCommand(
			new MSelectGraphCommandEdit(graph, selectedGraph));
	}
	
	/**
	 * Get the graphlist!
	 */
	public JList getGraphlist()
	{
		return graphList;
	}
	
	/**
	 * Creates the list of controls and stuff...
	 */
	public MPropertyGroup createControlGroup()
	{									
		// The control group holds a nested "new" group with the three creation commands and then
		// the shared removeCommand instance, whose enabled state the list listener keeps current.
		MPropertyGroup controlGroup = new MPropertyGroup();
		
		MPropertyGroup newGroup = new MNestedPropertyGroup(
			new MPropertyCommand(MPropertyConstants.DESCRIPTOR_NEW));
		
		newGroup.addPropertyItem(new MNewFunctionGraphCommand(this));
		newGroup.addPropertyItem(new MNewIntegralGraphCommand(this));
		newGroup.addPropertyItem(new MNewDifferentialGraphCommand(this));
		
		controlGroup.addPropertyItem(newGroup);
		controlGroup.addPropertyItem(removeCommand);
		
		return controlGroup;
	}
	
	/**
	 * MGraphModelListener implementations
	 */
	 
	/**
	 * Called when a graph has been added to the model...
	 */
	public void graphAdded(MGraphEvent e) {
		listModel.addElement(e.getGraph());
	}
	
	/**
	 * Called when a graph has been removed from the model...
	 */
	public void graphRemoved(MGraphEvent e) {
		// DefaultListModel.removeElement does nothing if the graph is already gone, so a second
		// removal of the same graph is harmless.
		listModel.removeElement(e.getGraph());
	}
	
	/**
	 * Called when the selected graph has changed...
	 */
	public void selectedGraphChanged(MGraphEvent e) {
		// Model-driven selection takes the same path as a list click, so an event for the graph
		// already shown adds no edit.
		selectGraph(e.getGraph());
	}
	
	/**
	 ** SUBCLASSES FOR EDIT BUTTON
	 **/
	 
	/**
	 * Makes a new MFunctionGraph and adds it to the model...
	 */
	protected final static class MNewFunctionGraphCommand
			extends MPropertyCommand{
		final MGraphListComponent component;
		public MNewFunctionGraphCommand(MGraphListComponent component) {
			super(MPropertyConstants.DESCRIPTOR_NEW);
			this.component = component;
			setName("New Function Graph");
		}
		public void actionPerformed(ActionEvent e) {
			// The model is capped at ten graphs. With 9 graphs the new one is added, making 10,
			// and with 10 the warning is shown and nothing is created.
			if (component.graphModel.getGraphCount() >= 10) {
				MJOptionPane.showWarningDialog(
					component,
					"You have reached the maximum\nallowable number of graphs.");
				return;
			}
			MFunctionGraph newGraph = new MFunctionGraph();
			component.undoManager.executeCommand(
				component.new MNewGraphCommandEdit(newGraph));
		}
	}
	
	/**
	 * Makes a new MIntegralGraph and adds it on top of the selected graph...
	 */
	protected final static class MNewIntegralGraphCommand
			extends MPropertyCommand{
		final MGraphListComponent component;
		public MNewIntegralGraphCommand(MGraphListComponent component) {
			super(MPropertyConstants.DESCRIPTOR_NEW);
			this.component = component;
			setName("New Integral Graph");
		}
		public void actionPerformed(ActionEvent e) {
			if (component.graphModel.getGraphCount() >= 10) {
				MJOptionPane.showWarningDialog(
					component,
					"You have reached the maximum\nallowable number of graphs.");
				return;
			}
			// The new graph is built on whichever graph is selected at the moment of the click.
			MIntegralGraph newGraph = new MIntegralGraph(
				component.selectedGraph,
				true);
			component.undoManager.executeCommand(
				component.new MNewGraphCommandEdit(newGraph));
		}
	}
	
	/**
	 * Makes a new MDifferentialGraph and adds it on top of the selected
	 *	graph...
	 */
	protected final static class MNewDifferentialGraphCommand
			extends MPropertyCommand{
		final MGraphListComponent component;
		public MNewDifferentialGraphCommand(MGraphListComponent component) {
			super(MPropertyConstants.DESCRIPTOR_NEW);
			this.component = component;
			setName("New Differential Graph");
		}
		public void actionPerformed(ActionEvent e) {
			if (component.graphModel.getGraphCount() >= 10) {
				MJOptionPane.showWarningDialog(
					component,
					"You have reached the maximum\nallowable number of graphs.");
				return;
			}
			MDifferentialGraph newGraph = new MDifferentialGraph(
				component.selectedGraph,
				true);
			component.undoManager.executeCommand(
				component.new MNewGraphCommandEdit(newGraph));
		}
	}
	
	/** 
	 *Removes the selected graphs...
	 */
	protected final static class MRemoveGraphCommand
			extends MPropertyCommand{
		final MGraphListComponent component;
		public MRemoveGraphCommand(MGraphListComponent component) {
			super(MPropertyConstants.DESCRIPTOR_DELETE);
			this.component = component;
			setName("Remove Graph");
		}
		public void actionPerformed(ActionEvent e) {
			// Does nothing when no graph is selected.
			if (component.selectedGraph != null) {
				component.undoManager.executeCommand(component.new
					MRemoveGraphCommandEdit(component.selectedGraph));
			}
		}
	}
	
	/**
	 * Command edit for removing graphs
	 */
	protected final class MRemoveGraphCommandEdit
			extends MCommandEdit{
		MGraph removedGraph;
		int oldIndex;
		
		public MRemoveGraphCommandEdit(MGraph removedGraph) {
			super();
			this.removedGraph = removedGraph;
		}
		
		public boolean executeCommand() {
			// The index must be taken before removal, because afterwards indexOf returns -1.
			oldIndex = listModel.indexOf(removedGraph);
			graphModel.removeGraph(removedGraph);
			return true;
		}
		
		public void undo() throws CannotUndoException {
			graphModel.addGraph(removedGraph);
			// addGraph's event has appended the graph; move it back to where it was.
			listModel.removeElement(removedGraph);
			// Only the list order is restored here, not the graph model's. For example, with
			// [A,B,C], removing B records index 1, and undo appends B to give [A,C,B], then moves
			// it back to give [A,B,C].
			listModel.insertElementAt(removedGraph, oldIndex);
			selectGraph(removedGraph);
		}
		
		public String getPresentationName() {
			return "Graph Removed";
		}
		
		public String getUndoPresentationName() {
			return "Undo Graph Removed";
		}
		
		public String getRedoPresentationName() {
			return "Redo Graph Removed";
		}
	}
	
	/**
	 * Command edit for selecting graph...
	 */
	protected final class MSelectGraphCommandEdit extends MCommandEdit{
		MGraph oldValue;
		MGraph newValue;
		
		public MSelectGraphCommandEdit(MGraph newValue, MGraph oldValue) {
			super();
			this.oldValue = oldValue;
			this.newValue = newValue;
		}
		
		public boolean executeCommand() {
			// Returns without changing anything if this graph is already selected.
			if (selectedGraph == newValue) {
				return true;
			}
			
			// The field is set before the list changes, so the list listener's call to selectGraph
			// sees the graph as already selected and returns.
			selectedGraph = newValue;
			if (newValue == null) {
				// An index of -1 clears the list selection for a null graph.
				graphList.setSelectedIndex(-1);
			}
			else {
				// The second argument scrolls the list so the selected graph is visible.
				graphList.setSelectedValue(newValue, true);
			}
			graphEditorComponent.selectedGraphChanged(newValue);
			return true;
		}
		
		public void undo() throws CannotUndoException {
			// Restores the earlier selection the same way, including a cleared selection when
			// oldValue is null.
			selectedGraph = oldValue;
			if (oldValue == null) {
				graphList.setSelectedIndex(-1);
			}
			else {
				graphList.setSelectedValue(oldValue, true);
			}
			graphEditorComponent.selectedGraphChanged(oldValue);
		}
		
		public String getPresentationName() {
			return "Graph Selected";
		}
		
		public String getUndoPresentationName() {
			return "Undo Graph Selected";
		}
		
		public String getRedoPresentationName() {
			return "Redo Graph Selected";
		}
	}
	
	/**
	 * Command to add a graph ... 
	 */
	protected final class MNewGraphCommandEdit extends MCommandEdit{
		MGraph oldValue;
		MGraph newValue;
		
		public MNewGraphCommandEdit(MGraph newValue) {
			super();
			this.newValue = newValue;
		}
		
		public boolean executeCommand() {
			graphModel.addGraph(newValue);
			// Read after the add, because appending an element leaves the list's current selection
			// unchanged, so this is still the previous graph.
			oldValue = (MGraph)graphList.getSelectedValue();
			selectGraph(newValue);
			return true;
		}
		
		public void undo() throws CannotUndoException {
			// The earlier selection is restored before the new graph leaves the model.
			selectGraph(oldValue);
			graphModel.removeGraph(newValue);
			// Harmless if graphRemoved has already dropped the element.
			listModel.removeElement(newValue);
		}
		
		public String getPresentationName() {
			return "Graph Created";
		}
		
		public String getUndoPresentationName() {
			return "Undo Graph Created";
		}
		
		public String getRedoPresentationName() {
			return "Redo Graph Created";
		}
	}
	
	//Data
    protected DefaultListModel listModel = new DefaultListModel();
    /**
     * The JList shows listModel, which mirrors the graph model's contents through the listener
     * callbacks.
     */
    protected JList graphList = new JList(listModel);
    protected MGraphModel graphModel;
    /**
     * Starts null, and the constructor's final selectGraph call compares against this value.
     */
    protected MGraph selectedGraph = null;
    protected MUndoManager undoManager;
    protected MGraphEditorComponent graphEditorComponent;
    /**
     * One instance serves both the control group and the enabling logic in the list listener.
     */
    protected MRemoveGraphCommand removeCommand = new MRemoveGraphCommand(this);
}
