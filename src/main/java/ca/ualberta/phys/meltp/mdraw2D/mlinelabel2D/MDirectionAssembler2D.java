/*
 * Supplies a line's direction as the label's double value; passing anything but an MLine2D throws
 * ClassCastException.
 */
package ca.ualberta.phys.meltp.mdraw2D.mlinelabel2D;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import ca.ualberta.phys.meltp.mutil.mlabel.MDoubleAssembler;

public class MDirectionAssembler2D extends MDoubleAssembler
{
	public double assembleDouble(Object obj_Draws)
	{
		MLine2D line2D_Line = (MLine2D)obj_Draws;//ensure compatibility
		return line2D_Line.getDirection();
	}
}
