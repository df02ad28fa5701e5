package ca.ualberta.phys.meltp.mutil;

import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.beans.Beans;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JColorChooser;
import javax.swing.KeyStroke;

/**
 * <B><CODE>U</CODE></B> is a <B>U</B>tility class that provides utility functionality for Swing Applications.
 * <P>
 * This class has many of the constants found in the javadoc{@link java.awt.GridBagConstraints} class,
 * so that they can be used without referring to that class.
 */
public class U
{
	/**
	 * This is the class label that selectUserColor passes to printException.
	 */
	public static final transient String PARAM_CLASSNAME					= "U";
	/**
	 * The &quot;both&quot; constant, with the same value as in javadoc{@link java.awt.GridBagConstraints}.
	 */
	public static final int BOTH														= 1;
	/**
	 * The &quot;center&quot; constant, of the javadoc{@link java.awt.GridBagConstraints} family of constants. Its value is 10.
	 */
	public static final int CENTER												= 10;
	/**
	 * The &quot;east&quot; constant, of the javadoc{@link java.awt.GridBagConstraints} family of constants. Its value is 13.
	 */
	public static final int EAST													= 13;
	/**
	 * The &quot;horizontal&quot; constant, of the javadoc{@link java.awt.GridBagConstraints} family of constants. Its value is 2.
	 */
	public static final int HORIZONTAL										= 2;
	/**
	 * The &quot;none&quot; constant, of the javadoc{@link java.awt.GridBagConstraints} family of constants. Its value is 0.
	 */
	public static final int NONE													= 0;
	/**
	 * The &quot;north&quot; constant, of the javadoc{@link java.awt.GridBagConstraints} family of constants. Its value is 11.
	 */
	public static final int NORTH													= 11;
	/**
	 * The &quot;north east&quot; constant, of the javadoc{@link java.awt.GridBagConstraints} family of constants. Its value is 12.
	 */
	public static final int NORTHEAST											= 12;
	/**
	 * The &quot;north west&quot; constant, of the javadoc{@link java.awt.GridBagConstraints} family of constants. Its value is 18.
	 */
	public static final int NORTHWEST											= 18;
	/**
	 * The &quot;relative&quot; constant, of the javadoc{@link java.awt.GridBagConstraints} family of constants. Its value is -1.
	 */
	public static final int RELATIVE											= -1;
	/**
	 * The &quot;remainder&quot; constant, of the javadoc{@link java.awt.GridBagConstraints} family of constants. Its value is 0.
	 */
	public static final int REMAINDER											= 0;
	/**
	 * The &quot;south&quot; constant, of the javadoc{@link java.awt.GridBagConstraints} family of constants. Its value is 15.
	 */
	public static final int SOUTH													= 15;
	/**
	 * The &quot;south west&quot; constant, of the javadoc{@link java.awt.GridBagConstraints} family of constants. Its value is 16.
	 */
	public static final int SOUTHWEST											= 16;
	/**
	 * The &quot;south east&quot; constant, of the javadoc{@link java.awt.GridBagConstraints} family of constants. Its value is 14.
	 */
	public static final int SOUTHEAST											= 14;
	/**
	 * The &quot;vertical&quot; constant, of the javadoc{@link java.awt.GridBagConstraints} family of constants. Its value is 3.
	 */
	public static final int VERTICAL											= 3;
	/**
	 * The &quot;west&quot; constant, of the javadoc{@link java.awt.GridBagConstraints} family of constants. Its value is 17.
	 */
	public static final int WEST													= 17;
	
	/** The acceleration due to gravity. In 
	 * meters / second<SUP>2</SUP>. Also given as <CODE>g = 9.81</CODE>&nbsp; m/s<SUP>2</SUP>.
	 */
	public static final double g																	= 9.81;
	
