/*
 * Checks that a script engine passes text commands to registered start and stop commands that
 * control a thread. An unknown command is expected to raise a script exception with a fixed
 * message.
 */
package ca.ualberta.phys.meltp.mutil.mscript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ca.ualberta.phys.meltp.mthread.MThread;
import org.junit.Test;

public class MScriptEngineTest {

	@Test(timeout = 10000)
	public void startAndStopCommandsDriveAThread() throws Exception {
		MThread worker = new MThread() {
			protected void runThread() {
				sleepThread(1);
			}
		};
		MScriptEngine engine = new MScriptEngine();
		engine.addScriptCommand(new MScriptThreadStartCommand(worker));
		engine.addScriptCommand(new MScriptThreadStopCommand(worker));

		engine.executeCommand("start");
		assertTrue(worker.isRunning());
		// "stop now" carries an extra word and is still expected to reach the stop command. join
		// waits for the thread to end before isStopped is checked.
		engine.executeCommand("stop now");
		worker.getThread().join();
		assertTrue(worker.isStopped());
		try {
			engine.executeCommand("jump");
			fail();
		} catch (MScriptException e) {
			assertEquals("The specified command was not found", e.getMessage());
		}
	}
}
