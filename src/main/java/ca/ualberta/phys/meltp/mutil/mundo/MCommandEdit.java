package ca.ualberta.phys.meltp.mutil.mundo;

import ca.ualberta.phys.meltp.mutil.MCommand;

import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoableEdit;

/**
 * <p>
 * <code>MCommandEdit</code> implements revertible action commands, combining
 *    an <code>UndoableEdit</code> with an <code>MCommand</code>
 * </p>
 */

public abstract class MCommandEdit implements UndoableEdit, MCommand {
	
	/**
	 * Starts false, so a fresh edit reports canRedo and not canUndo; redo() sets it and die()
	 * clears it.
	 */
	protected boolean hasBeenDone;
	
	/**
	 * Returning false from addEdit and replaceEdit keeps every MCommandEdit a separate entry in
	 * the UndoManager; none is ever merged into another.
	 */
	protected MCommandEdit() {
	}
	
	/*
	 * UNDO EDIT METHODS
	 */
	
	/**
	 * Method is not implemented as it is not used in MCommandEdits
	 * @return <code>false</code> always
	 */
	public boolean addEdit(UndoableEdit edit) {
		// Not implemented
		// No action necessary
		return false;
	}
	
	/**
	 * Method is not implemented as it is not used in MCommandEdits
	 * @return <code>false</code> always
	 */
	public boolean replaceEdit(UndoableEdit edit) {
		// Not implemented
		// No action necessary
		return false;
	}
	
	/**
	 * May be overridden by subclass
	 * @return <code>true</code> always
	 */
	public boolean isSignificant() {
		// UndoManager counts each significant edit as its own undo and redo step.
		return true;
	}
	
	/**
	 * @return <code>true</code> if <code>undo()</code> can be called
	 */
	public boolean canUndo() {
		// canUndo and canRedo always give opposite answers, since both read the one flag.
		return hasBeenDone;
	}
	
	/**
	 * @return <code>true</code> if <code>redo()</code> can be called
	 */
	public boolean canRedo() {
		return !hasBeenDone;
	}
	
	/**
	 * Only marks the edit as not done; no resources are released
	 */
	public void die() {
		hasBeenDone = false;
	}
	
	/**
	 * Has been overridden to simply call executeCommand() before proceeding
	 * with the method body. Method will be called by the UndoManager
	 */
	public void redo() throws CannotRedoException {
		// The command runs first; the flag is set only if it returns without throwing, whatever
		// boolean it gives.
		executeCommand();
		hasBeenDone = true;
	}
	
	/**
	 * Method should be re-implemented by the subclass
	 * @see javax.swing.undo.UndoableEdit#undo()
	 */
	public abstract void undo() throws CannotUndoException;
	
	/**
	 * Method should be re-implemented by the subclass
	 * @return The presentation name of the undo operation
	 */
	public abstract String getUndoPresentationName();
	
	/**
	 * Method should be re-implemented by the subclass
	 * @return The presentation name of the redo operation
	 */
	public abstract String getRedoPresentationName();
	
	
	/*
	 * COMMAND EDIT METHODS
	 */
	
	/**
	 * Method should be re-implemented by the subclass
	 * @return The presentation name of the command operation
	 */
	public abstract String getPresentationName();
	
	/**
	 * Method is defined as abstract and should be implemented by the subclass.
	 * Note that this method does <i>not</i> need to check <code>canUndo()</code>,
	 * it is called by the <code>MUndoManager</code>.
	 * @return The result of the command
	 */
	public abstract boolean executeCommand();
}
