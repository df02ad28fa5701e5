/*
 * Draws a circle, or a pie slice of one, on java.awt Graphics and tests points and other circles
 * against it. The centre, radius, colours and label set through the constructors and setters feed
 * the instance draw methods. Each draw call fills the shape when editing and outlines it when
 * bordered. It also adds the two radius lines when the span is not a full turn, and writes the
 * label when selected, in that order. The static drawArc and drawArcLines take every value as
 * arguments and read no instance state.
 */
package ca.ualberta.phys.meltp.mdraw2D.mshape;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import ca.ualberta.phys.meltp.mmath.MTrig;
import ca.ualberta.phys.meltp.mmath.UMath;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;

public class MCircle implements MShape{
    protected int x;
    protected int y;
    protected double radius;

    protected Color borderColor;
    protected Color backColor;

    protected String label;
    protected Point labelPos;
    protected Color labelColor;
    protected Font labelFont = new Font("Dialog", Font.PLAIN, 16);

    public MCircle() {
        // Default shape: radius 100 centred at (100, 100), labelled "1" with the label placed at
        // the centre.
        this(100, 100, 100, "1", new Point(100, 100), MShape.LABEL_COLOR, MShape.BORDER_COLOR, MShape.BACK_COLOR);
    }

    public MCircle(int cx, int cy, double rad, String l, Point lp, Color lc, Color bc, Color bkc) {
        x = cx;
        y = cy;
        radius = rad;
        label = l;
        labelPos = lp;
        setLabelColor(lc);
        setBorderColor(bc);
        setBackColor(bkc);
    }

    public MCircle(Circle c, String l, Point lp, Color lc, Color bc, Color bkc) {
        this(c.x, c.y, c.radius, l, lp, lc, bc, bkc);
    }

