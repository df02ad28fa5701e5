package ca.ualberta.phys.meltp.mswing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Undecorated Window with its own painted title header at the top.
 */
public class MJCustomFrame extends Window
{
    private static final Dimension	HEADER_MINIMUM_SIZE =
	new Dimension(100, 10);
    private static final Color		HEADER_COLOR =
	Color.blue.brighter();
    private static final Color		HEADER_TITLE_COLOR =
	Color.white;
    
    private String			title;
    private WindowHeader		windowHeader;
    private boolean			disposingOwner;
    
    public MJCustomFrame()
    {
	this("");
    }
    
    public MJCustomFrame(String title)
    {
	// Each instance creates its own new Frame to act as the owner of this Window.
	super(new Frame());
	this.title = title;
	setLayout(new BorderLayout());
	windowHeader = new WindowHeader(this);
	add(windowHeader, BorderLayout.NORTH);
    }
    
    public void dispose()
    {
	super.dispose();
	// release the hidden owner Frame created for this Window; disposing the owner disposes
	// this Window again, which must not dispose the owner once more
	if (!disposingOwner)
	{
	    disposingOwner = true;
	    getOwner().dispose();
	    disposingOwner = false;
	}
    }
    
    static class WindowHeader extends MJPanel
    {
	final MJCustomFrame	frame;
	
	public WindowHeader(MJCustomFrame frame)
	{
	    this.frame = frame;
	    // In BorderLayout NORTH the header keeps its preferred height (at least 10 pixels
	    // and tall enough for the title) and is stretched to the window width.
	    setMinimumSize(HEADER_MINIMUM_SIZE);
	    setPreferredSize(HEADER_MINIMUM_SIZE);
	    // a click hides the header itself
	    addMouseListener(new MouseAdapter()
	    {
		public void mouseClicked(MouseEvent evt)
		{
		    setVisible(false);
		}
	    });
	}
	
	public Dimension getPreferredSize()
	{
	    Dimension size = super.getPreferredSize();
	    if (getFont() == null)
		return size;
	    int fontHeight = getFontMetrics(getFont()).getHeight();
	    return new Dimension(size.width, Math.max(size.height, fontHeight));
	}
	
	public void paint(Graphics g)
	{
	    fillComponent(g, HEADER_COLOR);
	    g.setColor(HEADER_TITLE_COLOR);
	    int height = g.getFontMetrics().getAscent();
	    g.drawString(frame.title, 1, height);
	}
    }
}
