/*
 * Relays each data event to every listener in the inherited MAbstractMultiCaster list, so one
 * multicaster can be registered as a single MGraphDataListener.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mevent;

import ca.ualberta.phys.meltp.mutil.MAbstractMultiCaster;

public class MGraphDataEventMulticaster extends MAbstractMultiCaster implements
        MGraphDataListener {

    public void graphDataChanged(MGraphDataEvent evt) {
        // Dispatch runs from the last list entry to the first.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            ((MGraphDataListener) listeners.get(i)).graphDataChanged(evt);
        }
    }

    public void addGraphDataListener(MGraphDataListener listener) {
        addListener(listener);
    }

    public void removeGraphDataListener(MGraphDataListener listener) {
        removeListener(listener);
    }
}
