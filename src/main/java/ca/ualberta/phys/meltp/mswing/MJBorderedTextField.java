/*
 * Text field with a titled border set apart from its text, and setText overloads that turn numbers
 * into text with String.valueOf; missing text or title default to empty.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mborder.MJTitledBorder;

public class MJBorderedTextField extends MJTextField {

/*
 * MCONSTRUCT ******************************************************************
 * *****************************************************************************
 */
   public MJBorderedTextField() {
      this("", "");
   }

   public MJBorderedTextField(String text) {
      this(text, "");
   }

   public MJBorderedTextField(String text, String title) {
      super(text);
      setBorder(new MJTitledBorder(title));
   }

/*
 * MCOMMON *********************************************************************
 * *****************************************************************************
 */
   public void setTitle(String title) {
      // The cast holds only while the constructor's MJTitledBorder is still the border; another
      // border type throws ClassCastException.
      MJTitledBorder border = (MJTitledBorder)getBorder();
      border.setTitle(title);
   }

   public void setText(double d) {
      setText(String.valueOf(d));
   }

   public void setText(int i) {
      // For example 42 becomes "42" and -3 becomes "-3".
      setText(String.valueOf(i));
   }

/*
 * MEND ************************************************************************
 * *****************************************************************************
 */
}
