package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mevent.MDualActionEventMulticaster;
import ca.ualberta.phys.meltp.mswing.mevent.MDualActionListener;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyDescriptor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/**
 * <p>The MJDualButton class implements a UI component that is considered two
 * separate buttons of "higher editor" as opposed to two separate "button"
 * objects.</p>
 */
public class MJDualButton extends MJComponent
{
    /**
     * Denotes a standard button-standard button dual button combination
     */
    public static final int STANDARD_STANDARD = 0;
    
    /**
     * Denotes a standard button-toggle button dual button combination
     */
    public static final int STANDARD_TOGGLE = 1;
    
    /**
     * Denotes a toggle button-standard button dual button combination
     */
    public static final int TOGGLE_STANDARD = 2;
    
    /**
     * Denotes a toggle button-toggle button dual button combination
     */
    public static final int TOGGLE_TOGGLE = 3;
    
    /**
     * The first button of the pair
     */
    AbstractButton btnPrimary;
    
    /**
     * The second button of the pair
     */
    private AbstractButton btnSecondary;
    
    /**
     * The dual action listener for listening to the two buttons
     */
    MDualActionListener dualActionListener;
    
    /**
     * Creates a new dual button editor using the given property descriptors
     * as the primary and secondary activities of the button editor.
     *
     * @param primaryPropertyDescriptor
     *		the property descriptor of the primary button
     * @param secondaryPropertyDescriptor
     *		the property descriptor of the secondary button
     */
    public MJDualButton(
	MPropertyDescriptor primaryPropertyDescriptor,
	MPropertyDescriptor secondaryPropertyDescriptor,
	int buttonType
    )
    {
	// Each descriptor is wrapped in its own MPropertyCommand.
	this(new MPropertyCommand(primaryPropertyDescriptor),
	     new MPropertyCommand(secondaryPropertyDescriptor),
	     buttonType);
    }

    /**
     * Creates a new dual button editor with the given property commands
     * as the primary and secondary activies of the button editor
     *
     * @param primaryPropertyCommand
     *		the property command used for the primary button
     * @param secondaryPropertyCommand
     *		the property command used for the secondary button
     * @param buttonType
     *		the type of dual button of the MJDualButton class
     */
    public MJDualButton(
	MPropertyCommand primaryPropertyCommand,
	MPropertyCommand secondaryPropertyCommand,
	int buttonType
    )
    {
	// buttonType must be one of the four constants. Any other value leaves both buttons null, and
	// initialize then throws a NullPointerException.
	switch (buttonType)
	{
	    case STANDARD_STANDARD :
	    {
		btnPrimary = new MJPropertyButton(primaryPropertyCommand);
		btnSecondary = new MJPropertyButton(secondaryPropertyCommand);
		break;
	    }
    
	    case STANDARD_TOGGLE :
	    {
		btnPrimary = new MJPropertyButton(primaryPropertyCommand);
		btnSecondary = new MJPropertyToggleButton(
		    secondaryPropertyCommand);
		break;
	    }
    
	    case TOGGLE_STANDARD :
	    {
		btnPrimary = new MJPropertyToggleButton(
		    primaryPropertyCommand);
		btnSecondary = new MJPropertyButton(secondaryPropertyCommand);
		break;
	    }
    
	    case TOGGLE_TOGGLE :
	    {
		btnPrimary = new MJPropertyToggleButton(
		    primaryPropertyCommand);
		btnSecondary = new MJPropertyToggleButton(
		    secondaryPropertyCommand);
		break;
	    }
    
	    default :
		break;
	}
	initialize();
    }
    
    /**
     * Sets up the listener, sizes and layout of the two buttons
     */
    private void initialize()
    {
	/*
	 * The listener that reflects the primary and secondary
	 * button actions
	 */
	ActionListener listener = new ActionListener()
	{
	    public void actionPerformed(ActionEvent evt)
	    {
		// Until a dual listener is added, clicks are dropped.
		if (dualActionListener == null)
		    return;
		// Any source other than btnPrimary counts as secondary, since only these two buttons carry
		// this listener.
		if (evt.getSource() == btnPrimary)
		    dualActionListener.primaryActionPerformed(evt,
			MJDualButton.this);
		else
		    dualActionListener.secondaryActionPerformed(evt,
			MJDualButton.this);
	    }
	};
	
	if (btnPrimary.getIcon() != null)
	{
	    // The primary button gets 8 extra pixels each way, so a 16x16 icon gives 24x24. The
	    // secondary button gets 6 extra in width only, so the same icon gives 22x16.
	    Dimension d = new Dimension(
		btnPrimary.getIcon().getIconWidth() + 2 + 6,
		btnPrimary.getIcon().getIconHeight() + 2 + 6);
	    btnPrimary.setPreferredSize(d);	
	}
	if (btnSecondary.getIcon() != null)
	{
	    Dimension d = new Dimension(
		btnSecondary.getIcon().getIconWidth() + 6,
		btnSecondary.getIcon().getIconHeight());
	    btnSecondary.setPreferredSize(d);	
	}
	btnPrimary.addActionListener(listener);
	btnSecondary.addActionListener(listener);
	// The primary button takes the remaining space and the secondary button sits at the east edge.
	add(btnPrimary, BorderLayout.CENTER);
	add(btnSecondary, BorderLayout.EAST);
    }
    
    /**
     * Adds an dual action listener to the multicaster for
     * handling the primary and secondary actions on the dual button.
     *
     * @param listener
     *		listener to add to the list of dual action listeners
     */
    public void addDuaActionListener(MDualActionListener listener)
    {
	// Every call stores the combined result in the field, starting from null, so all added
	// listeners are reached through it.
	dualActionListener = MDualActionEventMulticaster.add(
	    dualActionListener, listener);
    }
    
    /**
     * Returns the button for the primary action.
     * 
     * @return The button for the primary action.
     */
    public AbstractButton getPrimaryButton()
    {
	return btnPrimary;
    }
    
    /**
     * Returns the button for the secondary action.
     * 
     * @return The button for the secondary action.
     */
    public AbstractButton getSecondaryButton()
    {
	return btnSecondary;
    }
}
