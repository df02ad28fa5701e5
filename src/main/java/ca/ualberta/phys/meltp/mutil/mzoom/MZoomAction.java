package ca.ualberta.phys.meltp.mutil.mzoom;

/**
 * <p>
 * <code>MZoomAction</code>
 * </p>
 */

public interface MZoomAction {

	/**
	 * <p>
	 * Requests this ZoomAction instance to zoom in based on the current zoom
	 * properties
	 * </p>
	 */

	public abstract void zoomIn();

	/**
	 * <p>
	 * Requests this ZoomAction instance to zoom out based on the current zoom
	 * properties
	 * </p>
	 */

	public abstract void zoomOut();

	/**
	 * <p>
	 * Updates zooming factors with current zoom values
	 * </p>
	 */

	public abstract void updateZoom();

}
