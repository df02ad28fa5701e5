package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mutil.MIntegerRangeModel;

import java.awt.Component;

import javax.swing.JTextField;

/**
 * In this implementation, the 'index' component is a JTextField which has
 * an integer shown in it.  It's real purpose is to separate the methods in
 * MIntegerRangeModel to make it compatible with the use of an MJIndexer
 *
 */
public class MJIntegerIndexableComponent implements MJIndexableComponent {

	//The integer range model, describes max, min etc.
	private MIntegerRangeModel integerRangeModel = new MIntegerRangeModel();

	//The non-editable component we show the integer value in
	private JTextField integerField = new JTextField( 5 );

	/**
	 * Constructor
	 */
	public MJIntegerIndexableComponent() {
		// With the default model the text field stays empty until the first index step or
		// setIntegerRangeModel.
		super();
		integerField.setEditable( false );
	}

	public MJIntegerIndexableComponent( MIntegerRangeModel integerRangeModel ) {
		super();
		setIntegerRangeModel( integerRangeModel );
		integerField.setEditable( false );
	}

	/**
	 * Return the JTextField we use
	 *
	 * @return Component
	 */
	public Component getIndexComponent() {
		return integerField;
	}//end getIndexComponent

	/**
	 * Increment the value
	 * @return boolean
	 */
	public boolean nextIndex() {
		// The maximum is inclusive; e.g. with maximum 5, a value of 4 steps to 5, and then
		// stepping stops.
		if ( integerRangeModel.getValue() < getMaxExtent() ) {
			integerRangeModel.setValue( integerRangeModel.getValue() + 1 );
			updateIntegerField();
			return true;
		}else
			return false;
	}//end nextIndex

	/**
	 * Decrement the value
	 * @return boolean
	 */
	public boolean previousIndex() {
		// Stops at minimum + 1; e.g. with minimum 0, a value of 2 steps to 1 and no lower.
		if ( integerRangeModel.getValue() > getMinExtent() ) {
			integerRangeModel.setValue( integerRangeModel.getValue() - 1 );
			updateIntegerField();
			return true;
		}else
			return false;
	}//end previousIndex

	/**
	 * Upper bound the value may be incremented to
	 *
	 * @return int
	 */
	private final int getMaxExtent() {
		return integerRangeModel.getMaximum();//inclusive
	}//end getMaxExtent

	/**
	 * Lower bound the value may be decremented to, one above the model minimum
	 *
	 * @return int
	 */
	private final int getMinExtent() {
		return integerRangeModel.getMinimum() + 1;
	}//end getMinExtent

	/**
	 * Called after each indexInterval to update the integerRangeModel to the
	 * integerField
	 */
	protected void updateIntegerField() {
		integerField.setText( String.valueOf(integerRangeModel.getValue() ) );
	}//end updateIntegerField

	/**
	 * Returns the Integer value of getIntegerRangeModel.getValue()
	 * @return Object
	 */
	public Object getSelectedObject() {
		return new Integer( integerRangeModel.getValue() );
	}//end getSelectedObject

	/**
	 * Sets the selected object, however it must be of type java.lang.Integer
	 *
	 * @param selectedObject
	 */
	public void setSelectedObject(Object selectedObject) {
		if ( !(selectedObject instanceof Integer) )
			throw new IllegalArgumentException("selectedObject must be of type java.lang.Integer");
		// Only the model changes here; the text field updates on the next index step.
		integerRangeModel.setValue( ( (Integer)selectedObject ).intValue() );
	}//end setSelectedObject

	/**
	 *	Sets the IntegerRangeModel associated with this indexable component
	 *
	 * @param integerRangeModel
	 */
	public void setIntegerRangeModel(MIntegerRangeModel integerRangeModel) {
		this.integerRangeModel = integerRangeModel;
		// Shows the new model's value at once, so the field matches it before any stepping.
		integerField.setText( String.valueOf(integerRangeModel.getValue() ) );
	}//end setIntegerRangeModel

	/**
	 * Returns the integerRangeModel we use
	 *
	 * @return MIntegerRangeModel
	 */
	public MIntegerRangeModel getIntegerRangeModel() {
		return integerRangeModel;
	}//end getIntegerRangeModel

}//end MJIntegerIndexableComponent
