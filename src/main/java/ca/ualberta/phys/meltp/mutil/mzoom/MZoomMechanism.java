package ca.ualberta.phys.meltp.mutil.mzoom;

import java.awt.Component;

/**
 * <p><code>MZoomMechanism</code></p>
 * <p>
 *    A unique mechanism does not exist to enable, disable or zoom in and out
 *    with a <code>Zoomable</code>; waaaay too much stuff to control... We'll
 *    see about that
 * </p>
 * <p>
 *    Currently only mouse clicks and buttons will take care of it
 * </p>
 */

public interface MZoomMechanism {

	/**
	 * <p>Gets the component that will, when attached to a GUI, identifies
	 *    this Component with the attached MZoom class</p>
	 * 
	 * @return The <code>Component</code>
	 */

	public Component createComponent();

	/**
	 * @param controller Zoom controller manager
	 */

	public void setZoomController(MZoomController controller);

	/**
	 * @return The <code>MZoomController</code> instance related to this instance
	 */

	public MZoomController getZoomController();

	/**
	 * <p>Destroys the relationship with the controller, this can be
	 *    implemented by the following:
	 * </p>
	 * <div>
	 * <code>
	 * <p>zoomControllerInstance.removeZoomMechanism(mechanismInstance);</p>
	 * <p>mechanismInstance.controller = null;</p>
	 * </code>
	 * </div>
	 */
	
	public void removeZoomController();
}
