/*
 * A JFrame that implements the border-layout constants interface, so subclasses can name those
 * constants unqualified.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mutil.MBorderLayoutConstants;

import javax.swing.JFrame;

public class MJFrame extends JFrame implements
   MBorderLayoutConstants
{
    public MJFrame()
    {
    }
    public MJFrame(String title)
    {
	super(title);
    }
}
