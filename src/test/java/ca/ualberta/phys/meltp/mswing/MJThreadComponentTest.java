/*
 * Checks the Play and Stop popup actions of a threaded component. Play starts a thread that calls
 * runThread again and again, and Stop ends that thread and leaves the threader stopped.
 */
package ca.ualberta.phys.meltp.mswing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JMenuItem;

import org.junit.Test;

public class MJThreadComponentTest {

	@Test(timeout = 30000)
	public void playRunsThreadAndStopEndsIt() throws Exception {
		final AtomicInteger runs = new AtomicInteger();
		MJThreadComponent comp = new MJThreadComponent() {
			protected void runThread() {
				runs.incrementAndGet();
				getThreader().sleepThread(5);
			}
		};
		// These six flags give the four popup items asserted below, in that order.
		comp.addDefaultActions(false, false, true, true, true, true);
		List<String> names = new ArrayList<String>();
		for (Component c : comp.popupMenu.getComponents()) {
			names.add(((JMenuItem) c).getText());
		}
		assertEquals("[Play, Pause, Stop, Print]", names.toString());

		((JMenuItem) comp.popupMenu.getComponent(0)).doClick();
		// Waiting for three runs shows that the thread loops rather than calling runThread once;
		// the test timeout bounds this wait.
		while (runs.get() < 3) {
			Thread.sleep(10);
		}
		((JMenuItem) comp.popupMenu.getComponent(2)).doClick();
		// The join gives the thread up to five seconds to finish after Stop.
		comp.getThreader().getThread().join(5000);
		assertFalse(comp.getThreader().getThread().isAlive());
		assertTrue(comp.getThreader().isStopped());
	}
}
