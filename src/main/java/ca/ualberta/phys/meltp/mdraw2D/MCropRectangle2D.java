package ca.ualberta.phys.meltp.mdraw2D;

import ca.ualberta.phys.meltp.mmath.UMath;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

/**
 * Draws a rectangular crop region over a component, with a semi-transparent
 * mask outside the rectangle and an optional crosshair.
 */
public class MCropRectangle2D {

    /** The default mask color for the crop rectangle. */
    protected static final Color DEFAULT_CROP_MASK_COLOR = Color.lightGray;

    /**
     * The default alpha value for the mask color.
     */
    protected static final int DEFAULT_CROP_MASK_ALPHA = 100;

    /**
     * The beginning of the crop rectangle, specified in screen coordinates.
     */
    private Point2D pointOne;

    /** The end of the crop rectangle, specified in screen coordinates. */
    private Point2D pointTwo;

    /**
     * The position of the crosshair that slices through the crop rectangle.
     * This may be returned to the program if it wishes to render some graphics
     * underneath the mask. The point is in the screen coordinates.
     */
    private Point2D crosshairPosition;

    /**
     * The component on which painting will take place.
     */
    private Component component;

    /** Whether or not the crosshair may be drawn. */
    private boolean enabled;

    /** Whether or not the semi-transparent mask is drawn when the draw method is called. */
    private boolean cropMaskVisible;

    /** Whether or not the crop rectangle is drawn when the draw method is called. */
    private boolean cropRectangleVisible;

    /** The color used to draw the crop rectangle. */
    private Color cropRectangleColor;

    /** The color used to draw the mask. */
    private Color cropMaskColor;

    /**
     * The alpha for the color of the mask. The setCropMaskColor method
     * uses this to set the mask color.
     */
    private int cropMaskAlpha;

    /**
     * The color used to draw the crosshair that runs through the crop
     * rectangle.
     */
    private Color crosshairColor;

    /**
     * Whether or not the crosshair is drawn when the draw method is called.
     */
    private boolean crosshairVisible;

    /** Constructs a new crop rectangle. */
    public MCropRectangle2D(Component component) {

        pointOne = new Point2D.Double(0, 0);
        // A separate copy of pointOne, so moving either point leaves the other unchanged.
        crosshairPosition = new Point2D.Double(pointOne.getX(), pointOne.getY());
        setComponent(component);
        // The component must not be null, because its size is read here.
        int w = component.getWidth();
        int h = component.getHeight();
        // A component that has not been laid out reports a size near 0. Anything under 10 falls
        // back to 1000, so the first rectangle spans (0,0) to (1000,1000).
        if (w < 10) w = 1000;
        if (h < 10) h = 1000;
        pointTwo = new Point2D.Double(w, h);
        // The enabled flag stays false, so no crosshair is drawn until setEnabled(true) is called.
        cropRectangleVisible = true;
        cropMaskVisible = true;
        // Must run before setCropMaskColor, which reads cropMaskAlpha. Otherwise the mask would
        // get the field default alpha of 0.
        setCropMaskAlpha(DEFAULT_CROP_MASK_ALPHA);
        setCropMaskColor(DEFAULT_CROP_MASK_COLOR);
        setCropRectangleColor(Color.gray);
        setCrosshairColor(Color.black);
        setCrosshairVisible(true);
    }

