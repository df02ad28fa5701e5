package ca.ualberta.phys.meltp.mutil.mzoom;

import ca.ualberta.phys.meltp.mswing.MJCheckBox;

import java.awt.Component;

import javax.swing.JCheckBox;

/**
 * <p><code>MEnabledZoomMechanism</code> adds a mechanism to the MZoom class to
 *    enable/disable the zoom mechanism
 * </p>
 * 
 * <p>This class and <code>MMouseZoomMechanism</code> should be considered "equal"</p>
 * 
 * @see MMouseZoomMechanism
 */

public class MEnabledZoomMechanism implements MZoomMechanism {

	public MEnabledZoomMechanism() {
		super();
	}

	/* ********************** ZoomMechanism Implementation ************************* */

	/**
	 * <p>Enabling/Disabling zoom</p>
	 * 
	 * @return <code>chkEnabled</code>
	 */

	public Component createComponent() {
		// Always the same checkbox; adding it to a second container takes it out of the first.
		return chkEnabled;
	}

	/**
	 * @param controller Zoom controller manager
	 */

	public void setZoomController(MZoomController controller) {
		// Only stores the reference; MDefaultZoomController.addZoomMechanism calls this and then
		// lists the mechanism.
		this.controller = controller;
	}

	/**
	 * @return The ZoomController instance related to this mechanism
	 */

	public MZoomController getZoomController() {
		return controller;
	}

	/**
	 * Destroys the relationship with the controller by clearing the
	 * reference to it
	 */

	public void removeZoomController() {
		// Does not take this mechanism off the controller's list.
		controller = null;
	}

	/* ************* END: ZoomMechanismImplementation ****************************** */

	/*
	 * GETTERS
	 */

	public JCheckBox getCheckBox() {
		return chkEnabled;
	}

	/*
	 * VARIABLES DECLARATION
	 */

	protected final MJCheckBox chkEnabled = new MJCheckBox("Enable Zooming",
			true);

	/**
	 * Null until a controller adds this mechanism.
	 */
	protected MZoomController controller;

}
