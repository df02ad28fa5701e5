/*
 * Etched border whose highlight, shadow and etch type can be changed after creation by writing
 * EtchedBorder's protected fields directly.
 */
package ca.ualberta.phys.meltp.mswing.mborder;

import java.awt.Color;

import javax.swing.border.EtchedBorder;

public class MMutableEtchedBorder extends EtchedBorder {

  public MMutableEtchedBorder() {

    super();
  }

  public void setHighlight(Color highlight) {

    this.highlight = highlight;
  }

  public void setShadow(Color shadow) {

    this.shadow = shadow;
  }

  /**
   * Expects EtchedBorder.RAISED or EtchedBorder.LOWERED; the value is not checked.
   */
  public void setEtchType(int etchType) {

    this.etchType = etchType;
  }

}
