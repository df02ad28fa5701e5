package ca.ualberta.phys.meltp.mutil.mfile;

import ca.ualberta.phys.meltp.mutil.MStringUtil;
import ca.ualberta.phys.meltp.mutil.U;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

/**
 * This class is a file handler for a particular type
 * of file whose format is one data per line and every
 * commented line begins with a # (identifier).  The class
 * reads into memory all of the data that isn't commented,
 * that is, the data that is identified as not being
 * able to start with a # (identifier).
 */
public class MCommentFile{
  	/**
	 * The URL of a file to be read into this class.
	 */
	private URL url;
  	/**
	 * The character pointer(s) which start comments.
	 */
	private String identifier;
	/**
	 * A String representation of the File.
	 */
	private String file;
	/**
	 * A String array that represents the file lines.
	 */
	private String[] array;
	/**
	 * Default constructor with an empty file name.
	 */
	public MCommentFile()
	throws MalformedURLException {
		this("", "#");
	}
	/**
	 * Constructor that uses the default identifier.
	 */
	public MCommentFile(String fileName)
	throws MalformedURLException {
		this(fileName, "#");
	}
	/**
	 * Constructor that uses the default identifier.
	 */
	public MCommentFile(URL fileName) {
		this(fileName, "#");
	}
	/**
	 * Constructor that sets the fileName and identifier.
	 */
	public MCommentFile(String fileName, String identifier)
	throws MalformedURLException {
		this(new URL(fileName), identifier);
	}
	/**
	 * Constructor that sets the fileName and identifier and reads the file.
	 */
	public MCommentFile(URL fileName, String identifier) {
		// The file is read only here. setFileName and setIdentifier change the fields later but do
		// not reread, so file and array keep the earlier contents.
		this.url= fileName;
		this.identifier= identifier;
		// Any failure is printed and swallowed, which leaves file or array null; getLinesArray
		// then returns null, and getLinesString and getFileString throw.
		try {
			this.file= getFileString(this.url);
			this.array= createArray(this.file);
			} catch (Exception e) {
				System.out.println("the array could not be constructed...");
			}
	}
	/**
	 * Creates the String array from the full String.
	 * 
     * @param fileContents A String representation.
	 * @return A String array of the uncommented lines.
	 */
	private String[] createArray(String fileContents) {
		try{
			String lineSeparator =
				System.getProperty("line.separator");
				// Lines are split on the platform separator, not on the line endings of the file
				// being read.
				String[] lines= MStringUtil.tokenArray(fileContents, lineSeparator);
			int size= lines.length;
			Vector goodLines= new Vector( 1, 1 );
			int len= identifier.length();
			for ( int i= 0 ; i < size ; i++ ){
				// The match is an exact, case-sensitive prefix, so with "#" a line "  # note" is
				// kept. A line shorter than the identifier is kept as well.
				String compare= lines[i].substring( 0, Math.min( len, lines[i].length() ) );
				if ( compare.equals( identifier ) == false ){
					goodLines.addElement( new String( lines[i] ) );
				}
			}
			String[] result= new String[ goodLines.size() ];
			goodLines.copyInto( result );
			return result;
		}catch(Exception e){
			System.out.println("the array of file lines could not be created");
		}
		
		return null;
	}
	/**
	 * Returns the data contained within a local URL file.
	 * 
	 * @param url the location of the File.
	 * @return the file as a String.
	 */
	private String getFileString(URL url){
		String strRead= new String();
		// This is the chunk size only; the loop reads to the end of the stream, so larger files
		// are read in several passes.
		char[] buff= new char[50000];

		InputStream ins= null;
		try{
			ins= url.openStream();   // throws IOException
			InputStreamReader isr= new InputStreamReader(ins);
			int i= 0;
			while ( (i= isr.read( buff, 0, buff.length )) != -1){
				strRead= strRead.concat( new String( buff, 0, i ) );
			}
		}catch (IOException ioe){
			// On failure the read is abandoned and the error is passed on to the caller.
			throw new RuntimeException( "Error: " + ioe.toString() + " opening "
					.concat( url.toString() ), ioe );
		}finally{
			U.closeQuietly( ins );
		}
		return strRead;
	}
	/**
	 * Sets a file for the class to manipulate.
	 * 
	 * @param fileName a String representation of a file path.
	 */
	public void setFileName(String fileName){
		try{
			setFileName( new URL(fileName) );
		}catch(MalformedURLException e){
			System.out.println("could not create the URL");
		}
	}
	/**
	 * Sets a file for the class to manipulate.
	 * 
	 * @param fileName the URL of the file.
	 */
	public void setFileName(URL fileName){
		this.url= fileName;
	}
	/**
	 * Sets an identifer.
	 * 
	 * @param identifier the String commented character.
	 */
	public void setIdentifier(String identifier){
		this.identifier= identifier;
	}
	/**
	 * Gets the lines as a String array.  This doesn't contain any
	 * of the commented lines.
	 * 
	 * @return String[] the string array of lines.
	 */
	public String[] getLinesArray(){
		return array;
	}
	/**
	 * Gets the lines as a String.  This doesn't contain any
	 * of the commented lines.
	 * 
	 * @return String the string with no commented lines.
	 */
	public String getLinesString(){
		StringBuffer buff= new StringBuffer();
		String lineSeparator= System.getProperty("line.separator");
		for(int i= 0; i < array.length; i++ ){
			buff.append(array [i]);
			// A separator follows every line, including the last one.
			buff.append(lineSeparator);
		}
		return buff.toString();
	}
	/**
	 * Gets the all of the file data as a String.
	 * 
	 * @return String the string that contains all data.
	 */
	public String getFileString(){
		return new String( this.file );
	}
	/**
	 * Gets the set identifer.
	 * 
	 * @return identifier the String commented character.
	 */
	public String getIdentifier(){
		return this.identifier;
	}
}
