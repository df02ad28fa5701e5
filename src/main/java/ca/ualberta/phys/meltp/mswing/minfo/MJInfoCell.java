/*
 * A bordered panel that places MJInfoColumn panels side by side in a GridBagLayout and keeps them
 * in a Vector, so they can be fetched back in the order they were added.
 */
package ca.ualberta.phys.meltp.mswing.minfo;

import ca.ualberta.phys.meltp.mswing.MJComponent;
import ca.ualberta.phys.meltp.mutil.MGridBagCons;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.BorderFactory;

public class MJInfoCell extends MJComponent {
	
	private Vector vectColumn;
	private int numColumns = 0;

	public MJInfoCell() {
		super();
		
		vectColumn = new Vector(5, 2);
		
		setLayout(new GridBagLayout());
		setBorder(BorderFactory.createLineBorder(Color.gray, 1));
	}
	
	public MJInfoColumn addInfoColumn() {
		
		MJInfoColumn infoColumn = new MJInfoColumn();
		vectColumn.addElement(infoColumn);
		
		// The x position is the column count after adding, so each new column sits to the right of
		// the earlier ones.
		add(infoColumn, new MGridBagCons(vectColumn.size(), 0, 1, 1, 
			GridBagConstraints.CENTER, GridBagConstraints.BOTH));
		
		numColumns++;
		validate();
		return infoColumn;
	}
	
	public MJInfoColumn getInfoColumn(int i) {
		return (MJInfoColumn)vectColumn.elementAt(i);
	}
}
