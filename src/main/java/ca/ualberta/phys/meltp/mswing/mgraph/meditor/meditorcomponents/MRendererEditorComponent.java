/*
 * Edits a graph's drawing style through a combo box seeded with the line and scatter renderer
 * constants. A selection calls action, which sends the selected item and the stored value to
 * editSupport as an undoable edit. When the edit runs or is undone, editablePropertyChanged sets
 * the selection back without an action event, so applying or undoing does not record yet another
 * edit.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents;

import ca.ualberta.phys.meltp.mswing.MJComboBox;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphConstants;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphEditableProperties;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mutil.mundo.MUndoManager;

import javax.swing.DefaultComboBoxModel;

public class MRendererEditorComponent extends MPropertyEditorComponent  implements MGraphConstants{


    MJComboBox cboRenderer;

    public MRendererEditorComponent(MGraphEditableProperties editProps,MUndoManager undo,MJGraphPanel panel) {
        super("Style",PROPERTY_RENDERER,undo,panel);

        cboRenderer = new MJComboBox();
        ((DefaultComboBoxModel)cboRenderer.getModel()).addElement(GRAPH_RENDERER_LINE);
        ((DefaultComboBoxModel)cboRenderer.getModel()).addElement(GRAPH_RENDERER_SCATTER);

        setEditableProperties(editProps);

        cboRenderer.addActionListener(new java.awt.event.ActionListener(){
            public void actionPerformed(java.awt.event.ActionEvent e){
                // There is no isShowing or equality check here, so every action event from the
                // combo box records an edit, even when the selected item equals the stored value.
                action();
            }
        });

        add(cboRenderer);
    }

    //using this method ensures undoable actions are redone in a consistent manner.
    final void action() {
        if(editableProperties == null) return;

        Object oldVal = editableProperties.getProperty(editProperty);
        Object newVal = cboRenderer.getSelectedItem();
        editSupport.addUndoable(newVal,oldVal);
    }

    public void setEditableProperties(MGraphEditableProperties editProps){
        editableProperties = editProps;
        if(editableProperties != null) {
            Object value = editableProperties.getProperty(editProperty);
            editSupport.setInitialValue(value);

            DefaultComboBoxModel model = (DefaultComboBoxModel)cboRenderer.getModel();
            // A stored value that is not already listed is appended so the combo box can show it,
            // and it stays in the list for graphs loaded later.
            if(model.getIndexOf(value)== -1)
                model.addElement(value);

            // Selecting without an action event keeps loading a graph's value from creating an
            // undoable edit.
            cboRenderer.setSelectedItemNoActionEvent(value);
        }
    }

    //this method catches all possibly undoable actions for this property
    //it must make any necessary updates to the components creating this action
    //in a manner consistent with their behaviour before the action was added.
    public void editablePropertyChanged(Object newVal,Object oldVal) {
        cboRenderer.setSelectedItemNoActionEvent(newVal);

        graphPanel.repaintGraph();
    }

    public String getPresentationName() {
        return "Style Change";
    }

    public String getUndoPresentationName() {
        return "Undo Style Change";
    }

    public String getRedoPresentationName() {
        return "Redo Style Change";
    }

    public void setEnabled(boolean b){
        cboRenderer.setEnabled(b);
    }

}
