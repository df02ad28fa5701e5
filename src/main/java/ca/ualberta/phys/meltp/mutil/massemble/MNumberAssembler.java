package ca.ualberta.phys.meltp.mutil.massemble;

import ca.ualberta.phys.meltp.mmath.UMath;
import ca.ualberta.phys.meltp.mmath.mround.MValueRound;

/**
 * This class implements the default method of building
 * a number label from a static int or double value,
 * optionally rounded by an MValueRound.
 */
public class MNumberAssembler{
	/**
	 * The static number value.
	 */
	protected double numberValue= 0;;
	/**
	 * A boolean detailing whether the data component is 
	 * a double or an int.
	 */
	protected boolean isDoubleValue= false;
	/**
	 * The value round.
	 */
	protected MValueRound valueRound ;
  	/**
	 * A parameterized constructor for non-double values.
	 * 
	 * @param intValue the static integer.
	 */
	public MNumberAssembler(int intValue){
		// Int mode with no value round; assembleNumber prints the result of UMath.rnd on the
		// stored value.
		setNumberValue( intValue );
	}
  	/**
	 * A parameterized constructor for double values.
	 * 
	 * @param doubleValue the static double.
	 */
	public MNumberAssembler(double doubleValue){
		this(doubleValue,null);
	}
  	/**
	 * A parameterized constructor for double values.
	 * 
	 * @param doubleValue the static double.
	 * @param valueRound the value round.
	 * @see MValueRound
	 */
	public MNumberAssembler(double doubleValue, MValueRound valueRound){
		setNumberValue( doubleValue );
		this.valueRound= valueRound;
	}
	/**
	 * A method for assembling a number value.
	 * 
	 * @return String containing the specified JLabel information.
	 */
	public String assembleNumber(Object assemblerObject){
		// The mode sets the text form: after setNumberValue(3) this prints "3", after
		// setNumberValue(3.0) it prints "3.0" through String.valueOf(double). The assembler object
		// is not read here.
		return isDoubleValue? String.valueOf(assembleDouble(assemblerObject)):
							String.valueOf(assembleInt(assemblerObject));
	}
	/**
	 * A method for assembling a double value.
	 * 
	 * @return double containing the specified JLabel information.
	 */
	public double assembleDouble(Object assemblerObject){
		// The value round applies only on the double path; assembleInt never uses it.
		return valueRound!= null? valueRound.roundValue(numberValue):
												numberValue;
	}
	/**
	 * A method for assembling an integer value.
	 * 
	 * @return int containing the specified JLabel information.
	 */
	public int assembleInt(Object assemblerObject){
		return UMath.rnd(numberValue);
	}
	/**
	 * Sets the number value.
	 * 
	 * @param numberValue the static non-double parameter.
	 */
	public void setNumberValue(int numberValue){
		// Switching to int mode keeps any value round, but assembleNumber then goes through
		// assembleInt and bypasses it.
		this.numberValue= numberValue;
		this.isDoubleValue= false;
	}
	/**
	 * Sets the number value.
	 * 
	 * @param numberValue the static double parameter.
	 */
	public void setNumberValue(double numberValue){
		this.numberValue= numberValue;
		this.isDoubleValue= true;
	}
	/**
	 * Sets the MValueRound value.
	 * 
	 * @param valueRound the value round.
	 * @see MValueRound
	 */
	public void setValueRound(MValueRound valueRound){
		this.valueRound= valueRound;
	}
	/**
	 * Gets the value rounder.
	 * 
	 * @return MValueRound the value rounder.
	 * @see MValueRound
	 */
	public MValueRound getValueRound(){
		return valueRound;
	}
}
