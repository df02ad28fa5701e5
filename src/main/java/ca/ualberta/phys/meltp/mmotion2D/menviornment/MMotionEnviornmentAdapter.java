/*
 * Listener with empty methods, so subclasses override only the events they need.
 */
package ca.ualberta.phys.meltp.mmotion2D.menviornment;

public class MMotionEnviornmentAdapter implements MMotionEnviornmentListener {
    public void objectAdded( int objectIndex ) {}
    public void objectRemoved( int objectIndex ) {}
    public void objectsCleared() {}
}
