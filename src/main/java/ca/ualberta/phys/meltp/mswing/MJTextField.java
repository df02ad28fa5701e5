/*
 * A JTextField subclass whose constructors forward the text and column count unchanged to
 * JTextField.
 */
package ca.ualberta.phys.meltp.mswing;

import javax.swing.JTextField;

public class MJTextField extends JTextField {

	public MJTextField() {
		super();
	}

	public MJTextField(String text) {
		super(text);
	}

	public MJTextField(String text, int columns) {
		super(text,columns);
	}
}
