package ca.ualberta.phys.meltp.mswing.mgraph.mgraphmode;

import ca.ualberta.phys.meltp.mswing.mgraph.MDataGroup;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPrompter;
import ca.ualberta.phys.meltp.mswing.mgraph.MUnsupportedGraphOperationException;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyDescriptor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.event.MouseEvent;

/**
 * Shades the region under the selected graph between two x positions and reports its area. The
 * positions come from a plain left press and drag, or from the bounds dialog.
 */
public class MAreaMode extends MDefaultMode {
	public static final String ID_AREA_MODE = new String("find area");

	protected double start; // start x position of the shade.
	protected double end; // end x position of the shade.
	protected Color shadeColor; // color of the shaded area.
	protected Polygon shade; // A representative polygon for the shaded area.

	public MAreaMode(MJGraphPanel gPanel) {
		super(MPropertyConstants.DESCRIPTOR_AREA_GRAPHMODE, "", gPanel);
		this.setToolTipText(ID_AREA_MODE);
		this.shadeColor = Color.yellow; // default shade color.
	}

	public MAreaMode(MPropertyDescriptor descriptor, String name,
			MJGraphPanel gPanel) {
		super(descriptor, name, gPanel);
		this.shadeColor = Color.yellow; // default shade color.
	}

	private boolean areaPress; // true when the last press began an area drag.

	/**
	 * The press modifiers must equal BUTTON1_MASK exactly, so a left drag begun with Shift or Ctrl
	 * still pans or zooms.
	 */
	public void mouseDragged(MouseEvent e) {
		// If this is not a left mouse drag, then do the default action.
		if (!areaPress && e.getModifiers() != MouseEvent.BUTTON1_MASK) {
			super.mouseDragged(e);
			return;
		}

		// Only end follows the mouse; start stays where the button was pressed.
		end = graphZoomController.untx(e.getX());
		double result = graphPanel.getGraphUI().getValueRound()
				.roundValue(this.getOutputValue());
		graphPanel.setOutputText(getOutputLabel().concat(String.valueOf(result)));
		graphPanel.repaintGraph();
	}

	protected String getOutputLabel() {
		return "Area: ";
	}

	/**
	 * The bounds are ordered, so dragging from 5 to 2 gives the same result as 2 to 5: getArea(2,
	 * 5). With no selected graph, or an unsupported operation, the result is 0.
	 */
	public double getOutputValue() {
		try {
			return this.graphPanel.getModel().getSelectedGraph()
					.getArea(Math.min(start, end), Math.max(start, end));
		} catch (MUnsupportedGraphOperationException ex) {
			return 0;
		} catch (NullPointerException ex) {
			return 0;
		}
	}

	public void mousePressed(MouseEvent e) {
		// If its not a left click, then do the default action.
		areaPress = e.getModifiers() == MouseEvent.BUTTON1_MASK;
		if (!areaPress) {
			super.mousePressed(e);
			return;
		}

		end = graphZoomController.untx(e.getX());
		// A press without a drag gives a zero-width range.
		start = end; // automatically put start to the same position.
	}

	protected void showInteractionDialog() {
		double[] xBounds = MJGraphPrompter
				.showOneDBoundsInput(this.graphPanel,
						"input the bounds to integrate between",
						"Input Bounds");
		try {
			// A null result from the dialog throws before start is assigned, so both bounds and
			// the output stay as they were.
			this.start = xBounds[0];
			this.end = xBounds[1];
		} catch (NullPointerException ex) {
			return;
		}
		double result = this.getOutputValue();

		this.graphPanel.setOutputText(result);
		this.graphPanel.repaintGraph();
	}

	/**
	 * Subclasses override this to vary the fill; this mode always fills with yellow.
	 */
	protected Color getShadeColor() {
		return Color.yellow;
	}

	public void draw(Graphics g, MJGraphPanel panel) {
		// The shade is painted first so the grid, graphs and axis draw on top of it.
		drawShade(g);
		// Then draw everything.
		panel.drawGrid(g);
		panel.drawGraphs(g);
		panel.drawAxis(g);

		super.drawZoomRectangle(g, panel);
	}

	/**
	 * The polygon starts and ends at y = 0 under the first and last data x, so it closes along the
	 * x axis. Pixel coordinates equal to Integer.MAX_VALUE or MIN_VALUE are left out of the
	 * polygon. With no selected graph, or when a lookup throws IndexOutOfBoundsException, nothing
	 * is painted.
	 */
	protected void drawShade(Graphics g) {
		try {
			shade = new Polygon();
			double min = Math.min(start, end);
			double max = Math.max(start, end);
			MDataGroup data = this.graphPanel.getModel().getSelectedGraph()
					.getDataGroup(min, max);
			// Make the first point.
			shade.addPoint(graphZoomController.tx(data.getXAt(0)),
					graphZoomController.ty(0));
			for (int cnt = 0; cnt < data.size(); cnt++) {
				int x = graphZoomController.tx(data.getXAt(cnt));
				int y = graphZoomController.ty(data.getYAt(cnt));
				if (y != Integer.MAX_VALUE && y != Integer.MIN_VALUE
						&& x != Integer.MAX_VALUE && x != Integer.MIN_VALUE) {
					shade.addPoint(x, y);
				}
			}
			// Make the last point.
			shade.addPoint(graphZoomController.tx(data.getXAt(data.size() - 1)),
					graphZoomController.ty(0));

			g.setColor(this.getShadeColor());
			g.fillPolygon(shade);
		} catch (NullPointerException ex) {
			return;
		} catch (IndexOutOfBoundsException ex) {
			return;
		}
	}

	protected void setGraphPanel(MJGraphPanel graphPanel) {
		this.graphPanel = graphPanel;
	}

}
