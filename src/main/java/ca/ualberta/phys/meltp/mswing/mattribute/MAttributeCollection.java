package ca.ualberta.phys.meltp.mswing.mattribute;

import java.util.Collection;

/**
 * Source of attributes for the editor panel. The panel casts every element to MAttribute.
 */
public interface MAttributeCollection {

	/**
	 * Returns a collection of MAttribute properties.
	 * 
	 * @see java.util.Collection
	 * @see ca.ualberta.phys.meltp.mswing.mattribute.MAttribute
	 * @return a collection of MAttribute properties
	 */
	public Collection getAttributes();

}