    /**
     * Sets only the geometry, so the colours, label and labelPos stay null; drawLabel and toString
     * dereference them, so set them before calling either.
     */
    public MCircle(int cx, int cy, double rad) {
        x = cx;
        y = cy;
        radius = rad;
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

    public void setOrigin(int x1, int y1){
        x = x1;
        y = y1;
    }

    public void setOrigin(Point p){
        setOrigin(p.x, p.y);
    }

    public Point getOrigin(){
        return new Point(getOriginX(), getOriginY());
    }

    public int getOriginX(){
        return x;
    }

    public int getOriginY(){
        return y;
    }

    public double getRadius(){
        return radius;
    }

    public void defaultBorder() {
        borderColor = MShape.BORDER_COLOR;
    }

    public void defaultBack() {
        backColor = MShape.BACK_COLOR;
    }

    public boolean contains(int px, int py) {
        // The comparison is strict, so a point whose distance from the centre equals the radius
        // counts as outside.
        double r = MTrig.getDistance(x, y, px, py);
        return (r < radius);
    }

    public boolean overlapsWith(MCircle circle2){
        double r = MTrig.getDistance(x,y, circle2.getOriginX(), circle2.getOriginY());
        // Circles overlap only when their centres are closer than the sum of the radii. With radii
        // 10 and 5 and centres 15 apart, the result is false, so touching circles do not overlap.
        return (r<radius+circle2.getRadius());
    }

    public boolean overlapsToXPixels(MCircle circle2, double numPixelsOverlap){
        double r = MTrig.getDistance(x,y, circle2.getOriginX(), circle2.getOriginY());
        // Requires the circles to overlap by more than numPixelsOverlap. With radii 10 and 5 and a
        // value of 3, the centres must be less than 12 apart.
        return (r<(radius+circle2.getRadius()-numPixelsOverlap));
    }

    public void draw(Graphics g, boolean bordered, boolean editing, boolean selected) {
        // A span from 0 to 360 draws the whole circle, so no radius lines are added.
        draw(g, 0, 360, bordered, editing, selected);
    }

    protected void draw(Graphics g, int arcMin, int arcMax, boolean bordered, boolean editing, boolean selected) {
        // The radius is truncated, so 10.9 draws as 10. The bounding box starts at (x - r, y - r)
        // and is d wide and high, which centres it on (x, y).
        int r = (int) getRadius();
        int d = r * 2;

        if (editing) {
            g.setColor(backColor);
            // AWT arcs take a start angle and an extent rather than an end angle, so 30 to 120
            // becomes start 30 with extent 90.
            g.fillArc(x - r, y - r, d, d, arcMin, arcMax - arcMin);
        }

        if (bordered) {
            g.setColor(borderColor);
            g.drawArc(x - r, y - r, d, d, arcMin, arcMax - arcMin);
            // Only a partial span gets the two lines from the centre, which close the outline into
            // a pie slice.
            if (Math.abs(arcMax - arcMin) != 360)
                drawArcLines(g, arcMin, arcMax);
        }

        if (selected) {
            // The label is drawn at labelPos, which is independent of the centre and does not move
            // with setOrigin.
            drawLabel(g);
        }

    }

    public void drawDoubleWidth(Graphics g, boolean bordered, boolean editing, boolean selected){
        drawDoubleWidth(g,0,360,bordered,editing, selected);
    }


    // draws a circle with 2d width on g
    protected void drawDoubleWidth(Graphics g, int arcMin, int arcMax, boolean bordered, boolean editing, boolean selected) {
        int r = (int) getRadius();
        int d = r * 2;

        if (editing) {
            g.setColor(backColor);
            g.fillArc(x - r, y - r, d, d, arcMin, arcMax - arcMin);
        }

        if (bordered) {
            g.setColor(borderColor);
            g.drawArc(x - r, y - r, d, d, arcMin, arcMax - arcMin);
            // Four more arcs, each shifted or grown by one pixel, thicken the outline to about two
            // pixels.
            g.drawArc(x - r - 1, y - r - 1, d + 1, d + 1, arcMin, arcMax - arcMin);
            g.drawArc(x - r, y - r, d + 1, d + 1, arcMin, arcMax - arcMin);
            g.drawArc(x - r, y - r - 1, d + 1, d + 1, arcMin, arcMax - arcMin);
            g.drawArc(x - r - 1, y - r, d + 1, d + 1, arcMin, arcMax - arcMin);
            if (Math.abs(arcMax - arcMin) != 360)
                drawArcLines(g, arcMin, arcMax);
        }

        if (selected) {
            drawLabel(g);
        }

    }

    // draws an arc
    public static void drawArc(Graphics g, int width, int x, int y, int rad, int arcMin, int arcMax, Color clrBorder, boolean drawAngles) {
        // The first arc is drawn in whatever colour g already holds; clrBorder is set only inside
        // the loop, so a width of 0 draws just that one arc.
        int r = rad;
        int d = r * 2;
        int arcDif = arcMax-arcMin;

        g.drawArc(x - r, y - r, d, d, arcMin, arcDif);
        // Each pass offsets and grows the box by loop pixels, so a width of 3 runs the passes for
        // loop = 0, 1 and 2.
        for (int loop = 0; loop < width; loop++) {
            g.setColor(clrBorder);
            g.drawArc(x - r - loop, y - r - loop, d + loop, d + loop, arcMin, arcDif);
            g.drawArc(x - r, y - r, d + loop, d + loop, arcMin, arcDif);
            g.drawArc(x - r, y - r - loop, d + loop, d + loop, arcMin, arcDif);
            g.drawArc(x - r - loop, y - r, d + loop, d + loop, arcMin, arcDif);
        }
        if (drawAngles){
          // The radius lines are drawn only when asked for and the span is not a full turn, and
          // they use the same width and colour as the arc.
          if (Math.abs(arcMax - arcMin) != 360) drawArcLines(g, width, x, y, rad, arcMin, arcMax, clrBorder);
        }
    }

    //draws the lines connecting an arc with its origin
    protected void drawArcLines(Graphics g, int arcMin, int arcMax) {
        Point minP, maxP;

        // The end points use the unrounded double radius and are rounded to a Point by UMath.rnd.
        // Both lines run from the centre to these points.
        minP=UMath.rnd(MTrig.getPointDegrees(x, y, radius, arcMin));
        maxP=UMath.rnd(MTrig.getPointDegrees(x, y, radius, arcMax));

        g.drawLine(x, y, minP.x, minP.y);
        g.drawLine(x, y, maxP.x, maxP.y);
    }

    public static void drawArcLines(Graphics g, int width, int x, int y, int radius, int arcMin, int arcMax, Color clrBorder){
      Point minP, maxP;

      minP=UMath.rnd(MTrig.getPointDegrees(x, y, radius, arcMin));
      maxP=UMath.rnd(MTrig.getPointDegrees(x, y, radius, arcMax));
      // MLine2D.drawLine receives the width and colour, so the radius lines match the thickness of
      // the arc.
      MLine2D.drawLine(g, width, x, y, minP.x, minP.y, clrBorder);
      MLine2D.drawLine(g, width, x, y, maxP.x, maxP.y, clrBorder);
    }

    public void drawLabel(Graphics g) {
        g.setColor(labelColor);
        g.setFont(labelFont);
        // In AWT the y passed to drawString is the text baseline, so labelPos marks the
        // baseline-left corner of the label.
        g.drawString(label, labelPos.x, labelPos.y);
    }

    /**
     * Calls toString on all three colours, so they must be set; label and labelPos may be null,
     * since concatenation prints null for them.
     */
    public String toString() {
        return
            " BackColor:     " + backColor.toString() + "\n" +
            " BorderColor:   " + borderColor.toString() + "\n" +
            " LabelColor:    " + labelColor.toString() + "\n" +
            " Label:         " + label + "\n" +
            " LabelPosition: " + labelPos;
    }


}
