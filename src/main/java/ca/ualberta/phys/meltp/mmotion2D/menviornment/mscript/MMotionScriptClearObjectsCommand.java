/*
 * Script command "clear" that asks the environment to remove its objects and returns false instead
 * of throwing when that fails.
 */
package ca.ualberta.phys.meltp.mmotion2D.menviornment.mscript;

public class MMotionScriptClearObjectsCommand extends MMotionScriptCommand{
	
	public boolean executeCommand() {
		try{
			enviornment.clearObjects();
			return(true);
		}catch(Exception e){
			return(false);
		}
	}
	
	public String getCommandName() {
		return("clear");
	}
	
}
