package ca.ualberta.phys.meltp.mdraw2D.mselect;

import ca.ualberta.phys.meltp.mutil.MState;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * SelectionRectangle is a simpled rectange that is used with lineSelector to
 * allow selection of Vectors within the bounds of a rectangle drawn by the user
 * with the mouse
 * 
 */
public class MSelectionRectangle2D {

	/**
	 * One of the two corner points defining the selection rectangle.
	 */
	private Point2D pointOne;

	/**
	 * The other of the two corner points defining the selection rectangle.
	 */
	private Point2D pointTwo;

	/**
	 * The color used for when the selecton rectangle is in an active state.
	 */
	private Color activeColor;

	/**
	 * The color used for when the selecton rectangle is in a passive state.
	 */
	private Color passiveColor;

	/**
	 * The color used for when the selecton rectangle is in an disabled state.
	 */
	private Color disabledColor;

	/**
	 * The state of the selection rectangle. The state determines which drawing
	 * color will be used.
	 */
	private MState state;

	/**
	 * Used to draw the selection rectangle the drawSelectionRectangle method is
	 * called.
	 */
	private MSelectionRectangleRenderer renderer;

	/**
	 * Creates an empty MSelectionRectangle2D with pointOne and pointTwo set at
	 * (-100,-100), default colors, a selection MState with the enabled and active
	 * flags set to true, and an MDashedRenderer as the MSelectionRectangeRenderer.
	 */
	public MSelectionRectangle2D() {
		// Both corners start off-screen at the same point, which gives zero-size bounds.
		pointOne = new Point2D.Double(-100, -100);
		pointTwo = new Point2D.Double(-100, -100);

		activeColor = Color.blue;
		passiveColor = Color.gray;
		disabledColor = Color.lightGray;

		// The rectangle starts enabled and active, so its first draw uses activeColor.
		state = new MState(true, true);

		renderer = new MDashedRenderer();
	}

	/**
	 * Returns the resulting Rectangle2D of pointOne and pointTwo.
	 */
	public Rectangle2D getBounds() {
		// Min and abs make the bounds independent of drag direction. Points (30,10) and (10,40)
		// give x 10, y 10, width 20 and height 30.
		return new Rectangle2D.Double(
			Math.min(pointOne.getX(), pointTwo.getX()),
			Math.min(pointOne.getY(), pointTwo.getY()),
			Math.abs(pointTwo.getX() - pointOne.getX()),
			Math.abs(pointTwo.getY() - pointOne.getY()));
	}

	/**
	 * Draws the selection bounds of the MSelectionRectangle2D.
	 */
	public void drawSelectionRectangle(Graphics g) {
		Color drawColor;

		// Disabled overrides active, so a disabled rectangle is always drawn in disabledColor.
		if (state.isEnabled()) { //if enabled
			if (state.isActive()) { //if active
				drawColor = activeColor;
			} else { // not active
				drawColor = passiveColor;
			} // end not active
		} else { // not enabled
			drawColor = disabledColor;
		} // end not enabled

		//1-draw the colour...
		g.setColor(drawColor);
		//2-call drawing definition from renderer
		renderer.renderSelectionRectangle(g, this);
	} // end draw()

	/**
	 * Sets pointOne of the MSelectionRectangle2D which determines the bounds of
	 * the selection region.
	 */
	public void setPointOne(Point2D pointOne) {
		// The point is stored without copying, so later changes to the caller's point move this
		// corner.
		this.pointOne = pointOne;
	}

	/**
	 * Sets pointTwo of the MSelectionRectangle2D which determines the bounds of
	 * the selection region.
	 */
	public void setPointTwo(Point2D pointTwo) {
		this.pointTwo = pointTwo;
	}

	/**
	 * Returns the Point2D pointOne of the selection retangle.
	 */
	public Point2D getPointOne() {
		return pointOne;
	}

	/**
	 * Returns the Point2D pointTwo of the selection rectangle.
	 */
	public Point2D getPointTwo() {
		return pointTwo;
	}

	/**
	 * Sets the state of the MSelectionRectangle2D which determines which color
	 * will be used to draw the selection region.
	 */
	public void setState(MState state) {
		// MLineSelector2D changes its flags through getState(), so a replaced state takes effect
		// on the next press.
		this.state = state;
	}

	/**
	 * Returns the state of the MSelectionRectangle2D which determines which color
	 * will be used to draw the selection region.
	 */
	public MState getState() {
		return state;
	}

	/**
	 * Sets the active color used to draw bounds of the selection region when the
	 * rectangle is in an active state. Note the activity of the rectangle is
	 * obtained through the MSelectionRectangle2D's MState getState() method.
	 */
	public void setActiveColor(Color activeColor) {
		this.activeColor = activeColor;
	}

	/**
	 * Returns the active color used to draw bounds of the selection region when
	 * the rectangle is in an active state. Note the activity of the rectangle is
	 * obtained through the MSelectionRectangle2D's MState getState() method.
	 */
	public Color getActiveColor() {
		return activeColor;
	}

	/**
	 * Sets the passive color used to draw bounds of the selection region when the
	 * rectangle is in a passive state. Note the activity of the rectangle is
	 * obtained through the MSelectionRectangle2D's MState getState() method.
	 */
	public void setPassiveColor(Color passiveColor) {
		this.passiveColor = passiveColor;
	}

	/**
	 * Returns the passive color used to draw bounds of the selection region when
	 * the rectangle is in a passive state. Note the activity of the rectangle is
	 * obtained through the MSelectionRectangle2D's MState getState() method.
	 */
	public Color getPassiveColor() {
		return passiveColor;
	}

	/**
	 * Sets the disabled color used to draw bounds of the selection region when
	 * the rectangle is in a disabled state. Note the activity of the rectangle is
	 * obtained through the MSelectionRectangle2D's MState getState() method.
	 */
	public void setDisabledColor(Color disabledColor) {
		this.disabledColor = disabledColor;
	}

	/**
	 * Returns the disabled color used to draw the bounds of the selection region
	 * when the rectangle is in a disabled state. Note the activity of the
	 * rectangle is obtained through the MSelectionRectangle2D's MState getState()
	 * method.
	 */
	public Color getDisabledColor() {
		return disabledColor;
	}
}
