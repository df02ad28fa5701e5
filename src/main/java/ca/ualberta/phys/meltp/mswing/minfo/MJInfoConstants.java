/*
 * Shared content type codes, fonts and the default frame size for the info panels and frame.
 */
package ca.ualberta.phys.meltp.mswing.minfo;

import java.awt.Dimension;
import java.awt.Font;

public interface MJInfoConstants {

	int CONTENT_IMG = 0;
	int CONTENT_TXT = 1;
	
	Font FONT_CONTENT_TITLE = new Font("Arial",Font.BOLD, 14);
	Font FONT_CONTENT_TXT = new Font("Arial",Font.BOLD, 12);
	Dimension INFO_DEFAULT_FRAME_SIZE = new Dimension(640, 480);
}
