package ca.ualberta.phys.meltp.mdraw2D.mgraphics;

import java.awt.Component;
import java.awt.Graphics;

/**
 * A drawable layer that can be switched on or off through setVisible.
 */
public interface MRenderingLayer {
    /** This does rendering.  Don't forget to use the coordinate transformation
     * from MCooradiantSys. and clip the picture accordingly.*/
    public void drawLayer(Graphics gfx, Component comp);

    public void setVisible(boolean v);
    public boolean isVisible();

}
