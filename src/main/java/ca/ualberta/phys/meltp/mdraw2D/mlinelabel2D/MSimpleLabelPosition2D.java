/*
 * Places a label relative to a line in two steps: from the origin it moves magnitude times
 * directionPercentage along the line's direction in radians, then moves magnitudeOffset further at
 * the absolute angle directionOffset. With the defaults (1.1, 0, 0) a line of magnitude 10 gets
 * its label 11 units from the origin, just past the head.
 */
package ca.ualberta.phys.meltp.mdraw2D.mlinelabel2D;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import ca.ualberta.phys.meltp.mmath.MTrig;
import ca.ualberta.phys.meltp.mutil.MLabelPosition2D;
import ca.ualberta.phys.meltp.mutil.mlabel.MLabelRenderingProperties;

import java.awt.Graphics;
import java.awt.geom.Point2D;

/**
 * A way to determine label position for a 2D vector.
 */
public class MSimpleLabelPosition2D implements MLabelPosition2D
{	
	public float directionPercentage;
	public double magnitudeOffset,directionOffset;
	
	public MSimpleLabelPosition2D()
	{this(1.1f,0.0,0.0);}

	public MSimpleLabelPosition2D(float directionPercentage,double magnitudeOffset,double directionOffset)
	{
		this.directionPercentage = directionPercentage;
		this.magnitudeOffset = magnitudeOffset;
		this.directionOffset = directionOffset;
	}
	
	/**
	 * The graphics, label text and rendering properties are ignored; the result depends only on
	 * the line and the three fields.
	 */
	public Point2D getLabelPosition(Graphics g, Object drawingObject, String label, MLabelRenderingProperties mlabelRenderingProperties)
	{
		MLine2D line = (MLine2D)drawingObject;//ensure compatibility
		Point2D linePos = MTrig.getPointRadians(line.getOrigin(),line.getMagnitude()*directionPercentage,line.getDirection());
		linePos = MTrig.getPointRadians(linePos,magnitudeOffset,directionOffset);
		return linePos;
	}
	
	public void setDirectionPercentage(float directionPercentage)
	{this.directionPercentage = directionPercentage;}
	
	public float getDirectionPercentage()
	{return directionPercentage;}
	
	public double getMagnitudeOffset()
	{return magnitudeOffset;}
	
	public double getDirectionOffset()
	{return directionOffset;}
}
