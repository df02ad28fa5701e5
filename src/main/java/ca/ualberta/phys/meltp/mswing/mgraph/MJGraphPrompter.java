/*
 * Static helpers that open a modal dialog, wait for the user and return the typed numbers, or a
 * marker value when canceled. The three dialog classes form a chain: each subclass overrides
 * initSize and getInputComponent to add more fields, and the base constructor builds and shows the
 * dialog. Because showing is modal, each helper reads the field values and the canceled flag only
 * after the constructor returns, then disposes the dialog.
 */
package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mswing.MJComponent;
import ca.ualberta.phys.meltp.mswing.MJLabel;
import ca.ualberta.phys.meltp.mswing.MSwingUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class MJGraphPrompter {
	/**
	 * Returns NaN on cancel, so callers test with Double.isNaN; a NaN parsed from the field looks
	 * the same.
	 */
	public static double showValueInput(Component parentComponent, String message, String title) {
		Frame frm = JOptionPane.getFrameForComponent(parentComponent);
		MJValueDialog dlgValue = new MJValueDialog(frm, message, title);

		double result = dlgValue.getFirstValue();
		boolean canceled = dlgValue.isCanceled();

		dlgValue.dispose();
		dlgValue = null;

		return canceled ? Double.NaN : result;
	}

	/**
	 * Returns {first, second}, or null when canceled or when either value is NaN.
	 */
	public static double[] showOneDBoundsInput(Component parentComponent, String message, String title) {
		Frame frm = JOptionPane.getFrameForComponent(parentComponent);
		MJOneDBoundsDialog dlgBounds = new MJOneDBoundsDialog(frm, message, title);

		double[] result = new double[2];
		result[0] = dlgBounds.getFirstValue();
		result[1] = dlgBounds.getSecondValue();
		boolean canceled = dlgBounds.isCanceled();

		dlgBounds.dispose();
		dlgBounds = null;

		return (canceled || Double.isNaN(result[0]) || Double.isNaN(result[1])) ? null : result;
	}

	/**
	 * Returns the two pairs in field order {first, second, third, fourth}, or null when canceled
	 * or when any value is NaN.
	 */
	public static double[] showTwoDBoundsInput(Component parentComponent, String message, String messageTwo, String title) {
		Frame frm = JOptionPane.getFrameForComponent(parentComponent);
		MJTwoDBoundsDialog dlgTwoBounds = new MJTwoDBoundsDialog(frm, message, messageTwo, title);

		double[] result = new double[4];
		result[0] = dlgTwoBounds.getFirstValue();
		result[1] = dlgTwoBounds.getSecondValue();
		result[2] = dlgTwoBounds.getThirdValue();
		result[3] = dlgTwoBounds.getFourthValue();
		boolean canceled = dlgTwoBounds.isCanceled();

		dlgTwoBounds.dispose();
		dlgTwoBounds = null;

		return (canceled || Double.isNaN(result[0]) || Double.isNaN(result[1]) || Double.isNaN(result[2]) || Double.isNaN(result[3])) ? null : result;
	}

		
	// A basic value dialog box to get one value from the user
	static class MJValueDialog extends JDialog{

		protected JTextField input;
		protected JButton btnOk;
		protected JButton btnCancel;
		protected String message;
		/**
		 * Only the OK button clears this flag, so any other way of hiding the dialog reports a
		 * cancel.
		 */
		protected boolean canceled = true;

		/**
		 * Modal, so show() returns only after OK, Cancel or closing the window hides it. Closing
		 * the window leaves canceled true. The text field and buttons are created before
		 * initLayout because overriding getInputComponent uses input.
		 */
		public MJValueDialog(Frame frm, String message, String title) {
			super( frm, title, true);
			input = new JTextField();
			btnOk = new JButton( "OK");
			btnCancel = new JButton( "Cancel");
			getRootPane().setDefaultButton(btnOk);

			this.message = message;
			setLocationRelativeTo(frm);
			initSize();
			setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
			initLayout();
			initListeners();
			show();
		}

		/**
		 * Subclasses enlarge the dialog to fit their extra rows: 110, 150 and 200 pixels high
		 * through the chain.
		 */
		protected void initSize() {
			setSize( 250, 110);
		}

		private void initLayout() {
			Container mainPanel = getContentPane();

			mainPanel.setLayout( new BorderLayout());
			mainPanel.add(getInputComponent());
			mainPanel.add(getControlComponent(),BorderLayout.SOUTH);
		}

		/**
		 * Runs inside the base constructor, before any subclass constructor body or field
		 * initializer, so each override creates the subclass's own fields itself.
		 */
		protected Component getInputComponent() {
			input.setPreferredSize( new Dimension(75, 24));

			Container c0 = new MJComponent(new FlowLayout());
			c0.add(new JLabel(message, SwingConstants.CENTER));
			c0.add(input);

			return c0;
		}

		protected Component getControlComponent() {
			Container c0 = new MJComponent(new FlowLayout());
			c0.add(btnOk);
			c0.add(btnCancel);
			return c0;
		}

		private void initListeners() {
			ActionListener actL = new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					// Either button hides the dialog, which ends the modal show in the
					// constructor; the flag stays true unless the source is OK.
					canceled = evt.getSource() != btnOk;
					setVisible(false);
				}
			};

			btnOk.addActionListener(actL);
			btnCancel.addActionListener(actL);
		}
		public boolean isCanceled() {
			return canceled;
		}
		public double getFirstValue() {
			return MSwingUtils.parseTextFieldToDouble(input);
		}
	}

	// An enhanced value dialog box that gets two values from the user
	private static class MJOneDBoundsDialog extends MJValueDialog {
		/**
		 * Declared without an initializer, so the field set by getInputComponent during the super
		 * constructor keeps its value afterwards.
		 */
		protected JTextField inputTwo;

		public MJOneDBoundsDialog(Frame frm, String message, String title) {
			super( frm, message, title);
		}
		protected void initSize() {
			setSize( 250, 150);
		}
		protected Component getInputComponent() {
			inputTwo = new JTextField();
			input.setPreferredSize(new Dimension(100, 24));
			inputTwo.setPreferredSize(new Dimension(100, 24));

			Container c0 = new MJComponent(new GridLayout(2,1));
			c0.add( new MJLabel(message));

			Container c1 = new MJComponent(new FlowLayout());
			c1.add( input );
			c1.add( new JLabel( " to "));
			c1.add( inputTwo);
			c0.add( c1);

			return c0;
		}
		public double getSecondValue() {
			return MSwingUtils.parseTextFieldToDouble(inputTwo);
		}
	}

	private static class MJTwoDBoundsDialog extends MJOneDBoundsDialog {
		protected JTextField inputThree;
		protected JTextField inputFour;
		protected JLabel lblMessTwo;
		/**
		 * Carries the second message into getInputComponent, which the super constructor calls
		 * before this constructor can store anything; holdMessageTwo sets it while the arguments
		 * to super are evaluated.
		 */
		private static String pendingMessageTwo;

		private static String holdMessageTwo(String message, String messageTwo) {
			pendingMessageTwo = messageTwo;
			return message;
		}

		public MJTwoDBoundsDialog(Frame frm, String message, String messageTwo, String title) {
			super( frm, holdMessageTwo(message, messageTwo), title);
			System.out.println( "message: " + messageTwo);
			// By this point the modal dialog has already been shown and closed inside the super
			// constructor, so the label the user saw took its text from pendingMessageTwo.
			lblMessTwo.setText(messageTwo);
		}
		protected void initSize() {
			setSize( 250, 200);
		}
		/**
		 * Builds four rows: the first message, the first pair of fields, the second message label,
		 * then the second pair.
		 */
		protected Component getInputComponent() {
			inputTwo = new JTextField();
			inputThree = new JTextField();
			inputFour = new JTextField();
			lblMessTwo =  new JLabel(pendingMessageTwo);

			Dimension preferDim = new Dimension(100, 24);
			input.setPreferredSize(preferDim);
			inputTwo.setPreferredSize(preferDim);
			inputThree.setPreferredSize(preferDim);
			inputFour.setPreferredSize(preferDim);

			Container c0 = new MJComponent(new GridLayout(4,1));
			{
				Container c1 = new MJComponent(new FlowLayout());
				c1.add( input );
				c1.add( new JLabel( " to "));
				c1.add( inputTwo);

				Container c2 = new MJComponent(new FlowLayout());
				c2.add( inputThree );
				c2.add( new JLabel( " to "));
				c2.add( inputFour);

				c0.add( new JLabel( message));

				c0.add( c1);
				c0.add( lblMessTwo);
				c0.add( c2);

			}

			return c0;
		}
		public double getThirdValue() {
			return MSwingUtils.parseTextFieldToDouble(inputThree);
		}
		public double getFourthValue() {
			return MSwingUtils.parseTextFieldToDouble(inputFour);
		}
	}
}
