package ca.ualberta.phys.meltp.mdraw2D.mselect;

import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommandContainer;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

/**
 * MPropertyGroupModeModel implements MSelectorModeModel and uses a
 * MPropertyGroup to store the modes of the MLineSelector2D. As a result the
 * PropertyGroup can be dispalyed in any GUI which supports MPropertyItems.
 *  
 */
public class MPropertyGroupModeModel implements MSelectorModeModel {

	/**
	 * The current Component being listened to for MouseEvents.
	 */
	private Component drawComponent;
	/**
	 * The mostly recently received MouseEvent.
	 */
	private MouseEvent event;
	/**
	 * The MPropertyGroup which stores the modes for this model.
	 */
	private final MPropertyGroup selectorGroup = new MPropertyGroup(true);

	/**
	 * One command per mode, all held in selectorGroup. The isXState methods read their selected
	 * flags.
	 */
	private MPropertyCommand normalModeCommand;
	private MPropertyCommand selectModeCommand;
	private MPropertyCommand deselectModeCommand;
	private MPropertyCommand moveModeCommand;
	private MPropertyCommandContainer modeCommandContainer;
	/**
	 * Returns the MPropertyGroup that this selectorModeModel uses to store the
	 * mode states.
	 *  
	 */
	public MPropertyGroup getPropertyGroup() {
		return selectorGroup;
	}
	public MPropertyGroupModeModel() {
		this(null);
	}
	/**
	 * The container may be null, as the no-argument constructor passes. Every setter then skips
	 * the forwarding step.
	 */
	public MPropertyGroupModeModel(MPropertyCommandContainer modeCommandContainer) {
		this.modeCommandContainer = modeCommandContainer;
		// The commands must exist before setupPropertyGroup adds them to the group.
		setupPropertyCommands();
		setupPropertyGroup();
	}
	/**
	 * Creates the mode commands and sets their names and tool tips.
	 */
	private void setupPropertyCommands() {
		normalModeCommand =
			new MPropertyCommand(MPropertyConstants.DESCRIPTOR_ARROW, true) {
			public void actionPerformed(ActionEvent event) {
				setNormalState(true);
			}
		};
		selectModeCommand =
			new MPropertyCommand(MPropertyConstants.DESCRIPTOR_CROSSHAIR, true) {
			public void actionPerformed(ActionEvent event) {
				setSelectState(true);
			}
		};
		// Deselect shares the crosshair descriptor and cursor with select, so the two differ only
		// in name and tool tip.
		deselectModeCommand =
			new MPropertyCommand(MPropertyConstants.DESCRIPTOR_CROSSHAIR, true) {
			public void actionPerformed(ActionEvent event) {
				setDeselectState(true);
			}
		};
		moveModeCommand =
			new MPropertyCommand(MPropertyConstants.DESCRIPTOR_MOVE, true) {
			public void actionPerformed(ActionEvent event) {
				setMoveState(true);
			}
		};
		//default mode
		normalModeCommand.setSelected(true);
		// Normal mode starts selected, so modifier keys pick a temporary mode from the start.
		normalModeCommand.setName("Normal Mode");
		normalModeCommand.setToolTipText("Deselect all Selected Lines/Vectors");
		selectModeCommand.setName("Select Mode");
		selectModeCommand.setToolTipText("Drag to Select Lines/Vectors");
		deselectModeCommand.setName("Deselect Mode");
		deselectModeCommand.setToolTipText("Drag to Deselect Lines/Vectors");
		moveModeCommand.setName("Move Mode");
		moveModeCommand.setToolTipText("Move Selected Vectors");
	}
	/**
	 * Adds the mode commands to the property group.
	 */
	private void setupPropertyGroup() {
		selectorGroup.addPropertyItem(normalModeCommand);
		selectorGroup.addPropertyItem(selectModeCommand);
		selectorGroup.addPropertyItem(deselectModeCommand);
		selectorGroup.addPropertyItem(moveModeCommand);
	}
	/**
	 * Sets the component whose cursor reflects the current mode of this
	 * MPropertyGroupModeModel to be drawComponent.
	 *  
	 */
	public void setDrawComponent(Component drawComponent) {
		this.drawComponent = drawComponent;
	}
	/**
	 * Sets the event of this MPropertyGroupModeModel to event.
	 *  
	 */
	public void setMouseEvent(MouseEvent event) {
		this.event = event;
	}
	/**
	 * Selects the normal mode command, sets the default cursor on the draw
	 * component and passes the command to the command container, if any. The
	 * other mode setters work the same way for their modes.
	 *  
	 */
	public void setNormalState(boolean normalState) {
		// The cursor change and the forwarding run even when normalState is false.
		normalModeCommand.setSelected(normalState);
		if (drawComponent != null) {
			drawComponent.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
		if (modeCommandContainer != null) {
			modeCommandContainer.setPropertyCommand(normalModeCommand);
		}
	}
	public void setSelectState(boolean selectState) {
		selectModeCommand.setSelected(selectState);
		if (drawComponent != null) {
			drawComponent.setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
		}
		if (modeCommandContainer != null) {
			modeCommandContainer.setPropertyCommand(selectModeCommand);
		}
	}
	public void setDeselectState(boolean deselectState) {
		deselectModeCommand.setSelected(deselectState);
		if (drawComponent != null) {
			drawComponent.setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
		}
		if (modeCommandContainer != null) {
			modeCommandContainer.setPropertyCommand(deselectModeCommand);
		}
	}
	public void setMoveState(boolean moveState) {
		moveModeCommand.setSelected(moveState);
		if (drawComponent != null) {
			drawComponent.setCursor(new Cursor(Cursor.MOVE_CURSOR));
		}
		if (modeCommandContainer != null) {
			modeCommandContainer.setPropertyCommand(moveModeCommand);
		}
	}
	public boolean isNormalState() {
		// setMouseEvent must be called before any isXState method, since event starts null. Normal
		// state holds only with no shift, control or alt held.
		return normalModeCommand.isSelected() &&
			!event.isShiftDown() &&
			!event.isControlDown() &&
			!event.isAltDown();
	}
	public boolean isSelectState() {
		// In normal mode shift selects, control moves and alt deselects. Several keys can make
		// more than one test true, so the caller's test order decides.
		return selectModeCommand.isSelected() ||
			(normalModeCommand.isSelected() && event.isShiftDown());
	}
	public boolean isDeselectState() {
		return deselectModeCommand.isSelected() ||
			(normalModeCommand.isSelected() && event.isAltDown());
	}
	public boolean isMoveState() {
		return moveModeCommand.isSelected() ||
			(normalModeCommand.isSelected() && event.isControlDown());
	}
}
