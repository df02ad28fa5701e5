package ca.ualberta.phys.meltp.mutil;

import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Loads resource bundles by name and looks up their strings. Called from static initialisers, so
 * nothing here throws: a bundle or key that can't be found gives the key itself.
 */
public final class MResourceManager{

	private static final Hashtable bundles = new Hashtable();

	private MResourceManager(){
	}

	/**
	 * Loads the bundle named bundleName (a .properties file in this package) if not loaded yet.
	 */
	public static void loadResourceBundle(String bundleName){
		if (bundles.containsKey(bundleName))
			return;
		try{
			bundles.put(bundleName, ResourceBundle.getBundle("ca.ualberta.phys.meltp.mutil." + bundleName));
		}catch (MissingResourceException e){
			U.printException(e, "MResourceManager", "loadResourceBundle");
		}
	}

	/**
	 * The value of key in the bundle bundleName, or the key when either is missing.
	 */
	public static String getResourceValue(String bundleName, String key){
		loadResourceBundle(bundleName);
		ResourceBundle bundle = (ResourceBundle)bundles.get(bundleName);
		try{
			return bundle.getString(key);
		}catch (RuntimeException e){
			return key;
		}
	}
}
