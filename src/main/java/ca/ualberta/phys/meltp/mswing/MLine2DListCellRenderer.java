/*
 * Renders list entries that are MLine2D objects as a label showing the line's assembled text next
 * to the line icon. Any other value, including null, makes the cast or the label call throw, and
 * the cell falls back to plain default rendering.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import ca.ualberta.phys.meltp.mimage.MGIFImageLoader;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
* <P>a list cell renderer for MLine2D objects inside a list</P>
*
*/
public final class MLine2DListCellRenderer extends DefaultListCellRenderer
implements ListCellRenderer<Object> {
  /** loads the list icons*/
  protected static final transient MGIFImageLoader IMAGE_LOADER =
  new MGIFImageLoader();
  /** image icon for a line*/
  protected static final transient ImageIcon LIST_LINE =
  IMAGE_LOADER.getImageIcon("mline/line");
  /** image icon for a vector*/
  protected static final transient ImageIcon LIST_VECTOR =
  IMAGE_LOADER.getImageIcon("mvector/vector");
  
  public MLine2DListCellRenderer() {
    super();
    // noFocusBorder is a static field, so replacing it here changes the unfocused border for every
    // DefaultListCellRenderer.
    DefaultListCellRenderer.noFocusBorder = new EmptyBorder(1,1,1,1);
    setOpaque(true);
    setBorder(noFocusBorder);
  }
  public Component getListCellRendererComponent(JList list,
  Object value,
  int index,
  boolean isSelected,
  boolean cellHasFocus) {
    try {
      // A non-MLine2D value throws ClassCastException here, and a null value throws
      // NullPointerException on the next line; both reach the fallback.
      MLine2D line = (MLine2D)value;
      setText(line.getStringAssembler().assembleLabel(line));
      setHorizontalTextPosition(RIGHT);
      setIcon(LIST_LINE);
    } catch (Exception e) { //some funny object was in the list
      System.out.println("Could not render");
      return super.getListCellRendererComponent(list, value, index,
      isSelected, cellHasFocus);
    }
    // Enabled state, font and focus border are applied only when the line was rendered
    // successfully; the fallback path sets its own.
    setEnabled(list.isEnabled());
    setFont(list.getFont());
    setBorder((cellHasFocus) ?
    UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder);
    return this;
  }
}
