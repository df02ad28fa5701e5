/*
 * Property button whose click toggles a popup menu placed just below it. Every container call made
 * by a property group (commands, groups, separators, nested containers, the group itself) is
 * forwarded to that menu, so the group fills the menu rather than the button. Loading a command
 * only sets the button's icons and tooltip.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroupContainer;
import ca.ualberta.phys.meltp.mswing.mproperty.MVisualPropertyContainer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

public class MJPopupMenuButton extends MJPropertyButton implements MPropertyGroupContainer {
	/**
	 * Field initializers run after the super constructor returns. The overridden
	 * loadPropertyCommand runs inside that constructor, before this field is set, so it must not
	 * touch the menu.
	 */
	protected MJPropertyPopupMenu popupMenu = new MJPropertyPopupMenu();
	
	public MJPopupMenuButton() {
		// With a null command, setPropertyCommand in the parent returns false, so no icon or
		// tooltip is loaded.
		this(null);
	}
	
	public MJPopupMenuButton(MPropertyCommand propertyCommand){
		super(propertyCommand);
		initPopupMenuActionListener();
	}
	
	protected void initPopupMenuActionListener(){
		addActionListener( 
				new ActionListener(){ 
					public void actionPerformed( ActionEvent a ){ 
						if( !popupMenu.isVisible()){
							// Shown at x 0 and y equal to the button height, so the menu's top
							// edge meets the button's bottom edge.
							getPopupMenu().show(MJPopupMenuButton.this, 0 , getHeight() );
						} else 
							getPopupMenu().setVisible( false );
					} 
		});		
	}
	
	/**
	 * Unlike the parent, this does not add the command as an action listener, so a click only
	 * toggles the menu. Any exception while building the icons is printed and false is returned.
	 */
	protected boolean loadPropertyCommand(MPropertyCommand pkg){
		try{
			setIcon(new ImageIcon(pkg.getImageNorm()));
			setRolloverIcon(new ImageIcon(pkg.getImageOver()));
			setToolTipText(pkg.getToolTipText());	
			return true;
		} catch (Exception e){
			System.out.println("The propertyCommand could not be loaded properly");
			System.out.println("\t" + e.getMessage());
		}
		return false;
	}

	public MJPropertyPopupMenu getPopupMenu() {
		return popupMenu;
	}

	public void setPopupMenu(MJPropertyPopupMenu popupMenu) {
		// Later forwarded calls and the click listener both use the new menu. Items already added
		// to the old menu stay there.
		this.popupMenu = popupMenu;
	}

	public void addCommand(MPropertyCommand cmd) {
		popupMenu.addCommand( cmd );
	}

	public void startGroup(boolean strict) {
		popupMenu.startGroup(strict);
	}

	public void endGroup() {
		popupMenu.endGroup();
	}
	
	public void addItemSeperator() {
		popupMenu.addItemSeperator();
	}

	public MVisualPropertyContainer createNestedContainer(MPropertyCommand parentCommand) {
		return popupMenu.createNestedContainer(parentCommand);
	}
	
	public void setPropertyGroup(MPropertyGroup pkgGroup){
		popupMenu.setPropertyGroup( pkgGroup );
	}
	
	public MPropertyGroup getPropertyGroup(){
		return popupMenu.getPropertyGroup();
	}
	
}
