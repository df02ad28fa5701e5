/*
 * A frame that lists a data collector's call backs, together with a menu that drives that
 * collector. The frame makes its own collector, whose add and remove hooks pass each call back to
 * the frame's control list, so the list follows the collector. In the menu, "Collect Data"
 * switches the collector on or off and hides the frame, and "Select Data..." shows the frame
 * again. The OK button only hides the frame.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mdccomponents;

import ca.ualberta.phys.meltp.mswing.MJButton;
import ca.ualberta.phys.meltp.mswing.MJComponent;
import ca.ualberta.phys.meltp.mswing.MJFrame;
import ca.ualberta.phys.meltp.mswing.MJPropertyButton;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MAbstractDataCollector;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MDataCallBack;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MDataCollector;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class MJDataCollectorControlDialog extends MJFrame{

  protected MDataCollector dataCollector;

  protected MJCallBackControlList callBackControlList;

  public MJDataCollectorControlDialog(){
    super("Data Collection");
    setSize(350,250);

    // The collector's hooks reach dialog.callBackControlList, so the control list on the next line
    // has to be assigned before any call back is added to this collector.
    this.dataCollector = new MControlDialogDataCollector(this);
    this.callBackControlList = new MJCallBackControlList(dataCollector);

    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(callBackControlList);

    Container listControlPanel = new MJComponent(new FlowLayout(FlowLayout.CENTER));
    listControlPanel.add(createOkButton(), BorderLayout.CENTER);

    getContentPane().add(listControlPanel, BorderLayout.SOUTH);
  }
  
  protected MJButton createOkButton(){
    MJPropertyButton ok = new MJPropertyButton(MPropertyConstants.DESCRIPTOR_CHECK);
    ok.setText("OK");
    ok.addActionListener(new ActionListener(){

      public void actionPerformed(ActionEvent e) {
        // Hiding rather than disposing keeps the frame and its list alive, so "Select Data..." can
        // show it again unchanged.
        setVisible(false);
      }
    });

    return ok;
  }

  /**
   * Static so that it holds an explicit dialog reference, which it uses only to forward add and
   * remove to that dialog's control list.
   */
  protected static class MControlDialogDataCollector extends MAbstractDataCollector{

    final MJDataCollectorControlDialog dialog;

    protected MControlDialogDataCollector(MJDataCollectorControlDialog dialog){
      this.dialog = dialog;
    }

    protected void addCallBackControlComponent(MDataCallBack control) {
      dialog.callBackControlList.addCallBackControlComponent(control);
    }

    protected void removeCallBackControlComponent(MDataCallBack control) {
      dialog.callBackControlList.removeCallBackControlComponent(control);
    }
  }

  public MDataCollector getDataCollector(){
    return dataCollector;
  }

  /**
   * Each call builds a new menu, and the check box reads the collector's enabled state only at
   * that moment; later calls to setEnabled made elsewhere are not reflected.
   */
  public JMenu createMenu(){
    final JMenu collectMenu = new JMenu("Data Collection");
    final JCheckBoxMenuItem selectCollect = new JCheckBoxMenuItem("Collect Data", false);
    selectCollect.setSelected(dataCollector.isEnabled());
    final JMenuItem selectCallBacks = new JMenuItem("Select Data...");
    collectMenu.setMnemonic('d');

    selectCollect.addActionListener(new ActionListener() {
    // Action to be taken when the user hits Collect Data
      public void actionPerformed(ActionEvent e) {
        boolean enable = selectCollect.isSelected();
        dataCollector.setEnabled(enable);
        // The frame is hidden on both checking and unchecking, so turning collection on does not
        // open the selection frame by itself.
        setVisible(false);
        // "Select Data..." starts enabled, and only after the first toggle does its enabled state
        // follow the check box.
        selectCallBacks.setEnabled(enable);
      }
    });

    // Action to be taken when user selects Select Data
    selectCallBacks.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        setVisible(true);
      }
    });

    collectMenu.add(selectCollect);
    collectMenu.add(selectCallBacks);

    return collectMenu;
  }
}
