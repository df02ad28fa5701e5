/*
 * Forwards run, sleep and pause state changes to every registered state listener in the order they
 * were added. MThread owns one and calls it after setting its running, paused and stopped flags;
 * around sleeps no flag changes.
 */
package ca.ualberta.phys.meltp.mthread.mevent;

import java.util.ArrayList;

public class MThreadStateMultiCaster implements MThreadStateListener {

    /**
     * Kept in registration order; duplicates are allowed and each copy is notified.
     */
    private ArrayList listeners;

    public MThreadStateMultiCaster() {
        this.setupVector();
    }

    protected void setupVector() {
        this.listeners = new ArrayList(5);
    }

    public void addStateListener(MThreadStateListener listener) {
        if (this.listeners == null) {
            setupVector();
        }
        this.listeners.add(listener);
    }

    public boolean removeStateListener(MThreadStateListener listener) {
        return this.listeners.remove(listener);
    }

    /**
     * Invoked when the
     * <code>MThread</code> Thread state changes (start/stop).
     */
    public void runStateChanged(MThreadEvent event) {
        for (int i = 0; i < listeners.size(); i ++) {
            ((MThreadStateListener)listeners.get(i)).runStateChanged(event);
        }
    }

    /**
     * Invoked when the
     * <code>MThread</code> Thread state changes (sleep/awoke).
     */
    public void sleepStateChanged(MThreadEvent event) {
        // MThread sends this both when a sleep starts and when it ends, with the same event
        // object, so a listener cannot tell the two apart from the event alone.
        for (int i = 0; i < listeners.size(); i ++) {
            ((MThreadStateListener)listeners.get(i)).sleepStateChanged(event);
        }
    }

    /**
     * Invoked when the
     * <code>MThread</code> Thread state changes (pause/resume).
     */
    public void pauseStateChanged(MThreadEvent event) {
        for (int i = 0; i < listeners.size(); i ++) {
            ((MThreadStateListener)listeners.get(i)).pauseStateChanged(event);
        }
    }

}
