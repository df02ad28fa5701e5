/*
 * An empty event object passed to each menu listener callback.
 */
package ca.ualberta.phys.meltp.mthread.mevent;

public class MThreadMenuEvent {

    public MThreadMenuEvent() {
    }

}
