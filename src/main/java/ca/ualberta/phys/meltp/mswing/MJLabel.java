package ca.ualberta.phys.meltp.mswing;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * Use this class instead of JLabel
 */
public class MJLabel extends JLabel {

	/**
	 * No text, aligned left.
	 */
	public MJLabel () {
		//default horizontal alignment is LEFT by default
		this ( "", JLabel.LEFT);
	}

	public MJLabel (
		String text,
		Icon icon,
		int horizontalAlignment
	) {
		super(text, icon, horizontalAlignment);		
	}

	public MJLabel (
		String text,
		int horizontalAlignment
	) {
		super(text, horizontalAlignment);		
	}

	public MJLabel (
		String text
	) {
		// A text-only label has no icon and is aligned left.
		this(text, null, JLabel.LEFT);		
	}

	public MJLabel (
		Icon  icon,
		int horizontalAlignment
	) {
		super(null, icon, horizontalAlignment);		
	}

	public MJLabel (
		Icon  icon
	) {
		// An icon-only label has no text and is centered.
		this( null, icon, JLabel.CENTER );
	}
		
	
}//end MJLabel
