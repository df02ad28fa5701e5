package ca.ualberta.phys.meltp.mdraw2D;

import java.awt.Graphics;

/**
 * Defines how to render a <class>MLine2D</class>.
 */

public interface MLineRenderer2D
{
	/**
	 *
	 * This method renders a line. Only the way a line i rendered should be changed by this method. A line will be drawn from its starting point to its ending point. Other y and x values should not be changed in in this method.
	 *
	 * @param g
	 *            The graphics to draw on.
	 * @param line
	 *            the line to be rendered.
	 */
	public void renderLine(Graphics g, MLine2D line);

}
