package ca.ualberta.phys.meltp.mswing.mabout;

import ca.ualberta.phys.meltp.mimage.MAbstractImageLoader;
import ca.ualberta.phys.meltp.mimage.MGIFImageLoader;
import ca.ualberta.phys.meltp.mswing.MJButton;
import ca.ualberta.phys.meltp.mswing.MJFrame;
import ca.ualberta.phys.meltp.mswing.MJPanel;
import ca.ualberta.phys.meltp.mutil.MResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 *  This class provides the standardized way of displaying applet information.
 *          The "about" information is set with this class.  The user then has
 *          the ability to "get" and "set" the <code>MAbout</code> subsequently.
 *          It's the applet author's responsibility to work with this class, or
 *          to abstract it through further design, to provide a means to present
 *          their information in a possibly graphically interesting way.
 *
 *  @see         MAbout
 *
 */
public class MJAboutDialog extends JDialog implements MAboutConstants
{
	/** This <code> Font</code> is the <code>Font</code> used by the
	 * <code>MJAboutDialog</code> to paint information about the class.
	 */
	private static final Font FIXED_WIDTH_FONT = new Font("Courier New", Font.BOLD, 14);

	/** An alternative <code>Font</code> for painting information about the
	 * class; it is not currently used for painting.
	 */
	private static final Font DYNAMIC_FONT = new Font("Verdana", Font.BOLD, 14);

	/** The <code>String</code> filename for a specific language.  This
	 * is the filename of the language specification mapping which allows
	 * <code>String</code> representations to be loaded and place at runtime.
	 * Through this means a single source-code manifestation can be compiled for
	 * different languages.
	 */
	private static final String RESOURCE_BUNDLE_NAME = "AboutBundle";

	/** Localized labels painted in front of the <code>MAbout</code> values. */
	private static final String STRING_APPLET;
	private static final String STRING_AUTHOR;
	private static final String STRING_CONTACT;
	private static final String STRING_DATE;
	private static final String STRING_VERSION;

	/**
	 * Runs once when the class loads. The bundle must be loaded before any lookup. The labels then
	 * stay fixed for the life of the class, and paint joins each label directly to its value, so
	 * any separator must come from the bundle text.
	 */
	static
	{
		MResourceManager.loadResourceBundle(RESOURCE_BUNDLE_NAME);
		STRING_APPLET = MResourceManager.getResourceValue(RESOURCE_BUNDLE_NAME, "Applet");
                STRING_AUTHOR = MResourceManager.getResourceValue(RESOURCE_BUNDLE_NAME, "Author");
		STRING_CONTACT = MResourceManager.getResourceValue(RESOURCE_BUNDLE_NAME, "Contact");
		STRING_DATE = MResourceManager.getResourceValue(RESOURCE_BUNDLE_NAME, "Date");
                STRING_VERSION = MResourceManager.getResourceValue(RESOURCE_BUNDLE_NAME, "Version");
	}

	/** The height of this <code>MJAboutDialog</code>. */
	public static final int ABOUT_H = 310;

	/** The width of this <code>MJAboutDialog</code>. */
	public static final int ABOUT_W = 410;

	/** The <code>MAbout</code> for this <code>MJAboutDialog</code>. */
	private MAbout about;

	/** The image displayed as the background for this <code>MJAboutDialog</code>. */
	private Image img;

/**  Constructor for <code>MJAboutDialog</code>.
 *
 *  @see         MJAboutDialog#MJAboutDialog(MAbout, java.awt.Frame)
 */

	public MJAboutDialog()
	{
		// Each call creates a new MJFrame as owner rather than sharing one.
		this(new MAbout(),new MJFrame());
	} //Constructor method

/**  Constructor for <code>MJAboutDialog</code>.
 *
 *  @param owner the <code>Frame</code> which is the owner of this
 *     <code>MJAboutDialog</code>.
 *  @see         ca.ualberta.phys.meltp.mswing.mabout.MJAboutDialog#MJAboutDialog(MAbout, java.awt.Frame)
 */

	public MJAboutDialog(final Frame owner)
	{
		this(new MAbout(), owner);
	} //Constructor method

/**  Constructor for <code>MJAboutDialog</code>.
 *
 *  @param about the <code>MAbout</code> for this <code>MJAboutDialog</code>.
 *  @param owner the <code>Frame</code> which is the owner of this
 *     <code>MJAboutDialog</code>.
 *  @see         MJAboutDialog#MJAboutDialog()
 */

