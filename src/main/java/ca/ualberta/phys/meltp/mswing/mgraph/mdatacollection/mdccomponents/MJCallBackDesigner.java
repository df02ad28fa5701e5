/*
 * A modal dialog that builds a new parser callback or edits an existing one from three fields:
 * name, variable and equation. On the left, a list of the collector's callbacks shows each
 * variable, and clicking one appends it to the equation field. OK checks the input, writes the
 * fields into the callback and hides the dialog; Cancel only hides it. The caller shows the
 * dialog, which blocks, then reads getCallBack: that is null for a new callback that was
 * cancelled, or the same object, edited in place, when a callback was passed in.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mdccomponents;

import ca.ualberta.phys.meltp.mswing.MJComponent;
import ca.ualberta.phys.meltp.mswing.MJLabel;
import ca.ualberta.phys.meltp.mswing.MJOptionPane;
import ca.ualberta.phys.meltp.mswing.MJPropertyButton;
import ca.ualberta.phys.meltp.mswing.MJScrollPane;
import ca.ualberta.phys.meltp.mswing.MJTextField;
import ca.ualberta.phys.meltp.mswing.mborder.MJTitledBorder;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MDataCallBack;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MDataCollector;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MParserDataCallBack;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;

import com.neemsoft.jmep.Environment;
import com.neemsoft.jmep.Expression;
import com.neemsoft.jmep.XExpression;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;

public class MJCallBackDesigner extends JDialog {
	/**
	 * Stays null for a new callback until OK succeeds; when editing, it is the caller's object and
	 * is changed directly.
	 */
	protected MParserDataCallBack callBack;
	/**
	 * Used both to check equations in verifyInput and to build or update the callback.
	 */
	protected Environment environment;

	protected LabeledField nameField = new LabeledField("name:");
	protected LabeledField variableField = new LabeledField("variable:");
	protected LabeledField equationField = new LabeledField("equation:");

	public MJCallBackDesigner(Component parent, MDataCollector dataCollector,
			Environment env) {
		this(parent, dataCollector, env, null);
	}

	public MJCallBackDesigner(Component parent, MDataCollector dataCollector,
			Environment env, MParserDataCallBack callBack) {

		// Modal, with the frame that holds parent as owner, so setVisible(true) blocks the caller
		// until the dialog is hidden.
		super(JOptionPane.getFrameForComponent(parent), "Custom Data Type",
				true);
		// Fills the fields from an existing callback; the fields already exist because they are
		// field initializers.
		this.setCallBack(callBack);
		if (callBack != null) {
			// When editing, the variable cannot be changed, so its text stays the callback's
			// current variable.
			variableField.setEnabled(false);
		}
		environment = env;
		this.setSize(300, 250);
		this.getContentPane().add(createEditorComp(dataCollector),
				BorderLayout.CENTER);
		this.getContentPane().add(new DialogControls(this),
				BorderLayout.SOUTH);
	}

	protected MJComponent createEditorComp(MDataCollector dataCollector) {
		// Three rows, one each for name, variable and equation.
		MJComponent fieldsHolder = new MJComponent(new GridLayout(3, 1));
		fieldsHolder.add(nameField);
		fieldsHolder.add(variableField);
		fieldsHolder.add(equationField);

		// Two equal columns, the variable list on the left and the fields on the right.
		MJComponent mainHolder = new MJComponent(new GridLayout(1, 2));
		mainHolder.add(new VariableList(this, dataCollector));
		mainHolder.add(fieldsHolder);

		return mainHolder;
	}

	/**
	 * Returns null when the dialog was cancelled before a new callback was built or when building
	 * it failed.
	 */
	protected MParserDataCallBack getCallBack() throws XExpression {
		return callBack;

	}

	/**
	 * Applies the fields to the callback, building one on first use. If construction fails the
	 * callback stays null. A rejected equation is ignored after the name and variable have already
	 * been applied; OK runs this only after verifyInput has parsed the equation.
	 */
	final void updateCallBack() {
		String nameStr = nameField.getText();
		String varStr = variableField.getText();
		String eqStr = equationField.getText();
		if (callBack == null) {
			try {
				callBack = new MParserDataCallBack(nameStr, varStr, "", eqStr,
						environment);
			} catch (XExpression e) {
				return; // give up
			}
		}
		callBack.setName(nameStr);
		callBack.setVariable(varStr);
		try {
			callBack.setEquation(eqStr, environment);
		} catch (XExpression e) {
			// if it fails it fails
		}
	}

	/**
	 * A null callback leaves all three fields empty for a new entry.
	 */
	private void setCallBack(MParserDataCallBack callBack) {
		this.callBack = callBack;
		if (callBack == null) {
			return;
		}
		nameField.setText(callBack.getName());
		variableField.setText(callBack.getVariable());
		equationField.setText(callBack.getEquation());
	}

	/**
	 * Requires all three fields to be non-empty and the equation to parse. Warns only about the
	 * first fault.
	 */
	protected boolean verifyInput() {
		// For example, with a name, an empty variable and an empty equation, only the variable
		// warning is shown.
		if (nameField.getText().length() < 1) {
			MJOptionPane.showWarningDialog(this,
					"Please enter a name for\nyour data type.");
			return false;
		}
		if (variableField.getText().length() < 1) {
			MJOptionPane.showWarningDialog(this,
					"Please enter a varible name\nfor your data type.");
			return false;
		}
		if (equationField.getText().length() < 1) {
			MJOptionPane.showWarningDialog(this,
					"Please enter an equation\nfor your data type.");
			return false;
		}
		try {
			// The parsed expression is thrown away; it is built only to reject an equation the
			// environment cannot parse.
			new Expression(equationField.getText(), environment);
		} catch (XExpression e) {
			MJOptionPane.showWarningDialog(this,
					"There was an error in your equation.\nPlease try again.");
			return false;
		}
		return true;
	}

	/**
	 * A right-aligned label and text field; setEnabled affects only the text field, so the label
	 * keeps its look.
	 */
	class LabeledField extends MJComponent {
		MJTextField txtField;

		public LabeledField(String span) {
			txtField = new MJTextField();
			JLabel label = new MJLabel(span);

			label.setLabelFor(txtField);
			// Fixes the text field at 125 by 30 pixels so all three rows line up.
			txtField.setPreferredSize(new Dimension(125, 30));
			this.setLayout(new FlowLayout(FlowLayout.RIGHT));
			this.add(label);
			this.add(txtField);
		}

		public String getText() {
			return txtField.getText();
		}

		public void setText(String text) {
			txtField.setText(text);
		}

		public void setEnabled(boolean enabled) {
			txtField.setEnabled(enabled);
		}
	}

	/**
	 * A scrolling list of the collector's callbacks, read once when the list is built, so later
	 * changes to the collector do not appear in it.
	 */
	@SuppressWarnings("serial")
	static class VariableList extends MJScrollPane {
		JList list;
		final MJCallBackDesigner designer;

		final class VariableItem {
			private final String variable;
			private final String name;

			public VariableItem(String name, String variable) {
				this.variable = variable;
				// For name "Speed" and variable "v" the row reads "v - Speed"; JList shows it
				// through toString.
				this.name = variable + " - " + name;
			}

			public String getVariable() {
				return variable;
			}

			public String toString() {
				return name;
			}
		}

		public VariableList(MJCallBackDesigner designer,
				MDataCollector dataCollector) {
			this.designer = designer;
			list = createList(dataCollector);
			// clicking a variable appends it to the equation
			list.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					String text = designer.equationField.getText();
					VariableItem item = (VariableItem) list.getModel()
							.getElementAt(list.locationToIndex(e.getPoint()));
					// The variable is appended with no separator, so an equation "2*" plus
					// variable "v" becomes "2*v".
					text = String.valueOf(text).concat(
							String.valueOf(item.getVariable()));
					designer.equationField.setText(text);
				}
			});
			this.setViewportView(list);
			this.setBorder(new MJTitledBorder("Variables"));
		}

		private JList createList(MDataCollector dataCollector) {
			// The array is sized from the count read here, one row per callback at that moment.
			int size = dataCollector.getCallBackCount();
			Object[] items = new Object[size];
			MDataCallBack callBack;
			for (int i = 0; i < size; i++) {
				callBack = dataCollector.getCallBackAt(i);
				items[i] = new VariableItem(callBack.getName(), callBack
						.getVariable());
			}
			return new JList(items) {
				public void requestFocus() {
					// nothing
				}
			};
		}
	}

	static class DialogControls extends MJComponent {
		MJPropertyButton btnOK;
		MJPropertyButton btnCancel;

		final MJCallBackDesigner designer;

		public DialogControls(MJCallBackDesigner designer) {
			this.designer = designer;
			// The buttons take their icons from property descriptors and then get their text set.
			btnOK = new MJPropertyButton(MPropertyConstants.DESCRIPTOR_CHECK);
			btnCancel = new MJPropertyButton(
					MPropertyConstants.DESCRIPTOR_DELETE);
			btnOK.setText("OK");
			btnCancel.setText("Cancel");
			ActionListener handler = new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == btnOK) {
						// Fields are applied only once they are verified, so a warning leaves the
						// callback as it was.
						if (designer.verifyInput()) {
							designer.updateCallBack();
							designer.setVisible(false);
						}
					} else if (e.getSource() == btnCancel) {
						// Closes without applying anything, so a new dialog's callback stays null
						// and an edited one is left as it was.
						designer.setVisible(false);
					}
				}
			};
			btnOK.addActionListener(handler);
			btnCancel.addActionListener(handler);
			this.setLayout(new FlowLayout(FlowLayout.CENTER));
			this.add(btnOK);
			this.add(btnCancel);
		}
	}
}
