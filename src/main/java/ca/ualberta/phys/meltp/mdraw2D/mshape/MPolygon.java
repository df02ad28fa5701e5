/*
 * Adds colours, a label and a label font to java.awt.Polygon so that a polygon can serve as a
 * drawable shape. Editing fills it, bordered outlines it and selected writes the label. The vertex
 * storage and contains(int, int) are inherited from Polygon.
 */
package ca.ualberta.phys.meltp.mdraw2D.mshape;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;

public class MPolygon extends Polygon implements MShape {
    public Color borderColor;
    public Color backColor;

    public String label;
    public Point labelPos;
    public Color labelColor;
    protected Font labelFont = new Font("Dialog", Font.PLAIN, 16);


    /**
     * Leaves zero vertices and null colours, label and labelPos; set these before drawing or
     * calling toString.
     */
    public MPolygon() {
    }


    public MPolygon(Polygon p, String l, Point lp, Color lc, Color bc, Color bkc) {
        // Reads the vertex arrays and count from the given polygon, so only its first npoints
        // entries are used.
        this(p.xpoints, p.ypoints, p.npoints, l, lp, lc, bc, bkc);
    }


    public MPolygon(int[] xp, int[] yp, int n, String l, Point lp, Color lc, Color bc, Color bkc) {
        // Polygon's constructor rejects a negative n or an n larger than either array.
        super(xp, yp, n);

        label = l;
        labelPos = lp;
        labelColor = lc;

        borderColor = bc;
        backColor = bkc;
    }

    public void setFontBold(){
      labelFont = new Font("Dialog", Font.BOLD, 16);
    }

    public void setFontPlain(){
      labelFont = new Font("Dialog", Font.PLAIN, 16);
    }


    public void setBorderColor(Color c) {
        borderColor = c;
    }


    public void setBackColor(Color c) {
        backColor = c;
    }

    public void setLabelColor(Color c) {
        labelColor = c;
    }


    public void setLabel(String l) {
        label = l;
    }


    public void defaultBorder() {
        borderColor = MShape.BORDER_COLOR;
    }


    public void defaultBack() {
        backColor = MShape.BACK_COLOR;
    }


    public void draw(Graphics g, boolean bordered, boolean editing, boolean selected) {
        if (editing) {
            g.setColor(backColor);
            // Passing this hands the inherited vertex arrays to fillPolygon and drawPolygon.
            g.fillPolygon(this);
        }

        if (bordered) {
            g.setColor(borderColor);
            g.drawPolygon(this);
        }

        if (selected) {
            drawLabel(g);
        }
    }


    public void drawLabel(Graphics g) {
        g.setColor(labelColor);
        g.setFont(labelFont);
        g.drawString(label, labelPos.x, labelPos.y);
    }


    public String toString() {
        // Calls toString on each colour, so all three must be non-null. Unlike MRect, it leaves
        // out the vertices.
        return
            " BackColor:     " + backColor.toString() + "\n" +
            " BorderColor:   " + borderColor.toString() + "\n" +
            " LabelColor:    " + labelColor.toString() + "\n" +
            " Label:         " + label + "\n" +
            " LabelPosition: " + labelPos;
    }
}
