package ca.ualberta.phys.meltp.mutil.mzoom;

/**
 * <code>MZoomable</code> is a class whose <i>zooming</i> characteristics need
 *    an update or rescale whenever the <i>zooming</i> properties are changed
 */

public interface MZoomable extends MZoomAction {

	/**
	 * MDefaultZoomController.addZoomable calls this before listing the zoomable.
	 */
	public void setZoomController(MZoomController controller);
	
	public MZoomController getZoomController();
}