	public static final transient String CLASS_TYPE_MLINE2D		=	"ca.ualberta.phys.meltp.mdraw2D.MLine2D";  	
	/**
	 * The full class name of the java.applet.Applet as a javadoc{@link java.lang.String}, 
	 * <CODE>java.applet.Applet</CODE>; this is used in 
	 * the javadoc{@link #isSwing(Component)} method.
	 * @see #CLASS_TYPE_JAPPLET
	 */
	public static final transient String CLASS_TYPE_APPLET								= "java.applet.Applet";
	/**
	 * The full class name of the javax.swing.JApplet as a javadoc{@link java.lang.String}, 
	 * <CODE>javax.swing.JApplet</CODE>; this is used in 
	 * the javadoc{@link #isClassTypeJApplet(Object)} method.
	 * @see #CLASS_TYPE_JFRAME
	 * @see #isSwing(Component)
	 */
	public static final transient String CLASS_TYPE_JAPPLET								= "javax.swing.JApplet";			
	/**
	 * The full class name of the  javax.swing.JFrame as a javadoc{@link java.lang.String}, <CODE> javax.swing.JFrame</CODE>; this is used in 
	 * the javadoc{@link #isClassTypeJFrame(Object)} method.
	 * @see #CLASS_TYPE_JAPPLET
	 */
	public static final transient String CLASS_TYPE_JFRAME								= "javax.swing.JFrame";				
	public static final transient String CLASS_TYPE_MJAPPLET							= "ca.ualberta.phys.meltp.mswing.MJApplet";	

	/**
	 * Only the tracker from the most recent loadGraphics call is kept.
	 */
	private static MediaTracker tracker;

	public static final void centerComponent( Component anchor, Component centered )
	{
		Point anchorPoint = anchor.getLocationOnScreen( );
		Dimension anchorSize = anchor.getSize( );
		Dimension centeredSize = centered.getSize( );
		Point centeredPoint = new Point( );
		
		// For an anchor at (100,50) of size 400x300 and a centered size of 200x100, the result is
		// (100+200-100, 50+150-50) = (200,150). Each half is rounded down. The anchor must be
		// showing on screen, or getLocationOnScreen throws.
		centeredPoint.x	 = anchorPoint.x + ( (anchorSize.width / 2) - (centeredSize.width / 2) );
		centeredPoint.y	 = anchorPoint.y + ( (anchorSize.height / 2) - (centeredSize.height / 2) );
		centered.setLocation( centeredPoint );
	}
	/**
	 * Draws a spring as a row of upper and lower arcs between x and x2.
	 * @param g the Graphics the spring is to be drawn on.
	 * @param x the left x position of the spring.
	 * @param y the y position of the spring.
	 * @param x2 the right x position of the spring.
	 * @param height the height of the spring.
	 * @param coils the number of coils in the spring (spring density)
	 * @param n the factor that determines how far each coil is shifted relative to the previous one.
	 */
	public static void drawSpring(Graphics g, int x, int y, int x2, int height, int coils, int n)
	{
		// The quotient is computed in int arithmetic, so it is truncated before being stored as a
		// float. A zero denominator, such as coils = 0 with n = 0, throws ArithmeticException.
		// With x = 0, x2 = 100, coils = 5 and n = 0 the width is 20.
		float sprocketWidth			= ( x2 - x ) / ( coils - ( coils * n ) + n );// this sprocket width (not bounding width)
		// This is the horizontal step between coils. With n = 0 it equals the coil width, so the
		// coils sit side by side, for example at 0, 20, 40, 60 and 80.
		float se = ( 1 - n ) * sprocketWidth;
		
		for ( int i = 1; i <= coils; i++ )
		{ 
			g.drawArc(x,y,(int)sprocketWidth,height,0,180);
			//Drawing all of the other coils must be done slighty differently!
			if(i != coils)
				g.drawArc((int)(x+se),y,(int)(sprocketWidth-se),height-1,180,180);
			
			x=(int)(x+se);

		}//end for

	}
	/**
	 * Returns a javadoc{@link javax.swing.AbstractButton} currently selected from the specified javadoc{@link javax.swing.ButtonGroup} 
	 * group if one is selected. If one is not selected, or if one does not exist; a null value will be returned.
	 * @param group the ButtonGroup the selected object will be returned from.
	 * @see javax.swing.ButtonGroup#getButtonCount
	 */
	public static AbstractButton getSelectedButton( ButtonGroup group )
	{
		Enumeration buttons=group.getElements();
		AbstractButton button=null;
		// A ButtonGroup lets at most one button be selected, so the first match is the only one.
		// An empty group gives null.
		while (buttons.hasMoreElements())
		{
			button = (AbstractButton)buttons.nextElement();
			if ( button.isSelected() )
				return button;
		}
		return null;
	}
	
