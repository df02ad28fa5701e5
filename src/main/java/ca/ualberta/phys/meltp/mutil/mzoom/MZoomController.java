package ca.ualberta.phys.meltp.mutil.mzoom;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.geom.Point2D;

/**
 * <p>
 * <code>MZoomController</code>
 * </p>
 */

public interface MZoomController extends MZoomAction {

	//
	// MZoomMechanism controllers
	//

	/**
	 * <p>
	 * Adds a <code>ZoomMechanism</code> that will control, manage, start, and
	 * stop the zooming
	 * </p>
	 * 
	 * @param mechanism
	 *            <code>ZoomMechanism</code> that acts upon on zooming - e.g.
	 *            checkbox, button, etc.
	 */

	public abstract void addZoomMechanism(MZoomMechanism mechanism);

	/**
	 * @param index
	 *            The index where to get the <code>ZoomMechanism</code>
	 * @return For specified <code>index</code>, the
	 *         <code>ZoomMechanism</code> attached to this controller
	 */

	public abstract MZoomMechanism getZoomMechanismAt(int index);

	/**
	 * @param mechanism
	 *            Any <code>ZoomMechanism</code> attached to this controller
	 * @return The index of the wanted <code>ZoomMechanism</code>
	 */

	public abstract int getIndexOf(MZoomMechanism mechanism);

	/**
	 * <p>
	 * Removes the specified <code>mechanism</code> from this MZoomController.
	 * Does not destroy it
	 * </p>
	 * 
	 * @param mechanism
	 *            The ZoomMechanism instance to remove
	 */

	public abstract void removeZoomMechanism(MZoomMechanism mechanism);

	//
	// Zoomable setters
	//

	/**
	 * <p>
	 * Sets the point around which the zooming is applied
	 * </p>
	 * 
	 * @param zoomFocus
	 *            Any couple of values (x, y) to zoom into
	 */

	public abstract void setZoomFocus(Point zoomFocus);

	/**
	 * @return The actual zoom focus point
	 */

	public abstract Point getZoomFocus();

	/**
	 * <p>
	 * Sets the x axis zoom scale
	 * </p>
	 * 
	 * @param xZoomScale
	 *            The new X zoom scale
	 */

	public abstract void setXZoomScale(double xZoomScale);

	/**
	 * <p>
	 * Sets the y axis zoom scale
	 * </p>
	 * 
	 * @param yZoomScale
	 *            The new Y zoom scale
	 */

	public abstract void setYZoomScale(double yZoomScale);

	/**
	 * @return The actual zoom scale in x axis
	 */

	public abstract double getXZoomScale();

	/**
	 * @return The actual zoom scale in y axis
	 */

	public abstract double getYZoomScale();

	/**
	 * <p>
	 * Sets the zoom factor, for every zoom operation, the scales are
	 * multiplied/divided (depending on "zoom in" or "zoom out") by this zoom
	 * factor
	 * </p>
	 * 
	 * @param zoomFactor
	 *            The new zoom factor
	 */

	public abstract void setZoomFactor(double zoomFactor);

	/**
	 * @return Current zoom factor that this MZoomController instance uses
	 */

	public abstract double getZoomFactor();

	/**
	 * <p>
	 * Sets the Component on which zooming will act on
	 * </p>
	 * 
	 * @param zoomComponent
	 *            The component on which zooming will act on
	 */

	public abstract void setZoomComponent(Component zoomComponent);

	/**
	 * @return The Component on which zooming will act on
	 */

	public abstract Component getZoomComponent();

	/**
	 * <p>
	 * Sets all parameters and data related to this MZoomController instance's
	 * zooming parameters
	 * </p>
	 * 
	 * @param zoomData
	 *            The MZoomData settings
	 */

	public abstract void setZoomData(MZoomData zoomData);

	/**
	 * @return All parameters and data related to this MZoomController instance
	 */

	public abstract MZoomData getZoomData();

	/**
	 * <p>
	 * Considers that the axes to translate are not necessarily oriented like
	 * pixel axes
	 * </p>
	 * 
	 * <p>
	 * Sets the translation x to <code>translationX</code> zoomed in pixel unit
	 * </p>
	 * 
	 * @param translationX
	 *            The new value of translation on X axis
	 */

	public abstract void setTranslationX(int translationX);

	/**
	 * <p>
	 * Considers that the axes to translate are not necessarily oriented like
	 * pixel axes
	 * </p>
	 * 
	 * <p>
	 * Sets the translation y to <code>translationY</code> zoomed in pixel unit
	 * </p>
	 * 
	 * @param translationY
	 *            The new value of translation on Y axis
	 */

	public abstract void setTranslationY(int translationY);

	/**
	 * <p>
	 * Returns the pixels that are translated in x-axis
	 * </p>
	 * 
	 * @return Translation in pixel unit on x axis
	 */

	public abstract int getTranslationX();

	/**
	 * <p>
	 * Returns the pixels that are translated in y-axis
	 * </p>
	 * 
	 * @return Translation in pixel unit on y axis
	 */

	public abstract int getTranslationY();

	//
	// MZoomable controllers
	//

	/**
	 * <p>
	 * Adds the specified <code>zoomable</code> to this MZoomController
	 * instance.
	 * </p>
	 * 
	 * @param zoomable
	 */

	public abstract void addZoomable(MZoomable zoomable);

