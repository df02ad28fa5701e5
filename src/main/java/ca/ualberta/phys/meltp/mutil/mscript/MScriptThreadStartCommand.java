package ca.ualberta.phys.meltp.mutil.mscript;

import ca.ualberta.phys.meltp.mthread.MThread;

/**
 * Defines the "start" thread command.
 * <p>
 * A MScriptThreadStartCommand starts the applied thread.
 * </p>
 *
 */
public class MScriptThreadStartCommand extends MScriptThreadCommand{
	
	public MScriptThreadStartCommand(){
		this(null);
	}
	
	/**
	 * Creates a thread command with the specified
	 * applied thread.
	 */
	public MScriptThreadStartCommand(MThread thread){
		super(thread);
	}
	
	public String getCommandName() {
		return "start";
	}

	public boolean executeCommand() {
		try{
			// Any exception, including NullPointerException when no thread was set, is printed and
			// reported as false. MScriptEngine discards that result.
			thread.startThread();
			return true;
		} catch (Exception e){
			e.printStackTrace();
			return false;
		}
	}
	
}
