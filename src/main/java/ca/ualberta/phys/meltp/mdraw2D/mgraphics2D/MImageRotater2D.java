package ca.ualberta.phys.meltp.mdraw2D.mgraphics2D;

import ca.ualberta.phys.meltp.mmath.MTrig;
import ca.ualberta.phys.meltp.mutil.U;
import ca.ualberta.phys.meltp.mutil.mzoom.MZoomController;
import ca.ualberta.phys.meltp.mutil.mzoom.MZoomable;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.geom.AffineTransform;
import java.io.Serializable;

/**
 * To use this class.  Pass it:
 * An Image,  (get the picture pre-loaded)
 * A Point for the location of the UPPER LEFT hand corner that you are drawing the image.
 * The resulting image will have this point at it's upper left hand corner.
 *
 * A Point that you want the image to rotate around. (Rotation center)
 * An angle in radians for the first orientation
 * A Component that is being used to do the drawing (double buffering or whatever).
 * It may be null, in which case no resize listener is attached.
 *
 * Use the setRotationAngle(angle) if you want to reset the angle of the image.
 *
 * Call the concatenate method when you want to do other transformations such as Afine.
 *
 * Then when you draw in the paint method call one of the draw[Zoom]RotationImage.  If you use the zoom version then
 * a zoom controller has to be set; it supplies the translation and scale of the zoomed coordinate system.
 *
 * When the draw component is resized the rotation transform is recomputed and the component repainted.
 *
 */

public class MImageRotater2D implements Serializable,MZoomable {

    /**
     * Not serialized: after deserialization the image must be set again.
     */
    private transient Image originalImage;
    public int originalWidth;
    public int originalHeight;

    private double rotationAngle = 0;
    /**
     * The angle of the top-left to bottom-right diagonal, set whenever the image changes. The y
     * value is negated because screen y grows downward.
     */
    private double angleOffset;

    /**
     * Length of the image diagonal; for example, a 30x40 image gives 50.
     */
    public double diagonal;

    //Note: This is where the image will be rotated about -- Upper Left Hand Corner is 0,0
    private Point rotationCenter;

    private Point imageLocation;

    private AffineTransform rotationTransform;

    /**
     * The image's own top-left corner, which angleOffset is measured from.
     */
    private static final int TRANSFORM_ORIGIN_X = 0;
    private static final int TRANSFORM_ORIGIN_Y = 0;

    /**
     * Not serialized: after deserialization the component and zoom controller must be set again.
     */
    private transient Component drawComponent;

    private transient MZoomController controller;

    /**
     * One listener per instance, so setDrawComponent can detach it from the previous component.
     */
    private final transient ResizeListener listener=new ResizeListener(this);
    private transient Graphics2D g2;

    /** Constructor Based on Image */
    public MImageRotater2D(Image originalImage, Point drawImageLocation, Point rotCenter, Component drawComponent) {
        // drawComponent is still null here. The image should already be loaded, or its size reads
        // as -1.
        setOriginalImage(originalImage);
        this.rotationCenter = rotCenter;
        this.imageLocation = drawImageLocation;
        setDrawComponent(drawComponent);
        // Identity transform: the image is drawn unrotated until an angle is set.
        rotationTransform = new AffineTransform();
    }

    /** Construct based on Image File */
    public MImageRotater2D(String originalImageName, Point drawImageLocation,
                          Point rotCenter, Component drawComponent) {
        this(originalImageName, drawImageLocation,rotCenter, 0, drawComponent);
    }


    public MImageRotater2D(Image originalImage, Point drawImageLocation,
                                  Point rotCenter, double angle, Component drawComponent) {

        setOriginalImage(originalImage);
        this.rotationCenter = rotCenter;
        this.imageLocation = drawImageLocation;
        setDrawComponent(drawComponent);
        rotationTransform = new AffineTransform();

        setRotationAngle(angle);
    }

    public MImageRotater2D(String originalImageName, Point drawImageLocation,
                                  Point rotCenter, double angle, Component drawComponent) {

        this(U.getImage(originalImageName, drawComponent),drawImageLocation,rotCenter,angle, drawComponent);
    }

    /**
     * No image is set here. originalImage stays null, and the size, diagonal and angleOffset stay
     * 0 until setOriginalImage is called. The rotation centre defaults to (100,100).
     */
    public MImageRotater2D() {
        rotationTransform = new AffineTransform();
        imageLocation = new Point();
        rotationCenter = new Point(100,100);
    }

    private static final class ResizeListener extends ComponentAdapter {
        final MImageRotater2D owner;

        private ResizeListener(MImageRotater2D owner) {
            this.owner = owner;
        }

        public void componentResized(ComponentEvent event) {
            //Recompute the rotation about its center, then repaint
            owner.rotateTransform();
            owner.drawComponent.repaint();
        }
    }

    public void zoomIn() {

    }
    public void zoomOut() {

    }
    public void updateZoom() {
        System.out.println("update");
    }
    public void setZoomController(MZoomController controller) {
      this.controller = controller;
    }

    public MZoomController getZoomController() {
      return controller;
    }

    /**
     * Passing null only detaches the listener; the previous component stays stored and is still
     * used for drawing.
     */
    public void setDrawComponent(Component c) {
        if(drawComponent != null) {
            drawComponent.removeComponentListener(listener);
        }
        if(c != null) {
            drawComponent = c;
            drawComponent.addComponentListener(listener);
        }
    }

    public Component getDrawComponent() {
        return drawComponent;
    }

