/*
 * A JScrollPane subclass whose constructors forward the view component and scroll bar policies
 * unchanged to JScrollPane.
 */
package ca.ualberta.phys.meltp.mswing;

import java.awt.Component;

import javax.swing.JScrollPane;

public class MJScrollPane extends JScrollPane {

	public MJScrollPane() {
		super();
	}

	public MJScrollPane(Component comp) {
		super(comp);
	}

	/**
	 * The policies are passed vertical first, then horizontal, which is the order JScrollPane
	 * expects.
	 */
	public MJScrollPane(Component comp, int verticalPolicy, int horizontalPolicy) {
		super(comp,verticalPolicy,horizontalPolicy);
	}

	public MJScrollPane(int verticalPolicy, int horizontalPolicy) {
		super(verticalPolicy,horizontalPolicy);
	}
}
