package ca.ualberta.phys.meltp.mswing;

import javax.swing.JTextArea;

/**
 * Plain JTextArea; the constructors pass straight through.
 */
public class MJTextArea extends JTextArea {

	public MJTextArea() {
		super();
	}

	/**
	 * Constructs a new TextArea with the specified text displayed.  
	 */
	public MJTextArea(String text) {
		super(text);
	}

	/**
	 * Make a text area with the specified text and a certain number of rows and columns
	 * @param text the text to be displayed
	 * @param rows the number of rows
	 * @param cols the number of columns
	 */
	public MJTextArea(String text, int rows, int cols) {
		// Rows and cols set the preferred size; a negative value throws IllegalArgumentException.
		super(text,rows,cols);
	}
}
