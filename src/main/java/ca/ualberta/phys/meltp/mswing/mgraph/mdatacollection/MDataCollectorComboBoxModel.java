package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection;

import ca.ualberta.phys.meltp.mswing.mgraph.MGraphDataCollection;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mevent.MCallBackEvent;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mevent.MCallBackListener;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

/**
 * A combo box model to hold the MDataCallBack objects can be though of as an adapter to an
 * #MDataCollector object so that it can be used by a combo box. This also likely makes the assumption that
 * the MDataCallBacks which it holds have limited values!!
 * 
 */

public class MDataCollectorComboBoxModel extends AbstractListModel implements ComboBoxModel, MCallBackListener {

  /**
   * The selected MDataCallBack
   */
  private Object selectedObject = null;

  /**
   * The object containing an ArrayList of MDataCallBack objects
   */
  protected MDataCollector dataCollector;

  public MDataCollectorComboBoxModel(MDataCollector collector) {
    dataCollector = collector;
    // The model registers with the collector when constructed and never removes itself here.
    collector.addCallBackListener(this);
  }

  public void callBackAdded(MCallBackEvent event) {
    // Disabled call backs are not rows of this model, so their add and remove events are ignored.
    if (event.getCallBack().isEnabled() == false)
      return;

    int ind = event.getCallBackIndex();

    // The first enabled call back becomes the selection. It is stored as its data collection to
    // match what getElementAt returns.
    if (selectedObject == null)
      selectedObject = event.getCallBack().getDataCollection();

    fireIntervalAdded(this, ind, ind);
  }

  public void callBackRemoved(MCallBackEvent event) {
    if (event.getCallBack().isEnabled() == false) {
      return;
    }

    int ind = event.getCallBackIndex();

    //remove the selection if it were to be removed
    if (event.getCallBack().getDataCollection() == selectedObject)
      selectedObject = null;

    fireIntervalRemoved(this, ind, ind);
  }

  public void callBackStateChanged(MCallBackEvent event) {
    int ind = event.getCallBackIndex();
    if (event.getCallBack().isEnabled() == true)// check if it was enabled or disabled
      callBackAdded(event);
    else {
      //remove the selection if it were to be removed
      if (event.getCallBack().getDataCollection() == selectedObject)
        selectedObject = (getSize() == 0) ? null : getElementAt(0);
      fireIntervalRemoved(this, ind, ind);
    }

  }

  public int getSize() {
    // The rows are the enabled call backs in the collector's enabled-list order.
    return (dataCollector != null) ? dataCollector.getEnabledCallBackCount() : 0;
  }

  public Object getElementAt(int index) {
    // Rows expose each call back's data collection, not the call back itself. The index must stay
    // below getSize().
    return dataCollector.getEnabledCallBackAt(index).getDataCollection();
  }

  /**
   * Sets the selection item. Overrides the method defined in #ComboBoxModel This method assumes that
   * the selection is from a list where the arrangement of objects remains unchanged
   * 
   * @param anItem The MGraphDataCollection to select, or null
   */
  public void setSelectedItem(Object anItem) {
    if (dataCollector == null)
      return;

    // Any other type is ignored without firing an event.
    if (anItem instanceof MGraphDataCollection || anItem == null) {
      selectedObject = anItem;
      // The range -1, -1 is the combo box convention for a change of selection only.
      fireContentsChanged(this, -1, -1);
    }
  }

  /**
   * Return the selected item, which is an #MGraphDataCollection or null. It is not possible to
   * return the actual MDataCallBack object that contains this data collection
   * 
   * @return
   */
  public Object getSelectedItem() {
    return (selectedObject != null) ? selectedObject : null;
  }

  /**
   * Adds items a lazy as possable to implement this method for these objects
   */
  public void addElement(Object anObject) {
  }

  /**
   * Contents come only from the collector, so these mutators change nothing.
   */
  public void removeElement(Object anObject) {
  }

  public void insertElementAt(Object anObject, int index) {
  }

  public void removeElementAt(int index) {
  }

}
