package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mdraw2D.mgraphics.MRenderingLayer;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Defines a JComponent which enables an ArrayList of MRenderingLayer's to be
 * drawn in order onto its background.
 *
 */
public abstract class MJLayerThreadComponent extends MJThreadComponent {

	//our array of layers, drawn in order
	protected ArrayList layers = new ArrayList(50);

	public MJLayerThreadComponent() {
		super();
		setBackground(Color.white);
	}

	public void addLayer ( MRenderingLayer theLayer ) {
		// Duplicates are allowed, and a layer added twice is drawn twice.
		layers.add(theLayer);
		repaint();
	}

	public void removeLayer( MRenderingLayer theLayer ) {
		// Removes only the first equal occurrence.
		layers.remove(theLayer);
		repaint();
	}

	public void paint ( Graphics g ) {
		// The background is painted first, so layers draw over it. Later layers draw over earlier
		// ones.
		g.setColor(this.getBackground());
		g.fillRect(0, 0, w(), h());

		MRenderingLayer layer = null;
		for ( Iterator iter = layers.iterator(); iter.hasNext(); ){
			layer = (MRenderingLayer)iter.next();
			// Hidden layers are skipped but keep their place in the order.
			if (layer.isVisible() )
				layer.drawLayer(g,this);
		}//end for
	}//end paint
	
	
}