	/**
	 * Naively converts a filename in the Operating System form into URL form: the separators are replaced by '/'
	 * and the drive letter before the last ':' is upper cased.
	 * @param filename the filename to be converted.
	 */
	public static final String filenameToURL(String filename)
	{
		filename = filename.replace(File.separatorChar, '/');
		// spot < 1 covers both a missing colon (-1) and a colon at index 0. On Windows
		// "c:\dir\a.txt" becomes "C:/dir/a.txt".
		int spot = filename.lastIndexOf(":");
		// no drive letter to convert
		if ( spot < 1 )
			return filename;
		Character.toUpperCase( filename.charAt(spot-1) );
		StringBuffer sbuf = new StringBuffer();
		// Only the character just before the last colon is upper cased.
		sbuf.append( filename.substring(0, spot-1) );
		sbuf.append( Character.toUpperCase( filename.charAt(spot-1) ) );//the drive letter is upper cased
		sbuf.append( filename.substring( spot,  filename.length() ) );//syntax is substring(inclusive,exclusive)
		
		return sbuf.toString() ;
	}
	public static Color selectUserColor(Color currentColor, String title, Component parent)
	{
		try{
			// showDialog returns null when the user cancels. currentColor comes back only when an
			// exception is thrown, for example in a headless environment.
			Color c=JColorChooser.showDialog(parent, title,currentColor);
			return c;
		}catch(Exception e){	printException(e, U.PARAM_CLASSNAME, "selectColor", "Could not select the Color" );}
		return currentColor;
	}

	/**
	 * The private constructor keeps other classes from creating a U.
	 */
	private U(){}

	/**
	 * Closes the given stream if it is not null, ignoring any IOException.
	 */
	public static void closeQuietly(Closeable c)
	{
		if(c!=null)
			try{ c.close(); }catch(IOException e){}
	}

