/*
 * Checked exception that carries a remedy text alongside its message. The shorter constructors
 * fill in a default message and a default remedy.
 */
package ca.ualberta.phys.meltp.mmotion2D.menviornment;

public class MMotionEnviornmentException extends Exception {
    protected String remedy;
    public MMotionEnviornmentException() {
        this( "An UNKNOWN MotionScript exception occurred!" );
    }
    public MMotionEnviornmentException(String err) {
        this( err , "No solution is know at this time." );
    }
    public MMotionEnviornmentException( String err , String remedy ) {
        super(err);
        this.remedy = remedy;
    }
    public String getRemedy() {
        return remedy;
    }
}
