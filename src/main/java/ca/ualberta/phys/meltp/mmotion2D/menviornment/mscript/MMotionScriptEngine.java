/*
 * Script engine bound to one motion environment that hands that environment to every command it
 * registers.
 */
package ca.ualberta.phys.meltp.mmotion2D.menviornment.mscript;

import ca.ualberta.phys.meltp.mmotion2D.menviornment.MMotionEnviornment;
import ca.ualberta.phys.meltp.mutil.mscript.MScriptEngine;

public class MMotionScriptEngine extends MScriptEngine {
	private MMotionEnviornment enviornment;
	
	public MMotionScriptEngine(MMotionEnviornment t_enviornment) {
		enviornment = t_enviornment;
	}
	
	/**
	 * Null is ignored and handed back unchanged; otherwise the command is wired to the environment
	 * before it is stored, so it can run as soon as it is found.
	 */
	public MMotionScriptCommand addScriptCommand(MMotionScriptCommand newCommand) {
		if(newCommand!=null){
			newCommand.setMotionEnviornment(enviornment);
			// Keyed by getCommandName, and MMotionScriptSetMotionVarCommand and
			// MMotionScriptSetupCommand both return "set", so they share one key.
			commands.put(newCommand.getCommandName(), newCommand);
		}
		return(newCommand);
	}
}
