/*
 * Turns action or change events into a repaint of one component, either as an instance of this
 * class or through the anonymous listeners the two factory methods build. Every path only calls
 * repaint, so event contents are ignored.
 */
package ca.ualberta.phys.meltp.mdraw2D.mpaint;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A simple listener that repaints a component.
 */
public class MPaintListener implements ActionListener
{
	private Component comp;
	
	public MPaintListener(Component comp)
	{this.comp = comp;}
	
	public static ActionListener createActionListener(final Component comp)
	{
		return new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{comp.repaint();}
		};
	}
	
	public static ChangeListener createChangeListener(final Component comp)
	{
		return new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{comp.repaint();}
		};
	}
	
	public void actionPerformed(ActionEvent e)
	{comp.repaint();}
}