    private void rotateTransform() {
        // setToRotation replaces the whole transform, so anything added through concatenate is
        // lost on every angle change or resize.
        rotationTransform.setToRotation(rotationAngle,rotationCenter.x, rotationCenter.y);
    }
    /**
     * @param g Graphics Object that this will use
     * Draws the image at its location with the current rotation
     */
    public void drawRotationImage(Graphics g) {
        g2 = (Graphics2D)g;
        // Translate, draw, then translate back, so the caller's Graphics ends where it started.
        g2.translate(imageLocation.x, imageLocation.y);
        g2.drawImage(originalImage, rotationTransform, drawComponent);
        g2.translate(-imageLocation.x, -imageLocation.y);
    }
    /**
     * @param g Graphics Object that this will use
     * Draws the image at its location with the current rotation, using the zoom controller's
     * translation and scale
     */
    public void drawZoomRotationImage(Graphics g) {
        // Requires setZoomController to have been called first.
        g2 = (Graphics2D)g;
        // Translate to the zoomed location, then scale, so the image and its rotation both follow
        // the zoom.
        g2.translate(controller.tx(imageLocation.x), controller.ty(imageLocation.y));
        g2.scale(controller.getXZoomScale(), controller.getYZoomScale());
        g2.drawImage(originalImage, rotationTransform, drawComponent);
        // Undone in reverse order, so the caller's Graphics ends where it started.
        g2.scale(1/controller.getXZoomScale(), 1/controller.getYZoomScale());
        g2.translate(-controller.tx(imageLocation.x), -controller.ty(imageLocation.y));

    }

    /**
     * Please note that the primary affine transform is already done.
     * @param concat Usually an affine transform that you want to apply to this
     */
    public void concatenate(AffineTransform concat) {
        // The new transform is applied in image space before the rotation. If there is no
        // transform yet, concat itself is kept, not a copy.
        if(rotationTransform!=null)
            rotationTransform.concatenate(concat);
        else
            rotationTransform = concat;
    }

    /**
     * Size of the draw component; one must be set.
     */
    public int w() {
       return drawComponent.getSize().width;
    }

    public int h() {
        return drawComponent.getSize().height;
    }

    public void setOriginalImage(Image originalImage) {
        this.originalImage = originalImage;

        originalWidth = originalImage.getWidth(drawComponent);
        originalHeight = originalImage.getHeight(drawComponent);
        angleOffset = MTrig.getAngleRadians(TRANSFORM_ORIGIN_X,TRANSFORM_ORIGIN_Y, originalWidth, -originalHeight);
        diagonal = Math.sqrt(Math.pow(originalWidth,2)+Math.pow(originalHeight,2));
    }

    public Image getOriginalImage() {
        return originalImage;
    }

    public void setRotationCenter(Point center) {
        rotationCenter = center;
    }

    /**
     * Changes the current Point in place, so every holder of that Point sees the change. The
     * transform is only recomputed on the next angle change or resize.
     */
    public void setRotationCenter(int rotationCenterX, int rotationCenterY) {
        rotationCenter.x = rotationCenterX;
        rotationCenter.y = rotationCenterY;
    }

    public Point getRotationCenter() {
        return rotationCenter;
    }

    public void setImageLocation(Point imageLocation) {
        this.imageLocation = imageLocation;
    }

    /**
     * Changes the current Point in place. Drawing reads it each time, so this takes effect on the
     * next paint.
     */
    public void setImageLocation(int imageLocationX, int imageLocationY) {
        imageLocation.x = imageLocationX;
        imageLocation.y = imageLocationY;
    }

    public Point getImageLocation() {
        return imageLocation;
    }

    public int getOriginalWidth() {
        return originalWidth;
    }

    public int getOriginalHeight() {
        return originalHeight;
    }

    /**
     * Uses the absolute angle, so -pi/3 is tested as pi/3 and lands in quadrant 1. Quadrant 1
     * includes its axes, and any quad outside 1-4 gives false.
     */
    private boolean isInQuad(int quad) {
        double theta = Math.abs(getRotationAngle());
        switch(quad) {
            case 1: if((Math.cos(theta) >=0) && (Math.sin(theta) >=0))
                        return true;
                    else
                        return false;
            case 2: if((Math.cos(theta) <0) && (Math.sin(theta) >0))
                        return true;
                    else
                        return false;
            case 3: if((Math.cos(theta) <0) && (Math.sin(theta) <0))
                        return true;
                    else
                        return false;
            case 4: if((Math.cos(theta)>0) && (Math.sin(theta) <0))
                        return true;
                    else
                        return false;
            default:return false;
        }
    }

    /**
     * Recomputes the transform immediately, dropping any concatenated transform.
     */
    public synchronized void setRotationAngle(double rotationAngle) {
        this.rotationAngle = rotationAngle;
        rotateTransform();
    }

    /** Note that if the evetnreader wants to set the transform angle it should take
     * into account that the image has an initial angle which should be calculated through
     * the following.
     * AngleRad = MTrig.getAngleRadians(TRANSFORM_ORIGIN_X,TRANSFORM_ORIGIN_Y, originalWidth, -originalHeight);
     */
    public synchronized double getRotationAngle() {
        return rotationAngle;
    }

   /**
    * Sets the rotational angle from a value in degrees; it is stored in radians.
    */
    public synchronized void setRotationAngleDegrees(double theta) {

        // Stored in radians, so getRotationAngle returns the converted value.
        rotationAngle = MTrig.getRadians(theta);
        rotateTransform();
    }

    /** This returns the rotational angle in degrees */
    public synchronized double getRotationAngleDegrees() {
        return MTrig.getDegrees(rotationAngle);
    }
}
