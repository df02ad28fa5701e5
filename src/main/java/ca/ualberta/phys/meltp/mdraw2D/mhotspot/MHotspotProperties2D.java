/*
 * Groups three hotspot appearance states (active, passive and disabled) and picks one of them from
 * an MState's enabled and active flags. Renderers call getCurrentState to decide fill and outline
 * drawing. changeAllProperties pushes one setting into all three states at once, keyed by the
 * STATE_PROPERTY_* constants. The held MState and the three state objects are shared references
 * and can be swapped through the setters.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot;

import ca.ualberta.phys.meltp.mutil.MState;

import java.awt.Color;
import java.io.Serializable;

public class MHotspotProperties2D implements Serializable {
	
	/**
	 * Property keys for changeAllProperties; any other int makes that method throw.
	 */
	public static final int STATE_PROPERTY_FILLCOLOR = 10;
	public static final int STATE_PROPERTY_OUTLINECOLOR = 11;
	public static final int STATE_PROPERTY_FILLED = 12;
	public static final int STATE_PROPERTY_OUTLINED = 13;
	
	protected Color stateFillColor, stateOutlineColor;
	protected boolean stateFilled, stateOutlined;
	
	private MHotspotState activeHotspotState, passiveHotspotState, disabledHotspotState;
	private MState state;
	
	/**
	 * Uses a fresh MState and three separate MHotspotState objects, each starting as a white,
	 * unfilled fill with a black outline, so later edits to one state leave the others alone.
	 */
	public MHotspotProperties2D() {
		this(new MState(), createDefaultActiveHotspotState(), 
			createDefaultPassiveHotspotState(), createDefaultDisabledHotspotState());
	}
	
	public MHotspotProperties2D(MState state, MHotspotState originActiveState,
									MHotspotState originPassiveState,
									MHotspotState originDisabledState) {
		
		this.state = state;
		activeHotspotState = originActiveState;
		passiveHotspotState = originPassiveState;
		disabledHotspotState = originDisabledState;
		
	}
		
	/**
	 * Enabled is checked first, so a disabled state wins whatever the active flag says:
	 * enabled=false and active=true yields disabledHotspotState. Only an enabled state chooses
	 * between active and passive.
	 */
	public MHotspotState getCurrentState() {
		
		if ( state.isEnabled() ) {
			if ( state.isActive() ) {
				return activeHotspotState;
			} else {
				return passiveHotspotState;
			}
		}
		else {
			return disabledHotspotState;
		}
		
	}
	
	/**
	 * The value's type is checked before any setter runs, so a wrong type or a null value throws
	 * without changing any state. Boolean values are unboxed when passed to the primitive setters.
	 */
	public void changeAllProperties(int propertyType, Object value) {
		switch ( propertyType ) {
			case STATE_PROPERTY_FILLCOLOR:
				if ( value instanceof Color ) {
					Color color = (Color)value;
					this.getActiveHotspotState().setStateFillColor(color);				
					this.getPassiveHotspotState().setStateFillColor(color);				
					this.getDisabledHotspotState().setStateFillColor(color);				
				} else {
					throw new IllegalArgumentException("value must be of type java.lang.Color " +
						"to be used with property STATE_PROPERTY_FILLCOLOR");	
				}
				break;
			case STATE_PROPERTY_OUTLINECOLOR:
				if ( value instanceof Color ) {
					Color color = (Color)value;
					this.getActiveHotspotState().setStateOutlineColor(color);				
					this.getPassiveHotspotState().setStateOutlineColor(color);				
					this.getDisabledHotspotState().setStateOutlineColor(color);				
				} else {
					throw new IllegalArgumentException("value must be of type java.awt.Color " +
						"to be used with property STATE_PROPERTY_OUTLINECOLOR");	
				}
				break;
			case STATE_PROPERTY_FILLED:
				if ( value instanceof Boolean ) {
					Boolean bln = (Boolean)value;
					this.getActiveHotspotState().setStateFilled(bln);				
					this.getPassiveHotspotState().setStateFilled(bln);				
					this.getDisabledHotspotState().setStateFilled(bln);				
				} else {
					throw new IllegalArgumentException("value must be of type java.lang.Boolean " +
						"to be used with property STATE_PROPERTY_FILLED");	
				}
				break;
			case STATE_PROPERTY_OUTLINED:
				if ( value instanceof Boolean ) {
					Boolean bln = (Boolean)value;
					this.getActiveHotspotState().setStateOutlined(bln);				
					this.getPassiveHotspotState().setStateOutlined(bln);				
					this.getDisabledHotspotState().setStateOutlined(bln);				
				} else {
					throw new IllegalArgumentException("value must be of type java.lang.Boolean " +
						"to be used with property STATE_PROPERTY_OUTLINED");	
				}
				break;
			// Any key outside 10 to 13 lands here.
			default:
				throw new IllegalArgumentException("propertyType must be one of the constants defined in " +
					"ca.ualberta.phys.meltp.mdraw2D.mhotspot.MHotspotProperties2D");
		}
	}
	
	/**
	 * All three slots then hold the same object, so a later change made through any one getter
	 * shows in every state.
	 */
	public void setAllStates(MHotspotState originState) {
		
		this.activeHotspotState = originState;
		this.passiveHotspotState = originState;
		this.disabledHotspotState = originState;
		
	}
		
	public void setActiveHotspotState(MHotspotState state) {
		
		this.activeHotspotState = state;
		
	}
		
	public MHotspotState getActiveHotspotState() { 
		
		return activeHotspotState; 
		
	}
	
	public void setPassiveHotspotState(MHotspotState state) {
		
		this.passiveHotspotState = state;
		
	}
		
	public MHotspotState getPassiveHotspotState() { 
		
		return passiveHotspotState; 
		
	}
	
	public void setDisabledHotspotState(MHotspotState state) {
		
		this.disabledHotspotState = state;
		
	}
		
	public MHotspotState getDisabledHotspotState() { 
		
		return disabledHotspotState; 
		
	}
	
	public void setState(MState state) { this.state = state; }
	
	public MState getState() { return state; }
	
	/**
	 * Each of the three factories returns a new default MHotspotState, never a shared instance.
	 */
	public static MHotspotState createDefaultActiveHotspotState() {
		
		return new MHotspotState();
		
	}	
	
	public static MHotspotState createDefaultPassiveHotspotState() {
		
		return new MHotspotState();
		
	}
	
	public static MHotspotState createDefaultDisabledHotspotState() {
		
		return new MHotspotState();
		
	}
	
}
