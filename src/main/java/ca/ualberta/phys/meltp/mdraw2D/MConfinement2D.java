/*
 * Stores a target and an offset for magnitude and for direction, plus an on/off confinement flag.
 * It passes an incoming value, with the matching target and offset, to UMath.confineValue to get
 * the confined result. The accessors are synchronized on the instance. The two confine methods
 * read the fields without locking and apply the targets whether or not the confined flag is set.
 */
package ca.ualberta.phys.meltp.mdraw2D;

import ca.ualberta.phys.meltp.mmath.MTrig;
import ca.ualberta.phys.meltp.mmath.UMath;

import java.io.Serializable;

/**
 * Helper class to store and manage confinement properties and behaviour.
 */
public class MConfinement2D implements Serializable, MConfineable2D, MConfiner2D {

    private boolean confined;

    private double confineDirection;

    private double confineMagnitude;

    private double confineDirectionOffset;

    private double confineMagnitudeOffset;

    public MConfinement2D() {

        // Defaults: target direction MTrig.RAD.RAD_15 with zero offset, target magnitude 1 with
        // zero offset, and confinement off.
        this(MTrig.RAD.RAD_15, 0, 1, 0, false);
    }

    public MConfinement2D(double confineDirection,
            double confineDirectionOffset, double confineMagnitude, double confineMagnitudeOffset,
            boolean confined) {

        // Values are stored exactly as given, so the direction offset is not reduced modulo
        // MTrig.RAD.RAD_360 here as it is in its setter.
        this.confineDirection = confineDirection;
        this.confineDirectionOffset = confineDirectionOffset;
        this.confineMagnitude = confineMagnitude;
        this.confineMagnitudeOffset = confineMagnitudeOffset;
        this.confined = confined;
    }

    public synchronized void setConfineDirectionOffset(double confineDirectionOffset) {

        // Java's % keeps the sign of the dividend, so a negative offset stays negative, while
        // RAD_360 plus 0.5 is stored as 0.5, up to floating-point rounding.
        this.confineDirectionOffset = confineDirectionOffset % MTrig.RAD.RAD_360;
    }

    public synchronized double getConfineDirectionOffset() {

        return confineDirectionOffset;
    }

    public synchronized void setConfineMagnitudeOffset(double confineMagnitudeOffset) {

        this.confineMagnitudeOffset = confineMagnitudeOffset;
    }

    public synchronized double getConfineMagnitudeOffset() {

        return confineMagnitudeOffset;
    }

    public synchronized void setConfined(boolean confined) {

        this.confined = confined;
    }

    public synchronized boolean isConfined() {

        return confined;
    }

    public synchronized void setConfineDirection(double newConfineDirection) {

        confineDirection = newConfineDirection;
    }

    public synchronized double getConfineDirection() {

        return confineDirection;
    }

    public synchronized void setConfineMagnitude(double newConfineMagnitude) {

        confineMagnitude = newConfineMagnitude;
    }

    public synchronized double getConfineMagnitude() {

        return confineMagnitude;
    }

    public double confineMagnitude(double oldMagnitude) {

        return UMath.confineValue(oldMagnitude, confineMagnitude, confineMagnitudeOffset);
    }

    public double confineDirection(double oldDirection) {

        return UMath.confineValue(oldDirection, confineDirection, confineDirectionOffset);
    }
}
