package ca.ualberta.phys.meltp.mutil.mzoom;

import ca.ualberta.phys.meltp.mmath.UMath;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.geom.Point2D;
import java.util.Vector;

/**
 * <p>
 * <code>MDefaultZoomController</code> offers a non-graphical method of zooming
 *   for any class that can be notified when a rezoom is applied
 * </p>
 */


public class MDefaultZoomController implements MZoomController, MZoomFocusConstants {
	
	protected MZoomData zoomData;
	
	/*
	 * THE OBJECTS THAT ACT UPON RESCALING THE DRAWING
	 */
	protected Vector zoomables;
	
	/*
	 * CURRENTLY IMPLEMENTED ZOOM MANAGERS
	 */
	protected Vector mechanisms;

	/**
	 * <p>Constructs a <code>MDefaultZoomController</code> by calling
	 *    <code>MDefaultZoomController(null)</code></p>
	 */

	public MDefaultZoomController() {
		// With no component, zoomData is still created and zoomComponent stays null; zoomIn and
		// zoomOut then skip the repaint.
		this(null);
	}

	/**
	 * <p>Constructs a <code>MDefaultZoomController</code> given a request to
	 *    this new controller to track resizing events on
	 *    <code>zoomComponent</code></p>
	 * 
	 * @param zoomComponent a Component to resize
	 */

	public MDefaultZoomController(Component zoomComponent) {
		zoomables = new Vector(10, 10);
		mechanisms = new Vector(10, 10);
		// resizeAdapter is a field initializer, so it already exists here although it is declared
		// at the end of the class.
		setZoomComponent(zoomComponent);
	}

	/*
	 * CONTROLLER MANAGERS METHODS
	 */

	/**
	 * <p>Adds a <code>ZoomMechanism</code> that will control,
	 *    manage, start, and stop the zooming</p>
	 * 
	 * @param mechanism Zoomer's <code>ZoomMechanism</code>
	 */

	public void addZoomMechanism(MZoomMechanism mechanism) {
		// The back reference is set before the mechanism is listed; adding the same mechanism
		// twice lists it twice.
		mechanism.setZoomController(this);
		mechanisms.addElement(mechanism);
	}

	public MZoomMechanism getZoomMechanismAt(int index) {
		return (MZoomMechanism) mechanisms.elementAt(index);
	}

	public int getIndexOf(MZoomMechanism mechanism) {
		return mechanisms.indexOf(mechanism);
	}

	public void removeZoomMechanism(MZoomMechanism mechanism) {
		mechanisms.removeElement(mechanism);
	}

	/*
	 * ZOOM PERFORMANCE METHODS
	 */

	/**
	 * <p>Requests to all children zoomable objects to update their zooming
	 *    factors with current zoom values</p>
	 * 
	 * <p>Should be called after all methods changing the zoom factor, and
	 *    before performing any other operation</p>
	 * 
	 * <p>Will not repaint the zoomComponent</p>
	 */

	public void updateZoom() {
		// Zoomables are notified in insertion order; no scale changes here.
		for (int id = 0; id < zoomables.size(); id++)
			((MZoomable) zoomables.elementAt(id)).updateZoom();
	}

	/**
	 * <p>Multiplies the zoom scales by the zoom factor and notifies all
	 *    zoomable objects</p>
	 * 
	 * <p>Repaints the zoomComponent if there is one</p>
	 */

	public void zoomIn() {
		// Example: scale 1 and factor 2 give scale 2 after one call.
		zoomData.xZoomScale *= zoomData.zoomFactor;
		zoomData.yZoomScale *= zoomData.zoomFactor;
		for (int id = 0; id < zoomables.size(); id++)
			((MZoomable) zoomables.elementAt(id)).zoomIn();
		// A null zoomComponent throws here, and the catch turns that into no repaint.
		try {
			zoomData.zoomComponent.repaint();
		} catch (NullPointerException ex) {
		}
	}

