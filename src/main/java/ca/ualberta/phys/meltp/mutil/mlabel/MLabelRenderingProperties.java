package ca.ualberta.phys.meltp.mutil.mlabel;

import ca.ualberta.phys.meltp.mutil.MText;

import java.awt.Color;
import java.awt.Font;

/**
 * Container class for graphics properties used for MLabel rendering.
 * <p>
 * This class defines an MLabelRenderingProperties object.
 * The object contains three {@link ca.ualberta.phys.meltp.mutil.mlabel.MLabelState MLabelState} objects.
 * <ul>
 * <li> one state describes the appearance of the <b>active</b> state.</li>
 * <li> one state describes the appearance of the <b>passive</b> state.</li>
 * <li> one state describes the appearance of the <b>disabled</b> state.</li>
 * </ul>
 * </p>
 * <p>
 * All states have properties: <code>Color</code>, <code>Font</code>.
 * To conveniently change these properties for all states you
 * may use {@link #changeAllProperties(int, Object) changeAllProperties(int, Object)}.
 * Additionally there are dedicated methods to change the complete
 * MLabelState for a label. {@link #setAllStates(MLabelState) setAllStates(MLabelState)}
 * can be used to set all states at once. There are additional methods, 
 * {@link #setActiveLabelState(MLabelState) setActiveLabelState(MLabelState)}, 
 * {@link #setPassiveLabelState(MLabelState) setPassiveLabelState(MLabelState)},
 * {@link #setDisabledLabelState(MLabelState) setDisabledLabelState(MLabelState)} 
 * to change the label state objects individually.
 * </p>
 *
 * @see ca.ualberta.phys.meltp.mutil.mlabel.MLabelState MLabelState
 */
public class MLabelRenderingProperties {

	/** used with {@link #changeAllProperties(int, Object)} */
	public final static int STATE_PROPERTY_LABELCOLOR	= 20;
		
	/** used with {@link #changeAllProperties(int, Object)} */
	public final static int STATE_PROPERTY_LABELFONT	= 21;	
	
	/**
	 * These may all refer to one MLabelState after setAllStates. A change made through one getter
	 * then shows in all three states.
	 */
	protected MLabelState activeLabelState;
	protected MLabelState passiveLabelState;
	protected MLabelState disabledLabelState;
	
	/**
	 * Creates an MLabelRenderingProperties object
	 * using the default settings.
	 * <p>
	 * Will create three {@link MLabelState MLabelState} objects:
	 * One state for the <b>active</b> state, created by
	 * {@link #createDefaultActiveLabelState() createDefaultActiveLabelState()},
	 * one for the <b>passive</b> state, created by 
	 * {@link #createDefaultPassiveLabelState() createDefaultPassiveLabelState()},
	 * and one for the <b>disabled</b> state, created by
	 * {@link #createDefaultDisabledLabelState() createDefaultDisabledLabelState()}.
	 * </p>
	 * 
	 * @see ca.ualberta.phys.meltp.mutil.mlabel.MLabelState MLabelState
	 */
	public MLabelRenderingProperties(){
		// Each default factory call builds a new MLabelState, so the three states start as
		// separate objects. Active and passive are black, and disabled is gray.
		this(createDefaultActiveLabelState(), 
			createDefaultPassiveLabelState(),
			 createDefaultDisabledLabelState());
	}
	
	/**
	 * Creates an MLabelRenderingProperties object
	 * with the specified settings for the states.
	 * 
	 * @param activeLabelState the specified <b>active</b> label state
	 * @param passiveLabelState the specified <b>passive</b> label state
	 * @param disabledLabelState the specified <b>disabled</b> label state
	 * 
	 * @see ca.ualberta.phys.meltp.mutil.mlabel.MLabelState MLabelState
	 */
	public MLabelRenderingProperties(MLabelState activeLabelState,
							MLabelState passiveLabelState,
								MLabelState disabledLabelState){
		// The states are stored as given, with no null check. A null state makes
		// changeAllProperties throw NullPointerException when it reaches that state.
		this.activeLabelState	= activeLabelState;
		this.passiveLabelState	= passiveLabelState;
		this.disabledLabelState	= disabledLabelState;
	}
	
