/*
 * Checks the default zoom controller: its centre focus for a given panel size, the x transform and
 * its inverse after zooming in and out, and notification of registered zoomables. It also checks
 * that mouse and button mechanisms act only while they are enabled and attached.
 */
package ca.ualberta.phys.meltp.mutil.mzoom;

import static org.junit.Assert.assertEquals;

import java.awt.Point;
import java.awt.event.MouseEvent;
import javax.swing.JPanel;
import org.junit.Test;

public class MDefaultZoomControllerTest {

	@Test
	public void zoomsAboutTheCentreFocus() {
		JPanel panel = new JPanel();
		panel.setSize(401, 300);
		MDefaultZoomController zoom = new MDefaultZoomController(panel);
		zoom.setZoomFocus(MZoomFocusConstants.FOCUS_CENTER);
		// The centre of a 401 by 300 panel is expected at (200, 150), with the odd width's half
		// rounded down.
		assertEquals(new Point(200, 150), zoom.getZoomFocus());
		final StringBuilder told = new StringBuilder();
		zoom.addZoomable(new MZoomable() {
			public void zoomIn() { told.append("in "); }
			public void zoomOut() { told.append("out "); }
			public void updateZoom() {}
			public void setZoomController(MZoomController controller) {}
			public MZoomController getZoomController() { return null; }
		});

		zoom.zoomIn();
		// At scale 2 about focus x 200, tx(250) = 200 + 2 × (250 − 200) = 300, utx(300) gives back
		// 250, and the focus itself stays at 200.
		assertEquals(2, zoom.getXZoomScale(), 0);
		assertEquals(300, zoom.tx(250));
		assertEquals(250, zoom.utx(300));
		assertEquals(200, zoom.tx(200));
		zoom.zoomOut();
		// Zooming out returns the scale to 1, so 250 maps to itself.
		assertEquals(250, zoom.tx(250));
		assertEquals("in out ", told.toString());
	}

	@Test
	public void mouseZoomsOnlyWhenEnableZoomingIsTicked() {
		JPanel panel = new JPanel();
		MDefaultZoomController zoom = new MDefaultZoomController(panel);
		MMouseZoomMechanism mouse = new MMouseZoomMechanism();
		zoom.addZoomMechanism(mouse);
		mouse.setZoomComponent(panel);
		mouse.getCheckBox().setSelected(false);
		// The event is a release of button 1 with one click at (1,1). dispatchEvent hands it
		// straight to the panel's listeners. With the box unticked the scale must stay 1.
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
		assertEquals(1, zoom.getXZoomScale(), 0);
		mouse.getCheckBox().setSelected(true);
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
		assertEquals(2, zoom.getXZoomScale(), 0);
	}

	@Test
	public void removedMechanismsIgnoreClicks() {
		JPanel panel = new JPanel();
		MDefaultZoomController zoom = new MDefaultZoomController(panel);
		MMouseZoomMechanism mouse = new MMouseZoomMechanism();
		MJButtonZoomMechanism buttons = new MJButtonZoomMechanism();
		zoom.addZoomMechanism(mouse);
		zoom.addZoomMechanism(buttons);
		mouse.setZoomComponent(panel);
		// Both mechanisms are detached before any input, so neither the mouse release nor the
		// button click may move the scale from 1.
		mouse.removeZoomController();
		buttons.removeZoomController();
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
		buttons.getZoomInButton().doClick();
		assertEquals(1, zoom.getXZoomScale(), 0);
	}
}
