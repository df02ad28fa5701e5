package ca.ualberta.phys.meltp.mutil.mscript;

import ca.ualberta.phys.meltp.mthread.MThread;

/**
 * Defines base class for thread commands.
 * <p>
 * A MScriptThreadCommand is a command for a thread.
 * </p>
 *
 */
public abstract class MScriptThreadCommand extends MScriptCommand{
	
	protected MThread thread;
	
	public MScriptThreadCommand(){
		this(null);
	}
	
	/**
	 * Creates a thread command with the specified
	 * applied thread.
	 */
	public MScriptThreadCommand(MThread thread){
		// thread may be null, in which case the start and stop commands return false when
		// executed.
		this.thread = thread;
	}
	
	public MScriptCommandParameter[] getCommandParameters() {
		// Thread commands take no parameters, so anything after the command name is ignored.
		return null;
	}

}
