package ca.ualberta.phys.meltp.mdraw2D.mselect;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;

/**
 * MLineMoveModel2D is an interface which defines how an MLineSelector2D will
 * move a given Line2D defined by MLine2D.
 * 
 */
public interface MLineMoveModel2D {
  /***
   * Moves line to its new location by an amount specified by dx and dy without
   * otherwise modifying line.
   * 
   * @param line
   *            MLine2D The line to be moved.
   * @param dx
   *            double the x post translation.
   * @param dy
   *            double the y post translation.
   */
  public void moveLine(MLine2D line, double dx, double dy);
}
