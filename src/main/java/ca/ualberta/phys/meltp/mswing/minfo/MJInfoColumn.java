/*
 * Stacks MJInfoContent panels top to bottom in a GridBagLayout and keeps them in a Vector in the
 * order added, so index i in getInfoContent matches row i.
 */
package ca.ualberta.phys.meltp.mswing.minfo;

import ca.ualberta.phys.meltp.mswing.MJComponent;
import ca.ualberta.phys.meltp.mutil.MGridBagCons;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

public class MJInfoColumn extends MJComponent implements MJInfoConstants {

	private Vector vectContent;

	public MJInfoColumn() {
		super();

		vectContent = new Vector(5, 2);

		setLayout(new GridBagLayout());
	}

	public MJInfoContent addInfoContent(int contentType, String urlContent,
			Component comp, String title) {

		MJInfoContent infoContent = new MJInfoContent(contentType, urlContent,
				comp, title);
		vectContent.addElement(infoContent);

		// The row is the size minus one after adding, so the first content lands in row 0 and each
		// later one goes below it.
		add(infoContent, new MGridBagCons(0, vectContent.size() - 1, 1, 1,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH));

		validate();
		return infoContent;
	}

	public MJInfoContent getInfoContent(int i) {
		return (MJInfoContent) vectContent.elementAt(i);
	}
}
