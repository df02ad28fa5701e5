/*
 * A JToggleButton subclass whose constructors forward to JToggleButton, plus one constructor that
 * builds the button from an Action's values.
 */
package ca.ualberta.phys.meltp.mswing;

import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JToggleButton;

public class MJToggleButton extends JToggleButton {

	public MJToggleButton() {
		super();
	}

	public MJToggleButton(String text) {
		super(text);
	}

	public MJToggleButton(String text, boolean selected) {
		super(text, selected);
	}

	public MJToggleButton(Icon icon) {
		super(icon);
	}

	public MJToggleButton(Icon icon, boolean selected) {
		super(icon, selected);
	}

	public MJToggleButton(String text, Icon icon) {
		super(text,icon);
	}

	public MJToggleButton(String text, Icon icon, boolean selected) {
		super(text,icon,selected);
	}

	/**
	 * Reads the small icon, name and long description from the Action and adds the Action as an
	 * action listener. Because setAction is not called, later changes to the Action's values do
	 * not update the button.
	 */
	public MJToggleButton(Action action) {
		super( (Icon)action.getValue(Action.SMALL_ICON) );
		setText( (String)action.getValue(Action.NAME) );
		setToolTipText( (String)action.getValue(Action.LONG_DESCRIPTION) );
		addActionListener(action);	
	}

	/**
	 * Exposes the protected actionListener field inherited from AbstractButton, which the button
	 * registers on its model to forward action events.
	 */
	public ActionListener getActionListener() {
		return actionListener;
	}
}
