/*
 * Script command "set" that changes the position, velocity or acceleration of one environment
 * object. Three parameter objects fill itemName, objectIndex and itemValue; executeCommand fetches
 * the object and picks the property from the lowercased name. Position and velocity values are
 * parsed as doubles and sent to the motion generator, and acceleration values go to the object as
 * text. It handles fewer keys than MMotionScriptSetMotionVarCommand and has the same command name.
 */
package ca.ualberta.phys.meltp.mmotion2D.menviornment.mscript;

import ca.ualberta.phys.meltp.mmotion2D.menviornment.MMotionEnviornmentObject;
import ca.ualberta.phys.meltp.mutil.mscript.MScriptCommandParameter;
import ca.ualberta.phys.meltp.mutil.mscript.MScriptException;

public class MMotionScriptSetupCommand extends MMotionScriptCommand{
	
	String itemName;
	int objectIndex;
	String itemValue;
	
	private final MScriptCommandParameter itemNameParameter = new MScriptCommandParameter(){
		
		public void setParameterValue(String val) throws MScriptException {
			if(val!=null){
				// Lowercasing makes "AX" and "ax" equivalent.
				itemName = val.toLowerCase();
			}else{
				throw new MScriptException("The <itemName> parameter needs to be an int");
			}
		}
	};
	
	private final MScriptCommandParameter objectIndexParameter = new MScriptCommandParameter(){
		
		public void setParameterValue(String val) throws MScriptException {
			try{
				objectIndex = (new Integer(val)).intValue();
			}catch(Exception e){
				throw new MScriptException("The specified <objectIndex> parameter needs to be an int");
			}
		}
	};
	
	private final MScriptCommandParameter itemValueParameter = new MScriptCommandParameter(){
		
		public void setParameterValue(String val) throws MScriptException {
			if(val!=null){
				itemValue = val;
			}else{
				throw new MScriptException("The <itemValue> parameter needs to be an int");
			}
		}
	};

	/**
	 * Any failure, such as a bad index, unparsable number or unset itemName, is printed and
	 * reported as false.
	 */
	public boolean executeCommand() {
		try{
			MMotionEnviornmentObject object = enviornment.getObjectAt(objectIndex);
			
			// Keys checked: x, y, vx, vy, ax, ay; "mass" or "name" match nothing here.
			if(itemName.equals("x")){
				object.getMotionGenerator().setX((new Double(itemValue)).doubleValue());
			}else if(itemName.equals("y")){
				object.getMotionGenerator().setY((new Double(itemValue)).doubleValue());
			}else if(itemName.equals("vx")){
				object.getMotionGenerator().setVelX((new Double(itemValue)).doubleValue());
			}else if(itemName.equals("vy")){
				object.getMotionGenerator().setVelY((new Double(itemValue)).doubleValue());
			}else if(itemName.equals("ax")){
				object.setAccelX(itemValue);
			}else if(itemName.equals("ay")){
				object.setAccelY(itemValue);
			}
			
			// Reached even when no key matched, so an unknown name reports success without
			// changing anything.
			return(true);
		}catch(Exception e){
			e.printStackTrace();
			return(false);
		}
	}

	public String getCommandName() {
		return("set");
	}
	
	/**
	 * Order name, index, value: "y", "0", "4" sets object 0's y to 4.
	 */
	public MScriptCommandParameter[] getCommandParameters() {
		MScriptCommandParameter params[] = new MScriptCommandParameter[3];
		params[0] = itemNameParameter;
		params[1] = objectIndexParameter;
		params[2] = itemValueParameter;
		return(params);
	}
	
}
