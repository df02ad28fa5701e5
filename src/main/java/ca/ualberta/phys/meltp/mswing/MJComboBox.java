/*
 * Combo box that can change its selection without telling its action listeners. Both methods take
 * every registered ActionListener off, make the change through JComboBox, then add them back, so
 * only item and other listeners hear about it.
 */
package ca.ualberta.phys.meltp.mswing;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

public class MJComboBox extends JComboBox {

/*
 * MCONSTRUCT ******************************************************************
 * *****************************************************************************
 */
   public MJComboBox() {
      super();
   }

   public MJComboBox(Object[] objects) {
      super(objects);
   }

   public MJComboBox(Vector vector) {
      super(vector);
   }

   public MJComboBox(ComboBoxModel comboBoxModel) {
      super(comboBoxModel);
   }

/*
 * MCOMMON *********************************************************************
 * *****************************************************************************
 */
   public void setSelectedIndexNoActionEvent(int index) {
      // getListenerList returns class and listener pairs, and the instanceof test picks out the
      // listener entries; EventListenerList builds a new array on each removal, so removing inside
      // the loop leaves this array intact.
      Object[] list = listenerList.getListenerList();
      ArrayList list1 = new ArrayList(list.length);
      for (int x = 0; x < list.length; x++) {
         if (list[x] instanceof ActionListener) {
            ActionListener actionListener = (ActionListener)list[x];
            removeActionListener(actionListener);
            list1.add(actionListener);
         }
      }
      // The action event JComboBox fires here finds no action listeners registered.
      super.setSelectedIndex(index);
      int s1 = list1.size();
      for (int x = 0; x < s1; x++) {
         // Added back in the order found, so their relative order is kept.
         addActionListener((ActionListener)list1.get(x));
      }
   }

   /**
    * Works like setSelectedIndexNoActionEvent but selects by item rather than by position.
    */
   public void setSelectedItemNoActionEvent(Object item) {
      Object[] list = listenerList.getListenerList();
      ArrayList list1 = new ArrayList(list.length);
      for (int x = 0; x < list.length; x++) {
         if (list[x] instanceof ActionListener) {
            ActionListener actionListener = (ActionListener)list[x];
            removeActionListener(actionListener);
            list1.add(actionListener);
         }
      }
      super.setSelectedItem(item);
      int s1 = list1.size();
      for (int x = 0; x < s1; x++) {
         addActionListener((ActionListener)list1.get(x));
      }
   }

/*
 * MEND ************************************************************************
 * *****************************************************************************
 */
}
