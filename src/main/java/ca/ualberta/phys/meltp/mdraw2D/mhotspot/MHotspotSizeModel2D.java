/*
 * Base for policies that decide whether a hotspot may take another line, with an addable switch
 * that subclasses combine with their own limit.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot;

import java.io.Serializable;

public abstract class MHotspotSizeModel2D implements Serializable {
	
	/**
	 * Starts true, so new models allow adding until setAddable(false) is called.
	 */
	private boolean addable = true;
	
	protected MHotspotSizeModel2D() {
		
	}
	
	protected abstract boolean canAddLine(MHotspot2D hotspot);
	
	public void setAddable(boolean addable) {
		
		this.addable = addable;
		
	}
	
	public boolean isAddable() { return addable; }
	
}
