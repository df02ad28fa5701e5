package ca.ualberta.phys.meltp.mutil.mscript;

import ca.ualberta.phys.meltp.mthread.MThread;

/**
 * Defines the "stop" thread command.
 * <p>
 * A MScriptThreadStopCommand stops the applied thread.
 * </p>
 *
 */
public class MScriptThreadStopCommand extends MScriptThreadCommand{
	
	public MScriptThreadStopCommand(){
		this(null);
	}
	
	/**
	 * Creates a thread command with the specified
	 * applied thread.
	 */
	public MScriptThreadStopCommand(MThread thread){
		super(thread);
	}
	
	public String getCommandName() {
		return "stop";
	}

	public boolean executeCommand() {
		try{
			// Any exception, including NullPointerException when no thread was set, is printed and
			// reported as false. MScriptEngine discards that result.
			thread.stopThread();
			return true;
		} catch (Exception e){
			e.printStackTrace();
			return false;
		}
	}
	
}
