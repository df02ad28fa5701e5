/*
 * Holds floating point bounds and a floating point value in an integer slider by storing each one
 * as rounded value times scale, where scale is 10 raised to the precision, and dividing by scale
 * on every read. With precision 2 the scale is 100, so 0.25 is stored as 25 and read back as 0.25.
 * The integer bound setters throw, so bounds can only be set through the scaling setters.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mmath.UMath;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A slider with floating point capabilities.
 */
public class MJDoubleSlider extends MJSlider
{
    /**
     * The scale of the slider (used to represent floating
     * point values using integer values)
     */
    protected double scale = 1;
    
    /**
     * The precision of the slider
     */
    protected double precision;
    
    public MJDoubleSlider()
    {
	this(HORIZONTAL);
    }
    
    public MJDoubleSlider(int orientation)
    {
	// Precision 0 gives scale 1, so the raw and double values match.
	this(orientation, 0, 100, 50, 0);
    }
    
    public MJDoubleSlider(double min, double max)
    {
	// Starts at the midpoint with precision 2: a range of 0 to 1 starts at 0.5, stored as raw 50
	// of a raw range 0 to 100.
	this(HORIZONTAL, min, max, (min + max) / 2, 2);
    }
    
    public MJDoubleSlider(double min, double max, double init,
	int precision)
    {
	this(HORIZONTAL, min, max, init, precision);
    }
    
    public MJDoubleSlider(int orientation, double min, double max,
	double init, int precision)
    {
	super.setOrientation(orientation);
	// The scale must be set before the bounds and without rescaling, because setScale would first
	// read bounds that have not been given yet.
	setPrecision(precision, false);
	setDoubleMinimum(min);
	setDoubleMaximum(max);
	setDoubleValue(init);
	initListener();
    }
    
    private void initListener()
    {
	addMouseListener(new MouseAdapter()
	{
	    public void mouseClicked(MouseEvent evt)
	    {
		if (evt.getClickCount() == 2 && isEnabled())
		    showUserInputDialog();
	    }
	});
    }
    
    protected void showUserInputDialog()
    {
	double ret;
	// The result is multiplied by scale and rounded into the raw value, and a NaN result leaves
	// the slider unchanged.
	if (scale == 1)
	{
	    ret = MJOptionPane.showIntInputDialog(
		null, getModel());
	}
	else
	{
	    ret = MJOptionPane.showDoubleInputDialog(
		null, getModel(), scale);
	}

	ret *= scale;
	if (!Double.isNaN(ret))
	    super.setValue(UMath.rnd(ret));
    }
    
    public double getDoubleMinimum()
    {
	return (double)super.getMinimum() / this.scale;
    }
    
    public double getDoubleMaximum()
    {
	return (double)super.getMaximum() / this.scale;
    }
    
    public double getDoubleValue()
    {
	return (double)super.getValue() / this.scale;
    }
    
    private int getRoundedValue()
    {
	return UMath.rnd(getDoubleValue());
    }
    
    public int getRoundedMinimum()
    {
	return UMath.rnd(getDoubleMinimum());
    }
    
    public int getRoundedMaximum()
    {
	return UMath.rnd(getDoubleMaximum());
    }
    
    public void setDoubleValue(double value)
    {
	super.setValue(UMath.rnd(value * scale));
    }
    
    public void setDoubleMinimum(double min)
    {
	super.setMinimum(UMath.rnd(min * scale));
    }
    
    public void setDoubleMaximum(double max)
    {
	super.setMaximum(UMath.rnd(max * scale));
    }
    
    /**
     * Throws through generateException, so bounds go only through the double setters.
     */
    public void setMinimum(int min)
    {
	generateException("Unsupported: call 'setDoubleMinimum()'");
    }
    
    public void setMaximum(int max)
    {
	generateException("Unsupported: call 'setDoubleMaximum()'");
    }
    
    public void setPrecision(double precision)
    {
	setPrecision(precision, true);
    }

    protected void setPrecision(double value, boolean update)
    {
	this.precision = value;
	if (update)
	    setScale(Math.pow(10, precision));
	else
	    this.scale = Math.pow(10, precision);
    }
    
    public double getPrecision()
    {
	return precision;
    }
    
    protected void setScale(double value)
    {
	// Zero is refused because every double getter divides by the scale.
	if (value == 0)
	    throw new IllegalArgumentException(
	    "Cannot have a scale value of 0.0");
	// Reads the double values under the old scale, then rewrites them under the new one: a value
	// of 3 held as raw 3 at scale 1 becomes raw 300 at scale 100.
	double min = getDoubleMinimum();
	double max = getDoubleMaximum();
	double value2 = getDoubleValue();
	this.scale = value;
	setDoubleMinimum(min);
	setDoubleMaximum(max);
	setDoubleValue(value2);
    }
    
    public double getScale()
    {
	return scale;
    }
    
    protected int generateException(String msg)
    {
	// Always throws, so callers never receive a return value.
	throw new UnsupportedOperationException("");
    }
}