	public MJAboutDialog(final MAbout about, final Frame owner)
	{
		super(owner);
		// about must not be null. setAboutInfo reads about.info, so a null here throws before the
		// size, image or layout are set.
		setAboutInfo(about);
		setSize(ABOUT_W, ABOUT_H);
		// The size is fixed at 410 x 310 because paint draws at absolute positions that would not
		// follow a resize.
		setResizable(false); //ReferenceToBackgroundImage:
		img = (new MGIFImageLoader()).getImage(MAbstractImageLoader.IMAGE_MAP_BACKGROUND, this);
		MJButton ok = new MJButton("OK");
		ok.setBackground(new Color(230, 230, 230));
		// The tooltip comes from the bundle, but the "OK" label is a literal and is not localized.
		ok.setToolTipText(MResourceManager.getResourceValue(RESOURCE_BUNDLE_NAME, "CloseAboutWindow"));
		ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(final ActionEvent ae)
			{
				// Hides rather than disposes, so the same dialog can be shown again with
				// setVisible(true).
				setVisible(false);
			}
		});
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new PaintPanel(this), BorderLayout.CENTER);
		getContentPane().add(ok, BorderLayout.SOUTH);
	} //Constructor method

/**  The graphical panel for the <code>MJAboutDialog</code>, painted from
 *     the MAbout structure.
 */
	private static class PaintPanel extends MJPanel
	{
		/**
		 * The panel keeps a reference to the dialog and reads img and about on every paint. A
		 * later setAboutInfo therefore shows on the next repaint.
		 */
		private final MJAboutDialog aboutDialog;

		/**  Constructor for the <code>PaintPanel</code> which contains the
		 *     graphical information for the <code>MJAboutDialog</code> based on
		 *     the <code>MAbout</code> information.
		 */
		public PaintPanel(final MJAboutDialog aboutDialog)
		{
			super(true);
			this.aboutDialog = aboutDialog;
		} //Constructor method

		/**  Paints the content area of the <code>MJAboutDialog</code>.
		 */
		public void paint(final Graphics g)
		{
			// Clears the panel in the current graphics color before the image is drawn, unscaled,
			// at the top-left corner.
			g.fillRect(0, 0, getWidth(), getHeight());
			g.drawImage(aboutDialog.img, 0, 0, this);
			// setAboutInfo stores its argument before reading it, so a null passed there is kept
			// even though that call then throws. This check keeps paint working in that state.
			if (aboutDialog.about != null)
			{
				g.setColor(Color.black);
				g.setFont(FIXED_WIDTH_FONT);
				// Baselines are 20 pixels apart, from y=120 to y=220 at x=10. That leaves room in
				// the 310-pixel dialog for the OK button below the panel.
				g.drawString("Modular Approach to Physics", 10, 120);
				// String concatenation prints a null field as "null".
				g.drawString(STRING_APPLET + aboutDialog.about.info, 10, 140);
				g.drawString(STRING_AUTHOR + aboutDialog.about.author, 10, 160);
				g.drawString(STRING_CONTACT + aboutDialog.about.contact, 10, 180);
				g.drawString(STRING_DATE + aboutDialog.about.date, 10, 200);
				g.drawString(STRING_VERSION + aboutDialog.about.version, 10, 220);
			}
		} //Paint method
	} //PaintPanel class

/**  Sets the <code>MAbout</code> of the <code>MJAboutDialog</code> and its
 *     title based on the <code>MAbout</code>.
 *
 *  @param about for the client to set for the <code>MJAboutDialog</code>.
 *  @see         MJAboutDialog#getAboutInfo()
 */
	public void setAboutInfo(final MAbout about)
	{
		// The field is assigned before the title is built, so a null argument is stored and then
		// NullPointerException is thrown.
		this.about = about;
		setTitle("About " + about.info);
	}

/**  Gets the <code>MAbout</code> of the <code>MJAboutDialog</code>.
 *
 *  @return  the <code>MAbout</code> for this <code>MJAboutDialog</code>.
 *  @see     MJAboutDialog#setAboutInfo(MAbout)
 */
	public MAbout getAboutInfo()
	{
		return about;
	}
}
