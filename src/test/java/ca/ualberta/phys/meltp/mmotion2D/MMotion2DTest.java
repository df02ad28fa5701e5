/*
 * Steps 2D motion generators by Euler and Runge-Kutta rules and checks position, velocity,
 * acceleration and the generator's clock. An image generator is then moved and drawn onto a canvas
 * to check that the picture follows the position.
 */
package ca.ualberta.phys.meltp.mmotion2D;

import static org.junit.Assert.assertEquals;

import ca.ualberta.phys.meltp.mdraw2D.mgraphics.MImage;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class MMotion2DTest {

	private static final double EPS = 1e-9;

	@Test
	public void eulerFirstAndLastStep() {
		// The two Euler variants differ in the velocity used for the position: from rest with x
		// acceleration 2 and a unit step, one reaches x = 3 and the other x = 1, while both end
		// with velocity 2.
		MMotionGenerator2D first = new MMotionGenerator2D(0, 0, 0, 0, 2, 0, MMotionGenerator2D.ALGORITHM_EULER_FIRST_STEP);
		MMotionGenerator2D last = new MMotionGenerator2D(0, 0, 0, 0, 2, 0, MMotionGenerator2D.ALGORITHM_EULER_LAST_STEP);
		first.calcNextPoint(1);
		last.calcNextPoint(1);
		assertEquals(3, first.getX(), EPS);
		assertEquals(1, last.getX(), EPS);
		assertEquals(2, first.getVelX(), EPS);
		assertEquals(2, last.getVelX(), EPS);
		assertEquals(1, last.getTime(), EPS);
	}

	@Test
	public void rungeKuttaFallsUnderGravityOnTheGeneratorClock() {
		// The acceleration is constant, so the Runge-Kutta result should match the exact kinematic
		// values.
		MRungeKutta4Motion2D gravity = new MRungeKutta4Motion2D() {
			public MAcceleration accel(double t, double x, double y, double xPrime, double yPrime) {
				return new MAcceleration(0, -9.8);
			}
		};
		MMotionGenerator2D ball = new MMotionGenerator2D(0, 0, 3, 0, gravity, gravity);
		ball.calcNextPoint(0.1);
		// A single step must already advance the generator's own time by the step size.
		assertEquals(0.1, ball.getTime(), EPS);
		for (int i = 1; i < 10; i++) {
			ball.calcNextPoint(0.1);
		}
		assertEquals(1, ball.getTime(), EPS);
		// Nothing accelerates along x, so x ends at 3.
		assertEquals(3, ball.getX(), EPS);
		// After one second, half of 9.8 times one squared is 4.9.
		assertEquals(4.9, ball.getY(), EPS);     // y grows southward
		assertEquals(-9.8, ball.getVelY(), EPS);
		assertEquals(-9.8, ball.getAccelY(), EPS);
	}

	@Test
	public void imageFollowsTheMotion() {
		BufferedImage red = new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB);
		Graphics g = red.getGraphics();
		g.setColor(Color.RED);
		g.fillRect(0, 0, 4, 4);
		g.dispose();
		// The motion starts at (10,10) with x velocity 10, so one unit step moves it to x = 20.
		MImageMotionGenerator2D mover = new MImageMotionGenerator2D(10, 10, 10, 0, 0, 0,
				MMotionGenerator2D.ALGORITHM_EULER_LAST_STEP, new MImage(red, null), null);
		mover.calcNextPoint(1);
		assertEquals(20, mover.getX(), EPS);

		BufferedImage canvas = new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB);
		Graphics cg = canvas.getGraphics();
		mover.drawImage(cg);
		// The 4x4 red image covers pixel (19,9) but not (9,9), so it is drawn around the moved
		// point (20,10) and not around the start.
		assertEquals(Color.RED.getRGB(), canvas.getRGB(19, 9));
		assertEquals(0, canvas.getRGB(9, 9));
		// Changing y alone must move the drawn image to the new row.
		mover.setY(30);
		mover.drawImage(cg);
		cg.dispose();
		assertEquals(Color.RED.getRGB(), canvas.getRGB(19, 29));
	}
}
