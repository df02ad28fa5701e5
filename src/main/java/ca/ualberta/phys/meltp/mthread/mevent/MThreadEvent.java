/*
 * Carries no data; MThread creates a fresh one for each notification.
 */
package ca.ualberta.phys.meltp.mthread.mevent;

public class MThreadEvent {

    public MThreadEvent() {
    }
}
