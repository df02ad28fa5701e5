/*
 * Script command "add" that reads one integer parameter into numberObjects and, when run, asks the
 * shared environment to add that many objects. The parameter object writes into the outer field,
 * so it has to be set before executeCommand runs.
 */
package ca.ualberta.phys.meltp.mmotion2D.menviornment.mscript;

import ca.ualberta.phys.meltp.mutil.mscript.MScriptCommandParameter;
import ca.ualberta.phys.meltp.mutil.mscript.MScriptException;

public class MMotionScriptAddObjectsCommand extends MMotionScriptCommand {
	
	int numberObjects;
	
	/**
	 * Parses the text with new Integer, so "3" gives 3, while "3.5", "abc" or null throw and come
	 * back as MScriptException.
	 */
	private final MScriptCommandParameter numberObjectsParameter = new MScriptCommandParameter(){
		
		public void setParameterValue(String val) throws MScriptException {
			try{
				numberObjects = (new Integer(val)).intValue();
			}catch(Exception e){
				throw new MScriptException("The specified <numberObjects> parameter needs to be an int");
			}
		}
		
	};
	
	/**
	 * Any exception from the environment, including one from a still-null environment, is turned
	 * into a false return.
	 */
	public boolean executeCommand() {
		try{
			enviornment.addObjects(numberObjects);
			return true;
		}catch(Exception e){
			return false;
		}
	}
	
	public String getCommandName() {
		return("add");
	}
	
	public MScriptCommandParameter[] getCommandParameters() {
		MScriptCommandParameter params[] = new MScriptCommandParameter[1];
		params[0] = numberObjectsParameter;
		return(params);
	}
	
}
