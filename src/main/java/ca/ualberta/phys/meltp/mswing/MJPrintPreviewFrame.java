/*
 * Snapshots a component into an offscreen image and shows it on a simulated sheet of paper, where
 * the user can either mark a crop rectangle with mouse clicks or drag the image around the page,
 * then print the result. The frame owns the shared state: the image position, the page format and
 * the crop rectangle. Its nested listeners, toolbar and options dialog read and change that state
 * directly, then repaint the display component. Printing hands a PreviewPrinter to MPrintMaster;
 * it clips the printer graphics to the crop bounds and reuses the display component's paint method
 * for the output.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mdraw2D.MCropRectangle2D;
import ca.ualberta.phys.meltp.mdraw2D.MSelectionRectangle;
import ca.ualberta.phys.meltp.mdraw2D.mgraphics.MImage;
import ca.ualberta.phys.meltp.mimage.MGIFImageLoader;
import ca.ualberta.phys.meltp.mmath.UMath;
import ca.ualberta.phys.meltp.mswing.mborder.MJLineBorder;
import ca.ualberta.phys.meltp.mswing.mborder.MJTitledBorder;
import ca.ualberta.phys.meltp.mswing.mprint.MPrintMaster;
import ca.ualberta.phys.meltp.mswing.mprint.MPrintable;
import ca.ualberta.phys.meltp.mutil.MGridBagCons;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.Point2D;
import java.awt.print.PageFormat;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

/**
 * A pre-setup <code>MJFrame</code> holding the preview image, which is
 * printed through the <code>MPrintMaster</code> class.
 */
public class MJPrintPreviewFrame extends MJFrame
{
	/**
	 * Modal options dialog that edits the frame's crop rectangle colours and visibility, and the
	 * orientation of its page format.
	 */
	static class PrintOptionsDialog extends JDialog
	{
		private MJButton
			BUTTON_OK;

		/**
		 * Each colour button's foreground is where the chosen colour is kept; updateSettings reads
		 * it back from there.
		 */
		MJButton
			btnRectColor,
			btnMaskColor,
			btnHairColor;

		private MJCheckBox
			chkRectVisible,
			chkMaskVisible,
			chkHairVisible;

		private MJRadioButton
			rdoModePortrait,
			rdoModeLandscape,
			rdoModeReverseLandscape;

		// Borders
		private final MJTitledBorder
			BORDER_CROP,
			BORDER_PAGE;
		private final MJLineBorder
			BORDER_OPTIONS;

		// Labels
		private final MJLabel
			LABEL_CROP_RECT,
			LABEL_CROP_MASK,
			LABEL_CROP_HAIR;

		/**
		 * Owning frame; its cropRectangle, printPageFormat and displayComponent are read and
		 * written directly.
		 */
		final MJPrintPreviewFrame frame;

