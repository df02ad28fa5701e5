/*
 * No-op MGraphModelListener, so a subclass overrides only the callbacks it needs, as
 * MMouseOutputManager does with selectedGraphChanged.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mevent;

public class MGraphModelAdapter implements MGraphModelListener {

    public void graphAdded(MGraphEvent evt) {}

    public void graphRemoved(MGraphEvent evt) {}

    public void selectedGraphChanged(MGraphEvent evt) {}

}
