package ca.ualberta.phys.meltp.mswing.mgraph.mrender;

import ca.ualberta.phys.meltp.mswing.mgraph.MGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphZoomController;

import java.awt.Graphics;

/**
 * Draws a graph's axes. The label flag is set by MGraph when the axes display changes and is read
 * back by the preference panel.
 */
public interface MStyledAxisRenderer {

	/**
	 * Will set if the axis labels will be displayed or not. This will be called from an MGraph
	 * if the axes display is changed.
	 */
	void setAxisLabelsEnabled(boolean state);
	
	/**
	 * Will actually draw the axes
	 */
	void drawAxis(Graphics g, MGraphColorModel graphMap, 
			MGraphZoomController zoomCon, MGraph graph);
	
	
	/**
	 * Used by the preferance panel to set the initial states of the checkboxes.
	 */
	boolean getAxisLabelsEnabled();
}
