/*
 * Wraps an AWT Image as a Swing Icon that paints the image at the requested position and reports a
 * size measured once at construction. Width and height come from getWidth and getHeight with the
 * component as observer. These return -1 while the image is still unknown, and this class never
 * updates the fields afterwards. createBlankImage separately builds a square ImageIcon filled with
 * the Swing background grey.
 */
package ca.ualberta.phys.meltp.mdraw2D.mgraphics;

import ca.ualberta.phys.meltp.mutil.U;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class MImage implements Icon {

    public Image img;
    public int width, height;
    private Component comp;

    /**
     * createBlankImage uses these as the side length in pixels.
     */
    public static final int TYPE_16x16 = 16;
    public static final int TYPE_32x32 = 32;

    //Create Image part from the image completely
    public MImage(String filename, Component comp) {
        this.comp = comp;
        img = U.getImage(filename,comp);

        width = img.getWidth(comp);
        height = img.getHeight(comp);
    }

    public MImage(Image img,Component comp) {
        this.comp = comp;
        this.img = img;
        width = img.getWidth(comp);
        height = img.getHeight(comp);
    }

    public static ImageIcon createBlankImage(Component component, int imageType) {
        // imageType doubles as the square's side, e.g. TYPE_16x16 yields a 16 by 16 image.
        if (imageType<1)
            throw new IllegalArgumentException("The imageType must be a Constant value greater than 1");

        if (component==null) throw new IllegalArgumentException("The component cannot be null");
        Image blankImage = component.createImage(imageType,imageType);
        Graphics gfx = blankImage.getGraphics();
        gfx.setColor(MGConst.SWING_BACKGROUND);
        gfx.fillRect(0,0,imageType,imageType);
        // The graphics context is released once filled; the image keeps the drawn pixels.
        gfx.dispose();

        return new ImageIcon(blankImage);
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        // Draws at natural size, with c as observer so it repaints as pixels arrive.
        g.drawImage(this.img,x,y,c);
    }

    public int getIconWidth() {
        return width;
    }

    public int getIconHeight() {
        return height;
    }

}
