/*
 * Component that paints a filled rectangle of fixed size centered in its area, with an optional
 * outline. The size passed in, 16 by 16 by default, is both the preferred and the minimum size,
 * and paint centers it within the actual width and height from w() and h(). Colors and the border
 * flag are plain fields read at each paint.
 */
package ca.ualberta.phys.meltp.mswing;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class MJColorComponent extends MJComponent {

/*
 * CONSTANTS *******************************************************************
 * *******************************************************************runtime*
 */
   public static final Dimension SIZE_16X16 = new Dimension(16, 16);
   public static final Dimension SIZE_24X24 = new Dimension(24, 24);
   public static final Dimension SIZE_32X32 = new Dimension(32, 32);

/*
 * VARIABLES *******************************************************************
 * *******************************************************************runtime*
 */
   private Color fillColor;
   private Color borderColor = Color.black;
   /**
    * Kept as given, not copied, and the SIZE constants are shared, so changing one of those
    * objects changes every component using it.
    */
   private Dimension size;
   private boolean borderVisible = true;

/*
 * MCONSTRUCT ******************************************************************
 * *******************************************************************runtime*
 */
   public MJColorComponent() {
      this(Color.black);
   }

   public MJColorComponent(Color fillColor) {
      this(fillColor, SIZE_16X16);
   }

   public MJColorComponent(Color fillColor, Dimension size) {
      this.fillColor = fillColor;
      this.size = size;
   }

/*
 * MOVERIDDEN METHODS **********************************************************
 * *****************************************************************************
 */
   public Dimension getPreferredSize() {
      return size;
   }

   public Dimension getMinimumSize() {
      return size;
   }

/*
 * MCOMMON *********************************************************************
 * *****************************************************************************
 */
   public void paint(Graphics g) {
      int x;
      int y;
      int height = h();
      // Width 40, height 30 and a 16 by 16 size give x = 12 and y = 7; a component smaller than
      // size gives negative offsets and the rectangle is clipped.
      x = (w() - size.width) / 2;
      y = (height - size.height) / 2;
      g.setColor(fillColor);
      g.fillRect(x, y, size.width, size.height);
      if (borderVisible) {
         g.setColor(borderColor);
         // drawRect outlines a rectangle one pixel wider and taller than fillRect covers, so the
         // outline's right and bottom edges fall just outside the fill.
         g.drawRect(x, y, size.width, size.height);
      }
   }

/*
 * MACCESSOR *******************************************************************
 * *****************************************************************************
 */
   public void setFillColor(Color fillColor) {
      // No repaint is requested here, so the new color shows at the next paint.
      this.fillColor = fillColor;
   }

   public Color getFillColor() {
      return fillColor;
   }

   public void setBorderColor(Color borderColor) {
      this.borderColor = borderColor;
   }

   public Color getBorderColor() {
      return borderColor;
   }

   public void setBorderVisible(boolean borderVisible) {
      this.borderVisible = borderVisible;
   }

   public boolean isBorderVisible() {
      return borderVisible;
   }

/*
 * MEND ************************************************************************
 * *****************************************************************************
 */
}
