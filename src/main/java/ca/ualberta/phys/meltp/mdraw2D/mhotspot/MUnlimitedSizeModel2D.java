/*
 * Size model with no count limit; only the addable flag decides.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot;

public class MUnlimitedSizeModel2D extends MHotspotSizeModel2D {
	
	protected boolean canAddLine(MHotspot2D hotspot) {
		
		return isAddable();
		
	}
	
}
