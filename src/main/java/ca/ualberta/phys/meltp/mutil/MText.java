package ca.ualberta.phys.meltp.mutil;

import java.awt.Font;

/**
 * Text constants: the fonts of labels in their active, passive and disabled states.
 */
public final class MText{

	public static final Font RENDER_LABEL_ACTIVEFONT = new Font("SansSerif", Font.BOLD, 12);
	public static final Font RENDER_LABEL_PASSIVEFONT = new Font("SansSerif", Font.PLAIN, 12);
	public static final Font RENDER_LABEL_DISABLEDFONT = new Font("SansSerif", Font.ITALIC, 12);

	private MText(){
	}
}
