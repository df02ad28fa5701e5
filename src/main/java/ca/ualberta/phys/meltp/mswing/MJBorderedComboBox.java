/*
 * Combo box that carries a titled border whose text can be changed after construction. Each
 * constructor passes its items or model to MJComboBox and then installs a new MJTitledBorder; the
 * no-argument form starts with an empty title. setTitle later reaches that same border through
 * getBorder.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mborder.MJTitledBorder;

import java.util.Vector;

import javax.swing.ComboBoxModel;

public class MJBorderedComboBox extends MJComboBox {

/*
 * MCONSTRUCT ******************************************************************
 * *****************************************************************************
 */
   public MJBorderedComboBox() {
      this("");
   }

   /**
    * Uses the implicit no-argument superclass constructor, so the box starts with no items.
    */
   public MJBorderedComboBox(String title) {
      setBorder(new MJTitledBorder(title));
   }

   /**
    * Same as the (ComboBoxModel, String) constructor with the arguments swapped.
    */
   public MJBorderedComboBox(String title, ComboBoxModel model) {
      super(model);
      setBorder(new MJTitledBorder(title));
   }

   public MJBorderedComboBox(Object[] objects, String title) {
      super(objects);
      setBorder(new MJTitledBorder(title));
   }

   public MJBorderedComboBox(Vector vector, String title) {
      super(vector);
      setBorder(new MJTitledBorder(title));
   }

   public MJBorderedComboBox(ComboBoxModel model, String title) {
      super(model);
      setBorder(new MJTitledBorder(title));
   }

/*
 * MCOMMON *********************************************************************
 * *****************************************************************************
 */
   public void setTitle(String title) {
      // The cast holds only while the constructor's MJTitledBorder is still installed; after
      // setBorder with another kind of border it throws ClassCastException.
      MJTitledBorder border = (MJTitledBorder)getBorder();
      border.setTitle(title);
   }

/*
 * MEND ************************************************************************
 * *****************************************************************************
 */
}