		public PrintOptionsDialog(MJPrintPreviewFrame frame)
		{
			// The true flag makes the dialog modal, so setVisible(true) blocks the caller until OK
			// or close hides it.
			super(frame, "Print Preview Options",true);
			this.frame = frame;
			// Allocation
			BUTTON_OK = new MJButton("OK", imageLoader.getImageIcon("mcheck/check"));
			btnRectColor = new MJButton("Color");
			btnMaskColor = new MJButton("Color");
			btnHairColor = new MJButton("Color");

			chkRectVisible = new MJCheckBox("Visible", true);
			chkMaskVisible = new MJCheckBox("Visible", true);
			chkHairVisible = new MJCheckBox("Visible", true);

			rdoModePortrait = new MJRadioButton("Portrait", true);
			rdoModeLandscape = new MJRadioButton("Landscape", false);
			rdoModeReverseLandscape = new MJRadioButton("Reverse Landscape", false);

			BORDER_CROP = new MJTitledBorder("Crop Settings:");
			BORDER_PAGE = new MJTitledBorder("Page Settings:");
			BORDER_OPTIONS = new MJLineBorder(Color.blue, 2);

			LABEL_CROP_RECT = new MJLabel("Crop Rectangle:");
			LABEL_CROP_MASK = new MJLabel("Crop Mask:");
			LABEL_CROP_HAIR = new MJLabel("CrossHair:");

			// Grouping makes the three orientations mutually exclusive, matching the single
			// orientation a PageFormat holds.
			ButtonGroup picMode = new ButtonGroup();
			picMode.add(rdoModePortrait);
			picMode.add(rdoModeLandscape);
			picMode.add(rdoModeReverseLandscape);

			// treat labels specially, that is give them blank space
			ImageIcon blankIcon = MImage.createBlankImage(frame, 16);
			LABEL_CROP_RECT.setIcon(blankIcon);
			LABEL_CROP_MASK.setIcon(blankIcon);
			LABEL_CROP_HAIR.setIcon(blankIcon);


			// setupControls copies the frame's current crop and page state over the defaults set
			// above; if it throws, those defaults (all visible, portrait) remain.
			setupControls();
			setupListeners();
			setupUserInterface();

			setSize(370, 270);
			setResizable(false);
			// Hiding rather than disposing lets showPrintPreviewOptionsDialog reuse this instance;
			// closing the window skips updateSettings, so checkbox and orientation edits are
			// dropped, while colours already chosen stay applied.
			setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
		}
		/**
		 * Resynchronises the controls with the frame; called at construction and again before
		 * every showing.
		 */
		protected void setupControls()
		{
			try
			{
				btnRectColor.setForeground(frame.cropRectangle.getCropRectangleColor());
				btnMaskColor.setForeground(frame.cropRectangle.getCropMaskColor());
				btnHairColor.setForeground(frame.cropRectangle.getCrosshairColor());

				chkRectVisible.setSelected(frame.cropRectangle.isCropRectangleVisible());
				chkMaskVisible.setSelected(frame.cropRectangle.isCropMaskVisible());
				chkHairVisible.setSelected(frame.cropRectangle.isCrosshairVisible());

				// Each radio button is selected only when it matches the orientation constant, so
				// exactly one ends up selected for the three standard values.
				int pageMode = frame.printPageFormat.getOrientation();

				rdoModePortrait.setSelected(pageMode == PageFormat.PORTRAIT);
				rdoModeLandscape.setSelected(pageMode == PageFormat.LANDSCAPE);
				rdoModeReverseLandscape.setSelected(pageMode == PageFormat.REVERSE_LANDSCAPE);
			}
			catch (Exception e)
			{
				// Controls have not been initialized yet, keep the defaults
				e.printStackTrace();
				System.out.println("Controls not properly initialized...using defaults");
			}
		}
		private void setupUserInterface()
		{
			MJComponent panelCrop = new MJComponent(new GridBagLayout());
			MJComponent panelPage = new MJComponent(new GridBagLayout());
			MJComponent panelOptions = new MJComponent(new GridLayout(2, 1));

			// Begin to layout the Crop Controls...
			panelCrop.setBorder(BORDER_CROP);
			panelCrop.setToolTipText("Crop Settings");

			// Row1
			panelCrop.add(LABEL_CROP_RECT, new MGridBagCons(0, 0, 1));
			panelCrop.add(btnRectColor, new MGridBagCons(1, 0, 0));
			panelCrop.add(chkRectVisible, new MGridBagCons(2, 0, 0));

			// Row2
			panelCrop.add(LABEL_CROP_MASK, new MGridBagCons(0, 1, 1));
			panelCrop.add(btnMaskColor, new MGridBagCons(1, 1, 0));
			panelCrop.add(chkMaskVisible, new MGridBagCons(2, 1, 0));

			// Row3
			panelCrop.add(LABEL_CROP_HAIR, new MGridBagCons(0, 2, 1));
			panelCrop.add(btnHairColor, new MGridBagCons(1, 2, 0));
			panelCrop.add(chkHairVisible, new MGridBagCons(2, 2, 0));

			// Begin to layout the Page Controls
			panelPage.setBorder(BORDER_PAGE);
			panelPage.add(rdoModePortrait, new MGridBagCons(0, 0, 0));
			panelPage.add(rdoModeLandscape, new MGridBagCons(1, 0, 0));
			panelPage.add(rdoModeReverseLandscape, new MGridBagCons(2, 0, 0));

			// Begin to layout the overall options...
			panelOptions.setBorder(BORDER_OPTIONS);
			panelOptions.add(panelCrop);
			panelOptions.add(panelPage);

			// Now add everything into the actual dialog
			getContentPane().setLayout(new BorderLayout());
			getContentPane().add(panelOptions, BorderLayout.CENTER);
			getContentPane().add(BUTTON_OK, BorderLayout.SOUTH);
		}
		private void setupListeners()
		{
			btnRectColor.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						// The chooser opens on the button's current colour; a cancelled chooser
						// returns null and leaves the colour unchanged.
						Color c = JColorChooser.showDialog(frame, "Crop Rectangle Color", btnRectColor.getForeground());
						if (c != null)
						{
							// The colour is applied to the crop rectangle at once and repainted,
							// before OK is pressed, so the preview shows it immediately.
							frame.cropRectangle.setCropRectangleColor(c);
							btnRectColor.setForeground(c);
							frame.displayComponent.repaint();
						}
						else
						{
							System.out.println("Cannot set Color to null");
						}
					}
					catch (Exception ex)
					{
						System.out.println("Color Exception handled");
					}
				}
			});

			// Same pattern as the rectangle colour button, for the crop mask colour.
			btnMaskColor.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						Color c = JColorChooser.showDialog(frame, "Mask Rectangle Color", btnMaskColor.getForeground());
						if (c != null)
						{
							frame.cropRectangle.setCropMaskColor(c);
							btnMaskColor.setForeground(c);
							frame.displayComponent.repaint();
						}
						else
						{
							System.out.println("Cannot set Color to null");
						}
					}
					catch (Exception ex)
					{
						System.out.println("Color Exception handled");
					}
				}
			});

			// Same pattern again, for the crosshair colour.
			btnHairColor.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						Color c = JColorChooser.showDialog(frame, "Crop Rectangle Color", btnHairColor.getForeground());
						if (c != null)
						{
							frame.cropRectangle.setCrosshairColor(c);
							btnHairColor.setForeground(c);
							frame.displayComponent.repaint();
						}
						else
						{
							System.out.println("Cannot set Color to null");
						}
					}
					catch (Exception ex)
					{
						System.out.println("Color Exception handled");
					}
				}
			});

			// OK commits the visibility and orientation choices and then hides the modal dialog,
			// which returns control to showPrintPreviewOptionsDialog.
			BUTTON_OK.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					updateSettings();
					PrintOptionsDialog.this.setVisible(false);
				}
			});
		}

		/**
		 * Pushes every control's value into the frame's crop rectangle and page format, then
		 * repaints so the page is redrawn with the new settings.
		 */
		final void updateSettings()
		{
			frame.cropRectangle.setCropRectangleVisible(chkRectVisible.isSelected());
			frame.cropRectangle.setCropMaskVisible(chkMaskVisible.isSelected());
			frame.cropRectangle.setCrosshairVisible(chkHairVisible.isSelected());
			frame.cropRectangle.setCropRectangleColor(btnRectColor.getForeground());
			frame.cropRectangle.setCropMaskColor(btnMaskColor.getForeground());
			frame.cropRectangle.setCrosshairColor(btnHairColor.getForeground());
			// Portrait if that button is selected, otherwise landscape if selected, otherwise
			// reverse landscape.
			frame.printPageFormat.setOrientation(
				(rdoModePortrait.isSelected() ? PageFormat.PORTRAIT :
				(rdoModeLandscape.isSelected() ? PageFormat.LANDSCAPE : PageFormat.REVERSE_LANDSCAPE)));
			frame.displayComponent.repaint();
		}
	}

	/**
	 * Crop rectangle shared by the display painting, the mouse listeners, the dialog and the
	 * printer.
	 */
	MCropRectangle2D
		cropRectangle;

	DisplayComponent
		displayComponent;

	/**
	 * Kept in fields so printSetup and printDone can remove and re-add these exact listener
	 * instances.
	 */
	private final CropMouseListener
		cropMouseListener = new CropMouseListener(this);

	private final CropMouseMotionListener
		cropMouseMotionListener = new CropMouseMotionListener(this);

	/**
	 * Static so the static nested dialog and toolbar can load their icons through the same loader.
	 */
	private final static MGIFImageLoader
		imageLoader = new MGIFImageLoader();

	private MJSuperComponent
		component;

	private boolean printing = false;

	private PageFormat
		printPageFormat;

	private JScrollPane
		displayScrollPane;

	/**
	 * Top-left corner, in display pixels, at which the snapshot image is drawn; translate moves
	 * it.
	 */
	private Point2D
		printImagePosition;

	private MSelectionRectangle
		selectionRectangle;

	/**
	 * Created lazily on first use by showPrintPreviewOptionsDialog.
	 */
	private PrintOptionsDialog
		printOptionsDialog;
	/**
	 * Creates a default PrintPreviewFrame, with the default PageFormat setup
	 * a priori.
	 * @param component Component to print
	 */
	public MJPrintPreviewFrame(MJSuperComponent component)
	{
		super("MAP Print Preview");
		super.setIconImage(imageLoader.getImage("mprint/print"));

		this.component = component;
		// Paints the image to a local image
		Image printImage = component.createImage(component.getWidth(), component.getHeight());
		Graphics imageGraphics = printImage.getGraphics();

		try
		{
			component.printPrepare();
			component.paint(imageGraphics);
		}
		finally
		{
			// Disposing in finally releases the image graphics even if printPrepare or paint
			// throws.
			imageGraphics.dispose();
		}

		printPageFormat = new PageFormat();

		// The image starts at the origin of the page's imageable area, so it sits at the top-left
		// corner of the printable region.
		printImagePosition = new Point2D.Double(
			printPageFormat.getImageableX(),
			printPageFormat.getImageableY());

		printPageFormat = new PageFormat();

		// The DisplayComponent is a user-defined graphics panel.
		// It makes graphical displays easy.
		displayComponent = new DisplayComponent(this, printImage);
		displayComponent.setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));

		// The crop rectangle starts disabled, so no crop drawing happens until the crop toggle is
		// selected.
		cropRectangle = new MCropRectangle2D(displayComponent);
		cropRectangle.setEnabled(false);

		// The toolbar must be built after cropRectangle, because its constructor reads
		// cropRectangle.isEnabled().
		previewToolbar = new PreviewToolbar(this);

		Dimension dim = component.getSize();
		// Window size is the component size plus the imageable offset plus 100 pixels of slack;
		// for example, a 400x300 component with a 72,72 offset gives 572x472.
		dim.width = (int) (dim.width + (printPageFormat.getImageableX() + 100));
		dim.height = (int) (dim.height + (printPageFormat.getImageableY() + 100));
		setSize(dim);

		// Need the sizes to be int, so we round the size of the page format
		dim = new Dimension(
			UMath.rnd(printPageFormat.getWidth()),
			UMath.rnd(printPageFormat.getHeight()));

		// The display is sized to the whole page, so the scroll pane can scroll across a page
		// bigger than the window.
		displayComponent.setMinimumSize(dim);
		displayComponent.setPreferredSize(dim);
		displayScrollPane = new JScrollPane(
			displayComponent, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
			JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		// Both listeners act only when the crop or translate toggle is selected.
		displayComponent.addMouseListener(cropMouseListener);
		displayComponent.addMouseMotionListener(cropMouseMotionListener);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(displayScrollPane, BorderLayout.CENTER);
		getContentPane().add(previewToolbar, BorderLayout.SOUTH);
	}
	// This is the component that actually displays the Image of the Component
	static class DisplayComponent extends MJComponent
	{
		/**
		 * Snapshot image of the component; if it is null, an error message is drawn in its place.
		 */
		private Image displayImage;
		final MJPrintPreviewFrame frame;
		public DisplayComponent(MJPrintPreviewFrame frame, Image drawImage)
		{
			this.frame = frame;
			this.displayImage = drawImage;
		}

		// Displays the page with the image on it
		public void paint(Graphics graphics)
		{
			// Drawing order matters: background, white page, image, imageable outline, page
			// borders, then the crop overlay last so it lies on top.
			super.fillComponent(graphics, Color.lightGray);

			// Create a 'page'
			graphics.setColor(Color.white);
			// The page size comes from the current page format, so an orientation change in the
			// dialog redraws the page with its width and height swapped.
			graphics.fillRect(0, 0,
				UMath.rnd(frame.printPageFormat.getWidth()),
				UMath.rnd(frame.printPageFormat.getHeight()));

			if (displayImage != null)
			{
				int x = UMath.rnd(frame.printImagePosition.getX());
				int y = UMath.rnd(frame.printImagePosition.getY());

				graphics.drawImage(displayImage, x, y, this);
			}
			else
			{
				graphics.setColor(Color.black);
				graphics.drawString("Image Error", 100, 100);
			}

			graphics.setColor(Color.blue);
			// Blue outline of the imageable area, the part of the page the printer can mark.
			graphics.drawRect(
				UMath.rnd(frame.printPageFormat.getImageableX()),
				UMath.rnd(frame.printPageFormat.getImageableY()),
				UMath.rnd(frame.printPageFormat.getImageableWidth()),
				UMath.rnd(frame.printPageFormat.getImageableHeight()));

			graphics.setColor(Color.black);
			// For a page 600 wide, this outer border covers x 0 to 600 and the inner one below
			// covers x 1 to 599, giving a two-pixel edge.
			graphics.drawRect(
				0, 0,
				UMath.rnd(frame.printPageFormat.getWidth()),
				UMath.rnd(frame.printPageFormat.getHeight()));

			// Second, inner border line of the page
			graphics.drawRect(
				1, 1,
				UMath.rnd(frame.printPageFormat.getWidth() - 2),
				UMath.rnd(frame.printPageFormat.getHeight() - 2));

			// printOutput calls this same paint method, so the page, borders and crop overlay are
			// drawn to the printer too, limited by its clip.
			frame.cropRectangle.drawCropRectangle(graphics);
		}
	}
	/**
	 * Crop click state: neither set means point one follows the cursor; doneOne alone means point
	 * two follows it; both set means the rectangle is fixed.
	 */
	private boolean doneOne = false,
		doneTwo = false;

	private boolean translating;
	private Point2D translationPoint;
	private PreviewToolbar previewToolbar;

	private static class CropMouseListener extends MouseAdapter
	{
		final MJPrintPreviewFrame frame;
		private CropMouseListener(MJPrintPreviewFrame frame)
		{
			this.frame = frame;
		}
		/**
		 * Crop mode takes precedence over translate mode; the toolbar's button group keeps both
		 * from being selected together.
		 */
		public void mousePressed(MouseEvent evt)
		{
			// If drawing a crop rectangle mode is enabled do all this...
			if (frame.cropRectangle.isEnabled())
			{
				// First click fixes point one; mouseMoved then drags point two after the cursor.
				if (!frame.doneOne)
				{
					frame.doneOne = true;
					frame.cropRectangle.setPointOne(evt.getPoint());
					frame.displayComponent.repaint();
				}
				else if (frame.doneOne && !frame.doneTwo)
				{
					// Second click fixes point two, so the rectangle stops following the cursor.
					frame.doneOne = true;
					frame.doneTwo = true;
					frame.cropRectangle.setPointTwo(evt.getPoint());
					frame.displayComponent.repaint();
				}
				else if (frame.doneOne && frame.doneTwo)
				{
					// A third click restarts the rectangle at the clicked point while doneOne
					// stays set, so the next moves drag point two again and the cycle returns to
					// the second-click state.
					frame.doneTwo = false;
					frame.cropRectangle.setPointOne(evt.getPoint());
					frame.displayComponent.repaint();
				}
			}
			// If translating the image on the page is enabled do all this
			else if (frame.previewToolbar.isTranslatable())
			{
				// Anchor for incremental deltas in mouseDragged.
				frame.translationPoint = evt.getPoint();
				frame.translating = true;
			}
		}
		public void mouseReleased(MouseEvent evt)
		{
			if (frame.previewToolbar.isTranslatable())
			{
				frame.translating = false;
			}
		}
	}
	private static class CropMouseMotionListener extends MouseMotionAdapter
	{
		final MJPrintPreviewFrame frame;
		private CropMouseMotionListener(MJPrintPreviewFrame frame)
		{
			this.frame = frame;
		}
		/**
		 * Moves the free corner of the crop rectangle with the cursor; the crosshair follows the
		 * cursor whatever the click state is.
		 */
		public void mouseMoved(MouseEvent evt)
		{
			if (frame.cropRectangle.isEnabled())
			{
				if (!frame.doneOne && !frame.doneTwo)
				{
					frame.cropRectangle.setPointOne(evt.getPoint());
				}
				else if (frame.doneOne && !frame.doneTwo)
				{
					frame.cropRectangle.setPointTwo(evt.getPoint());
				}
				frame.cropRectangle.setCrosshairPosition(evt.getPoint());
				frame.displayComponent.repaint();
			}
			else if (frame.previewToolbar.isTranslatable())
			{

			}
		}
		public void mouseDragged(MouseEvent evt)
		{
			// Are we in translate mode?
			if (frame.previewToolbar.isTranslatable())
			{
				double deltax, deltay;
				// Delta from the last recorded point; for example, an anchor at (10,10) and a drag
				// to (15,12) gives (5,2).
				deltax = evt.getX() - frame.translationPoint.getX();
				deltay = evt.getY() - frame.translationPoint.getY();

				frame.translate(deltax, deltay);
				// Moving the anchor up makes each drag event apply only the movement since the
				// previous one, so the total translation equals the total drag.
				frame.translationPoint = evt.getPoint();
				frame.displayComponent.repaint();
			}
		}
	}
	/**
	 * Toolbar with two mutually exclusive mode toggles (crop and translate), a print button and an
	 * options button.
	 */
	static class PreviewToolbar extends JToolBar
	{
		private JToggleButton
			btnClip,
			btnTranslate;

		private MJButton
			btnPrint,
			btnOptions;

		final MJPrintPreviewFrame frame;

		public PreviewToolbar(MJPrintPreviewFrame frame)
		{
			this.frame = frame;
			btnClip = new JToggleButton(imageLoader.getImageIcon("mprint/mprint_crop/crop"));
			btnTranslate = new JToggleButton(imageLoader.getImageIcon("mprint/mprint_translate/translate"));
			btnPrint = new MJButton(imageLoader.getImageIcon("mprint/print"));
			btnOptions = new MJButton("Opt");

			// The crop rectangle starts disabled, so neither toggle is selected at first and the
			// mouse has no effect until one is chosen.
			btnClip.setSelected(frame.cropRectangle.isEnabled());
			btnClip.setToolTipText("Print Preview Options");

			ButtonGroup btnGroup = new ButtonGroup();
			btnGroup.add(btnClip);
			btnGroup.add(btnTranslate);

			setupListeners();

			super.add(btnClip);
			super.add(btnTranslate);
			super.add(btnPrint);
			super.add(btnOptions);
		}

		public boolean isClipRectangleEnablable()
		{
			return btnClip.isSelected();
		}
		public boolean isTranslatable()
		{
			return btnTranslate.isSelected();
		}

		/**
		 * Shared by both toggles; crop selected gives a crosshair cursor and enables the
		 * rectangle, otherwise it shows a move cursor and disables cropping.
		 */
		final void toggleState()
		{
			frame.displayComponent.setCursor(new Cursor(btnClip.isSelected() ? Cursor.CROSSHAIR_CURSOR : Cursor.MOVE_CURSOR));
			frame.cropRectangle.setEnabled(btnClip.isSelected());
			frame.displayComponent.repaint();
		}
		private void setupListeners()
		{
			btnClip.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent evt)
				{
					toggleState();
				}
			});
			btnTranslate.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent evt)
				{
					toggleState();
				}
			});
			btnPrint.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent evt)
				{
					frame.printIt();
				}
			});
			btnOptions.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent evt)
				{
					frame.showPrintPreviewOptionsDialog();
				}
			});
		}
	}

	/**
	 * Used to implement the MPrintable Interface
	 */
	private class PreviewPrinter implements MPrintable
	{
		/**
		 * Returns a clone, so the printing code can change the format without altering the
		 * preview's own; if cloning fails, it falls back to the shared instance.
		 */
		public PageFormat getPrintPageFormat()
		{
			try
			{
				return (PageFormat) printPageFormat.clone();
			}
			catch (Exception ex)
			{
				System.out.println("Could not clone()");
				return printPageFormat;
			}
		}

		/**
		 * Renders the preview page into the printer graphics, restricted to the crop rectangle's
		 * bounds; exceptions are printed rather than propagated.
		 */
		public void printOutput(Graphics graphics, PageFormat pageFormat)
		{
			try
			{
				Graphics2D g2 = (Graphics2D) graphics;
				// Clip intersects any existing clip with the crop bounds, so only the cropped
				// region of the painted page reaches the output.
				g2.clip(cropRectangle.getBounds());
				displayComponent.paint(g2);
			}
			catch (Exception ex)
			{
				System.out.println("Exception handled");
				ex.printStackTrace();
				System.out.println("Exception handled");
			}
		}

		/**
		 * Removes mouse interaction and disables cropping so the preview cannot change while a
		 * print is in progress.
		 */
		public void printSetup()
		{
			displayComponent.removeMouseListener(cropMouseListener);
			displayComponent.removeMouseMotionListener(cropMouseMotionListener);
			cropRectangle.setEnabled(false);
			displayComponent.repaint();
		}

		/**
		 * Reattaches the same listener instances and restores crop mode from the toolbar's clip
		 * toggle.
		 */
		public void printDone()
		{
			displayComponent.addMouseListener(cropMouseListener);
			displayComponent.addMouseMotionListener(cropMouseMotionListener);
			cropRectangle.setEnabled(previewToolbar.isClipRectangleEnablable());
		}
	}

	/**
	 * Prints using the MPrintMaster class
	 */
	final void printIt()
	{
		// A new PreviewPrinter is made for each print, bound to this frame's current state.
		MPrintMaster.printPrintable(new PreviewPrinter());
	}
	/**
	 * Translates the crop rectangle and the image position by the given
	 * values in pixel coordinates.
	 */
	public void translate(double deltax, double deltay)
	{
		// The rectangle and image move by the same delta, so the crop keeps covering the same part
		// of the image.
		cropRectangle.translate(deltax, deltay);
		printImagePosition = new Point2D.Double(
			printImagePosition.getX() + deltax,
			printImagePosition.getY() + deltay);
	}
	/**
	 * Creates the options dialog on first use, then refreshes its controls from the current state
	 * before each showing.
	 */
	final void showPrintPreviewOptionsDialog()
	{
		if (printOptionsDialog == null)
		{
			printOptionsDialog = new PrintOptionsDialog(this);
		}
		printOptionsDialog.setupControls();
		printOptionsDialog.setVisible(true);
	}
}
