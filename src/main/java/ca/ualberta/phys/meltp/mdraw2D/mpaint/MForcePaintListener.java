package ca.ualberta.phys.meltp.mdraw2D.mpaint;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A simple listener to force the paint of a force painter.
 *
 * @see MForcePainter
 */
public class MForcePaintListener implements ActionListener
{
	private MForcePainter fp;
	
	/**
	 * Every action event calls forcePaint on the painter given here. A null painter fails only
	 * when the first event arrives.
	 */
	public MForcePaintListener(MForcePainter fp)
	{this.fp = fp;}
	
	public void actionPerformed(ActionEvent e)
	{fp.forcePaint();}
}
