/*
 * Panel that fills itself with buttons from an MPropertyGroup, the same way the property menu
 * fills itself with items. Selectable commands become fixed-size toggle buttons, while others
 * become plain property buttons. Commands added inside a strict group share one ButtonGroup.
 * Nested containers become popup-menu buttons, and separators add nothing. Every group change
 * clears the panel, registers it again and re-lays it out.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroupContainer;
import ca.ualberta.phys.meltp.mswing.mproperty.MVisualPropertyContainer;
import ca.ualberta.phys.meltp.mswing.mproperty.mevent.MGroupChangeEvent;
import ca.ualberta.phys.meltp.mswing.mproperty.mevent.MGroupChangeListener;
import ca.ualberta.phys.meltp.mutil.MGridBagCons;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

public class MJPropertyPanel extends MJPanel implements MPropertyGroupContainer {
	/**
	 * The fixed preferred, minimum and maximum size applied to toggle buttons only.
	 */
	protected final static Dimension DEFAULT_SIZE =  new Dimension(25, 23);
	
	protected MPropertyGroup globalPropertyGroup ;
	protected ButtonGroup buttonGroup;

	public MJPropertyPanel() {
		// Creates a new, empty group, so the panel is subscribed to a group from the start.
		this(new MPropertyGroup()) ;
	}
	
	public MJPropertyPanel(MPropertyGroup g) {
		// The layout is set before the group registers, so the buttons added during registration
		// go into the GridBagLayout.
		this.setLayout( new GridBagLayout() );
		this.setPropertyGroup(g);
	}

	/**
	 * As a field initializer, this exists before the constructor body calls setPropertyGroup.
	 */
	protected MGroupChangeListener defaultGroupChangeListener = 
								new MGroupChangeListener(){
		public void groupChanged(MGroupChangeEvent evt) {
			removeAll();
			globalPropertyGroup.registerVisualPropertyContainer(MJPropertyPanel.this);
			// Revalidation is needed here because components are replaced after the panel may
			// already be displayed.
			validate(); //recompute the layout
		}
	};
	
	public void setPropertyGroup(MPropertyGroup g) {
		this.removeAll();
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
		AbstractButton button = null;
		if (pkg.isSelectable()){
			button = new MJPropertyToggleButton(pkg);
			button.setPreferredSize(DEFAULT_SIZE);
			button.setMaximumSize(DEFAULT_SIZE);
			button.setMinimumSize(DEFAULT_SIZE);

		} else {
			button = new MJPropertyButton(pkg);
		}
		
		// The current component count is passed to MGridBagCons, so each new button gets the next
		// value: 0 for the first, 1 for the second, and so on.
		this.add(button, new MGridBagCons(this.getComponentCount(), 0, 1, 1));
		
		if (this.buttonGroup != null) {
			// Inside a strict group, the buttons become mutually exclusive.
			this.buttonGroup.add(button);
		}
	}
	
	public void startGroup(boolean isStrict) {
		if (isStrict) this.buttonGroup = new ButtonGroup();
	}
	
	public void endGroup() {
		this.buttonGroup = null;
	}

	public MVisualPropertyContainer createNestedContainer(MPropertyCommand parentCommand) {
		MJPopupMenuButton popupMenu = new MJPopupMenuButton(parentCommand);
		// The popup button is added without MGridBagCons constraints, unlike the command buttons.
		this.add( popupMenu );
		return popupMenu;
	}

	/**
	 * Separators are ignored, so a group's separators leave no gap in the panel.
	 */
	public void addItemSeperator() {
	}
}
