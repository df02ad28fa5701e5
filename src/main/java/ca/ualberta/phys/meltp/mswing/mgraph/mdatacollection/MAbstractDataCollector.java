package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection;

import ca.ualberta.phys.meltp.mswing.mgraph.MGraphDataCollection;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mdccomponents.MJDataCollectorControlMenu;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mevent.MCallBackEvent;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mevent.MCallBackEventMultiCaster;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mevent.MCallBackListener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

/**
 * Note that this class should be extended to contain a commit button. For example it should be
 * enough to get the data callbacks to register themselves in their data collections and wait for
 * for a collectall command to update the values of the callbacks.<br>
 * <br>
 * The implementation for this is dependent on the machine/protocol the data is being collected over
 * & therefore a data collector should be extended
 * 
 */

public abstract class MAbstractDataCollector implements MDataCollector {

  protected MCallBackEventMultiCaster callBackEventMultiCaster = new MCallBackEventMultiCaster();

  protected MCallBackPropertyChangeListener propertyChangeListener = new MCallBackPropertyChangeListener();

  /**
   * A list of #MDataCallBack type
   */
  protected ArrayList callBacks = new ArrayList(25);

  /**
   * List of enabled call backs (contained within the callBacks) array
   */
  protected ArrayList enabledCallBacks = new ArrayList(25);

  /**
   * State of this collector
   */
  protected boolean collectorEnabled = true;

  protected MJDataCollectorControlMenu controlMenu;

  /**
   * Adds a DataCallback to this collector. Note that if the callback is enabled it will be added to
   * a list of enabled callbacks. This way it is not neccarary to poll each callback to determine if
   * it is enabled
   * 
   * @param callBack
   */
  public void addDataCallBack(MDataCallBack callBack) {
    // The listener is attached first and the event is fired last. This way indexOf in the added
    // event finds the call back's position in the full callBacks list.
    callBack.getPropertyChangeSupport().addPropertyChangeListener(propertyChangeListener);
    callBacks.add(callBack);
    // Only enabled call backs go in this list, so updateCollections never has to poll isEnabled.
    if (callBack.isEnabled())
      enabledCallBacks.add(callBack);
    fireCallBackAddedEvent(callBack);
  }

  /**
   * Removes a dataCallback. This callback must have already been added.
   * 
   * @param callBack
   */
  public void removeDataCallBack(MDataCallBack callBack) {
    // The listener is detached first, so later enable changes on a removed call back no longer
    // touch this collector's lists.
    callBack.getPropertyChangeSupport().removePropertyChangeListener(propertyChangeListener);
    // before the index is removed get the index of the callback before it is removed
    fireCallBackRemovedEvent(callBack);
    callBacks.remove(callBack);
    enabledCallBacks.remove(callBack);
  }

  public int getCallBackCount() {
    return callBacks.size();
  }

  public int getEnabledCallBackCount() {
    return enabledCallBacks.size();
  }

  /**
   * Get the call back at index
   */
  public MDataCallBack getCallBackAt(int index) {
    // Only indexes past the end return null. A negative index reaches ArrayList.get and throws
    // IndexOutOfBoundsException.
    if (index >= getCallBackCount())
      return null;

    return (MDataCallBack) callBacks.get(index);
  }

  /**
   * Return an enabled call back
   */
  public MDataCallBack getEnabledCallBackAt(int index) {
    if (index >= enabledCallBacks.size())
      return null;

    return (MDataCallBack) enabledCallBacks.get(index);
  }

  public ArrayList getCallBacks() {
    return callBacks;
  }

  public boolean contains(MDataCallBack callBack) {
    return callBacks.contains(callBack);
  }

  /**
   * Updates all the collections contained in this collector by updating the GraphDataCollections which
   * correspeond to this collector. Default implementation of this class uses no threading.<br>
   * <br>
   * Its better to perform the collectAll expression then all the data collection expressions in one
   * statement. Rather than performing the collectAll, collect, and then the data collection. This way,
   * any external commmunication protocol is in one sequence.
   * 
   */
  public boolean updateCollections() {
    if (!collectorEnabled)
      return false;

    // Each pass appends exactly one value to every enabled call back's collection. For example,
    // three enabled call backs after five updates hold five points each. A disabled call back's
    // collection does not grow during that time.
    int cbsize = enabledCallBacks.size();
    MDataCallBack tmpCallBack;

    for (int i=0; i<cbsize; i++) {
      tmpCallBack = (MDataCallBack) enabledCallBacks.get(i);
      tmpCallBack.getDataCollection().addData(tmpCallBack.getValue());
    }

    return true;
  }

