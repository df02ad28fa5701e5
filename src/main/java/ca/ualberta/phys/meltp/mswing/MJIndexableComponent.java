package ca.ualberta.phys.meltp.mswing;

import java.awt.Component;

/**
 * This interface defines the needed functionality for a component (i.e. a JLabel) which
 * can be indexed up and down to display a new 'object'.
 * 
 * The implementation class should have it's own constructors which allow map the component
 * to some sort of object list.  (Although this is not a requirement).
 * 
 * Ideas include: ...
 * - JLabel label that when indexed up and down, displays a list of Files
 * - JSlider thumb that when indexed up and down, sets a new integer value in a select list
 * - JTextField's text changes as indexed up and down, can be edited by the user
 * 
 * MJIndexer will do the rest, if it has the MJIndexableComponent and it's up/down buttons
 * set on the grid, it will automatically provide default listeners and whatnot to the
 * implementation this interface
 */
public interface MJIndexableComponent {

    // returns the component that can be indexed, for example a JLabel
    public Component getIndexComponent();
    
    // return true if an index was possible, because the component defines it's own limits,
    // otherwise return false
    public boolean nextIndex();

    // return true if an index was possible, because the component defines it's own limits,
    // otherwise return false
	public boolean previousIndex();
    
    // the 'selected object' is the object that is currently represented by the definition
    // of this component, for example, the String text of a JLabel when displaying Files,
    public Object getSelectedObject();
    
    // changes the selected object, *hopefully* indexing the object in the order as defined
    // by the implementation when adding objects.
    public void setSelectedObject (Object object);

}//end MJIndexableComponent
