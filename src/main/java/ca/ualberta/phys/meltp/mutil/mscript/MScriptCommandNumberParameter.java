package ca.ualberta.phys.meltp.mutil.mscript;

/**
 * An MScriptCommandParameter class that assumes
 * Double values.
 * 
 * @see MScriptCommandParameter
 *
 */
public class MScriptCommandNumberParameter implements MScriptCommandParameter{
	
	protected Double parameterValue;
	protected String parameterName;
	
	/**
	 * Without a name, the literal "parameterName" is used.
	 */
	public MScriptCommandNumberParameter(Double parameterValue){
		this(parameterValue, "parameterName");
	}
	
	public MScriptCommandNumberParameter(Double parameterValue,
										 String parameterName){
		this.parameterValue = parameterValue;
		this.parameterName = parameterName;
	}
	
	/**
	 * Translates the supplied String
	 * into the parameter value.
	 * <p>
	 * <code>value</code> is supposed to be
	 * an Double.
	 * </p>
	 */
	public void setParameterValue(String value) throws MScriptException {
		// Any parse failure, including a null value, becomes an MScriptException. parameterValue
		// keeps its previous value when that happens.
		try{
			parameterValue = new Double(value);
		} catch (Exception e){
			throw new MScriptException("The specified <objectIndex> parameter needs to be an int");
		}
	}
	
	
}
