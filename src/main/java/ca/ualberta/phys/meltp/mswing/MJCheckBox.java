/*
 * Check box that only forwards its constructors to JCheckBox: no text, text alone, or text with an
 * initial selected state.
 */
package ca.ualberta.phys.meltp.mswing;

import javax.swing.JCheckBox;

public class MJCheckBox extends JCheckBox {

/*
 * MCONSTRUCT ******************************************************************
 * *****************************************************************************
 */
   public MJCheckBox() {
      super();
   }

   public MJCheckBox(String text) {
      super(text);
   }

   public MJCheckBox(String text, boolean isSelected) {
      super(text, isSelected);
   }

/*
 * MEND ************************************************************************
 * *****************************************************************************
 */
}
