/*
 * Combo box editor for one axis-data property, X or Y. Its choices come from the matching
 * axis-data collection property. The constructor maps the edited property to that collection
 * property and to a label, then loads the current values. A user selection becomes an undoable
 * edit through editSupport. editablePropertyChanged shows an applied change again without firing
 * an action, then repaints the graph.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents;

import ca.ualberta.phys.meltp.mswing.MJComboBox;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphConstants;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphEditableProperties;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mutil.mundo.MUndoManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

public class MAxisDataEditorComponent extends MPropertyEditorComponent implements MGraphConstants{
	
	/**
	 * Set only when prop is the X or Y axis-data property; for any other prop it keeps its default
	 * of 0.
	 */
	protected int axisDataCollectionType;
	
	MJComboBox cboAxisData = new MJComboBox();
	
	public MAxisDataEditorComponent(MGraphEditableProperties props, MUndoManager undoManager, MJGraphPanel graphPanel, int prop){
		super("Axis Data", prop, undoManager, graphPanel);
		
		// 4096 / 8192 are the X / Y axis data, 16384 / 32768 their collections
		if(prop == PROPERTY_X_AXIS_DATA){
			axisDataCollectionType = PROPERTY_X_AXIS_DATA_COLLECTIONS;
			compLabel.setText("X Axis Data");
		}
		
		if(prop == PROPERTY_Y_AXIS_DATA){
			axisDataCollectionType = PROPERTY_Y_AXIS_DATA_COLLECTIONS;
			compLabel.setText("Y Axis Data");
		}
		
		setEditableProperties(props);

		cboAxisData.addActionListener(
				new ActionListener(){
					public void actionPerformed(ActionEvent evt){
						// Selections are only acted on while the combo box is on screen, so model
						// changes made while it is hidden record nothing.
						if(cboAxisData.isShowing()){
							action();
						}
					}
				}
		);
		
		add(cboAxisData);
	}
	
	/**
	 * Takes the property's stored value as the old value and the combo box selection as the new
	 * one, and hands both to editSupport.
	 */
	final void action(){
		if(editableProperties == null) return;
		
		Object oldValue = editableProperties.getProperty(editProperty);
		Object newValue = cboAxisData.getSelectedItem();
		
		editSupport.addUndoable(newValue, oldValue);
	}
	
	public void setEditableProperties(MGraphEditableProperties props){
		this.editableProperties = props;
		
		if(editableProperties != null){
			
			Object prop = editableProperties.getProperty(editProperty);
			
			// The undo support gets the starting value before the combo box is filled.
			editSupport.setInitialValue(prop);
			
			DefaultComboBoxModel model;

			Vector axisDataCollection = getAxisDataCollection();
			
			if(axisDataCollection != null){
				model = new DefaultComboBoxModel(axisDataCollection);
			} else {
				// With no collection, the model holds just the current value, even if that value
				// is null.
				model = new DefaultComboBoxModel(new Object[] {prop});
			}
			
			cboAxisData.setModel(model);
			
			if(prop != null){
				// A current value that is missing from the collection is appended so it can still
				// be selected, e.g. collection [a, b] with current c becomes [a, b, c] with c
				// selected.
				if(model.getIndexOf(prop) == -1){
					model.addElement(prop);
				}
				
				// The NoActionEvent setters keep the load from calling action() and recording an
				// edit.
				cboAxisData.setSelectedItemNoActionEvent(prop);
				
			} else {
				
				// A null property value leaves nothing selected.
				cboAxisData.setSelectedIndexNoActionEvent(-1);
			}
		}
	}
	
	public void editablePropertyChanged(Object newValue, Object oldValue){
		// Uses the no-event setter, so showing an undo or redo does not record another edit.
		cboAxisData.setSelectedItemNoActionEvent(newValue);
		
		graphPanel.repaintGraph();
	}
	
	public String getPresentationName(){
		return "Style Change";
	}
		
	public String getUndoPresentationName(){
		return "Undo Style Change";
	}
		
	public String getRedoPresentationName(){
		return "Redo Style Change";
	}
	
	public void setEnabled(boolean b){
		cboAxisData.setEnabled(b);
	}
	
	public Vector getAxisDataCollection(){
		// Casts the collection property to Vector; the only caller in this class checks
		// editableProperties for null before calling.
		return (Vector)editableProperties.getProperty(axisDataCollectionType);
	}
}
