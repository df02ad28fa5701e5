/*
 * Base component for the package: a JComponent with a BorderLayout by default, extra insets added
 * on top of the border's, short w() and h() size accessors, fill and border helpers that delegate
 * to MCompUtils, and one-page printing. printComponent opens the print dialog and, if accepted,
 * the PrinterJob calls print, which paints the component at the page's printable origin.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mutil.MBorderLayoutConstants;
import ca.ualberta.phys.meltp.mutil.MCompUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JComponent;

public class MJComponent extends JComponent implements MComp, MBorderLayoutConstants,
   Printable {

/*
 * MOVERRIDDEN INSETS **********************************************************
 * *****************************************************************************
 */
   Insets componenetInsets = new Insets(0,0,0,0);
   public Insets getInsets() {
      // Uses a new Insets on each call, so callers may change the result freely.
      return getInsets(new Insets(0,0,0,0));
   }
   public Insets getInsets(Insets insets) {
      // Starts from the border's insets and adds the extra ones, so a border with 2 on each side
      // and an extra top of 5 gives top 7 and 2 elsewhere.
      insets = super.getInsets(insets);
      insets.top += componenetInsets.top;
      insets.left += componenetInsets.left;
      insets.bottom += componenetInsets.bottom;
      insets.right += componenetInsets.right;
      return insets;
   }
   public void setInsets(Insets componenetInsets) {
      // The object is kept, not copied, so later edits to it change the insets; nothing is
      // revalidated here.
      this.componenetInsets = componenetInsets;
   }
/*
 * MCONSTRUCT ******************************************************************
 * *****************************************************************************
 */
   public MJComponent() {
      this(new BorderLayout());
   }

   public MJComponent(LayoutManager manager) {
      setLayout(manager);
   }

/*
 * MCOMMON *********************************************************************
 * *****************************************************************************
 */
   public int w() {
      return getWidth();
   }

   public int h() {
      return getHeight();
   }

   public void fillComponent(Graphics g, Color fillColor) {
      // Covers the whole area from 0,0, border and insets included.
      MCompUtils.fillComponent(g, fillColor, 0, 0, w(), h());
   }

   public void drawBorder(Graphics g, Color drawColor) {
      MCompUtils.drawBorder(g, drawColor, this);
   }

   public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
      // Moves the origin to the page's printable area, cut to whole pixels, so paint starts inside
      // the margins.
      g.translate((int)pageFormat.getImageableX(), (int)pageFormat.getImageableY());
      paint(g);
      // PrinterJob keeps asking for pages until NO_SUCH_PAGE, so this stops at index 1 and only
      // page 0 prints.
      if (pageIndex > 0) {
         return NO_SUCH_PAGE;
      } else {
         return PAGE_EXISTS;
      }
   }

   public void printComponent() {
      PrinterJob printerJob = PrinterJob.getPrinterJob();
      printerJob.setPrintable(this, printerJob.defaultPage());
      // printDialog returns false when the user cancels, and then nothing is printed.
      if (printerJob.printDialog()) {
         try {
            printerJob.print();
         } catch(PrinterException pe) {
            MJOptionPane.showWarningDialog(null, "Printing Unsuccsessful");
         }
      }
   }

/*
 * MEND ************************************************************************
 * *****************************************************************************
 */
}