	/**
	 * Loads an array of Images and waits until they are loaded. Null entries are skipped.
	 * @param imageArray the array of java.awt.Images to be loaded.
	 * @param comp the Component used by the MediaTracker.
	 */
	public static void loadGraphics(Image[] imageArray, Component comp)
	{
		// Every call replaces the shared tracker, and all images go under ID 0. waitForAll blocks
		// until each image has loaded or failed. An interrupt ends the wait early, and the images
		// may still be loading.
		tracker=new MediaTracker( comp );
		for(int i=0; i < imageArray.length; i++){
			if(imageArray[i]!=null)
				tracker.addImage(imageArray[i], 0);
		}

		try{
			tracker.waitForAll();
		}
		catch(InterruptedException ie){}
	}
	/**
	Loads a single Image and waits until it is loaded. A null image is skipped.
	*/
	public static void loadGraphics(Image image, Component comp)
	{
		tracker=new MediaTracker( comp );
		if(image!=null)
			tracker.addImage(image, 0);
		try{
			tracker.waitForAll();
		}
		catch(InterruptedException ie){}
	}
	public static Image getImage(String path)
	{
		Image img=null;
		try
		{
			InputStream is=null;
			// The whole file is read into memory and decoded from bytes. A null path throws a
			// NullPointerException and yields the placeholder. A missing file raises an
			// IOException, and then null is returned.
			is=new FileInputStream(path);
			ByteArrayOutputStream out=new ByteArrayOutputStream();
			int i;
			try{
			while((i=is.read())>=0){
				out.write(i);
			}
			}finally{ closeQuietly(is); }
			img=Toolkit.getDefaultToolkit().createImage(out.toByteArray());
		}
		catch(IOException ioe){ ioe.printStackTrace();}
		catch(NullPointerException npe)
		{
			System.out.println(new StringBuffer("Cannot find the: ").append(path).append(" image"));
			byte[] f = new byte[1];
			f[0]=0;//placeholder image from a single zero byte
			// A one-byte image still gives callers a non-null Image.
			img=Toolkit.getDefaultToolkit().createImage(f);
 		}

		return img;
	}
	/**
	 * Reads an image resource relative to the component's class and waits until it is loaded.
	 */
	public static Image getImage(String path, Component component) throws NullPointerException
	{
		if ( component == null )	throw new IllegalArgumentException					("The component cannot be null");
		Image img=null;
		try
		{
			InputStream is=null;
			// getResourceAsStream resolves the path against the component's runtime class and
			// returns null when nothing is found. The read below then throws a
			// NullPointerException, which is caught to give the placeholder image.
			is=component.getClass().getResourceAsStream(path);
			ByteArrayOutputStream out=new ByteArrayOutputStream();
			int i;
			try
			{
				while((i=is.read())>=0){
					out.write(i);
				}
				img=Toolkit.getDefaultToolkit().createImage(out.toByteArray());
			}catch(IOException ioe){ ioe.printStackTrace();}
			finally{ closeQuietly(is); }
			// If an IOException interrupted the read, img is still null here, and loadGraphics
			// skips it.
			U.loadGraphics( img, component );
		}
		catch( NullPointerException npe )
		{
			System.out.println("Can't find: "+path );
			byte[] f = new byte[1];
			f[0]=0;//placeholder image from a single zero byte
			img=Toolkit.getDefaultToolkit().createImage(f);
 		}
		return img;
	}
	/**
	 * Reads an image resource relative to the object's class and waits until it is loaded.
	 */
	public static Image getImage(String path, Object object, Component component) throws NullPointerException
	{
		if ( component == null )	throw new IllegalArgumentException					("The component cannot be null");
		if ( object == null )	throw new IllegalArgumentException									("The object cannot be null");

		Image img=null;
		try
		{
			InputStream is=null;
			// The resource is looked up through the object's class, while the component only
			// serves the MediaTracker.
			is=object.getClass().getResourceAsStream(path);
			ByteArrayOutputStream out=new ByteArrayOutputStream();
			int i;
			try
			{
				while((i=is.read())>=0){
					out.write(i);
				}
				img=Toolkit.getDefaultToolkit().createImage(out.toByteArray());
			}catch(IOException ioe){ ioe.printStackTrace();}
			finally{ closeQuietly(is); }
			U.loadGraphics( img, component );
		}
		catch( NullPointerException npe )
		{
			System.out.println("Can't find: "+path );
			byte[] f = new byte[1];
			f[0]=0;//placeholder image from a single zero byte
			img=Toolkit.getDefaultToolkit().createImage(f);
 		}
		return img;
	}
	/**
	 * Reads an image resource relative to the object's class.
	 */
	public static Image getImage(String path, Object object) throws NullPointerException
	{

		if ( object == null )	throw new IllegalArgumentException									("The object cannot be null");

		Image img=null;
		try
		{
			InputStream is=null;
			// This version does not wait, so the image may still be loading when it is returned.
			is=object.getClass().getResourceAsStream(path);
			ByteArrayOutputStream out=new ByteArrayOutputStream();
			int i;
			try
			{
				while((i=is.read())>=0){
					out.write(i);
				}
				img=Toolkit.getDefaultToolkit().createImage(out.toByteArray());
			}catch(IOException ioe){ ioe.printStackTrace();}
			finally{ closeQuietly(is); }

		}
		catch( NullPointerException npe )
		{
			System.out.println("Can't find: "+path );
			byte[] f = new byte[1];
			f[0]=0;//placeholder image from a single zero byte
			img=Toolkit.getDefaultToolkit().createImage(f);
 		}
		return img;
	}
	/**
	 * Wraps the image from javadoc{@link #getImage(String,Object,Component)} in an ImageIcon.
	 */
	public static ImageIcon getImageIcon(String path, Object object, Component component)
	{
return new ImageIcon(U.getImage(path, object,  component));
	}
	/**
	 * Wraps the image from javadoc{@link #getImage(String,Component)} in an ImageIcon.
	 */
	public static ImageIcon getImageIcon(String path, Component component)
	{
return new ImageIcon(U.getImage(path, component));
	}
	/**
	 * Wraps the image from javadoc{@link #getImage(String,Object)} in an ImageIcon.
	 */
	public static ImageIcon getImageIcon(String path, Object object)
	{
return new ImageIcon(U.getImage(path, object));
	}