	/**
	 * <p>
	 * Removes the specified <code>zoomable</code> from this MZoomController.
	 * Does not destroy it
	 * </p>
	 * 
	 * @param zoomable
	 * @return <code>true</code> if removed
	 */

	public abstract boolean removeZoomable(MZoomable zoomable);

	/**
	 * <p>
	 * Returns, for the specified <code>index</code>, the previously-added
	 * MZoomable to this MZoomController instance
	 * </p>
	 * 
	 * @param index
	 *            The index of the wanted MZoomable
	 * @return The registered MZoomable for the specified index
	 */

	public abstract MZoomable getZoomableAt(int index);

	/**
	 * <p>
	 * Returns the index of the specified MZoomable instance, registered with
	 * this MZoomController
	 * </p>
	 * 
	 * @param zoomable
	 *            Any previously-added instance of MZoomable to this
	 *            MZoomController
	 * @return The index of <code>zoomable</code>
	 */

	public abstract int getIndexOf(MZoomable zoomable);

	//
	// Unit to pixel transformations
	//

	/**
	 * <p>
	 * Returns the zoomed x pixel coordinate of <code>x</code>
	 * </p>
	 * 
	 * @param x
	 *            Conversion object
	 * @return The equivalent pixel coordinate
	 */

	public abstract int tx(double x);

	/**
	 * <p>
	 * Returns the zoomed y pixel coordinate of <code>y</code>
	 * </p>
	 * 
	 * @param y
	 *            Conversion object
	 * @return The equivalent pixel coordinate
	 */

	public abstract int ty(double y);

	/**
	 * @param w
	 *            Conversion object's width
	 * @return The equivalent pixel width
	 */

	public abstract int tw(double w);

	/**
	 * @param h
	 *            Conversion object's height
	 * @return The equivalent pixel height
	 */

	public abstract int th(double h);

	/**
	 * @param p
	 *            Conversion object
	 * @return The equivalent zoomed pixel point
	 */

	public abstract Point tPoint(Point p);

	/**
	 * @param xd
	 *            Conversion object
	 * @return The equivalent zoomed pixel dimension only along x-axis
	 */

	public abstract Dimension tXDimension(Dimension xd);

	/**
	 * @param yd
	 *            Conversion object
	 * @return The equivalent zoomed pixel dimension only along y-axis
	 */

	public abstract Dimension tYDimension(Dimension yd);

	/**
	 * @param font
	 *            Conversion object
	 * @return The equivalent zoomed font
	 */

	public abstract Font tFont(Font font);

	//
	// Pixel to unit transformations
	//

	/**
	 * <p>
	 * Returns the unit x location of <code>x</code>
	 * </p>
	 * 
	 * @param x
	 *            Conversion object
	 * @return The equivalent unit value
	 */

	public abstract int utx(double x);

	/**
	 * <p>
	 * Returns the unit y location of <code>y</code>
	 * </p>
	 * 
	 * @param y
	 *            Conversion object
	 * @return The equivalent unit value
	 */

	public abstract int uty(double y);

	/**
	 * @param w
	 *            Conversion object's width
	 * @return The equivalent unit width
	 */

	public abstract int utw(double w);

	/**
	 * @param h
	 *            Conversion object's height
	 * @return The equivalent unit height
	 */

	public abstract int uth(double h);

	/**
	 * @param p
	 *            Conversion object
	 * @return The equivalent non-zoomed unit point
	 */

	public abstract Point2D utPoint(Point2D p);

	/**
	 * @param xd
	 *            Conversion object
	 * @return The equivalent non-zoomed unit dimension only along x-axis
	 */

	public abstract Dimension utXDimension(Dimension xd);

	/**
	 * @param yd
	 *            Conversion object
	 * @return The equivalent non-zoomed unit dimension only along y-axis
	 */

	public abstract Dimension utYDimension(Dimension yd);

	/**
	 * @param zoomedFont
	 *            Conversion object
	 * @return The equivalent non-zoomed font
	 */

	public abstract Font utFont(Font zoomedFont);

	/**
	 * <p>
	 * Considers that the axes to translate are not necessarily oriented like
	 * pixel axes
	 * </p>
	 * 
	 * <p>
	 * Increments the translation x by <code>px</code> zoomed in pixel unit
	 * </p>
	 * 
	 * @param px
	 *            Pixels to move in x-axis
	 */

	public abstract void translatePixelX(int px);

	/**
	 * <p>
	 * Considers that the axes to translate are not necessarily oriented like
	 * pixel axes
	 * </p>
	 * 
	 * <p>
	 * Increments the translation y by <code>py</code> zoomed in pixel unit
	 * </p>
	 * 
	 * @param py
	 *            Pixels to move in y-axis
	 */

	public abstract void translatePixelY(int py);

	/**
	 * <p>
	 * Considers that the x-axis not necessarily oriented like a pixel axis
	 * </p>
	 * 
	 * <p>
	 * Increments the translation x by <code>unitx</code> units
	 * </p>
	 * 
	 * @param unitx
	 *            Units to move in x-axis
	 */

	public abstract void translateUnitX(double unitx);

	/**
	 * <p>
	 * Considers that the y-axis not necessarily oriented like a pixel axis
	 * </p>
	 * 
	 * <p>
	 * Increments the translation y by <code>unity</code> units
	 * </p>
	 * 
	 * @param unity
	 *            Units to move in y-axis
	 */

	public abstract void translateUnitY(double unity);

}
