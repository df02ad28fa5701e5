/*
 * Checks MThread's lifecycle through its listeners: runThread is called repeatedly while running,
 * pausing lets the worker thread end, resuming starts a new worker, and stopping ends it. The
 * event order is asserted exactly. Further tests cover resuming before the paused worker has
 * returned, a resume listener throwing on the first start, and pausing notifying state listeners.
 */
package ca.ualberta.phys.meltp.mthread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ca.ualberta.phys.meltp.mthread.mevent.MThreadEvent;
import ca.ualberta.phys.meltp.mthread.mevent.MThreadEventListener;
import ca.ualberta.phys.meltp.mthread.mevent.MThreadEventMultiCaster;
import ca.ualberta.phys.meltp.mthread.mevent.MThreadStateMultiCaster;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class MThreadTest {

	@Test(timeout = 10000)
	public void startPauseResumeStopNotifyListeners() throws Exception {
		AtomicInteger runs = new AtomicInteger();
		MThread worker = new MThread() {
			protected void runThread() {
				runs.incrementAndGet();
				sleepThread(1);
			}
		};
		List<String> events = new ArrayList<>();
		worker.addEventListener(new MThreadEventListener() {
			public void threadStarted(MThreadEvent e) { events.add("started"); }
			public void threadStopped(MThreadEvent e) { events.add("stopped"); }
			public void threadSleepStarted(MThreadEvent e) { }
			public void threadSleepFinished(MThreadEvent e) { }
			public void threadPaused(MThreadEvent e) { events.add("paused"); }
			public void threadResumed(MThreadEvent e) { events.add("resumed"); }
		});

		worker.startThread();
		// Waiting until runThread has run at least once makes the pause hit a live loop.
		while (runs.get() == 0) {
			Thread.sleep(1);
		}
		worker.pauseThread();
		assertTrue(worker.isPaused());
		assertFalse(worker.isRunning());
		// Joining after the pause shows that the worker thread ends when paused, so runs stays
		// frozen at pausedAt.
		worker.getThread().join();
		int pausedAt = runs.get();

		worker.resumeThread();
		while (runs.get() == pausedAt) {
			Thread.sleep(1);
		}
		assertTrue(worker.isRunning());
		worker.stopThread();
		worker.getThread().join();
		assertTrue(worker.isStopped());
		// Each start is reported as resumed and then started, both for the first start and for the
		// resume; stop adds only stopped.
		assertEquals(Arrays.asList("resumed", "started", "paused", "resumed", "started", "stopped"), events);
	}

	@Test(timeout = 10000)
	public void resumeRightAfterPauseStartsAgain() throws Exception {
		CountDownLatch entered = new CountDownLatch(1);
		CountDownLatch hold = new CountDownLatch(1);
		MThread worker = new MThread() {
			protected void runThread() {
				entered.countDown();
				try {
					hold.await();
				} catch (InterruptedException e) {
				}
			}
		};
		AtomicInteger started = new AtomicInteger();
		worker.addEventListener(new MThreadEventMultiCaster() {
			public void threadStarted(MThreadEvent e) { started.incrementAndGet(); }
		});
		worker.startThread();
		entered.await();
		worker.pauseThread();
		// Resuming while the old worker is still blocked must still start a fresh run, counted by
		// a second threadStarted.
		worker.resumeThread(); // the first worker is still held in runThread
		hold.countDown();
		worker.stopThread();
		// Two starts are counted: the initial one and the one from the resume.
		assertEquals(2, started.get());
	}

	@Test(timeout = 10000)
	public void startsAgainAfterAResumeListenerThrew() throws Exception {
		CountDownLatch ran = new CountDownLatch(1);
		MThread worker = new MThread() {
			protected void runThread() {
				ran.countDown();
				// Stopping from inside the first run lets the worker end on its own.
				stopThread();
			}
		};
		AtomicInteger resumes = new AtomicInteger();
		worker.addEventListener(new MThreadEventMultiCaster() {
			public void threadResumed(MThreadEvent e) {
				// The listener throws only on the first resume event, so the first start fails
				// while the second goes through.
				if (resumes.getAndIncrement() == 0) throw new IllegalStateException("first start");
			}
		});
		worker.startThread();
		// The listener's exception does not reach the test, and it leaves the worker not running.
		assertFalse(worker.isRunning());
		worker.startThread();
		assertTrue(ran.await(5, TimeUnit.SECONDS));
	}

	@Test
	public void pauseTellsPauseStateListeners() {
		MThread worker = new MThread() {
			protected void runThread() { }
		};
		AtomicInteger pauseChanges = new AtomicInteger();
		worker.addStateListener(new MThreadStateMultiCaster() {
			public void pauseStateChanged(MThreadEvent e) { pauseChanges.incrementAndGet(); }
		});
		worker.pauseThread();
		// A single pause fires exactly one pause-state change.
		assertEquals(1, pauseChanges.get());
	}
}
