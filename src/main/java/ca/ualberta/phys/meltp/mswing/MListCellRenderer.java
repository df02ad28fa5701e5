package ca.ualberta.phys.meltp.mswing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
* <P>DefaultListCellRenderer for objects that implement
* <CODE>MListCellRenderable</CODE></P>
*/
public class MListCellRenderer extends DefaultListCellRenderer
implements ListCellRenderer<Object> {
  /** constructor*/
  public MListCellRenderer() {
    super();
    // BorderLayout lets a color swatch sit on the east side of the label.
    setLayout(new BorderLayout());
    // This replaces the static border shared by every DefaultListCellRenderer in the program.
    DefaultListCellRenderer.noFocusBorder = new EmptyBorder(1,1,1,1);
    setOpaque(true);
    setBorder(noFocusBorder);
  }
  
  /** DefaultListCellRenderer's validate() does nothing, so the swatch is laid out here */
  public void setBounds(int x, int y, int width, int height) {
    super.setBounds(x, y, width, height);
    doLayout();
  }
  
  /** getlist cell rendering*/
  public Component getListCellRendererComponent(JList list, Object value,
    int index, boolean isSelected, boolean cellHasFocus) {
    removeAll();
    try {
      // A value that is not an MListCellRenderable fails this cast and is drawn by the default
      // renderer.
      MListCellRenderable listRenderObject = (MListCellRenderable)value;
      if (isSelected) {
        setForeground(list.getSelectionForeground());
        setBackground(list.getSelectionBackground());
      } else {
        setForeground(list.getForeground());
        setBackground(list.getBackground());
      }
      // One component renders every row, so the previous row's text, icon and swatch are
      // replaced or cleared.
      setText(listRenderObject.getRenderString());
      setIcon(listRenderObject.getRenderIcon());
      Color renderColor = null;
      if ((renderColor = listRenderObject.getRenderColor())!=null) {
        add(new MJColorComponent(renderColor),BorderLayout.EAST);
      }
      
    } catch (Exception e) { //some funny object was in the list
      System.out.println("Could not render");
      return super.getListCellRendererComponent(list, value, index,
      isSelected, cellHasFocus);
    }
    setEnabled(list.isEnabled());
    setFont(list.getFont());
    // A focused cell gets the look and feel's focus border; other cells get the 1-pixel empty
    // border.
    setBorder((cellHasFocus) ? UIManager.getBorder("List.focusCellHighlightBorder") :  noFocusBorder);
    return this;
  }
  
}
