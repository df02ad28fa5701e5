package ca.ualberta.phys.meltp.mutil.mfile;

import ca.ualberta.phys.meltp.mdraw2D.mshape.MRect;
import ca.ualberta.phys.meltp.mmath.MNumberParser;
import ca.ualberta.phys.meltp.mutil.MStringUtil;
import ca.ualberta.phys.meltp.mutil.U;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * class: MFileUtils
 * 
 * used as a helper class to read files and interpret their
 * contents.
 * 
 * method: MRect[] getMRect()
 * returns an array of MRect objects.  Each line in the file is
 * one MRect with its four coordinates separated by ';'.
 */

public class MFileUtils{
	private MFile file;

	public MFileUtils( MFile file ){
		this.file= file;
	}

	/**
	 * Returns a constructed MRect array.
	 * @return an MRect[] array.
	 */
	public MRect[] getMRect(){
		// Each line must parse to at least four ints. A file that cannot be read gives no lines.
		String[] lines= getFileLines();
		int len= lines.length;
		MRect[] rect= new MRect[len];
		// Replaced by the result of getInt on every pass.
		int[] coords= new int[4];
		
		for( int i= 0; i < len; i++ ){
			MNumberParser np= new MNumberParser( lines[i] );
			coords= np.getInt( ";" );
			rect [i]= new MRect( coords[0], coords[1], coords[2], coords[3] );
		}
		return rect;
	}
	/**
	 * Returns a String array containing the file lines.
	 * @return an String array of file lines.
	 */
	public String[] getFileLines(){
		String strRead= getFileString();
		return MStringUtil.tokenArray( strRead, "\n\r" );
	}
	/**
	 * Returns the data contained within this object's file.
	 * 
	 * @return the file as a String.
	 */
	public String getFileString(){
		String strRead= new String();
		InputStream ins= null;
		char[] buff= new char[50000];

		try{
			// toURL falls back to the directory URL, so a name that cannot form a URL reads the
			// directory instead.
			URL url= file.toURL();
			ins= url.openStream();   // throws IOException
			InputStreamReader isr= new InputStreamReader(ins);
			int i= 0;
			while ( (i= isr.read( buff, 0, buff.length )) != -1){
				strRead= strRead.concat( new String( buff, 0, i ) );
			}
		}catch (IOException ioe){
			// On failure the error is printed and the returned text is empty, so getMRect and
			// getFileLines find no lines.
			System.out.println( "Error: " + ioe.toString() + " opening "
					.concat( file.toString() ) );
			strRead= "";
		}finally{
			U.closeQuietly( ins );
		}
		return strRead;
	}
	/**
	 * Returns the data contained within a URL file.
	 * 
	 * @param fileName the URL of the File.
	 * @return the file as a String.
	 */
	public static String getFileString( String fileName ){
		String strRead= new String();
		InputStream ins= null;
		char[] buff= new char[50000];

		try{
			// MalformedURLException is an IOException, so a malformed name also ends up as the
			// error text.
			URL url= new URL( fileName );
			ins= url.openStream();   // throws IOException
			InputStreamReader isr= new InputStreamReader(ins);
			int i= 0;
			while ( (i= isr.read( buff, 0, buff.length )) != -1){
				strRead= strRead.concat( new String( buff, 0, i ) );
			}
		}catch (IOException ioe){
			strRead= "Error: " + ioe.toString() + " opening "
					.concat( fileName );
		}finally{
			U.closeQuietly( ins );
		}
		return strRead;
	}
	/**
	 * Returns false, after printing the error, when the file could not be written.
	 */
	public static boolean saveFile( String fileName, String strFile ){
		FileOutputStream fos= null;
		try{
			fos= new FileOutputStream( fileName );
			// getBytes uses the platform default charset, and the whole string is written in one
			// call.
			byte[] buffer= strFile.getBytes();
			fos.write( buffer,0,buffer.length );
			return true;
		}catch( Exception e ){
			System.out.println( "could not save the file: ".concat( String.valueOf( fileName ) ) );
			System.out.println( e );
			return false;
		}finally{
			U.closeQuietly( fos );
		}
	}
}
