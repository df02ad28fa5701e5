package ca.ualberta.phys.meltp.mutil.mscript;

import ca.ualberta.phys.meltp.mutil.MCommand;

/**
 * <p>
 * This abstract class is the base class for all script commands.
 * The MScriptEngine is capable of parsing MScriptCommand objects
 * from a string and executing them.
 * </p>
 * <p>
 * Every command consists of a command name and a number of command
 * parameters (script variables).
 * </p>
 * <p>
 * Once a command is executed the commands executeCommand()
 * method is called.
 * </p> 
 * 
 * @see MScriptEngine
 * @see MScriptVariable
 * @see MScriptException
 *
 */
public abstract class MScriptCommand implements MCommand{

	/**
	 * Retrieves the name of this command.
	 * <p>
	 * This name will be used by the MScriptEngine
	 * class to identify a command.
	 * </p>
	 * <p>
	 * <b><code>Note:</code></b> Every instance of
	 * this class should have an unique name.
	 * Otherwise only ONE of these commands will
	 * be available to the MScriptEngine.
	 * </p>
	 * 
	 * @see MScriptEngine
	 */
	public abstract String getCommandName();
	
	/**
	 * Retrieves the MScriptCommandParameters
	 * this command needs.
	 * <p>
	 * If this method return null, this script will
	 * not have any parameters.
	 * </p>
	 * <p>
	 * All parameters that are returned by this method
	 * must be unique objects!
	 * For every parameter in the parameter array
	 * an associated text token must be specified
	 * in the String parsed to the MScriptEngine
	 * to be successful.
	 * </p>
	 * 
	 * @see MScriptCommandParameter
	 */
	public abstract MScriptCommandParameter[] getCommandParameters();
	
	/**
	 * Executes this command.
	 * <p>
	 * This method returns true when the execution was successful
	 * and false if something went wrong.
	 * </p>
	 * 
	 * @see MScriptEngine
	 */
	public abstract boolean executeCommand();
	
}
