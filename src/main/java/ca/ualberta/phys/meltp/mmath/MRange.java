package ca.ualberta.phys.meltp.mmath;

/**
A class that handles a range of values.
*/
public class MRange{


	protected int min;
	protected int max;
	protected int value;

	/**
   * Constructs an <code>MRange</code> with a minimum of 0, a maximum of 100
   * and a value of 50.
   */
	public MRange(){
		this(0,100,50);
	}

	/**
   * Constructs an <code>MRange</code> with the specified minimum and maximum.
   * The value is set to half the difference between them.
   *
   * @param min  an int giving the model's minimum
   * @param max  an int giving the model's maximum
   */
	public MRange(int min, int max){
		// The value is half the width, not the midpoint. MRange(10,20) asks for 5, which setValue
		// then clamps up to 10.
		this(min, max, Math.abs(max-min)/2);
	}

	/**
   * Constructs an <code>MRange</code> with the specified minimum, maximum, and value.
   *
   * @param min  an int giving the model's minimum
   * @param max  an int giving the model's maximum
   * @param value  an int giving the model's value
   */
	public MRange(int min, int max, int value){
		setRange(min, max, value);
	}

  /**
  Construct a range object using the specified range.
  @param range the range to use.
  */
  public MRange(MRange range){
    this(range.getMinimum(),range.getMaximum(),range.getValue());
  }

	/**
   * Sets this <code>MRange</code>'s minimum, maximum and value.
   */
	public void setRange(int min, int max, int value){
		// Bounds are set before the value so the clamp uses the new limits.
		setMinimum(min);
		setMaximum(max);
		setValue(value);
	}

	/**
	Sets the range of the model to 'range'
	*/
	public void setRange(MRange range){
		setMinimum(range.getMinimum());
		setMaximum(range.getMaximum());
		// The value is copied without clamping.
		this.value = range.getValue();
	}

	/**
   * Sets the current value of the model.
   * The new value will be constrained to the models current min, max range.
   *
   * @param value  the new value of the model
   */
	public void setValue( int value )
	{
		// Clamps to [min, max], e.g. min 0, max 100 and value 150 gives 100.
		if ( ( value >= min ) && ( value <= max ) )
			this.value = value;
			else if ( value < min )
			this.value = min;
			else if ( value > max )
			this.value = max;
    }

    /**
   * Sets the models minimum to <I>newMinimum</I>.
   *
   * @see #setMaximum
   * @see #setValue
   */
   public void setMinimum(int newMinimum)
   {
        // The current value is not re-clamped, so it can lie outside the new bounds until setValue
        // runs.
        min = newMinimum;
   }


   /**
   * Sets the models maximum to <I>newMaximum</I>.
   *
   * @see #setMinimum
   * @see #setValue
   */
   public void setMaximum(int newMaximum)
   {
        max = newMaximum;
   }


   /**
   * Returns the minimum allowed value for the model.  The
   * minimum is the value specified by <I>setMinimum</I>
   *
   * @see #setMinimum
   */
   public int getMinimum()
   {
        return min;
   }


   /**
   * Returns the maximum allowed value for the model.  The
   * maximum is the value specified by <I>setMaximum</I>
   *
   * @see #setMaximum
   */
   public int getMaximum()
   {
        return max;
   }

   /**
   * Returns the current value of the model.
   *
   * @see       #setValue
   */
   public int getValue()
   {
		return value;
   }


   /**
	Returns the difference between the maximum and the minimum.
	Note that this value is Math.abs().
	*/
	public int getDifference(){
		// Reversed bounds still give a non-negative width.
		return Math.abs(getMaximum() - getMinimum());
	}

  /**
  Returns a copy of this range.
  */
  public MRange getRange(){
    return new MRange(this);
  }

 }
