/*
 * Draws the x and y axes as 3-pixel lines through the screen position of the origin. When labels
 * are enabled and a graph is given, it then writes the graph's axis names and title in the graph's
 * colour.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mrender;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphZoomController;

import java.awt.Color;
import java.awt.Graphics;

public class MDefaultAxisRenderer implements MStyledAxisRenderer {
    protected boolean axisLabelsEnabled;


    public MDefaultAxisRenderer() {
        this.axisLabelsEnabled = true;
    }

    public void setAxisLabelsEnabled (boolean axisLabelsEnabled) {
        this.axisLabelsEnabled = axisLabelsEnabled;
    }

    public boolean getAxisLabelsEnabled() {
        return this.axisLabelsEnabled;
    }

    public void drawAxis (Graphics g, MGraphColorModel colorModel, MGraphZoomController zoomContoller, MGraph graph) {

        int originY = zoomContoller.ty(0);
        int originX = zoomContoller.tx(0);

        int pixWidth = zoomContoller.getPixelWidth();
        int pixHeight = zoomContoller.getPixelHeight();

        Color axisColor = colorModel.getColor(MGraphColorModel.ID_AXIS_COLOR);

        // An axis is drawn only when the origin lies strictly inside the panel; at pixel 0, at the
        // far edge or off screen, that line is left out.
        if (originY > 0 && originY < pixHeight) {
            MLine2D.drawLine(g, 3, 0, originY, pixWidth, originY, axisColor);
        }

        if (originX > 0 && originX < pixWidth) {
            MLine2D.drawLine(g, 3, originX, 0, originX, pixHeight, axisColor);
        }


        // draw the axis labels.
        if (graph != null && axisLabelsEnabled) {
            // Labels sit at fixed pixel offsets: the x name starts at mid-width 20 px above the
            // bottom, the y name at x 15 on mid-height, and the title at (30, 24).
            g.setColor(graph.getColor());


            // name the x axis.
            g.drawString(graph.getXAxisName(), pixWidth / 2, pixHeight - 20);

            // name the y axis.
            g.drawString(graph.getYAxisName(), 15, pixHeight / 2);

            // name the graph.
            g.drawString(graph.getName(), 30, 24);
        }
    }
}
