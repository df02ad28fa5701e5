package ca.ualberta.phys.meltp.mmotion2D.menviornment.mscript;

import ca.ualberta.phys.meltp.mmotion2D.menviornment.MMotionEnviornmentObject;

public class MMotionScriptSetNameCommand extends MMotionScriptSetCommand{

	public boolean executeCommand() {		
		try{
			MMotionEnviornmentObject object = enviornment.getObjectAt(objectIndex);
			// itemValue becomes the name without parsing, so any non-null string is accepted.
			object.setName(itemValue);
			return(true);
		}catch(Exception e){
			e.printStackTrace();
			return(false);
		}
	}

	public String getCommandName() {
		return("setname");
	}
	
}
