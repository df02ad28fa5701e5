package ca.ualberta.phys.meltp.mutil.mscript;

import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Defines a MScriptEngine class for simple scripting
 * of command-enabled features.
 * <p>
 * The MScriptEngine works with two different features:
 * commands and variables. Commands can be added
 * to the engine and get executed on a call to
 * executeCommand(String).
 * Variables can get the corresponding text token
 * assigned as their value if they are a part of a command.
 * </p>
 * <p>
 * Up to now the MScriptEngine does recognize commands
 * that have one of the following notations.
 * <i>commandname</i>, where <i>commandname</i>
 * can have any arbitrary <code>String</code> value
 * (except null).
 * </p>
 * <p>
 * To be successfully executed a command will
 * have all of its specified MScriptVariable objects
 * filled with their associated text tokens by the
 * MScriptEngine.
 * </p>
 * 
 * @see MScriptCommand
 * @see MScriptException
 */
public class MScriptEngine {
	
	/**
	 * Keys are command names. A second command with the same name replaces the first.
	 */
	protected HashMap commands;
	
	public MScriptEngine(){
		this.commands = new HashMap();
	}
	
	/**
	 * Attempts to execute the passed script
	 * String.
	 * <p>
	 * A MScriptException will be thrown
	 * if the command parameter format is
	 * insufficient to execute the script
	 * (i.e. not enough parameter values specified)
	 * or if the command itself is not found
	 * in the current command set.
	 * </p>
	 */
	public void executeCommand(String commandToExecute) throws MScriptException{

		// Tokens are split on whitespace. A null string throws NullPointerException, and an empty
		// or blank string ends in "not valid".
		StringTokenizer tokenizer = new StringTokenizer(commandToExecute);
		MScriptCommand cmd = null;
		String currentCommandName = null;						
		// nextToken never returns null, so only hasMoreTokens decides this branch.
		if (tokenizer.hasMoreTokens() && (currentCommandName = tokenizer.nextToken()) != null){
			
			// see if this command was created
			cmd = null;
			if ((cmd = getScriptCommand(currentCommandName)) != null){
				// yes, this command has been parse-able
				// parse this commands parameters
				MScriptCommandParameter[] pars;
				if ((pars = cmd.getCommandParameters()) != null){
					// countTokens counts only what follows the name. For "move 3 4", a command
					// with two parameters gets "3" and "4", and a third token would be ignored.
					if (pars.length > tokenizer.countTokens()){
						// not enough parameter values specified
						throw new MScriptException("You did not specify enough " +
													"parameters: " + 
													pars.length + 
													" parameters are required.");
					} else {
						// Tokens go to parameters in array order. If one setParameterValue throws,
						// the earlier parameters stay set and the command is not executed.
						for (int i = 0 ; i < pars.length ; i++){
							// assign their corresponding text tokens
							pars[i].setParameterValue(tokenizer.nextToken());
						}
					}
				}
				// parsing successful: execute the command
				cmd.executeCommand();
			} else {
				throw new MScriptException("The specified command was" +
											" not found");
			}
		} else {
			throw new MScriptException("The specified command was " +
										"not valid");
		}
	}
	
	/**
	 * Adds a script command to this
	 * engines current set of possible
	 * commands.
	 * <p>
	 * Null value arguments will be ignored.
	 * It recommended to check the command name
	 * using MScriptCommand.getCommandName()
	 * to see if the specified command is the desired
	 * command.
	 * </p>
	 * 
	 * @see MScriptCommand
	 * @see MScriptCommand#getCommandName()
	 */
	public MScriptCommand addScriptCommand(MScriptCommand commandToAdd){
		
		if (commandToAdd != null){
			// The name is read once, here. Renaming a command afterwards does not move its map
			// entry.
			commands.put(commandToAdd.getCommandName(), commandToAdd);
		}
		return commandToAdd;
	}
	
	/**
	 * Retrieves the specified command
	 * from the current script command set
	 * of this MScriptEngine.
	 * <p>
	 * If the specified script command does not
	 * exist in the command set null will
	 * be returned.
	 * </p>
	 */
	public MScriptCommand getScriptCommand(String commandName){
		// Returns null for unknown names. The cast assumes every value was added through
		// addScriptCommand.
		return (MScriptCommand) commands.get(commandName);
	}

}
