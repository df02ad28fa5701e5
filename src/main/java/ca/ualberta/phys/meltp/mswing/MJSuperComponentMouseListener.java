/*
 * Opens the owner's popup menu at the point where the mouse is pressed, but only if the menu holds
 * at least one component.
 */
package ca.ualberta.phys.meltp.mswing;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/*
 * Use for opening pop up menus
 */
class MJSuperComponentMouseListener extends MouseAdapter {
	final MJSuperComponent owner;
	MJSuperComponentMouseListener(MJSuperComponent owner) {
		this.owner = owner;
	}
	
	public void mousePressed(MouseEvent e) {
		// The modifiers must equal BUTTON3_MASK exactly, so a right press with Shift or Ctrl also
		// held does not open the menu.
		if(e.getModifiers()==InputEvent.BUTTON3_MASK && owner.popupMenu.getComponentCount()>0) {
			owner.popupMenu.show(owner,e.getX(),e.getY());
		}
	}
}
