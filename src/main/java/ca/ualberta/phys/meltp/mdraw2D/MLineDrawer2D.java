package ca.ualberta.phys.meltp.mdraw2D;

import ca.ualberta.phys.meltp.mmath.MTrig;
import ca.ualberta.phys.meltp.mmath.UMath;
import ca.ualberta.phys.meltp.mutil.MLabelPosition2D;
import ca.ualberta.phys.meltp.mutil.mlabel.MStringAssembler;
import ca.ualberta.phys.meltp.mutil.mzoom.MZoomController;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.geom.Point2D;

/**
 * Contains static method to draw lines in 2D with a variety of options.
 */
public abstract class MLineDrawer2D
{
	/**
	 * Protected so the class cannot be created directly; every method here is static.
	 */
	protected MLineDrawer2D() {}



	/**
	 * Draw a 2D line weight width and having directional restrains derived from direction.
	 * <p>A direction of 0, has a restrain of direction 0 - 90 deg, a direction of 3pi/2 has 
	 * a restrains of 270 deg to 360 deg. The label keeps these restrains and starts near
	 * position and goes in the apporpiate direction to fullfill those restrains. The label
	 * is lined up with the x and y axes.
	 *
	 * @param g The graphics to draw on.
	 * @param lineWeight the weight of the line in points.
	 * @param position the point around which to draw the label with oreintation supplied by direction.
	 * @param direction the direction of the label starting from position and going outward. 0 <= radial <= MTrig.FULL_ROTATION.
	 * @param label the label to draw with the restrains around direction.
	 */
	public static void drawLabelOld(Graphics g, int lineWeight, Point position, double direction, String label)
	{
		// The passed Point is moved in place, so after this call the caller's position holds the
		// label baseline.
		FontMetrics fm = g.getFontMetrics();
		// Integer division: a weight of 3 gives 1 and a weight of 1 gives 0, so thin lines add no
		// gap.
		int halfLineWight = lineWeight / 2;

		// Java2D y grows downward and drawString takes the baseline. Up to 90 deg, the label ends
		// left of position and sits above it. Negative directions also land here.
		if(direction <= MTrig.RAD.RAD_90)
		{
			//TODO maybe here use fm.getAscent()?
			position.y += -1 * halfLineWight;
			// Example: stringWidth 40 and lineWeight 4 move x by -42, so the text ends 2 pixels
			// short of position.
			position.x += -1 * (fm.stringWidth(label) + halfLineWight);
		}
		else if(direction <= MTrig.RAD.RAD_180)
		{
			// From 90 to 180 deg, the label starts right of position and sits above it.
			position.x += halfLineWight;
			position.y += -1 * halfLineWight;
		}
		else if(direction <= MTrig.RAD.RAD_270)
		{
			//TODO maybe here use fm.getDescent()? this seems to create a good gap between the string and the text.
			position.y += fm.getHeight() + halfLineWight;
			// From 180 to 270 deg, the baseline drops by a full font height, so the label sits
			// below and to the right.
			position.x += halfLineWight;
		}
		else
		{
			// Any direction above 270 deg, including values past a full rotation, puts the label
			// below and to the left.
			position.x += -1 * (fm.stringWidth(label) + halfLineWight);

			position.y += fm.getHeight() + halfLineWight;
		}

		g.drawString(label, position.x, position.y);

	}

	/**
	 * Uses the <method>MZoomController</method> to draw a line from one point to another with <code>lineWeight</code> and in a given color.
	 * <p>This method uses the <code>drawLine</code> method.
	 * 
	 * @param g the graphics object to use
	 * @param lineWeight the width in pixels of the line.
	 * @param x1 the x-coordinate of the upper left corner of the bounding rectangle of the line.
	 * @param y1 the y-coordinate of the upper left corner of the bounding rectangle of the line.
	 * @param x2 the x-coordinate of the lower right corner of the bounding rectangle of the line.
	 * @param y2 the y-coordinate of the lower right corner of the bounding rectangle of the line.
	 * @param lineColor the color to draw the line.
	 * @param mZoomController the zoom controller used for interfacing with the mutil.mzoom package.
	 *
	 *
	 * @see drawLine
	 */
	public static void drawZoomLine(Graphics g, int lineWeight
												, int x1, int y1
												, int x2, int y2
												, Color lineColor
												, MZoomController mZoomController)
	{
		// Only the end points go through the zoom controller; lineWeight is used unscaled.
		drawLine(g, lineWeight, mZoomController.tx(x1), mZoomController.ty(y1), mZoomController.tx(x2), mZoomController.ty(y2), lineColor);
	}

	/**
	 * Draws a line from one point to another with <code>lineWeight</code> and in a given color.
	 * <p>This method uses the <code>drawLine</code> method.
	 * 
	 * @param g the graphics object to use
	 * @param lineWeight the width in pixels of the line.
	 * @param x1 the x-coordinate of the upper left corner of the bounding rectangle of the line.
	 * @param y1 the y-coordinate of the upper left corner of the bounding rectangle of the line.
	 * @param x2 the x-coordinate of the lower right corner of the bounding rectangle of the line.
	 * @param y2 the y-coordinate of the lower right corner of the bounding rectangle of the line.
	 * @param lineColor the color to draw the line.
	 *
	 * @see drawLine
	 */
	public static void drawLine(Graphics g, int lineWeight
												, int x1, int y1
												, int x2, int y2
												, Color lineColor)
	{
		// The color stays set on g after return and affects later drawing on it.
		g.setColor(lineColor);
		drawLine(g, lineWeight, x1, y1, x2, y2);
	}

