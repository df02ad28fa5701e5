package ca.ualberta.phys.meltp.mmath.mcalculus;

import ca.ualberta.phys.meltp.mswing.mgraph.MDataGroup;

/** Class to provide the data differentiation via the midpoint method.
 *
 * @see MDataGroup
 * @see MDifferentiator
 */
public class MMidpointDifferentiator implements MDifferentiator {

    /**
     * The class keeps no state, so this one shared instance serves every caller.
     */
    public static final MMidpointDifferentiator DIFFERENTIATOR_MIDPOINT = new MMidpointDifferentiator();

    /** Gets the slope at the specified point (specified via index in MDataGroup).
     *
     * @param dgData    the data group to process.
     * @param atPoint   the index of the point at which to determine the
                        slope.
     * @return          the slope (dy / dx) at the specified point.
     * @exception IllegalArgumentException
                        thrown if the data is null or has fewer than two points,
                        or if atPoint is outside the allowed range of the data
                        object
     */
    public double getSlope(MDataGroup dgData, int atPoint) {

        // Must have at least two data points for slope to be meaningful.
        if (dgData == null || dgData.size() < 2 ||
            atPoint >= dgData.size() || atPoint < 0)
            throw new IllegalArgumentException();

        double midX, midY;

        // Uses the previous point, or the point itself at index 0, which gives a one-sided
        // difference at the first point.
        if (atPoint > 0) {

            midX = dgData.getXAt(atPoint - 1);
            midY = dgData.getYAt(atPoint - 1);

        } else {

            midX = dgData.getXAt(atPoint);
            midY = dgData.getYAt(atPoint);

        } // End if-else.

        double lastX, lastY;

        // Uses the next point, or the point itself at the last index, which gives a one-sided
        // difference at the end.
        if (atPoint < dgData.size() - 1) {

            lastX = dgData.getXAt(atPoint + 1);
            lastY = dgData.getYAt(atPoint + 1);

        } else {

            lastX = dgData.getXAt(atPoint);
            lastY = dgData.getYAt(atPoint);

        } // End if-else.

        // Example: (0, 0), (1, 1), (2, 4) at index 1 gives (0 - 4) / (0 - 2) = 2. Equal neighbour
        // x values give infinity or NaN, not an exception.
        return ((midY - lastY) / (midX - lastX));

    } // End method getSlope(MDataGroup, int).

} // End class MMidpointDifferentiator.
