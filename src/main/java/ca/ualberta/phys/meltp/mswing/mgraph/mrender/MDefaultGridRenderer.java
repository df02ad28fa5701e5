package ca.ualberta.phys.meltp.mswing.mgraph.mrender;

import ca.ualberta.phys.meltp.mmath.UMath;
import ca.ualberta.phys.meltp.mmath.mround.MValueRound;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphZoomController;

import java.awt.Graphics;

/**
* the default grid renderer draws a grid onto the graph, with the grid
* spacing derived from getXGridSpacing and getYGridSpacing.
*/
public class MDefaultGridRenderer implements MStyledGridRenderer {
    protected boolean gridValuesEnabled = true;

    /**
     * sets if the numeric values of the grid are drawn on to the screen.
     */
    public void setGridValuesEnabled(boolean gridValuesEnabled) {
        this.gridValuesEnabled = gridValuesEnabled;
    }


    public boolean isGridValuesEnabled() {
        return gridValuesEnabled;
    }


    /**
     * will draw a grid on to the graph graphics.
     * @param g the graphics to render the grid with.
     * @param colorModel the color model to render the grid. with
     * @param zoomControler the zoom controler that handles the zooming on the
     * panel that this grid will appear on.
     * @param round the roudning utility to round gridline values.
     */
    public void drawGrid (Graphics g, MGraphColorModel colorModel, MGraphZoomController zoomControler, MValueRound round) {
        // Both descriptions are made once per draw and passed to drawGridValues, so values sit at
        // the same pixels as the lines.
        MGridDesciption xGridDesc = getXGridDescription(zoomControler);
        MGridDesciption yGridDesc = getYGridDescription(zoomControler);

        g.setColor(colorModel.getColor(MGraphColorModel.ID_MAJOR_GRIDLINE_COLOR));


        // draw the horizontal gridlines.
        for (double y = yGridDesc.startPixel; y < zoomControler.getPixelHeight(); y +=  yGridDesc.pixelSpacing) {
            // Positions stay doubles and are rounded per line, so the rounding error does not add
            // up across many lines.
            int iy = UMath.rnd (y);

            // draw the grid line.
            g.drawLine(0, iy, zoomControler.getPixelWidth(), iy);

        }


        // draw the verticle gridlines.
        for (double x = xGridDesc.startPixel; x < zoomControler.getPixelWidth(); x += xGridDesc.pixelSpacing) {
            int ix = UMath.rnd(x);

            // draw the grid line.
            g.drawLine(ix, 0, ix, zoomControler.getPixelHeight());
        }

        // Values are drawn after the lines so the text lands on top of them.
        if (gridValuesEnabled) {
            drawGridValues (g, colorModel, zoomControler, round, xGridDesc, yGridDesc);
        }
    }

    protected void drawGridValues(Graphics g, MGraphColorModel colorModel, MGraphZoomController zoomControler, MValueRound round, MGridDesciption xGridDesc, MGridDesciption yGridDesc) {


        // draw the horizontal grid values.
        g.setColor(colorModel.getColor(MGraphColorModel.ID_GRIDLINE_VALUE_COLOR));


        for (double y = yGridDesc.startPixel; y < zoomControler.getPixelHeight(); y +=  yGridDesc.pixelSpacing) {
            // The value comes from the unrounded pixel y, and round only formats it for display;
            // text starts at the left edge with its baseline on the line.
            int iy = UMath.rnd (y);

            // draw the grid value.
            g.drawString("" + round.roundValue(zoomControler.unty(y)), 0, iy);
        }


        // draw the verticle gridline values.
        for (double x = xGridDesc.startPixel; x < zoomControler.getPixelWidth(); x += xGridDesc.pixelSpacing) {
            // X values have their baseline on the bottom edge of the panel.
            int ix = UMath.rnd(x);

            // draw the grid value
            g.drawString("" + round.roundValue(zoomControler.untx(x)), ix, zoomControler.getPixelHeight());
        }

    }

    /**
     * First line position and spacing, both in pixels; the drawing loops rely on a positive
     * spacing, or they never reach the panel edge.
     */
    protected class MGridDesciption {
        public double startPixel;
        public double pixelSpacing;

        public MGridDesciption (double startPixel, double pixelSpacing) {
            this.startPixel = startPixel;
            this.pixelSpacing = pixelSpacing;
        }
    }

    protected MGridDesciption getXGridDescription(MGraphZoomController zoomControler) {
        // get the specified grid spacing on screen converted into math units
        double baseX = getXGridSpacing() / zoomControler.getXPixelToUnitRatio();
        // round it, and change back into pixels.
        double unitIncrumentX = UMath.arbRnd(baseX, UMath.getMagnitude(baseX) / 10.0) / 2;
        // For example, 150 pixels at 50 pixels per unit gives baseX of 3 units; the rounded value
        // is halved, so lines land about 75 pixels apart once converted back by the same ratio.
        double pixelIncrumentX = (unitIncrumentX * zoomControler.getXPixelToUnitRatio());

        // get the start X in pixels.
        double startX = zoomControler.txDouble(UMath.arbRnd(zoomControler.getUnitMinX(), unitIncrumentX));

        return new MGridDesciption(startX, pixelIncrumentX);
    }

    protected MGridDesciption getYGridDescription(MGraphZoomController zoomControler) {
        // get the specified grid spacing on screen converted into math units
        double baseY = getYGridSpacing() / zoomControler.getYPixelToUnitRatio();
        // round it, and change back into pixels.
        double unitIncrumentY = UMath.arbRnd(baseY, UMath.getMagnitude(baseY) / 10.0) / 2;
        // Y starts from the unit max, the value at the top of the panel, because the drawing loops
        // walk downward in pixels.
        double pixelIncrumentY = (unitIncrumentY * zoomControler.getYPixelToUnitRatio());

        // get the start Y in pixels.
        double startY = zoomControler.tyDouble(UMath.arbRnd(zoomControler.getUnitMaxY(), unitIncrumentY));

        return new MGridDesciption(startY, pixelIncrumentY);

    }


    /**
     * Target spacing in screen pixels before rounding and halving; subclasses can override it for
     * a denser or sparser grid.
     */
    protected double getXGridSpacing () {
        return 150;
    }

    protected double getYGridSpacing () {
        return 150;
    }
}
