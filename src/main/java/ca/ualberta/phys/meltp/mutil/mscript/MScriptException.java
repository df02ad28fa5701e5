package ca.ualberta.phys.meltp.mutil.mscript;

/**
 * Defines a checked exception
 * as the base for all script related
 * exceptions.
 * 
 */
public class MScriptException extends Exception{

	/**
	 * Creates a MScriptException with a default msg.
	 */
	public MScriptException(){
		// This message is used whenever no specific one is given.
		this("An UNKNOWN MAPScript exception occurred!");
	}
	
	/**
	 * Creates a MScriptException with the specified msg.
	 */
	public MScriptException(String msg){
		super(msg);
	}
	
}
