package ca.ualberta.phys.meltp.mmath.mcalculus;

import ca.ualberta.phys.meltp.mswing.mgraph.MDataGroup;

/** This is a class that approximates the area under the data in the
 * MDataGroup given to it by summing a trapezoid for each pair of
 * neighbouring data points.
 *
 * @see MDataGroup
 * @see MIntegrator
 */
public class MTrapazoidalIntegrator implements MIntegrator {

    /**
     * The class keeps no state, so this one shared instance serves every caller.
     */
    public static final MTrapazoidalIntegrator INTEGRATOR_TRAPAZOIDAL =
        new MTrapazoidalIntegrator();

    /** Integrates the given MDataGroup object.
     *
     * @param dgData            the data to be integrated.
     * @param incl_neg boolean  true if negative area is counted in, false otherwise.
     */
    public double getIntegral(MDataGroup dgData, boolean incl_neg) {

        double total = 0;

        // With fewer than two points the loop never runs and 0 is returned. dgData must be
        // non-null.
        for (int i = 0; i < dgData.getPointCount() - 1; i++) {

            // Total area will be sum of (width) * (mid-height) over each interval.
            if (incl_neg)
                total += ((dgData.getXAt(i + 1) - dgData.getXAt(i)) * (dgData.getYAt(i) +
                dgData.getYAt(i + 1)) / 2);
            else
                total += (Math.abs(dgData.getXAt(i) - dgData.getXAt(i + 1)) * Math.abs(
                dgData.getYAt(i) + dgData.getYAt(i + 1)) / 2);

        }

        // Example: (0, 0), (1, 2), (3, 2) gives 1 * 2 / 2 + 2 * 4 / 2 = 5. When negative area is
        // counted, the width is signed too, so x values that decrease give negative area.
        return (total);

    } // End method getIntegral(MDataGroup, boolean).

} // End class MTrapazoidalIntegrator.
