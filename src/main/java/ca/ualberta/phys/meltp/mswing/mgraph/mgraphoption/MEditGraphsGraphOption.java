/*
 * Action bound to Ctrl+Alt+E that opens graph editing through MGraphUtils, handing it the panel
 * together with the panel's currently selected graph.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mgraphoption;

import ca.ualberta.phys.meltp.mswing.mgraph.MGraphUtils;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class MEditGraphsGraphOption extends MAbstractGraphOption {
    public static final String ID_EDIT_GRAPHS = new String("Edit the Graphs");


    public MEditGraphsGraphOption(MJGraphPanel graphPanel) {
        super(MPropertyConstants.DESCRIPTOR_PROPERTIES, "Edit Graphs...", graphPanel);

        setToolTipText("edit the graphs");
        setKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
    }

    public void actionPerformed(ActionEvent e) {
        // The selection is looked up on every invocation rather than cached, so the editor always
        // starts from the graph selected at that moment.
        MGraphUtils.editGraphs(graphPanel, graphPanel.getModel().getSelectedGraph());
    }
}
