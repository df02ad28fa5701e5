package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import ca.ualberta.phys.meltp.mswing.mabout.MAboutConstants;
import ca.ualberta.phys.meltp.mthread.MThread;
import ca.ualberta.phys.meltp.mutil.MBorderLayoutConstants;
import ca.ualberta.phys.meltp.mutil.MCreditInfo;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

/**
 * Frame that scrolls a fixed block of credits upward in its panel while visible. The scrolling
 * runs on a CreditsThreader that is started and stopped by setVisible.
 */
public class MJCreditFrame extends MJFrame implements
   MBorderLayoutConstants,
   MAboutConstants
{
    private Vector				credits;
    /**
     * The threader reaches the panel through frame.paintPanel only in runThread. It must therefore
     * not run before construction finishes, and setVisible is the only place that starts it.
     */
    private final CreditsThreader		threader =
	new CreditsThreader(this);
    private final PaintPanel			paintPanel =
	new PaintPanel();
    
    /**
     * Creates a new Credit Frame
     */
    public MJCreditFrame()
    {
	// The frame is fixed at 480 by 300 and cannot be resized, so the start position of 310 in
	// PaintPanel is always below the visible area.
	setSize(480, 300);
	setLocation(100, 100);
	setResizable(false);
	setTitle("JDT Credits");
	getContentPane().add(paintPanel, CENTER);
	setupCredits();
    }
    
    /**
     * Resets the credits settings
     */
    protected void setupCredits()
    {
	credits = new Vector(15, 5);
    }
    
    /**
     * Adds the given credit to the list of credits
     *
     * @param credit
     *		the new credit
     */
    public void addCredit(MCreditInfo credit)
    {
	// The list is rebuilt here if it is null, because setupCredits is protected and may be
	// overridden.
	if (credits == null)
	    setupCredits();
	credits.addElement(credit);
    }
    
    /**
     * Gets a credit from the list of credits
     *
     * @return the selected credit
     */
    public MCreditInfo getCredit(int index)
    {
	// Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0 to size minus
	// 1.
	return (MCreditInfo)credits.elementAt(index);
    }
    
    /**
     * Removes the credit indicated from the list of credits
     *
     * @param credit
     *		the credit to remove
     */
    public void removeCredit(MCreditInfo credit)
    {
	// removeElement drops only the first equal entry, and a credit that is not in the list is
	// ignored.
	if (credits != null)
	    credits.removeElement(credit);
    }
    
    public void setVisible(boolean visible)
    {
	// Any running scroll thread is stopped before a new one is started. Hiding the frame leaves it
	// stopped.
	threader.stopThread(); 
	if (visible)
	    threader.startThread();
	super.setVisible(visible);
    }
    
    private final class PaintPanel extends MJPanel
    {
	/**
	 * The x indention of titles
	 */
	private int X_INDENT_TITLE = 20;
	
	/**
	 * The x indention of values
	 */
	private int X_INDENT_ITEM = 40;
	
	/**
	 * The spacer between values (vertical)
	 */
	private int Y_SPACER = 20;
	
	/**
	 * The divider line width
	 */
	private int DIVISOR_LINE_WIDTH = 250; 
	
	/** 
	 * The weight of the divisor line 
	 */
	private int DIVISOR_LINE_WEIGHT = 1;

	/**
	 * The color of the divisor line
	 */
	private final Color DIVISOR_LINE_COLOR = Color.black;

	/**
	 * The color of section titles
	 */
	private final Color TEXT_COLOR_TITLE = Color.black;
	
	/**
	 * The color of the text items
	 */
	private final Color TEXT_COLOR_ITEM = Color.gray;
	
	/**
	 * The starting cordinate of the credits (y cordinate)
	 */
	private int Y_START;
	
	/**
	 * The y location of the running credits
	 */
	private int yLocation =
	    310;
	
	/**
	 * Resets the position of the credits back to the
	 * starting point
	 */
	public void resetCreditsPosition()
	{
	    // Baseline 310 lies below the bottom of the panel, so the credits scroll in from below.
	    yLocation = 310;
	    repaint();
	}
	
	/**
	 * Moves the running credits up by two pixels
	 */
	public void advanceCredits()
	{
	    // At 2 pixels per 100 ms tick this is about 20 pixels a second. One cycle from 310 down to
	    // -420 takes 365 ticks, about 36.5 seconds plus drawing time.
	    yLocation -= 2;
	    if (yLocation < -(400 + Y_SPACER))
		yLocation = 310;
	    repaint();
	}
	
	/**
	 * Paints the credits on the screen
	 */
	public void paint(Graphics g)
	{
	    fillComponent(g, Color.lightGray);
	    
	    // This local copy is advanced line by line, so the stored scroll position stays untouched.
	    // A concurrent advanceCredits also cannot shift lines partway through one paint.
	    int yLocation = this.yLocation;
	
	    g.setColor(TEXT_COLOR_TITLE);
	    g.drawString("Applet Development Team", X_INDENT_TITLE, yLocation);
	    // The divider runs DIVISOR_LINE_WEIGHT pixels below the title baseline, from x 20 to x
	    // 250.
	    MLine2D.drawLine(
		g, DIVISOR_LINE_WEIGHT,
		X_INDENT_TITLE, yLocation + DIVISOR_LINE_WEIGHT,
		DIVISOR_LINE_WIDTH, yLocation + DIVISOR_LINE_WEIGHT,
		DIVISOR_LINE_COLOR);
	    g.setColor(TEXT_COLOR_ITEM);
	    // Every line sits Y_SPACER (20) pixels below the one before. The 21 lines put the last
	    // baseline 400 pixels below the first.
	    yLocation += Y_SPACER;
	    g.drawString("Alex 'Paperwork' Moreno",
		X_INDENT_ITEM, yLocation);
	    yLocation += Y_SPACER;
	    g.drawString("jordan 'skyfarer' vell",
		X_INDENT_ITEM, yLocation);
	    yLocation += Y_SPACER;
	    g.drawString("Chris 'Professor' Halden",
		X_INDENT_ITEM, yLocation);
	    yLocation += Y_SPACER;
	    g.drawString("Sam 'Wolfhound' Pedersen",
		X_INDENT_ITEM, yLocation);
	    yLocation += Y_SPACER;
	    g.drawString("Casey 'Cereal Fan' Novak",
		X_INDENT_ITEM, yLocation);
	    yLocation += Y_SPACER;
	    g.drawString("Jamie 'Muffler' Okafor",
		X_INDENT_ITEM, yLocation);
    
	    g.setColor(TEXT_COLOR_TITLE);
	    yLocation += Y_SPACER;
	    g.drawString("Library Development Team", X_INDENT_TITLE, yLocation);
	    MLine2D.drawLine(
		g, DIVISOR_LINE_WEIGHT,
		X_INDENT_TITLE, yLocation + DIVISOR_LINE_WEIGHT,
		DIVISOR_LINE_WIDTH, yLocation + DIVISOR_LINE_WEIGHT,
		DIVISOR_LINE_COLOR);
	    g.setColor(TEXT_COLOR_ITEM);
	    yLocation += Y_SPACER;
	    g.drawString("jordan 'skyfarer' vell",
		X_INDENT_ITEM, yLocation);
	    yLocation += Y_SPACER;
	    g.drawString("Casey 'Cereal Fan' Novak",
		X_INDENT_ITEM, yLocation);
	    yLocation += Y_SPACER;
	    g.drawString("Alex 'Paperwork' Moreno",
		X_INDENT_ITEM, yLocation);
	    yLocation += Y_SPACER;
	    g.drawString("Sam 'Wolfhound' Pedersen",
		X_INDENT_ITEM, yLocation);
    
	    g.setColor(TEXT_COLOR_TITLE);
	    yLocation += Y_SPACER;
	    g.drawString("VideoLab Java Developers", X_INDENT_TITLE, yLocation);
	    MLine2D.drawLine(
		g, DIVISOR_LINE_WEIGHT,
		X_INDENT_TITLE, yLocation + DIVISOR_LINE_WEIGHT,
		DIVISOR_LINE_WIDTH, yLocation + DIVISOR_LINE_WEIGHT,
		DIVISOR_LINE_COLOR);
	    g.setColor(TEXT_COLOR_ITEM);
	    yLocation += Y_SPACER;
	    g.drawString("Casey 'Cereal Fan' Novak",
		X_INDENT_ITEM, yLocation);
	    yLocation += Y_SPACER;
	    g.drawString("jordan 'skyfarer' vell",
		X_INDENT_ITEM, yLocation);
    
	    g.setColor(TEXT_COLOR_TITLE);
	    yLocation += Y_SPACER;
	    g.drawString("VideoLab HTML Developers", X_INDENT_TITLE, yLocation);
	    MLine2D.drawLine(
		g, DIVISOR_LINE_WEIGHT,
		X_INDENT_TITLE, yLocation + DIVISOR_LINE_WEIGHT,
		DIVISOR_LINE_WIDTH, yLocation + DIVISOR_LINE_WEIGHT,
		DIVISOR_LINE_COLOR);
	    g.setColor(TEXT_COLOR_ITEM);
	    yLocation += Y_SPACER;
	    g.drawString("Casey 'Cereal Fan' Novak",
		X_INDENT_ITEM, yLocation);
	    yLocation += Y_SPACER;
	    g.drawString("Jamie 'Muffler' Okafor",
		X_INDENT_ITEM, yLocation);
    
	    g.setColor(TEXT_COLOR_TITLE);
	    yLocation += Y_SPACER;
	    g.drawString("Library Graphics Designers",
		X_INDENT_TITLE, yLocation);
	    MLine2D.drawLine(
		g, DIVISOR_LINE_WEIGHT,
		X_INDENT_TITLE, yLocation + DIVISOR_LINE_WEIGHT,
		DIVISOR_LINE_WIDTH, yLocation + DIVISOR_LINE_WEIGHT,
		DIVISOR_LINE_COLOR);
	    g.setColor(TEXT_COLOR_ITEM);
	    yLocation += Y_SPACER;
	    g.drawString("Alex 'Paperwork' Moreno",
		X_INDENT_ITEM, yLocation);
	    yLocation += Y_SPACER;
	    g.drawString("jordan 'skyfarer' vell",
		X_INDENT_ITEM, yLocation);
	}
    }

    /**
     * Each runThread call moves the credits up 2 pixels and then sleeps 100 ms.
     */
    private static class CreditsThreader extends MThread
    {
	final MJCreditFrame frame;
	
	private CreditsThreader(MJCreditFrame frame)
	{
	    this.frame = frame;
	}
	public void runThread()
	{
	    // advanceCredits ends in repaint, which only queues a paint on the event thread.
	    frame.paintPanel.advanceCredits();
	    sleepThread(100);
	}
    }
}
