/*
 * Implements every line-change callback as an empty method, so a subclass overrides only the
 * notifications it needs.
 */
package ca.ualberta.phys.meltp.mdraw2D.mevent;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;

public class MLineChangeAdapter2D implements MLineChangeListener2D {

    public void originChanged(MLine2D mline) {}
    public void headChanged(MLine2D mline) {}
    public void magnitudeChanged(MLine2D mline) {}
    public void directionChanged(MLine2D mline) {}
    public void visibilityChanged(MLine2D mline) {}
}
