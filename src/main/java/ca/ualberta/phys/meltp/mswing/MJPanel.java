/*
 * Extends JPanel with BorderLayout and double buffering as defaults, short width and height
 * accessors, and painting helpers that hand their work to MCompUtils.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mutil.MBorderLayoutConstants;
import ca.ualberta.phys.meltp.mutil.MCompUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.LayoutManager;

import javax.swing.JPanel;

public class MJPanel extends JPanel implements MBorderLayoutConstants {
	public MJPanel() {
		// Only the no-argument and boolean constructors default to BorderLayout; the others use
		// the layout passed in.
		this(new BorderLayout(), true);
	}

	public MJPanel(LayoutManager layout) {
		super(layout);
	}

	public MJPanel(boolean isDoubleBuffered) {
		super(new BorderLayout(), isDoubleBuffered);
	}

	public MJPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}
	
	//Helpers
	public int w() {
		return getWidth();
	}

	public int h() {
		return getHeight();
	}

	public void fillComponent(Graphics g, Color c) {
		// Fills the rectangle from (0,0) to the panel's current width and height.
		MCompUtils.fillComponent(g, c, 0, 0, w(), h());
	}

	public void drawBorder(Graphics g, Color c, MComp o){
		MCompUtils.drawBorder(g, c, o);
	}
		
	
}
