package ca.ualberta.phys.meltp.mutil.mlabel;

/**
 * Defines a MLabelAssembler that produces Double-Objects from other Objects.
 *@see MLabelAssembler 
 */
public abstract class MDoubleAssembler extends MLabelAssembler
{
	
	/**
	 * Assembles a Double-Object from an Object. This method is the centerpiece for the
	 * label rendering mechanism: Given an object an implementation of this method
	 * will output an assembled Double-Object. 
	 * @param object The Object from which to assemble a label.
	 */
	public abstract double assembleDouble(Object object);

}
