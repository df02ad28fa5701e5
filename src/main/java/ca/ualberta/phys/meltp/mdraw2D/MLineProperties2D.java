/*
 * Holds an MState flag object, three line styles (active, passive, disabled) and a confinement,
 * and picks the style that matches the flags. getCurrentState reads the enabled and active flags
 * on every call, so replacing the state or a style takes effect on the next call. Styles can be
 * changed together in three ways: changeAllProperties edits the existing objects, setAllStates
 * replaces them with one shared object, and getAllStates returns a view whose setters write to all
 * three. The chained constructors fall back to a blue active style of weight 4, a blue passive
 * style of weight 3 and a gray disabled style of weight 3.
 */
package ca.ualberta.phys.meltp.mdraw2D;

import ca.ualberta.phys.meltp.mutil.MState;

import java.awt.Color;
import java.io.Serializable;

/**
 * Contains the confinement settings, active, passive and disabled LineState and the State all of a <class>MLine2D</class>.
 */
public class MLineProperties2D implements Serializable
{

	/**
	 * Key for changeAllProperties that sets the line weight of all three styles from a Number.
	 */
	public static final int STATE_PROPERTY_LINEWIDTH = 0;
	public static final int STATE_PROPERTY_LINECOLOR = 1; 

	/**
	 * Returns a write-only view. Each setter goes to whatever three style objects the fields hold
	 * at the time of the call, so the view keeps working after the styles are replaced. Its
	 * getters throw because the three styles may hold different values. It is built with
	 * MLineState's no-argument constructor, whose colour and weight are never read.
	 */
	public MLineState getAllStates()
	{
		return new MLineState()
		{
			public void setStateColor(Color stateColor)
			{
				activeLineState.setStateColor(stateColor);
				passiveLineState.setStateColor(stateColor);
				disabledLineState.setStateColor(stateColor);
			}
			public void setStateLineWeight(int stateLineWeight)
			{
				activeLineState.setStateLineWeight(stateLineWeight);
				passiveLineState.setStateLineWeight(stateLineWeight);
				disabledLineState.setStateLineWeight(stateLineWeight);
			}

			public Color getStateColor()
			{
				throw new UnsupportedOperationException("Cannot get all state Colors");
			}

			public int getStateLineWeight()
			{
				throw new UnsupportedOperationException("Cannot get all state line weights");
			}
		};
	}

	public MLineProperties2D()
	{
		this(new MConfinement2D());
	}

	public MLineProperties2D(MConfinement2D confinement)
	{
		this(new MState(), confinement);
	}

	public MLineProperties2D(MState state, MConfinement2D confinement)
	{
		// Each factory call builds a fresh MLineState, so two properties objects never share
		// styles, and in-place edits on one leave the other alone.
		this(state, createDefaultActiveLineState(), createDefaultPassiveLineState(), createDefaultDisabledLineState(), confinement);
	}

	/**
	 * Always creates a new confinement and marks it unconfined; use the five-argument form to
	 * supply a confinement with its own setting.
	 */
	public MLineProperties2D(MState state, MLineState activeLineState
									, MLineState passiveLineState, MLineState disabledLineState)
	{
		this.state = state;
		this.activeLineState = activeLineState;
		this.passiveLineState = passiveLineState;
		this.disabledLineState = disabledLineState;

		//create default confinement properties
		this.confinement = new MConfinement2D();
		confinement.setConfined(false);
	}

	public MLineProperties2D(MState state, MLineState activeLineState
									, MLineState passiveLineState, MLineState disabledLineState
									, MConfinement2D confinement)
	{
		this.state = state;
		this.activeLineState = activeLineState;
		this.passiveLineState = passiveLineState;
		this.disabledLineState = disabledLineState;

		this.confinement = confinement;
	}

	/**
	 * The disabled case comes first: when not enabled, the disabled style is returned whatever
	 * isActive says. When enabled and active, the active style is returned; when enabled and not
	 * active, the passive one.
	 */
	public MLineState getCurrentState()
	{
		return state.isEnabled() ? (state.isActive() ? activeLineState : passiveLineState) : disabledLineState;
	}

