package ca.ualberta.phys.meltp.mswing;

import javax.swing.JSlider;

public class MJSlider extends JSlider {

	/**
	 * Creates a horizontal slider with the range 0 to 100
	 * and an initial value of 50.
	 */
	public MJSlider() {
		super();
	}

	/**
	 * Creates a slider with the range 0 to 100 and
	 * a value equal to 50
	 */
	public MJSlider(int orientation) {
		super(orientation);
	}

	/**
	 * Creates a horizontal slider with the specified lower and upper
	 * bounds and value.
	 */
	public MJSlider(int min, int max, int value) {
		// Defaults to horizontal orientation.
		this(HORIZONTAL, min, max, value);
	}

	/**
	 * Creates a slider using the specified orientation with the
	 * specified minimum, maximum, and value.
	 */
	public MJSlider(int orientation, int min, int max, int value) {
		// JSlider throws IllegalArgumentException unless min <= value <= max and orientation is
		// HORIZONTAL or VERTICAL.
		super(orientation,min,max,value);
	}
}
