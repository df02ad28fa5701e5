/*
 * Records which line properties of a hotspot a user may change (magnitude, direction, colour,
 * visibility) and the allowed magnitude and direction ranges. The check methods take the hotspot
 * and line index but here return only the stored flags, so a subclass can override them to decide
 * per line. The setters store limits as given, with no check that a minimum stays below its
 * maximum.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot;

public class MInteractiveModel2D {
	
	/**
	 * These false initializers apply only to the four-argument constructor's fields before
	 * assignment; the no-argument constructor passes true for all four.
	 */
	protected boolean magnitudeAdjustable = false;
	protected boolean directionAdjustable = false;
	protected boolean colorAdjustable = false;
	protected boolean visibilityAdjustable = false;
	
	/**
	 * Default magnitude range is 1 to 200 and default direction range is 0 to 360, kept only as
	 * values for callers to read.
	 */
	protected double minimumMagnitude = 1;
	protected double maximumMagnitude = 200;
	protected double minimumDirection = 0;
	protected double maximumDirection = 360;

	public MInteractiveModel2D() {
		this(true,true,true,true);
	}
	public MInteractiveModel2D(boolean magnitudeAdjustable,
								boolean directionAdjustable,
								boolean colorAdjustable,
								boolean visibilityAdjustable) {
		
		this.magnitudeAdjustable = magnitudeAdjustable;
		this.directionAdjustable = directionAdjustable;
		this.colorAdjustable = colorAdjustable;
		this.visibilityAdjustable = visibilityAdjustable;
		
	}
	
	/**
	 * source and lineIndex are ignored here, so every line of every hotspot gets the same answer;
	 * the same holds for the other three check methods.
	 */
	public boolean checkMagnitudeAdjustable(MHotspot2D source, int lineIndex) {
		return magnitudeAdjustable;
	}
	
	public boolean checkDirectionAdjustable(MHotspot2D source, int lineIndex) {
		return directionAdjustable;
	}
	
	public boolean checkColorAdjustable(MHotspot2D source, int lineIndex) {
		return colorAdjustable;
	}
	
	public boolean checkVisibilityAdjustable(MHotspot2D source, int lineIndex) {
		return visibilityAdjustable;
	}
	
	public void setMagnitudeAdjustable(boolean magnitudeAdjustable) {
		this.magnitudeAdjustable = magnitudeAdjustable;
	}
	
	public boolean isMagnitudeAdjustable() {
		return magnitudeAdjustable;
	}
	
	public void setDirectionAdjustable(boolean directionAdjustable) {
		this.directionAdjustable = directionAdjustable;
	}
	
	public boolean isDirectionAdjustable() {
		return directionAdjustable;
	}
	
	public void setColorAdjustable(boolean colorAdjustable) {
		this.colorAdjustable = colorAdjustable;
	}
	
	public boolean isColorAdjustable() {
		return colorAdjustable;
	}
	
	public void setVisibilityAdjustable(boolean visibilityAdjustable) {
		this.visibilityAdjustable = visibilityAdjustable;
	}
	
	public boolean isVisibilityAdjustable() {
		return visibilityAdjustable;
	}
	
	public void setMinimumMagnitude(double minimumMagnitude) {
		this.minimumMagnitude = minimumMagnitude;
	}
	
	public double getMinimumMagnitude() {
		return minimumMagnitude;
	}
	
	public void setMaximumMagnitude(double maximumMagnitude) {
		this.maximumMagnitude = maximumMagnitude;
	}
	
	public double getMaximumMagnitude() {
		return maximumMagnitude;
	}
	
	/**
	 * Pairs with getMinimumDirection despite the shorter name.
	 */
	public void setMinDirection(double minimumDirection) {
		this.minimumDirection = minimumDirection;
	}
	
	public double getMinimumDirection() {
		return minimumDirection;
	}
	
	public void setMaximumDirection(double maximumDirection) {
		this.maximumDirection = maximumDirection;
	}
	
	public double getMaximumDirection() {
		return maximumDirection;
	}
	
}
