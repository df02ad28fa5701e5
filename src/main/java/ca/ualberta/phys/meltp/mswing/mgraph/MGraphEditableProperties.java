package ca.ualberta.phys.meltp.mswing.mgraph;

import java.io.Serializable;

/**
 * Property IDs are the single-bit values from MEditableConstants, passed one at a time. Support
 * and UI enabling are separate: a supported property may still be disabled for editing.
 */
public interface MGraphEditableProperties
extends MEditableConstants, Serializable
{
	/**
	 * Returns whatever the given property has for a value.
	 *
	 * @param	propertyId	the ID of the property
	 * @return	the current state of the property
	 */
	public Object getProperty(int propertyId);


	/**
	 * Sets the property of the given ID to the given object value.
	 *
	 * @param propertyId	the ID of the property
	 * @param value			the new value of the property
	 */
	public void setProperty(int propertyId, Object value);


	/**
	 * Returns true if the property of the given ID is supported for this editable object.
	 *
	 * @param	propertyId	the ID of the property
	 * @return	true if the property is supported
	 */
	public boolean isPropertySupported(int propertyId);


	/**
	 * Returns true if a given property should be enabled by the UI
	 *
	 * @param	propertyId	the ID of the property
	 * @return	whether the UI should allow editing of the property
	 */
	public boolean isPropertyEnabled(int propertyId);


	/**
	 * Sets whether a property should be enabled in UI representations of the MGraphEditableProperties.
	 *
	 * @param	propertyId	the ID of the property
	 * @param	visible		whether the UI should allow editing of the property
	 */
	public void setPropertyEnabled(int propertyId, boolean visible);


	/**
	 * Returns an int[] of the propertyIds the user should be allowed to edit.
	 *
	 * @return an int[] of userEditable properties
	 */
	public int[] getUserEditablePropertyList();
}
