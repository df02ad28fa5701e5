/*
 * A menu that owns a data collector and shows one check box item per call back in that collector.
 * The collector's add and remove hooks create or drop these items, which are tracked in a table
 * keyed by call back. "Collect Data" switches the collector, "Select All" and every item on or off
 * together, and items added while collection is off start disabled. Checking an item, by a click
 * or through "Select All", enables its call back.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mdccomponents;

import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MAbstractDataCollector;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MDataCallBack;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MDataCollector;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * A class that creates a controllable menu for the call backs in a Data Collector.
 */
public class MJDataCollectorControlMenu extends JMenu{

  protected MMenuDataCollector dataCollector;

  /**
   * Mirrors the Collect Data check box, so that items created later get the matching enabled
   * state.
   */
  private boolean collecting = false;

  static class MMenuDataCollector extends MAbstractDataCollector{

    final MJDataCollectorControlMenu menu;

    /**
     * Private, so only this menu builds one, which ties each collector to exactly one menu.
     */
    private MMenuDataCollector(MJDataCollectorControlMenu menu){
      this.menu = menu;
    }

    protected void addCallBackControlComponent(MDataCallBack control) {
      menu.addCallBackControlMenuItem(control);
    }

    protected void removeCallBackControlComponent(MDataCallBack control) {
      menu.removeCallBackControlMenuItem(control);
    }
    
  }

  /**
   * Call this method to select or deselect all data call backs.
   */
  public void setCallBackControlsSelected(boolean selected){
    // Going through the overridden setSelected means that "Select All" enables each call back as
    // well as ticking its box; the table's iteration order is unspecified.
    Enumeration e = htbMenus.elements();
    while(e.hasMoreElements()){
      MJDataCallBackControlMenuItem item = (MJDataCallBackControlMenuItem) e.nextElement();
      item.setSelected(selected);
    }
  }

  /**
   * Maps each call back to its item so that removal can find the item to take out of the menu; 20
   * is only the starting capacity.
   */
  Hashtable htbMenus = new Hashtable(20);

  public MJDataCollectorControlMenu(){
    super("Data Collection");
    this.dataCollector = new MMenuDataCollector(this);

    // Starts disabled to agree with the unchecked Collect Data box and with collecting being
    // false.
    dataCollector.setEnabled(false);

    final JCheckBoxMenuItem selectCollect = new JCheckBoxMenuItem("Collect Data", false);
    final JMenuItem selectCallBacks = new JMenuItem("Select All");
    selectCallBacks.setEnabled(false);
    setMnemonic('d');

    selectCollect.addActionListener(new ActionListener() {
    // Action to be taken when the user hits Collect Data
      public void actionPerformed(ActionEvent e) {
        boolean enable = selectCollect.isSelected();
        collecting = enable;
        dataCollector.setEnabled(enable);
        selectCallBacks.setEnabled(enable);
        // Turning collection off only greys the items out, and their checked state and their call
        // backs' enabled flags stay as they were.
        setCallBackControlsEnabled(enable);
      }
    });

    // Action to be taken when user selects Select All
    selectCallBacks.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        setCallBackControlsSelected(true);
      }
    });

    add(selectCollect);
    add(selectCallBacks);
    // The separator divides the two fixed items from the call back items, which are appended after
    // it.
    addSeparator();    
  }

  /**
   * Call this method to enable or disable all data call backs.
   */
  public void setCallBackControlsEnabled(boolean enabled){
    Enumeration e = htbMenus.elements();
    while(e.hasMoreElements()){
      JMenuItem item = (JMenuItem) e.nextElement();
      item.setEnabled(enabled);
    }
  }

  public MDataCollector getDataCollector(){
    return dataCollector;
  }

  protected void addCallBackControlMenuItem(MDataCallBack callback){
    JMenuItem item = new MJDataCallBackControlMenuItem(callback);
    htbMenus.put(callback, item);
    add(item);
    // Items are clickable only while data collection is switched on.
    item.setEnabled(collecting);
    validate();
  }

  protected void removeCallBackControlMenuItem(MDataCallBack callback){
    MJDataCallBackControlMenuItem item = (MJDataCallBackControlMenuItem) htbMenus.remove(callback);
    // A call back with no item in the table is ignored, so a repeated remove does nothing.
    if(item == null) return;
    remove(item);
    validate();
  }

  private class MJDataCallBackControlMenuItem extends JCheckBoxMenuItem{

    private class MMenuItemActionListener implements ActionListener{

      public void actionPerformed(ActionEvent e) {
        // Clicks change the button model directly rather than calling the override below, so this
        // listener is what pushes a click onto the call back.
        if(callBack == null) return;
        callBack.setEnabled( isSelected() );
      }
    }

    private MDataCallBack callBack;
    public MJDataCallBackControlMenuItem(MDataCallBack callback){
      super(callback.getName());
      this.callBack = callback;
      addActionListener(new MMenuItemActionListener());
    }

    public MDataCallBack getCallBack(){
      return callBack;
    }

    /**
     * Enables or disables the call back.
     * @see javax.swing.AbstractButton#setSelected(boolean)
     */
    public void setSelected(boolean b){
      // Called by "Select All", and keeps the call back's enabled flag equal to the box's checked
      // state.
      super.setSelected(b);
      if(callBack == null) return;
      callBack.setEnabled( b );
    }
  }
}
