/*
 * Callback contract for a dual button, with one method per action kind; each receives the Swing
 * action event and the MJDualButton that raised it.
 */
package ca.ualberta.phys.meltp.mswing.mevent;

import ca.ualberta.phys.meltp.mswing.MJDualButton;

import java.awt.event.ActionEvent;

// -------------------------------------------------------------------------------- //
public interface MDualActionListener
{
	public void primaryActionPerformed(ActionEvent e, MJDualButton sender);

	public void secondaryActionPerformed(ActionEvent e, MJDualButton sender);
}
