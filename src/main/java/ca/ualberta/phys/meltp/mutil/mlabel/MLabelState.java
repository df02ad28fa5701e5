package ca.ualberta.phys.meltp.mutil.mlabel;

import ca.ualberta.phys.meltp.mutil.MAbstractState;
import ca.ualberta.phys.meltp.mutil.MText;

import java.awt.Color;
import java.awt.Font;

/**
 * Class defining a label state.
 * <p>
 * A label state currently describes only attributes related
 * to its look.
 * </p>
 * <p>
 * Attributes for this label state are: <code>Color</code> and <code>Font</code>.
 * </p>
 * 
 * @see ca.ualberta.phys.meltp.mutil.mlabel.MLabelRenderingProperties MLabelRenderingProperties
 */
public class MLabelState extends MAbstractState
{
	
	/**
	 * Either field may be null. Nothing in this class checks them.
	 */
	protected Font stateFont;
	protected Color stateColor;
	
	/**
	 * Creates a default MLabelState.
	 * <p>
	 * Default settings are:
	 * <ul>
	 * <li> <code>Color.black</code> for label color, </li>
	 * <li>the default disabled font,
	 *     found with:
	 *     {@link ca.ualberta.phys.meltp.mutil.MText#RENDER_LABEL_DISABLEDFONT MText.RENDER_LABEL_DISABLEDFONT}</li>
	 * </ul>
	 * <p>
	 */
	public MLabelState(){
		// This pairs black with the disabled font. createDefaultDisabledLabelState pairs that font
		// with gray instead, so the two are not the same.
		this(Color.black, MText.RENDER_LABEL_DISABLEDFONT);
	}
	
	/**
	 * Both values are stored as given. Null is accepted for either.
	 */
	public MLabelState(Color stateColor, Font stateFont){
		this.stateColor = stateColor;
		this.stateFont = stateFont;
	}
	
	///////////////////////////////////////
	///// LABEL FONT
	///////////////////////////////////////
	/**
	 * Sets the font to use with the specified label state.
	 */
	public void setStateFont(Font stateFont) {this.stateFont = stateFont;}
	/**
	 * Retrieves the font this label state uses.
	 */
	public Font getStateFont()                   {return stateFont;}
	
	
	///////////////////////////////////////
	///// LABEL COLOR
	///////////////////////////////////////
	/**
	 * Sets the color to use with the specified label state.
	 */
	public void setStateColor(Color stateColor)  {this.stateColor = stateColor;}
	/**
	 * Retrieves the color this label state uses.
	 */
	public Color getStateColor()                 {return stateColor;}
	
}
