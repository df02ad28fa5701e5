package ca.ualberta.phys.meltp.mutil.mscript;

/**
 * Defines an MScriptEngineListener class
 * that gets notified whenever a new script
 * command has been executed using
 * the MScriptEngine.
 * <p>
 * Listeners to the MScriptEngine can get notified
 * with the commandExecuted() method
 * each time a new script command is parsed.
 * </p>
 * 
 * @see MScriptCommand
 *
 */
public interface MScriptEngineListener {
	
	/**
	 * Notifies this listener about an
	 * executed MScriptCommand.
	 * <p>
	 * This event is called AFTER a script command has
	 * successfully been executed.
	 * </p>
	 * 
	 * @see MScriptEngine
	 * @see MScriptCommand
	 */
	public void commandExecuted();

	
}
