/*
 * Script command "setmass" that parses the inherited string value as a double and sets it as the
 * mass of the indexed object.
 */
package ca.ualberta.phys.meltp.mmotion2D.menviornment.mscript;

import ca.ualberta.phys.meltp.mmotion2D.menviornment.MMotionEnviornmentObject;

public class MMotionScriptSetMassCommand extends MMotionScriptSetCommand {

	public boolean executeCommand() {
		try{
			MMotionEnviornmentObject object = enviornment.getObjectAt(objectIndex);
			// A value like "abc" throws NumberFormatException here, which the catch turns into
			// false.
			object.setMass((new Double(itemValue)).doubleValue());
			return(true);
		}catch(Exception e){
			e.printStackTrace();
			return(false);
		}
	}

	public String getCommandName() {
		return("setmass");
	}
	
}
