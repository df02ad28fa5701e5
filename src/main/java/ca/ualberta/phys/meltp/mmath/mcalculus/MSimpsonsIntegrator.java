package ca.ualberta.phys.meltp.mmath.mcalculus;

import ca.ualberta.phys.meltp.mswing.mgraph.MDataGroup;

/** This is a class that approximates the area under the data using
 * Simpson's rule.
 *
 * @see MDataGroup
 * @see MIntegrator
 */
public class MSimpsonsIntegrator implements MIntegrator {

    /**
     * The class keeps no state, so this one shared instance serves every caller.
     */
    public static final MSimpsonsIntegrator INTEGRATOR_SIMPSONS = new MSimpsonsIntegrator();

    /** Integrates the given MDataGroup object.
     *
     * @param dgData    the data to be integrated.
     * @param neg_area
                        true if negative area is counted in, false otherwise.
     */
    public double getIntegral(MDataGroup dgData, boolean neg_area) {

        // If there are fewer than two data points, then automatically return 0.
        if (dgData == null || dgData.size() < 2)
            return 0;

        // Initialize according to formula (first and last data points at 1x).
        double yN = 0;
        // Spacing is taken from the first two points only, so every point is treated as being this
        // far apart.
        double dX = Math.abs(dgData.getXAt(1) - dgData.getXAt(0));
        int coeff = 4;

        // The first point carries weight 1.
        yN += neg_area ? dgData.getYAt(0) : Math.abs(dgData.getYAt(0));

        int size = dgData.size();
        double extraArea = 0;

        // If size is even, use trapazoidal calc for last interval.
        if (dgData.size() % 2 == 0) {

            // Simpson's rule needs an odd point count. With 6 points, Simpson covers points 0 to 4
            // and a trapezoid covers points 4 to 5.
            size--;

            int last = dgData.size() - 1;

            if (neg_area)
                extraArea = ((dgData.getXAt(last) - dgData.getXAt(last - 1)) *
                (dgData.getYAt(last) + dgData.getYAt(last - 1)) / 2);
            else
                extraArea = (Math.abs(dgData.getXAt(last) - dgData.getXAt(last - 1)) *
                Math.abs(dgData.getYAt(last) + dgData.getYAt(last - 1)) / 2);

        }

        // The last point of the Simpson range carries weight 1.
        yN += neg_area ? dgData.getYAt(size - 1) : Math.abs(dgData.getYAt(size - 1));

        // Now go through intermediate values, alternating weights of 4 and 2.
        for (int i = 1; i < size - 1; i++) {

            // Take care of area axes.
            if (!neg_area)
                yN += coeff * Math.abs(dgData.getYAt(i));
            else
                yN += coeff * dgData.getYAt(i);

            // Interior weights alternate 4, 2, 4, ...
            coeff = coeff == 4 ? 2 : 4;

        }

        // Example: points (0, 0), (1, 1), (2, 4) give yN = 0 + 4 + 4 * 1 = 8 and area 8 / 3, which
        // is exact for y = x * x.
        return ((size > 1 ? dX * yN / 3 : 0) + extraArea);

    } // end method getIntegral(MDataGroup, boolean).

} // End class MSimpsonsIntegrator.
