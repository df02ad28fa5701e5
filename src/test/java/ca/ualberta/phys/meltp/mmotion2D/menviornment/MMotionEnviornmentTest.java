/*
 * Checks that an environment steps its objects using acceleration expressions in time and in other
 * objects' variables, and that a malformed expression is refused.
 */
package ca.ualberta.phys.meltp.mmotion2D.menviornment;

import static org.junit.Assert.assertEquals;

import ca.ualberta.phys.meltp.mmotion2D.MMotionGenerator2D;
import org.junit.Test;

public class MMotionEnviornmentTest {

	@Test
	public void stepsConstantAndTimeDependentAccelerations() throws Exception {
		MMotionEnviornment world = new MMotionEnviornment();
		world.addObjects(1);
		MMotionEnviornmentObject ball = world.getObjectAt(0);
		// Accelerations are given as expression text and evaluated on each step.
		ball.setAccelY("-9.8");
		ball.setAccelX("2*t");
		MMotionGenerator2D motion = ball.getMotionGenerator();

		world.calcNextPoint(1.0); // t = 0: ax = 0
		assertEquals(-9.8, motion.getVelY(), 1e-12);
		// The step uses the new velocity -9.8 only in part: half of 9.8 over a unit step is 4.9.
		assertEquals(4.9, motion.getY(), 1e-12); // screen y grows downward
		assertEquals(0.0, motion.getX(), 0);

		world.calcNextPoint(1.0); // t = 1: ax = 2
		assertEquals(2.0, motion.getVelX(), 1e-12);
		// With acceleration 2 from rest, the unit step gives velocity 2 and x = 0.5 * 2 * 1 = 1.
		assertEquals(1.0, motion.getX(), 1e-12);
	}

	@Test
	public void anObjectAddedAfterARemoveKeepsTheOthersVariables() throws Exception {
		MMotionEnviornment world = new MMotionEnviornment();
		world.addObjects(3);
		world.remove(0);
		world.getObjectAt(1).getMotionGenerator().setX(7); // its variable is x2
		MMotionEnviornmentObject added = world.addObject();
		// The new object's x acceleration reads the surviving object's x position, which was set
		// to 7.
		added.setAccelX("x2");
		world.calcNextPoint(1.0);
		// An acceleration of 7 for one unit step gives a velocity of 7.
		assertEquals(7.0, added.getMotionGenerator().getVelX(), 1e-12);
	}

	@Test(expected = MMotionEnviornmentException.class)
	public void anAccelerationThatDoesNotParseIsRefused() throws Exception {
		MMotionEnviornment world = new MMotionEnviornment();
		world.addObjects(1);
		// An expression that ends with an operator must raise the environment's exception when it
		// is set.
		world.getObjectAt(0).setAccelX("2*");
	}
}
