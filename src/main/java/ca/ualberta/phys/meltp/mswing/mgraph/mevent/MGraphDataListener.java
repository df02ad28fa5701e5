/*
 * Receiver of graph data changes, as dispatched by MGraphDataEventMulticaster.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mevent;

public interface MGraphDataListener {

    public void graphDataChanged(MGraphDataEvent evt);
}
