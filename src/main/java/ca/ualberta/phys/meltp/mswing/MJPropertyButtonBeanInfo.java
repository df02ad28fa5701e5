/*
 * Bean introspection data for MJPropertyButton. It exposes only the propertyCommand property and
 * returns an icon only for a type whose file-name field is set. The bean class is looked up by
 * name once and cached in a static field for later instances.
 */
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo for MJPropertyButton that exposes a single property, "propertyCommand".
 */
public class MJPropertyButtonBeanInfo extends SimpleBeanInfo {
	private static Class propertyButtonClass;
	/**
	 * The first instance resolves the class by name and stores it in the static field; later
	 * instances reuse it. A missing class throws NoClassDefFoundError during construction.
	 */
	Class beanClass = (propertyButtonClass == null) ? 
		(propertyButtonClass = loadClass("ca.ualberta.phys.meltp.mswing.MJPropertyButton")) :
			propertyButtonClass;
	String iconColor16x16Filename;
	String iconColor32x32Filename;
	String iconMono16x16Filename;
	String iconMono32x32Filename;

	public PropertyDescriptor[] getPropertyDescriptors(){
		try {
			String property = "propertyCommand";
			String get = "getPropertyCommand";
			String set = "setPropertyCommand";
			// The setter returns a boolean, which lookup by name rejects, so the methods are given.
			PropertyDescriptor pd = new PropertyDescriptor
				(property, beanClass.getMethod(get), beanClass.getMethod(set, MPropertyCommand.class));
			PropertyDescriptor pds[] = {pd};
			return pds;
		}
		catch (IntrospectionException | NoSuchMethodException ex) {
			// Returning null makes the Introspector fall back to its automatic analysis of the
			// class.
			ex.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Each of the four icon types loads its image only when the matching file-name field is
	 * non-null. loadImage resolves the name as a resource relative to this class. Unknown types
	 * return null.
	 */
	public Image getIcon(int iconType){
		switch(iconType){
			case BeanInfo.ICON_COLOR_16x16:
				return iconColor16x16Filename != null ? loadImage(iconColor16x16Filename) : null;
			case BeanInfo.ICON_COLOR_32x32:
				return iconColor32x32Filename != null ? loadImage(iconColor32x32Filename) : null;
			case BeanInfo.ICON_MONO_16x16:
				return iconMono16x16Filename != null ? loadImage(iconMono16x16Filename) : null;
			case BeanInfo.ICON_MONO_32x32:
				return iconMono32x32Filename != null ? loadImage(iconMono32x32Filename) : null;
			default:
				return null;
		}
	}
	
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			// Turns the checked lookup failure into an error so it can be thrown from a field
			// initializer.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	
	
}
