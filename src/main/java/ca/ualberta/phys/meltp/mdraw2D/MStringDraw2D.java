package ca.ualberta.phys.meltp.mdraw2D;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public class MStringDraw2D
{

	private MStringDraw2D() {}

	/**
	 * Holds g only for the length of one drawString call and is cleared after it.
	 */
	private static Graphics2D gfx2D;
	
	public static void drawString(Graphics g, String string, float x, float y, double theta)
	{
		gfx2D = (Graphics2D) g;
		
		// The text is drawn rotated by theta radians around (x, y).
		AffineTransform saved = gfx2D.getTransform();
		gfx2D.rotate( theta, x, y );
		gfx2D.drawString( string, x, y );
		
		// Restore the caller's transformation
		gfx2D.setTransform ( saved ); 
		gfx2D = null;
		
	}
	
}
