/*
 * A label that passes the RIGHT constant to the matching MJLabel constructor for text, an icon, or
 * both.
 */
package ca.ualberta.phys.meltp.mswing;

import javax.swing.Icon;

public class MJRightLabel extends MJLabel {

	
	public MJRightLabel(String text) {
		super(text, RIGHT);
	}
	
	public MJRightLabel(Icon image) {
		super(image, RIGHT);
	}
	
	public MJRightLabel(String text, Icon image) {
		super(text, image, RIGHT);
	}

}
