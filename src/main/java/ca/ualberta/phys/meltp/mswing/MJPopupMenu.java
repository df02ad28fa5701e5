package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.maction.MAbstractAction;

import java.awt.Image;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class MJPopupMenu extends JPopupMenu {
	public MJPopupMenu() {
		super();
	}

	public MJPopupMenu(String label) {
		super(label);
	}

	/**
	 * Besides the usual Action mapping, copies the tooltip and the icons stored under "imageNorm",
	 * "imageOver" and "imageDown". Values are cast, so they must be a String and Images, or null.
	 */
	public JMenuItem add(MAbstractAction a) {
		JMenuItem item = add((Action) a);
		item.setToolTipText((String) a.getValue(Action.SHORT_DESCRIPTION));
		item.setIcon(icon(a.getValue(MAbstractAction.PROPERTY_IMAGE_NORM)));
		item.setRolloverIcon(icon(a.getValue(MAbstractAction.PROPERTY_IMAGE_OVER)));
		item.setPressedIcon(icon(a.getValue(MAbstractAction.PROPERTY_IMAGE_DOWN)));
		return item;
	}

	private static ImageIcon icon(Object image) {
		return image == null ? null : new ImageIcon((Image) image);
	}
}
