/*
 * Fans each of the three graph-model callbacks out to every listener in the inherited
 * MAbstractMultiCaster list, so a model can hold one MGraphModelListener and still reach many. The
 * same event object is passed to each receiver unchanged.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mevent;

import ca.ualberta.phys.meltp.mutil.MAbstractMultiCaster;

public class MGraphModelEventMultiCaster extends MAbstractMultiCaster
        implements MGraphModelListener {

    public void addGraphModelListener(MGraphModelListener listener) {
        addListener(listener);
    }

    public void removeGraphModelListener(MGraphModelListener listener) {
        removeListener(listener);
    }

    public void graphAdded(MGraphEvent evt) {
        // Each callback walks the list from its last entry to its first.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            ((MGraphModelListener) listeners.get(i)).graphAdded(evt);
        }
    }

    public void graphRemoved(MGraphEvent evt) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            ((MGraphModelListener) listeners.get(i)).graphRemoved(evt);
        }
    }

    public void selectedGraphChanged(MGraphEvent evt) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            ((MGraphModelListener) listeners.get(i)).selectedGraphChanged(evt);
        }
    }
}