	/**
	 * Edits the current style objects in place and does not replace them. A Number is cut to an
	 * int, so 2.9 becomes weight 2. A wrong value type or an unknown key throws before any style
	 * is touched.
	 */
	public void changeAllProperties(int propertyType, Object value)
	{
		switch(propertyType)
		{
			case STATE_PROPERTY_LINEWIDTH:
			{
				if(value instanceof Number)
				{
					Number num = (Number) value;
					getActiveLineState().setStateLineWeight(num.intValue());
					getPassiveLineState().setStateLineWeight(num.intValue());
					getDisabledLineState().setStateLineWeight(num.intValue());
				}
				else throw new IllegalArgumentException("value must be of type java.lang.Number to be used with property STATE_PROPERTY_LINEWIDTH");

				break;
			}
			case STATE_PROPERTY_LINECOLOR:
			{
				if(value instanceof Color)
				{
					Color color = (Color) value;
					getActiveLineState().setStateColor(color);
					getPassiveLineState().setStateColor(color);
					getDisabledLineState().setStateColor(color);
				}
				else throw new IllegalArgumentException("value must be of type java.awt.Color to be used with property STATE_PROPERTY_LINECOLOR");

				break;
			}
			default:
				throw new IllegalArgumentException("propertyType must be one of the constants defined in ca.ualberta.phys.meltp.mdraw2D.MLineProperties2D");
		}
	}

	/**
	 * All three fields then point at one object, so a later change through any getter or through
	 * changeAllProperties shows in every state.
	 */
	public void setAllStates(MLineState lineState)
	{
		activeLineState = lineState;
		passiveLineState = lineState;
		disabledLineState = lineState;
	}

	/**
	 * @param confinement The confinement to set.
	 */
	public void setConfinement(MConfinement2D confinement)
	{
		this.confinement = confinement;
	}

	/**
	 * @return Returns the confinement.
	 */
	public MConfinement2D getConfinement()
	{
		return confinement;
	}

	/**
	 * @param activeLineState The activeLineState to set.
	 */
	public void setActiveLineState(MLineState activeLineState)
	{
		this.activeLineState = activeLineState;
	}


	/**
	 * @return Returns the activeLineState.
	 */
	public MLineState getActiveLineState()
	{
		return activeLineState;
	}


	/**
	 * @param passiveLineState The passiveLineState to set.
	 */
	public void setPassiveLineState(MLineState passiveLineState)
	{
		this.passiveLineState = passiveLineState;
	}


	/**
	 * @return Returns the passiveLineState.
	 */
	public MLineState getPassiveLineState()
	{
		return passiveLineState;
	}


	/**
	 * @param disabledLineState The disabledLineState to set.
	 */
	public void setDisabledLineState(MLineState disabledLineState)
	{
		this.disabledLineState = disabledLineState;
	}


	/**
	 * @return Returns the disabledLineState.
	 */
	public MLineState getDisabledLineState()
	{
		return disabledLineState;
	}

	public void setState(MState state)
	{
		this.state = state;
	}

	/**
	 * @return Returns the state.
	 */
	public MState getState()
	{
		return state;
	}

	public static MLineState createDefaultActiveLineState()
	{
		return new MLineState(Color.blue, MLineState.DEFAULT_ACTIVE_LINE_WEIGHT);
	}

	public static MLineState createDefaultPassiveLineState()
	{
		return new MLineState(Color.blue, MLineState.DEFAULT_PASSIVE_LINE_WEIGHT);
	}

	public static MLineState createDefaultDisabledLineState()
	{
		return new MLineState(Color.gray, MLineState.DEFAULT_PASSIVE_LINE_WEIGHT);
	}

	/**
	 * Package-private, so other classes in this package can read or replace these styles without
	 * the setters.
	 */
	MLineState activeLineState;

	MLineState passiveLineState;
	MLineState disabledLineState;

	private MConfinement2D confinement;
	private MState state;
}
