package ca.ualberta.phys.meltp.mutil.mscript;

/**
 * Defines a default script command
 * that can just be added so a command
 * exists with a unique name.
 * <p>
 * Any MScriptDefaultCommand will return TRUE
 * if asked to execute itself. The command
 * has no parameters.
 * </p>
 *
 */
public class MScriptDefaultCommand extends MScriptCommand{

	protected String commandName;
	
	/**
	 * Create a MScriptDefaultCommand
	 * without a command name.
	 */
	public MScriptDefaultCommand(){
		// Under a null name, MScriptEngine stores the command under the null key. No token can
		// look it up, since tokens are never null.
		this(null);
	}
	
	/**
	 * Creates a MScriptDefaultCommand
	 * with the specified commandName.
	 */
	public MScriptDefaultCommand(String commandName){
		this.commandName = commandName;
	}
	
	public String getCommandName() {
		return commandName;
	}

	public MScriptCommandParameter[] getCommandParameters() {
		// Returning null means the engine consumes no tokens after the name, and any extra tokens
		// are ignored.
		return null;
	}

	public boolean executeCommand() {
		return true;
	}
	
}
