/*
 * Abstract base for attribute models: a subclass supplies the editor, and changeAttribute writes a
 * value into the held attribute and returns the success constant.
 */
package ca.ualberta.phys.meltp.mswing.mattribute.mmodel;

import ca.ualberta.phys.meltp.mswing.mattribute.MAttribute;
import ca.ualberta.phys.meltp.mswing.mattribute.meditor.MAttributeEditor;
import ca.ualberta.phys.meltp.mswing.mattribute.mvalue.MAttributeValue;

// Model (the big M in the MVC architecture)

public abstract class MAttributeModel {

  public static final String ATTRIBUTE_CHANGED_CORRECTLY =
      "ATTRIBUTE_CHANGED_CORRECTLY";

  protected MAttribute attribute;

  public abstract MAttributeEditor getAttributeEditor();

  /**
   * Applies the value with no checks and always reports success, so only an override can reject
   * input; a null attribute causes a NullPointerException here.
   */
  public String changeAttribute(MAttributeValue newAttributeValue) {

    attribute.changeAttributeValue(newAttributeValue);

    return ATTRIBUTE_CHANGED_CORRECTLY;
  }

  protected void setAttribute(MAttribute attribute) {

    this.attribute = attribute;
  }

  public MAttribute getAttribute() {

    return attribute;
  }

}
