package ca.ualberta.phys.meltp.mswing.maction;

/**
 *  This <code>NullPointerException</code> is thrown when no value exists
 *  for a property key of an action.
 *
 *  @see         MAbstractAction#getPropertyValue
 *
 */

public class MInvalidPropertyKeyException extends NullPointerException
{

/** This constructor takes no arguments and calls <code>super()</code>.
 *
 */
	public MInvalidPropertyKeyException()
	{
		// Being a NullPointerException makes this unchecked, so callers of getPropertyValue need
		// no throws clause or catch.
		super();
	} //Constructor

/** This constructor takes a single <code>String</code> argument
 *  and calls <code>super(errorString)</code>.
 *  @param errorString a blurb of type String.
 *
 */
	public MInvalidPropertyKeyException(String errorString)
	{
		super(errorString);
	} //Constructor
}
