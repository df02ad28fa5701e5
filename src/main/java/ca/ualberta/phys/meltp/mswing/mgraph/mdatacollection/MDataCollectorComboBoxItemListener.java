package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection;

import ca.ualberta.phys.meltp.mswing.mgraph.MGraphDataCollection;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mgraph.MPointGraph;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * A listener applied to #MDataCollectorComboBox that is registered with a combo box
 * 
 * This listener will get notified when the selection event of an MDataCollectorComboBoxModel's
 * selectedobject changes. The #MDataCollectorComboBoxModel will always return an #MGraphDataCollection, not a
 * #MDataCallBack. This method needs to determine if the object returned is a MDataCallBack or a MGraphDataCollection
 * instance so that it may map it to the correct type, and then pass the correct graph data collection to
 * set to an axis.
 * 
 */
public class MDataCollectorComboBoxItemListener implements ItemListener {

  /**
   * Any axisToEffect other than these two changes no axis, but a set graph panel is still
   * repainted.
   */
  public static final int X_AXIS = 0;

  public static final int Y_AXIS = 1;

  MPointGraph graph;

  MJGraphPanel graphPanel;

  protected int axisToEffect;

  public MDataCollectorComboBoxItemListener(MPointGraph graph, int axisToEffect) {
    this(graph, axisToEffect, null);
  }

  public MDataCollectorComboBoxItemListener(MPointGraph graph, int axisToEffect,
                                            MJGraphPanel graphPanel) {
    this.graph = graph;
    this.axisToEffect = axisToEffect;
    this.graphPanel = graphPanel;
  }

  public void itemStateChanged(ItemEvent e) {
    // A combo box fires DESELECTED for the old item and SELECTED for the new one. Acting only on
    // SELECTED sets the axis once per change.
    if (e.getStateChange() != ItemEvent.SELECTED) {
      return;
    }
    if (getGraph() == null)
      return;

    // check if a MdataCallBack was returned or if this item listener is
    // registered to an MDataCallBackComboBoxModel
    MGraphDataCollection gdc = getDataCallbackForSelection(e.getItem());

    // gdc is null when the selection was neither type, and that null is passed on to the axis.
    if (axisToEffect == X_AXIS) {
      if (getGraph() != null) {
        getGraph().setXAxisData(gdc);
      }
    } else if (axisToEffect == Y_AXIS) {
      getGraph().setYAxisData(gdc);
    }

    if (graphPanel != null)
      graphPanel.repaintGraph();
  }

  /**
   * This method determines if the object based to this listener was an #MDataCallBack object that has
   * been selected or the #MGraphDataCollection from a selected #MDataCallBackComboBoxModel. Determines if a
   * data callback was selected or the datacollection of a callback returning the data collection,
   * otherwise there was no valid selction will return null
   */
  protected MGraphDataCollection getDataCallbackForSelection(Object selection) {
    MGraphDataCollection gdc;
    try {
      // The MDataCallBack cast is tried first. An MAbstractDataCallBack is both types, and its
      // getDataCollection returns the object itself, so either path yields the same collection.
      gdc = ((MDataCallBack) selection).getDataCollection();
    } catch (ClassCastException e1) {
      // could still be a data collection
      try {
        gdc = (MGraphDataCollection) selection;
      } catch (ClassCastException e2) {// lord knows what it was...
        // Any other type of selection maps to null.
        gdc = null;
      }
    }

    return gdc;
  }

  /**
   * Get the associated graph for this listener
   */
  public MPointGraph getGraph() {
    return graph;
  }

  /**
   * Associate a graph for this item listener
   */
  public void setGraph(MPointGraph gpane) {
    graph = gpane;
  }

}