	/**
	 * <p>Divides the zoom scales by the zoom factor and notifies all
	 *    zoomable objects</p>
	 * 
	 * <p>Repaints the zoomComponent if there is one</p>
	 */

	public void zoomOut() {
		// Example: scale 2 and factor 2 give scale 1. A factor of zero makes both scales infinite.
		zoomData.xZoomScale /= zoomData.zoomFactor;
		zoomData.yZoomScale /= zoomData.zoomFactor;
		for (int id = 0; id < zoomables.size(); id++)
			((MZoomable) zoomables.elementAt(id)).zoomOut();
		try {
			zoomData.zoomComponent.repaint();
		} catch (NullPointerException ex) {
		}
	}

	/*
	 * UNIT -> PIXEL
	 */

	/**
	 * <p>Returns the zoomed x pixel coordinate of <code>x</code></p>
	 * 
	 * @param x Conversion object
	 * @return The equivalent pixel coordinate
	 */

	public int tx(double x) {
		// The pixel is focus + (x - focus - translation) * scale. Example: focus 100, translation
		// 0, scale 2 and x 150 give 200, while x 100 stays at 100.
		double dx = (zoomData.zoomFocus.x - x + zoomData.translationX)
				* zoomData.xZoomScale;
		return UMath.rnd(zoomData.zoomFocus.x - dx);
	}

	/**
	 * <p>Returns the zoomed y pixel coordinate of <code>y</code></p>
	 * 
	 * @param y Conversion object
	 * @return The equivalent pixel coordinate
	 */

	public int ty(double y) {
		double dy = (zoomData.zoomFocus.y - y + zoomData.translationY)
				* zoomData.yZoomScale;
		return UMath.rnd(zoomData.zoomFocus.y - dy);
	}

	/**
	 * @param w Conversion object's width
	 * @return The equivalent pixel width
	 */

	public int tw(double w) {
		// Sizes use only the scale; focus and translation do not apply. Example: width 10 at scale
		// 1.5 gives 15.
		return UMath.rnd(w * zoomData.xZoomScale);
	}

	/**
	 * @param h Conversion object's height
	 * @return The equivalent pixel height
	 */

	public int th(double h) {
		return UMath.rnd(h * zoomData.yZoomScale);
	}

	/**
	 * @param p Conversion object
	 * @return The equivalent zoomed pixel point
	 */

	public Point tPoint(Point p) {
		Point newPoint = new Point();
		newPoint.x = tx(p.x);
		newPoint.y = ty(p.y);
		return newPoint;
	}

	/**
	 * Not implemented
	 * @param xd Conversion object
	 * @return An empty dimension
	 */

	public Dimension tXDimension(Dimension xd) {
		return new Dimension();
	}

	/**
	 * Not implemented
	 * @param yd Conversion object
	 * @return An empty dimension
	 */

	public Dimension tYDimension(Dimension yd) {
		return new Dimension();
	}

	/**
	 * @param p Conversion object
	 * @return The equivalent zoomed pixel point
	 */

	public Point2D tPointD(Point2D p) {
		// The result is a java.awt.Point, so it holds integer pixels even for a Point2D.Double
		// input.
		Point newPoint = new Point();
		newPoint.x = tx(p.getX());
		newPoint.y = ty(p.getY());
		return newPoint;
	}

	/**
	 * @param sourceFont Conversion object
	 * @return The equivalent zoomed font
	 */

	public Font tFont(Font sourceFont) {
		int size = sourceFont.getSize();
		// Font size follows the x scale only; name and style are kept. Example: size 12 at scale
		// 1.5 gives 18.
		size = UMath.rnd(size * zoomData.xZoomScale);
		return new Font(sourceFont.getName(), sourceFont.getStyle(), size);
	}

	/*
	 * PIXEL -> UNIT
	 */

	/**
	 * <p>Returns the unit x location of <code>x</code></p>
	 * 
	 * @param x Conversion <i>pixel</i>
	 * @return The equivalent unit location
	 */

