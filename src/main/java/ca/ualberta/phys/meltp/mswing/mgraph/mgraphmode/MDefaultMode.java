package ca.ualberta.phys.meltp.mswing.mgraph.mgraphmode;

import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyDescriptor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * This is the default graph interaction mode. It allows user to pan the graph
 * by holding Shift and dragging with the left mouse button, and allows user to
 * zoom by holding Ctrl and dragging with the left mouse button.
 */
public class MDefaultMode extends MAbstractGraphMode {
	/**
	 * Holds the selection state from before the latest setSelected call. actionPerformed uses it
	 * to tell a repeat activation of an already selected mode.
	 */
	boolean wasSelected = false;
	protected static final Color COLOR_ZOOM_SHADE = new Color(55, 55, 55, 155);
	/**
	 * Modifiers are compared with ==, so any extra key or button matches neither pan nor zoom.
	 */
	protected static final int DEFAULT_MOVE_MOD = MouseEvent.BUTTON1_MASK | MouseEvent.SHIFT_MASK;
	protected static final int DEFAULT_ZOOM_MOD = MouseEvent.BUTTON1_MASK | MouseEvent.CTRL_MASK;
	private boolean translating = false;
	private boolean zooming = false;
	protected Point anchor;
	protected Point mouseDragLocation;

	public MDefaultMode(MPropertyDescriptor descriptor, String name,
			MJGraphPanel gPanel) {
		super(descriptor, name, gPanel);
	}

	public MDefaultMode(Image reg, Image rollover, Image selected,
			String name, KeyStroke keyText, String shortName,
			MJGraphPanel gPanel) {
		super(reg, rollover, selected, name, keyText, shortName, gPanel);
	}

	public MDefaultMode(MJGraphPanel gPanel) {
		this(MPropertyConstants.DESCRIPTOR_ARROW, "default", gPanel);
	}

	/**
	 * This tells whether the current drag action is panning the graph.
	 */
	public boolean isTranslating() {
		return translating;
	}

	protected boolean doTranslate(MouseEvent e) {
		return e.getModifiers() == DEFAULT_MOVE_MOD;
	}

	protected boolean doZoom(MouseEvent e) {
		return e.getModifiers() == DEFAULT_ZOOM_MOD;
	}

	public void mouseDragged(MouseEvent e) {
		// Holding Shift with the left mouse button and dragging causes translation.
		if (doTranslate(e)) {
			translating = true;
			zooming = false;

			// Converts the pixel movement since the last event into units. With anchor.x at 100,
			// the mouse at 50 and 10 pixels per unit, xOffset is 5, and the view bounds shift by
			// +5.
			double xOffset = ((anchor.x - e.getX()) / graphZoomController
					.getXPixelToUnitRatio());
			double yOffset = ((anchor.y - e.getY()) / graphZoomController
					.getYPixelToUnitRatio());

			// The y offset is subtracted because screen y grows downward while unit y grows
			// upward.
			graphPanel.setUnitBounds(
					graphZoomController.getUnitMinX() + xOffset,
					graphZoomController.getUnitMinY() - yOffset, graphZoomController
							.getUnitMaxX()
							+ xOffset, graphZoomController.getUnitMaxY()
							- yOffset);
			// Resetting the anchor means each drag event applies only the movement since the
			// previous event.
			anchor = e.getPoint();
		}

		// Holding Ctrl with the left mouse button and dragging causes rubber zooming.
		if (doZoom(e)) {
			zooming = true;
			translating = false;
			// Mark where the mouse was dragged to.
			mouseDragLocation = e.getPoint();
			// Repaints so the rubber band follows the mouse.
			graphPanel.repaintGraph();
		}
	}

	public void mousePressed(MouseEvent e) {
		anchor = e.getPoint();
	}

	public void mouseReleased(MouseEvent e) {
		translating = false;
		// The zoom is applied only on release, and only if a zoom drag was in progress.
		if (zooming) {
			makeZoomGoNow();
			graphPanel.repaintGraph();
			zooming = false;
		}
	}

	private void makeZoomGoNow() {
		// A rectangle 2 pixels or less in either direction is ignored, so a Ctrl click without a
		// drag does not zoom.
		if (Math.abs(anchor.x - mouseDragLocation.x) > 2
				&& Math.abs(anchor.y - mouseDragLocation.y) > 2) {
			double minX = anchor.x > mouseDragLocation.x ? mouseDragLocation.x
					: anchor.x;
			double maxX = anchor.x > mouseDragLocation.x ? anchor.x
					: mouseDragLocation.x;
			double maxY = anchor.y > mouseDragLocation.y ? anchor.y
					: mouseDragLocation.y;
			double minY = anchor.y > mouseDragLocation.y ? mouseDragLocation.y
					: anchor.y;

			double unitMinX = graphZoomController.untx((int) minX);
			double unitMaxX = graphZoomController.untx((int) maxX);
			double unitMaxY = graphZoomController.unty((int) maxY);
			double unitMinY = graphZoomController.unty((int) minY);

			// A larger pixel y is lower on screen, so unty(maxY) is the lower unit bound. That is
			// why it is passed in the minimum-y position.
			graphZoomController.setUnitBounds(unitMinX, unitMaxY, unitMaxX, unitMinY);
		}
	}

	@Override
	public void draw(Graphics g, MJGraphPanel panel) {
		panel.drawGrid(g);
		panel.drawGraphs(g);
		panel.drawAxis(g);
		this.drawZoomRectangle(g, panel);
	}

	/**
	 * Draws the zoom rectangle. This is the area between the position that the
	 * mouse was pressed and the current drag position while zooming.
	 */
	protected void drawZoomRectangle(Graphics g, MJGraphPanel panel) {
		// The top-left corner is taken from whichever point is smaller, so dragging in any
		// direction gives a positive width and height.
		if (zooming) {
			g.setColor(COLOR_ZOOM_SHADE);
			g.fillRect(anchor.x < mouseDragLocation.x ? anchor.x
					: mouseDragLocation.x,
					anchor.y < mouseDragLocation.y ? anchor.y
							: mouseDragLocation.y, Math.abs(mouseDragLocation.x
							- anchor.x), Math.abs(mouseDragLocation.y
							- anchor.y));

			// Also draw lines around it.
			g.setColor(Color.black);
			g.drawLine(anchor.x, anchor.y, mouseDragLocation.x, anchor.y);
			g.drawLine(anchor.x, anchor.y, anchor.x, mouseDragLocation.y);
			g.drawLine(mouseDragLocation.x, mouseDragLocation.y,
					mouseDragLocation.x, anchor.y);
			g.drawLine(mouseDragLocation.x, mouseDragLocation.y, anchor.x,
					mouseDragLocation.y);
		}
	}

	public void setSelected(boolean state) {
		// The old state must be captured before super.setSelected changes it.
		this.wasSelected = this.isSelected();
		super.setSelected(state);
	}

	public void actionPerformed(ActionEvent e) {
		// Activating a mode that was already selected opens its dialog. Activation from a menu
		// item only switches modes.
		if (this.wasSelected
				&& !(e.getSource() instanceof JMenuItem))
			this.showInteractionDialog();
		super.actionPerformed(e);
	}

	protected void showInteractionDialog() {
	}

}
