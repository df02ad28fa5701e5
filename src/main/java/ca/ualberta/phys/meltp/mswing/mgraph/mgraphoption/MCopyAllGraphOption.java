/*
 * Menu or key action that copies the panel's whole graph model to the system clipboard and
 * confirms with a message dialog when the copy reports success.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mgraphoption;

import ca.ualberta.phys.meltp.mswing.MJOptionPane;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphUtils;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class MCopyAllGraphOption extends MAbstractGraphOption {
    public static final String ID_COPY_ALL = new String("Copy All Graphs");


    public MCopyAllGraphOption(MJGraphPanel graphPanel) {
        super(MPropertyConstants.DESCRIPTOR_COPY, "Copy All Graphs", graphPanel);

        // Bound to Ctrl+Alt+C, which keeps it apart from the plain Ctrl+C used by the
        // copy-selected option.
        setKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
        setToolTipText("copys all the graphs to the system clipboard");
    }


    public void actionPerformed(ActionEvent e) {
        // The dialog appears only on a true return; a false result shows nothing here.
        if (MGraphUtils.copyModelToClipboard(graphPanel.getModel())) {
            MJOptionPane.showMessageDialog(graphPanel, "all graphs have been copied.");
        }
    }

}
