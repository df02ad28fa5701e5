/*
 * Mode in which a plain left drag draws the rubber-band zoom rectangle, just as a Ctrl-left drag
 * does in the default mode, while a Shift-left drag still pans.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mgraphmode;

import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyDescriptor;

import java.awt.event.MouseEvent;

public class MDragAndZoomMode extends MDefaultMode {
    public static final String ID_DRAG_AND_ZOOM_MODE = new String(
            "drag-and-zoom");

    public MDragAndZoomMode(MJGraphPanel gPanel) {
        super(MPropertyConstants.DESCRIPTOR_DRAGANDZOOM_GRAPHMODE, "", gPanel);
        this.setToolTipText(ID_DRAG_AND_ZOOM_MODE);
    }

    public MDragAndZoomMode(MPropertyDescriptor descriptor, String name,
            MJGraphPanel gPanel) {
        super(descriptor, name, gPanel);
    }

    protected boolean doZoom(MouseEvent e) {
        // Modifiers are compared exactly, so a left drag with Shift (BUTTON1|SHIFT) fails both
        // tests here and pans instead.
        return e.getModifiers() == DEFAULT_ZOOM_MOD || e.getModifiers() == MouseEvent.BUTTON1_MASK;
    }
}
