package ca.ualberta.phys.meltp.mutil.mzoom;

import java.awt.Component;
import java.awt.Point;
import java.io.Serializable;

/**
 * <p>
 * <code>MZoomData</code> class contains all <i>common</i> information between
 *    ZoomControlers and their delegates: the parameters that are utilised to
 *    set the zoom
 * </p>
 */

public class MZoomData implements Serializable {

	/**
	 * Creates zoom data without a zoom component
	 */

	public MZoomData() {
		this(null);
	}

	/**
	 * @param zoomComponent
	 *            The component on which the <code>ZoomController</code> uses
	 */

	public MZoomData(Component zoomComponent) {
		// Defaults are scale 1 on both axes and factor 2, so one zoomIn doubles both scales.
		this(1, 1, 2, zoomComponent);
	}

	/**
	 * @param xZoomScale
	 *            Zoom factor of x-axis
	 * @param yZoomScale
	 *            Zoom factor of y-axis
	 * @param zoomFactor
	 *            Increase factor that applies when zoomIn and zoomOut
	 * @param zoomComponent
	 *            The component on which the <code>ZoomController</code> uses
	 */

	public MZoomData(double xZoomScale, double yZoomScale, double zoomFactor,
			Component zoomComponent) {
		super();
		this.xZoomScale = xZoomScale;
		this.yZoomScale = yZoomScale;
		this.zoomFactor = zoomFactor;
		// The component field is transient, so it comes back null after deserialization and must
		// be set again.
		this.zoomComponent = zoomComponent;
		// zoomFocusID is not set and stays 0, which is FOCUS_CENTER; a resize then moves the focus
		// from (0, 0) to the component centre.
		zoomFocus = new Point(0, 0);
		translationX = 0;
		translationY = 0;
	}

	/**
	 * <p>The <i>pixel</i>-unit translation on x axis</p>
	 */
	public int translationX;
	
	/**
	 * <p>The <i>pixel</i>-unit translation on y axis</p>
	 */
	public int translationY;

	/**
	 * Zoomer's zoom focus
	 */
	public Point zoomFocus;

	/**
	 * Zoomer's zoom focus ID (to assign)
	 */
	public int zoomFocusID;

	/**
	 * Zoom factor of x-axis
	 */
	public double xZoomScale;

	/**
	 * Zoom factor of y-axis
	 */
	public double yZoomScale;

	/**
	 * Increase factor that applies when zoomIn and zoomOut
	 */
	public double zoomFactor;

	/**
	 * The component on which the <code>ZoomController</code> uses
	 */
	public transient Component zoomComponent;
}
