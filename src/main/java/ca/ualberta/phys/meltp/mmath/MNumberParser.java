package ca.ualberta.phys.meltp.mmath;

import java.util.StringTokenizer;

/**
 * Parses numbers from a held string, which setString can replace.
 */
public class MNumberParser {
    
    protected String number;
    
    /**
     * Creates a new instance of MNumberParser
     */
    public MNumberParser(String number) {
        setString(number);
    }

    public void setString(String num){
        this.number = num;
    }
    
    public String getString(){
        return this.number;
    }
    
    /** Returns an array of doubles in the string seperated by the delims
     *
     * If there is only one number in the string it returns an array 
     * with one element
     */
    public double[] getDouble(String delims){
        StringTokenizer st = new StringTokenizer(this.getString(),delims);
        // Counted first so the array is exactly sized. An empty or delimiter-only string gives an
        // empty array.
        int numElements = st.countTokens();
        double[] a = new double[numElements];
        String token = new String();
        for (int i = 0; i < numElements; i++){
            token = st.nextToken();
            a[i] = getStaticDouble(token);
        }
        return a;
    }
    
    /** returns an array of intergers in the string seperated by the delims
     *
     * Values with a decimal part are truncated toward zero
     * e.g. 1 2.5 3.0 gives 1 2 3
     */
    public int[] getInt(String delims){
        StringTokenizer st = new StringTokenizer(this.getString(),delims);
        int numElements = st.countTokens();
        int[] a = new int[numElements];
        String token = new String();
        for (int i = 0; i < numElements; i++){
            token = st.nextToken();
            // The cast clamps values beyond int range to Integer.MAX_VALUE or Integer.MIN_VALUE.
            a[i] = (int)this.getStaticDouble(token);
        }
        return a;
    }
    
    /** 
     * Returns the double value of the string
     * If the string contains more than one number or not a valid number throws
     *      an exception
     */
    public double getDouble(){
        return this.getStaticDouble(this.getString());
    }
    
    
    public static double getStaticDouble(String str){
        // Throws NumberFormatException for non-numeric text and NullPointerException for null.
        // Surrounding whitespace is ignored.
        return Double.valueOf(str).doubleValue();
    }
    
    
}
