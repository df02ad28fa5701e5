/*
 * Text-field editor for the graph's function string. Enter or focus loss calls action(), which
 * records an undoable edit only when the text differs from the oldValue snapshot. That snapshot is
 * taken on focus gain, on load and on every applied change, so passing focus through the field or
 * replaying an undo adds no edit. Applied changes rewrite the text and repaint the graph.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents;

import ca.ualberta.phys.meltp.mswing.MJTextField;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphEditableProperties;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mutil.mundo.MUndoManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

public class MFunctionEditorComponent extends MPropertyEditorComponent {

	MJTextField fldFunction = new MJTextField("", 10);
	/**
	 * Text snapshot used to detect whether the user actually changed the function.
	 */
	String oldValue;

	public MFunctionEditorComponent(MGraphEditableProperties props, MUndoManager undoManager, MJGraphPanel graphPanel){
		// 512 is the function property
		super("Function", PROPERTY_FUNCTION, undoManager, graphPanel);

		setEditableProperties(props);

		fldFunction.addActionListener(
				new ActionListener(){
					public void actionPerformed(ActionEvent evt){
						if(fldFunction.isShowing()){
							action();
						}
					}
				}
		);

		fldFunction.addFocusListener(
				new FocusAdapter(){
					public void focusGained(FocusEvent evt){
						// Snapshot taken on focus gain, so focusing in and out without typing
						// records nothing.
						oldValue = fldFunction.getText();
					}

					public void focusLost(FocusEvent evt){
						if(fldFunction.isShowing()){
							action();
						}
					}
				}
		);

		add(fldFunction);
	}

	final void action(){
		// Text unchanged since focus was gained or the editor last set it records no edit.
		if(editableProperties == null || fldFunction.getText().equals(oldValue)) return;

		// This local shadows the snapshot field and holds the stored function, which is the value
		// undo restores.
		Object oldValue = editableProperties.getProperty(PROPERTY_FUNCTION);
		String newValue = fldFunction.getText();

		editSupport.addUndoable(newValue, oldValue);
	}

	public void setEditableProperties(MGraphEditableProperties props){
		this.editableProperties = props;

		if(editableProperties != null){

			String func = (String)editableProperties.getProperty(PROPERTY_FUNCTION);

			editSupport.setInitialValue(func);

			fldFunction.setText(func);
			// Matching the snapshot to the loaded text keeps an immediate focus loss from
			// recording an edit.
			oldValue = func;
		}
	}

	public void editablePropertyChanged(Object newValue, Object oldValue){

		String newFunction = (String)newValue;

		fldFunction.setText(newFunction);
		// Resynchronising the snapshot after undo or redo keeps the next focus loss from recording
		// that change again.
		this.oldValue = newFunction;

		graphPanel.repaintGraph();
	}

	public String getPresentationName(){
		return "Function Change";
	}

	public String getUndoPresentationName(){
		return "Undo Function Change";
	}

	public String getRedoPresentationName(){
		return "Redo Function Change";
	}

	public void setEnabled(boolean b){
		// Unlike the bounds and coarseness editors, this disables the field outright instead of
		// only making it read-only.
		fldFunction.setEnabled(b);
	}
}
