/*
 * Reuses the area mode's press, drag and shading, but reports getIntegral over the dragged bounds
 * and colours the shade by drag direction.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mgraphmode;

import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mgraph.MUnsupportedGraphOperationException;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;

import java.awt.Color;

public class MIntegrateMode extends MAreaMode {
	public static final String ID_INTEGRATE_MODE = new String("integrate");

	protected static final Color COLOR_FORWARD = new Color(255, 155, 155);
	protected static final Color COLOR_BACKWARD = new Color(0, 155, 0);

	public MIntegrateMode(MJGraphPanel gPanel) {
		super(MPropertyConstants.DESCRIPTOR_INTEGRATE_GRAPHMODE, "", gPanel);
		this.setToolTipText(ID_INTEGRATE_MODE);
	}

	// Overridden from MAreaMode.
	protected String getOutputLabel() {
		return "Integral: ";
	}

	// Overridden from MAreaMode.
	public double getOutputValue() {
		try {
			// Unlike the area mode, the bounds are passed in drag order, not sorted by min and
			// max.
			return this.graphPanel.getModel().getSelectedGraph().getIntegral(
					start, end);
		} catch (MUnsupportedGraphOperationException ex) {
			// Gives 0 when the graph does not support integrating or when any link of the model
			// lookup is null.
			return 0;
		} catch (NullPointerException ex) {
			return 0;
		}
	}

	public Color getShadeColor() {
		// start holds the press point and end follows the mouse: pressing at x=5 and dragging to
		// x=2 gives COLOR_FORWARD, and a rightward or zero-width drag gives COLOR_BACKWARD.
		return (start > end ? COLOR_FORWARD : COLOR_BACKWARD);
	}

}
