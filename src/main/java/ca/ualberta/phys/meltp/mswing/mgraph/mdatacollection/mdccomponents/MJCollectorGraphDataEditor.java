/*
 * A graph editor for a graph panel whose data comes from a data collector, laid out as a
 * scrollable graph list with add and remove buttons beside X and Y combo boxes. Both combo boxes
 * read models built over the same collector, and those models are handed out whichever graph is
 * selected, so every graph offers the same axis choices. The add button builds a graph that has
 * every call back's data collection on both axes, up to ten graphs in the list. Each add or remove
 * repaints the graph panel.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mdccomponents;

import ca.ualberta.phys.meltp.mswing.MJButton;
import ca.ualberta.phys.meltp.mswing.MJComponent;
import ca.ualberta.phys.meltp.mswing.MJOptionPane;
import ca.ualberta.phys.meltp.mswing.mborder.MJTitledBorder;
import ca.ualberta.phys.meltp.mswing.mgraph.MFlexiGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphDataCollection;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mgraph.MPointGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MDataCallBack;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MDataCollector;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MDataCollectorComboBoxModel;
import ca.ualberta.phys.meltp.mswing.mgraph.meditor.MJAbstractGraphDataEditor;
import ca.ualberta.phys.meltp.mutil.MGridBagCons;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

public class MJCollectorGraphDataEditor extends MJAbstractGraphDataEditor{

  /**
   * One model per axis, both over the same collector, because a ComboBoxModel keeps its own
   * selected item and a shared instance would tie the X and Y choices together.
   */
  private ComboBoxModel xModel;
  private ComboBoxModel yModel;

  private MDataCollector dataCollector;
  public MJCollectorGraphDataEditor(MJGraphPanel comp, MDataCollector dataCollector) {
    super(comp);
    this.dataCollector = dataCollector;
    xModel = new MDataCollectorComboBoxModel(dataCollector);
    yModel = new MDataCollectorComboBoxModel(dataCollector);
  }

  protected void initLayout(){
    setLayout(new GridBagLayout());

    // Assigning the inherited graphList here matters, since the add and remove listeners read its
    // model and selection later.
    JComponent scrollPane = new JScrollPane(graphList = createGraphList());
    scrollPane.setBorder(new MJTitledBorder("Graphs"));

    final Container graphEditPanel = new MJComponent();
    graphEditPanel.add(scrollPane, BorderLayout.CENTER);
    graphEditPanel.add(createAddRemoveComponent(), BorderLayout.SOUTH);

    add(graphEditPanel,new MGridBagCons( 0, 0, 1, 2, 1, 1, GridBagConstraints.BOTH ) );
    add(xComboBox,new MGridBagCons( 1, 0, 4, 1, 1, 1, GridBagConstraints.HORIZONTAL ) );
    add(yComboBox,new MGridBagCons( 1, 1, 4, 1, 1, 1, GridBagConstraints.HORIZONTAL ) );
  }

  /**
   * Returns the shared model whatever the selection, including a null selection, so switching
   * graphs never rebuilds the axis choices.
   */
  protected ComboBoxModel getXComboBoxModel(MPointGraph selection) {
    return xModel;
  }

  protected ComboBoxModel getYComboBoxModel(MPointGraph selection) {
    return yModel;
  }

  private Component createAddRemoveComponent(){
    Container anAddRemoveComponent = new MJComponent(new GridLayout(1, 2));
    JButton btnAddGraph = new MJButton("+");
    JButton btnRemoveGraph = new MJButton("-");
    Dimension pref = new Dimension(18,18);

    btnAddGraph.setPreferredSize(pref);
    btnRemoveGraph.setPreferredSize(pref);
    btnAddGraph.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
         // A list already holding ten graphs refuses the add with a warning, so the count never
         // goes past ten through this button.
         if (graphList.getModel().getSize() >= 10){
             MJOptionPane.showWarningDialog(MJCollectorGraphDataEditor.this, "You have reached the maximum\nallowable number of graphs.");
         }else{
            addGraph(createNewDefaultGraph());
            graphPanel.repaintGraph();
         }
       }
     });
    btnRemoveGraph.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
         // A selected index of -1 means no row is chosen, and the click then does nothing and
         // skips the repaint.
         if (graphList.getSelectedIndex() >= 0){
           removeGraph((MPointGraph) graphList.getSelectedValue());
           graphPanel.repaintGraph();
         }
       }
     });

    anAddRemoveComponent.add(btnAddGraph);
    anAddRemoveComponent.add(btnRemoveGraph);

    return anAddRemoveComponent;
  }

  /**
   * Nothing to update on selection, because the axis models above do not depend on which graph is
   * chosen.
   */
  protected void selectedGraphChanged(MPointGraph theSelection) {
    // do nothing
  }

  protected MPointGraph createNewDefaultGraph(){

    MFlexiGraph graph = new MFlexiGraph();
    // The name is numbered from the panel's current graph count, so with two graphs already in the
    // model the new one is called "graph 2".
    graph.setName("graph " + graphPanel.getModel().getGraphCount());
    int count = dataCollector.getCallBackCount();
    // Each call back's data collection is offered on both axes; with zero call backs the loop is
    // skipped and the graph starts with no data.
    for(int i = 0; i < count; i++){
      MDataCallBack callback = dataCollector.getCallBackAt(i);
      MGraphDataCollection data = callback.getDataCollection();
      graph.addXAxisData(data);
      graph.addYAxisData(data);
    }

    return graph;
  }
}
