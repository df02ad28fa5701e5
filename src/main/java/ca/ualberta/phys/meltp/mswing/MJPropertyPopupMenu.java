package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroupContainer;
import ca.ualberta.phys.meltp.mswing.mproperty.MVisualPropertyContainer;
import ca.ualberta.phys.meltp.mswing.mproperty.mevent.MGroupChangeEvent;
import ca.ualberta.phys.meltp.mswing.mproperty.mevent.MGroupChangeListener;

import javax.swing.ButtonGroup;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Popup menu built from an MPropertyGroup. The group fills it through the MPropertyGroupContainer
 * callbacks below.
 */
public class MJPropertyPopupMenu extends JPopupMenu implements MPropertyGroupContainer {

	protected MPropertyGroup globalPropertyGroup;
	
	protected ButtonGroup buttonGroup;
	
	/**
	 * On any group change the whole menu is cleared and the group registers it again, so items are
	 * rebuilt from scratch.
	 */
	MGroupChangeListener defaultGroupChangeListener = new MGroupChangeListener() {
		public void groupChanged(MGroupChangeEvent e) {
			removeAll();
			globalPropertyGroup.registerVisualPropertyContainer(MJPropertyPopupMenu.this);
		}
	};

	public MJPropertyPopupMenu() {
		this(new MPropertyGroup());
	}
	
	public MJPropertyPopupMenu(MPropertyGroup propertyGroup) {
		setPropertyGroup(propertyGroup);
	}
	
	/**
	 * Set the property group for this popup menu
	 * 
	 * @param group the new property group for this popup menu
	 */
	public void setPropertyGroup(MPropertyGroup group) {
		// Items from the old group are dropped before the switch.
		removeAll();
		
		// Detach from the old group first so its later changes no longer rebuild this menu.
		if(globalPropertyGroup!=null) {
			globalPropertyGroup.removeGroupChangeListener(defaultGroupChangeListener);
		}
		
		globalPropertyGroup = group;
		
		// A null group leaves the menu empty with no listener attached.
		if(globalPropertyGroup!=null) {
			globalPropertyGroup.addGroupChangeListener(defaultGroupChangeListener);
			globalPropertyGroup.registerVisualPropertyContainer(this);	
		}
	}
	
	/**
	 * @return the propertyGroup associated with this popup menu
	 */
	public MPropertyGroup getPropertyGroup() {
		return globalPropertyGroup;
	}
	
	public void addCommand(MPropertyCommand command) {
		/*
		 * Add the command to the popup menu.
		 * 
		 * We first determine if the command that we want to add is selectable or not.
		 * If it is, then we determine how the command should be added:
		 * 		The command will be added as a check box if the buttonGroup is not defined. Otherwise, the command
		 * 		will be added as a radio button.
		 * 
		 * If the command is not selectable, then we add it as a generic menu item.
		 */
		
		JMenuItem button = null;
		if(command.isSelectable()) {
			// Inside an exclusive group selectable commands become radio items; outside one they
			// become check boxes.
			if(buttonGroup!=null) {
				button = new MJRadioButtonMenuItem(command);
			}
			else {
				button = new MJCheckBoxMenuItem(command);
			}
		}
		else {
			button = new MJMenuItem(command);
		}
		
		add(button);
		if(buttonGroup!=null) {
			buttonGroup.add(button);
		}
	}
	
	/**
	 * A non-exclusive group creates no ButtonGroup, so items added until endGroup stay
	 * independent.
	 */
	public void startGroup(boolean isExclusive) {
		if(isExclusive) {
			buttonGroup = new ButtonGroup();
		}
	}
	
	public void endGroup() {
		buttonGroup = null;
	}
	
	public void addItemSeperator() {
		addSeparator();
	}
	
	/**
	 * The submenu is placed at the current position and receives the nested group's items.
	 */
	public MVisualPropertyContainer createNestedContainer(MPropertyCommand menuCommand) {
		MJPropertyMenu menu = new MJPropertyMenu(menuCommand);
		add(menu);
		return menu;
	}
}
