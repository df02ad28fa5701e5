/*
 * Edits a graph's name property through a text field and turns each committed change into an
 * undoable edit. Pressing Enter or leaving the field calls action. action compares the text with
 * oldValue and, only if they differ, passes the new text and the stored property value to the
 * inherited editSupport. When that edit runs or is undone, editablePropertyChanged writes the
 * value back into the field and resets oldValue, so losing focus later with unchanged text adds no
 * second edit.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents;

import ca.ualberta.phys.meltp.mswing.MJTextField;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphEditableProperties;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mutil.mundo.MUndoManager;

public class MNameEditorComponent extends MPropertyEditorComponent {


    MJTextField fldName = new MJTextField("", 10);
    String oldValue;//text when the field gained focus or was last set, to detect a change.

    public MNameEditorComponent(MGraphEditableProperties editProps,MUndoManager undo,MJGraphPanel panel) {
        super("Name",PROPERTY_NAME,undo,panel);

        setEditableProperties(editProps);

        fldName.addActionListener(new java.awt.event.ActionListener(){
            public void actionPerformed(java.awt.event.ActionEvent e){
                // The isShowing check keeps events fired while the editor is hidden from creating
                // edits.
                if(fldName.isShowing())
                    action();
            }
        });

        fldName.addFocusListener(new java.awt.event.FocusAdapter(){
            public void focusGained(java.awt.event.FocusEvent e) {
                oldValue = fldName.getText();
            }
            public void focusLost(java.awt.event.FocusEvent e) {
                if(fldName.isShowing())
                    action();
            }
        });

        add(fldName);
    }

    //using this method ensures undoable actions are redone in a consistent manner.
    final void action() {
        if(editableProperties == null) return;

        Object oldVal = editableProperties.getProperty(editProperty);
        Object newVal = fldName.getText();
        // The check compares against oldValue rather than the stored property, so Enter followed
        // by focus loss makes one edit: running the first edit resets oldValue to the new text
        // before focus leaves.
        if( !fldName.getText().equals(oldValue) )
            editSupport.addUndoable(newVal,oldVal);
    }

    public void setEditableProperties(MGraphEditableProperties editProps){
        editableProperties = editProps;

        if(editableProperties != null) {
            // The cast assumes the name property holds a String; any other type throws
            // ClassCastException here.
            String value = (String)editableProperties.getProperty(editProperty);
            editSupport.setInitialValue(value);
            fldName.setText(value);
            oldValue = value;
        }
    }

    public void editablePropertyChanged(Object newVal, Object oldVal) {
        fldName.setText((String)newVal);
        oldValue = (String)newVal;
        graphPanel.repaintGraph();
    }

    public String getPresentationName() {
        return "Name Change";
    }

    public String getUndoPresentationName() {
        return "Undo Name Change";
    }

    public String getRedoPresentationName() {
        return "Redo Name Change";
    }

    public void setEnabled(boolean b) {
        fldName.setEnabled(b);
    }

}
