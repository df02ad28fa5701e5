package ca.ualberta.phys.meltp.mdraw2D.mgraphics;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Subclass this (or make an anonymous class), write a draw
 * method and instantiate it.  This calls the draw method to draw the screen
 * to an offscreen Image.  You use getImage to draw to the screen. It will handle
 * all the resizing.
 */
public abstract class MOffScreenImageRenderer {

    /**
     * Null until the component first has a non-zero width.
     */
    protected Image imgOffScreen;
    protected Graphics gfxOffScreen;
    protected Component drawComponent;

    public MOffScreenImageRenderer(Component drawComponent) {

        this.drawComponent = drawComponent;

        // Rebuilds the buffer on every resize, so the image always matches the component size.
        drawComponent.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                createImage();
            }
        });

        //If panel is visible already then create image
        if(drawComponent.getWidth() != 0) {
            // The width is zero before layout, so the first buffer waits for the first resize
            // event.
            createImage();
        }
    }

    /**
     * Replaces the buffer and its Graphics and redraws at once; any image fetched earlier with
     * getImage is no longer updated.
     */
    protected void createImage() {
        if (drawComponent.getWidth() <= 0 || drawComponent.getHeight() <= 0) {
            return;
        }
        Image newImage = drawComponent.createImage(drawComponent.getWidth(), drawComponent.getHeight());
        if (newImage == null) {
            return;
        }
        if (gfxOffScreen != null) {
            gfxOffScreen.dispose();
        }
        imgOffScreen = newImage;
        gfxOffScreen = imgOffScreen.getGraphics();
        refreshImage();
    }

    /**
     * If you want to make it update just call this method.
     */
    public void refreshImage() {
        // Exceptions from draw are discarded, so a failing draw leaves the buffer as it was.
        try {
            draw(gfxOffScreen);
        } catch (Exception ex) {
        }
    }

    /**
     * Returns null until the first buffer exists.
     */
    public Image getImage() {
        return imgOffScreen;
    }

    public abstract void draw(Graphics gfx);
}
