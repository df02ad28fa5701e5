/*
 * Receiver of graph bounds changes, as dispatched by MGraphBoundsEventMultiCaster.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mevent;

public interface MGraphBoundsListener {

    public void graphBoundsChanged(MGraphBoundsEvent evt);
}
