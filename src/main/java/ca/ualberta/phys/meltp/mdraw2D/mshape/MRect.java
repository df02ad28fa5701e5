package ca.ualberta.phys.meltp.mdraw2D.mshape;

import ca.ualberta.phys.meltp.mmath.UMath;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * <p>The rectangluar version of the MShape interface.</p>
 *
 * <p>Support for cloning.</p>
 */
public class MRect extends Rectangle implements MShape, Cloneable {
    /**
     * This is the upper-left corner used by the no-argument constructor.
     */
    public static final int DEFAULT_X1=0;
    public static final int DEFAULT_Y1=0;
    public static final int DEFAULT_X2=100;
    public static final int DEFAULT_Y2=100;

    public Color borderColor;
    public Color backColor;

    public String label;
    public Point labelPos;
    public Color labelColor;
    public Font labelFont;

    /*******************************************************************
     *  default constructor.
     */
    public MRect() {
      // Width and height keep Rectangle's default of zero.
      labelFont = new Font("Dialog", Font.PLAIN, 16);

      x=MRect.DEFAULT_X1;
      y=MRect.DEFAULT_Y1;

      label="";

      // The label point is taken from the corner at construction and does not follow later moves.
      labelPos=new Point(x, y);

      labelColor=MShape.LABEL_COLOR;
      borderColor=MShape.BORDER_COLOR;
      backColor=MShape.BACK_COLOR;
    }

    /******************************************************************
     * x     x coordinate
     * y     y coordinate
     * width x extent
     * height y extent
     *
     * Side Effects: a label is inserted. the label is blank, the
     * label position is (x,y), the default color for the label
     * the default color for the border and the defulat color for the
     * background.
     */
    public MRect(int x, int y, int width, int height) {
        // Each rectangle gets its own label point at its upper-left corner, with a blank label and
        // default colors.
        this(x,y,width,height,"",new Point(x,y),
            MShape.LABEL_COLOR, MShape.BORDER_COLOR, MShape.BACK_COLOR);
    }

    /*******************************************************************
     * x     x coordinate
     * y     y coordinate
     * width x extent
     * height y extent
     * l  label
     * lp label position
     * lc label color
     * bc border color
     * bkc background color
     */
    public MRect(int x, int y, int width, int height,
                  String l, Point lp,  Color lc,
                  Color bc, Color bkc) {
        labelFont = new Font("Dialog", Font.PLAIN, 16);

        this.x=x;
        this.y=y;
        this.width=width;
        this.height=height;

        label=l;

        labelPos=lp;

        labelColor=lc;

        borderColor=bc;
        backColor=bkc;
    }

    public void setFontBold(){
      labelFont = new Font("Dialog", Font.BOLD, 16);
    }

    public void setFontPlain(){
      labelFont = new Font("Dialog", Font.PLAIN, 16);
    }

    /******************************************************************
     * returns the size of this shape in a dimension rounded
     * to an integer.
     */
    public final Dimension getSize(){
        // Width and height are already whole numbers, so rounding returns them unchanged.
        return  new Dimension(UMath.rnd(getWidth()), UMath.rnd(getHeight()));
    }

    /******************************************************************
     * returns the width of this shape.
     */
    public final double getWidth(){
        return width;
    }

    /******************************************************************
     * returns the height of this shape.
     */
    public final double getHeight(){
        return height;
    }

    /******************************************************************
     * returns the upper left corner of this shape
     */
    public Point getPosition(){
        return new Point(x, y);
    }

    /******************************************************************
     * returns the upper left corner of this shape
     */
    public Point getUpper(){
        return new Point(x, y);
    }

    /******************************************************************
     * returns the lower right corner of this shape
     */
    public Point getLower(){
        // The opposite corner is x + width, y + height. For example, (10,20) with size 30 by 40
        // gives (40,60).
        return new Point(x + width, y + height);
    }

    /******************************************************************
     * returns the x position of this shape
     */
    public double getX(){
        // This overrides Rectangle.getX and returns the integer corner as a double.
        return x;
    }

    /******************************************************************
     * returns the y position of this shape
     */
    public double getY(){
        return y;
    }

    /******************************************************************
     * sets the border color for this rect to c.
     */
    public void setBorderColor(Color c){
        borderColor=c;
    }

    /******************************************************************
     * sets the background color for this rect to c.
     */
    public void setBackColor(Color c){
        backColor=c;
    }

    /******************************************************************
     * sets the label color for this rect to c
     */
    public void setLabelColor(Color c){
        labelColor=c;
    }

    /******************************************************************
     * sets the label for this rect to l
     */
    public void setLabel(String l){
        label=l;
    }

    /******************************************************************
     * sets the border color of this rect to its default.
     */
    public void defaultBorder(){
        borderColor=MShape.BORDER_COLOR;
    }

    /******************************************************************
     * sets the background color of this rect to the default.
     */
    public void defaultBack(){
        backColor=MShape.BACK_COLOR;
    }

    /******************************************************************
     * draws the rect on g.
     */
    public void draw(Graphics g, boolean bordered, boolean editing, boolean selected){
        if (editing) {
            // The fill is drawn before the outline so the border stays on top.
            g.setColor(backColor);
            g.fillRect(x, y, width, height);
        }

        if (bordered) {
            g.setColor(borderColor);
            g.drawRect(x, y, width, height);
        }

        if (selected){
            drawLabel(g);
        }
    }

    /*******************************************************************
     * draws the rect on g in 3d appearance
     */
    public void draw3D(Graphics g, boolean editing, boolean raised){

        // Both bevels use the background color. The second rectangle is inset one pixel on every
        // side. For example, width 50 at x gives width 48 at x+1.
        g.setColor(backColor);
        g.draw3DRect(x, y, width, height, raised);
        g.draw3DRect(x+1,y+1,width-2,height-2,raised);

        // Here the label is shown while editing, whereas draw shows it only when selected.
        if (editing){
            drawLabel(g);
        }
    }

    /******************************************************************
     * draws the label of the rect.
     */
    public void drawLabel(Graphics g){
        g.setColor(labelColor);
        g.setFont(labelFont);
        g.drawString(label, labelPos.x, labelPos.y);
    }

    /*******************************************************************
     * returns a string representation of this shape -- inlcudes upper
     * corner, size, colors, label and label position
     */
    public String toString() {
        // All three colors must be non-null, or the toString calls on them fail.
        return
            "*******" +
            "upper x : " + x + " upper y : " + y +
            "\nwidth : " + getWidth()  +
            " height : " + getHeight()  +
            "\nBackColor:     " + backColor.toString() +
            "\nBorderColor:   " + borderColor.toString() +
            "\nLabelColor:    " + labelColor.toString() +
            "\nLabel:         " + label +
            "\nLabelPosition: " + labelPos +
            "\n*******";
    }
}
