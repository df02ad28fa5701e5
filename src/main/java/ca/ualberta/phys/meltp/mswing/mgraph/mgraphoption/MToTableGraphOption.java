/*
 * Action bound to Ctrl+Alt+T that shows a data table of the panel's graphs. The frame and its
 * table model are built once in the constructor and tied to the panel's graph model, so each
 * invocation only makes that same frame visible again.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mgraphoption;

import ca.ualberta.phys.meltp.mswing.mgraph.MGraphModel;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphTableModel;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mswing.mtable.MJDataTableFrame;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class MToTableGraphOption extends MAbstractGraphOption {
    public static final String ID_TO_TABLE = new String ("Generate a Data Table");

    protected final MJDataTableFrame tableFrame;
    protected final MGraphModel graphModel;
    protected final MGraphTableModel tableGraphmodel;

    public MToTableGraphOption(MJGraphPanel graphPanel) {
        super(MPropertyConstants.DESCRIPTOR_TABLE, "Generate Table", graphPanel);

        setToolTipText ("generate a table of data from the graphs");
        setKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
        this.tableGraphmodel = new MGraphTableModel();

        // The model is captured once here, so the table keeps following this model instance for
        // the life of the option.
        graphModel = graphPanel.getModel();

        tableFrame = new MJDataTableFrame("Data Table", 300, 300);
        // Table numbers use the graph UI's rounding as it stands at construction time.
        tableFrame.getDataTable().getNumberCellRenderer().setValueRound(graphPanel.getGraphUI().getValueRound());
        tableGraphmodel.registerGraphModel(graphModel);
        tableFrame.getDataTable().getTable().setModel(tableGraphmodel);
    }


    public void actionPerformed (ActionEvent e) {
        tableFrame.setVisible(true);
    }
}
