package ca.ualberta.phys.meltp.mdraw2D;

/**
 * For classes that have the ability of restrict the steps to points unit of
 * measure, and when the (possible) confinement occurs.
 */
public interface MConfiner2D {
    /**
     * Returns the magnitude after applying this object's confinement rule.
     */
    public double confineMagnitude(double oldMagnitude);
    public double confineDirection(double oldDirection);

}
