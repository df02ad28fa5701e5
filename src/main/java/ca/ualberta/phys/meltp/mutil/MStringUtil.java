package ca.ualberta.phys.meltp.mutil;

import java.util.StringTokenizer;

/**
 * String helpers.
 */
public final class MStringUtil{

	private MStringUtil(){
	}

	/**
	 * Splits text into its tokens; every character of delimiters separates tokens.
	 */
	public static String[] tokenArray(String text, String delimiters){
		StringTokenizer st = new StringTokenizer(text, delimiters);
		String[] tokens = new String[st.countTokens()];
		for (int i = 0; i < tokens.length; i++)
			tokens[i] = st.nextToken();
		return tokens;
	}
}
