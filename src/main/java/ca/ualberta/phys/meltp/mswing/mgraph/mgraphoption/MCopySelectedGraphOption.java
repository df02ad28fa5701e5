/*
 * Action bound to Ctrl+C that copies only the model's currently selected graph to the system
 * clipboard and names that graph in a confirmation dialog after a successful copy.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mgraphoption;

import ca.ualberta.phys.meltp.mswing.MJOptionPane;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphUtils;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class MCopySelectedGraphOption extends MAbstractGraphOption {
    public static final String ID_COPY_SELECTED = new String("Copy Selected Graph");


    public MCopySelectedGraphOption(MJGraphPanel graphPanel) {
        super(MPropertyConstants.DESCRIPTOR_COPY, "Copy Selected Graph", graphPanel);

        setToolTipText("copys the selected graph to the system clipboard");
        setKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK));
    }

    public void actionPerformed(ActionEvent e) {

        // The selection is read from the model each time the action fires, not when the option is
        // built, so it follows later selection changes in the panel.
        MGraph selected = graphPanel.getModel().getSelectedGraph();
        if (MGraphUtils.copyGraphToClipboard(selected)) {
            MJOptionPane.showMessageDialog(graphPanel, "the graph of...\n" + selected.getName() + "\nhas been copied.");
        }
    }
}
