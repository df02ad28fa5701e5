/*
 * Strategy that builds the MLine2D for a given line index of a source hotspot.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;

public interface MLineCreationModel2D {
	
	public MLine2D createLine(int lineIndex, MHotspot2D source);
	
}
