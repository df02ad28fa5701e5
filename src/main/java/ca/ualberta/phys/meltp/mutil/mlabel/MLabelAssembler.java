package ca.ualberta.phys.meltp.mutil.mlabel;

import java.io.Serializable;

/**
 * Abstract base class for assembling label content.
 */
public abstract class MLabelAssembler implements Serializable
{

	/**
	 * Defaults to true in the constructor, so a new assembler counts as used until
	 * setLabelUsed(false) is called.
	 */
	protected boolean labelUsed;
	
	/**
	 * Default constructor. 
	 * Initializes <code>labelUsed</code> to <code>true</code>.
	 */
	public MLabelAssembler(){
		labelUsed = true;
	}
	
	/**
	 * Sets whether to use this asembler or not.
	 */
	public void setLabelUsed(boolean labelUsed) {this.labelUsed = labelUsed;}

	/**
	 * Retrieves this assembler's status.
	 */
	public boolean isLabelUsed() {return this.labelUsed;}
}
