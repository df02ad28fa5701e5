/*
 * Static drawing helpers that fill a rectangle or outline a component in a colour.
 */
package ca.ualberta.phys.meltp.mutil;

import ca.ualberta.phys.meltp.mswing.MComp;

import java.awt.Color;
import java.awt.Graphics;

public class MCompUtils{

	private MCompUtils(){
	}

	public static void fillComponent(Graphics g, Color col, int x, int y, int w, int h){
		g.setColor(col);
		g.fillRect(x, y, w, h);
	}

	public static void drawBorder(Graphics g, Color col, MComp m){
  	g.setColor(col);
		// drawRect covers width + 1 by height + 1 pixels, so subtracting 1 keeps the outline
		// inside: a 100-wide component spans x 0 to 99.
		g.drawRect(0, 0, m.w() - 1, m.h() - 1);
	}
}
