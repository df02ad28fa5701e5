package ca.ualberta.phys.meltp.mexample;

import ca.ualberta.phys.meltp.mswing.MJBufferedApplet;
import ca.ualberta.phys.meltp.mswing.MJButton;
import ca.ualberta.phys.meltp.mswing.MJGridPanel;
import ca.ualberta.phys.meltp.mswing.mabout.MAbout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The library's example applet: an MJGridPanel with y = sin x drawn over it by draw(), one
 * major grid line (100 pixels) to a unit, and a button that floats the applet pane into a window.
 */
public class MJExampleApplet extends MJBufferedApplet {

  private MJGridPanel grid;

  /** Fills the applet pane; runs on the loader thread behind the splash. */
  protected void initApplet() {
	grid = new MJGridPanel(new BorderLayout());
	// Not opaque, so a repaint of the grid alone goes through the applet pane and draw().
	grid.setOpaque(false);
	MJButton button = new MJButton("Float");
	button.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt) {
		  setAppletFloat(true);
		}
	  });
	getAppletPane().add(grid, BorderLayout.CENTER);
	getAppletPane().add(button, BorderLayout.SOUTH);
  }

  /** Draws the graph over the grid while the pane is in the applet. */
  public void draw(Graphics g) {
	if(grid == null || getAppletPane().getParent() != getContentPane()) return;
	Point o = grid.getOrigin();
	g.setColor(Color.red);
	for(int x = 0; x < grid.getWidth(); x++)
	  g.drawLine(x, o.y - (int)(100*Math.sin((x - o.x)/100.0)), x + 1, o.y - (int)(100*Math.sin((x + 1 - o.x)/100.0)));
  }

  /** Returns a new MAbout: called while MJApplet is built, before this class's fields are set. */
  public MAbout getAboutInfo() {
	return new MAbout("Example applet: y = sin x", "meltp", "unknown", "2024", "1.0");
  }

  /** No threads to stop. */
  protected void stopThreads() {}
  /** No windows of its own to validate. */
  protected void floatValidate() {}
}
