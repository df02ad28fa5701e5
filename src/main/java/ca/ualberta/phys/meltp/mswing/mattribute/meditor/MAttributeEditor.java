package ca.ualberta.phys.meltp.mswing.mattribute.meditor;

import ca.ualberta.phys.meltp.mswing.MJComponent;
import ca.ualberta.phys.meltp.mswing.MJLabel;
import ca.ualberta.phys.meltp.mswing.mattribute.mmodel.MAttributeModel;
import ca.ualberta.phys.meltp.mswing.mattribute.mundo.MAttributeEdit;
import ca.ualberta.phys.meltp.mswing.mattribute.mvalue.MAttributeValue;
import ca.ualberta.phys.meltp.mutil.mundo.MUndoManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

/**
 * An abstract component that watches over an MAttributeModel
 * as well as over the GUI control used to edit it.
 *
 * @see ca.ualberta.phys.meltp.mswing.mattribute.mmodel.MAttributeModel
 */
public abstract class MAttributeEditor extends MJComponent {
	protected MAttributeModel attributeModel;
	protected MAttributeValue oldAttributeValue = null;
	protected MUndoManager undoManager;
	protected Component parentComponent;
	protected MJLabel attributeLabel = new MJLabel("", SwingConstants.RIGHT);

	public MAttributeEditor() {
		// Configure the editor
		setBorder(BorderFactory.createEtchedBorder());
		// Two equal cells. GridLayout ignores the BorderLayout constraints that subclasses pass to
		// add.
		setLayout(new GridLayout(1, 2));
		add(attributeLabel);
	}
	
	/**
	 * The very large width lets a vertical Box stretch the row across the panel, while the height
	 * stays at 30.
	 */
	protected final static Dimension DEFAULT_SIZE = new Dimension(Short.MAX_VALUE, 30);
	
	public Dimension getPreferredSize() {
		return DEFAULT_SIZE;
	}
	
	public Dimension getMaximumSize() {
		return DEFAULT_SIZE;
	}

	/**
	 * setUndoManager and setAttributeModel must both have been called before any change.
	 */
	protected void changeProperty(MAttributeValue newAttributeValue) {
		if (newAttributeValue == null) return;
		// The attribute loads new values into its own value object, so the edit keeps a copy.
		MAttributeValue oldCopy = null;
		try {
			oldCopy = (MAttributeValue)oldAttributeValue.getClass().newInstance();
			oldCopy.setAttributeValue(oldAttributeValue.getAttributeString());
		} catch(Exception exception) {
		}
		MAttributeEdit attributeEdit = new MAttributeEdit(attributeModel, oldCopy, newAttributeValue);
		undoManager.executeCommand(attributeEdit);
	
		// Read again after the edit runs, so the next edit records the current value as its old
		// value.
		oldAttributeValue = attributeModel.getAttribute().getAttributeValue();
	}

	/**
	 * Notification to the GUI Control UI to refresh itself.
	 */
	public abstract void updateEditorUI();

	/**
	 * Sets the attribute model edited by this editor,
	 * updates the label and refreshes the GUI control.
	 */
	public void setAttributeModel(MAttributeModel newAttributeModel) {
		// Framework chain
		attributeModel = newAttributeModel;
		// Baseline old value for the first edit.
		oldAttributeValue = attributeModel.getAttribute().getAttributeValue();
		attributeLabel.setText(attributeModel.getAttribute().getAttributeName());

		// UI clean up
		updateEditorUI();
	}

	public MAttributeModel getAttributeModel() {
		return attributeModel;
	}
	
	public void setUndoManager(MUndoManager undoManager) {
		this.undoManager = undoManager;
	}
	
	public MUndoManager getUndoManager() {
		return undoManager;
	}
	
	/**
	 * Sets the parent component. This is useful when the editor needs to call JOptionPane or JDialog 
	 * that require the parent for default positioning
	 * 
	 * @param parentComponent the parent component
	 */
	public void setParentComponent(Component parentComponent) {
		this.parentComponent = parentComponent;
	}
	
	/**
	 * Gets the parent component. This is useful when the editor needs to call JOptionPane or JDialog 
	 * that require the parent for default positioning
	 * 
	 * @return the parent component
	 */
	public Component getParentComponent() {
		return parentComponent;
	}
}
