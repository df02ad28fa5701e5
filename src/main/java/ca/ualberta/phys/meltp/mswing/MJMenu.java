/*
 * Binds a menu to an MPropertyCommand: the command receives the menu's action events, and the menu
 * copies the command's name, normal and rollover icons, tooltip, and enabled, visible and selected
 * states. The copying happens once when the command is bound and again each time the command fires
 * a matching property change. setPropertyCommand detaches the menu from any previous command
 * before loadPropertyCommand attaches it to the new one. The no-argument constructor binds a
 * command built from DESCRIPTOR_PLAY.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyDescriptor;

import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JMenu;

//***************************************************************************
//
//    CLASS MJMenu
//
//***************************************************************************

public class MJMenu extends JMenu implements PropertyChangeListener
{
    /**
     * The bound command; every constructor sets it, and setPropertyCommand uses it to detach
     * before rebinding.
     */
    private MPropertyCommand propertyCommand;

    //
    //  constructors
    //

    public MJMenu()
    {
        this(new MPropertyCommand(MPropertyConstants.DESCRIPTOR_PLAY));
    }

    public MJMenu
    (
        MPropertyDescriptor propertyDescriptor
    )
    {
        this(new MPropertyCommand(propertyDescriptor));
    }

    public MJMenu
    (
        MPropertyCommand propertyCommand
    )
    {
        super();
        setPropertyCommand(propertyCommand);
    }

    public void propertyChange
    (
        PropertyChangeEvent e
    )
    {
        Object o = e.getNewValue();
        // Names are compared with ==, so a branch matches only when the event carries the same
        // String instance as the constant; other names are ignored.
        if (e.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_IMAGE_NORM)
        {
            // The new value must be an Image, or the cast throws inside the listener.
            setIcon
            (
                new ImageIcon((Image)o)
            );
        }
        else if (e.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_IMAGE_OVER)
        {
            setRolloverIcon
            (
                new ImageIcon((Image)o)
            );
        }
        else if (e.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_NAME)
        {
            setText((String)o);
        }
        else if (e.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_TOOLTIPTEXT)
        {
            setToolTipText((String)o);
        }
        else if (e.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_STATE_ENABLED)
        {
            // The state properties must carry a Boolean, which is unboxed here.
            setEnabled(((Boolean)o).booleanValue());
        }
        else if (e.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_STATE_SELECTED)
        {
            setSelected(((Boolean)o).booleanValue());
        }
        else if (e.getPropertyName() == MPropertyCommand.PROPERTYCHANGEID_STATE_VISIBLE)
        {
            setVisible(((Boolean)o).booleanValue());
        }
    }

    // ---------------
    //  M U T A T O R
    // ---------------

    protected boolean loadPropertyCommand(MPropertyCommand propertyCommand)
    {
        // The listeners are registered before the state is copied, so if a later step throws, the
        // command stays attached and the steps already done stay applied while false is returned.
        try
        {
            addActionListener(propertyCommand);
            propertyCommand.getPropertyChangeSupport().addPropertyChangeListener(this);
            setEnabled(propertyCommand.isEnabled());
            setVisible(propertyCommand.isVisible());
            setSelected(propertyCommand.isSelected());
            setText(propertyCommand.getName());
            setIcon(new ImageIcon(propertyCommand.getImageNorm()));
            setRolloverIcon(new ImageIcon(propertyCommand.getImageOver()));
            setToolTipText(propertyCommand.getToolTipText());

            return(true);
        }
        catch (Exception excep)
        {
            // Failures are only printed to standard output and reported through the return value,
            // not thrown.
            System.out.println("The propertyCommand could not be loaded properly");
            System.out.println("\t" + excep.getMessage());
            return(false);
        }
    }

    public boolean setPropertyCommand
    (
        MPropertyCommand propertyCommand
    )
    {
        // The previous command no longer hears from or drives this menu.
        if (this.propertyCommand != null)
        {
            this.propertyCommand.getPropertyChangeSupport().removePropertyChangeListener(this);
            removeActionListener(this.propertyCommand);
        }
        // The field is set before loading, so even a failed load leaves the command recorded, and
        // the next setPropertyCommand detaches it.
        this.propertyCommand = propertyCommand;
        return(loadPropertyCommand(this.propertyCommand));
    }

    // ---------------
    //  A C C E S S O R S
    // ---------------

    public MPropertyCommand getPropertyCommand()
    {
        return(propertyCommand);
    }
}
