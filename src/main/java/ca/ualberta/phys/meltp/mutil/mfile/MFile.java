/*
 * Joins a directory URL, a file name and a suffix into one location, given either as text or as a
 * URL.
 */
package ca.ualberta.phys.meltp.mutil.mfile;

import java.net.URL;

/* 
 * This class maps a directory and a filename together.
 * 
 */
public class MFile{
	private URL directory;
	private String fileName;
	private String suffix;

	public MFile(URL directory, String fileName, String suffix ){
		this.directory= directory;
		this.fileName= fileName;
		this.suffix= suffix;
	}

	public URL getDirectory(){
		return directory;
	}
	public String getFileName(){
		return fileName;
	}
	public String getExtension(){
		return suffix;
	}
	public String toString(){
		return new StringBuffer( String.valueOf(directory ) ).
				append( fileName ).
				append( suffix ).
				toString();
	}
	public URL toURL(){
		URL url= getDirectory();
		// If the joined text is not a valid URL, the message is printed and the bare directory is
		// returned.
		try{
			url= new URL( new StringBuffer( String.valueOf(directory ) ).
					append( fileName ).
					append( suffix ).
					toString() );
		}catch( java.lang.Exception e ){
			System.out.println( "There was an error creating the URL." );
		}
		return url;
	}
}
