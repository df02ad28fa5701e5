package ca.ualberta.phys.meltp.mutil.mzoom;

import ca.ualberta.phys.meltp.mswing.MJPanel;
import ca.ualberta.phys.meltp.mswing.MJPropertyButton;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p><code>MJButtonZoomMechanism</code> adds a mechanism to the MZoom class
 *    to use buttons as zoomers</p>
 * 
 * @see MMouseZoomMechanism
 */

public class MJButtonZoomMechanism implements MZoomMechanism {

	public MJButtonZoomMechanism() {
		// Both listeners forward to the controller and do nothing while none is set.
		btnZoomIn.addActionListener(new ZoomInListener());
		btnZoomOut.addActionListener(new ZoomOutListener());
	}

	/* ********************** ZoomMechanism Implementation ************************* */

	/**
	 * @return A panel with two buttons to Zoom In and Out
	 */

	public Component createComponent() {
		// A new panel each call holding the same two buttons; a later call moves them into the
		// newer panel. One row, with zoom in on the left and zoom out on the right.
		MJPanel panel = new MJPanel(new GridLayout(1, 2));
		panel.add(btnZoomIn);
		panel.add(btnZoomOut);
		return panel;
	}

	/**
	 * @param controller Zoom controller manager
	 */

	public void setZoomController(MZoomController controller) {
		this.controller = controller;
	}

	/**
	 * @return The ZoomController instance related to this <code>MJButtonZoomMechanism</code>
	 */

	public MZoomController getZoomController() {
		return controller;
	}

	/**
	 * Destroys the relationship with the controller by clearing the
	 * reference to it
	 */

	public void removeZoomController() {
		controller = null;
	}

	/* ************* END: ZoomMechanismImplementation ****************************** */

	/*
	 * GETTERS
	 */

	public final MJPropertyButton getZoomInButton() {
		return btnZoomIn;
	}

	public final MJPropertyButton getZoomOutButton() {
		return btnZoomOut;
	}

	/*
	 * INTERNAL AFFECTORS
	 */

	private class ZoomInListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// Does nothing once removeZoomController has cleared the reference.
			MZoomController c = controller;
			if (c != null) {
				c.zoomIn();
			}
		}
	}

	private class ZoomOutListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			MZoomController c = controller;
			if (c != null) {
				c.zoomOut();
			}
		}
	}

	/*
	 * VARIABLES DECLARATION
	 */

	private final MJPropertyButton btnZoomIn = new MJPropertyButton(
			MPropertyConstants.DESCRIPTOR_ZOOMIN);
	private final MJPropertyButton btnZoomOut = new MJPropertyButton(
			MPropertyConstants.DESCRIPTOR_ZOOMOUT);

	private MZoomController controller;
}
