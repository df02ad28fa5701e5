package ca.ualberta.phys.meltp.mdraw2D.mshape;

import java.awt.Color;
import java.awt.Graphics;

/**
 * <p>Shapes for a dynamic drawing environment. </p>
 *
 * <p> They handle the different aspects which have
 * to be handled in a dynamic drawing environment
 * like selection. </p>
 */
public interface MShape {

    /**
     * These are the colors that the defaultBorder and defaultBack methods and the convenience
     * constructors fall back to.
     */
    public static final Color BORDER_COLOR = Color.black;
    public static final Color BACK_COLOR   = Color.lightGray;
    public static final Color LABEL_COLOR  = Color.black;

    //set methods
    public void setBorderColor(Color c);
    public void setBackColor(Color c);
    public void setLabelColor(Color c);
    public void setLabel(String l);

    //default methods
    public void defaultBorder();
    public void defaultBack();

    public boolean contains(int x, int y);

    /**
     * In the shown shapes, editing fills the background, bordered draws the border and selected
     * draws the label, in that order.
     */
    public void draw(Graphics g, boolean bordered, boolean editing, boolean selected);

    public void drawLabel(Graphics g);

}
