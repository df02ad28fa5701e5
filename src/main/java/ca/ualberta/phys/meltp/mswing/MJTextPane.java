/*
 * A JTextPane subclass that adds nothing to JTextPane.
 */
package ca.ualberta.phys.meltp.mswing;

import javax.swing.JTextPane;

public class MJTextPane extends JTextPane {
}
