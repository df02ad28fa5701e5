package ca.ualberta.phys.meltp.mswing;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;

/**
 * Simple as simple as displaying a single image
 */
public class MJImageComponent extends JComponent {

	private Image img = null;
		
	public MJImageComponent ( Image img ) {
		super();

		setImage ( img );
	}
	
	/**
	 * Sets the image of this component
	 * @param img Image
	 */
	public void setImage ( Image img ) {
		// A null image is ignored, so the previous image (or none) is kept.
		if (img == null) 
			System.out.println("JMImageComponent Image is null");
		else {
			this.img = img;
			// A new image may have a new size, so the layout is redone and the picture repainted.
			revalidate();
			repaint();
		}
	}
	
	/**
	 * Paints the image centered in this component
	 * @param g Graphics
	 */	
	public void paint ( Graphics g ) {
		// draw image as big as it is, centered on screen
		int colBegin = ( this.getWidth() - getImageWidth() ) / 2;
		// Centers the image; e.g. a 100x80 component with a 40x20 image draws at (30, 30). The
		// offset goes negative when the image is larger.
		int rowBegin = ( this.getHeight() - getImageHeight() ) / 2;
		
		if (img != null)
			g.drawImage(
                img,
                colBegin, rowBegin,
                this );
	}

	public Dimension getPreferredSize() {
		return new Dimension (
			getImageWidth(),
			getImageHeight()
		);	
	}

	public Dimension getMinimumSize() {
		return new Dimension (
			getImageWidth(),
			getImageHeight()
		);
	}//end getMinimumSize
	
	
  /**
   * This method returns the width of the image that this panel
   * is putting out.
   *
   * @return  an int representing the width of the image
   */
	public int getImageWidth() {
		// Falls back to 10 when no image is set. Image.getWidth returns -1 while the width is
		// still unknown.
		int iw = 10;
		if (img != null)
			iw = img.getWidth(this); 	
		
		return ( iw );
	}

  /**
   * This method returns the height of the image that this panel
   * is putting out.
   */
	public int getImageHeight() {
		int ih = 10;
		if (img != null)
			ih = img.getHeight(this);
			
		return ( ih );
	}

}//end MJImageComponent