	public int utx(double x) {
		// Example: focus 100, scale 2 and pixel 200 give 150. The result is an int, so fractional
		// units are lost.
		double dx = (zoomData.zoomFocus.x - x) / zoomData.xZoomScale;
		return UMath.rnd(zoomData.zoomFocus.x - dx);
	}

	/**
	 * <p>Returns the unit y location of <code>y</code></p>
	 * 
	 * @param y Conversion <i>pixel</i>
	 * @return The equivalent unit location
	 */

	public int uty(double y) {
		double dy = (zoomData.zoomFocus.y - y) / zoomData.yZoomScale;
		return UMath.rnd(zoomData.zoomFocus.y - dy);
	}

	/**
	 * Not Implemented
	 * @param w
	 * @return <code>0</code>
	 */

	public int utw(double w) {
		return 0;
	}

	/**
	 * Not Implemented
	 * @param h
	 * @return <code>0</code>
	 */

	public int uth(double h) {
		return 0;
	}

	/**
	 * @param p Conversion <i>pixel</i>
	 * @return The equivalent zoomed unit location
	 */

	public Point2D utPoint(Point2D p) {
		// Both coordinates are whole numbers because utx and uty return int.
		return new Point2D.Double(utx(p.getX()), uty(p.getY()));
	}

	/**
	 * Not Implemented
	 * @param xd
	 * @return An empty dimension
	 */

	public Dimension utXDimension(Dimension xd) {
		return new Dimension();
	}

	/**
	 * Not Implemented
	 * @param yd
	 * @return An empty dimension
	 */

	public Dimension utYDimension(Dimension yd) {
		return new Dimension();
	}

	/**
	 * @param p Conversion <i>pixel</i>
	 * @return The equivalent zoomed unit location
	 */

	public Point2D utPointD(Point2D p) {
		return new Point2D.Double(utx(p.getX()), uty(p.getY()));
	}

	/**
	 * @param zoomedFont Conversion <i>font</i>
	 * @return The font unchanged
	 */

	public Font utFont(Font zoomedFont) {
		return zoomedFont;
	}

	/**
	 * <p>Considers that the axes to translate are not necessarily oriented
	 *    like pixel axes</p>
	 * 
	 * <p>Increments the translation x by <code>pixelx</code> zoomed in pixel
	 *    unit</p>
	 * 
	 * @param pixelx Translations points
	 */

	public void translatePixelX(int pixelx) {
		// Pixels are divided by the scale before being added, matching how tx adds the translation
		// to unit coordinates. Example: 30 pixels at scale 2 add 15. Each call rounds on its own,
		// so many small moves can sum differently from one large move.
		zoomData.translationX += UMath.rnd(pixelx / zoomData.xZoomScale);
	}

	/**
	 * <p>Considers that the axes to translate are not necessarily oriented
	 *    like pixel axes</p>
	 * 
	 * <p>Increments the translation y by <code>pixely</code> zoomed in pixel
	 *    unit</p>
	 * 
	 * @param pixely Translations points
	 */

	public void translatePixelY(int pixely) {
		zoomData.translationY += UMath.rnd(pixely / zoomData.yZoomScale);
	}

	/**
	 * Not Implemented
	 * @param unitx
	 */

	public void translateUnitX(double unitx) {
	}

	/**
	 * Not Implemented
	 * @param unity
	 */

	public void translateUnitY(double unity) {
	}

	/**
	 * <p>Considers that the axes to translate are not necessarily oriented
	 *    like pixel axes</p>
	 * 
	 * <p>Sets the translation x to <code>tx</code> zoomed in pixel unit</p>
	 * 
	 * @param tx Translations points
	 */

	public void setTranslationX(int tx) {
		// Same conversion as translatePixelX, but the value is replaced. Example: 30 at scale 2
		// stores 15, and getTranslationX then returns 15.
		zoomData.translationX = UMath.rnd(tx / zoomData.xZoomScale);
	}

