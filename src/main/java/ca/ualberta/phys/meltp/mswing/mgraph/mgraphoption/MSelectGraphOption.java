/*
 * Action bound to Ctrl+Alt+S that lets the user change the active graph by handing the work to the
 * panel's graph picker.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mgraphoption;

import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class MSelectGraphOption extends MAbstractGraphOption {
    public static final String ID_SELECT_GRAPH = new String("Select a Graph");


    public MSelectGraphOption(MJGraphPanel graphPanel) {
        super(MPropertyConstants.DESCRIPTOR_GRAPH, "Select Graph", graphPanel);
        setToolTipText("select a different graph to be the active graph.");
        setKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));

    }


    public void actionPerformed(ActionEvent e) {
        // All picking behaviour lives in the panel; this option keeps no state beyond the panel
        // reference.
        graphPanel.showGraphPicker();
    }

}
