/*
 * Relays each bounds event to every listener in the inherited MAbstractMultiCaster list; being a
 * listener itself, it can be registered as one.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mevent;

import ca.ualberta.phys.meltp.mutil.MAbstractMultiCaster;

public class MGraphBoundsEventMultiCaster extends MAbstractMultiCaster implements
        MGraphBoundsListener {

    public void addGraphBoundsListener(MGraphBoundsListener listener) {
        addListener(listener);
    }

    public void removeGraphBoundsListener(MGraphBoundsListener listener) {
        removeListener(listener);
    }

    public void graphBoundsChanged(MGraphBoundsEvent evt) {
        // Listeners are called from the end of the list back to its start.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            ((MGraphBoundsListener) listeners.get(i)).graphBoundsChanged(evt);
        }
    }

}
