package ca.ualberta.phys.meltp.mmath.mround;

import ca.ualberta.phys.meltp.mmath.UMath;
import ca.ualberta.phys.meltp.mutil.U;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Rounds a value to a set number of decimal places
 *
 * @see UMath#rnd
 * @see MValueRound
 */
public class MNumDecimalsRound implements MValueRound
{
	public static final transient String DEBUG_CLASSNAME = "MNumDecimalsRound";

	private int numDecimals;

	/**
	 * Custom serialization writes a single int, so readObject must read exactly one int in the
	 * same order.
	 */
	private void writeObject( ObjectOutputStream o) throws IOException
	{
		try
		{
			o.writeInt( this.numDecimals);
		}
		catch ( IOException e)
		{
			// Failures are logged and then passed on to the caller as an IOException.
			U.printException( e, DEBUG_CLASSNAME, "writeObject", "Could not Serialize the MNumDecimalsRound");
			throw e;
		}
	}

	private void readObject( ObjectInputStream o) throws IOException
	{
		try
		{
			// If this read fails, the IOException is passed on, so no object with the field
			// default of 0 is returned.
			this.numDecimals = o.readInt();
		}
		catch ( IOException e)
		{
			U.printException( e, DEBUG_CLASSNAME, "readObject", "Could not Serialize the MNumDecimalsRound");
			throw e;
		}
	}

	/**
	 * Create an MNumDecimalsRound with numDecimals set to 0 (so that it rounds all values to the nearest integer
	 */
	public MNumDecimalsRound()
	{
		this( 0);
	}

	/**
	 * Create an MNumDecimalsRound that will round all values to numDecimals decimal places
	 * @param numDecimals the number of decimal places the instance will round values to.
	 */
	public MNumDecimalsRound( int numDecimals)
	{
		// There is no range check; the value, even if negative, is passed unchanged to UMath.rnd
		// on every roundValue call.
		this.numDecimals = numDecimals;
	}

	/**
	 * Rounds the value to numDecimals decimal places
	 */
	public double roundValue( double d)
	{
		return UMath.rnd( d, this.numDecimals);
	}

	/**
	 * Sets the number of decimals that the roundValue method will round to. ie x = .123456 would be rounded to:<br>
	 *<li> .1       if numDecimals = 1<br>
	 *<li> .12      if numDecimals = 2<br>
	 *<li> .123     if numDecimals = 3<br>
	 *<li> .1235    if numDecimals = 4<br>
	 *<li> .12346   if numDecimals = 5<br>
	 *<li> .123456  if numDecimals = 6<br>
	 * @param numDecimals the number of decimal places to round to.
	 */
	public void setNumDecimals( int numDecimals)
	{
		this.numDecimals = numDecimals;
	}

	public int getNumDecimals()
	{
		return this.numDecimals;
	}
}
