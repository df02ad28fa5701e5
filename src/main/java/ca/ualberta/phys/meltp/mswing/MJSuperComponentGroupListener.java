/*
 * Rebuilds an MJSuperComponent's popup contents when a group changes. groupChanged clears the
 * owner's popup menu, then registers the owner with the menu's property group, if there is one, so
 * the items are added again.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;
import ca.ualberta.phys.meltp.mswing.mproperty.mevent.MGroupChangeEvent;
import ca.ualberta.phys.meltp.mswing.mproperty.mevent.MGroupChangeListener;

/*
 * Use for group changes
 */
class MJSuperComponentGroupListener implements MGroupChangeListener {
	final MJSuperComponent owner;
	MJSuperComponentGroupListener(MJSuperComponent owner) {
		this.owner = owner;
	}
	
	public void groupChanged(MGroupChangeEvent e) {
		owner.popupMenu.removeAll();
		
		MPropertyGroup propertyGroup = owner.popupMenu.getPropertyGroup();
		
		if(propertyGroup!=null) {
			propertyGroup.registerVisualPropertyContainer(owner);		
		}
	}
}
