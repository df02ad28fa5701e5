package ca.ualberta.phys.meltp.mswing;

import java.util.Vector;

import javax.swing.AbstractListModel;

/**
* <P>this class is intended to extend the Functionality of the
* DefaultListModel,
* The most important feature is the ability to insert items into a list
* at a specific location.</P>
*/

public class MMutableListModel extends AbstractListModel {
    /** the underlying vector to handle all data */
    protected Vector listElements = new Vector(100);
    
    public MMutableListModel() {
    }
    
    public MMutableListModel(Vector data) {
        // The elements are copied, so later changes to the passed Vector do not show in the model.
        listElements = new Vector(data);
        fireIntervalAdded(this, 0, listElements.size() - 1);
    }
    
    public void addElement(Object data) {
        listElements.addElement(data);
        fireIntervalAdded(this, listElements.size() - 1,
        	listElements.size() - 1);
    }
    public void removeElement(Object data) {
        // For data not in the list, indexOf gives -1, and removeElementAt then throws
        // ArrayIndexOutOfBoundsException.
        removeElement(listElements.indexOf(data));
    }
    public void removeElement(int index) {
        listElements.removeElementAt(index);
        fireIntervalRemoved(this, index, index);
    }
    
    public void removeAllElements() {
        int oldSize = listElements.size();
        listElements.removeAllElements();
        // Listeners are told about the range of the old size, captured before clearing.
        if (oldSize > 0) {
            fireIntervalRemoved(this, 0, oldSize - 1);
        }
    }
    public int getSize() {
        return listElements.size();
    }
    
    /** insert an element at a specific location*/
    public void insertElementAt(Object data, int index) {
        listElements.insertElementAt(data, index);
        fireIntervalAdded(this, index, index);
    }
    
    /** set an element at a specific location*/
    public void setElementAt(Object data, int index) {
        // Insert the new element, then remove the old one that shifted to index+1, so the size
        // does not change. The index must be below the current size, or the removal throws.
        listElements.insertElementAt(data, index);
        listElements.removeElementAt(index + 1);
        fireContentsChanged(this, index, index);
    }
    
    
    
    public Object getElementAt(int index) {
        return listElements.get(index);
    }
}
