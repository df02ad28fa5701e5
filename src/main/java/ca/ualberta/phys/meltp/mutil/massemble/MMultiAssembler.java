package ca.ualberta.phys.meltp.mutil.massemble;

import java.io.Serializable;

/**
 * This class extends MStringAssembler and uses an
 * MNumberAssembler.  The number will really
 * be the important part of the label, but a String
 * can be forced around the number to provide some
 * additional information.
 */
public class MMultiAssembler extends MStringAssembler
								implements Serializable{	
	/**
	 * String for the label prefix.
	 */
	private String prefix;
	/**
	 * String for the label suffix.
	 */
	private String suffix;
	/**
	 * MNumberAssembler for the parameter information.
	 */
	private transient MNumberAssembler numberAssembler;
	/**
	 * A default constructor.  A prefix of "", a suffix of ""
	 * and no number assembler are used.
	 * 
	 * @see MNumberAssembler
	 */
	public MMultiAssembler(){
		// The number assembler starts as null, so it must be set through setDoubleAssembler before
		// assembleString is called.
		this("","",null);
	}
	/**
	 * A parameterized constructor for a label assembler.
	 * 
	 * @param prefix the prefix information.
	 * @param suffix the suffix information.
	 * @param numberAssembler the number assembler of the parameter.
	 * @see MNumberAssembler
	 */
	public MMultiAssembler(String prefix, String suffix, MNumberAssembler numberAssembler){
		this.prefix= prefix;
		this.suffix= suffix;
		// The number assembler is transient, so it is null after deserialization and has to be set
		// again; only prefix and suffix are serialized.
		this.numberAssembler= numberAssembler;
	}
	/**
	 * @see MStringAssembler#assembleString(Object)
	 */
	public String assembleString(Object assemblerObject){
		StringBuffer buff= new StringBuffer( 30 );
		
		// Parts are joined with nothing between them: prefix "x = ", an int value 4 and suffix "
		// cm" give "x = 4 cm". A null prefix or suffix is appended as "null".
		buff.append( prefix );
		buff.append( numberAssembler.assembleNumber( assemblerObject ) );
		buff.append( suffix );
		
		return buff.toString();
	}
	/**
	 * Does nothing here; the prefix is only set by the constructor.
	 * 
	 * @param prefix the text to preceed the number information.
	 */
	public void setPrefix(String prefix){}
	/**
	 * Gets the prefix information.
	 * 
	 * @return String the prefix information.
	 */
	public String getPrefix(){
		return prefix;
	}
	/**
	 * Does nothing here; the suffix is only set by the constructor.
	 * 
	 * @param suffix the text that will follow the number information.
	 */
	public void setSuffix(String suffix){}
	/**
	 * Gets the suffix information.
	 * 
	 * @return String the suffix information.
	 */
	public String getSuffix(){
		return suffix;
	}
	/**
	 * Sets the NumberAssmbler of the String linked MMultiAssembler.
	 * 
	 * @param numberAssembler the number assembler.
	 */
	public void setDoubleAssembler(MNumberAssembler numberAssembler){
		// This is the only way to change the number assembler after construction, since setPrefix
		// and setSuffix do nothing.
		this.numberAssembler= numberAssembler;
	}
	/**
	 * Gets the Number Assembler.
	 * 
	 * @return MNumberAssembler the number assembler.
	 */
	public MNumberAssembler getNumberAssembler(){
		return numberAssembler;
	}
}
