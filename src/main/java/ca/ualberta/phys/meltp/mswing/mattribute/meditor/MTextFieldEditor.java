package ca.ualberta.phys.meltp.mswing.mattribute.meditor;

import ca.ualberta.phys.meltp.mswing.MJTextField;
import ca.ualberta.phys.meltp.mswing.mattribute.mvalue.MAttributeValue;

import java.awt.BorderLayout;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MTextFieldEditor extends MAttributeEditor {
	// Instance Variables
	private MJTextField textfield;

	//
	// DocumentListener:- Used to trap key strokes in the textfield.
	//
	private class PropertyDocumentListener implements DocumentListener {
		/**
		 * Every insertion or removal in the text creates its own undoable edit.
		 */
		public void insertUpdate(DocumentEvent e) {
			changeProperty(getAttributeValue());
		}

		public void removeUpdate(DocumentEvent e) {
			changeProperty(getAttributeValue());
		}

		public void changedUpdate(DocumentEvent e) {
			changeProperty(getAttributeValue());
		}
	}

	/**
	 * Builds a new value of the attribute's own class from the text. If the text is rejected, null
	 * is returned.
	 */
	private MAttributeValue getAttributeValue() {
		MAttributeValue newAttributeValue = null;
		try {
			MAttributeValue curPropertyValue = attributeModel
					.getAttribute().getAttributeValue();
			newAttributeValue = (MAttributeValue) curPropertyValue.getClass().newInstance();
			if (!newAttributeValue.setAttributeValue(textfield.getText()))
				return null;
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		
		return newAttributeValue;
	}

	/**
	 * Kept in a field so the same listener can be removed and re-added in updateEditorUI.
	 */
	private final PropertyDocumentListener pdl = new PropertyDocumentListener();

	public MTextFieldEditor() {
		textfield = new MJTextField();

		add(textfield, BorderLayout.CENTER);

		textfield.getDocument().addDocumentListener(pdl);
	}

	public void updateEditorUI() {
		// Detach the listener so that setting the text does not create an edit
		textfield.getDocument().removeDocumentListener(pdl);

		// Failures, such as having no model yet, are ignored and the text is left as it was.
		try {
			// Change the GUI Control
			textfield.setText(attributeModel.getAttribute().getAttributeValue().getAttributeString());
		} catch (Exception exception) {
		}

		// Reattach the listener
		textfield.getDocument().addDocumentListener(pdl);
	}

}
