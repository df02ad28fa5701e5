package ca.ualberta.phys.meltp.mmath;

/**
 * Checked exception with an optional message; callers must catch or declare it.
 */
public class MMatrixIncorrectArraySizeException extends Exception{
    
    /** Creates a new instance of MMatrixIncorrectArraySizeException */
    public MMatrixIncorrectArraySizeException() {
    }

    public MMatrixIncorrectArraySizeException(String s) {
        super(s);
    }
    
}
