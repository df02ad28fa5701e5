/*
 * Label with a titled border whose title is set apart from the label text, plus setText overloads
 * that show numbers through String.valueOf; a missing label or title defaults to empty.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mborder.MJTitledBorder;

public class MJBorderedLabel extends MJLabel {

/*
 * MCONSTRUCT ******************************************************************
 * *****************************************************************************
 */
   public MJBorderedLabel() {
      this("", "");
   }

   public MJBorderedLabel(String label) {
      this(label, "");
   }

   public MJBorderedLabel(String label, String title) {
      super(label);
      setBorder(new MJTitledBorder(title));
   }

/*
 * MCOMMON *********************************************************************
 * *****************************************************************************
 */
   public void setTitle(String title) {
      MJTitledBorder border = (MJTitledBorder)getBorder();
      border.setTitle(title);
      // The border draws its own title, so a repaint is asked for to show the new text.
      repaint();
   }

   public void setText(double d) {
      // For example 2.5 shows as "2.5" and 1e7 as "1.0E7".
      setText(String.valueOf(d));
   }

   public void setText(int i) {
      setText(String.valueOf(i));
   }

/*
 * MEND ************************************************************************
 * *****************************************************************************
 */
}
