/*
 * Fans each line-change notification out to the registered listeners, so one caster can stand
 * wherever a single MLineChangeListener2D is expected. Listeners are stored in the
 * MAbstractMultiCaster base through the typed add and remove methods. Each callback walks the
 * inherited listeners list in index order and casts each entry back to MLineChangeListener2D.
 */
package ca.ualberta.phys.meltp.mdraw2D.mevent;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import ca.ualberta.phys.meltp.mutil.MAbstractMultiCaster;

public class MLineChangeMultiCaster2D extends MAbstractMultiCaster implements MLineChangeListener2D {

    public MLineChangeMultiCaster2D() {
    }

    public void addChangeListener(MLineChangeListener2D listener) {
        super.addListener(listener);
    }

    /**
     * Passes on the base class's result for the removal.
     */
    public boolean removeChangeListener(MLineChangeListener2D listener) {
        return super.removeListener(listener);
    }

    public void originChanged(MLine2D mLine) {
        // The size is re-read on each pass, so a listener appended during dispatch is also
        // notified in the same round.
        for(int i=0; i< listeners.size(); i++) {
            ((MLineChangeListener2D)listeners.get(i)).originChanged(mLine);
        }
    }

    public void headChanged(MLine2D mLine) {
        for(int i=0; i< listeners.size(); i++) {
            ((MLineChangeListener2D)listeners.get(i)).headChanged(mLine);
        }
    }

    public void magnitudeChanged(MLine2D mLine) {
        for(int i=0; i< listeners.size(); i++) {
            ((MLineChangeListener2D)listeners.get(i)).magnitudeChanged(mLine);
        }
    }

    public void directionChanged(MLine2D mLine) {
        for(int i=0; i< listeners.size(); i++) {
            ((MLineChangeListener2D)listeners.get(i)).directionChanged(mLine);
        }
    }

    public void visibilityChanged(MLine2D mLine) {
        for(int i=0; i< listeners.size(); i++) {
            ((MLineChangeListener2D)listeners.get(i)).visibilityChanged(mLine);
        }
    }

}
