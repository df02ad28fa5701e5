/*
 * Text-field editor for the graph's coarseness, wired the same way as the bounds editor. Enter or
 * focus loss calls action(), which skips text that still matches the snapshot. It parses the value
 * and warns when the X range divided by it exceeds 2500 points, then records an undoable Double
 * edit. setValue, focus gain and applied changes keep the shared oldValue snapshot current.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents;

import ca.ualberta.phys.meltp.mswing.MJOptionPane;
import ca.ualberta.phys.meltp.mswing.MJTextField;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphEditableProperties;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mutil.mundo.MUndoManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

public class MCoarsenessEditorComponent extends MPropertyEditorComponent {


	/**
	 * Built with this component so that its listeners can update oldValue and call action().
	 */
	EditorTextField txtValue = new EditorTextField(this);
	String oldValue;

	public MCoarsenessEditorComponent(MGraphEditableProperties props, MUndoManager undoManager, MJGraphPanel graphPanel){
		super("Coarseness", PROPERTY_COARSENESS, undoManager, graphPanel);

		setEditableProperties(props);

		add(txtValue);
	}

	final void action(){
		if(editableProperties == null) return;
		// Nothing is recorded when the text still matches its snapshot from focus gain or setValue.
		if(txtValue.getText().equals(oldValue))	return;

		// This local shadows the text snapshot and holds the stored coarseness, which is the undo
		// target.
		Object oldValue = editableProperties.getProperty(editProperty);
		// Unparseable text falls back to the last value passed to setValue.
		double value = txtValue.getValue();
		
		try{
			// 8 is the minimum bound, 16 the maximum bound
			Number minBound = (Number)editableProperties.getProperty(PROPERTY_X_MIN_BOUND);

			Number maxBound = (Number)editableProperties.getProperty(PROPERTY_X_MAX_BOUND);

			// e.g. bounds 0 and 10 with coarseness 0.001 give 10000 points and warn, while 0.01
			// gives 1000 and does not; a value of 0 makes this double division Infinity, which
			// also warns.
			double d = (maxBound.doubleValue()-minBound.doubleValue())/value;
			
			// Any exception in this check, such as a missing or non-Number bound, skips only the
			// warning.
			if(d > 2500){
				
				MJOptionPane.showWarningDialog(txtValue,
						"The value you entered for the coarseness\n will result in a very larg set of data and may\n significantly hamper performance.");
			}
		} catch(Exception e){}	

		// The edit is recorded whether or not the warning was shown.
		editSupport.addUndoable(new Double(value), oldValue);
	}

	public void setEditableProperties(MGraphEditableProperties props){
		this.editableProperties = props;

		if(editableProperties != null){

			Double prop = (Double)editableProperties.getProperty(editProperty);

			editSupport.setInitialValue(prop);

			// Resets the snapshot with the text, so leaving the field without typing records
			// nothing.
			txtValue.setValue(prop);
		}
	}

	public void setEnabled(boolean b){
		// Toggles editability rather than enabling, as the bounds editor also does.
		txtValue.setEditable(b);
	}

	public void editablePropertyChanged(Object newValue, Object oldValue){
		Double n = (Double)newValue;

		// Refreshes the text, the snapshot and the fallback together, so showing an undo does not
		// record a new edit.
		txtValue.setValue(n);

		graphPanel.repaintGraph();
	}

	public String getPresentationName(){
		return "Coarseness Change";
	}

	public String getUndoPresentationName(){
		return "Undo Coarseness Change";
	}

	public String getRedoPresentationName(){
		return "Redo Coarseness Change";
	}

	static class EditorTextField extends MJTextField{
		final MCoarsenessEditorComponent owner;

		double defaultValue;

		public EditorTextField(final MCoarsenessEditorComponent parent){
			owner = parent;

			addActionListener(
					new ActionListener(){
						public void actionPerformed(ActionEvent evt){
							if(isShowing()){
								owner.action();
							}
						}
					}
			);

			addFocusListener(
					new FocusAdapter(){
						public void focusGained(FocusEvent evt){
							// The text at focus gain becomes the snapshot that action() compares
							// against.
							owner.oldValue = getText();
						}

						public void focusLost(FocusEvent evt){
							if(isShowing()){
								owner.action();
							}
						}
					}
			);
		}

		public void setValue(double num){
			owner.txtValue.setText(num+"");
			// The snapshot is taken from the field's own text so that the two strings compare
			// equal in action().
			owner.oldValue = owner.txtValue.getText();

			defaultValue = num;
		}

		public double getValue(){

			try{

				// e.g. an empty field throws, and the last set value is returned instead.
				return Double.parseDouble(owner.txtValue.getText());

			} catch(Exception e){
	
				return defaultValue;
			}
		}
	}
}
