package ca.ualberta.phys.meltp.mutil.mscript;

/**
 * Description of a MScriptVariable for use with
 * an MScript.
 * <p>
 * This interface defines base capabilities to
 * use a MScriptVariable for script parsing.
 * To avoid any confusion,
 * MScriptVariable and MScriptCommandParameter objects 
 * are handled equally - for parsing purposes.
 * The difference between a
 * MScriptCommandParameter and a
 * MScriptVariable is, that the former knows
 * how to communicate with a Script and
 * the latter does not (i.e. it can be a Math-Object etc.
 * for example).
 * </p>
 * 
 * @see MScriptEngine
 * @see MScriptException
 *
 */
public interface MScriptCommandParameter{

	/**
	 * Changes the value of this MScriptCommandParameter.
	 * <p>
	 * Usually this is done by the MScriptEngine.
	 * By default every command parameter as specified by
	 * MScriptCommand.getCommandParameters()
	 * must have a corresponding text token in the text
	 * stream script line passed to
	 * MScriptEngine.executeCommand(String).
	 * </p>
	 * 
	 * @see MScriptCommand
	 * @see MScriptEngine
	 */
	public void setParameterValue(String value) throws MScriptException;
	
}
