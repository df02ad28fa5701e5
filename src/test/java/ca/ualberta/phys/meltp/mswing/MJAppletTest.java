/*
 * Hosts MJApplet instances with a proxy that acts as both stub and context, then checks how init
 * replaces the splash. It also checks how the help menu reaches the host or an info frame, and how
 * the pane floats into a dialog and back. Each test calls start to set up the host and run init,
 * and loaded to wait for the loader thread.
 */
package ca.ualberta.phys.meltp.mswing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ca.ualberta.phys.meltp.mexample.MJExampleApplet;
import ca.ualberta.phys.meltp.mswing.mabout.MAbout;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** Plays the applet host with its own AppletStub and AppletContext. */
public class MJAppletTest {

	/**
	 * Records each URL that the applet asks its host to show, in order.
	 */
	private final List<String> shown = new ArrayList<String>();

	/** Gives the applet a host with the helpURL parameter (or none), sizes it and calls init(). */
	private MJApplet start(MJApplet applet, final String helpURL) {
		applet.setStub((AppletStub)Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] {AppletStub.class, AppletContext.class}, (host, m, args) -> {
				switch (m.getName()) {
					// Only the helpURL parameter has a value, which is null when a test passes
					// none.
					case "getParameter": return "helpURL".equals(args[0]) ? helpURL : null;
					// Relative help pages are resolved against this code base, which gives the
					// URLs asserted in the help test.
					case "getCodeBase": return new URL("file:/codebase/");
					case "getAppletContext": return host;
					case "showDocument": shown.add(args[0].toString()); return null;
					case "isActive": return Boolean.TRUE;
					default: return null;
				}
			}));
		applet.setSize(400, 300);
		applet.init();
		return applet;
	}

	/** Waits until the loader thread has taken the splash away. */
	private static Container loaded(MJApplet applet) throws InterruptedException {
		Container c = applet.getContentPane();
		// Polls until the content pane holds exactly one child that is not the splash panel; the
		// test timeout ends the wait if loading never finishes.
		while (c.getComponentCount() != 1 || c.getComponent(0).getClass().getSimpleName().equals("SplashPanel"))
			Thread.sleep(10);
		return c;
	}

	@Test(timeout = 20000)
	public void initReplacesSplashByPaneOrByErrorLabel() throws Exception {
		// each change of the shown content pane is recorded with whether it ran on the event thread
		final List<Boolean> onEventThread = new ArrayList<Boolean>();
		// Records, for each child added to the content pane, whether the add ran on the event
		// thread.
		final ContainerAdapter recorder = new ContainerAdapter() {
			public void componentAdded(ContainerEvent e) { onEventThread.add(SwingUtilities.isEventDispatchThread()); }
		};
		MJApplet applet = start(new MJExampleApplet() {
			// The recorder is attached before the normal init runs, so it sees the pane being
			// added.
			protected void initApplet() { getContentPane().addContainerListener(recorder); super.initApplet(); }
		}, null);
		assertSame(applet.getAppletPane(), loaded(applet).getComponent(0));
		assertTrue(applet.getAppletPane().getComponent(0) instanceof MJGridPanel);

		// This applet throws from initApplet, so loading must fall back to the error label; the
		// other overrides give the bare members that this applet needs.
		MJApplet failing = start(new MJBufferedApplet() {
			protected void initApplet() { getContentPane().addContainerListener(recorder); throw new IllegalStateException("test"); }
			public MAbout getAboutInfo() { return new MAbout(); }
			protected void stopThreads() {}
			protected void floatValidate() {}
		}, null);
		assertEquals("Error occured - Unable to load applet", ((MJLabel)loaded(failing).getComponent(0)).getText());
		// Draining the event queue makes sure every queued add has been recorded before the list
		// is checked.
		SwingUtilities.invokeAndWait(() -> {});
		// One add for the working applet and one for the failing one, both on the event thread.
		assertEquals("[true, true]", onEventThread.toString());
	}

	@Test(timeout = 20000)
	public void helpMenuAsksHostOrOpensInfoFrame() throws Exception {
		// With a helpURL, the first help item asks the host to show that page and the fourth shows
		// a page under the code base.
		JMenu help = start(new MJExampleApplet(), "help.html").getJMenuBar().getMenu(0);
		help.getItem(0).doClick(0);
		help.getItem(3).doClick(0);
		assertEquals("[file:/codebase/help.html, file:/codebase/ualbertajars/calc.html]", shown.toString());

		// Without a helpURL, the same item opens the applet's info frame.
		MJApplet applet = start(new MJExampleApplet(), null);
		applet.getJMenuBar().getMenu(0).getItem(0).doClick(0);
		assertTrue(applet.getInfoFrame().isVisible());
		applet.getInfoFrame().dispose();
	}

	@Test(timeout = 20000)
	public void floatMovesPaneOutAndBack() throws Exception {
		MJApplet applet = start(new MJExampleApplet(), null);
		Container content = loaded(applet);
		// Floating moves the applet pane into a visible dialog and leaves a notice label in the
		// content pane.
		applet.setAppletFloat(true);
		Window dialog = SwingUtilities.getWindowAncestor(applet.getAppletPane());
		assertTrue(dialog instanceof JDialog && dialog.isVisible());
		assertEquals("Applet is in a new window.", ((MJLabel)content.getComponent(0)).getText());
		applet.setAppletFloat(false);
		assertFalse(dialog.isVisible());
		// Docking hides the dialog and puts the pane back into the original content pane.
		assertSame(content, applet.getAppletPane().getParent());
		dialog.dispose();
	}
}
