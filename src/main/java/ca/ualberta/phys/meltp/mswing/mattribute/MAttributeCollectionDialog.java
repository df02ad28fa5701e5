/*
 * Modal dialog that shows an MAttributeCollectionPanel for the given attributes, with an OK button
 * below it that hides and disposes the dialog. The owner frame is taken from the parent, and the
 * 400x300 dialog is centred over that parent. The constructor does not show the dialog, so the
 * caller must make it visible.
 */
package ca.ualberta.phys.meltp.mswing.mattribute;

import ca.ualberta.phys.meltp.mswing.MJPropertyButton;
import ca.ualberta.phys.meltp.mswing.maction.MActionSet;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyDescriptor;
import ca.ualberta.phys.meltp.mutil.MKeyStrokeFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class MAttributeCollectionDialog extends JDialog {
	private MAttributeCollectionPanel propertyCollectionPanel;
	private MJPropertyButton okButton;
	private MAttributeCollection propertyCollection;

	//
	// OK Command
	//
	private static class OKCommand extends MPropertyCommand implements MActionSet {
		/**
		 * Kept so the command can close the dialog that created it.
		 */
		final MAttributeCollectionDialog dialog;

		protected OKCommand(MAttributeCollectionDialog dialog) {
			super(new MPropertyDescriptor("mok/ok",
						      "OK",
						      "Close the Property Editor Dialog",
						      MKeyStrokeFactory.createCtrlKeyStroke(' ')));
			this.dialog = dialog;
		}

		public void actionPerformed(ActionEvent event) {
			dialog.setVisible(false);
			dialog.dispose();
		}
	}

	public MAttributeCollectionDialog(Component parent,
				   MAttributeCollection properties) {
		// True makes the dialog modal, so setVisible(true) blocks the caller until OK closes it.
		super(JOptionPane.getFrameForComponent(parent),
		      "Property Editor Dialog", true);

		propertyCollection = properties;
		propertyCollectionPanel = new MAttributeCollectionPanel(propertyCollection);

		// Layout the components
		setupComponents();
		setupLayout();

		// Set the dialog size
		Dimension DIALOG_SIZE = new Dimension(400, 300);
		setSize(DIALOG_SIZE);

		// Make the dialog be in the center of the given component
		Point parentLocation = parent.getLocationOnScreen();
		Dimension parentSize = parent.getSize();
		// Example: a parent at (100, 100) sized 800x600 gives x = 100 + (800 - 400) / 2 = 300 and
		// y = 100 + (600 - 300) / 2 = 250.
		int x = (int)(parentLocation.getX() + (parentSize.getWidth() - DIALOG_SIZE.getWidth()) / 2);
		int y = (int)(parentLocation.getY() + (parentSize.getHeight() - DIALOG_SIZE.getHeight()) / 2);
		setLocation(x, y);
	}

	private void setupComponents() {
		okButton = new MJPropertyButton(new OKCommand(this));
		okButton.setText("OK");
	}

	private void setupLayout() {
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(propertyCollectionPanel, BorderLayout.CENTER);
		getContentPane().add(okButton, BorderLayout.SOUTH);
	}

	public MAttributeCollection getAttributeCollection() {
		return propertyCollection;
	}

}
