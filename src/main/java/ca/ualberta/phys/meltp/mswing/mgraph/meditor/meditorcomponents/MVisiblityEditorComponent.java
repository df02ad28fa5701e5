/*
 * Edits a graph's visible flag through a check box. A click while the box is showing calls action,
 * which wraps the box state in a Boolean and records it, together with the stored value, as an
 * undoable edit. Applying or undoing that edit sets the box from the value and repaints the graph.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents;

import ca.ualberta.phys.meltp.mswing.MJCheckBox;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphEditableProperties;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mutil.mundo.MUndoManager;

public class MVisiblityEditorComponent extends MPropertyEditorComponent {


    MJCheckBox cbxVisibility = new MJCheckBox("Visible");

    public MVisiblityEditorComponent(MGraphEditableProperties editProps,MUndoManager undo,MJGraphPanel panel) {
        super("Visible",PROPERTY_VISIBLE,undo,panel);

        setEditableProperties(editProps);

        cbxVisibility.addActionListener(new java.awt.event.ActionListener(){
            public void actionPerformed(java.awt.event.ActionEvent e){
                // Action events from a hidden editor are ignored, so they never add edits.
                if(cbxVisibility.isShowing())
                    action();
            }
        });

        add(cbxVisibility);
    }

    //using this method ensures undoable actions are redone in a consistent manner.
    final void action() {
        if(editableProperties == null) return;

        Object oldVal = editableProperties.getProperty(editProperty);
        Object newVal = new Boolean(cbxVisibility.isSelected());
        editSupport.addUndoable(newVal,oldVal);
    }


    public void setEditableProperties(MGraphEditableProperties editProps){
        editableProperties = editProps;
        if(editableProperties != null) {
            // The property must hold a Boolean; setSelected unboxes it, so a null value throws
            // NullPointerException here.
            Boolean value = (Boolean)editableProperties.getProperty(editProperty);
            editSupport.setInitialValue(value);

            cbxVisibility.setSelected( value );
        }
    }

    public void editablePropertyChanged(Object newVal,Object oldVal) {
        // Only the box state is updated here, because the edit has already written the value to
        // the properties.
        cbxVisibility.setSelected( ((Boolean)newVal).booleanValue() );

        graphPanel.repaintGraph();
    }

    public String getPresentationName() {
        return "Visibility Change";
    }

    public String getUndoPresentationName() {
        return "Undo Visibility Change";
    }

    public String getRedoPresentationName() {
        return "Redo Visibility Change";
    }

    public void setEnabled(boolean b){
        cbxVisibility.setEnabled(b);
    }

}
