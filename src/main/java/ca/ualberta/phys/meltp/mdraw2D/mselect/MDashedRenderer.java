package ca.ualberta.phys.meltp.mdraw2D.mselect;

import ca.ualberta.phys.meltp.mmath.UMath;

import java.awt.Graphics;

/**
 * Draws the four edges of the selection rectangle as short dashes in whatever color is already set
 * on the graphics.
 */
public class MDashedRenderer implements MSelectionRectangleRenderer {

	/**
	 * The length of each line in the dashed sequence.
	 */
	private int lineSize;
	/**
	 * The distance between the starting points of each line.
	 */
	private int lineFrequency;

	/**
	 * Creates a new MDashedRenderer which by default has a line size of 1 and a
	 * line frequency of 4.
	 */
	public MDashedRenderer() {
		this(1, 4);
	}
	/**
	 * Creates a new MDashedRenderer with lineSize and lineFrequency.
	 */
	public MDashedRenderer(int lineSize, int lineFrequency) {
		this.lineSize = lineSize;
		this.lineFrequency = lineFrequency;
	}
	/**
	 * Draws a dashed line MSelectionRectangle2D bounding box to g.
	 */
	public void renderSelectionRectangle(
		Graphics g,
		MSelectionRectangle2D selectionRectangle) {
		int x1 = UMath.rnd(selectionRectangle.getPointOne().getX());
		int y1 = UMath.rnd(selectionRectangle.getPointOne().getY());
		int x2 = UMath.rnd(selectionRectangle.getPointTwo().getX());
		int y2 = UMath.rnd(selectionRectangle.getPointTwo().getY());

		int xval, yval;

		// A dash starts every lineFrequency pixels. With the defaults 1 and 4, y from 10 to 20
		// gives dashes at 10, 14 and 18, each one pixel long. lineFrequency must be positive or
		// the loop never ends. The last dash may reach past the far corner by up to lineSize.
		for (yval = Math.min(y1, y2); yval < Math.max(y1, y2);
			yval += lineFrequency) {
			g.drawLine(x1, yval, x1, (yval + lineSize));
			g.drawLine(x2, yval, x2, (yval + lineSize));
		}

		// Horizontal edges use the same spacing as the vertical ones, starting from the smaller x.
		for (xval = Math.min(x1, x2); xval < Math.max(x1, x2);
			xval += lineFrequency) {
			g.drawLine(xval, y1, (xval + lineSize), y1);
			g.drawLine(xval, y2, (xval + lineSize), y2);
		}
	}
}
