package ca.ualberta.phys.meltp.mdraw2D.mpath.mevent;

/**
 * MPathEvent is a simple class for path events which are triggered by
 * MPath2Ds.
 * 
 */
public class MPathEvent {

	/**
	 * If a Path has finished drawing
	 */
	public final static int PATH_DONE = 7;

	/**
	 * The Path that fired the event
	 */
	protected Object target;

	/**
	 * integer function constant for this event
	 */
	protected int id;
	/**
	 * a String representation of the command
	 */
	protected String pathCommand;

	/**
	 * Creates an MPathEvent associated with target with integer id and String
	 * command
	 */
	public MPathEvent(Object target, int id, String command) {
		// No argument is checked, so target and command may be null. This class has no getters, so
		// the fields are read only through subclasses or the package.
		this.target = target;
		this.id = id;
		this.pathCommand = command;
	}
}