	public static Color getColorForFrequency(double frequency)
	{
		final double SPEED_OF_LIGHT=3E8;//in meters per second
		// Converts a frequency in Hz to a wavelength in nanometers. For example, 5.45E14 Hz gives
		// 3E8/5.45E14 = 5.50E-7 m, which is about 550 nm. A frequency of zero gives infinity and a
		// negative frequency gives a negative length, and both return black.
		return U.getColorForWaveLength( ( SPEED_OF_LIGHT / frequency ) * 1E9);
	}
	/**
	 * Returns an approximate visible color for a wave length in nanometers; black outside 380-780.
	 <BR>
	 Visual Wavelength Examples (nm)
	Color		Min		Max
	Violet		380-440
	Blue		440-500
	Green		500-570
	Yellow		570-590
	Orange		590-620
	Red	 	620-740
	*/
	public static Color getColorForWaveLength(double waveLength)
	{
		// Gamma is the full channel scale of 255, and some bands use half of it, so the violet to
		// cyan range peaks at 127. Every branch keeps each channel within 0-255. At 550 nm the
		// 510-580 branch gives r = 255*40/70 = 145 and g = 255*110/140 = 200.
		double Gamma=255.0;
		int r=0;
		int g=0;
		int b=0;
		// A NaN wavelength passes this test but matches no branch below, so it comes out as 0,0,0.
		// The same happens at exactly 780.
		if(waveLength < 380 || waveLength > 780 )
		{
			return Color.black;
		}

		if(waveLength < 440){

			r = (int)(-1.0 * Gamma*(waveLength-440)/(440-380)*0.5);
			g = 0;
			b = (int)(1.0 * Gamma*.5);

		}
		else if(waveLength < 475){

			r = 0;
			g = (int)(1.0 * Gamma*(waveLength-440)/(475-440)*0.5);
			b = (int)(1.0 * Gamma*.5);

		}else if(waveLength < 510){

			r = 0;
			g = (int)(1.0 * Gamma*.5);
			b = (int)(-1.0 * Gamma*(waveLength-510)/(510-475)*0.5);

		}else if(waveLength < 580){

			r = (int)(1.0 * Gamma*(waveLength-510)/(580-510));
			g = (int)(1.0 * Gamma*(waveLength-440)/(580-440));
			b = 0;

		}else if(waveLength < 645){

			r = (int)(1.0 * Gamma);
			g = (int)(-1.0 * Gamma*(waveLength-645)/(645-580));
			b = 0;

		}else if(waveLength < 780){

			r = (int)(-1.0 * Gamma*(waveLength-780)/(780-645));
			g = 0;
			b = 0;

		}

		return new Color(r,g,b);
	}
	public static boolean isClassTypeJApplet( Object object )
	{
		return isClassType( object, CLASS_TYPE_JAPPLET );
	}
	public static boolean isClassTypeJFrame( Object object )
	{
		return isClassType( object, CLASS_TYPE_JFRAME );
	}
	/**
	 * Tests whether the class of the specified object, or one of its superclasses, is the class with the given name.
	 * @param object the object whose class is traced.
	 * @param classType the full name of the class to look for.
	 */
	public static boolean isClassType( Object object, String classType )
	{
		
		try
		{
			Class beanClass=object.getClass();
			// The loop climbs superclasses only, never interfaces, and stops with false after
			// Object, whose superclass is null. Classes are compared by identity, so a same-named
			// class from another class loader does not match. A null object or an unknown class
			// name ends in the catch and gives false.
			while( true )
			{
System.out.println("finding class: "+beanClass);
				if ( beanClass == null )	return false;

				if( beanClass == Class.forName( classType ) )
					return true;
				else
					beanClass=beanClass.getSuperclass();
			}
		}
		catch( Exception e )
		{
			System.out.println( "An Exception occured trying to trace the specified object" );
		}
		return false;
	}
/**
 * Walks up the parents of the given javadoc{@link java.awt.Component} until a javadoc{@link java.applet.Applet} is found,
 * and tests whether that applet is a javadoc{@link javax.swing.JApplet}.
 * <P>Since javadoc{@link java.beans.Beans#isInstanceOf(Object,Class)} is used, subclasses are also tested!
 * @return true if the first Applet among the parents of the specified component is a javax.swing.JApplet, false otherwise.
 * @param component a javadoc{@link java.awt.Component} whose parents are tested.
 * @see java.beans.Beans#isInstanceOf(Object,Class) 
 * @see javax.swing.JApplet#JApplet
 * @see #isParentJFrame
 */
	public static boolean isSwing( Component component )
	{
		try
		{
			// Only parents are tested, never the component itself. The first Applet ancestor
			// decides the result. With no Applet ancestor the walk reaches a null parent and
			// returns false. A null component also gives false through the catch.
			Container container=component.getParent();
			if ( container != null )
			{
				
				if (Beans.isInstanceOf( container, Class.forName( CLASS_TYPE_APPLET ) ))
				{
					if (Beans.isInstanceOf( container, Class.forName( CLASS_TYPE_JAPPLET ) ))
						return true;
				}
				else
					return isSwing( container );
			}
		}
		catch(Exception e){}
		return false;
	}
	/**
	 * Tests whether the parent of the component is a javadoc{@link javax.swing.JFrame}; otherwise
	 * the result of javadoc{@link #isSwing(Component)} for the parent is returned.
	 * @see java.beans.Beans#isInstanceOf(Object,Class) 
	 * @see javax.swing.JFrame#JFrame
	 * @see #isSwing
	 */
	public static boolean isParentJFrame( Component component )
	{
		try
		{
			// A null component is caught here, its stack trace is printed, and the result is
			// false.
			Container parent=component.getParent();
			if (Beans.isInstanceOf( parent, Class.forName( CLASS_TYPE_JFRAME  ) ))
				return true;
			else
				return isSwing( parent );
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * Shorthand for System.out.println();
	 */
	public static void println(String string)
	{
		System.out.println(string);
	}

	/**
	 * Shorthand for System.out.println();
	 */
	public static void println(Object object)
	{
		System.out.println(object);
	}
	/**
	 * Shorthand for System.out.println();
	 */
	public static void println(int integer)
	{
		System.out.println(integer);
	}
	
	
	
	public static void println(double d)
	{
		System.out.println(d);
	}
	
	
	public static AudioClip getAudioClip(Applet applet, String path) 
	{
		// The path is resolved against the applet's runtime class, and getResource returns null
		// when nothing is found.
		return applet.getAudioClip(applet.getClass().getResource(path));
	}

	public static Color cloneColor(Color color)
	{
		// Alpha is copied along with the color channels.
		return new Color(color.getRed(),color.getGreen(),color.getBlue(),color.getAlpha());
	}

	/**
	 * Returns a new String with a copy of the characters of the given String.
	 */
	public static String cloneString(String s)
	{
		// This builds a separate String instance with equal content. A null argument throws a
		// NullPointerException.
		char chars[] = s.toCharArray();
		int len = chars.length;
		char newChars[] = new char[len];
		System.arraycopy(chars, 0, newChars, 0, len);
		return new String(newChars);
	}
		
	/**
	*@see javax.swing.KeyStroke#getKeyStroke
	*@see java.awt.event.InputEvent#CTRL_MASK
	*/
	public static KeyStroke createCtrlKeyStroke(int c){
		// c is a key code such as a KeyEvent VK_ constant, combined with the Control modifier.
		return KeyStroke.getKeyStroke(c,InputEvent.CTRL_MASK);
	}
	/**
	 * Prints an error message for the given Throwable with an empty description.
	 * @param t the Throwable to be reported (can be null).
	 * @param classInDoc the class name shown in the <CODE>&lt;&gt;</CODE> preceding the method name.
	 * @param methodName the name of the method, shown in the format: <CODE>methodName()</CODE>
	 * @see java.lang.Throwable
	 */
	public static void printException( Throwable t, String classInDoc, String methodName )
	{
		printException(t, classInDoc, methodName, "");
	}

	public static void printException( Throwable t, String classInDoc, String methodName, String abbreviate )
	{
		System.out.println(exceptionString( t, classInDoc, methodName, abbreviate ) );
	}
	public static String exceptionString( Throwable t, String classInDoc, String methodName, String abbreviate)
	{
		// For example, exceptionString(t, "U", "getImage", "bad") gives "ERROR: <U>.getImage() -
		// bad - " followed by t.toString(). A null t leaves off the last part.
		StringBuffer abbrev=new StringBuffer();
		abbrev.append( "ERROR: " );
		abbrev.append( "<" );
		abbrev.append( classInDoc );
		abbrev.append( ">." );
		abbrev.append( methodName );
		abbrev.append( "() - " );
		abbrev.append( abbreviate );
		if ( t != null )
		{
			abbrev.append( " - " );
			abbrev.append( t.toString() );
		}
		return abbrev.toString();
	}
	public static void printMessage(String classInDoc, String methodName, String abbreviate)
	{
		System.out.println(messageString(  classInDoc, methodName, abbreviate) );
	}
	public static String messageString(String classInDoc, String methodName, String abbreviate)
	{
		// This is the same layout as exceptionString, but without the "ERROR: " prefix or the
		// throwable.
		StringBuffer abbrev=new StringBuffer();
		abbrev.append( "<" );
		abbrev.append( classInDoc );
		abbrev.append( ">." );
		abbrev.append( methodName );
		abbrev.append( "() - " );
		abbrev.append( abbreviate );
		return abbrev.toString();
	}
	public static final String  colorString( Color c )
	{
		//a simple static Color to String translation method
		StringBuffer buffer = new StringBuffer();
		// Red gives "[ 255 , 0 , 0 ]". Alpha is not shown.
		buffer.append(   "[ ");
		buffer.append(   c.getRed( )   );
		buffer.append(   " , ");
		buffer.append(   c.getGreen( )   );
		buffer.append(   " , ");
		buffer.append(   c.getBlue( )   );
		buffer.append(   " ]");
		return buffer.toString( );
	}//end get color String

}
