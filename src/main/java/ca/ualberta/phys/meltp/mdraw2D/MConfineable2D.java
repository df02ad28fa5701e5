package ca.ualberta.phys.meltp.mdraw2D;

/**
 * Implemented by classes that need to have changeable limits on their magnitude and/or direction.
 */
public interface MConfineable2D {
    /**
     * Sets the offset for determining when direction confining will occur.
     * @param confineDirectionOffset The number of radians to offset the 
     * confinement limit by.
     */
    void setConfineDirectionOffset(double confineDirectionOffset);
    /**
     * Retrieves the user-specified offset for determining when direction 
     * confining will occur.
     * @return The confinement direction offset.
     */
    double getConfineDirectionOffset();
    /**
     * Sets the tolerance around the confinement magnitude, the counterpart of the direction
     * offset.
     */
    void setConfineMagnitudeOffset(double confineMagnitudeOffset);
    double getConfineMagnitudeOffset();
    /**
     * Turns confinement on or off. The confine values and offsets are kept either way.
     */
    void setConfined(boolean confined);
    boolean isConfined();
    /**
     * Sets the user-specified confinement direction. This value has no meaning
     * unless the object is set to be confined.
     */
    void setConfineDirection(double newConfineDirection);
    double getConfineDirection();
    /**
     * Sets the magnitude that values are confined to, used together with the magnitude offset.
     */
    void setConfineMagnitude(double newConfineMagnitude);
    double getConfineMagnitude();

}
