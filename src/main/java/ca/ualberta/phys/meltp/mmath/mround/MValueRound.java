package ca.ualberta.phys.meltp.mmath.mround;

import java.io.Serializable;

/**
 * <h3>All rounder's must implement this interface</h3>
 * <br>Calls to this interface's roundValue method should take the input double value, d, then round
 *     it to a "fit" value and return it.
 *
 * @see MNumDecimalsRound
 * @see MSigDigRound
 */
public interface MValueRound extends Serializable
{
	/**
	 * Takes the input double value, d, then round it to a "fit" value according to the instance of this interface
	 * @param d the double that is to be rounded and returned.
	 */
	double roundValue( double d);
}
