package ca.ualberta.phys.meltp.mmath;

/**
 * Thrown by add and subtract when the two matrix sizes differ.
 */
public class MMatrixNotSameSizeException extends Exception{
    
    /**
     * Creates a new instance of MMatrixNotSameSizeException
     */
    public MMatrixNotSameSizeException() {
    }
    
    public MMatrixNotSameSizeException(String s){
        super(s);
    }
    
}
