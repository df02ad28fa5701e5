/*
 * Undoable edit that applies a new value to an attribute through its model and puts the old value
 * back on undo. executeCommand records its outcome in the inherited hasBeenDone flag, and undo
 * checks that flag, so the command has to run first. All three presentation names are the
 * attribute's name, read from the model each time they are asked for.
 */
package ca.ualberta.phys.meltp.mswing.mattribute.mundo;

import ca.ualberta.phys.meltp.mswing.mattribute.mmodel.MAttributeModel;
import ca.ualberta.phys.meltp.mswing.mattribute.mvalue.MAttributeValue;
import ca.ualberta.phys.meltp.mutil.mundo.MCommandEdit;

import javax.swing.undo.CannotUndoException;

// Command (the big C in the Command Pattern)

public class MAttributeEdit
    extends MCommandEdit {

  private MAttributeModel attributeModel;

  /**
   * Value restored by undo exactly as given; it is not read back from the attribute.
   */
  private MAttributeValue oldAttributeValue;

  private MAttributeValue newAttributeValue;

  private MAttributeEdit() {

    // Prevent no-arg constructor.
  }

  public MAttributeEdit(MAttributeModel attributeModel,
                        MAttributeValue oldAttributeValue,
                        MAttributeValue newAttributeValue) {

    this.attributeModel = attributeModel;

    this.oldAttributeValue = oldAttributeValue;

    this.newAttributeValue = newAttributeValue;
  }

  /**
   * Returns false only if changing the attribute throws an exception.
   * @return boolean
   */
  public boolean executeCommand() {

    try {
      // The model's returned string is ignored, so a value that a bounded model refuses still
      // counts as done; only an exception marks the edit as not done.
      attributeModel.changeAttribute(newAttributeValue);
    } catch (Exception exception) {
      hasBeenDone = false;
      return false;
    }
    hasBeenDone = true;
    return true;
  }

  /**
   * @throws CannotUndoException if the edit has not been done or the change fails
   */
  public void undo() throws CannotUndoException {

    // hasBeenDone is left true after undo, so a second undo applies the old value again.
    if (hasBeenDone) {
      try {
        attributeModel.changeAttribute(oldAttributeValue);
      } catch (Exception exception) {
        throw new CannotUndoException();
      }
    } else {
      throw new CannotUndoException();
    }
  }

  public String getPresentationName() {

    // Throws NullPointerException if the model or its attribute is null.
    return attributeModel.getAttribute().getAttributeName();
  }

  public String getUndoPresentationName() {

    return attributeModel.getAttribute().getAttributeName();
  }

  public String getRedoPresentationName() {

    return attributeModel.getAttribute().getAttributeName();
  }

  public MAttributeModel getAttributeModel() {

    return attributeModel;
  }

  public void setAttributeModel(MAttributeModel attributeModel) {

    this.attributeModel = attributeModel;
  }

  /**
   * Replaces the value that the next undo restores.
   */
  public void setOldAttributeType(MAttributeValue oldAttributeValue) {

    this.oldAttributeValue = oldAttributeValue;
  }

  public MAttributeValue getOldAttributeValue() {

    return oldAttributeValue;
  }

  public void setNewAttributeType(MAttributeValue newAttributeValue) {

    this.newAttributeValue = newAttributeValue;
  }

  public MAttributeValue getNewAttributeValue() {

    return newAttributeValue;
  }

}
