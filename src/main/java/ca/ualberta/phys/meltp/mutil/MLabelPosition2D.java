package ca.ualberta.phys.meltp.mutil;

import ca.ualberta.phys.meltp.mutil.mlabel.MLabelRenderingProperties;

import java.awt.Graphics;
import java.awt.geom.Point2D;

/**
 * Decides where the label of a drawn object goes.
 */
public interface MLabelPosition2D{

	/**
	 * The point at which label is drawn for drawingObject.
	 */
	public Point2D getLabelPosition(Graphics g, Object drawingObject, String label, MLabelRenderingProperties props);
}
