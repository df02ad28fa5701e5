/*
 * Grid renderer that draws no gridlines, only the numeric grid values, and draws nothing at all
 * when grid values are disabled.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mrender;

import ca.ualberta.phys.meltp.mmath.mround.MValueRound;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphZoomController;

import java.awt.Color;
import java.awt.Graphics;

public class MGridlessGridRenderer extends MDefaultGridRenderer {
    public MGridlessGridRenderer() {
        super();
    }


    public void drawGrid (Graphics g, MGraphColorModel colorModel, MGraphZoomController zoomControler, MValueRound round) {
        if (!gridValuesEnabled) return;

        // Uses the parent's spacing rules, so the values land where the default grid would put
        // them.
        MGridDesciption xGridDesc = getXGridDescription(zoomControler);
        MGridDesciption yGridDesc = getYGridDescription(zoomControler);

        g.setColor(Color.black);

        drawGridValues(g, colorModel, zoomControler, round, xGridDesc, yGridDesc);
    }
}
