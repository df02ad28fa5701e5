/*
 * Text-field editor for the minimum or maximum X bound. Enter or focus loss calls action(). It
 * returns early if the text still matches the stored snapshot. Otherwise it parses the number,
 * falling back to the last value set. It warns when the new bound lies more than 2500 coarseness
 * steps beyond the current one, then records an undoable Double edit. The component and its nested
 * field share the oldValue snapshot: focus gain and setValue write it, and action() reads it.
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

public class MBoundsEditorComponent extends MPropertyEditorComponent {

	/**
	 * The field gets this component so that its listeners can call action() and write the oldValue
	 * snapshot.
	 */
	EditorTextField txtValue = new EditorTextField(this);
	String oldValue;

	public MBoundsEditorComponent(MGraphEditableProperties props, MUndoManager undoManager, MJGraphPanel graphPanel, int prop){
		super("Bounds", prop, undoManager, graphPanel);
		
		// 8 is the minimum bound, 16 the maximum bound
		if(prop == PROPERTY_X_MIN_BOUND){

			compLabel.setText("Minimum X");

		} else if(prop == PROPERTY_X_MAX_BOUND){

			compLabel.setText("Maximum X");
		}

		setEditableProperties(props);

		add(txtValue);
	}

	final void action(){

		if(editableProperties == null) return;
		// Nothing is recorded when the text still matches its snapshot from focus gain or setValue.
		if(txtValue.getText().equals(oldValue))	return;

		// This local shadows the text snapshot; it holds the property's stored value, which is the
		// undo target.
		Object oldValue = editableProperties.getProperty(editProperty);
		// Text that cannot be parsed gives the field's defaultValue, which is the last number
		// passed to setValue.
		double value = txtValue.getValue();

		// The size warning only applies to the two X-bound properties; any other prop skips
		// straight to recording the edit.
		if((editProperty == PROPERTY_X_MIN_BOUND || editProperty == PROPERTY_X_MAX_BOUND)){

			try{
				// A missing or non-Number bound or coarseness throws inside this try, and the
				// empty catch only skips the warning.
				Number bound = (Number)editableProperties.getProperty(
						editProperty == PROPERTY_X_MIN_BOUND ? PROPERTY_X_MIN_BOUND : PROPERTY_X_MAX_BOUND);

				// 65536 is the graph coarseness
				Number coarseness = (Number)editableProperties.getProperty(PROPERTY_COARSENESS);
				double d;

				if(editProperty == PROPERTY_X_MIN_BOUND){
					// d counts coarseness steps added beyond the current bound, e.g. bound 0, new
					// value -10 and coarseness 0.004 give (0 - (-10)) / 0.004 = 2500, which does
					// not warn, while -10.004 does.
					d = (bound.doubleValue()-value)/coarseness.doubleValue();
				} else {
					d = (value-bound.doubleValue())/coarseness.doubleValue();
				}

				// The warning is advisory only; the edit is recorded afterwards in either case.
				if(d > 2500){

					MJOptionPane.showWarningDialog(txtValue,
							"The value you entered  will result" +
							"\n in a very large set of data and may significantly" +
							"\n hamper performance.");
				}
			} catch(Exception e){}
		}

		// The new bound is boxed as a Double to match the Double cast in setEditableProperties and
		// editablePropertyChanged.
		editSupport.addUndoable(new Double(value), oldValue);
	}

	public void setEditableProperties(MGraphEditableProperties props){
		this.editableProperties = props;

		if(editableProperties != null){

			Double prop = (Double)editableProperties.getProperty(editProperty);

			editSupport.setInitialValue(prop);

			// setValue also resets the text snapshot, so a focus loss straight after loading
			// records nothing.
			txtValue.setValue(prop);
		}
	}

	public void setEnabled(boolean b){
		// Only toggles editability, so the field stays enabled and keeps its focus listeners.
		txtValue.setEditable(b);
	}

	public void editablePropertyChanged(Object newValue, Object oldValue){
		Double n = (Double)newValue;

		// Going through setValue refreshes both the snapshot and the fallback value, so the next
		// focus loss does not record the undo or redo a second time.
		txtValue.setValue(n);

		graphPanel.repaintGraph();
	}

	public String getPresentationName(){
		return "Bound Change";
	}

	public String getUndoPresentationName(){
		return "Undo Bound Change";
	}

	public String getRedoPresentationName(){
		return "Redo Bound Change";
	}

	/**
	 * A static nested class that reaches the component's text and snapshot only through owner.
	 */
	static class EditorTextField extends MJTextField {

		final MBoundsEditorComponent owner;

		double defaultValue;

		public EditorTextField(final MBoundsEditorComponent parent){
			owner = parent;

			addActionListener(
					new ActionListener(){
						public void actionPerformed(ActionEvent evt){
							// The field only acts while it is shown, so hidden focus changes and
							// actions record nothing.
							if(isShowing()){
								owner.action();
							}
						}
					}
			);

			addFocusListener(
					new FocusAdapter(){
						public void focusGained(FocusEvent evt){
							// Taking a text snapshot on focus gain lets action() skip a plain
							// focus-in and focus-out with no typing.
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

		/**
		 * e.g. setValue(2.5) sets the text to "2.5", sets the snapshot to the same string and sets
		 * the parse fallback to 2.5.
		 */
		public void setValue(double num){
			owner.txtValue.setText(num+"");
			owner.oldValue = owner.txtValue.getText();

			defaultValue = num;
		}

		public double getValue(){

			try{

				// e.g. "abc" throws NumberFormatException and returns defaultValue.
				return Double.parseDouble(owner.txtValue.getText());

			} catch(Exception e){

				return defaultValue;
			}
		}

	}
}
