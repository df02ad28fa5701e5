/*
 * A JRadioButton subclass whose three constructors pass their text and selected state unchanged to
 * JRadioButton.
 */
package ca.ualberta.phys.meltp.mswing;

import javax.swing.JRadioButton;

public class MJRadioButton extends JRadioButton {

	public MJRadioButton() {
		super();
	}

	public MJRadioButton(String name) {
		super(name);
	}

	public MJRadioButton(String name, boolean selected) {
		super(name, selected);
	}
}
