/*
 * Binds a named value object to a model whose editor shows it, and lets listeners watch changes.
 * changeAttributeValue notifies listeners, copies the new value's string into the existing value
 * object, then has the model's editor refresh.
 */
package ca.ualberta.phys.meltp.mswing.mattribute;

import ca.ualberta.phys.meltp.mswing.mattribute.mmodel.MAttributeModel;
import ca.ualberta.phys.meltp.mswing.mattribute.mmodel.MStringModel;
import ca.ualberta.phys.meltp.mswing.mattribute.mvalue.MAttributeValue;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class MAttribute {
	private String attributeName;
	private MAttributeModel attributeModel;
	private MAttributeValue attributeValue;
	/**
	 * Created by the first addAttributeChangeListener call, so it and getPropertyChangeSupport
	 * stay null until a listener is added.
	 */
	private PropertyChangeSupport changeSupport = null;
	
	public MAttribute(MAttributeValue attributeValue, String name) {
		super();
		
		this.attributeValue = attributeValue;
		attributeName = name;
		// Without an explicit model, the attribute gets an MStringModel built around itself.
		attributeModel = new MStringModel(this);
	}

	public MAttribute(MAttributeValue attributeValue, String name, MAttributeModel attributeModel) {
		super();
		
		this.attributeValue = attributeValue;
		attributeName = name;
		this.attributeModel = attributeModel;
	}
	
	public void addAttributeChangeListener(PropertyChangeListener listener) {
		if(changeSupport == null) {
			changeSupport = new PropertyChangeSupport(this);
		}
		changeSupport.addPropertyChangeListener(listener);
	}
	
	public void removeAttributeChangeListener(PropertyChangeListener listener) {
		if(changeSupport != null) {
			changeSupport.removePropertyChangeListener(listener);
		}
	}
	
	public void changeAttributeValue(MAttributeValue newAttributeValue) {
		try {
			// Fires before the copy below, so listeners see the value object with its old
			// contents. With no listener ever added, changeSupport is null and the exception is
			// swallowed, so the update still proceeds.
			changeSupport.firePropertyChange(attributeName, attributeValue, newAttributeValue);
		} catch(Exception exception) {
			
		}
			
		// The value object is updated in place rather than replaced, so anyone holding it sees the
		// new contents.
		attributeValue.setAttributeValue(newAttributeValue.getAttributeString());
		
		attributeModel.getAttributeEditor().updateEditorUI();
	}
	
	public String toString() {
		StringBuffer buff = new StringBuffer();
		
		buff.append(attributeName);
		buff.append(attributeValue.toString());
		
		return buff.toString();
	}

	// Get/Set Functions
	public String getAttributeName() {
		return attributeName;
	}
	
	public void setAttributeModel(MAttributeModel attributeModel) {
		this.attributeModel = attributeModel;
	}
	public MAttributeModel getAttributeModel() {
		return attributeModel;
	}
	
	public PropertyChangeSupport getPropertyChangeSupport() {
		return changeSupport;
	}
	
	public MAttributeValue getAttributeValue() {
		return attributeValue;
	}
}
