/*
 * Script command "init" that reads one integer parameter into numberObjects and, when run, asks
 * the environment to add that many objects. Unlike "add", it has no try/catch, so a failure in the
 * environment propagates to the caller instead of becoming false.
 */
package ca.ualberta.phys.meltp.mmotion2D.menviornment.mscript;

import ca.ualberta.phys.meltp.mutil.mscript.MScriptCommandParameter;
import ca.ualberta.phys.meltp.mutil.mscript.MScriptException;

public class MMotionScriptInitCommand extends MMotionScriptCommand {
	
	int numberObjects;
	
	private final MScriptCommandParameter numberObjectsParameter = new MScriptCommandParameter(){
		
		// Parses the text with new Integer, so "4" gives 4, while non-integer text or null becomes
		// MScriptException.
		public void setParameterValue(String val) throws MScriptException {
			try{
				numberObjects = (new Integer(val)).intValue();
			}catch(Exception e){
				throw new MScriptException("The specified <numberObjects> parameter needs to be an int");
			}
		}
	};
	
	/**
	 * Always returns true when the call does not throw.
	 */
	public boolean executeCommand() {
		enviornment.addObjects(numberObjects);
		return(true);
	}
	
	public String getCommandName() {
		return("init");
	}
	
	public MScriptCommandParameter[] getCommandParameters() {
		MScriptCommandParameter params[] = new MScriptCommandParameter[1];
		params[0] = numberObjectsParameter;
		return(params);
	}
	
}
