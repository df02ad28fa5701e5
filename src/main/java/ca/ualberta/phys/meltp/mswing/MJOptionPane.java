/*
 * Wraps JOptionPane to show number, text, warning, message and selection dialogs, each with an
 * icon taken from one shared GIF image loader. The number dialogs parse the typed text and clamp
 * it into [min, max]. They return the caller's default when the dialog is cancelled, and also
 * after a warning dialog when the text is not a number. The fixed icons are loaded on first use
 * and cached in static fields, so later dialogs reuse them.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mimage.MAbstractImageLoader;
import ca.ualberta.phys.meltp.mimage.MGIFImageLoader;
import ca.ualberta.phys.meltp.mmath.UMath;

import java.awt.Component;

import javax.swing.BoundedRangeModel;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class MJOptionPane {

	private MJOptionPane(){}
	
	//all opt icon's are static
	private static ImageIcon ICON_STRING_INPUT; 
	private static ImageIcon ICON_NUMBER_INPUT;
	private static ImageIcon ICON_WARNING;
	private static ImageIcon ICON_MESSAGE;
		
	
	/**
	 * Hands the model's minimum, maximum and current value to the double dialog, so the typed
	 * value is returned as a double without being rounded.
	 */
	public static double showIntInputDialog(Component parent, BoundedRangeModel rangeModel) {
		return showDoubleInputDialog(parent, rangeModel.getMinimum(), rangeModel.getMaximum(), rangeModel.getValue());
	}
	public static int showIntInputDialog(Component parent, int min, int max, int def) {
		String message = "input a value between " + min + " and " + max;
		return showIntInputDialog(parent, message, "input", min, max, def);
	}
	public static int showIntInputDialog(Component parent, String message, String title, int def) {
		// The bounds are the full int range, so the clamp never changes the rounded value.
		return showIntInputDialog(parent, message, title,  Integer.MIN_VALUE, Integer.MAX_VALUE, def);
	}
	public static int showIntInputDialog(Component parent, String message, String title, int min, int max, int def) {
		String ret = (String) JOptionPane.showInputDialog(parent, message, title, JOptionPane.PLAIN_MESSAGE, getNumberInputIcon(), null, null);
		try {
			// A null result means the dialog was cancelled or closed, so the default is returned.
			if(ret != null) {
				// The text is parsed as a double and then converted to an int by UMath.rnd before
				// clamping, so decimal input is accepted.
				int temp = UMath.rnd(Double.parseDouble( ret));
				if(temp < min) 
					temp = min;
				else if(temp > max) 
					temp = max;
				return temp;
			} else 
				return def;
		} catch (NumberFormatException E) {
			// A parse failure shows a warning dialog first and then falls back to the default.
			showWarningDialog(parent, "invalid number");
			return def;
		}
	}
	
	
	/**
	 * Each bound and the value are divided by scalar. For example, a model range of 0..1000 with
	 * value 250 and scalar 100 asks for a value between 0.0 and 10.0 with default 2.5. The result
	 * stays in those divided units.
	 */
	public static double showDoubleInputDialog(Component parent, BoundedRangeModel rangeModel, double scalar) {
		return showDoubleInputDialog(parent, rangeModel.getMinimum() / scalar, rangeModel.getMaximum() / scalar, rangeModel.getValue() / scalar);
	}
	
	public static double showDoubleInputDialog(Component parent, double min, double max, double def) {
		String message = "input a value between " + min + " and " + max;
		String ret = (String) JOptionPane.showInputDialog(	parent, 
															message, 
															"Input", 
															JOptionPane.PLAIN_MESSAGE, 
															getNumberInputIcon(), 
															null, null);
		try {
			if(ret != null) {
				double temp = Double.parseDouble( ret);
				// Out-of-range input is pinned to the nearest bound: with min 0.0 and max 10.0,
				// typing "12.5" gives 10.0 and "-1" gives 0.0.
				if(temp < min) 
					temp = min;
				else if(temp > max) 
					temp = max;
				return temp;
			} else 
				return def;
		} catch (NumberFormatException E) {
			showWarningDialog(parent, "invalid number");
			return def;
		}
		
	}
	
	public static String showStringInputDialog(Component parent, String message) {
		// Returns the typed text as is, or null on cancel.
		return (String) JOptionPane.showInputDialog(	parent, 
													message, 
													"Input", 
													JOptionPane.PLAIN_MESSAGE, 
													getStringInputIcon(), 
													null, null);
	}
	
	public static void showWarningDialog(Component parent, String message) {
		JOptionPane.showMessageDialog(	parent, 
										message, 
										"Warning", 
										JOptionPane.WARNING_MESSAGE, 
										getWarningIcon());
	}
	
	public static void showMessageDialog(Component parent, String message) {
		JOptionPane.showMessageDialog(	parent, 
										message, 
										"Just Letting You Know...", 
										JOptionPane.PLAIN_MESSAGE, 
										getMessageIcon());
	}
	
	public static Object showSelectionDialog(	Component parent, 
												String message, 
												String title, 
												String iconName, 
												Object[] selections, 
												int def) {
		// Forces def to a valid index: with 5 selections, 7 becomes 4 and -1 becomes 0. The
		// selections array must be non-empty, otherwise the index becomes -1 and the lookup below
		// throws.
		def = def < 0 ? 0 : def >= selections.length ? selections.length - 1 : def;
		// Unlike the fixed icons, the icon named here is fetched from the loader on every call.
		// Returns the chosen element, or null on cancel.
		return JOptionPane.showInputDialog(	parent, 
											message, 
											title, 
											JOptionPane.PLAIN_MESSAGE, 
											imgLoader.getImageIcon(iconName), 
											selections, 
											selections[def]);
	}
	
	public static ImageIcon getStringInputIcon() {
		// Loads the icon only while the field is still null, then returns the cached instance.
		if(ICON_STRING_INPUT == null)
			ICON_STRING_INPUT = imgLoader.getImageIcon(MAbstractImageLoader.IMAGE_STRING_INPUT); 
		return ICON_STRING_INPUT;
	}
	public static ImageIcon getNumberInputIcon() {
		if(ICON_NUMBER_INPUT == null)
			ICON_NUMBER_INPUT = imgLoader.getImageIcon(MAbstractImageLoader.IMAGE_NUMBER_INPUT); 
		return ICON_NUMBER_INPUT;
	}
	public static ImageIcon getWarningIcon() {
		if(ICON_WARNING == null)
			ICON_WARNING = imgLoader.getImageIcon(MAbstractImageLoader.IMAGE_WARNING); 
		return ICON_WARNING;
	}
	/**
	 * The single loader shared by every icon lookup in this class.
	 */
	private static final transient MGIFImageLoader imgLoader = new MGIFImageLoader();
	public static ImageIcon getMessageIcon() {
		if(ICON_MESSAGE == null)
			ICON_MESSAGE = imgLoader.getImageIcon(MAbstractImageLoader.IMAGE_MESSAGE); 
		return ICON_MESSAGE;
	}
}
