/*
 * Script command "move" that places one environment object at a given position. Three parameter
 * objects fill objectIndex, x and y, in the order getCommandParameters lists them, and
 * executeCommand then looks up the object by index and sets both coordinates on its motion
 * generator. Failures during execution are printed and reported as false rather than thrown.
 */
package ca.ualberta.phys.meltp.mmotion2D.menviornment.mscript;

import ca.ualberta.phys.meltp.mmotion2D.menviornment.MMotionEnviornmentObject;
import ca.ualberta.phys.meltp.mutil.mscript.MScriptCommandParameter;
import ca.ualberta.phys.meltp.mutil.mscript.MScriptException;

public class MMotionScriptMoveCommand extends MMotionScriptCommand{

	int objectIndex;
	double x, y;
	
	/**
	 * Parses with new Double, so decimal values such as "1.5" are accepted here, unlike the index.
	 */
	private final MScriptCommandParameter xParameter = new MScriptCommandParameter(){
		
		public void setParameterValue(String val) throws MScriptException {
			try{
				x = (new Double(val)).doubleValue();
			}catch(Exception e){
				throw new MScriptException("The specified <x> parameter needs to be an int");
			}
		}
	};
	private final MScriptCommandParameter yParameter = new MScriptCommandParameter(){
		
		public void setParameterValue(String val) throws MScriptException {
			try{
				y = (new Double(val)).doubleValue();
			}catch(Exception e){
				throw new MScriptException("The specified <y> parameter needs to be an int");
			}
		}
	};
	
	/**
	 * Integer text only; "2" gives 2, while "2.0" becomes MScriptException.
	 */
	private final MScriptCommandParameter objectIndexParameter = new MScriptCommandParameter(){
		
		public void setParameterValue(String val) throws MScriptException {
			try{
				objectIndex = (new Integer(val)).intValue();
			}catch(Exception e){
				throw new MScriptException("The specified <objectIndex> parameter needs to be an int");
			}
		}
	};
	
	/**
	 * An index the environment cannot resolve, or a null environment, lands in the catch block and
	 * yields false.
	 */
	public boolean executeCommand() {
		try{
			MMotionEnviornmentObject object = enviornment.getObjectAt(objectIndex);
			// x is set before y, so if setY throws, x has already changed.
			object.getMotionGenerator().setX(x);
			object.getMotionGenerator().setY(y);
			return(true);
		}catch(Exception e){
			e.printStackTrace();
			return(false);
		}
	}

	public String getCommandName() {
		return("move");
	}
	
	/**
	 * Order index, x, y: values "2", "1.5", "-3" move object 2 to (1.5, -3).
	 */
	public MScriptCommandParameter[] getCommandParameters() {
		MScriptCommandParameter params[] = new MScriptCommandParameter[3];
		params[0] = objectIndexParameter;
		params[1] = xParameter;
		params[2] = yParameter;
		return(params);
	}
	
}
