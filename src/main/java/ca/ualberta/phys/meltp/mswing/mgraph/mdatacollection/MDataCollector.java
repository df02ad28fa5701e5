package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection;

import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mevent.MCallBackListener;

import java.util.ArrayList;

/**
 * An interface to hold several MDataCallbacks so that it is possible 
 * use a collector to collect N data callbacks in one atomic commit.<br>
 * <br>
 * Implementors should extend this class to implement implement how the 
 * data callback is to be commited
 * 
 */
public interface MDataCollector {

  /**
   * Adds a callback to this data collector
   * 
   * @param callBack
   */
  public void addDataCallBack(MDataCallBack callBack);

  /**
   * Removes a call back. This can only remove a callback that has already been added.
   * 
   * @param callBack
   */
  public void removeDataCallBack(MDataCallBack callBack);

  /**
   * Adds a callback listener for callback events fired by this collector.
   * This class will fire callback added events, callback removed events and 
   * up dates on callbacks.
   * 
   */
  public void addCallBackListener(MCallBackListener callBack);

  /**
   * Removes a callback listener
   * 
   */
  public void removeCallBackListener(MCallBackListener callBack);
  
  /**
   * Updates the collections contained in this collector
   */
  public boolean updateCollections();

  /**
   * Clears all the data from this contained collector by removing data from
   * its sources.
   */
  public void clearData();

  /**
   * Sets the state of this data collector. A disabled collector will stop collecting
   * data. An enabled collector will continue.
   * 
   */
  public void setEnabled(boolean enabled);

  /**
   * Returns the state of this data collector.
   * 
   */
  public boolean isEnabled();
  
  /**
   * Returns the number of data callbacks that belong to this collection
   */
  public int getCallBackCount();
  
  /**
   * Returns the number of enabled call backs. A list of the enabled data call backs
   * should be handled by the data collector
   */
  public int getEnabledCallBackCount();
  
  /**
   * Return the call back at index
   */
  public MDataCallBack getCallBackAt(int index);
  
  /**
   * Returns the call back at index. This indexes only the list of enabled call backs
   */
  public MDataCallBack getEnabledCallBackAt(int index);
  
  /**
   * Returns a list of call backs that this data collctor contains
   */
  public ArrayList getCallBacks();
  
  /**
   * Returns true if this collector contains callBack
   */
  public boolean contains(MDataCallBack callBack);
}
