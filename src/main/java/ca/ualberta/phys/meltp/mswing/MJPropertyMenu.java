/*
 * Menu filled from an MPropertyGroup. Setting a group clears the items, subscribes to group
 * changes and has the group register this menu. Registration then calls back addCommand,
 * startGroup/endGroup, addItemSeperator and createNestedContainer. Each group change clears the
 * menu and registers again, rebuilding it. Commands added inside a strict group share one
 * ButtonGroup.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyDescriptor;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroupContainer;
import ca.ualberta.phys.meltp.mswing.mproperty.MVisualPropertyContainer;
import ca.ualberta.phys.meltp.mswing.mproperty.mevent.MGroupChangeEvent;
import ca.ualberta.phys.meltp.mswing.mproperty.mevent.MGroupChangeListener;

import javax.swing.ButtonGroup;
import javax.swing.JMenuItem;

public class MJPropertyMenu extends MJMenu implements MPropertyGroupContainer {
	
	protected MPropertyGroup globalPropertyGroup ;
	protected ButtonGroup buttonGroup;

	public MJPropertyMenu(){}
	
	public MJPropertyMenu(MPropertyDescriptor pkg){
		super(pkg);
	}
	
	public MJPropertyMenu(MPropertyCommand pkg){
		super(pkg);
	}
	
	/**
	 * Rebuilds the whole menu from scratch: clear, then let the group add everything again. As a
	 * field initializer, it is ready before any constructor body runs.
	 */
	protected MGroupChangeListener defaultGroupChangeListener = 
			new MGroupChangeListener(){
		public void groupChanged(MGroupChangeEvent evt) {
			removeAll();
			globalPropertyGroup.registerVisualPropertyContainer(MJPropertyMenu.this);
		}
	};
	
	public void setPropertyGroup(MPropertyGroup g) {
		this.removeAll();
		// Unsubscribing first keeps a previous group from rebuilding this menu.
		if (this.globalPropertyGroup != null) this.globalPropertyGroup.removeGroupChangeListener(this.defaultGroupChangeListener);
		this.globalPropertyGroup = g;
		
		if (this.globalPropertyGroup != null) {
			this.globalPropertyGroup.addGroupChangeListener(this.defaultGroupChangeListener);
			this.globalPropertyGroup.registerVisualPropertyContainer(this);
		}			
	}

	public MPropertyGroup getPropertyGroup() {
		return globalPropertyGroup;
	}

	public void addCommand(MPropertyCommand pkg) {
		JMenuItem menuItem = null;
		// Selectable commands become radio items inside a strict group and check boxes outside
		// one. Other commands become plain items. Non-selectable items in a strict group still
		// join the ButtonGroup.
		if (pkg.isSelectable()){
			if (buttonGroup != null) {
				menuItem = new MJRadioButtonMenuItem(pkg);
			} else {
				menuItem = new MJCheckBoxMenuItem(pkg);
			}
		} else {
			menuItem = new MJMenuItem(pkg);
		}
		
		this.add(menuItem);	
		if (buttonGroup != null) buttonGroup.add(menuItem);
	}
	
	public void startGroup(boolean isStrict) {
		// startGroup(false) changes nothing; endGroup always closes the current group.
		if (isStrict) buttonGroup = new ButtonGroup();
	}
	
	public void endGroup() {
		buttonGroup = null;
	}
	
	public MVisualPropertyContainer createNestedContainer(MPropertyCommand command) {
		// The nested menu has no property group of its own. It is filled through the calls made on
		// the returned container.
		MJPropertyMenu menu = new MJPropertyMenu(command);
		this.add(menu);
		return menu;
	}

	public void addItemSeperator() {
		this.addSeparator();
	}
	
	

}
