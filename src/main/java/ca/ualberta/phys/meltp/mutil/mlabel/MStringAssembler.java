package ca.ualberta.phys.meltp.mutil.mlabel;

/**
 * Defines a MLabelAssembler that produces String-Objects from other Objects.
 * @see MDoubleAssembler
 */
public abstract class MStringAssembler extends MLabelAssembler
{

	/**
	 * Assembles a String-Object from an Object. This method is the centerpiece for the
	 * label rendering mechanism: Given an object an implementation of this method
	 * will output an assembled String-Object. 
	 * @param object The Object from which to assemble a label.
	 */
	public abstract String assembleLabel(Object object);

}
