package ca.ualberta.phys.meltp.mutil.mscript;

/**
 * Defines a simple script variable class
 * that is capable of using simple objects
 * as values and modifying them using 
 * values passed to it.
 * <p>
 * An MScriptVariable is different to a
 * MScriptCommandParameter in that the latter
 * actually communicates with a Script.
 * </p>
 */
public interface MScriptVariable {

	/**
	 * Changes the value of this MScriptVariable.
	 * <p>
	 * Usually this is done by an MScriptCommandParameter.
	 * </p> 
	 * 
	 * @see MScriptCommand
	 * @see MScriptCommandParameter
	 */
	public void setVariableValue(Object newValue) throws MScriptException;
	
	/**
	 * Retrieves this objects value.
	 * <p>
	 * It is up to the implementation
	 * what actually will be returned.
	 * </p>
	 */
	public Object getVariableValue();
	
	
}
