/*
 * GridBagConstraints set up in a single constructor call. Every shorter constructor chains toward
 * the eleven-argument one and fills the gaps with defaults: a 1 by 1 span, weights of 1, CENTER
 * anchor, BOTH fill, zero insets and zero padding. The (x, y, w, h, Insets) form is the exception
 * and sets both weights to 0. Constructors that default the insets each create their own new
 * Insets object.
 */
package ca.ualberta.phys.meltp.mutil;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public class MGridBagCons extends GridBagConstraints implements Cloneable{

	public MGridBagCons(int x, int y,
						int w, int h, double wx,
						double wy, int anchor,
						int fill, Insets i, int px, int py){
		gridx = x;
		gridy = y;
		gridwidth = w;
		gridheight = h;
		weightx = wx;
		weighty = wy;
		this.anchor = anchor;
		this.fill = fill;
		// The Insets object is stored as given, not copied, so later changes to it affect these
		// constraints.
		insets = i;	
		ipadx = px;
		ipady = py;	
	}

	public MGridBagCons(int x, int y){
		this(x, y, 1, 1, 1, 1, CENTER, BOTH);
	}

	public MGridBagCons(int x, int y, int fill){
		this(x, y, 1, 1, 1, 1, CENTER, fill);
	}

	public MGridBagCons(int x, int y, int w, int h){
		this(x, y, w, h, 1, 1, CENTER, BOTH);
	}

	public MGridBagCons(int x, int y, int w, int h, double wx, 
						double wy, int fill){
		this(x, y, w, h, wx, wy, CENTER, fill, 0, 0);
	}

	public MGridBagCons(int x, int y, int w, int h, double wx, 
						double wy, Insets i){
		this(x, y, w, h, wx, wy, CENTER, BOTH, i);
	}

	public MGridBagCons(int x, int y, int w, int h, Insets i){
		this(x, y, w, h, 0, 0, CENTER, BOTH, i);
	}

	public MGridBagCons(int x, int y, int w, int h, int fill){
		this(x, y, w, h, 1, 1, CENTER, fill);
	}

	public MGridBagCons(int x, int y, int w, int h, int anchor, int fill){
		this(x, y, w, h, 1, 1, anchor, fill);
	}

	public MGridBagCons(int x, int y, int w, int h, double wx, 
						double wy, int anchor, int fill, int px, int py){
		this(x, y, w, h, wx, wy, anchor, fill, new Insets(0, 0, 0, 0), px, py);
	}

	public MGridBagCons(int x, int y, int w, int h, double wx, 
						double wy, int anchor, int fill){
		this(x, y, w, h, wx, wy, anchor, fill, new Insets(0, 0, 0, 0));
	}

	public MGridBagCons(int x, int y, int w, int h, double wx, 
						double wy, int anchor, int fill, Insets i){
		this(x, y, w, h, wx, wy, anchor, fill, i, 0, 0);
	}
	
	/**
	 * Lists only grid position and span; weights, anchor, fill, insets and padding are left out.
	 */
	public String toString(){
		return new StringBuffer("MGridBagCons ")
					.append("gridx: ")
					.append(gridx)
					.append(", gridy: ")
					.append(gridy)	
					.append(", gridwidth: ")
					.append(gridwidth)
					.append(", gridheight :")
					.append(gridheight)
					.toString();
	}
}
