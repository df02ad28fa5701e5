package ca.ualberta.phys.meltp.mutil.mfile;

import ca.ualberta.phys.meltp.mutil.U;

import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * The MFileLoader class is a utility class that
 * allows Applets to read data from .jar files,
 * which the Applet security model would otherwise
 * make difficult.
 * <p>
 * For this to work, the data must be placed directly
 * inside the .jar file, so the .jar file needs to be
 * recreated every time the data changes.
 * <p>
 * The default setup for this class is to read Text
 * files and produce a single String object to represent
 * the Text.
 */
public final class MFileLoader{
	//Debugging Constants
	public static final String DEBUG_CLASSNAME= "MFileLoader";
	//Constants used primarily as default settings
	public static final String NULL_CONTENTS= "";
	/**
	 * This is the size of each read chunk, not a limit on the file; the loop keeps reading to the
	 * end of the stream.
	 */
	public static final int MAX_BUFFER_SIZE= 50000;
	/**
	 * Private constructor; this class is not instantiated.
	 */
	private MFileLoader(){}
	/**
     * @param appletObject a pointer reference to the Applet object
	 * 				class.
	 * @param fileName the name and locality (relative to the
	 * 				.jar file) of the file to be read. 
	 * @return contents a String representing the file contents.
	 */
    public static final String getJARFileString( Object appletObject,
    								   String fileName ){
    	String contents= NULL_CONTENTS;
		char[] buffer= new char[ MAX_BUFFER_SIZE ];
		InputStreamReader jarInputStreamReader= null;
       	try{
       		jarInputStreamReader=
       			getJARInputStreamReader( appletObject, fileName );
			int read= 0;
	        // If a read fails partway, the text gathered so far is returned; if nothing could be
	        // opened, the result is NULL_CONTENTS.
	        while ( (read= jarInputStreamReader.read( buffer, 
        								0,
        								buffer.length ) ) != -1 ){
            	contents= contents.concat( new String( buffer, 0, read ) );
       		}
       	}catch( Exception e ){
       		U.printException(	e, 
       							DEBUG_CLASSNAME,
       							"getJARFileString", 
       							"Could not get the File: " + fileName );
       	}finally{
       		U.closeQuietly( jarInputStreamReader );
       	}
        return contents;
    }
	/**
     * @param appletObject a pointer reference to the Applet object
	 * 				class.
	 * @param fileName the name and locality (relative to the
	 * 				.jar file) of the file to be read. 
	 * @return contents a InputStreamReader object representing the
	 * 				data stream.
	 */
    public static final InputStreamReader getJARInputStreamReader(
    										Object appletObject,
    										String fileName){
    	// Stays null when no resource matches, because the reader cannot wrap a null stream; the
    	// exception is printed rather than thrown.
    	InputStreamReader jarInputStreamReader= null;
    	try{
    		InputStream jarInputStream=
    			getJARInputStream( appletObject, fileName );
        	jarInputStreamReader= new InputStreamReader( jarInputStream );
       	}catch( Exception e ){
       		U.printException(	e, 
       							DEBUG_CLASSNAME,
       							"getJARInputStreamReader", 
       							"Could not establish an InputStream for the " +
       							"File: " + fileName );
       	}
       	return jarInputStreamReader;
    }
	/* 
	 * This is the method call that is at the heart of MFileLoader.
	 * Any object is accepted for the appletObject because 
	 * every class has a method called getClass() which returns
	 * its Class Object, and that Class Object implements
	 * the getResourceAsStream() call.  By being able to access
	 * this method, we can pass in a file string and receive an Input-
	 * Stream object.
	 * 
	 * @param appletObject a pointer reference to the Applet object
	 * 				class.
	 * @param fileName the name and locality (relative to the
	 * 				.jar file) of the file to be read. 
	 * @return an InputStream object representing the
	 * 				data stream.
	 */
	public static final InputStream getJARInputStream( Object appletObject,
													   String fileName ){
		// The name resolves against the runtime class of appletObject: relative names are looked
		// up in that class's package, and names starting with "/" from the root. Returns null when
		// nothing matches. A null appletObject throws NullPointerException here.
		return appletObject.getClass().getResourceAsStream( fileName );
	}
}
