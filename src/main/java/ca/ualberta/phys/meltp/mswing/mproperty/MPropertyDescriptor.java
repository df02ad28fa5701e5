package ca.ualberta.phys.meltp.mswing.mproperty;

import javax.swing.KeyStroke;

/**
 * 
 * MPropertyDescriptor is a companion class of MAction, it contains
 * information about the the appearance and behaviour of a MAction
 */
public class MPropertyDescriptor 
{
	protected String imagePath;
	protected String name;
	protected String toolTipText;
	
	protected KeyStroke keyStroke;
	
	/**
	 * Stores the four references as given, with no null checks. The fields are protected and no
	 * accessors are declared here.
	 */
	public MPropertyDescriptor( String imagePath , String name , String toolTipText
			, KeyStroke keyStroke )
	{
		this.imagePath = imagePath;
		this.name = name;
		this.toolTipText = toolTipText;
		this.keyStroke = keyStroke;
	}
}
