/*
 * Fans each play, pause or reset notification out to every registered menu listener, in the order
 * they were added. It implements the same listener interface it forwards, so it can be registered
 * wherever a single menu listener is expected.
 */
package ca.ualberta.phys.meltp.mthread.mevent;

import java.util.ArrayList;

public class MThreadMenuMultiCaster implements MThreadMenuListener {

    /**
     * Listeners in registration order; a listener added twice is called twice, and remove drops
     * only its first occurrence.
     */
    private ArrayList listeners;

    public MThreadMenuMultiCaster() {
        this.setupVector();
    }

    protected void setupVector() {
        this.listeners = new ArrayList(5);
    }

    public void addMenuListener(MThreadMenuListener listener) {
        if (this.listeners == null) {
            setupVector();
        }
        this.listeners.add(listener);
    }

    public boolean removeMenuListener(MThreadMenuListener listener) {
        return this.listeners.remove(listener);
    }

    /**
     * Invoked when "play" is triggered.
     */
    public void playThreadTriggered(MThreadMenuEvent event) {
        // The size is read on every pass, so a listener added during delivery is also called.
        for (int i = 0; i < listeners.size(); i ++) {
            ((MThreadMenuListener)listeners.get(i)).playThreadTriggered(event);
        }
    }

    /**
     * Invoked when "pause" is triggered.
     */
    public void pauseThreadTriggered(MThreadMenuEvent event) {
        for (int i = 0; i < listeners.size(); i ++) {
            ((MThreadMenuListener)listeners.get(i)).pauseThreadTriggered(event);
        }
    }

    /**
     * Invoked when "reset" is triggered.
     */
    public void resetThreadTriggered(MThreadMenuEvent event) {
        for (int i = 0; i < listeners.size(); i ++) {
            ((MThreadMenuListener)listeners.get(i)).resetThreadTriggered(event);
        }
    }

}
