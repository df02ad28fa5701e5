/*
 * Callback contract for drawing a label's text into a graphics context for some component, using
 * rendering properties and a position that the caller supplies.
 */
package ca.ualberta.phys.meltp.mdraw2D;

import ca.ualberta.phys.meltp.mutil.MLabelPosition2D;
import ca.ualberta.phys.meltp.mutil.mlabel.MLabelRenderingProperties;

import java.awt.Graphics;

/**
 * Allows for custom labeling and its positioning.
 */
public interface MLabelRenderer2D {
    void renderLabel(
            Graphics g,
            Object component,
            String label,
            MLabelRenderingProperties labelProperties,
            MLabelPosition2D labelPosition);
}
