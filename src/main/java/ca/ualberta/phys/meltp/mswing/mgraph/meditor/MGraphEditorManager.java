/*
 * turns a graph's editable properties into a vertical box of property editors. getEditorForGraph
 * reads the graph's user-editable property ids, fetches an editor for each, enables it to match
 * the property's enabled flag, and stacks them above trailing glue. editors are created lazily,
 * one per property kind, then reused for later graphs by retargeting them with
 * setEditableProperties, and all share the undo manager and graph panel given at construction. a
 * null graph yields a centred prompt label.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.meditor;

import ca.ualberta.phys.meltp.mswing.MJLabel;
import ca.ualberta.phys.meltp.mswing.mgraph.MEditableConstants;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphEditableProperties;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents.MAxisDataEditorComponent;
import ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents.MBoundsEditorComponent;
import ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents.MCoarsenessEditorComponent;
import ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents.MColorEditorComponent;
import ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents.MFunctionEditorComponent;
import ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents.MNameEditorComponent;
import ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents.MPropertyEditorComponent;
import ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents.MRendererEditorComponent;
import ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents.MSeedGraphEditorComponent;
import ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents.MVisiblityEditorComponent;
import ca.ualberta.phys.meltp.mutil.mundo.MUndoManager;

import java.awt.Container;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.SwingConstants;

/**
 * this class is used to spawn, and maintain editor components for various 
 * graphs
 */
public class MGraphEditorManager implements MEditableConstants
{
	/**
	 * each editor field stays null until its property is first requested, then is reused for every
	 * graph.
	 */
	MBoundsEditorComponent editorXMinBound;
	MBoundsEditorComponent editorXMaxBound;
	MAxisDataEditorComponent editorXAxisData;
	MAxisDataEditorComponent editorYAxisData;
	MColorEditorComponent editorColor;
	
	MRendererEditorComponent editorRenderer;
	MVisiblityEditorComponent editorVisibility;
	
	MFunctionEditorComponent editorFunction;
	MNameEditorComponent editorName;
	MSeedGraphEditorComponent editorSeedGraph;
	
	MCoarsenessEditorComponent editorCoarseness;
	
	/**
	 * handed to every editor created here, so all edits land in the caller's undo history.
	 */
	MUndoManager undoManager;
	MJGraphPanel graphPanel;
	
	public MGraphEditorManager(MUndoManager undo, MJGraphPanel jgp)
	{
		undoManager = undo;
		graphPanel = jgp;
	}
	
	public Container getEditorForGraph(MGraph graph)
	{
		// null means no graph is selected, so a prompt label is returned in place of editors.
		if (graph == null)
			return new MJLabel("Please Select A Graph To Edit", SwingConstants.CENTER);
			
		MGraphEditableProperties ep = graph.getEditableProperties();
		// the order of ids here fixes the top-to-bottom order of the editors in the box.
		int[] editableProperties = ep.getUserEditablePropertyList(); 
		int i, l = editableProperties.length;
		
		Container container = new Box(BoxLayout.Y_AXIS);
		
		for (i = 0; i < l; i++)
		{
			// ids without an editor come back null and are skipped, so the box can hold fewer
			// editors than there are ids.
			MPropertyEditorComponent editor = getEditorForProperty(editableProperties[i],ep);
			if (editor != null)
			{
				// a disabled property keeps its editor visible but turned off.
				editor.setEnabled(ep.isPropertyEnabled(editableProperties[i]));
				container.add(editor);
			}
		}

		// the glue takes any spare vertical space, keeping the editors packed at the top of the
		// box.
		container.add(Box.createGlue());
		
		// a new box is built on every call, but the editors in it are shared; adding a Swing
		// component to a new container removes it from its old one, so only the most recently
		// built box holds them.
		return container;
	}
	
	/**
	 * returns the shared editor for the given property id, updated to edit the
	 * given properties, or null if the property has no editor
	 */
	public MPropertyEditorComponent getEditorForProperty(int propertyId, MGraphEditableProperties ep)
	{
		// every case creates its editor on first use and then calls setEditableProperties on each
		// call, which points a reused editor at the current graph's properties.
		switch (propertyId)
		{
		case PROPERTY_COLOR: // color
			if (editorColor == null)
				editorColor = new MColorEditorComponent(ep,undoManager,graphPanel);
			editorColor.setEditableProperties(ep);
			return editorColor;
			
		// min and max bounds use one editor class but separate instances, told apart by the
		// property id passed at creation.
		case PROPERTY_X_MIN_BOUND: // x minimum bound
			if (editorXMinBound == null)
				editorXMinBound = new MBoundsEditorComponent(ep,undoManager,graphPanel,PROPERTY_X_MIN_BOUND);
			editorXMinBound.setEditableProperties(ep);
			return editorXMinBound;
		case PROPERTY_X_MAX_BOUND: // x maximum bound
			if (editorXMaxBound == null)
				editorXMaxBound = new MBoundsEditorComponent(ep,undoManager,graphPanel,PROPERTY_X_MAX_BOUND);
			editorXMaxBound.setEditableProperties(ep);
			return editorXMaxBound;

		case PROPERTY_RENDERER: // renderer
			if (editorRenderer == null)
				editorRenderer = new MRendererEditorComponent(ep,undoManager,graphPanel);
			editorRenderer.setEditableProperties(ep);
			return editorRenderer;
		case PROPERTY_VISIBLE: // visibility
			if (editorVisibility == null)
				editorVisibility = new MVisiblityEditorComponent(ep,undoManager,graphPanel);
			editorVisibility.setEditableProperties(ep);
			return editorVisibility;

		case PROPERTY_FUNCTION: // function
			if (editorFunction == null)
				editorFunction = new MFunctionEditorComponent(ep,undoManager,graphPanel);
			editorFunction.setEditableProperties(ep);
			return editorFunction;
		case PROPERTY_SEED_GRAPH: // seed graph
			if (editorSeedGraph == null)
				editorSeedGraph = new MSeedGraphEditorComponent(ep,undoManager,graphPanel);
			editorSeedGraph.setEditableProperties(ep);
			return editorSeedGraph;

		case PROPERTY_NAME: // name
			if (editorName == null)
				editorName = new MNameEditorComponent(ep,undoManager,graphPanel);
			editorName.setEditableProperties(ep);
			return editorName;

		// as with bounds, x and y axis data each get their own instance of the same editor class,
		// keyed by property id.
		case PROPERTY_X_AXIS_DATA: // x axis data
			if (editorXAxisData == null)
				editorXAxisData = new MAxisDataEditorComponent(ep,undoManager,graphPanel,PROPERTY_X_AXIS_DATA);
			editorXAxisData.setEditableProperties(ep);
			return editorXAxisData;
		case PROPERTY_Y_AXIS_DATA: // y axis data
			if (editorYAxisData == null)
				editorYAxisData = new MAxisDataEditorComponent(ep,undoManager,graphPanel,PROPERTY_Y_AXIS_DATA);
			editorYAxisData.setEditableProperties(ep);
			return editorYAxisData;
			
		case PROPERTY_COARSENESS: // coarseness
			if (editorCoarseness == null)
				editorCoarseness = new MCoarsenessEditorComponent(ep,undoManager,graphPanel);
			editorCoarseness.setEditableProperties(ep);
			return editorCoarseness;
		}
		
		// reached for any id not handled above; the caller skips the null.
		return null;
	}
}
