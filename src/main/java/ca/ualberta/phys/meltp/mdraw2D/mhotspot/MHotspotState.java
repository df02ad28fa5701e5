/*
 * Appearance for one hotspot state: fill colour, outline colour and whether each of them is drawn.
 * MHotspotProperties2D holds three of these, and renderers read them to paint the shape.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot;

import ca.ualberta.phys.meltp.mutil.MAbstractState;

import java.awt.Color;

public class MHotspotState extends MAbstractState {
	
	protected Color stateFillColor, stateOutlineColor;
	protected boolean stateFilled, stateOutlined;
	
	/**
	 * Defaults are a white fill that is not drawn and a black outline that is drawn.
	 */
	public MHotspotState() {
		
		this(Color.white, Color.black, false, true);
		
	}
	
	/**
	 * Keeps the same flags as the no-argument form, so only the outline shows until
	 * setStateFilled(true) is called.
	 */
	public MHotspotState(Color stateFillColor, Color stateOutlineColor) {
		
		this(stateFillColor, stateOutlineColor, false, true);
		
	}
	
	public MHotspotState(Color stateFillColor, Color stateOutlineColor,
						boolean stateFilled, boolean stateOutlined) {
		
		this.stateFillColor = stateFillColor;
		this.stateOutlineColor = stateOutlineColor;
		this.stateFilled = stateFilled;
		this.stateOutlined = stateOutlined;
		
	}
	
	public void setStateFilled(boolean stateFilled) {	
		this.stateFilled = stateFilled;	
	}
	
	public boolean isStateFilled() {	
		return stateFilled;	
	}
	
	public void setStateOutlined(boolean stateOutlined) {	
		this.stateOutlined = stateOutlined;	
	}
	
	public boolean isStateOutlined() {	
		return stateOutlined;	
	}
	
	public void setStateFillColor(Color stateFillColor) {
		this.stateFillColor = stateFillColor;
	}
	
	public Color getStateFillColor() { return stateFillColor; }
	
	public void setStateOutlineColor(Color stateOutlineColor) {
		this.stateOutlineColor = stateOutlineColor;
	}
	
	public Color getStateOutlineColor() { return stateOutlineColor; }
	
}
