package ca.ualberta.phys.meltp.mswing.mborder;

import java.awt.Color;

import javax.swing.border.Border;
import javax.swing.border.LineBorder;

/**
 * Every shortcut uses thickness 1.
 */
public class MJLineBorder extends LineBorder {

  /**
   * Creates line border with <code>Color.black</code>
   * and thickness <code>1</code>.
   */
  public MJLineBorder() {

    super(Color.black, 1);
  }

  /**
   * Creates line border with color <code>color</code>
   * and thickness <code>1</code>.
   * @param color the color for the border
   */
  public MJLineBorder(Color color) {

    super(color, 1);
  }

  /**
   * Creates a line border with color <code>color</code>
   * and thickness <code>thickness</code>.
   * @param color the color for the border
   * @param thickness the thickness of the border
   */
  public MJLineBorder(Color color, int thickness) {

    super(color, thickness);
  }

  /**
   * These hide LineBorder's static factories of the same name. Each call returns a new
   * MJLineBorder.
   */
  public static Border createBlackLineBorder() {

    return new MJLineBorder(Color.black, 1);
  }

  public static Border createGrayLineBorder() {

    return new MJLineBorder(Color.gray, 1);
  }

  public static Border createLineBorder(Color color) {

    return new MJLineBorder(color, 1);
  }

}
