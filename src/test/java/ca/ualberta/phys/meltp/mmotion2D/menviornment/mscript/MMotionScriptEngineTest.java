/*
 * Drives a motion environment through text script commands and checks the objects' positions,
 * velocities, masses and names, the error message for too few arguments, and that time expressions
 * still work after a clear.
 */
package ca.ualberta.phys.meltp.mmotion2D.menviornment.mscript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import ca.ualberta.phys.meltp.mmotion2D.MMotionGenerator2D;
import ca.ualberta.phys.meltp.mmotion2D.menviornment.MMotionEnviornment;
import ca.ualberta.phys.meltp.mutil.mscript.MScriptException;
import org.junit.Test;

public class MMotionScriptEngineTest {

	/**
	 * Registers the six commands these tests use on a fresh engine bound to the given environment.
	 */
	private static MMotionScriptEngine engine(MMotionEnviornment world) {
		MMotionScriptEngine engine = new MMotionScriptEngine(world);
		engine.addScriptCommand(new MMotionScriptAddObjectsCommand());
		engine.addScriptCommand(new MMotionScriptClearObjectsCommand());
		engine.addScriptCommand(new MMotionScriptMoveCommand());
		engine.addScriptCommand(new MMotionScriptSetMotionVarCommand());
		engine.addScriptCommand(new MMotionScriptSetMassCommand());
		engine.addScriptCommand(new MMotionScriptSetNameCommand());
		return engine;
	}

	@Test
	public void scriptBuildsTheEnvironmentState() throws Exception {
		MMotionEnviornment world = new MMotionEnviornment();
		MMotionScriptEngine engine = engine(world);
		// Trace: two objects are added, object 1 is moved to (3.5, -2), object 0 gets x velocity
		// 4, object 1 gets mass 2.5, and object 0 is named ball.
		for (String line : new String[] {"add 2", "move 1 3.5 -2", "set vx 0 4", "setmass 1 2.5", "setname 0 ball"}) {
			engine.executeCommand(line);
		}
		assertEquals(2, world.getObjects().size());
		MMotionGenerator2D second = world.getObjectAt(1).getMotionGenerator();
		assertEquals(3.5, second.getX(), 0);
		assertEquals(-2, second.getY(), 0);
		assertEquals(4, world.getObjectAt(0).getMotionGenerator().getVelX(), 0);
		assertEquals(2.5, world.getObjectAt(1).getMass(), 0);
		assertEquals("ball", world.getObjectAt(0).getName());
		// A move given only an index and one coordinate must fail with the message giving the
		// required count of 3.
		try {
			engine.executeCommand("move 0 1");
			fail();
		} catch (MScriptException e) {
			assertEquals("You did not specify enough parameters: 3 parameters are required.", e.getMessage());
		}
	}

	@Test
	public void timeStillDrivesExpressionsAfterClear() throws Exception {
		MMotionEnviornment world = new MMotionEnviornment();
		MMotionScriptEngine engine = engine(world);
		engine.executeCommand("add 1");
		engine.executeCommand("clear");
		engine.executeCommand("add 1");
		// The expression uses t after the clear, so time must stay defined once objects are
		// cleared and added again.
		engine.executeCommand("set ax 0 2*t");
		world.calcNextPoint(1);   // t = 0: ax = 0
		world.calcNextPoint(1);   // t = 1: ax = 2
		// The second step evaluates ax at t = 1, so the velocity becomes 2.
		assertEquals(2, world.getObjectAt(0).getMotionGenerator().getVelX(), 1e-12);
	}
}
