/*
 * TitledBorder subclass that adds only a constructor taking the title.
 */
package ca.ualberta.phys.meltp.mswing.mborder;

import javax.swing.border.TitledBorder;

public class MJTitledBorder extends TitledBorder {

  public MJTitledBorder(String title) {

    super(title);
  }
}
