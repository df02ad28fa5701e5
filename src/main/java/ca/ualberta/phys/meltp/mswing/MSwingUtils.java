package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.maction.MAbstractAction;
import ca.ualberta.phys.meltp.mswing.mgraph.MDataGroup;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphModel;
import ca.ualberta.phys.meltp.mutil.MNullComponentArgumentException;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.security.AccessControlException;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;

/**
* <P>convienient utilities for swing apps</P>
*/
public class MSwingUtils {
  
  private MSwingUtils(){}
  /** create a vertical scrollpane out of a component
   * puts the JScrollBar to the right
   */
  public static MJScrollPane createVerticalScrollPane(JComponent comp) {
    return new MJScrollPane(comp,
      ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
      ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
  }
  
  /** create a horizontal scrollpane out of a component
   * puts the JScrollBar below
   */
  public static MJScrollPane createHorizontalScrollPane(JComponent comp) {
    return new MJScrollPane(comp,
      ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER,
      ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
  }
  
  /**
   * Retrieves the contents of the given JTextField, parses the string,
   * and returns a double.  If there is a parsing error, <code>Double.NaN</code> will
   * be returned.
   *
   * @exception MNullComponentArgumentException If text is null
   */
  public static double parseTextFieldToDouble(JTextField text) {
    // NaN marks text that cannot be parsed, including an empty field; test for it with
    // Double.isNaN, since NaN never equals itself.
    double result = Double.NaN;
    if (text != null) {
      String textStr = text.getText();
      try {
        result = Double.parseDouble(textStr);
      } catch (NumberFormatException e) {
      }
    } else {
      // A null field is an error, not a NaN result.
      throw new MNullComponentArgumentException("a null JTextfield is not allowed");
    }
    return result;
  }
  
  /**
   * Copies the given StringSelection to the system clipboard.  This method handles
   * the AccessControlException that will occur if an applet does not
   * have appropriate permissions to access the system clipboard.
   */
  public static void copyToSystemClipboard(StringSelection selection) {
    try {
      // The selection is also passed as the clipboard owner, so it is told when it loses
      // ownership.
      Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection,selection);
    } catch (AccessControlException e) {
      MJOptionPane.showWarningDialog(null,
        "Access to the system clipboard denied. \n Security access not granted.");
    }
  }
  /** get what the user selected in the table as a string*/
  public static String getTableSelectionAsString(JTable table) {
    // Cells are taken at every selected row and selected column pair. For columns A, B and rows
    // holding 1,2 and 3,4, the result is "A\tB\t\n1\t2\n3\t4\n". Only the header line ends in a
    // tab.
    int[] rows = table.getSelectedRows();
    int[] cols = table.getSelectedColumns();
    
    StringBuffer buffer = new StringBuffer();
    //writes the header of this string
    for (int i=0; i<cols.length; i++) {
      buffer.append(table.getColumnName(cols[i]));
      buffer.append('\t');
    }
    buffer.append('\n');
    //put the cell values into the buffer
    for (int i=0, curRow = rows.length; i<curRow; i++) {
      for (int j=0, curCol = cols.length; j<curCol; j++) {
        Object value = table.getValueAt(rows[i], cols[j]);
        buffer.append(value == null ? "" : value.toString());
        if (j<curCol-1) {
          buffer.append('\t');
        }
      }
      buffer.append('\n');
    }
    return buffer.toString();
  }
  
    public static String getGraphAsString(MGraph graph) {
      StringBuffer buffer = new StringBuffer();
      MDataGroup data = graph.getAllData();
      //write header
      buffer.append(graph.getXAxisName());buffer.append("\t");
      buffer.append(graph.getYAxisName());buffer.append("\n");
      for (int i=0 ; i < data.size() ; i++) {
        buffer.append(data.getXAt(i));
        buffer.append("\t");
        buffer.append(data.getYAt(i));
        buffer.append("\n");
      }
      return buffer.toString();
    }
    public static String getGraphAsString(MGraphModel model) {
      StringBuffer buffer = new StringBuffer();
      //write header
      int largest = 0;
      // Graphs sit side by side as x and y column pairs, separated by a double tab that leaves an
      // empty column between them. largest records the longest graph's point count.
      for (int i=0 ; i < model.getGraphCount() ; i++) {
        buffer.append(model.getGraphAt(i).getXAxisName());
        buffer.append("\t");
        buffer.append(model.getGraphAt(i).getYAxisName());
        if (i<model.getGraphCount()-1){
          buffer.append("\t\t");
        }
        if (model.getGraphAt(i).size() > largest) {
          largest = model.getGraphAt(i).size();
        }
      }

      buffer.append("\n");
      MDataGroup[] dataGroups = new MDataGroup[model.getGraphCount()];
      for (int j=0 ; j < dataGroups.length ; j++) {
        dataGroups[j] = model.getGraphAt(j).getAllData();
      }
      // Shorter graphs get empty cells so the columns stay aligned. For graphs of 3 and 1 points
      // there are 3 data rows, and rows 2 and 3 hold only a tab for the second graph.
      for (int k=0 ; k < largest ; k++) { //for every row
        for (int j=0; j < model.getGraphCount(); j++) { //for every graph
          // A cell that throws is skipped, and the row carries on with the next graph.
          try { //disaster prevention!
            if (k < dataGroups[j].size()) {
              buffer.append(dataGroups[j].getXAt(k));
              buffer.append("\t");
              buffer.append(dataGroups[j].getYAt(k));
            } else {
              buffer.append("");
              buffer.append("\t");
              buffer.append("");
            }
            if(j<model.getGraphCount()-1){
              buffer.append("\t\t");
            }
          } catch (Exception ex) {//skip cells that cannot be written
          }
        }
        buffer.append("\n");
      }
      return buffer.toString();
    }
  
  /** create a MAbstractAction from an JButton*/
  public static MAbstractAction createActionFromButton(MJButton button) {
    // The button's own text becomes the action label.
    return createActionFromButton(button,button.getText());
  }
  
  /** create a MAbstractAction from an JButton*/
  public static MAbstractAction createActionFromButton(MJButton button, String label) {
    return new MButtonAction(button,label);
  }
  
  /** a local action class for converting MJButtons to actions
   */
  private static class MButtonAction extends MAbstractAction {
    /** the button*/
    private MJButton button;
    
    private String label;
    /** constructor, takes the images from the button's icons*/
    public MButtonAction(MJButton b,String label) {
      this.button = b;
      this.label = label;
      //set images
      try {
        // Images are copied in order; the first icon that is null or not an ImageIcon stops the
        // rest. The action may then have a normal image but no rollover or pressed one.
        this.setImageNorm(((ImageIcon)b.getIcon()).getImage());
        this.setImageOver(((ImageIcon)b.getRolloverIcon()).getImage());
        this.setImageDown(((ImageIcon)b.getPressedIcon()).getImage());
      } catch(Exception e) {
      }
      this.putPropertyValue("Name", label);
    }
    
    public void actionPerformed(ActionEvent e) {
      // Running the action runs the button's listener with this action's event.
      button.getActionListener().actionPerformed(e);
    }
    public KeyStroke getKeyStroke() {
      // These actions have no keyboard shortcut.
      return null;
    }
    public String getActionLabel() {
      return label;
    }
  }
}
