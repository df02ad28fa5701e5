/*
 * A radio-button menu item that mirrors an MPropertyCommand. setPropertyCommand copies the
 * command's enabled, visible and selected state and registers this item as a property change
 * listener on the command. loadPropertyCommand then copies the icons, name and tool tip and adds
 * the command as an action listener. After that, propertyChange keeps the item in step as those
 * command properties change. One MPropertyActionListener per item is pointed at each new command
 * in turn.
 */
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
import javax.swing.JRadioButtonMenuItem;

public class MJRadioButtonMenuItem extends JRadioButtonMenuItem implements MPropertyConstants, Serializable, PropertyChangeListener {

	private MPropertyCommand propertyCommand;
	/**
	 * Created with no command and pointed at each command by setPropertyCommand. Every constructor
	 * reaches the command constructor, which registers it as both item and action listener, so it
	 * is attached only once however often the command changes.
	 */
	private MPropertyActionListener actionListener = new MPropertyActionListener(null);

	public MJRadioButtonMenuItem() {
		this(new MPropertyCommand(DESCRIPTOR_PLAY));
	}

	public MJRadioButtonMenuItem(MPropertyDescriptor propertyDescriptor) {
		this(new MPropertyCommand(propertyDescriptor));
	}

	/**
	 * setPropertyCommand runs before the listeners are added, so the setSelected call it makes
	 * during construction sends no item event to actionListener.
	 */
	public MJRadioButtonMenuItem(MPropertyCommand command) {
		setPropertyCommand(command);
		addItemListener(actionListener);
		addActionListener(actionListener);
	}

	public MJRadioButtonMenuItem(MPropertyDescriptor descriptor,String name) {
		this(new MPropertyCommand(descriptor));
		setText(name);
	}

	public MJRadioButtonMenuItem(MPropertyCommand command, String name) {
		this(command);
		setText(name);
	}

	public void propertyChange(PropertyChangeEvent e) {
		Object temp = e.getNewValue();

		// Name changes are checked outside the else-if chain below. Property names are compared by
		// reference, so the event must carry the very String constants defined on
		// MPropertyCommand.
		if(e.getPropertyName()==MPropertyCommand.PROPERTYCHANGEID_NAME) {
			setText((String) temp);
		}

		if(e.getPropertyName()==MPropertyCommand.PROPERTYCHANGEID_IMAGE_NORM) {
			setIcon(new ImageIcon( (Image)temp ));
		}
		else if(e.getPropertyName()==MPropertyCommand.PROPERTYCHANGEID_IMAGE_OVER) {
			setRolloverIcon(new ImageIcon( (Image)temp ));
		}
		else if(e.getPropertyName()==MPropertyCommand.PROPERTYCHANGEID_TOOLTIPTEXT) {
			setToolTipText((String) temp);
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

	/**
	 * The command is added as an action listener before the icon, text and tool tip are set, so it
	 * still receives clicks even if a later step throws. Any exception is printed and reported as
	 * false.
	 */
	protected boolean loadPropertyCommand(MPropertyCommand command) {
		try {
			addActionListener(command);
			setIcon(new ImageIcon( command.getImageNorm() ));
			setText(command.getName());
			setRolloverIcon(new ImageIcon( command.getImageOver() ));
			setToolTipText(command.getToolTipText());
		}
		catch(Exception e) {
			System.out.println("The propertyCommand could not be loaded properly");
			System.out.println("\t"+e.getMessage());

			return false;
		}

		return true;
	}

	public boolean setPropertyCommand(MPropertyDescriptor descriptor) {
		return setPropertyCommand(new MPropertyCommand(descriptor));
	}

	/**
	 * A null command returns false and leaves the current command, its listeners and the item's
	 * state unchanged.
	 */
	public boolean setPropertyCommand(MPropertyCommand command) {
		if(command!=null) {
			// Detaches from the previous command so its property changes no longer update this
			// item and the item's clicks no longer reach it.
			if(propertyCommand!=null) {
				propertyCommand.getPropertyChangeSupport().removePropertyChangeListener(this);
				removeActionListener(propertyCommand);
			}

			propertyCommand = command;

			propertyCommand.getPropertyChangeSupport().addPropertyChangeListener(this);
			setEnabled(command.isEnabled());
			setVisible(command.isVisible());
			setSelected(command.isSelected());

			/*
			 * set the actionlisteners for this component.
			 */
			actionListener.setPropertyCommand(command);

			// The result reflects only the loading of the icons, text and tool tip. Even when it
			// is false, the command is already stored and listened to.
			return loadPropertyCommand(propertyCommand);
		}

		return false;
	}

	public MPropertyCommand getPropertyCommand() {
		return propertyCommand;
	}
}
