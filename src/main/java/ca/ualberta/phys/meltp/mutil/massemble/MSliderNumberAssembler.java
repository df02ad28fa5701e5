package ca.ualberta.phys.meltp.mutil.massemble;

import ca.ualberta.phys.meltp.mmath.UMath;
import ca.ualberta.phys.meltp.mswing.MJDoubleSlider;

import javax.swing.JSlider;

/**
 * A number assembler that builds its label from the current
 * value of a linked JSlider or MJDoubleSlider.
 */
public class MSliderNumberAssembler extends MNumberAssembler{
	/**
	 * A non-double JSlider labeling object.
	 */
	private JSlider numberSlider;
	/**
	 * A double slider labeling object.
	 */
	private MJDoubleSlider numberDoubleSlider;
  	/**
	 * The default constructor; no slider is linked.
	 */
	public MSliderNumberAssembler(){
		// No slider is linked yet, so setNumberSlider must be called before any assemble method.
		super(0);
	}
  	/**
	 * A constructor that links the given slider.
	 * 
	 * @param numberSlider the slider to read values from.
	 */
	public MSliderNumberAssembler(JSlider numberSlider){
		// The value passed up is only a starting value; the assemble methods read the slider again
		// on every call.
		super(numberSlider.getValue());
		setNumberSlider(numberSlider);
	}
	/**
	 * Assembles a number from the linked slider.  This can be
	 * a double or an int depending on the slider type.
	 * 
	 * @return String containing the specified JSlider information.
	 */
	public String assembleNumber(Object assemblerObject){
		return isDoubleValue? String.valueOf(assembleDouble(assemblerObject)):
							String.valueOf(assembleInt(assemblerObject));
	}
	/**
	 * A method for assembling a double value.
	 * 
	 * @return double containing the specified JLabel information.
	 */
	public double assembleDouble(Object assemblerObject){
		return valueRound!= null? valueRound.roundValue(assembleDoubleInternal()):
												assembleDoubleInternal();
	}
	/**
	 * A local private method for assembling a double value.
	 * 
	 * @return double containing the specified JLabel information.
	 */
	private double assembleDoubleInternal(){
		// Read on every call, so the label follows the slider's current position rather than the
		// stored number value.
		return isDoubleValue? numberDoubleSlider.getDoubleValue():
								numberSlider.getValue();
	}
	/**
	 * A method for assembling an integer value.
	 * 
	 * @return int containing the specified JLabel information.
	 */
	public int assembleInt(Object assemblerObject){
		return UMath.rnd(isDoubleValue? numberDoubleSlider.getDoubleValue():
										numberSlider.getValue());
	}
	/**
	 * Sets the JSlider to link with the NumberAssembler.
	 * 
	 * @param numberSlider a JSlider object.
	 */
	public void setNumberSlider(JSlider numberSlider){
		// The mode follows the slider type. Linking a plain slider clears isDoubleValue, so the
		// most recently linked slider is the one read.
		if (numberSlider instanceof MJDoubleSlider){
			this.numberDoubleSlider= (MJDoubleSlider)numberSlider;
			this.isDoubleValue= true;
		}else{
			this.numberSlider= numberSlider;
			this.isDoubleValue= false;
		}
	}
	/**
	 * Gets the non-double JSlider linked with the NumberAssembler.
	 * 
	 * @return JSlider the linked slider.
	 */
	public JSlider getNumberSlider(){
		// Returns null when the linked slider is an MJDoubleSlider, because that is kept in a
		// separate field.
		return numberSlider;
	}
}
