/*
 * An applet whose real content pane holds an inner BorderLayout container in the center and an
 * info button in the south. getContentPane and setContentPane are overridden so callers work with
 * the inner container. Pressing the button shows the one MJInfoFrame created with the applet.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.minfo.MJInfoConstants;
import ca.ualberta.phys.meltp.mswing.minfo.MJInfoFrame;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JApplet;

/**
 * Test applet with a button that shows an MJInfoFrame
 */
public class MJInfoTestApplet extends JApplet implements MJInfoConstants {

	MJInfoFrame frmInfo = new MJInfoFrame();

	private class InternalContainer extends Container {
		
		public InternalContainer() {
			super();
			setLayout( new BorderLayout() );
		}
		
	}//end InternalContainer
	
	private InternalContainer container = new InternalContainer();
	
	public MJInfoTestApplet() {
		super();
		AbstractButton button = new MJButton("Applet Info");
		
		// The real pane is reached through super because getContentPane here returns the inner
		// container instead.
		super.getContentPane().setLayout( new BorderLayout () );
		super.getContentPane().add ( container, BorderLayout.CENTER);
		super.getContentPane().add ( button, BorderLayout.SOUTH);

		button.addActionListener( new ActionListener() {
			public void actionPerformed (ActionEvent e) {
				frmInfo.setVisible(true);
			}
		} );
		
	}
	
	public MJInfoFrame getInfoFrame() {
		return frmInfo;
	}

	public Container getContentPane() {
		return container;
	}//end getContentPane

	public void setContentPane ( Container cp ) {
		//only an InternalContainer replaces the internal one
		try {
			container = (InternalContainer)cp;
		}catch (ClassCastException e) {
			// A container of any other type fails the cast and becomes the applet's real content
			// pane, leaving the inner container as it was.
			super.setContentPane( cp );
		}
	}//end setContentPane

	

}
