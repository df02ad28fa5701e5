/*
 * Mutable pair of a colour and an integer line weight that says how a line is drawn in one state.
 * The no-argument form gives black at the passive default weight of 3. MLineProperties2D keeps one
 * of these per state and may share them or change them in place.
 */
package ca.ualberta.phys.meltp.mdraw2D;

import ca.ualberta.phys.meltp.mutil.MAbstractState;

import java.awt.Color;

/**
 * Contains the color and line weight for a <class>MLineState</class> given a <class>MState</class>.
 */
public class MLineState extends MAbstractState 
{

	public static final int DEFAULT_ACTIVE_LINE_WEIGHT = 4;
	public static final int DEFAULT_PASSIVE_LINE_WEIGHT = 3;

	public MLineState() 
	{
		this(Color.black, MLineState.DEFAULT_PASSIVE_LINE_WEIGHT);
	}

	public MLineState(Color stateColor, int stateLineWeight) 
	{
		this.stateColor = stateColor;
		this.stateLineWeight = stateLineWeight;
	}

	public void setStateColor(Color stateColor) {
		this.stateColor = stateColor;
	}

	public Color getStateColor() {
		return stateColor;
	}

	public void setStateLineWeight(int stateLineWeight) {
		this.stateLineWeight = stateLineWeight;
	}

	public int getStateLineWeight() {
		return stateLineWeight;
	}

	private Color stateColor;

	private int stateLineWeight;
}
