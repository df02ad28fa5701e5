package ca.ualberta.phys.meltp.mutil;

import ca.ualberta.phys.meltp.mutil.mfile.MFileUtils;

/**
 * Reads text files.
 */
public final class MTextFile{

	private MTextFile(){
	}

	/**
	 * Returns the text of the file at the URL url.
	 */
	public static String getFS(String url){
		return MFileUtils.getFileString(url);
	}
}
