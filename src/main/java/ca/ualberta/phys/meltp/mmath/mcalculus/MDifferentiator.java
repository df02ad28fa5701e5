package ca.ualberta.phys.meltp.mmath.mcalculus;

import ca.ualberta.phys.meltp.mswing.mgraph.MDataGroup;

/** Interface to describe classes that compute slopes of MDataGroup objects
 * to produce a derivative plot.
 *
 * @see MDataGroup
 */
public interface MDifferentiator {

    /** Gets the slope (dy/dx) at the specified point (specified via index
     * in MDataGroup).
     *
     * @param dgData    the data group to process.
     * @param atPoint   the index of the point at which to determine the
                        slope.
     * @return          the slope (dy / dx) at the specified point.
     */
    public abstract double getSlope(MDataGroup dgData, int atPoint);
}
