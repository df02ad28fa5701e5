/*
 * Binds a menu item to an MPropertyCommand: the command receives the item's clicks, and the item
 * copies the command's name, normal icon, tooltip, keyboard accelerator, and enabled, visible and
 * selected states. It copies them once when bound and again on each matching property change.
 * setPropertyCommand registers the change listener and copies the three states itself, then
 * loadPropertyCommand adds the action listener and copies the rest. The no-argument constructor
 * leaves the item unbound.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;

import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

//***************************************************************************
//
//    CLASS MJMenuItem
//
//***************************************************************************

public class MJMenuItem extends JMenuItem implements PropertyChangeListener
{

    /**
     * Package-private and null until setPropertyCommand is first called.
     */
    MPropertyCommand propertyCommand;

    // ---------------
    //  C O N S T R U C T O R S
    // ---------------

    public MJMenuItem()
    {
        super();
    }


    public MJMenuItem
    (
        MPropertyCommand pc
    )
    {
        super();
        setPropertyCommand(pc);
    }

    protected boolean loadPropertyCommand
    (
        MPropertyCommand pc
    )
    {
        try
        {
            // The click listener is added here rather than in setPropertyCommand, so a failure
            // after this step leaves it registered while false is returned.
            addActionListener(pc);
            setIcon(new ImageIcon(pc.getImageNorm()));
            setText(pc.getName());
            // The command's keystroke becomes the item's menu shortcut.
            setAccelerator(pc.getKeyStroke());
            setToolTipText(pc.getToolTipText());

            // the "enabled / visible / selected" states are set in setPropertyCommand

            return(true);
        }
        catch (Exception excep)
        {
            System.out.println("The propertyCommand could not be loaded properly");
            System.out.println("\t" + excep.getMessage());
            return(false);
        }
    }

    public boolean setPropertyCommand
    (
        MPropertyCommand pc
    )
    {
        // stop listening to the previous command, and sending it clicks, before listening to the new one
        if (this.propertyCommand != null)
        {
            this.propertyCommand.getPropertyChangeSupport().removePropertyChangeListener(this);
            removeActionListener(this.propertyCommand);
        }

        this.propertyCommand = pc;

        // pc must be non-null; it is dereferenced here, outside loadPropertyCommand's try, so a
        // null throws to the caller after the field has already been replaced.
        pc.getPropertyChangeSupport().addPropertyChangeListener(this);

        this.setEnabled(pc.isEnabled());
        this.setVisible(pc.isVisible());
        this.setSelected(pc.isSelected());

        return(loadPropertyCommand(this.propertyCommand));
    }

    // ---------------
    //  A C C E S S O R S
    // ---------------

    public MPropertyCommand getPropertyCommand()
    {
        return(propertyCommand);
    }

    // -----------------
    //  E V E N T S
    // -----------------

    public void propertyChange
    (
        PropertyChangeEvent e
    )
    {
        // Names are compared by reference, so only the same String instances as the constants
        // match.
        if (e.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_IMAGE_NORM)
        {
            setIcon(new ImageIcon((Image)e.getNewValue()));
        }
        else if (e.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_NAME)
        {
            setText((String)e.getNewValue());
        }
        else if (e.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_TOOLTIPTEXT)
        {
            setToolTipText((String)e.getNewValue());
        }
        else if (e.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_SHORTCUT_KEY)
        {
            // The shortcut property must carry a KeyStroke, which replaces the current
            // accelerator.
            setAccelerator((KeyStroke)e.getNewValue());
        }
        else if (e.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_STATE_ENABLED)
        {
            setEnabled(((Boolean)e.getNewValue()).booleanValue());
        }
        else if (e.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_STATE_SELECTED)
        {
            setSelected(((Boolean)e.getNewValue()).booleanValue());
        }
        else if (e.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_STATE_VISIBLE)
        {
            setVisible(((Boolean)e.getNewValue()).booleanValue());
        }
    }
}
