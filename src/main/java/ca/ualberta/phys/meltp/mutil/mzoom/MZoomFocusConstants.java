package ca.ualberta.phys.meltp.mutil.mzoom;

/**
 * Zooming/Resizing Constants
 */
public interface MZoomFocusConstants {

	/**
	 * <p>No new relative focus; previously "zoomFocus" must be used
	 * </p>
	 */
	public static final int FOCUS_CUSTOM = 5;

	/**
	 * <p>The center of the "zoomComponent" will be "zoomFocus"
	 * </p>
	 */
	public static final int FOCUS_CENTER = 0;

	/**
	 * <p>" (0, 0) " of the "zoomComponent" will be "zoomFocus"
	 * </p>
	 */
	public static final int FOCUS_TOP_LEFT = 1;

	/**
	 * <p>" (0, "zoomComponent".height) " of the "zoomComponent" will be
	 *    "zoomFocus"
	 * </p>
	 */
	public static final int FOCUS_BOTTOM_LEFT = 2;

	/**
	 * <p>" ("zoomComponent".width, 0) " will be "zoomFocus"
	 * </p>
	 */
	public static final int FOCUS_TOP_RIGHT = 3;

	/**
	 * <p>"zoomComponent".getSize() will be "zoomFocus"
	 * </p>
	 */
	public static final int FOCUS_BOTTOM_RIGHT = 4;
}
