/*
 * Base for graph interaction modes: each is a command that makes itself the panel's active mode
 * when it is activated or selected, and receives mouse and motion events through empty handlers
 * that subclasses override. It keeps the panel and the zoom controller that the panel returns at
 * construction. setGraphPanel replaces only the panel and leaves the stored controller as it was.
 * Subclasses supply draw to paint the panel while they are active.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mgraphmode;

import ca.ualberta.phys.meltp.mswing.mgraph.MGraphZoomController;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyDescriptor;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.KeyStroke;

public abstract class MAbstractGraphMode extends MPropertyCommand
		implements MouseListener, MouseMotionListener {

	protected MJGraphPanel graphPanel;
	protected MGraphZoomController graphZoomController;

	protected MAbstractGraphMode(MPropertyDescriptor descriptor, String name,
			MJGraphPanel graphPanel) {
		super(descriptor, true);
		this.graphPanel = graphPanel;
		// The controller is read once here, so graphPanel must be non-null or this throws
		// NullPointerException.
		this.graphZoomController = graphPanel.getGraphZoomController();
	}

	protected MAbstractGraphMode(Image reg, Image rollover, Image selected,
			String cmdName, KeyStroke keyText, String shortName,
			MJGraphPanel graphPanel) {
		this.setName(shortName);
		this.graphPanel = graphPanel;
		this.graphZoomController = graphPanel.getGraphZoomController();
	}

	public abstract void draw(Graphics g, MJGraphPanel panel);

	public MJGraphPanel getGraphPanel() {
		return this.graphPanel;
	}

	public MGraphZoomController getGraphZoomController() {
		return graphZoomController;
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mouseMoved(MouseEvent e) {
	}

	public void mouseDragged(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void actionPerformed(ActionEvent e) {
		// The mode is switched only when another mode is active, so repeating the action on the
		// current mode does not call setMode again.
		if (this.graphPanel.getMode() != this)
			this.graphPanel.setMode(this);
	}

	public void setSelected(boolean state) {
		// Deselecting never changes the panel's mode; selecting installs this mode first and then
		// lets the superclass record the state.
		if (state && this.graphPanel.getMode() != this)
			this.graphPanel.setMode(this);
		super.setSelected(state);
	}

	protected void setGraphPanel(MJGraphPanel graphPanel) {
		this.graphPanel = graphPanel;
	}

}
