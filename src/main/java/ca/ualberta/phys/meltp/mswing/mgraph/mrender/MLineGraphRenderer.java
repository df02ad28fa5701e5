/*
 * Draws a data group as connected segments joining each point to the next, 1 pixel thick, or 3
 * when showData is set.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mrender;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import ca.ualberta.phys.meltp.mswing.mgraph.MDataGroup;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphZoomController;

import java.awt.Color;
import java.awt.Graphics;

public class MLineGraphRenderer implements MStyledGraphRenderer {

    public void drawGraph (Graphics g, Color c, MGraphZoomController zoomController, MGraph graph, boolean showData) {
        g.setColor (c);
        int thInner = 1;
        if (showData) {
            thInner = 3;
        }

        MDataGroup dataGroup = graph.getAllData();
        // Runs to size minus one because segment i ends at point i+1, so a single point or an
        // empty group draws no line.
        for (int i = 0; i < dataGroup.size() - 1; i ++) {
            int headX = zoomController.tx(dataGroup.getXAt(i));
            int headY = zoomController.ty(dataGroup.getYAt(i));
            int tailX = zoomController.tx(dataGroup.getXAt(i + 1));
            int tailY = zoomController.ty(dataGroup.getYAt(i + 1));
            // A segment is skipped when either end maps to Integer.MAX_VALUE or MIN_VALUE, which
            // leaves a gap instead of a line to an extreme screen point.
            if (headY == Integer.MAX_VALUE || headY == Integer.MIN_VALUE ||
                tailY == Integer.MAX_VALUE || tailY == Integer.MIN_VALUE ||
                headX == Integer.MAX_VALUE || headX == Integer.MIN_VALUE ||
                tailX == Integer.MAX_VALUE || tailX == Integer.MIN_VALUE) {

                continue;
            }

            MLine2D.drawLine(g, thInner,
                             headX, headY,
                             tailX, tailY, c);
        }
    }


    public String toString() {
        return "Line Graph";
    }
}
