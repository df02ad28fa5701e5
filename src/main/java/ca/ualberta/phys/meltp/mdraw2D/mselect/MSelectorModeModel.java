package ca.ualberta.phys.meltp.mdraw2D.mselect;

import java.awt.Component;
import java.awt.event.MouseEvent;

/**
 * MSelectorModeModel is an interface for models which determines the current
 * state of an MLineSelector2D.
 * 
 */
public interface MSelectorModeModel {
	/**
	 * Sets the most recent MouseEvent received by the draw component to
	 * mouseEvent. The received MouseEvent can be used to determine which mouse
	 * buttons are being pushed at that instant.
	 */
	public void setMouseEvent(MouseEvent mouseEvent);
	/**
	 * Sets the draw component for the MSelectorModeModel to drawComponent.
	 */
	public void setDrawComponent(Component drawComponent);
	/**
	 * Returns true when the model is in normal state.
	 */
	public boolean isNormalState();
	/**
	 * Returns true when the model is in selection state.
	 */
	public boolean isSelectState();
	/**
	 * Returns true when the model is in deselection state.
	 */
	public boolean isDeselectState();
	/**
	 * Returns true when the model is in move state.
	 */
	public boolean isMoveState();
	/**
	 * Changes the normal state of the model by a value of normalState. The method
	 * may be implemented to do nothing what so ever.
	 */
	public void setNormalState(boolean normalState);
	/**
	 * Changes the select state of the model by a value of selectState. The method
	 * may be implemented to do nothing what so ever.
	 */
	public void setSelectState(boolean selectState);
	/**
	 * Changes the deselect state of the model by a value of deselectState. The
	 * method may be implemented to do nothing what so ever.
	 */
	public void setDeselectState(boolean deselectState);
	/**
	 * Changes the move state of the model by a value of moveState. The method may
	 * be implemented to do nothing what so ever.
	 */
	public void setMoveState(boolean moveState);
}
