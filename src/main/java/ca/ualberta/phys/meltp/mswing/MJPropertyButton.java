/*
 * Button bound to one MPropertyCommand. The button registers as a property change listener on the
 * command and mirrors changes to the icon, rollover icon, tooltip, enabled, selected and visible
 * state. The command itself is added as an action listener. One MPropertyActionListener, attached
 * for both item and action events, is pointed at whichever command is current. setPropertyCommand
 * detaches the old command before attaching and syncing the new one.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommandContainer;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyDescriptor;
import ca.ualberta.phys.meltp.mswing.mproperty.mevent.MPropertyActionListener;

import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.ImageIcon;

public class MJPropertyButton extends MJButton
					implements Serializable, MPropertyCommandContainer, MPropertyConstants, PropertyChangeListener {

	private MPropertyCommand propertyCommand;
	/**
	 * Starts with no command. Because it is a field initializer, it exists before the constructor
	 * body attaches it, and it is retargeted in setPropertyCommand.
	 */
	private MPropertyActionListener actionListener = new MPropertyActionListener(null);
	
	public MJPropertyButton() {
		// With no arguments, the button is built from the DESCRIPTOR_PLAY descriptor.
		this(new MPropertyCommand(DESCRIPTOR_PLAY));
	}
	
	public MJPropertyButton(MPropertyDescriptor propertyDescriptor){
		this(new MPropertyCommand(propertyDescriptor));
	}

	public MJPropertyButton(MPropertyCommand command) {
		this.setPropertyCommand(command);
		addItemListener(actionListener);
		addActionListener(actionListener);
	}
	
	public MJPropertyButton(MPropertyDescriptor propertyDescriptor, String text){
		this(new MPropertyCommand(propertyDescriptor), text);
	}
	
    public MJPropertyButton(MPropertyCommand command, String text) {
		this(command);
    	setText( text );
	}
	
    public void propertyChange(PropertyChangeEvent evt){	
    	Object newValue = evt.getNewValue();
    	// Property names are compared by reference, so the command must fire events using these
    	// MPropertyCommand constants themselves; any other name is ignored.
    	if (evt.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_IMAGE_NORM){
    		this.setIcon(new ImageIcon((Image)newValue));
		} else if (evt.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_IMAGE_OVER){
			this.setRolloverIcon(new ImageIcon((Image)newValue));
		} else if (evt.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_TOOLTIPTEXT){
			this.setToolTipText((String)newValue);
		} else if (evt.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_STATE_ENABLED){
			this.setEnabled((Boolean)newValue);
		} else if (evt.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_STATE_SELECTED){
			this.setSelected((Boolean)newValue);
		} else if (evt.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_STATE_VISIBLE){
			this.setVisible((Boolean)newValue);
		}
	}
	
	protected boolean loadPropertyCommand(MPropertyCommand pkg){
		try{
			// setPropertyCommand removes the previous command as a listener before this runs, so
			// only the current command receives clicks.
			addActionListener(pkg);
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

	public boolean setPropertyCommand(MPropertyDescriptor propertyDescriptor){
		return setPropertyCommand(new MPropertyCommand(propertyDescriptor));
	}
	
	public boolean setPropertyCommand(MPropertyCommand command) {
		// A null command leaves the current binding untouched and returns false.
		if (command != null){
			if (propertyCommand != null) {
				// Detaching both links stops the old command from updating this button and from
				// receiving its clicks.
				propertyCommand.getPropertyChangeSupport().removePropertyChangeListener(this);
				removeActionListener(propertyCommand);
			}
			this.propertyCommand = command;
			this.propertyCommand.getPropertyChangeSupport().addPropertyChangeListener(this);
			//sync data with propertyCommand
			this.setEnabled(command.isEnabled());
			this.setVisible(command.isVisible());
			this.setSelected(command.isSelected());
			//synchronize actionListener to new data
			this.actionListener.setPropertyCommand(command);
			boolean status = loadPropertyCommand(this.propertyCommand);
			return status;
		}
		return false;
	}
	
	public MPropertyCommand getPropertyCommand(){
		return this.propertyCommand;
	}
	
}
