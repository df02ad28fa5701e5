package ca.ualberta.phys.meltp.mmath.mcalculus;

import ca.ualberta.phys.meltp.mswing.mgraph.MDataGroup;

/** Interface to describe all classes that acts as "integrators" - i.e.
 * provides a numerical calculation of the area under a section of curve specified
 * by an MDataGroup object.
 *
 * @see MDataGroup
 */
public interface MIntegrator {

    /** Integrates the given MDataGroup object.
     *
     * @param dgData    the data to be integrated.
     * @param show_neg_area
                        true if area below the axis counts as negative, false
                        to count all area as positive.
     */
    public abstract double getIntegral(MDataGroup dgData, boolean show_neg_area);
}
