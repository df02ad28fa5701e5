package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroupContainer;
import ca.ualberta.phys.meltp.mswing.mproperty.MVisualPropertyContainer;
import ca.ualberta.phys.meltp.mswing.mproperty.mevent.MGroupChangeEvent;
import ca.ualberta.phys.meltp.mswing.mproperty.mevent.MGroupChangeListener;

import java.awt.Dimension;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

/**
 * Tool bar built from an MPropertyGroup through the MPropertyGroupContainer callbacks.
 */
public class MJPropertyToolBar extends MJToolBar implements MPropertyGroupContainer {

	/**
	 * The default size of a button displayed in the tool bar
	 */
	protected static final Dimension DEFAULT_SIZE = new Dimension(25,23);
	
	protected MPropertyGroup globalPropertyGroup;
	protected ButtonGroup buttonGroup;
	/**
	 * Every group change rebuilds all buttons. The repaint clears the removed ones from the
	 * screen.
	 */
	protected MGroupChangeListener defaultGroupChangeListener = new MGroupChangeListener() {
		public void groupChanged(MGroupChangeEvent e) {
			removeAll();
				globalPropertyGroup.registerVisualPropertyContainer(MJPropertyToolBar.this);
			repaint();
		}
	};

	public MJPropertyToolBar() {
		this(new MPropertyGroup());
	}
	
	public MJPropertyToolBar(MPropertyGroup propertyGroup) {
		setPropertyGroup(propertyGroup);
	}
	
	/**
	 * Set the property group for this tool bar
	 * 
	 * @param group the new property group for this tool bar
	 */
	public void setPropertyGroup(MPropertyGroup group) {
		
		// Buttons from the old group are dropped before the switch.
		removeAll();
			
		// Detach from the old group so its changes no longer rebuild this bar.
		if(globalPropertyGroup!=null) {
			globalPropertyGroup.removeGroupChangeListener(defaultGroupChangeListener);
		}
	
		globalPropertyGroup = group;
		
		// A null group leaves the bar empty with no listener attached.
		if(globalPropertyGroup!=null) {
			globalPropertyGroup.addGroupChangeListener(defaultGroupChangeListener);
			globalPropertyGroup.registerVisualPropertyContainer(this);
		}
	}
	
	/**
	 * @return the propertyGroup associated with this tool bar
	 */
	public MPropertyGroup getPropertyGroup() {
		return globalPropertyGroup;
	}
	
	public void addCommand(MPropertyCommand command) {
		/*
		 * Add the command to the tool bar.
		 * 
		 * If the command is selectable, it is added as a toggle button of the default size.
		 * Otherwise, it is added as a generic button.
		 * 
		 * If a buttonGroup is defined, the button is also added to it.
		 */
		
		AbstractButton button = null;
		// Equal preferred, minimum and maximum sizes pin toggle buttons at 25x23 so the layout
		// neither stretches nor shrinks them. Plain buttons keep their natural size.
		if(command.isSelectable()) {
			button = new MJPropertyToggleButton(command);
			button.setPreferredSize(DEFAULT_SIZE);
			button.setMaximumSize(DEFAULT_SIZE);
			button.setMinimumSize(DEFAULT_SIZE);
		}
		else {
			button = new MJPropertyButton(command);
		}
		
		add(button);
		if(buttonGroup!=null) {
			buttonGroup.add(button);
		}
		
	}
	
	/**
	 * A non-exclusive group creates no ButtonGroup, so its buttons stay independent.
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
	 * A nested group is shown as a popup menu button that receives the group's items.
	 */
	public MVisualPropertyContainer createNestedContainer(MPropertyCommand menuCommand) {
		MJPopupMenuButton button = new MJPopupMenuButton(menuCommand);
		add(button);
		return button;
	}
}
