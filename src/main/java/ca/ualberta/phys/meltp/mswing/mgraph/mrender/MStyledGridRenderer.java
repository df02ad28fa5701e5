package ca.ualberta.phys.meltp.mswing.mgraph.mrender;

import ca.ualberta.phys.meltp.mmath.mround.MValueRound;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphZoomController;

import java.awt.Graphics;

/**
 * Draws the background grid. The grid-value label flag is set from outside and read back to
 * initialise the preference checkboxes.
 */
public interface MStyledGridRenderer {
	
	/**
	 * Will set the enabled state of the grid values (labels)
	 */
	void setGridValuesEnabled(boolean state); 
	
	/**
	 * It will actually draw the grid
	 */
	void drawGrid(Graphics g, MGraphColorModel graphMap, 
			MGraphZoomController zoomCon, MValueRound vRound);
	
	/**
	 * Used by the preferance panel to set the initial states of the checkboxes.
	 */
	boolean isGridValuesEnabled();
}
