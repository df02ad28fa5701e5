package ca.ualberta.phys.meltp.mswing.mproperty.mevent;

import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;

/** If selected state changes due, say, to an inconsistant selected state prompter being selected, this class will intercept the item
event and deselect the property command accordingly. **/
public class MPropertyActionListener implements ItemListener, ActionListener {
	
	protected MPropertyCommand propertyCommand;
	
	public MPropertyActionListener(MPropertyCommand propertyCommand) {
		this.propertyCommand = propertyCommand;
	}
	public void setPropertyCommand(MPropertyCommand propertyCommand) {
		this.propertyCommand = propertyCommand;
	}
	public MPropertyCommand getPropertyCommand() {
		return propertyCommand;
	}
	/**
	 * Only deselection is forwarded here; a SELECTED item event leaves the command alone, so
	 * selection reaches it only through actionPerformed.
	 */
	public void itemStateChanged(ItemEvent event) {
		if (event.getStateChange()==ItemEvent.DESELECTED && propertyCommand != null) {
			propertyCommand.setSelected(false);
		}	
	}
	public void actionPerformed(ActionEvent event)
	{
		//In general, you can not cast to an abstract button.  However, all events fired will come
		//from one, with the exception of JMenu (which fires an ActionEvent from the top level).
		
		AbstractButton button = null;
		// Events whose source is not an AbstractButton are ignored.
		try {
			button = (AbstractButton) event.getSource();
		} catch (ClassCastException ex) {
			return;
		}
		
		
		// setPropertyCommand accepts any value, so the command may be null; the event is then
		// dropped.
		if (propertyCommand != null) {
			propertyCommand.setSelected(button.isSelected());
		}
	}
}
