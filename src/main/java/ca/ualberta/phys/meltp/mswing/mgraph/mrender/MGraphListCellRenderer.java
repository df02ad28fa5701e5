/*
 * Renders each MGraph in a JList with one reused label in the graph's own colour. The label shows
 * either the name alone or the name with the y and x axis names, depending on the label type.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mrender;

import ca.ualberta.phys.meltp.mswing.mgraph.MGraph;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class MGraphListCellRenderer extends JLabel implements ListCellRenderer {
    public static final int LABEL_NAME = 0;
    public static final int LABEL_X_VS_Y = 1;
    protected Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);
    /**
     * The no-argument constructor leaves this at 0, which is LABEL_NAME; any other value gets the
     * axes form.
     */
    protected int labelType;

    public MGraphListCellRenderer() {
        // Opaque, so the selection background set on each call is actually painted.
        setOpaque(true);
    }

    public MGraphListCellRenderer(int labelType) {
        setOpaque(true);
        this.labelType = labelType;
    }


    public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus) {

        MGraph graph = (MGraph) value;

        if (isSelected) {
            setBackground(list.getSelectionBackground());            
        } else {
            setBackground(list.getBackground());
        }

        this.setForeground(graph.getColor());

        // set the text of the label.
        if (labelType == LABEL_NAME) {
            setText(graph.getName());
        } else {
            // The placeholder appears only when both axis names are empty; otherwise a graph named
            // Speed with axes v and t reads "Speed (v vs. t)".
            if ("".equals(graph.getYAxisName()) && "".equals(graph.getXAxisName())) {
                setText ("undefined graph");
            }
            else {
                StringBuffer labelBuff = new StringBuffer(50);
                labelBuff.append(graph.getName());
                labelBuff.append(" (");
                labelBuff.append(graph.getYAxisName());
                labelBuff.append(" vs. ");
                labelBuff.append(graph.getXAxisName());
                labelBuff.append(")");
                setText(labelBuff.toString());
            }
        }


        setEnabled(list.isEnabled());
        setFont(list.getFont());
        setBorder((cellHasFocus) ? UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder);


        return this;
    }
}
