/*
 * Pairs two fixed colours and prints them as RGB triples.
 */
package ca.ualberta.phys.meltp.mutil;

import java.awt.Color;

/**
 * A text colour paired with its background colour.
 */
public class MTextColorScheme{

	private Color foreground;
	private Color background;

	public MTextColorScheme(Color foreground, Color background){
		this.foreground = foreground;
		this.background = background;
	}

	public Color getForeground(){
		return foreground;
	}

	public Color getBackground(){
		return background;
	}

	/**
	 * Red on white gives "255,0,0 on 255,255,255".
	 */
	public String toString(){
		return name(foreground) + " on " + name(background);
	}

	/**
	 * Writes only the red, green and blue components, so alpha never appears.
	 */
	private static String name(Color c){
		return c.getRed() + "," + c.getGreen() + "," + c.getBlue();
	}
}
