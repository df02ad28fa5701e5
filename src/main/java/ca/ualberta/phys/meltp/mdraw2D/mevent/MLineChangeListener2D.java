/*
 * Declares five callbacks, one per kind of line change, each passed the changed MLine2D itself
 * rather than an event object.
 */
package ca.ualberta.phys.meltp.mdraw2D.mevent;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;

public interface MLineChangeListener2D {

    public void originChanged(MLine2D mLine);

    public void headChanged(MLine2D mLine);

    public void magnitudeChanged(MLine2D mLine);

    public void directionChanged(MLine2D mLine);

    public void visibilityChanged(MLine2D mLine);

}
