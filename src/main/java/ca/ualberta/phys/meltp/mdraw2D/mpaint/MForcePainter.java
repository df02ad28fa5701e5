/*
 * Something that can be told to repaint itself on demand.
 */
package ca.ualberta.phys.meltp.mdraw2D.mpaint;

public interface MForcePainter 
{
	public void forcePaint();
}
