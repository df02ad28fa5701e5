package ca.ualberta.phys.meltp.mmath;

/**
 * Thrown by invert when the matrix is not square or doesn't reduce to identity.
 */
public class MMatrixNotSquareException extends Exception{
    
    /** Creates a new instance of MMatrixNotSquareException */
    public MMatrixNotSquareException() {
    }

    public MMatrixNotSquareException(String s) {
        super(s);
    }
    
}
