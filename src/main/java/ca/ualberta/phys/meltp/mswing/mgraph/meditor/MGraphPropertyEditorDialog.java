package ca.ualberta.phys.meltp.mswing.mgraph.meditor;

import ca.ualberta.phys.meltp.mswing.MJPropertyButton;
import ca.ualberta.phys.meltp.mswing.mgraph.MEditableConstants;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * A quick and simple modal dialog that will let you edit a graph on
 * an MJGraphPanel.
 */
public class MGraphPropertyEditorDialog extends JDialog
							implements MEditableConstants {
								
	//Constructors... 
	
	/**
	 * Creates a dialog to edit properties of a graph, showing the last
	 * selected graph for editing...
	 */
	public MGraphPropertyEditorDialog(MJGraphPanel graphPanel) {
		// No graph is passed in.
		this(graphPanel, null);
	}
	
	/**
	 * Creates a new graph free edit dialog...
	 */
	public MGraphPropertyEditorDialog(MJGraphPanel graphPanel,
						MGraph graph) {
		// The dialog is modal, and its owner is the frame that holds the graph panel. If there is
		// no such frame, JOptionPane supplies its shared root frame.
		super(JOptionPane.getFrameForComponent(graphPanel), true);
		
		graphEditorComponent 
			= new MGraphEditorComponent(graphPanel, graph);
		// With no constraint, the editor goes to the centre of the content pane's BorderLayout.
		getContentPane().add(graphEditorComponent);
		// btnOK is a field initializer, so it already exists when this constructor body runs.
		getContentPane().add(btnOK, BorderLayout.SOUTH);
	}
	
	//Basic functionality...
	
	/**
	 * Shows the dialog...
	 */
	public static void showDialog(MJGraphPanel graphPanel) {
		showDialog(graphPanel, null);
	}
	
	/**
	 * Shows the dialog...
	 */
	public static void showDialog(MJGraphPanel graphPanel, MGraph selectedGraph) {
		Component dialog = new MGraphPropertyEditorDialog(
				graphPanel,
				selectedGraph);
		dialog.setSize(400,300);
		// Because the dialog is modal, this call blocks until the OK button hides the dialog.
		dialog.setVisible(true);
		((JDialog) dialog).dispose();
	}
	
	//Graph editor panel

	/**
	 * The graphEditorComponent
	 */
	 MGraphEditorComponent graphEditorComponent;
	
	//Commands
	
	/** 
	 * The OK button
	 */
	protected MJPropertyButton btnOK = new MJPropertyButton(
		new MPropertyCommand(MPropertyConstants.DESCRIPTOR_OK){		
			public void actionPerformed(ActionEvent e) {
				// Hiding the dialog ends the blocking setVisible call in showDialog.
				MGraphPropertyEditorDialog.this.setVisible(false);
			}
		});
		
}
