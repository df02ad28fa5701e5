/*
 * Action bound to Ctrl+Shift+Z that fits the selected graph on screen through the panel's zoom
 * controller, or warns the user when no graph is selected.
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

public class MZoomToFitGraphOption extends MAbstractGraphOption {
    public static final String ID_ZOOM_TO_FIT = new String ("Fit the Selected Graph On Screen");


    public MZoomToFitGraphOption(MJGraphPanel graphPanel) {
        super(MPropertyConstants.DESCRIPTOR_ZOOM, "Fit Graph On Screen", graphPanel);

        setToolTipText ("Fit the selected graph on to the screen");
        setKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
    }


    public void actionPerformed (ActionEvent e) {
        MGraph graph = graphPanel.getModel().getSelectedGraph();
        // A null selection never reaches fitToGraph; the user gets a warning instead and the zoom
        // controller is left untouched.
        if (graph != null) {
            MGraphUtils.fitToGraph(graph, graphPanel.getGraphZoomController());
        }
        else {
            MJOptionPane.showWarningDialog(graphPanel, "There is no graph selected.\nPlease select a graph and try again.");
        }
    }

}