	/**
	 * Draws a line from one point to another with <code>lineWeight</code> and in a given color.
	 * <p>This method uses the <code>drawLine</code> method.
	 * 
	 * @param g the graphics object to use
	 * @param lineWeight the width in pixels of the line.
	 * @param x1 the x-coordinate of the upper left corner of the bounding rectangle of the line.
	 * @param y1 the y-coordinate of the upper left corner of the bounding rectangle of the line.
	 * @param x2 the x-coordinate of the lower right corner of the bounding rectangle of the line.
	 * @param y2 the y-coordinate of the lower right corner of the bounding rectangle of the line.
	 * @param lineColor the color to draw the line.
	 * @param lineLabelPosition the label position
	 * @param stringAssembler the label assembler to assemble the label for the line.
	 *
	 * @see drawLine
	 */
	public static void drawLine(Graphics g, int lineWeight
												, int x1, int y1
												, int x2, int y2
												, Color lineColor
												, MLabelPosition2D lineLabelPosition
												, MStringAssembler stringAssembler)
	{
		// The assembler is always given a new plain Object; the resulting String goes to the
		// String-label overload.
		drawLine(g, lineWeight, x1, y1, x2, y2, lineColor, lineLabelPosition, stringAssembler.assembleLabel(new Object()));
	}

	/**
	 * Draws a line from one point to another with <code>lineWeight</code> and in a given color.
	 * <p>This method uses the <code>drawLine</code> method.
	 * 
	 * @param g the graphics object to use
	 * @param lineWeight the width in pixels of the line.
	 * @param x1 the x-coordinate of the upper left corner of the bounding rectangle of the line.
	 * @param y1 the y-coordinate of the upper left corner of the bounding rectangle of the line.
	 * @param x2 the x-coordinate of the lower right corner of the bounding rectangle of the line.
	 * @param y2 the y-coordinate of the lower right corner of the bounding rectangle of the line.
	 * @param lineColor the color to draw the line.
	 * @param lineLabelPosition the label position.
	 * @param lineLabel the label for the line, must not be null.
	 *
	 * @see drawLine
	 */
	public static void drawLine(Graphics g, int lineWeight
												, int x1, int y1
												, int x2, int y2
												, Color lineColor
												, MLabelPosition2D lineLabelPosition
												, String lineLabel)
	{
		g.setColor(lineColor);
		drawLine(g, lineWeight, x1, y1, x2, y2);
		// The position is asked about a line from (x1, y1) to (x2, y2); the label is drawn there
		// in lineColor.
		MLine2D line = new MLine2D();
		line.setOrigin(x1, y1);
		line.setHead(x2, y2);
		Point2D position = lineLabelPosition.getLabelPosition(g, line, lineLabel, line.getLabelRenderingProperties());
		g.drawString(lineLabel, UMath.rnd(position.getX()), UMath.rnd(position.getY()));
	}


	/**
	 * Draws a line from one point to another with <code>lineWeight</code> and in a given color.
	 * <p>This method uses the <code>drawLine</code> method.
	 * 
	 * @param g the graphics object to use
	 * @param lineWeight the width in pixels of the line.
	 * @param x1 the x-coordinate of the upper left corner of the bounding rectangle of the line.
	 * @param y1 the y-coordinate of the upper left corner of the bounding rectangle of the line.
	 * @param x2 the x-coordinate of the lower right corner of the bounding rectangle of the line.
	 * @param y2 the y-coordinate of the lower right corner of the bounding rectangle of the line.
	 * @param lineColor the color to draw the line.
	 * @param label the label for the line, must not be null.
	 *
	 * @see drawLine
	 */
	public static void drawLine(Graphics g, int lineWeight
												, int x1, int y1
												, int x2, int y2
												, Color lineColor
												, String label)
	{
		g.setColor(lineColor);
		drawLine(g, lineWeight, x1, y1, x2, y2);
		// Drawn after the line, so the label is in lineColor; its baseline starts 2 pixels right
		// of and below (x2, y2).
		g.drawString(label, x2 + 2, y2 + 2);
	}

	/**
	 * Draws a line from one point to another with <code>lineWeight</code>.
	 * <p>This method allows for lines of large thickness to be drawn as these cannot be drawn
	 * using standard java methods.
	 * 
	 * @param g the graphics object to use
	 * @param lineWeight the width in pixels of the line.
	 * @param x1 the x-coordinate of the upper left corner of the bounding rectangle of the line.
	 * @param y1 the y-coordinate of the upper left corner of the bounding rectangle of the line.
	 * @param x2 the x-coordinate of the lower right corner of the bounding rectangle of the line.
	 * @param y2 the y-coordinate of the lower right corner of the bounding rectangle of the line.
	 */
	public static void drawLine(Graphics g, int lineWeight
												, int x1, int y1
												, int x2, int y2)
	{
		// A weight below 1 would draw nothing at all, so it is rejected here.
		if(lineWeight < 1)
			throw new IllegalArgumentException("Cannot have lineWeight less than 1");

		// The starting value is never read; every pass through the loop assigns it.
		int displace = 0;
		// Each j draws two one-pixel lines, one shifted vertically and one horizontally, so steep
		// and flat lines both gain width.
		for(int j = lineWeight; j > 0; --j)
		{
			// Even j shifts by -j/2 and odd j by +j/2. Weight 4 gives offsets -2, +1, -1, 0, a
			// 4-pixel band with the extra pixel on the negative side. Weight 3 gives +1, -1, 0,
			// which is even on both sides.
			if(j % 2 == 0)
				displace = -1 * j / 2;
			else displace = j / 2;

			g.drawLine(x1, y1 + displace, x2, y2 + displace);
			g.drawLine(x1 + displace, y1, x2 + displace, y2);
		}

	}
}
