package ca.ualberta.phys.meltp.mdraw2D.mgraphics2D;

import java.awt.BasicStroke;

/**
 * Helper for creating BasicStrokes with round caps and joins.
 */
public class MBasicStroke extends BasicStroke {

    public MBasicStroke() {
    }

    /**
     * @param width the width of the stroke
     * @return a BasicStroke with round caps and round joins
     */
    public static BasicStroke createBasicStroke(int width) {
        // Each call builds a new stroke.
        return new BasicStroke(width,CAP_ROUND, JOIN_ROUND);
    }

}
