package ca.ualberta.phys.meltp.mdraw2D.mpath.mevent;

/**
 * MPathEventMulticaster Multicasts MPathEvent to each client of the
 * MPathEventMulticaster.
 * 
 */
public class MPathEventMulticaster implements MPathListener {

	/**
	 * the first client listener
	 */
	protected MPathListener one;
	/**
	 * the second client listener
	 */
	protected MPathListener two;
	/**
	 * Creates an MPathEventMulticaster which consists of one MPathListener "one"
	 * and one MPathListener "two". This may be done recursively to implement
	 * several listeners.
	 */
	public MPathEventMulticaster(MPathListener one, MPathListener two) {
		this.one = one;
		this.two = two;
	}
	/**
	 * Returns the resulting MPathListener of two MPathListeners.
	 * If one is null then two is returned. If two is null then one is returned.
	 * Otherwise a new MPathEventMulticaster is created.
	 * 
	 * @param one
	 *          MPathListener
	 * @param two
	 *          MPathListener
	 * @return the MPathListener resulting from the listeners.
	 */
	public static MPathListener add(MPathListener one, MPathListener two) {
		// Returning the other side unwrapped means a chain started from null never holds a null
		// half. One listener added to null stays a plain listener.
		if (one == null) {
			return two;
		}
		if (two == null) {
			return one;
		}
		return new MPathEventMulticaster(one, two);
	}
	/**
	 * When the path is done an MPathEvent is fired which is passed down the
	 * multicaster chain to its clients. The order of the chain depends on the
	 * order in which the listeners were added.
	 */
	public void pathDone(MPathEvent pe) {
		// Both halves must be non-null, which add ensures. One is always notified before two, so
		// listeners hear the event in the order they were added.
		one.pathDone(pe);
		two.pathDone(pe);
	}
}
