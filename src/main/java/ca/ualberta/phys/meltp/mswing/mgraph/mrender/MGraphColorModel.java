/*
 * Maps string ids to colours for the grid and axis renderers. The five ID constants are the keys
 * it fills at construction, and setColor can replace any of them or add new ids.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mrender;

import java.awt.Color;
import java.util.HashMap;

/**
 * the color model is used by the grid renderer and the axis renderers to get
 * the approprate colors to render.
 */
public class MGraphColorModel {
    public static final String ID_MAJOR_GRIDLINE_COLOR = "major gridline";
    public static final String ID_MINOR_GRIDLINE_COLOR = "minor gridline";
    public static final String ID_GRIDLINE_VALUE_COLOR = "gridline value";
    public static final String ID_AXIS_COLOR = "axis";

    public static final String ID_BACKGROUND_COLOR = "background";


    protected HashMap colorMap;

    public MGraphColorModel() {
        // Defaults are black major gridlines, light grey minor gridlines, black gridline values, a
        // dark blue axis and a near-white bluish background.
        this(Color.black, Color.lightGray, Color.black,
             new Color(0, 0, 155), new Color(250, 250, 255));
    }

    public MGraphColorModel(Color majorGridlineColor, Color minorGridlineColor,
                            Color gridlineValueColor, Color axisColor,
                            Color backgroundColor) {
        colorMap = new HashMap(4);
        setColor(ID_MAJOR_GRIDLINE_COLOR, majorGridlineColor);
        setColor(ID_MINOR_GRIDLINE_COLOR, minorGridlineColor);
        setColor(ID_GRIDLINE_VALUE_COLOR, gridlineValueColor);
        setColor(ID_AXIS_COLOR, axisColor);
        setColor(ID_BACKGROUND_COLOR, backgroundColor);
    }

    public void setColor(String id, Color color) {
        colorMap.put(id, color);
    }

    /**
     * Returns null for an id that was never set, since the map has no entry for it.
     */
    public Color getColor(String id) {
        return (Color) colorMap.get(id);
    }
}
