/*
 * Editor that puts a slider beside the attribute label and keeps the bounded model it was given.
 * updateEditorUI leaves the slider unchanged.
 */
package ca.ualberta.phys.meltp.mswing.mattribute.meditor;

import ca.ualberta.phys.meltp.mswing.MJSlider;
import ca.ualberta.phys.meltp.mswing.mattribute.mmodel.MBoundedModel;
import ca.ualberta.phys.meltp.mswing.mattribute.mvalue.MAttributeValue;

import java.awt.BorderLayout;

public class MSliderEditor extends MAttributeEditor {

	private MJSlider slider;
	private MBoundedModel boundedModel;
	
	private MAttributeValue getAttributeValue() {
		MAttributeValue newAttributeValue = null;
		try {
			MAttributeValue curPropertyValue = attributeModel.getAttribute().getAttributeValue();
			// Makes an empty instance of the current value's class. On failure it prints the trace
			// and returns null.
			newAttributeValue = (MAttributeValue)curPropertyValue.getClass().newInstance();
		} catch(Exception exception) {
			exception.printStackTrace();
		}
			
		return newAttributeValue;
	}
	
	public MSliderEditor(MBoundedModel boundedModel) {
		this.boundedModel = boundedModel;
		
		slider = new MJSlider();
		
		// The inherited GridLayout ignores this constraint, so the slider takes the cell after the
		// label.
		add(slider, BorderLayout.CENTER);
	}
	
	public void updateEditorUI() {
		
	}

}
