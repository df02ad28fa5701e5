/*
 * Draws a data group as raised 3D bars, one per pair of neighbouring points, each running from
 * point i's x to point i+1's x and from point i's y to the zero line.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mrender;

import ca.ualberta.phys.meltp.mswing.mgraph.MDataGroup;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphZoomController;

import java.awt.Color;
import java.awt.Graphics;

public class MBarGraphRenderer implements MStyledGraphRenderer {


    public void drawGraph (Graphics g, Color c, MGraphZoomController zoomController, MGraph graph, boolean showData) {

        g.setColor(c);

        int maxX = 0;
        int minY = 0;

        int barWidth = 0;
        int barHeight = 0;

        MDataGroup dataGroup = graph.getAllData();
        // Stops one short of size because each bar needs the next point's x, so a group with fewer
        // than two points draws nothing.
        for (int i = 0; i < dataGroup.size() - 1; i++) {

            int headX = zoomController.tx(dataGroup.getXAt(i));
            int tailX = zoomController.tx(dataGroup.getXAt(i + 1));
            int headY = zoomController.ty(dataGroup.getYAt(i));
            int tailY = zoomController.ty(0);

            // A bar with any coordinate at an integer limit is skipped.
            if (headY == Integer.MAX_VALUE || headY == Integer.MIN_VALUE ||
                    tailY == Integer.MAX_VALUE || tailY == Integer.MIN_VALUE ||
                    headX == Integer.MAX_VALUE || headX == Integer.MIN_VALUE ||
                    tailX == Integer.MAX_VALUE || tailX == Integer.MIN_VALUE) {

                continue;
            }


            maxX = Math.max(headX, tailX);
            // The top is the smaller screen y and the height is the absolute gap: headY 40 with
            // the zero line at 100 gives top 40 and height 60.
            minY = Math.min(headY, tailY);

            barHeight = Math.abs (headY - tailY);
            barWidth = Math.abs (headX - tailX);

            g.fill3DRect (headX, minY, barWidth, barHeight, true);
        }
    }

    public String toString() {
        return "Bar Graph";
    }
}
