package ca.ualberta.phys.meltp.mdraw2D;

import ca.ualberta.phys.meltp.mutil.U;

import javax.swing.AbstractListModel;
import javax.swing.MutableComboBoxModel;

/**
 * Array-backed list of MLine2D objects that also serves as a combo box model.
 */
public class MLine2DArrayList extends AbstractListModel implements MutableComboBoxModel {

    private MLine2D[] lines;
    private int size;
    private Object selectedItem;

    public MLine2DArrayList() {
        // Default capacity is 10 slots.
        this(10);
    }

    public MLine2DArrayList(int initialCapacity) {
        super();
        size = 0;
        // A negative capacity throws NegativeArraySizeException.
        lines = new MLine2D[initialCapacity];
    }

    public boolean addLine(MLine2D line) {
        // Grows to about 1.5 times the old capacity plus one when full, e.g. 10 to 16.
        ensureCapacity(size + 1);
        lines[size++] = line;
        fireIntervalAdded(this, size - 1, size - 1);
        return true;
    }

    public void addLine(MLine2D line, int index) {
        // The index must already hold an element, so this overload cannot append. Use
        // addLine(line) to append.
        validateRange(index);
        // Size is bumped first, so size - index - 1 is the count of old elements from index on.
        // With size 3 and index 1, size becomes 4 and elements 1..2 shift to 2..3.
        ensureCapacity(++size);
        System.arraycopy(lines, index, lines, index + 1, size - index - 1);
        lines[index] = line;
        fireIntervalAdded(this, index, index);
    }

    public MLine2D getLineAt(int index) {
        validateRange(index);
        return lines[index];
    }
    public Object getElementAt(int index) {
        return getLineAt(index);
    }

    public void addElement(Object object) {
        // Only objects that U.isClassType accepts as MLine2D are inserted. Anything else throws
        // IllegalArgumentException.
        if(U.isClassType(object, U.CLASS_TYPE_MLINE2D)) {
            addLine((MLine2D)object);
        } else {
            throw new IllegalArgumentException("Cannot insert: " + object);
        }
    }
    public void removeElement(Object obj) {
        
    }
    public void insertElementAt(Object obj, int index) {
        
    }
    public void removeElementAt(int index) {
        validateRange(index);
        size--;
        // Builds a copy one slot shorter without the removed entry, copies it back, and clears the
        // last slot. Capacity is unchanged.
        MLine2D[] temp = new MLine2D[lines.length-1];
        for(int i=0, n=lines.length; i<n; i++) {
            if(i<index) {
                temp[i] = lines[i];
            } 
            if(i>index) {
                temp[i-1] = lines[i];
            }
        }
        System.arraycopy(temp, 0, lines, 0, lines.length-1);
        lines[lines.length-1] = null;
        fireIntervalRemoved(this,index,index);
    }
    public void removeAll() {
        
    }

    public void setSelectedItem(Object selectedItem) {
        this.selectedItem = selectedItem;
        // A -1,-1 range tells combo box listeners that the selection changed.
        fireContentsChanged(this, -1, -1);
    }
    public Object getSelectedItem() {
        return selectedItem;
    }
    
    public MLine2D removeElement(int index) {
        // Backups the element at this position
        MLine2D oldValue = lines[index];

        synchronized (lines) {

            // Checks the range
            validateRange(index);

            // Shifts the elements to the left
            int numShifted = size - index - 1;
            if (numShifted > 0)
                System.arraycopy(lines, index + 1, lines, index, numShifted);

            // Clears the element
            lines[--size] = null;
        }
        fireIntervalRemoved(this, index, index);

        // Returns the old value
        return oldValue;
    }


    /**
     * Checks if the range is correct or not.
     * 
     * @param index
     *            The tested index.
     * 
     * @throws IndexOutOfBoundsException
     *             Is thrown if the range is out of bound.
     */
    private void validateRange(int index) {

        // Valid indices are 0 to size - 1.
        if (index >= size || index < 0)
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
    }

    /**
     * Increases the capacity of this list, if necessary, to ensure
     * that it can hold at least the number of components specified by the
     * minimum capacity argument.
     * 
     * @param minCapacity
     *            The desired minimum capacity.
     */
    public void ensureCapacity(int minCapacity) {

        // Records the old capacity of the array
        int oldCapacity = lines.length;

        // The new capacity needs to be large enough
        if (minCapacity > oldCapacity) {

            // Keeps the old array for copying
            MLine2D[] oldLines = lines;

            // Computes the new capacity
            int newCapacity = (oldCapacity * 3) / 2 + 1;

            // Checks if the computed capacity is sufficient
            if (newCapacity < minCapacity)
                newCapacity = minCapacity;

            // Allocates the larger array
            lines = new MLine2D[ newCapacity ];

            // Copies the element from one array to another
            System.arraycopy(oldLines, 0, lines, 0, size);
        }
    }

    public int getSize() {
        return size;
    }

    /**
     * Returns the backing array itself, not a copy. Slots from getSize() on are unused, and writes
     * go straight into the list.
     */
    public MLine2D[] getLineArray() {
    	return lines;
    }
    
}
