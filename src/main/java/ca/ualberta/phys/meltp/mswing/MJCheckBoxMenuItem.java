/*
 * Check-box menu item kept in step with an MPropertyCommand both ways. setPropertyCommand
 * registers the item as a property-change listener on the command and copies its name, enabled,
 * visible and selected states; later changes the command reports reach the item through
 * propertyChange. Clicks and item changes go to one MPropertyActionListener that is pointed at the
 * current command, and the command itself is also added as an action listener. Swapping commands
 * detaches the old one first.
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
import javax.swing.JCheckBoxMenuItem;

public class MJCheckBoxMenuItem extends JCheckBoxMenuItem
   implements MPropertyConstants, Serializable,
   PropertyChangeListener {

/*
 * VARIABLES *******************************************************
 * *******************************************************************runtime*
 */
   private MPropertyCommand propertyCommand;
   /**
    * Created with no command and retargeted by setPropertyCommand; field initializers run before
    * any constructor body, so it exists when setPropertyCommand uses it.
    */
   private MPropertyActionListener actionListener =
      new MPropertyActionListener(null);

/*
 * MCONSTRUCT ******************************************************
 * *******************************************************************runtime*
 */
   public MJCheckBoxMenuItem() {
      // With no arguments the item is bound to a new command built from DESCRIPTOR_PLAY.
      this(new MPropertyCommand(MPropertyConstants.DESCRIPTOR_PLAY));
   }

   public MJCheckBoxMenuItem(MPropertyDescriptor propertyDescriptor) {
      this(new MPropertyCommand(propertyDescriptor));
   }

   public MJCheckBoxMenuItem(MPropertyCommand propertyCommand) {
      setPropertyCommand(propertyCommand);
      // Registered as both item and action listener once per item, while commands come and go
      // through it.
      addItemListener(actionListener);
      addActionListener(actionListener);
   }

   public MJCheckBoxMenuItem(MPropertyDescriptor propertyDescriptor, String name) {
      this(new MPropertyCommand(propertyDescriptor));
      setText(name);
   }

   public MJCheckBoxMenuItem(MPropertyCommand propertyCommand, String name) {
      this(propertyCommand);
      setText(name);
   }

/*
 * MPROPERTY CHANGE ************************************************
 * *****************************************************************************
 */
   public void propertyChange(PropertyChangeEvent pce) {
      Object o = pce.getNewValue();
      // Names are compared with ==, so only events carrying the very String constants of
      // MPropertyCommand match; other names are ignored.
      if (pce.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_IMAGE_NORM) {
         // Builds a new icon from each image the command sends.
         setIcon(new ImageIcon((Image)o));
      } else if (pce.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_IMAGE_OVER) {
         setRolloverIcon(new ImageIcon((Image)o));
      } else if (pce.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_TOOLTIPTEXT) {
         setToolTipText((String)o);
      } else if (pce.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_STATE_ENABLED) {
         // The value is unboxed, so these state properties need a non-null Boolean.
         setEnabled(((Boolean)o).booleanValue());
      } else if (pce.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_STATE_SELECTED) {
         setSelected(((Boolean)o).booleanValue());
      } else if (pce.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_STATE_VISIBLE) {
         setVisible(((Boolean)o).booleanValue());
      }
   }

/*
 * MCOMMON *********************************************************
 * *****************************************************************************
 */
   protected boolean loadPropertyCommand(MPropertyCommand property) {
      try {
         // Registers the command for this item's action events; setPropertyCommand removes it
         // again when another command replaces this one.
         addActionListener(property);
         setIcon(new ImageIcon(property.getImageNorm()));
         setRolloverIcon(new ImageIcon(property.getImageOver()));
         setToolTipText(property.getToolTipText());

         return true;
      } catch (Exception e) {
         // Any exception in the steps above ends the load with a message on standard output and
         // false; steps already done, such as adding the listener, stay in place.
         System.out.println("The propertyCommand could not be loaded properly");
         System.out.println("\t" + e.getMessage());
         return false;
      }
   }

/*
 * MACCESSOR *******************************************************
 * *****************************************************************************
 */
   public boolean setPropertyCommand(MPropertyDescriptor propertyDescriptor) {
      return setPropertyCommand(new MPropertyCommand(propertyDescriptor));
   }

   public boolean setPropertyCommand(MPropertyCommand propertyCommand) {
      // A null command changes nothing and returns false.
      if (propertyCommand != null) {
         if (this.propertyCommand != null) {
            // Detaches from the previous command so its changes and clicks no longer pass between
            // it and this item.
            this.propertyCommand
               .getPropertyChangeSupport().removePropertyChangeListener(this);
            removeActionListener(this.propertyCommand);
         }
         this.propertyCommand = propertyCommand;
         this.propertyCommand.getPropertyChangeSupport().addPropertyChangeListener(this);
         // State is copied once here; later changes arrive through propertyChange.
         setText(propertyCommand.getName());
         setEnabled(propertyCommand.isEnabled());
         setVisible(propertyCommand.isVisible());
         setSelected(propertyCommand.isSelected());
         actionListener.setPropertyCommand(propertyCommand);
         // The result only reports whether listener, icons and tool tip loaded; the command is
         // already installed even when it is false.
         return loadPropertyCommand(this.propertyCommand);
      } else {
         return false;
      }
   }

   public MPropertyCommand getPropertyCommand() {
      return propertyCommand;
   }

/*
 * MEND ************************************************************
 * *******************************************************************runtime*
 */
}
