package ca.ualberta.phys.meltp.mdraw2D;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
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
		
		// The rotation of theta radians goes through the FontRenderContext, so the glyphs are laid
		// out rotated around (x, y).
		FontRenderContext frc = new FontRenderContext(AffineTransform.getRotateInstance( theta ), false, false); 
		gfx2D.drawGlyphVector (g.getFont().createGlyphVector(frc,string),x,y); 
		
		// Restore reset transformation
		gfx2D.setTransform (AffineTransform.getRotateInstance( 0d )); 
		gfx2D = null;
		
	}
	
}
