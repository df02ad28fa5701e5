/*
 * Common base for the motion script commands, holding the environment that each command's
 * executeCommand acts on.
 */
package ca.ualberta.phys.meltp.mmotion2D.menviornment.mscript;

import ca.ualberta.phys.meltp.mmotion2D.menviornment.MMotionEnviornment;
import ca.ualberta.phys.meltp.mutil.mscript.MScriptDefaultCommand;

public abstract class MMotionScriptCommand extends MScriptDefaultCommand {
	
	/**
	 * Null until setMotionEnviornment is called, so a command run before it is wired has nothing
	 * to act on.
	 */
	protected MMotionEnviornment enviornment = null;
	
	
	/**
	 * Returns the same reference it was given, so calls can be chained.
	 */
	public MMotionEnviornment setMotionEnviornment(MMotionEnviornment t_enviornment) {
		enviornment = t_enviornment;
		return(enviornment);
	}
}
