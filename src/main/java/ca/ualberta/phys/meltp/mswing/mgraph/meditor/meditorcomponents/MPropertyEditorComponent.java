/*
 * Shared base for single-property graph editors. Each shows a right-aligned label in the left cell
 * of a one-row, two-column grid and the subclass's control in the right cell. Subclasses call
 * editSupport.addUndoable with new and old values. MEditorSupport wraps them in an MUndoableEdit
 * and either passes it to the undo manager's executeCommand or runs it directly when no manager
 * was given. Running or undoing writes the value to the properties object captured when the edit
 * was made. It then calls the subclass's editablePropertyChanged if that object is still the one
 * being edited, or only repaints the graph otherwise.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents;

import ca.ualberta.phys.meltp.mswing.MJComponent;
import ca.ualberta.phys.meltp.mswing.MJLabel;
import ca.ualberta.phys.meltp.mswing.mgraph.MEditableConstants;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphEditableProperties;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mutil.mundo.MCommandEdit;
import ca.ualberta.phys.meltp.mutil.mundo.MUndoManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.undo.CannotUndoException;

//actual editing is dispatched to the graphs undoability registrar
//via a command.
public abstract class MPropertyEditorComponent extends MJComponent implements MEditableConstants{

    /**
     * Used as both maximum and preferred size, so each editor row asks for 300 by 25 pixels in
     * layouts that honour those sizes.
     */
    protected final static Dimension MAX_SIZE = new Dimension(300,25);//max size of the component.
    /**
     * One border instance is shared by every JComponent passed through add.
     */
    protected Border border = new EtchedBorder(EtchedBorder.RAISED);
    protected MJGraphPanel graphPanel;
    protected MGraphEditableProperties editableProperties;
    protected MUndoManager undoManager;
    protected MEditorSupport editSupport;
    protected int editProperty;
    protected MJLabel compLabel;

    public MPropertyEditorComponent(String title, int editProp,MUndoManager undo,MJGraphPanel panel) {
        super();

        this.graphPanel = panel;
        this.editableProperties = editableProperties;
        this.undoManager = undo;
        this.editProperty = editProp;
        // editSupport is built after undoManager is assigned because it keeps its own reference to
        // the manager as it stands at this point.
        this.editSupport = new MEditorSupport(undoManager);

        setLayout(new GridLayout(1,2));

        compLabel = new MJLabel(title,SwingConstants.RIGHT);

        setMaximumSize(MAX_SIZE);
        setPreferredSize(MAX_SIZE);

        add(compLabel);

    }

    /**
     * Subclasses override this to also load the value into their control and record the initial
     * value that cancel restores.
     */
    public void setEditableProperties(MGraphEditableProperties editableProperties){
        this.editableProperties = editableProperties;
    }

    public void setGraphPanel(MJGraphPanel graphPanel){
        this.graphPanel = graphPanel;
    }

    public MJGraphPanel getGraphPanel(){
        return graphPanel;
    }

    //enables borders for all components added to panel
    public Component add(Component comp){

        //if the component is a Jcomponent, we can put a border on it
        if(comp instanceof JComponent)
            ((JComponent) comp).setBorder(border);

        // Both the label and each subclass control pass through here, so every JComponent in the
        // row gets the etched border.
        return super.add(comp);
    }

    public abstract void setEnabled(boolean b);

    public abstract String getPresentationName();
    public abstract String getUndoPresentationName();
    public abstract String getRedoPresentationName();

    /**
     * Called by MUndoableEdit after it writes a value, with the two arguments swapped on undo;
     * implementations update their control without recording a new edit and repaint the graph.
     */
    public abstract void editablePropertyChanged(Object newVal,Object oldVal);

    /**
     * Inner class that reads the outer editableProperties and editProperty. An edit keeps the
     * properties object that was current when it was created and applies to that one when it
     * executes or is undone.
     */
    public class MEditorSupport{

        /**
         * Value read when the editable properties were last set; cancel writes it straight back to
         * the properties without going through the undo manager.
         */
        Object initialValue;
        MUndoManager undoManager;

        public MEditorSupport(MUndoManager undo){
            this.undoManager = undo;
        }

        public void setInitialValue(Object obj){
            this.initialValue = obj;
        }

        public void cancel(){
            if(editableProperties == null) return;

            editableProperties.setProperty(editProperty,initialValue);
        }

        public void addUndoable(Object newVal,Object oldVal){
            // Without an undo manager the edit is still applied by calling executeCommand
            // directly, but nothing keeps it for undo.
            if(undoManager != null){
                undoManager.executeCommand(new MUndoableEdit(newVal,oldVal));
            } else { // just perform the change
                (new MUndoableEdit(newVal,oldVal)).executeCommand();
            }
        }

        private class MUndoableEdit extends MCommandEdit{

            Object oldValue;
            Object newValue;
            MGraphEditableProperties properties;

            public MUndoableEdit(Object newVal, Object oldVal){
                this.oldValue = oldVal;
                this.newValue = newVal;
                // Capturing the properties object at creation ties the edit to the graph selected
                // then, so undoing after the editor has switched to another graph still changes
                // the original graph.
                this.properties = editableProperties;
            }

            public boolean executeCommand() {
                if(properties == null) return false;

                properties.setProperty(editProperty,newValue);
                // Only the editor's current target gets its control refreshed; for any other graph
                // the control is showing a different graph's value, so only the graph is
                // repainted.
                if(properties == editableProperties)
                    editablePropertyChanged(newValue,oldValue);
                else
                    graphPanel.repaintGraph();

                return true;
            }

            public void undo() throws CannotUndoException {
                if(properties == null) return;
                properties.setProperty(editProperty,oldValue);
                if(properties == editableProperties)
                    editablePropertyChanged(oldValue,newValue);
                else
                    graphPanel.repaintGraph();
            }

            public String getPresentationName(){
                return MPropertyEditorComponent.this.getPresentationName();
            }

            public String getUndoPresentationName(){
                return MPropertyEditorComponent.this.getPresentationName();
            }

            public String getRedoPresentationName(){
                return MPropertyEditorComponent.this.getPresentationName();
            }

        }//end of class MUndoableEdit

    }//end of class MEditorSupport


}
