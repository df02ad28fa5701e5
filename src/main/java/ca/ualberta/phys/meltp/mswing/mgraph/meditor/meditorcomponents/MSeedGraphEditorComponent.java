package ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents;

import ca.ualberta.phys.meltp.mswing.MJComboBox;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphConstants;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphEditableProperties;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphModel;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mutil.mundo.MUndoManager;

import javax.swing.DefaultComboBoxModel;

//The graph list is only rebuilt when the editable properties are set,
//so later changes to the graph model (like removal of graphs) are not
//tracked and the seed graph property can become invalid.
public class MSeedGraphEditorComponent extends MPropertyEditorComponent  implements MGraphConstants{

    MJComboBox cboSeedGraph;

    public MSeedGraphEditorComponent(MGraphEditableProperties editProps,MUndoManager undo,MJGraphPanel panel) {
        super("Seed Graph",PROPERTY_SEED_GRAPH,undo,panel);

        cboSeedGraph = new MJComboBox();

        // Runs while editableProperties is still null, so no graph is excluded.
        // setEditableProperties rebuilds the list with the proper exclusion.
        updateGraphList();
        setEditableProperties(editProps);

        cboSeedGraph.addActionListener(new java.awt.event.ActionListener(){
            public void actionPerformed(java.awt.event.ActionEvent e){
                // Commits only while the box is on screen, so events fired while the editor is
                // hidden record no edit.
                if(cboSeedGraph.isShowing())
                    action();
            }
        });

        add(cboSeedGraph);
    }

    //lists every graph of the panel's model except the one being edited
    private void updateGraphList() {

        // graphPanel must be non-null here; a null panel passed to the constructor throws
        // NullPointerException.
        MGraphModel graphModel = graphPanel.getModel();
        DefaultComboBoxModel model = new DefaultComboBoxModel();

        int numItems = graphModel.getGraphCount();
        MGraph graph;
        for(int i = 0; i < numItems; i++){
            graph = graphModel.getGraphAt(i);
            // Compared by identity, so the graph that owns the edited properties cannot be chosen
            // as its own seed.
            if(graph.getEditableProperties() != editableProperties)
                model.addElement(graph);
        }

        // A fresh model replaces the previous list and its selection each time.
        cboSeedGraph.setModel(model);

    }

    //using this method ensures undoable actions are redone in a consistent manner.
    final void action() {
        if(editableProperties == null) return;

        Object oldVal = editableProperties.getProperty(editProperty);
        Object newVal = cboSeedGraph.getSelectedItem();
        editSupport.addUndoable(newVal,oldVal);
    }

    public void setEditableProperties(MGraphEditableProperties editProps){
        editableProperties = editProps;

        updateGraphList();

        if(editableProperties != null) {
            // Same key as the one passed to the base constructor.
            Object value = editableProperties.getProperty(PROPERTY_SEED_GRAPH);
            editSupport.setInitialValue(value);

            DefaultComboBoxModel model = (DefaultComboBoxModel)cboSeedGraph.getModel();

            // Unlike the style editor, a stored value missing from the list is not added to it.
            cboSeedGraph.setSelectedItemNoActionEvent(value);

        }
    }

    //this method catches all possibly undoable actions for this property
    //it must make any necessary updates to the components creating this action
    //in a manner consistent with their behaviour before the action was added.
    public void editablePropertyChanged(Object newVal,Object oldVal) {
        cboSeedGraph.setSelectedItemNoActionEvent(newVal);

        graphPanel.repaintGraph();
    }

    public String getPresentationName() {
        return "Seed Graph Change";
    }

    public String getUndoPresentationName() {
        return "Undo Seed Graph Change";
    }

    public String getRedoPresentationName() {
        return "Redo Seed Graph Change";
    }

    public void setEnabled(boolean b){
        cboSeedGraph.setEnabled(b);
    }

}
