/*
 * Notifications for an object added, an object removed by list position, and all objects cleared.
 */
package ca.ualberta.phys.meltp.mmotion2D.menviornment;

public interface MMotionEnviornmentListener {
    public void objectAdded( int objectIndex );
    public void objectRemoved( int objectIndex );
    public void objectsCleared();
}
