package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mprint.MPrintMaster;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroupContainer;
import ca.ualberta.phys.meltp.mswing.mproperty.MVisualPropertyContainer;

import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;

/**
 * Component with a property group shown in a right-click popup menu, and a default Print action
 * that opens a print preview of the component. All container calls are forwarded to that menu.
 */
public class MJSuperComponent extends MJComponent implements MPropertyGroupContainer {

	/**
	 * Created per instance because print calls back into this component.
	 */
	public final MPrintAction ACTION_PRINT = new MPrintAction(this);

	/**
	 * Declared here because JComponent's own field of this name is private. It starts with an
	 * empty group of its own.
	 */
	protected MJPropertyPopupMenu popupMenu = new MJPropertyPopupMenu();
	
	/**
	 * Set by initPopupListener during construction and added to this component as a mouse
	 * listener.
	 */
	protected MouseListener popupListener;
	
	/**
	 * Refills the popup through this component whenever the current group changes.
	 */
	private final MJSuperComponentGroupListener groupListener = new MJSuperComponentGroupListener(this);

	/**
	 * Registers no keyboard actions and calls no overridable method but initPopupListener, since
	 * subclass fields are not yet set here.
	 */
	public MJSuperComponent() {
		popupMenu.getPropertyGroup().addGroupChangeListener(groupListener);
		
		initPopupListener();
		addMouseListener(popupListener);
	}
	
	/**
	 * Creates the listener that opens the popup menu. Subclasses may override it to open the menu
	 * elsewhere; the override must set popupListener.
	 */
	protected void initPopupListener() {
		popupListener = new MJSuperComponentMouseListener(this);
	}
	
	/**
	 * Adds the default actions, which is Print.
	 * @param addFileMenu Kept for subclasses with a file menu; this component has none
	 * @param addToolbar Kept for subclasses with a toolbar; this component has none
	 * @param addPopMenu Whether Print is added to the property group, and so to the popup menu,
	 * with its key stroke registered on this component
	 */
	public void addDefaultActions(boolean addFileMenu, boolean addToolbar, boolean addPopMenu) {
		if(addPopMenu) {
			getPropertyGroup().addPropertyItem(ACTION_PRINT);
			registerKeyboardAction(ACTION_PRINT, ACTION_PRINT.getKeyStroke(), WHEN_IN_FOCUSED_WINDOW);
		}
	}
	
	/**
	 * Called by the print preview before it paints this component into its image. Does nothing
	 * here; subclasses override it to bring their display up to date.
	 */
	public void printPrepare() {
	}
	
	/**
	 * Shows the group in the popup menu. A null group leaves the menu empty.
	 */
	public void setPropertyGroup(MPropertyGroup propertyGroup) {
		// Detach from the old group first so its later changes no longer refill the menu.
		if(popupMenu.getPropertyGroup()!=null) {
			popupMenu.getPropertyGroup().removeGroupChangeListener(groupListener);
		}
		
		popupMenu.setPropertyGroup(propertyGroup);
		
		if(propertyGroup!=null) {
			propertyGroup.addGroupChangeListener(groupListener);
		}
	}
	
	public MPropertyGroup getPropertyGroup() {
		return popupMenu.getPropertyGroup();
	}

	public void addCommand(MPropertyCommand cmd) {
		popupMenu.addCommand(cmd);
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
	
	/**
	 * Action that opens the print preview of the component
	 */
	protected static final class MPrintAction extends MPropertyCommand {
		
		final MJSuperComponent owner;
		
		public MPrintAction(MJSuperComponent owner) {
			super(MPropertyConstants.DESCRIPTOR_PRINT);
			this.owner = owner;
		}
		
		public void actionPerformed(ActionEvent e) {
			MPrintMaster.printComponent(owner);
		}
	}
}
