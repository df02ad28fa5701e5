package ca.ualberta.phys.meltp.mutil;

import java.io.Serializable;

/**
 * Whether an object (a line, a hotspot, a selection) is enabled and whether it is active.
 */
public class MState extends MAbstractState implements Serializable{

	private boolean enabled;
	private boolean active;

	/**
	 * An enabled, inactive state.
	 */
	public MState(){
		this(true, false);
	}

	public MState(boolean enabled, boolean active){
		this.enabled = enabled;
		this.active = active;
	}

	public boolean isEnabled(){
		return enabled;
	}

	public void setEnabled(boolean enabled){
		this.enabled = enabled;
	}

	public boolean isActive(){
		return active;
	}

	public void setActive(boolean active){
		this.active = active;
	}
}
