package ca.ualberta.phys.meltp.mswing.mgraph.mrender;

import ca.ualberta.phys.meltp.mswing.mgraph.MGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphZoomController;

import java.awt.Color;
import java.awt.Graphics;

/**
 * The interface for an MStyledGraphRenderer
 */
public interface MStyledGraphRenderer {

	/**
	 * Will do the actual graph drawing
	 */
	void drawGraph(Graphics g, Color constColor, 
			MGraphZoomController zoomCon, MGraph graph, boolean usingAlpha);
	
}
