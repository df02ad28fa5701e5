package ca.ualberta.phys.meltp.mutil.massemble;

/**
 * The abstract String class that specifies the method that 
 * will create a label String.
 */

public abstract class MStringAssembler extends MLabelAssembler{
	/**
	 * A method for assembling a specified label.
	 * 
	 * @return String containing the specified JLabel information.
	 */
	public abstract String assembleString(Object assemblerObject);
}