	/**
	 * <p>Considers that the axes to translate are not necessarily oriented
	 *    like pixel axes</p>
	 * 
	 * <p>Sets the translation y to <code>ty</code> zoomed in pixel
	 *    unit</p>
	 * 
	 * @param ty Translations points
	 */

	public void setTranslationY(int ty) {
		zoomData.translationY = UMath.rnd(ty / zoomData.yZoomScale);
	}

	/**
	 * <p>Returns the pixels that are translated in x-axis</p>
	 * 
	 * @return Translation in pixel unit on x axis
	 */

	public int getTranslationX() {
		return zoomData.translationX;
	}

	public int getTranslationY() {
		return zoomData.translationY;
	}

	/**
	 * <p>Adds a <code>Zoomable</code> to the list of all zoomables that will
	 *    be notified on zoom properties update</p>
	 * 
	 * @param zoomable Zoomer's <code>Zoomable</code>
	 */

	public void addZoomable(MZoomable zoomable) {
		// The zoomable gets its controller before it is listed.
		zoomable.setZoomController(this);
		zoomables.addElement(zoomable);
	}

	public boolean removeZoomable(MZoomable zoomable) {
		return zoomables.removeElement(zoomable);
	}

	public MZoomable getZoomableAt(int index) {
		return (MZoomable) zoomables.elementAt(index);
	}

	public int getIndexOf(MZoomable zoomable) {
		return zoomables.indexOf(zoomable);
	}

	/*
	 * ZOOM PROPERTIES SETTERS MANAGERS
	 */

	/**
	 * <p>Sets the zoom's "focus point": the focus function that is applied
	 *    when zooming</p>
	 * 
	 * @param zoomFocus The user-defined <code>Point</code> focus
	 */

	public void setZoomFocus(Point zoomFocus) {
		// Switching the ID to FOCUS_CUSTOM first means later resizes keep this point instead of
		// recomputing it. The Point object itself is stored, not a copy.
		setZoomFocus(FOCUS_CUSTOM);
		zoomData.zoomFocus = zoomFocus;
	}

	/**
	 * <p>Returns the actual zoom focus point</p>
	 * 
	 * @return The actual zoom focus point
	 */

	public Point getZoomFocus() {
		return zoomData.zoomFocus;
	}

	/**
	 * <p>Sets the zoom's "focus point": the focus function that is applied
	 *    when zooming</p>
	 * 
	 * @param zoomFocusID The Default zoom focus ID
	 */

	public void setZoomFocus(int zoomFocusID) {
		// The ID is stored before the switch, so an unknown ID is kept while the focus stays
		// unchanged. Every case but top-left and custom needs a non-null zoomComponent. Example: a
		// 401 by 300 component gives a centre focus of (200, 150).
		zoomData.zoomFocusID = zoomFocusID;
		switch (zoomFocusID) {
		case MZoomFocusConstants.FOCUS_CENTER:
			zoomData.zoomFocus = new Point(
					zoomData.zoomComponent.getSize().width / 2,
					zoomData.zoomComponent.getSize().height / 2);
			break;
		case MZoomFocusConstants.FOCUS_TOP_LEFT:
			zoomData.zoomFocus = new Point(0, 0);
			break;
		case MZoomFocusConstants.FOCUS_BOTTOM_LEFT:
			zoomData.zoomFocus = new Point(0,
					zoomData.zoomComponent.getSize().height);
			break;
		case MZoomFocusConstants.FOCUS_TOP_RIGHT:
			zoomData.zoomFocus = new Point(
					zoomData.zoomComponent.getSize().width, 0);
			break;
		case MZoomFocusConstants.FOCUS_BOTTOM_RIGHT:
			zoomData.zoomFocus = new Point(
					zoomData.zoomComponent.getSize().width,
					zoomData.zoomComponent.getSize().height);
			break;
		case MZoomFocusConstants.FOCUS_CUSTOM:
			// User-defined Point
			break;
		}
	}