    /**
     * Draws the crop rectangle around the component in the graphics context
     * specified. Several components are drawn, based on class' properties. This
     * method should probably be called at the end of a paint method, since it
     * uses semi-transparency to draw the mask. The context's color is not
     * restored after this is drawn.
     * 
     * @param g
     *            The graphics object to draw in.
     */
    public void drawCropRectangle(Graphics g) {

        // Corners come back normalized, so x1 <= x2 and y1 <= y2 no matter which point was placed
        // first.
        TwoPoint tp = getTwoPoint();
        int w = component.getWidth();
        int h = component.getHeight();
        if (cropMaskVisible) {
            g.setColor(cropMaskColor);
            // Four strips cover everything outside the rectangle: top band, left of it, bottom
            // band, right of it. For a 400x300 component and a rectangle from (50,40) to (150,90),
            // the strips are (0,0,400,40), (0,40,50,50), (0,90,400,210) and (150,40,400,50). The
            // part past the component edge is clipped.
            g.fillRect(0, 0, w, tp.y1);
            g.fillRect(0, tp.y1, tp.x1, tp.y2 - tp.y1);
            g.fillRect(0, tp.y2, w, h - tp.y2);
            g.fillRect(tp.x2, tp.y1, w, tp.y2 - tp.y1);
        }
        if (cropRectangleVisible) {
            g.setColor(cropRectangleColor);
            // drawRect covers width + 1 pixels, so the outline lands on the x2 and y2 edges
            // themselves.
            g.drawRect(tp.x1, tp.y1, tp.x2 - tp.x1, tp.y2 - tp.y1);
        }
        // Both enabled and crosshairVisible must be true. The lines span the whole component.
        if (enabled && crosshairVisible) {
            g.setColor(crosshairColor);
            // The crosshair is truncated by the cast, while the corners go through UMath.rnd.
            int x3 = (int) crosshairPosition.getX();
            int y3 = (int) crosshairPosition.getY();
            g.drawLine(0, y3, w, y3);
            g.drawLine(x3, 0, x3, h);
        }
    }

    /**
     * Simple class that holds two x,y pairs.
     */
    private class TwoPoint {

        /** The x components. */
        public int x1, x2;

        /** The y components. */
        public int y1, y2;

        /**
         * Simple constructor for the point.
         * 
         * @param x1
         *            The component x for the first point.
         * @param y1
         *            The component y for the first point.
         * @param x2
         *            The component x for the second point.
         * @param y2
         *            The component y for the second point.
         */
        public TwoPoint(int x1, int y1, int x2, int y2) {

            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }

        public String toString() {

            StringBuffer buff = new StringBuffer();
            buff.append("x1: ");
            buff.append(x1);
            buff.append(" y1: ");
            buff.append(y1);
            buff.append(" x2: ");
            buff.append(x2);
            buff.append(" y2: ");
            buff.append(y2);
            return buff.toString();
        }
    }

    /**
     * Returns the TwoPoint instance that will give the top left corner, and the
     * bottom right corner of the crop rectangle.
     */
    protected TwoPoint getTwoPoint() {

        // Swaps coordinates so the first corner is top-left. For whole-number points (200,50) and
        // (100,150) the result is x1=100, y1=50, x2=200, y2=150.
        int x1 = UMath.rnd(pointOne.getX());
        int y1 = UMath.rnd(pointOne.getY());
        int x2 = UMath.rnd(pointTwo.getX());
        int y2 = UMath.rnd(pointTwo.getY());
        if (x1 > x2) {
            x2 = x1;
            // Re-derived from pointTwo, because x2 was already overwritten with x1.
            x1 = UMath.rnd(pointTwo.getX());
        }
        if (y1 > y2) {
            y2 = y1;
            y1 = UMath.rnd(pointTwo.getY());
        }
        return new TwoPoint(x1, y1, x2, y2);
    }

    /**
     * Get the bounds of the crop rectangle.
     * 
     * @return The bounds for the rectangle.
     */
    public Rectangle getBounds() {

        TwoPoint tp = getTwoPoint();
        // Width and height are never negative, because getTwoPoint normalizes the corners.
        return new Rectangle(tp.x1, tp.y1, tp.x2 - tp.x1, tp.y2 - tp.y1);
    }

    /**
     * Translate the cropRectangle.
     * @param dx The horizontal shift.
     * @param dy The vertical shift.
     */
    public void translate(double dx, double dy) {

        // Replaces both points with new objects, so Point2D instances passed in or returned
        // earlier are not mutated. The crosshair does not move.
        pointOne = new Point2D.Double(pointOne.getX() + dx, pointOne.getY() + dy);
        pointTwo = new Point2D.Double(pointTwo.getX() + dx, pointTwo.getY() + dy);
    }

    /** Sets point one. */
    public void setPointOne(Point2D pointOne) {

        // Stores the reference. Later changes to that object move the rectangle, and a null point
        // fails when the rectangle is drawn.
        this.pointOne = pointOne;
    }

    /** Gets point one. */
    public Point2D getPointOne() {

        return pointOne;
    }

    /** Sets point two. */
    public void setPointTwo(Point2D pointTwo) {

        this.pointTwo = pointTwo;
    }

