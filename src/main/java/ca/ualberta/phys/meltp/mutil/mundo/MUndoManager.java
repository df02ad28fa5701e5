package ca.ualberta.phys.meltp.mutil.mundo;

import javax.swing.undo.UndoManager;

/**
 * <p>
 * <code>MUndoManager</code> is an <code>UndoManager</code> extension that
 *    takes as parameter a <code>MCommandEdit</code>, which it executes before
 *    <code>addEdit(UndoableEdit)</code>
 * </p>
 */

public class MUndoManager extends UndoManager {
	
	public MUndoManager() {
	}
	
	public boolean executeCommand(MCommandEdit edit) {
		boolean exec = edit.executeCommand();
		// The edit is recorded even when executeCommand returns false; the result only goes back
		// to the caller. It is not recorded while undo or redo (which hold this lock) runs, as
		// addEdit would drop the edits that can still be redone.
		if (!Thread.holdsLock(this))
			addEdit(edit);
		return exec;
	}
}
