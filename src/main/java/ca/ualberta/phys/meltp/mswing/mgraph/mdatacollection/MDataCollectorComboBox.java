package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection;

import ca.ualberta.phys.meltp.mswing.MJBorderedComboBox;
import ca.ualberta.phys.meltp.mswing.MJComponent;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mgraph.MPointGraph;

import java.awt.GridLayout;

/**
 * A class to contain the necessary data to perform a combobox and the related objects, which are:
 * 1.) The combo box 2.) The combo box model 3.) The Item listener for selection changes
 * 
 */
public class MDataCollectorComboBox extends MJBorderedComboBox {

  /**
   * With no title and no graph panel, a selection changes the axis but nothing is repainted.
   */
  public MDataCollectorComboBox(MDataCollector dcollection, MPointGraph gpane, int axisFlag) {
    this("", dcollection, gpane, axisFlag, null);
  }

  public MDataCollectorComboBox(String title, MDataCollector dcollection, MPointGraph gpane,
                                int axisFlag, MJGraphPanel ppanel) {
    // Each model registers itself as a call back listener on the collector, so every combo box
    // built adds one more listener.
    super(title, new MDataCollectorComboBoxModel(dcollection));
    addItemListener(new MDataCollectorComboBoxItemListener(gpane, axisFlag, ppanel));
  }

  /**
   * Makes a component which my be added to the graph editor with two combo boxes on it plotting X
   * Label and Y label for the two combo box labels displayed
   * 
   * @param dcollection
   * @param gpane
   * @return
   */
  public static MJComponent createGraphEditorComponent(MDataCollector dcollection,
                                                      MPointGraph gpane, MJGraphPanel ppanel) {

    // One row and two columns, with the x box on the left and the y box on the right. Both share
    // the collector but each has its own model and listener.
    MJComponent comp = new MJComponent(new GridLayout(1, 2));
    comp.add(new MDataCollectorComboBox("x axis", dcollection, gpane,
        MDataCollectorComboBoxItemListener.X_AXIS, ppanel));
    comp.add(new MDataCollectorComboBox("y axis", dcollection, gpane,
        MDataCollectorComboBoxItemListener.Y_AXIS, ppanel));
    return comp;
  }

  /**
   * This is the same as the form above, except that the caller supplies the two box titles.
   */
  public static MJComponent createGraphEditorComponent(MDataCollector dcollection,
                                                      MPointGraph gpane, MJGraphPanel ppanel,
                                                      String xTitle, String yTitle) {

    MJComponent comp = new MJComponent(new GridLayout(1, 2));
    comp.add(new MDataCollectorComboBox(xTitle, dcollection, gpane,
        MDataCollectorComboBoxItemListener.X_AXIS, ppanel));
    comp.add(new MDataCollectorComboBox(yTitle, dcollection, gpane,
        MDataCollectorComboBoxItemListener.Y_AXIS, ppanel));
    return comp;
  }

}
