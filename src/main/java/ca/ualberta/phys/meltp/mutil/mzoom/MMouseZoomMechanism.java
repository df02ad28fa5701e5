package ca.ualberta.phys.meltp.mutil.mzoom;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * <p><code>MMouseZoomMechanism</code> adds a mechanism to the MZoom class to
 *    zoom with mouse clicks on the zoom component</p>
 * 
 * <p>This class and <code>MEnabledZoomMechanism</code> should be considered
 *    "equal"</p>
 * 
 * @see MEnabledZoomMechanism
 */

public class MMouseZoomMechanism extends MEnabledZoomMechanism {

	public MMouseZoomMechanism() {
		super();
	}

	/* ********************** ZoomMechanism Implementation ************************* */

	/**
	 * <p>Enabling/Disabling zoom</p>
	 * 
	 * @return <code>chkEnabled</code>
	 */

	public Component createComponent() {
		return chkEnabled;
	}

	/**
	 * <p>Registers the zoom mouse adapter on <code>zoomComponent</code> and
	 *    passes it to the controller as its zoomComponent</p>
	 * 
	 * @param zoomComponent The Zoom component on which the mouse will act
	 */

	public void setZoomComponent(Component zoomComponent) {
		// Each call adds another listener, so calling this twice on one component zooms twice per
		// release. controller must already be set.
		zoomComponent.addMouseListener(new ControllerMouseAdapter());
		// If controller is null this throws after the listener has already been added.
		controller.setZoomComponent(zoomComponent);
	}

	/* ************* END: ZoomMechanismImplementation ****************************** */

	/*
	 * INTERNAL AFFECTORS
	 */

	private class ControllerMouseAdapter extends MouseAdapter {

		private ControllerMouseAdapter() {
		}

		/**
		 * <p>Zooms out on a right click, zooms in on any other button</p>
		 * 
		 * @param e MouseEvent
		 */

		public void mouseReleased(MouseEvent e) {
			if (!chkEnabled.isSelected() || controller == null) return;
			// AWT reports a right-button mouse event as meta-down.
			if (e.isMetaDown()) // Right click
				controller.zoomOut();
			else
				// Left and all other button clicks
				controller.zoomIn();
		}
	}
}
