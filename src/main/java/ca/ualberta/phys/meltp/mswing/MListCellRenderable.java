package ca.ualberta.phys.meltp.mswing;

import java.awt.Color;

import javax.swing.Icon;

/**
* <P>this interface is intened to extend the functionality of the
* DefaultListCellRenderer class, which normally just prints a string
* onto the JList cells, i want a little bit more than that,so we'll
* define this </P>
*
* @see MListCellRenderer
*/

public interface MListCellRenderable {
  /** set the rendered sttring to showup on the cell
  * ie all objects implementing this interface should
  * know how to render themselves into a comprehensible
  * format*/
  void setRenderString(String renderString);
  
  /** @return the cell string, that is rendered out on the
  * JList*/
  String getRenderString();
  
  /** set the optional renderable icon, this is not necessary*/
  void setRenderIcon(Icon renderIcon);
  
  /** get the icon*/
  Icon getRenderIcon();
  
  /** set the optiona rendered color, not necessary*/
  void setRenderColor(Color col);
  
  /** get the rendered colour, this is the color that
  * will show up on the JList renderer*/
  Color getRenderColor();
  
}
