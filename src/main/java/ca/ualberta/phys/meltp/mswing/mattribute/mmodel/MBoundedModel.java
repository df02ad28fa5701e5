/*
 * Attribute model that accepts a new value only when it lies strictly between a minimum and a
 * maximum, with one text-field editor created per model and returned on every call. A refused
 * value leaves the attribute unchanged, and the caller gets a message instead of the success
 * constant.
 */
package ca.ualberta.phys.meltp.mswing.mattribute.mmodel;

import ca.ualberta.phys.meltp.mswing.mattribute.MAttribute;
import ca.ualberta.phys.meltp.mswing.mattribute.meditor.MAttributeEditor;
import ca.ualberta.phys.meltp.mswing.mattribute.meditor.MTextFieldEditor;
import ca.ualberta.phys.meltp.mswing.mattribute.mvalue.MAttributeValue;

public class MBoundedModel
    extends MAttributeModel {

  private final MTextFieldEditor tfeUI = new MTextFieldEditor();

  private MAttributeValue minAttributeValue;
  private MAttributeValue maxAttributeValue;

  /**
   * Keeps callers from building a model without an attribute and bounds.
   */
  private MBoundedModel() {
  }
  public MBoundedModel(MAttribute attribute, MAttributeValue minAttributeValue,
		       MAttributeValue maxAttributeValue) {

    setAttribute(attribute);
    this.minAttributeValue = minAttributeValue;
    this.maxAttributeValue = maxAttributeValue;
  }

  public MAttributeEditor getAttributeEditor() {

    return tfeUI;
  }

  /**
   * Returns ATTRIBUTE_CHANGED_CORRECTLY or an error message when the value
   * lies outside the exclusive bounds.
   * @param newAttributeValue MAttributeValue
   * @return String 
   */
  public String changeAttribute(MAttributeValue newAttributeValue) {

    // Both bounds are exclusive: with min 0 and max 10, a new value of 10 fails lessThan and
    // returns the message, while 9.5 is applied. For number values, a comparison against a
    // non-number returns false, so that value is refused.
    if ( newAttributeValue.lessThan(maxAttributeValue) &&
        newAttributeValue.greaterThan(minAttributeValue))
      getAttribute().changeAttributeValue(newAttributeValue);
    else
      return String.valueOf(
          new StringBuffer("Attribute out of range [min:").
          append(minAttributeValue.getAttributeString()).
          append(",max:").
          append(maxAttributeValue.getAttributeString()));

    return ATTRIBUTE_CHANGED_CORRECTLY;
  }

}
