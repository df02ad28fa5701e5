package ca.ualberta.phys.meltp.mdraw2D.mselect;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;

/**
 * Default move model of MLineSelector2D. It passes the offset straight to MLine2D.translate.
 */
public class MTranslateLineModel2D implements MLineMoveModel2D {

	/**
	 * Moves the MLine2D line by post-translating its position by a value of dx in
	 * the x direction and a value of dy in the y direction.
	 */
	public void moveLine(MLine2D line, double dx, double dy) {
		line.translate(dx, dy);
	}
}
