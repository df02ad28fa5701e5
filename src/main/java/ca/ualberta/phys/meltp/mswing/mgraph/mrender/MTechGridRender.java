package ca.ualberta.phys.meltp.mswing.mgraph.mrender;

import ca.ualberta.phys.meltp.mmath.UMath;
import ca.ualberta.phys.meltp.mmath.mround.MValueRound;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphZoomController;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Adds four minor lines between each pair of major lines, on both axes.
 */
public class MTechGridRender extends MDefaultGridRenderer {
	
	public void drawGrid(Graphics g, MGraphColorModel graphMap, 
			MGraphZoomController zoomCon, MValueRound vRound) {
		
		MGridDesciption xGridDesc = getXGridDescription(zoomCon);
		MGridDesciption yGridDesc = getYGridDescription(zoomCon);
		
		Color majorLine = graphMap.getColor(MGraphColorModel.ID_MAJOR_GRIDLINE_COLOR);
		Color minorLine = graphMap.getColor(MGraphColorModel.ID_MINOR_GRIDLINE_COLOR);
		int lineY, lineX;
		
		
		//subtracting one spacing because we want to make sure
		//the first partial line is drawn
		for (double i = yGridDesc.startPixel - yGridDesc.pixelSpacing; 
			i < zoomCon.getPixelHeight(); i += yGridDesc.pixelSpacing) {
			
			//now do the minor lines, five subdivisions per major spacing
			g.setColor(minorLine);
			// Minor lines sit at fifths of the spacing and stop before the next major line. For
			// example, a spacing of 50 from i=100 gives lines at 110, 120, 130 and 140.
			for (double j = i + yGridDesc.pixelSpacing / 5; 
				j < i + yGridDesc.pixelSpacing; 
				j += yGridDesc.pixelSpacing / 5) {
				
				lineY = UMath.rnd(j);
				g.drawLine(0, lineY, zoomCon.getPixelWidth(), lineY);
			}
			
			// The colour is reset on every pass because the minor loop leaves the minor colour
			// set.
			g.setColor(majorLine);
			lineY = UMath.rnd(i);
			g.drawLine(0, lineY, zoomCon.getPixelWidth(), lineY);
		}
		
		//subtracting one spacing because we want to make sure 
		//the first partial line is drawn
		for (double i = xGridDesc.startPixel - xGridDesc.pixelSpacing; 
			i < zoomCon.getPixelWidth(); i += xGridDesc.pixelSpacing) {
			
			//now do the minor
			g.setColor(minorLine);
			// These are the same fifths as the horizontal lines, drawn as vertical lines over the
			// full height.
			for (double j = i + xGridDesc.pixelSpacing / 5;
				j < i + xGridDesc.pixelSpacing;
				j += xGridDesc.pixelSpacing / 5) {
				
				lineX = UMath.rnd(j);
				g.drawLine(lineX, 0, lineX, zoomCon.getPixelHeight());
			}

			
			g.setColor(majorLine);
			lineX = UMath.rnd(i);
			g.drawLine(lineX, 0, lineX, zoomCon.getPixelHeight());
		}
		

		// Labels are drawn after all lines so they sit on top of them.
		if (gridValuesEnabled) {
			drawGridValues(g, graphMap, zoomCon, vRound, xGridDesc, yGridDesc);
		}
	}
}
