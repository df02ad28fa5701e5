/*
 * Applet base whose content pane is a private panel that calls back into the applet while
 * painting. Subclasses override draw, and each paint of the panel first runs the normal panel
 * painting and then draw with the same Graphics, so custom drawing lands on top of the pane and
 * its children. The panel is created and installed in the constructor.
 */
package ca.ualberta.phys.meltp.mswing;

import java.awt.Graphics;

public abstract class MJBufferedApplet extends MJApplet {

/*
 * MNESTED INNER PANEL *********************************************************
 * *****************************************************************************
 */
   private static class InnerPanel extends MJPanel {

/*
 * VARIABLES *******************************************************************
 * ***************************************************************instance*
 */
      final MJBufferedApplet enclosingMJBufferedApplet;

/*
 * MCONSTRUCT ******************************************************************
 * ***************************************************************construct*
 */
      public InnerPanel(MJBufferedApplet enclosingMJBufferedApplet) {
         super(true);
         // The nested class is static, so the applet is kept explicitly and used by paint.
         this.enclosingMJBufferedApplet = enclosingMJBufferedApplet;
      }

/*
 * MOVERIDDEN METHODS **********************************************************
 * ***************************************************************instance*
 */
      public void paint(Graphics g) {
         super.paint(g);
         // Runs after super.paint, so whatever draw paints covers the background and any child
         // components.
         enclosingMJBufferedApplet.draw(g);
      }

/*
 * END *************************************************************************
 * ***************************************************************instance**
 */
   }

/*
 * VARIABLES *******************************************************************
 * ***************************************************************instance*
 */
   private InnerPanel innerPanel;

/*
 * MCONSTRUCT ******************************************************************
 * ***************************************************************construct*
 */
   public MJBufferedApplet() {
      innerPanel = new InnerPanel(this);
      // Components added to the content pane afterwards go into this panel and are painted before
      // draw.
      setContentPane(innerPanel);
      repaint();
   }

/*
 * DRAW METHODS ****************************************************************
 * ***************************************************************instance*
 */
   public void draw(Graphics g) {
      //to be overridden
   }

/*
 * END *************************************************************************
 * ***************************************************************instance**
 */
}
