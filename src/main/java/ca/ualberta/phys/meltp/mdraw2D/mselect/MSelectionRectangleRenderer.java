package ca.ualberta.phys.meltp.mdraw2D.mselect;

import java.awt.Graphics;

/**
 * drawSelectionRectangle sets the color on g before calling this, so implementations draw in that
 * color.
 */
public interface MSelectionRectangleRenderer {
	/**
	 * Draws a rectangle on g representing the selection rectangle.
	 */
	public void renderSelectionRectangle(
		Graphics g,
		MSelectionRectangle2D selectionRectangle);
}
