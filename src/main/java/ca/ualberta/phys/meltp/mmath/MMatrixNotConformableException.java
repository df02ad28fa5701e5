package ca.ualberta.phys.meltp.mmath;

/**
 * Thrown by multiply when matrix1's columns differ from matrix2's rows.
 */
public class MMatrixNotConformableException extends Exception{
    
    /** Creates a new instance of MMatrixNotConformableException */
    public MMatrixNotConformableException() {
    }

    public MMatrixNotConformableException(String s) {
        super(s);
    }
    
}
