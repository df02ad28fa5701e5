/*
 * Shared drawing colors: default background, foreground and text colors, a grey matching the Swing
 * panel background, three greens for normal, over and down states, and one color per physical
 * vector quantity.
 */
package ca.ualberta.phys.meltp.mdraw2D.mgraphics;

import java.awt.Color;

public interface MGConst {

    public static final Color BACKGROUND = Color.white;
    public static final Color FOREGROUND = Color.black;
    public static final Color TEXT = Color.black;

    /**
     * MImage.createBlankImage fills its blank icons with this grey.
     */
    public static final Color SWING_BACKGROUND = new Color(204,204,204);
    public static final Color MAP_GREEN_NORM = new Color(0,153,0);
    public static final Color MAP_GREEN_OVER = new Color(0,190,0);
    public static final Color MAP_GREEN_DOWN = new Color(0,120,0);

    public static final Color LIGHT_BLUE = new Color(51,155,255);


    public static final Color COLOR_VELOCITY = Color.magenta;
    public static final Color COLOR_ACCEL = Color.blue;

    public static final Color COLOR_FORCE = new Color(155,55,5);

    public static final Color COLOR_GRAV_FORCE = new Color(0,155,0);
    public static final Color COLOR_NORMAL_FORCE = new Color(0,0,155);

    /**
     * Near-black, distinct from the pure black used for tension.
     */
    public static final Color COLOR_NET_FORCE = new Color(21,21,21);


    public static final Color COLOR_FRICTION_FORCE = Color.red;

    public static final Color COLOR_TENSION_FORCE = Color.black;

}
