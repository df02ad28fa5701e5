/*
 * Holds a rectangle in unit (graph) space and maps coordinates and lengths between it and a pixel
 * area whose origin is the top-left corner. Every conversion reads the shared bounds and pixel
 * size at call time, so a change takes effect at once for all later calls. New bounds arrive
 * through setUnitBounds, which rejects spans narrower than minRange and notifies any registered
 * bounds listeners. All translation and font methods throw.
 */
package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mmath.MTrig;
import ca.ualberta.phys.meltp.mmath.UMath;
import ca.ualberta.phys.meltp.mswing.MJOptionPane;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphBoundsEvent;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphBoundsEventMultiCaster;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphBoundsListener;

import java.awt.Font;

/**
 * Provides zoom functionality.
 */
public class MGraphZoomController{
//	 zooming is done relative to a unit space defined by
//	 {unitMinX,unitMaxX,unitMinY,unitMaxY}
//	 pixel (screen) space is defined relative to {0, 0, pixelWidth,
//	 pixelHeight}

	private int pixelWidth = 1;
	/**
	 * Pixel sizes start at 1 and are never set to 0, so the ratios below never become zero through
	 * these setters.
	 */
	private int pixelHeight = 1;
	/**
	 * Smallest width or height the unit rectangle may have; narrower spans are rejected by
	 * setUnitBounds.
	 */
	double minRange = .00001;
	MGraphBounds bounds;
	MGraphBoundsEventMultiCaster graphBoundsEventMultiCaster;

	public MGraphZoomController(MGraphBounds bounds) {
		// A fresh instance is filled from the argument by copying, so later changes to the
		// caller's bounds object do not reach this controller.
		this.bounds = new MGraphBounds();
		setUnitBounds(bounds);
	}

	/**
	 * returns the angle relative to the current unit space
	 *
	 **/
	public double untAngle(double angle) {
		// The angle is normalized first so the quadrant test below works on a single turn.
		angle = MTrig.normalizeAngle(angle);
		double scaler;
		// tan alone cannot tell opposite directions apart, so for angles strictly between 90 and
		// 270 degrees the direction vector gets a negative x to keep it in the correct half-plane.
		if (angle < MTrig.RAD.RAD_270 && angle > MTrig.RAD.RAD_90)
			scaler = -100;
		else
			scaler = 100;
		// Builds the direction vector (scaler, scaler*tan) and scales each part by its
		// pixel-to-unit ratio; e.g. 45 degrees with ratios x=2, y=1 gives (200, 100), so atan2
		// returns about 26.6 degrees.
		double unitSlope = scaler * Math.tan(angle);
		double pixX = scaler * getXPixelToUnitRatio();
		double retAngle = Math.atan2(unitSlope
				* getYPixelToUnitRatio(), pixX);
		// atan2 returns values in (-pi, pi], so negative results are shifted into [0, 2pi).
		if (retAngle < 0)
			retAngle += 2 * Math.PI;
		return retAngle;
	}

	/**
	 * translates from the current unit space to pixel (screen) space
	 *
	 * @param xUnitValue
	 */
	public int tx(double xUnitValue) {
		return UMath.rnd(txDouble(xUnitValue));
	}

	public double txDouble(double xUnitValue) {
		// Linear map from [unitMinX, unitMaxX] to [0, pixelWidth]; e.g. bounds 0..10 and width 500
		// send x=2 to 100.
		return (xUnitValue - bounds.unitMinX)
				* (pixelWidth / (bounds.unitMaxX - bounds.unitMinX));
	}

	/**
	 * translates from the current unit space to pixel (screen) space
	 *
	 * @param yUnitValue
	 */
	public int ty(double yUnitValue) {
		return UMath.rnd(tyDouble(yUnitValue));
	}

	public double tyDouble(double yUnitValue) {
		// Y is flipped because pixel rows grow downward: unitMaxY maps to 0 and unitMinY to
		// pixelHeight; e.g. bounds 0..10 and height 200 send y=10 to 0 and y=0 to 200.
		return (bounds.unitMaxY - yUnitValue)
		* (pixelHeight / (bounds.unitMaxY - bounds.unitMinY));
	}

	public int tWidth(double width) {
		// Lengths are scaled without the offset, so the result is independent of where the span
		// lies.
		return UMath.rnd(width * (pixelWidth / (bounds.unitMaxX - bounds.unitMinX)));
	}

	public double untWidth(double width) {
		return width / (pixelWidth / (bounds.unitMaxX - bounds.unitMinX));
	}

	public int tHeight(double height) {
		return UMath.rnd(height * (pixelHeight / (bounds.unitMaxY - bounds.unitMinY)));
	}

	public double untHeight(double height) {
		return height / (pixelHeight / (bounds.unitMaxY - bounds.unitMinY));
	}

	/**
	 * translates from pixel (screen) space to the current unit space
	 *
	 * @param xPixelValue
	 */
	public double untx(double xPixelValue) {
		// Inverse of txDouble: dividing by the pixels-per-unit ratio and adding the minimum turns
		// pixel 100 back into 2 for bounds 0..10 and width 500.
		return bounds.unitMinX
				+ (xPixelValue / (pixelWidth / (bounds.unitMaxX - bounds.unitMinX)));
	}

	/**
	 * translates from pixel (screen) space to the current unit space
	 *
	 * @param yPixelValue
	 */
	public double unty(double yPixelValue) {
		// Inverse of tyDouble, so the y flip is undone here: pixel 0 returns unitMaxY.
		return bounds.unitMaxY
				- (yPixelValue / (pixelHeight / (bounds.unitMaxY - bounds.unitMinY)));
	}

