/*
 * Checks that the undo manager executes a command edit, undoes it and redoes it, by watching a
 * counter that the edit raises and lowers. The edit defines no redo of its own, so the counter
 * going back to 1 shows that redo runs executeCommand again.
 */
package ca.ualberta.phys.meltp.mutil.mundo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MUndoManagerTest {

	private int counter;

	@Test
	public void executesUndoesAndRedoesACommandEdit() {
		MCommandEdit increment = new MCommandEdit() {
			public boolean executeCommand() {
				counter++;
				// Setting hasBeenDone here and clearing it in undo keeps the edit's flag in step
				// with the counter.
				hasBeenDone = true;
				return true;
			}
			public void undo() {
				counter--;
				hasBeenDone = false;
			}
			public String getUndoPresentationName() { return "Undo increment"; }
			public String getRedoPresentationName() { return "Redo increment"; }
			public String getPresentationName() { return "increment"; }
		};
		MUndoManager manager = new MUndoManager();
		assertTrue(manager.executeCommand(increment));
		assertEquals(1, counter);
		// The manager is expected to take its undo label from the edit that ran last.
		assertEquals("Undo increment", manager.getUndoPresentationName());
		manager.undo();
		assertEquals(0, counter);
		assertTrue(manager.canRedo());
		manager.redo();
		assertEquals(1, counter);
		assertTrue(manager.canUndo());
	}
}
