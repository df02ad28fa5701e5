/*
 * Button editor for the graph colour. Its background shows the current colour. A click opens a
 * colour chooser seeded with that colour, and a confirmed choice becomes an undoable edit.
 * editablePropertyChanged repaints the button and the graph when an edit or its undo is applied.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents;

import ca.ualberta.phys.meltp.mswing.MJButton;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphEditableProperties;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mutil.mundo.MUndoManager;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

public class MColorEditorComponent extends MPropertyEditorComponent {

	MJButton btnColor = new MJButton();

	public MColorEditorComponent(MGraphEditableProperties props, MUndoManager undoManager, MJGraphPanel graphPanel){
		// 2 is the graph color property
		super("Color", PROPERTY_COLOR, undoManager, graphPanel);

		setEditableProperties(props);

		btnColor.addActionListener(
				new ActionListener(){
					public void actionPerformed(ActionEvent evt){
						// Clicks only act while the button is on screen.
						if(btnColor.isShowing()){
							action();
						}
					}
				}
		);

		btnColor.setText("Color");
		add(btnColor);
	}

	final void action(){
		if(editableProperties == null) return;
		Color oldValue = (Color)editableProperties.getProperty(PROPERTY_COLOR);
		// showDialog returns null when the dialog is cancelled, and that case records no edit.
		Color newValue = JColorChooser.showDialog(this, "Graph Color", oldValue);

		if(newValue != null){
			editSupport.addUndoable(newValue, oldValue);
		}
	}

	public void setEditableProperties(MGraphEditableProperties props){

		this.editableProperties = props;

		if(editableProperties != null){

			Color color = (Color)editableProperties.getProperty(PROPERTY_COLOR);

			editSupport.setInitialValue(color);

			// The button background serves as the colour preview and is updated on load and on
			// every applied change.
			btnColor.setBackground(color);
		}
	}

	public void editablePropertyChanged(Object newValue, Object oldValue){
		Color c = (Color)newValue;

		// Only the preview and the graph are refreshed here; no edit is recorded.
		btnColor.setBackground(c);

		graphPanel.repaintGraph();
	}

	public String getPresentationName(){
		return "Color Change";
	}

	public String getUndoPresentationName(){
		return "Undo Color Change";
	}

	public String getRedoPresentationName(){
		return "Redo Color Change";
	}

	public void setEnabled(boolean b){
		// Disabling the button blocks opening the chooser.
		btnColor.setEnabled(b);
	}
}
