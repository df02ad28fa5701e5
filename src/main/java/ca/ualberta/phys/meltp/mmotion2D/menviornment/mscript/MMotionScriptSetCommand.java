/*
 * Base for commands that take an object index and a raw string value and apply it to one object.
 * It owns both parameters and their order, so a subclass only supplies executeCommand and a name,
 * reading objectIndex and itemValue.
 */
package ca.ualberta.phys.meltp.mmotion2D.menviornment.mscript;

import ca.ualberta.phys.meltp.mutil.mscript.MScriptCommandParameter;
import ca.ualberta.phys.meltp.mutil.mscript.MScriptException;

public abstract class MMotionScriptSetCommand extends MMotionScriptCommand{
	
	protected int objectIndex;
	/**
	 * Kept as text; each subclass decides how to parse it, so a bad value only fails at execute
	 * time.
	 */
	protected String itemValue;
	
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
			// Any non-null string is stored as is, including an empty one; only null is refused.
			if(val!=null){
				itemValue = val;
			}else{
				throw new MScriptException("The <itemValue> parameter needs to be an int");
			}
		}
	};
	
	/**
	 * Order index then value: "0", "2.5" targets object 0 with value "2.5".
	 */
	public MScriptCommandParameter[] getCommandParameters() {
		MScriptCommandParameter params[] = new MScriptCommandParameter[2];
		params[0] = objectIndexParameter;
		params[1] = itemValueParameter;
		return(params);
	}
	
	
}
