/*
 * Contract for an attribute value that can be set from a string, read back as an object or a
 * string, and compared by order.
 */
package ca.ualberta.phys.meltp.mswing.mattribute.mvalue;

public interface MAttributeValue {

  public boolean setAttributeValue(String attributeString);

  public Object getAttributeValue();

  public String getAttributeString();

  public boolean lessThan(MAttributeValue value);

  public boolean greaterThan(MAttributeValue value);

}
