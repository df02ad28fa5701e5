package ca.ualberta.phys.meltp.mutil.mlabel;

/**
 * A MStringAssembler whose label is a fixed text.
 */
public class MSimpleStringAssembler extends MStringAssembler
{
	private String text;

	public MSimpleStringAssembler()
	{
		this("");
	}

	public MSimpleStringAssembler(String text)
	{
		this.text = text;
	}

	/**
	 * Returns the fixed text, whatever the object.
	 */
	public String assembleLabel(Object object)
	{
		return text;
	}
}