	public double getXPixelToUnitRatio() {
		return pixelWidth / (bounds.unitMaxX - bounds.unitMinX);
	}

	public double getYPixelToUnitRatio() {
		return pixelHeight / (bounds.unitMaxY - bounds.unitMinY);
	}

	public double getDomain() {
		return bounds.unitMaxX - bounds.unitMinX;
	}

	public double getRange() {
		return bounds.unitMaxY - bounds.unitMinY;
	}

	public double getUnitMinX() {
		return bounds.unitMinX;
	}

	public double getUnitMinY() {
		return bounds.unitMinY;
	}

	public double getUnitMaxX() {
		return bounds.unitMaxX;
	}

	public double getUnitMaxY() {
		return bounds.unitMaxY;
	}

	// ////////////// returns the current pixel screen width
	public int getPixelWidth() {
		return pixelWidth;
	}

	// ////////////////////////////// returns the current pixel screen
	// height
	public int getPixelHeight() {
		return pixelHeight;
	}

	public void setUnitMinX(double minX) {
		setUnitBounds(minX, bounds.unitMinY, bounds.unitMaxX, bounds.unitMaxY);
	}

	public void setUnitMinY(double minY) {
		setUnitBounds(bounds.unitMinX, minY, bounds.unitMaxX, bounds.unitMaxY);
	}

	public void setUnitMaxX(double maxX) {
		setUnitBounds(bounds.unitMinX, bounds.unitMinY, maxX, bounds.unitMaxY);
	}

	public void setUnitMaxY(double maxY) {
		setUnitBounds(bounds.unitMinX, bounds.unitMinY, bounds.unitMaxX, maxY);
	}

	public void setPixelWidth(int w) {
		// A zero size is replaced by 1; negative values are stored unchanged.
		if (w == 0)
			w = 1;
		pixelWidth = w;
	}

	public void setPixelHeight(int h) {
		if (h == 0)
			h = 1;
		pixelHeight = h;
	}

    public void translateUnitX(double i){
        // Every translation and font method throws unconditionally, so callers must not use them
        // on this controller.
        throw new RuntimeException("translation not upported in MGraphZoomController");
    }
    public void translateUnitY(double i){
        throw new RuntimeException("translation not upported in MGraphZoomController");
    }

    public void translatePixelX(int i){
        throw new RuntimeException("translation not upported in MGraphZoomController");
    }
    public void translatePixelY(int i){
        throw new RuntimeException("translation not upported in MGraphZoomController");
    }

    public int getTranslationX(){
        throw new RuntimeException("translation not upported in MGraphZoomController");
    }
    public int getTranslationY(){
        throw new RuntimeException("translation not upported in MGraphZoomController");
    }

    public Font utFont(Font f){
        throw new RuntimeException("Font transformation not upported in MGraphZoomController");
    }
    public Font tFont(Font f){
        throw new RuntimeException("Font transformation not upported in MGraphZoomController");
    }

	public void setUnitBounds(double minX, double minY, double maxX, double maxY) {
		// Spans are compared by absolute value, so reversed min and max pass; e.g. with minRange
		// 1e-5, minX 1 and maxX 1.000001 differ by 1e-6 and are rejected.
		if (Math.abs(minX - maxX) < minRange
				|| Math.abs(minY - maxY) < minRange)
			MJOptionPane.showMessageDialog(null,
					"you can not zoom any closer");
		else {
			bounds.unitMinX = minX;
			bounds.unitMinY = minY;
			bounds.unitMaxX = maxX;
			bounds.unitMaxY = maxY;
			// Listeners are told only when the new bounds were stored; a rejection shows a dialog
			// and leaves bounds and listeners untouched.
			fireBoundsChanged();
		}
	}

	public void setUnitBounds(MGraphBounds bounds) {
		if (Math.abs(bounds.unitMinX - bounds.unitMaxX) < minRange
				|| Math.abs(bounds.unitMinY - bounds.unitMaxY) < minRange)
			MJOptionPane.showMessageDialog(null,
					"you can not zoom any closer");
		else {
			this.bounds.unitMinX = bounds.unitMinX;
			this.bounds.unitMinY = bounds.unitMinY;
			this.bounds.unitMaxX = bounds.unitMaxX;
			this.bounds.unitMaxY = bounds.unitMaxY;
		}
        // This runs whether or not the bounds were accepted, so listeners may receive the
        // unchanged bounds.
        fireBoundsChanged();
    }

    public void addGraphBoundsListener(MGraphBoundsListener listener){
        // The multicaster is created lazily on the first registration.
        if(graphBoundsEventMultiCaster == null)
            graphBoundsEventMultiCaster = new MGraphBoundsEventMultiCaster();
        graphBoundsEventMultiCaster.addGraphBoundsListener(listener);
    }

    public void removeGraphBoundsListener(MGraphBoundsListener listener){
        if(graphBoundsEventMultiCaster != null)
            graphBoundsEventMultiCaster.removeGraphBoundsListener(listener);
    }

    protected void fireBoundsChanged(){
        // With no listener ever added this does nothing; the event takes the values in the order
        // minX, maxX, minY, maxY.
        if(graphBoundsEventMultiCaster != null)
            graphBoundsEventMultiCaster.graphBoundsChanged(new MGraphBoundsEvent(bounds.unitMinX, bounds.unitMaxX, bounds.unitMinY, bounds.unitMaxY));
    }

}