  /**
   * Clears all the data from this contained collector by removing data from its sources.
   */
  public void clearData() {
    // This walks every call back, not just the enabled ones, so disabled collections are cleared
    // too.
    int cbSize = callBacks.size();
    MGraphDataCollection dcollection;

    for (int i=0; i<cbSize; i++) {
      dcollection = ((MDataCallBack) callBacks.get(i)).getDataCollection();
      if (dcollection != null)
        dcollection.removeAllData();
    }
  }

  /**
   * Sets the state of this data collector.
   */
  public void setEnabled(boolean enabled) {
    collectorEnabled = enabled;
  }

  public boolean isEnabled() {
    return collectorEnabled;
  }

  public void addCallBackListener(MCallBackListener lis) {
    callBackEventMultiCaster.addCallBackListener(lis);
  }

  public void removeCallBackListener(MCallBackListener lis) {
    callBackEventMultiCaster.removeCallBackListener(lis);
  }

  /**
   * Method for the subclasses to fire callback added events
   * 
   * @param callBack
   */
  protected void fireCallBackAddedEvent(MDataCallBack callBack) {
    if (callBackEventMultiCaster == null)
      return;

    // This is the position in the full callBacks list, or -1 if the call back is not contained.
    int index = callBacks.indexOf(callBack);
    callBackEventMultiCaster.callBackAdded(new MCallBackEvent(callBack, index, this));
  }

  /**
   * Method for the subclasses to fire callback removed events
   * 
   * @param callBack
   */
  protected void fireCallBackRemovedEvent(MDataCallBack callBack) {
    if (callBackEventMultiCaster == null)
      return;

    // find the index from the callBacks list
    int index = callBacks.indexOf(callBack);
    callBackEventMultiCaster.callBackRemoved(new MCallBackEvent(callBack, index, this));
  }

  /**
   * Method for the subclasses to fire callback state changed events
   * 
   * @param callBack
   * @param index
   */
  protected void fireCallBackStateChangedEvent(MDataCallBack callBack, int index) {
    if (callBackEventMultiCaster == null)
      return;

    callBackEventMultiCaster.callBackStateChanged(new MCallBackEvent(callBack, index, this));
  }

  /**
   * Listens for property changes on this objects call backs. Keeps the list of enabled call backs
   * up to date and fires a state changed event when a call back is enabled or disabled
   * 
   */
  protected class MCallBackPropertyChangeListener implements PropertyChangeListener {

    public void propertyChange(PropertyChangeEvent evt) {
      boolean oldValue, newValue;

      // The casts assume every property event is the Boolean enabled change. Any other property
      // fired through the call back's support with non-Boolean values throws ClassCastException
      // here.
      oldValue = ((Boolean) evt.getOldValue()).booleanValue();
      newValue = ((Boolean) evt.getNewValue()).booleanValue();
      MDataCallBack callBack = (MDataCallBack) evt.getSource();
      // check if the callback has been enabled, disabled or has no change
      int eventInt = -1;// by default event this event as nothing
      if (newValue == true) {
        if (oldValue == false) {
          // A re-enabled call back is appended at the end, so the enabled order follows the order
          // of enabling. For example, with A, B, C, disabling A and enabling it again gives B, C,
          // A and event index 2.
          enabledCallBacks.add(callBack);
          eventInt = enabledCallBacks.indexOf(callBack);
        }
      } else { // new value false
        // The index is read before removal. If the call back was not in the list it stays -1 and
        // no event fires.
        eventInt = enabledCallBacks.indexOf(callBack);
        enabledCallBacks.remove(callBack);
      }

      if (eventInt != -1)// if one of the above events was not specified then don't fire an event
        fireCallBackStateChangedEvent(callBack, eventInt);
    }
  }

}
