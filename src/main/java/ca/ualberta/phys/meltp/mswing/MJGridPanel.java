package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import ca.ualberta.phys.meltp.mmath.UMath;
import ca.ualberta.phys.meltp.mutil.mzoom.MDefaultZoomController;
import ca.ualberta.phys.meltp.mutil.mzoom.MZoomController;
import ca.ualberta.phys.meltp.mutil.mzoom.MZoomable;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.Serializable;

import javax.swing.JDialog;

/**
 * Panel that paints a draggable grid in this order: background, minor lines, major lines, then the
 * origin axes on top. Positions pass through the zoom controller.
 */
public class MJGridPanel extends MJPanel implements
   MZoomable,
   Serializable
{
    /** 
     * The current zoom factor
     */
    private double zoom = 1;

    /**
     * The x origin of the grid panel
     */
    private int originX = 0;

    /**
     * The y origin of the grid panel
     */
    private int originY = 0;

    /**
     * True if the grid may be dragged
     */
    private boolean gridMoveable;

    /**
     * Flag set when the user is dragging the mouse
     */
    private boolean dragging;

    /**
     * The mouse x position
     */
    private int moveX;

    /**
     * The mouse y position
     */
    private int moveY;

    /**
     * True if property dialogs may be invoked
     */
    private boolean propDialogEnabled = true;

    /**
     * The color of the minor axis
     */
    private Color minorAxisColor;

    /**
     * The color of the major axis
     */
    private Color majorAxisColor;

    /**
     * The color of the background of the grid panel
     */
    private Color backgroundColor;

    /**
     * The color of the origin axes
     */
    private Color originAxisColor;

    /**
     * The visibility of the grid
     */
    private boolean gridVisible;

    /**
     * The number of minor axis spaces to a major axis
     */
    private int majorAxisSpacing;

    /**
     * The number of pixels to a minor axis
     */
    private int minorAxisSpacing;
    
    /**
     * Whether the properties dialog is enabled
     */
    private boolean propertiesDialogEnabled;
    
    private MZoomController controller;

    /**
     * Creates a new grid panel for use in general situations
     * where a grid is needed.
     */
    public MJGridPanel(LayoutManager mgr)
    {
	super(mgr, true);

	zoom = 1;
	// Defaults: origin at (100,100), a minor line every 20 pixels, and a major line on every fifth
	// minor line.
	setOrigin(100,100);
	setMinorAxisSpacing(2*10);
	setMajorAxisSpacing(5);
	setBackgroundColor(Color.white);
	setOriginAxisColor(Color.black);
	setMinorAxisColor(Color.lightGray);
	setMajorAxisColor(Color.blue);
	addMouseListener(new gpMouseAdapter(this));
	addMouseMotionListener(new gpMouseMotionAdapter(this));
	setGridVisible(true);
	setGridMoveable(true);
	setPropertiesDialogEnabled(true);
	dragging = false;
	// paint calls the controller unconditionally, so it must be set before the first paint.
	setZoomController(new MDefaultZoomController(this));
    }
    
    public void setZoomController(MZoomController controller)
    {
	this.controller = controller;
    }
    
    public MZoomController getZoomController()
    {
	return controller;
    }
    
    /**
     * Both do nothing, and updateZoom only repaints.
     */
    public void zoomIn()
    { /* EMPTY */ }
    
    public void zoomOut()
    { /* EMPTY */ }
    
    public void updateZoom()
    {
	repaint();
    }

    /**
     * Sets the origin of the grid panel.
     * Anything drawn about the origin (0.0, 0.0) will center of
     * the grid panel.
     *
     * @param origin
     *		the origin in pixels
     */
    public void setOrigin(Point origin)
    {
	setOrigin(origin.x, origin.y);
    }
    
    /**
     * Sets the origin of the grid panel.
     * Anything drawn about the origin (0.0, 0.0) will center of
     * the grid panel.
     *
     * @param originX
     *		the origin x cordinate in pixels
     * @param originY
     *		the origin y cordinate in pixels
     */
    public void setOrigin(int originX, int originY)
    {
	// Unlike centerOrigin, this does not repaint.
	this.originX = originX;
	this.originY = originY;
    }
    
    /**
     * Returns the origin of the grid panel.
     * The origin will be in pixel units representing the cordinates
     * of the origin. To change these units to floating point units
     * you must convert them by using the current zoom factor and
     * the origin.
     *
     * @return the origin of the grid
     */
    public Point getOrigin()
    {
	return new Point(originX, originY);
    }
    
    /**
     * Gives the origin the location of the center of the grid panel
     */
    public void centerOrigin()
    {
	// Integer division, so a width of 481 gives 240.
	originX = getSize().width / 2;
	originY = getSize().height / 2;
	repaint();
    }
    
    /**
     * Informs the grid panel to allow movement of the grid
     *
     * @param val
     *		the value to set the moveability to
     */
    public void setGridMoveable(boolean val)
    {
	this.gridMoveable = val;
    }
    
    /**
     * Returns true if the grid is moveable (dragargble).
     *
     * @return the moveabilty of the grid
     */
    public boolean isGridMoveable()
    {
	return gridMoveable;
    }
    
    /**
     * Returns true if the grid is being dragged
     * used for the user dragging the grid around the panel
     *
     * @return the dragging state of the grid
     */
    public boolean isDragging()
    {
	return dragging;
    }
    
    /**
     * Paints the grid on the provided graphics context; paint then draws the border and the
     * children over it.
     */

    protected void paintComponent(Graphics g)
    {    
	fillComponent(g, backgroundColor);
	if (!gridVisible)
	    return;
	
	int w = w(); 
	int h = h(); 

	g.setColor(minorAxisColor);

	int tw = controller.tw(minorAxisSpacing);
	// A step below 1 is forced to 1, because a step of 0 would never end the line loops below.
	if (tw < 1)
	{
	    tw = 1;
	    controller.zoomIn();
	}
	// The major step is the minor step times majorAxisSpacing, for example 20 times 5 = 100.
	// majorAxisSpacing must be at least 1 or the major loops never end.
	int major = UMath.rnd(tw * majorAxisSpacing);
	int x = controller.tx(originX);
	int y = controller.ty(originY);
	controller.tx(0.0);

	// draw the minor axis
	
	for (int z = x; z < w; z += tw)
	    g.drawLine(z, 0, z, h);
	
	for (int z = x; z > 0; z -= tw)
	    g.drawLine(z, 0, z, h);

	for (int z = y; z < h; z += tw)
	    g.drawLine(0, z, w, z);

	for (int z = y; z > 0; z -= tw)
	    g.drawLine(0, z, w, z);

	// draw the major axis
	
	g.setColor(majorAxisColor);
	
	for (int z = x; z < w; z += major)
	    g.drawLine(z, 0, z, h);
	
	for (int z = x; z > 0; z -= major)
	    g.drawLine(z, 0, z, h);

	for (int z = y; z < h; z += major)
	    g.drawLine(0, z, w, z);

	for (int z = y; z > 0; z -= major)
	    g.drawLine(0, z, w, z);

	// draw the origin
	
	MLine2D.drawLine(g, 2, x, 0, x, h, originAxisColor);
	MLine2D.drawLine(g, 2, 0, y, w, y, originAxisColor);
    }
    
    private class PropertiesDialog extends JDialog
    {
	private MJLabelSlider sld;
    }
    
    /**
     * The dialog is created together with every panel, before the constructor body runs.
     */
    private final PropertiesDialog propertiesDialog =
	new PropertiesDialog();
    
    public void setPropertiesDialogVisible(boolean visible)
    {
	propertiesDialog.setVisible(visible);
    }
    
    public boolean isPropertiesDialogVisible()
    {
	return propertiesDialog.isVisible();
    }
    
    public void setMinorAxisColor(Color color)
    {
	minorAxisColor = color;
    }
    
    public Color getMinorAxisColor()
    {
	return minorAxisColor;
    }
    
    public void setMajorAxisColor(Color color)
    {
	majorAxisColor = color;
    }
    
    public Color getMajorAxisColor()
    {
	return majorAxisColor;
    }
    
    public void setBackgroundColor(Color color)
    {
	backgroundColor = color;
    }
    
    public Color getBackgroundColor()
    {
	return backgroundColor;
    }
    
    public Color getOriginAxisColor()
    {
	return originAxisColor;
    }
    
    /**
     * The spacing is counted in minor lines, not pixels.
     */
    public void setMajorAxisSpacing(int spacing)
    {
	majorAxisSpacing = spacing;
    }
    
    public void setOriginAxisColor(Color color)
    {
	originAxisColor = color;
    }
    
    public void setGridVisible(boolean visible)
    {
	gridVisible = visible;
    }
    
    public boolean isGridVisible()
    {
	return gridVisible;
    }
    
    public void setMinorAxisSpacing(int spacing)
    {
	minorAxisSpacing = spacing;
    }
    
    public int getMinorAxisSpacing()
    {
	return minorAxisSpacing;
    }
    
    public int getMajorAxisSpacing()
    {
	return majorAxisSpacing;
    }
    
    public void setPropertiesDialogEnabled(boolean b)
    {
	propertiesDialogEnabled = b;
    }
    
    public boolean isPropertiesDialogEnabled()
    {
	return propertiesDialogEnabled;
    }

    /**
     * Reads and writes the panel's private fields directly.
     */
    private static class gpMouseAdapter extends MouseAdapter
    {
	final MJGridPanel panel;

	private gpMouseAdapter(MJGridPanel panel)
	{
	    this.panel = panel;
	}
	
	public void mousePressed(MouseEvent evt)
	{
	    // The press point becomes the drag anchor only when the grid is moveable.
	    if (panel.gridMoveable)
	    {
		panel.moveX = evt.getX();
		panel.moveY = evt.getY();
		panel.dragging = true;
	    }
	    if (evt.getClickCount() == 2 && panel.propDialogEnabled)
		return;
	}
    
	public void mouseReleased(MouseEvent evt)
	{
	    // Releasing the mouse always ends the drag.
	    panel.dragging = false;
	}
    }
    
    private static class gpMouseMotionAdapter extends MouseMotionAdapter
    {
	final MJGridPanel panel;
	
	private gpMouseMotionAdapter(MJGridPanel panel)
	{
	    this.panel = panel;
	}

	public void mouseDragged(MouseEvent evt)
	{
	    if (panel.gridMoveable && panel.dragging)
	    {
		int x = evt.getX();
		int y = evt.getY();
		// The delta is taken from the previous event, not from the press, and the anchor moves
		// along. Going from (50,50) to (60,45) shifts the origin by (+10,-5).
		int dX = panel.moveX - x;
		int dY = panel.moveY - y;
		panel.originX -= dX;
		panel.originY -= dY;
		panel.moveX = x;
		panel.moveY = y;
		panel.repaint();
	    }
	}
    }
}
