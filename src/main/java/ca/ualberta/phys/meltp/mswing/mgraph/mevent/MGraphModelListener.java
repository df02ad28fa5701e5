/*
 * Callbacks for a graph model's additions, removals and change of selected graph.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mevent;

public interface MGraphModelListener {

    public void graphAdded(MGraphEvent event);

    public void graphRemoved(MGraphEvent event);

    public void selectedGraphChanged(MGraphEvent event);
}
