package ca.ualberta.phys.meltp.mutil.mlabel;

import ca.ualberta.phys.meltp.mmath.mround.MValueRound;

import java.io.Serializable;

/**
 * A default MLabelAssembler.
 * <p>
 * This class assembles a label from these values:<br/>
 * (optional constant Prefix String) 
 * + (rounded Double Value)
 * + (optional constant Suffix String).
 * </p>
 * <p>
 * For the sake of flexibilty the Double value is produced by 
 * a helper MDoubleAssembler.
 * For the same reason the Double value can be rounded in various ways.
 * </p>
 */
public class MMultiAssembler extends MStringAssembler
							 implements Serializable{

	private String prefix;
	private String suffix;
	/**
	 * The field is transient, so it is null after deserialization, and assembleLabel throws
	 * NullPointerException until setDoubleAssembler is called again. A non-null valueRound is
	 * written with this object, so its class must be serializable for that to succeed.
	 */
	private transient MDoubleAssembler doubleAssembler;
	private MValueRound valueRound;
	
	/**
	 * Creates an empty MultiAssembler.
	 */
	public MMultiAssembler(){
		// The assembler starts as null, so assembleLabel throws NullPointerException until
		// setDoubleAssembler supplies one.
		this("","",null);
	}
	
	/**
	 * Creates a MMultiAssembler that does not round the Double value.
	 */
	public MMultiAssembler(String prefix, String suffix, 
							 MDoubleAssembler assembler){
		this(prefix, suffix, assembler, null);
	}
	/**
	 * Creates a MMultiAssembler with the specified prefix, suffix,
	 * Double assembler and rounding routine.
	 * @param prefix The String placed before the Double value.
	 * @param suffix The String placed after the Double value.
	 * @param assembler The MDoubleAssembler which should be used to produce the Double value
	 * that goes in the middle of the assembled label.
	 * @param valueRound The rounding routine, or null for no rounding.
	 * @see MDoubleAssembler
	 */
	public MMultiAssembler(String prefix, String suffix, 
							 MDoubleAssembler assembler,
							 		MValueRound valueRound){
		
		this.prefix = prefix;
		this.suffix = suffix;
		this.doubleAssembler = assembler;
		this.valueRound = valueRound;
		
	}
	
	/**
	 * Implementation of the abstract 
	 * {@link ca.ualberta.phys.meltp.mutil.mlabel.MStringAssembler#assembleLabel(Object) assembleLabel} method.
	 */
	public String assembleLabel(Object object) {
		// Thirty is only the starting capacity. Longer labels grow the buffer.
		StringBuffer sb = new StringBuffer(30);
		// A null prefix or suffix is appended as the text "null". For example, prefix "T = ",
		// suffix " K" and value 300.5 without rounding give "T = 300.5 K".
		sb.append(prefix);
		
		// rounding optional
		if (valueRound!=null)
			sb.append(valueRound.roundValue(doubleAssembler.assembleDouble(object)));
		else
			sb.append(doubleAssembler.assembleDouble(object));
		
		// Unrounded values use Double's own text form, so 0.00001 appears as "1.0E-5".
		sb.append(suffix);
		return sb.toString();
	}
	
	///////////////////////////////////////
	///// LABEL PREFIX
	///////////////////////////////////////
	/**
	 * Sets the prefix to be used with subsequent labels.
	 */
	public void setPrefix(String newPrefix){prefix = newPrefix;}
	/**
	 * Retrieves the currently used prefix.
	 */
	public String getPrefix(){return prefix;}
	
	///////////////////////////////////////
	///// LABEL SUFFIX
	///////////////////////////////////////
	/**
	 * Sets the suffix to be used with subsequent labels.
	 */
	public void setSuffix(String newSuffix){suffix = newSuffix;}
	/**
	 * Retrieves the currently used suffix.
	 */
	public String getSuffix(){return suffix;}
	
	///////////////////////////////////////
	///// LABEL DOUBLE ASSEMBLER
	///////////////////////////////////////
	/**
	 * Sets the assembler used to produce the Double value.
	 */
	public void setDoubleAssembler(MDoubleAssembler localAssembler){doubleAssembler = localAssembler;}
	/**
	 * Retrieves the assembler currently used to produce the Double value.
	 */
	public MDoubleAssembler getDoubleAssembler(){return doubleAssembler;}
	
	///////////////////////////////////////
	///// LABEL ROUNDING
	///////////////////////////////////////
	/**
	 * Sets the rounding routine to be used with subsequent labels.
	 * Null disables rounding.
	 */
	public void setValueRound(MValueRound localValueRound){valueRound = localValueRound;}
	/**
	 * Retrieves the currently used rounding routine.
	 */
	public MValueRound getValueRound(){return valueRound;}
	
}
