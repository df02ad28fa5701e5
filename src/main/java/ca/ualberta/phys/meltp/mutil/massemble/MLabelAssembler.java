package ca.ualberta.phys.meltp.mutil.massemble;

import java.io.Serializable;

/**
 * This class is an abstract class that is the parent class
 * of any Assembler class whose purpose is to assemble a
 * label.
 */
public abstract class MLabelAssembler implements Serializable{
	/**
	 * A boolean whether the label is included or not.
	 */
	protected boolean labelUsed= true;
	/**
	 * Determine whether the label assembler will actually be used or not.
	 *
	 * @param labelUsed a boolean of whether the assembler will be used.
	 */
	public void setLabelUsed(boolean labelUsed){
		// Labels start out used. No assembler here reads this flag while building a label, so
		// callers check isLabelUsed before assembling.
		this.labelUsed= labelUsed;
	}
	/**
	 * Returns whether or not the Assembler will actually be used.
	 *
	 * @return boolean the used flag.
	 */
	public boolean isLabelUsed(){
		return labelUsed;
	}
}
