/*
 * Combines two dual-action listeners into one, so that a button can hold a single listener
 * reference. add returns whichever argument is non-null when the other is null, and otherwise
 * wraps both in a new multicaster. Each callback forwards the event and the sender to the first
 * listener and then to the second. Feeding the result of add back into add builds a chain of any
 * length.
 */
package ca.ualberta.phys.meltp.mswing.mevent;

import ca.ualberta.phys.meltp.mswing.MJDualButton;

import java.awt.event.ActionEvent;

// -------------------------------------------------------------------------------- //
public class MDualActionEventMulticaster
	implements MDualActionListener
{
	protected MDualActionListener one;
	protected MDualActionListener two;

// -------------------------------------------------------------------------------- //
	public MDualActionEventMulticaster(MDualActionListener first, MDualActionListener second)
	{
		one = first;
		two = second;
	}

	// -------------------------------------------------------------------------------- //
	public static MDualActionListener add(MDualActionListener first, MDualActionListener second)
	{
		// Example: add(null, b) returns b itself, so no wrapper object exists until a second
		// listener arrives.
		if (first == null)
		{
			return second;
		}


		if (second == null)
		{
			return first;
		}


		return new MDualActionEventMulticaster(first, second);
	}


	/**
	 * Invokes <code>primaryActionPerformed</code> on both listeners.
	 * @param e the action event
	 */
// -------------------------------------------------------------------------------- //
	public void primaryActionPerformed(ActionEvent e, MJDualButton sender)
	{
		one.primaryActionPerformed(e, sender);
		two.primaryActionPerformed(e, sender);
	}

	public void secondaryActionPerformed(ActionEvent e, MJDualButton sender)
	{
		one.secondaryActionPerformed(e, sender);
		two.secondaryActionPerformed(e, sender);
	}
}
