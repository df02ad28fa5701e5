/*
 * Checks that a bounds detector watching a 2D motion generator notifies its observer once the
 * moving object leaves a 20 by 20 rectangle. It covers a plain start and a stop followed at once
 * by a new start. Both tests share one helper, which waits on a latch that the observer counts
 * down, and the ten-second timeout ends a run whose notification never arrives.
 */
package ca.ualberta.phys.meltp.mutil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ca.ualberta.phys.meltp.mmotion2D.MMotionGenerator2D;
import java.awt.Rectangle;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class MBoundsDetectorTest {

	@Test(timeout = 10000)
	public void notifiesWhenTheMovingObjectLeaves() throws Exception {
		// After the leave notification, isInBounds is expected to report false.
		assertFalse(detectsLeaving(false).isInBounds());
	}

	@Test(timeout = 10000)
	public void detectsAfterStopThenStartAtOnce() throws Exception {
		detectsLeaving(true);
	}

	/** Starts detection (restarting it at once if asked), moves the object out and waits for the observer. */
	static MBoundsDetector detectsLeaving(boolean restartAtOnce) throws Exception {
		CountDownLatch left = new CountDownLatch(1);
		MMotionGenerator2D motion = new MMotionGenerator2D(5, 5, 10, 0, 0, 0, MMotionGenerator2D.ALGORITHM_EULER_LAST_STEP);
		MBoundsDetector detector = new MBoundsDetector((o, arg) -> left.countDown(), new Rectangle(0, 0, 20, 20), motion, "box");
		detector.startDetection();
		if (restartAtOnce) {
			detector.stopDetection();
			detector.startDetection();
		}
		try {
			// Advancing the motion by 2.0 is expected to carry the object outside the rectangle,
			// and the latch lets the test wait up to five seconds for the notification.
			motion.calcNextPoint(2.0);
			assertTrue(left.await(5, TimeUnit.SECONDS));
			return detector;
		} finally {
			// Stopping in finally ends detection even when the wait or assertion fails, so a
			// failed run does not leave it active.
			detector.stopDetection();
		}
	}
}
