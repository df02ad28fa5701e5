/*
 * A frame that shows one text area inside a scroll pane centred by a BorderLayout. The frame is
 * disposed when closed, and setText replaces all of the text.
 */
package ca.ualberta.phys.meltp.mswing;

import java.awt.BorderLayout;

public class MJTextFrame extends MJFrame {

	private MJTextArea text;

	public MJTextFrame() {
		// By default the frame has this title and editable text.
		this("Data Window");
	}

	public MJTextFrame(String title) {
		this(title, true);
	}

	public MJTextFrame(String title, boolean editable) {
		super(title);
		this.text = new MJTextArea();
		
		text.setEditable(editable);
		
		MJScrollPane scrollpane = new MJScrollPane(text);

		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(scrollpane, BorderLayout.CENTER);
	}

	public void setText(String text) {
		this.text.setText(text);
	}
}
