/*
 * Marks each data point with a small cross of two diagonal strokes, 1 pixel thick or 3 when
 * showData is set, and skips points whose screen coordinates equal Integer.MAX_VALUE or MIN_VALUE.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mrender;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import ca.ualberta.phys.meltp.mswing.mgraph.MDataGroup;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphZoomController;

import java.awt.Color;
import java.awt.Graphics;

public class MScatterGraphRenderer implements MStyledGraphRenderer {


    public void drawGraph(Graphics g, Color c, MGraphZoomController zoomController, MGraph graph, boolean showData) {
        g.setColor(c);
        int thInner = 1;
        if (showData) {
            thInner = 3;
        }

        MDataGroup dataGroup = graph.getAllData();
        // Unlike the line and bar renderers, this visits every index up to size, so a lone point
        // still shows.
        for (int i = 0; i < dataGroup.size(); i ++) {
            int x = zoomController.tx(dataGroup.getXAt(i));
            int y = zoomController.ty(dataGroup.getYAt(i));
            if (y == Integer.MAX_VALUE || y == Integer.MIN_VALUE ||
                x == Integer.MAX_VALUE || x == Integer.MIN_VALUE) {

                continue;
            }

            // draw a little x on the data point.
            MLine2D.drawLine(g, thInner,
                             x - 2, y + 2,
                             x + 2, y - 2, c);

             // With the stroke above, this forms the cross: for a point at (50, 80) the first
             // stroke runs from (48, 82) to (52, 78) and this one from (52, 82) to (48, 78).
             MLine2D.drawLine(g, thInner,
                              x + 2, y + 2,
                              x - 2, y - 2, c);

        }
    }


    public String toString() {
        return "Scatter Graph";
    }
}