	/**
	 * Changes the specified property for ALL states 
	 * (<b>active</b>, <b>passive</b>, <b>disabled</b>).
	 * The <b>required type</b> of the <code>value</code> object
	 * needs to be matched. Specifying an unsupported <code>propertyType</code>
	 * will result in an <i>IllegalArgumentException</i>.
	 * 
	 * @param propertyType an integer constant that specifies which property
	 * to change
	 * @param value the new value to assign to the specified property
	 * 
	 * @see #STATE_PROPERTY_LABELCOLOR
	 * @see #STATE_PROPERTY_LABELFONT
	 * @see ca.ualberta.phys.meltp.mutil.mlabel.MLabelState MLabelState
	 */
	public void changeAllProperties(int propertyType, Object value){
		// A null value fails both instanceof tests, so it raises IllegalArgumentException rather
		// than clearing the property.
		switch(propertyType){
			// label color
			case STATE_PROPERTY_LABELCOLOR:
				if (value instanceof Color){
					Color c = (Color)value;
					// If the states are one shared object, the same color is set three times with
					// the same result. Earlier states stay changed if a later one is null and
					// throws.
					getActiveLabelState().setStateColor(c);
					getPassiveLabelState().setStateColor(c);
					getDisabledLabelState().setStateColor(c);
				} else {
					throw new IllegalArgumentException("value must be of " +
													   "type java.awt.Color" +
													   " to be used with" +
													   " property" +
													   " STATE_PROPERTY_LABELCOLOR");
				}
				break;
			// label font
			case STATE_PROPERTY_LABELFONT:
				if (value instanceof Font){
					Font f = (Font)value;
					getActiveLabelState().setStateFont(f);
					getPassiveLabelState().setStateFont(f);
					getDisabledLabelState().setStateFont(f);
				} else {
					throw new IllegalArgumentException("value must be of " +
													   "type java.lang.Font" +
													   " to be used with" +
													   " property" +
													   " STATE_PROPERTY_LABELFONT");
				}
				break;
			// Any int other than the two STATE_PROPERTY constants lands here, including 0.
			default:
				throw new IllegalArgumentException("propertyType must be one of the constants " +
													"defined in " +
													"ca.ualberta.phys.meltp.mutil.mlabel.MLabelRenderingProperties2D");
		}
	}
	
	/**
	 * Sets all states to the specified MLabelState.
	 * 
	 * @see ca.ualberta.phys.meltp.mutil.mlabel.MLabelState MLabelState
	 */
	public void setAllStates(MLabelState state){
		// All three fields hold the same instance, so later per-state changes through the getters
		// are no longer independent.
		activeLabelState = state;
		passiveLabelState = state;
		disabledLabelState = state;
	}
	
	/**
	 * Sets the specified MLabelState as the <b>active</b>
	 * state.
	 * 
	 * @see ca.ualberta.phys.meltp.mutil.mlabel.MLabelState MLabelState
	 */
	public void setActiveLabelState(MLabelState state){
		activeLabelState = state;
	}
	
	/**
	 * Retrieves the MLabelState currently set as the <b>active</b>
	 * state of this label.
	 * 
	 * @see ca.ualberta.phys.meltp.mutil.mlabel.MLabelState MLabelState
	 */
	public MLabelState getActiveLabelState(){
		return activeLabelState;
	}
	
	/**
	 * Sets the specified MLabelState as the <b>passive</b>
	 * state.
	 * 
	 * @see ca.ualberta.phys.meltp.mutil.mlabel.MLabelState MLabelState
	 */
	public void setPassiveLabelState(MLabelState state){
		passiveLabelState = state;
	}
	
	/**
	 * Retrieves the MLabelState currently set as the <b>passive</b>
	 * state of this label.
	 * 
	 * @see ca.ualberta.phys.meltp.mutil.mlabel.MLabelState MLabelState
	 */
	public MLabelState getPassiveLabelState(){
		return passiveLabelState;
	}
	
	/**
	 * Sets the specified MLabelState as the <b>disabled</b>
	 * state.
	 * 
	 * @see ca.ualberta.phys.meltp.mutil.mlabel.MLabelState MLabelState
	 */
	public void setDisabledLabelState(MLabelState state){
		disabledLabelState = state;
	}
	
	/**
	 * Retrieves the MLabelState currently set as the <b>disabled</b>
	 * state of this label.
	 * 
	 * @see ca.ualberta.phys.meltp.mutil.mlabel.MLabelState MLabelState
	 */
	public MLabelState getDisabledLabelState(){
		return disabledLabelState;
	}
	
	/**
	 * Creates and returns a MLabelState
	 * to be assigned to the <b>active</b> state.
	 */
	public static MLabelState createDefaultActiveLabelState(){
		// A fresh state is returned on each call, so changes to one properties object never leak
		// into another one's defaults.
		return new MLabelState(Color.black,
							   MText.RENDER_LABEL_ACTIVEFONT);
	}
	
	/**
	 * Creates and returns a MLabelState
	 * to be assigned to the <b>passive</b> state.
	 */
	public static MLabelState createDefaultPassiveLabelState(){
		return new MLabelState(Color.black,
							   MText.RENDER_LABEL_PASSIVEFONT);
	}
	
	/**
	 * Creates and returns a MLabelState
	 * to be assigned to the <b>disabled</b> state.
	 */
	public static MLabelState createDefaultDisabledLabelState(){
		// Gray separates the disabled state from the black active and passive defaults.
		return new MLabelState(Color.gray,
							   MText.RENDER_LABEL_DISABLEDFONT);
	}

}
