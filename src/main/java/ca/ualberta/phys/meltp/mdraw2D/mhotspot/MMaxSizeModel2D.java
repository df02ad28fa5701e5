/*
 * Size model that caps the number of lines a hotspot may hold, defaulting to 10.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot;

public class MMaxSizeModel2D extends MHotspotSizeModel2D {
	
	private int maximum;
	
	public MMaxSizeModel2D() {
		this(10);
	}
	
	public MMaxSizeModel2D(int maximum) {
		
		this.maximum = maximum;
		
	}
	
	/**
	 * Both the count limit and the addable flag must allow it; with maximum 10, a hotspot with 9
	 * lines passes and one with 10 does not.
	 */
	protected boolean canAddLine(MHotspot2D hotspot) {
		
		return hotspot.getNumLinesDefined() < maximum && isAddable();
		
	}
	
	public int getMaximum() { return maximum; }
	
	public void setMaximum(int maximum) {
		this.maximum = maximum;
	}
	
}
