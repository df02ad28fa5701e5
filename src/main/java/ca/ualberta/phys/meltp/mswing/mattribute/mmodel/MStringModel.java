/*
 * Attribute model that edits through a text-field editor and keeps the base class's unchecked
 * changeAttribute, so any value is applied.
 */
package ca.ualberta.phys.meltp.mswing.mattribute.mmodel;

import ca.ualberta.phys.meltp.mswing.mattribute.MAttribute;
import ca.ualberta.phys.meltp.mswing.mattribute.meditor.MAttributeEditor;
import ca.ualberta.phys.meltp.mswing.mattribute.meditor.MTextFieldEditor;

public class MStringModel
    extends MAttributeModel {

  private final MTextFieldEditor tfeUI = new MTextFieldEditor();

  /**
   * Leaves the attribute null; it has to be set before changeAttribute is called.
   */
  public MStringModel() {

    this(null);
  }
  public MStringModel(MAttribute attribute) {

    setAttribute(attribute);
  }

  public MAttributeEditor getAttributeEditor() {

    return tfeUI;
  }

}
