package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyDescriptor;
import ca.ualberta.phys.meltp.mswing.mproperty.mevent.MPropertyActionListener;

import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.ImageIcon;

/**
 * Toggle button that mirrors an MPropertyCommand. Icons, tooltip and the enabled, visible and
 * selected states follow the command's property change events.
 */
public class MJPropertyToggleButton extends MJToggleButton implements MPropertyConstants, PropertyChangeListener, Serializable {

	/**
	 * The button command
	 */
	private MPropertyCommand propertyCommand;
	/**
	 * Starts with no command; setPropertyCommand supplies it.
	 */
	private MPropertyActionListener actionListener = new MPropertyActionListener(null);

	/**
	 * Constructs a button with the default play command.
	 */
	public MJPropertyToggleButton() {
		this(new MPropertyCommand(DESCRIPTOR_PLAY));
	}

	/**
	 * Construct the button using a property descriptor.
	 * 
	 * @param descriptor descriptor of the command that is associated with this button
	 */
	public MJPropertyToggleButton(MPropertyDescriptor descriptor) {
		this(new MPropertyCommand(descriptor));
	}
	
	/**
	 * Construct the button using a property command.
	 * 
	 * @param command command that is associated with this button
	 */
	public MJPropertyToggleButton(MPropertyCommand command) {
		// Listeners are added after the command is set, so the initial setSelected does not reach
		// actionListener as an item event.
		setPropertyCommand(command);
		addItemListener(actionListener);
		addActionListener(actionListener);
	}
	
	/**
	 * Load the property command into the button. The command will be displayed visually
	 * the the button components as well as any actions associated with the command will
	 * be associated with a actionEvent listener. 
	 * 
	 * @param command The command being loaded
	 * @return Whether the command was successfully loaded or not
	 */
	protected boolean loadPropertyCommand(MPropertyCommand command) {
		// Any exception from the images or tooltip is printed and turned into a false result.
		// Settings made before the failure stay in place.
		try {
			setIcon(new ImageIcon(command.getImageNorm()));
			setRolloverIcon(new ImageIcon(command.getImageOver()));
			addActionListener(command);
			setToolTipText(command.getToolTipText());
		}
		catch(Exception e) {
			System.out.println("The PropertyCommand could not be loaded properly");
			
			return false;
		}
		
		return true;
	}
	
	/**
	 * Set the current property command for this button.
	 * 
	 * @param command The command that this button will represent
	 * 
	 * @return Whether the propertyCommand was set properly or not.
	 */
	public boolean setPropertyCommand(MPropertyCommand command) {
		// A null command is ignored and the current command is kept.
		if(command!=null) {
			// Stop listening to the previous command so its changes no longer update this button,
			// and stop sending it clicks.
			if(propertyCommand!=null) {
				propertyCommand.getPropertyChangeSupport().removePropertyChangeListener(this);
				removeActionListener(propertyCommand);
			}
			
			propertyCommand = command;
			
			propertyCommand.getPropertyChangeSupport().addPropertyChangeListener(this);
			// Copy the command's current state now; later changes arrive through propertyChange.
			setEnabled(command.isEnabled());
			setVisible(command.isVisible());
			setSelected(command.isSelected());

			/*
			 * set the actionlisteners for this component.
			 */
			actionListener.setPropertyCommand(command);
		
			return loadPropertyCommand(propertyCommand);
		}
		
		return false;
	}
	
	/**
	 * @return The current propertyCommand being used by this button
	 */
	public MPropertyCommand getPropertyCommand() {
		return propertyCommand;
	}

	/**
	 * Each key is mapped to one setter. The new value must be an Image, String or Boolean to suit
	 * it, or the cast throws ClassCastException. Other keys are ignored.
	 */
	public void propertyChange(PropertyChangeEvent e) {
		Object temp = e.getNewValue();
		
		if(e.getPropertyName()==MPropertyCommand.PROPERTYCHANGEID_IMAGE_NORM) {
			setIcon(new ImageIcon( (Image)temp ));
		}
		else if(e.getPropertyName()==MPropertyCommand.PROPERTYCHANGEID_IMAGE_OVER) {
			setRolloverIcon(new ImageIcon( (Image)temp ));
		}
		else if(e.getPropertyName()==MPropertyCommand.PROPERTYCHANGEID_TOOLTIPTEXT) {
			setToolTipText((String) temp );
		}
		else if(e.getPropertyName()==MPropertyCommand.PROPERTYCHANGEID_STATE_ENABLED) {
			setEnabled(((Boolean)temp).booleanValue());
		}
		else if(e.getPropertyName()==MPropertyCommand.PROPERTYCHANGEID_STATE_SELECTED) {
			setSelected(((Boolean)temp).booleanValue());
		}
		else if(e.getPropertyName()==MPropertyCommand.PROPERTYCHANGEID_STATE_VISIBLE) {
			setVisible(((Boolean)temp).booleanValue());
		}
	}		
}
