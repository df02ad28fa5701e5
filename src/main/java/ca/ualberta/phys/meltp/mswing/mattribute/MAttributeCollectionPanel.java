package ca.ualberta.phys.meltp.mswing.mattribute;

import ca.ualberta.phys.meltp.mswing.MJComponent;
import ca.ualberta.phys.meltp.mswing.MJPropertyToolBar;
import ca.ualberta.phys.meltp.mswing.mattribute.meditor.MAttributeEditor;
import ca.ualberta.phys.meltp.mswing.mattribute.mmodel.MAttributeModel;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyDescriptor;
import ca.ualberta.phys.meltp.mutil.mundo.MUndoManager;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.KeyStroke;

/**
 * Property editor panel that contains multiple properties.
 */

/**
 * MAttributeCollectionPanel is a panel that presents
 * an enumerated collection of attributes to the user.
 * <p>
 * To edit the supplied attributes the panel 
 * presents one line (MAttributeEditor) of GUI Controls to edit
 * each (MAttribute).
 */
public class MAttributeCollectionPanel extends MJComponent {
	private MAttributeCollection attributeCollection;
	private Box editorsComponent;
	/**
	 * One undo manager is shared by every editor in the panel, so undo and redo step through edits
	 * to all attributes in order.
	 */
	private MUndoManager undoManager;

	//
	// Undo Command
	//
	public static class UndoCommand extends MPropertyCommand {
		final MAttributeCollectionPanel panel;

		public UndoCommand(MAttributeCollectionPanel panel) {
			// KeyStroke.getKeyStroke(char) gives a typed-key stroke for plain 'z' with no
			// modifier.
			super(new MPropertyDescriptor("mundo/undo", "Undo", "Undo the last action", KeyStroke.getKeyStroke('z')));
			this.panel = panel;
		}

		public void actionPerformed(ActionEvent e) {
			try {
				// Any exception from undo, such as having nothing to undo, is ignored, so the
				// command then does nothing.
				panel.undoManager.undo();
			} catch(Exception exception) {
			}
		}
	}

	//
	// Redo Command
	//
	public static class RedoCommand extends MPropertyCommand {
		final MAttributeCollectionPanel panel;

		public RedoCommand(MAttributeCollectionPanel panel) {
			super(new MPropertyDescriptor("mredo/redo", "Redo", "Redoes the last action", KeyStroke.getKeyStroke('y')));
			this.panel = panel;
		}

		public void actionPerformed(ActionEvent e) {
			try {
				panel.undoManager.redo();
			} catch(Exception exception) {
			}
		}
	}

	/**
	 * Constructs an attribute collection editor panel using the supplied 
	 * collection of attributes.
	 *
	 * @param attributeCollection the collection of MAttribute to edit
	 */
	public MAttributeCollectionPanel(MAttributeCollection attributeCollection) {
		super();

		this.attributeCollection = attributeCollection;

		// Created before setupLayout, which hands it to each editor.
		this.undoManager = new MUndoManager();
		
		setupComponents();
		setupLayout();
	}

	private void setupComponents() {
		editorsComponent = new Box(BoxLayout.Y_AXIS);
	}

	private void setupLayout() {
		// The collection is read once here; attributes added later are not shown.
		Object[] attributeArray = attributeCollection.getAttributes().toArray();
		
		for(int i = 0; i < attributeArray.length; i++) {
			// Every element must be an MAttribute, or a ClassCastException is thrown.
			MAttributeModel model = ((MAttribute)attributeArray[i]).getAttributeModel();
			
			// The model chooses which editor component represents its attribute.
			MAttributeEditor tempPropertyUI = model.getAttributeEditor();
			tempPropertyUI.setUndoManager(undoManager);
			tempPropertyUI.setAttributeModel(model);
			
			editorsComponent.add(tempPropertyUI);
		}
		
		// The glue takes the spare height so the editors stay packed at the top.
		editorsComponent.add(Box.createVerticalGlue());
		
		MJPropertyToolBar toolbar = new MJPropertyToolBar();
		toolbar.setFloatable(false);
		toolbar.setRollover(true);
		toolbar.addCommand(new UndoCommand(this));
		toolbar.addCommand(new RedoCommand(this));
		
		setLayout(new BorderLayout());
		add(editorsComponent, BorderLayout.CENTER);
		add(toolbar, BorderLayout.NORTH);
	}
	
	public MUndoManager getUndoManager() {
		return undoManager;
	}
}