	/**
	 * <p>Sets the zoom scale; both axes receive the same value</p>
	 * 
	 * @param xZoomScale The zoom scale
	 */

	public void setXZoomScale(double xZoomScale) {
		// These two setters always keep both axes at one shared scale.
		zoomData.xZoomScale = xZoomScale;
		zoomData.yZoomScale = xZoomScale;
	}

	/**
	 * <p>Sets the zoom scale; both axes receive the same value</p>
	 * 
	 * @param yZoomScale The zoom scale
	 */

	public void setYZoomScale(double yZoomScale) {
		zoomData.xZoomScale = yZoomScale;
		zoomData.yZoomScale = yZoomScale;
	}

	/**
	 * <p>Returns the actual zoom scale in x axis</p>
	 * 
	 * @return The actual zoom scale in x axis
	 */

	public double getXZoomScale() {
		return zoomData.xZoomScale;
	}

	/**
	 * <p>Returns the actual zoom scale in y axis</p>
	 * 
	 * @return The actual zoom scale in y axis
	 */

	public double getYZoomScale() {
		return zoomData.yZoomScale;
	}

	/**
	 * <p>Sets the <i>zoom factor</i>, which defines the amount of zoom
	 *    applied when the zoomIn() and zoomOut() methods are called</p>
	 * 
	 * @param zoomFactor The new zoom factor
	 */

	public void setZoomFactor(double zoomFactor) {
		zoomData.zoomFactor = zoomFactor;
	}

	/**
	 * <p>Returns the current zoom factor of the controller</p>
	 * 
	 * @return The current zoom factor of the controller
	 */

	public double getZoomFactor() {
		return zoomData.zoomFactor;
	}

	/**
	 * <p>Sets the Component which will act on zooming</p>
	 * 
	 * <p>To add zooming events on the zoom component (through
	 *    MouseAdapter), use the preset <code>ZoomMechanism</code>
	 *    implementations</p>
	 * 
	 * @param zoomComponent The Component on which zooming will apply
	 */

	public void setZoomComponent(Component zoomComponent) {
		try {
			// Construct if necessary
			if (zoomData == null)
				zoomData = new MZoomData();
			// With a null argument this throws after zoomData exists; the catch leaves the
			// previous component in place.
			zoomComponent.addComponentListener(resizeAdapter);
			// Regenerate if necessary
			if (zoomData.zoomComponent != null)
				zoomData.zoomComponent.removeComponentListener(resizeAdapter);
			// Set
			zoomData.zoomComponent = zoomComponent;
		} catch (NullPointerException ex) {
		}
	}

	/**
	 * <p>Gets the Component on which zooming will act on</p>
	 * 
	 * @return The Component on which zooming will act on
	 */

	public Component getZoomComponent() {
		return zoomData.zoomComponent;
	}

	/**
	 * Modifies the zoomData encapsulating all zoom settings
	 * @param zoomData
	 */

	public void setZoomData(MZoomData zoomData) {
		// The resize listener is not moved, so resizes of the component already listened to now
		// update this new data.
		this.zoomData = zoomData;
	}

	/**
	 * Gets the zoomData encapsulating all zoom settings
	 * @return The zoom settings
	 */

	public MZoomData getZoomData() {
		return zoomData;
	}

	/* ********************** END: MZoomController Implementation *************************** */

	/*
	 * INTERNAL AFFECTORS
	 */
	private class ResizeAdapter extends ComponentAdapter {

		private ResizeAdapter() {
		}
		
		/**
		 * Recomputes the zoom focus for the current focus ID and repaints
		 * the zoom component
		 * 
		 * @param e ResizeEvent
		 */

		public void componentResized(ComponentEvent e) {
			// The focus is recomputed from the stored ID, so component-relative foci track the new
			// size, while FOCUS_CUSTOM keeps the point as set.
			setZoomFocus(zoomData.zoomFocusID);
			zoomData.zoomComponent.repaint();
		}
		
	}

	private final ResizeAdapter resizeAdapter = new ResizeAdapter();
}