    /**
     * Gets point two.
     * @return Point two.
     */
    public Point2D getPointTwo() {

        return pointTwo;
    }

    /**
     * Sets the Component that this crop rectangle contains.
     * @param component The component to operate on.
     */
    public void setComponent(Component component) {

        this.component = component;
    }

    /**
     * Gets the Component that this crop rectangle contains.
     * @return The component.
     */
    public Component getComponent() {

        return component;
    }

    /**
     * Turns on or off the drawing of the crosshair. Even when this is set to
     * true, the draw method still needs to be called to actually draw it.
     * @param enabled True to allow the crosshair to be drawn.
     */
    public void setEnabled(boolean enabled) {

        this.enabled = enabled;
    }

    /**
     * Returns whether or not the crosshair may be drawn.
     */
    public boolean isEnabled() {

        return enabled;
    }

    /** Sets the cropMask visible property. */
    public void setCropMaskVisible(boolean cropMaskVisible) {

        this.cropMaskVisible = cropMaskVisible;
    }

    /** Returns whether or not the mask is drawn on the crop rectangle. */
    public boolean isCropMaskVisible() {

        return cropMaskVisible;
    }

    /** Sets the visibility of the crop rectangle itself. */
    public void setCropRectangleVisible(boolean cropRectangleVisible) {

        this.cropRectangleVisible = cropRectangleVisible;
    }

    /**
     * Returns whether or not the crop rectangle itself is drawn when the draw
     * method is called.
     */
    public boolean isCropRectangleVisible() {

        return cropRectangleVisible;
    }

    /** Sets the crop rectangle's color. */
    public void setCropRectangleColor(Color cropRectangleColor) {

        this.cropRectangleColor = cropRectangleColor;
    }

    /** Returns the crop rectangle's color. */
    public Color getCropRectangleColor() {

        return cropRectangleColor;
    }

    /**
     * Sets the mask's color. Alpha is calculated based on the alpha property of
     * this class.
     * @param cropMaskColor The color to make.
     */
    public void setCropMaskColor(Color cropMaskColor) {

        // The argument's own alpha is ignored and replaced by cropMaskAlpha. Color throws
        // IllegalArgumentException if that alpha is outside 0 to 255.
        this.cropMaskColor = new Color(cropMaskColor.getRed(), cropMaskColor.getGreen(), cropMaskColor.getBlue(), cropMaskAlpha);
    }

    /**
     * Returns the mask's color.
     * @return The mask's color.
     */
    public Color getCropMaskColor() {

        return cropMaskColor;
    }

    /**
     * Sets the alpha value used by the setCropMaskColor method when it sets the
     * mask color.
     * @param cropMaskAlpha The alpha to use.
     */
    public void setCropMaskAlpha(int cropMaskAlpha) {

        // Only stored. It has no effect on the current mask color until setCropMaskColor is called
        // again.
        this.cropMaskAlpha = cropMaskAlpha;
    }

    /** Returns the alpha value used to create the mask color. */
    public int getCropMaskAlpha() {

        return cropMaskAlpha;
    }

    /**
     * Sets the crosshair position, in screen coords.
     * @param crosshairPosition The position to draw the horizontal and vertical lines through.
     */
    public void setCrosshairPosition(Point2D crosshairPosition) {

        // Stores the reference, so later changes to the point move the crosshair.
        this.crosshairPosition = crosshairPosition;
    }

    /** Returns the crosshair position. */
    public Point2D getCrosshairPosition() {

        return crosshairPosition;
    }

    /** Sets the color of the crosshair. */
    public void setCrosshairColor(Color crosshairColor) {

        this.crosshairColor = crosshairColor;
    }

    /**
     * Returns the color of the crosshair.
     * @return The crosshair color.
     */
    public Color getCrosshairColor() {

        return crosshairColor;
    }

    /**
     * Sets the crosshair's visibility.
     * @param crosshairVisible Set to true to make the crosshair visible.
     */
    public void setCrosshairVisible(boolean crosshairVisible) {

        this.crosshairVisible = crosshairVisible;
    }

    /**
     * Returns whether or not the crosshair is visible.
     * @return True if the crosshair is visible.
     */
    public boolean isCrosshairVisible() {

        return crosshairVisible;
    }
}
