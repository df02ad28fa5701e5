package ca.ualberta.phys.meltp.mswing.mgraph.mgraphmode;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPrompter;
import ca.ualberta.phys.meltp.mswing.mgraph.MUnsupportedGraphOperationException;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;

/**
 * This is the mode for finding and displaying the slope of a graph. The mode
 * draws a temporary tangent line and a slope value on repainting.
 */

public class MSlopeMode extends MDefaultMode {
	public static final String ID_SLOPE_MODE = new String("find slope");

	/**
	 * The x position, in graph units, where the slope is taken.
	 */
	private double value = 0;
	private double slopeAngle = 0;

	public MSlopeMode(MJGraphPanel gPanel) {
		super(MPropertyConstants.DESCRIPTOR_SLOPE_GRAPHMODE, "", gPanel);
		this.setToolTipText(ID_SLOPE_MODE);
	}

	public void mouseDragged(MouseEvent e) {
		// If this is not a plain left drag, then do the default.
		if (e.getModifiers() != MouseEvent.BUTTON1_MASK) {
			super.mouseDragged(e);
			return;
		}

		this.value = graphZoomController.untx(e.getX());

		double slope = this.getOutputValue();
		// Both infinities map to π/2. The arrow is drawn in both directions, so +π/2 and -π/2 look
		// the same.
		if (Double.isInfinite(slope))
			this.slopeAngle = Math.PI / 2;
		else
			this.slopeAngle = Math.atan(slope);
		double result = graphPanel.getGraphUI().getValueRound().roundValue(slope);

		this.graphPanel.setOutputText(getOutputLabel().concat(String.valueOf(result)));
		this.graphPanel.repaintGraph();
	}

	public void showInteractionDialog() {
		double result = MJGraphPrompter.showValueInput(
				this.graphPanel, "Find slope at x = ", "Find Slope At...");

		// A NaN result leaves the position and the output unchanged.
		if (Double.isNaN(result))
			return;

		this.value = result;
		double slope = this.getOutputValue();
		if (Double.isInfinite(slope))
			this.slopeAngle = Math.PI / 2;
		else
			this.slopeAngle = Math.atan(slope);

		// The dialog path shows the slope unrounded, while the drag path rounds it.
		this.graphPanel.setOutputText(slope);
		this.graphPanel.repaintGraph();
	}

	protected String getOutputLabel() {
		return "Slope: ";
	}

	protected double getOutputValue() {
		try {
			return graphPanel.getModel().getSelectedGraph().getSlope(value);
		} catch (MUnsupportedGraphOperationException ex) {
			return 0;
		} catch (NullPointerException ex) {
			return 0;
		}
	}

	protected Color getSlopeColor() {
		return Color.blue;
	}

	public void mousePressed(MouseEvent e) {
		// If this is not a plain left click, then do the default mouse press action.
		if (e.getModifiers() != MouseEvent.BUTTON1_MASK) {
			super.mousePressed(e);
			return;
		}
		// A plain left press shows the slope at once. The super call then records the anchor.
		this.mouseDragged(e);
		super.mousePressed(e);
	}

	public void draw(Graphics g, MJGraphPanel panel) {
		panel.drawGrid(g);
		panel.drawGraphs(g);
		panel.drawAxis(g);
		this.drawSlope(g, panel);
		super.drawZoomRectangle(g, panel);
	}

	/**
	 * Draws the double ended arrow for the slope representation.
	 */
	protected void drawSlope(Graphics g, MJGraphPanel panel) {
		// The tangent is drawn at the data x nearest to value, as 25-pixel arrows in both
		// directions. untAngle maps the unit-space angle to screen space, since the two axes can
		// scale differently.
		try {
			double x = this.graphPanel.getModel().getSelectedGraph()
					.getNearestX(value);
			double y = this.graphPanel.getModel().getSelectedGraph().getYAt(x);
			Point position = new Point(graphZoomController.tx(x),
					graphZoomController.ty(y));
			// Figure out the angle to draw, then translate to screen radians.
			double angle = graphZoomController.untAngle(this.slopeAngle);

			if (position.y != Integer.MAX_VALUE
					&& position.y != Integer.MIN_VALUE
					&& position.x != Integer.MAX_VALUE
					&& position.x != Integer.MIN_VALUE) {
				MLine2D.drawVector(g, 2, position, 25, angle,
						this.getSlopeColor());
				MLine2D.drawVector(g, 2, position, 25, angle
						+ Math.PI, this.getSlopeColor());
			}

		} catch (NullPointerException ex) {
			return;
		} catch (IndexOutOfBoundsException ex) {
			return;
		}
	}
}
