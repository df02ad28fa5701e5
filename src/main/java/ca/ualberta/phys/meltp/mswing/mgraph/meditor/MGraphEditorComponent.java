/*
 * builds a graph editor with the selected graph's property editors in the centre, a graph list on
 * the left, and a toolbar on top holding the list's controls and undo and redo commands. the list
 * is given this component, and selectedGraphChanged swaps the centre editor and moves a repaint
 * listener onto the newly selected graph. one undo manager is created here and shared with the
 * editor manager, so edits made through any property editor can be undone or redone from the
 * toolbar or keyboard.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.meditor;

import ca.ualberta.phys.meltp.mswing.MJComponent;
import ca.ualberta.phys.meltp.mswing.MJPropertyToolBar;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;
import ca.ualberta.phys.meltp.mutil.mundo.MUndoManager;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JToolBar;

/**
 * the master graph editor that presents the list of graphs beside an editor
 * for the selected graph, with a toolbar holding the list and undo/redo controls
 */
public class MGraphEditorComponent extends MJComponent
{
	MGraphListComponent listComp;
	MGraphEditorManager editorManager;
	/**
	 * passed to the editor manager, so every property editor records into this one history, which
	 * the undo and redo commands act on.
	 */
	MUndoManager undoManager = new MUndoManager();

	MPropertyGroup controlGroup = new MPropertyGroup();

	private Container editorComp;
	
	/**
	 * any property change on the selected graph repaints the list, so its entries reflect the
	 * graph's current state.
	 */
	PropertyChangeListener changeListener = new PropertyChangeListener()
	{
		public void propertyChange(PropertyChangeEvent event)
		{
			listComp.repaint();
		}
	};

	/**
	 * set only by selectedGraphChanged, so that method can remove the listener from the old graph
	 * before moving to the next one.
	 */
	private MGraph selectedGraph;
	
	public MGraphEditorComponent(MJGraphPanel graphPanel)
	{
		// with no graph, the centre shows the manager's prompt label.
		this(graphPanel,null);
	}
	
	public MGraphEditorComponent(MJGraphPanel graphPanel, MGraph graph)
	{
		editorManager = new MGraphEditorManager(undoManager,graphPanel);
		// for a null graph this is a prompt label rather than a box of property editors.
		editorComp = editorManager.getEditorForGraph(graph);
		
		// must come before createUndoControlGroup, which registers keystrokes on listComp and
		// would fail on a null field if called first.
		listComp = new MGraphListComponent(graphPanel.getModel(), this, graph);
		controlGroup.addPropertyItem(listComp.createControlGroup());
		controlGroup.addPropertyItem(createUndoControlGroup());
		// the toolbar shows the list's controls followed by the undo group, in the order they were
		// added to controlGroup.
		JToolBar toolBar = new MJPropertyToolBar(controlGroup);
		toolBar.setFloatable(false);
		
		add(editorComp, BorderLayout.CENTER);
		add(listComp, BorderLayout.WEST);
		add(toolBar, BorderLayout.NORTH);
	}

	/**
	 * builds undo and redo commands as a toolbar group and also binds their keystrokes on the
	 * list.
	 */
	private MPropertyGroup createUndoControlGroup()
	{
		MPropertyCommand undo = new UndoCommand(this);
		MPropertyCommand redo = new RedoCommand(this);
		// WHEN_IN_FOCUSED_WINDOW lets the keystrokes work wherever focus is in the window, not
		// only when the list has focus.
		listComp.registerKeyboardAction(undo, undo.getKeyStroke(), 
		                                JComponent.WHEN_IN_FOCUSED_WINDOW);
		listComp.registerKeyboardAction(redo, redo.getKeyStroke(), 
		                                JComponent.WHEN_IN_FOCUSED_WINDOW);
		MPropertyGroup ctrlGroup = new MPropertyGroup();
		ctrlGroup.addPropertyItem(undo);
		ctrlGroup.addPropertyItem(redo);
		return ctrlGroup;
	}
	
	/**
	 * a null graph shows the prompt label and leaves no graph listened to.
	 */
	void selectedGraphChanged(MGraph graph)
	{
		if (selectedGraph != null)
			selectedGraph.removePropertyChangeListener(changeListener);
			
		// the old editor is taken out before the new one is added, so only one editor occupies the
		// centre.
		remove(editorComp);
		editorComp = editorManager.getEditorForGraph(graph);
		add(editorComp);
		
		if (graph != null)
			graph.addPropertyChangeListener(changeListener);
		selectedGraph = graph;
		// relays out the container so the swapped editor is shown.
		validate();
	}

	public MUndoManager getUndoManager()
	{
		return undoManager;
	}

	/**
	 * static nested class that holds the editor component explicitly; any exception from undo is
	 * printed to standard output and the action ends without rethrowing.
	 */
	private static class UndoCommand extends MPropertyCommand
	{
		final MGraphEditorComponent editorComponent;

		public UndoCommand(MGraphEditorComponent gec)
		{
			super(MPropertyConstants.DESCRIPTOR_UNDO);
			editorComponent = gec;
		}

		public void actionPerformed(ActionEvent event)
		{
			try
			{
				editorComponent.undoManager.undo();
			}
			catch (Exception ex)
			{
				System.out.println("MGraphEditorComponent:  Could Not Undo - " +
				                   ex.getMessage());
			}
		}
	}

	/**
	 * same as the undo command, but steps forward through the shared history.
	 */
	private static class RedoCommand extends MPropertyCommand
	{
		final MGraphEditorComponent editorComponent;

		public RedoCommand(MGraphEditorComponent gec)
		{
			super(MPropertyConstants.DESCRIPTOR_REDO);
			editorComponent = gec;
		}

		public void actionPerformed(ActionEvent event)
		{
			try
			{
				editorComponent.undoManager.redo();
			}
			catch (Exception ex)
			{
				System.out.println("MGraphEditorComponent:  Could Not Redo - " +
				                   ex.getMessage());
			}
		}
	}
}
