package ca.ualberta.phys.meltp.mmath.mround;

import ca.ualberta.phys.meltp.mmath.UMath;
import ca.ualberta.phys.meltp.mutil.U;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Rounds a value to a set number of significant digits (sig digs)
 *
 * @see UMath#roundSigDig
 * @see MValueRound
 */
public class MSigDigRound implements MValueRound
{
	public static final transient String DEBUG_CLASSNAME = "MSigDigRound";

	private int numSigDigs;

	/**
	 * Custom serialization writes a single int, so readObject must read exactly one int in the
	 * same order.
	 */
	private void writeObject( ObjectOutputStream o) throws IOException
	{
		try
		{
			o.writeInt( this.numSigDigs);
		}
		catch ( IOException e)
		{
			U.printException( e, DEBUG_CLASSNAME, "writeObject", "Could not Serialize the MSigDigRound");
			throw e;
		}
	}

	private void readObject( ObjectInputStream o) throws IOException
	{
		try
		{
			// If this read fails, the IOException is passed on, so no object with the field
			// default of 0 is returned.
			this.numSigDigs = o.readInt();
		}
		catch ( IOException e)
		{
			U.printException( e, DEBUG_CLASSNAME, "writeObject", "Could not Serialize the MSigDigRound");
			throw e;
		}
	}

	/**
	 * Create an MSigDigRound with numSigDigs set to 3 (so that it rounds all values to 3 sig digs).
	 */
	public MSigDigRound()
	{
		this( 3);
	}

	/**
 	 * Create an MSigDigRound that will round all values to numSigDigs sig digs.
 	 * @param numSigDigs the number of sig digs to round a value to.
 	 */
	public MSigDigRound( int numSigDigs)
	{
		// There is no validation; zero or negative values are handed straight to
		// UMath.roundSigDig.
		this.numSigDigs = numSigDigs;
	}

	public double roundValue( double d)
	{
		return UMath.roundSigDig( d, this.numSigDigs);
	}

	/**
 	 * Set the number of sig digs to round a value to. This number is the number of digits from the first non zero number ie:
 	 *<li> d = 1234.56789 w/ 1 sig dig -> 1000 -> 1*10^3</li>
 	 *<li> d = 1234.56789 w/ 2 sig digs -> 1200 -> 12*10^2</li>
 	 *<li> d = 1234.56789 w/ 3 sig digs -> 1230 -> 123*10^1</li>
 	 *<li> d = 1234.56789 w/ 4 sig digs -> 1234 -> 1234*10^0</li>
 	 *<li> d = 1234.56789 w/ 5 sig digs -> 1234.6 -> 12346*10^(-1)</li>
 	 *<li> d = 1234.56789 w/ 6 sig digs -> 1234.57 -> 123457*10^(-2)</li>
 	 *<li> d = 1234.56789 w/ 7 sig digs -> 1234.568 -> 1234568*10^(-3)</li>
 	 *<li> d = 1234.56789 w/ 8 sig digs -> 1234.5679 -> 12345679*10^(-4)</li>
 	 *<li> etc</li>
 	 * @param numSigDigs the number of sig digs to round a value to. */
	public void setNumSigDigs( int numSigDigs)
	{
		this.numSigDigs = numSigDigs;
	}

	public int getNumSigDigs()
	{
		return this.numSigDigs;
	}
}
