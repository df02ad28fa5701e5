package ca.ualberta.phys.meltp.mthread.mevent;

import java.util.ArrayList;

/**
 * Passes each call to every registered listener in the order they were added. Since it is a
 * listener itself, casters can be nested.
 */
public class MThreadEventMultiCaster implements MThreadEventListener {

    private ArrayList listeners;

    public MThreadEventMultiCaster() {
        this.setupVector();
    }

    protected void setupVector() {
        // Starts with capacity 5; the list grows as needed.
        this.listeners = new ArrayList(5);
    }

    public void addEventListener(MThreadEventListener listener) {
        // Re-creates the list if a subclass's setupVector left it null.
        if (this.listeners == null) {
            setupVector();
        }
        // Duplicates are kept. A listener added twice is called twice, and each remove drops one
        // copy.
        this.listeners.add(listener);
    }

    public boolean removeEventListener(MThreadEventListener listener) {
        // Returns false if the listener was never added.
        return this.listeners.remove(listener);
    }

    /**
     * Invoked when the
     * <code>MThread</code> Thread is started.
     */
    public void threadStarted(MThreadEvent event) {
        // size is read on each pass, so a listener added during dispatch is also called in this
        // pass.
        for (int i = 0; i < listeners.size(); i ++) {
            ((MThreadEventListener)listeners.get(i)).threadStarted(event);
        }
    }

    /**
     * Invoked when the
     * <code>MThread</code> Thread is stopped.
     */
    public void threadStopped(MThreadEvent event) {
        for (int i = 0; i < listeners.size(); i ++) {
            ((MThreadEventListener)listeners.get(i)).threadStopped(event);
        }
    }

    /**
     * Invoked when the
     * <code>MThread</code> Thread is put to sleep.
     */
    public void threadSleepStarted(MThreadEvent event) {
        for (int i = 0; i < listeners.size(); i ++) {
            ((MThreadEventListener)listeners.get(i)).threadSleepStarted(event);
        }
    }

    /**
     * Invoked when the
     * <code>MThread</code> Thread is taken out of sleep.
     */
    public void threadSleepFinished(MThreadEvent event) {
        for (int i = 0; i < listeners.size(); i ++) {
            ((MThreadEventListener)listeners.get(i)).threadSleepFinished(event);
        }
    }

    /**
     * Invoked when the
     * <code>MThread</code> Thread is paused.
     */
    public void threadPaused(MThreadEvent event) {
        for (int i = 0; i < listeners.size(); i ++) {
            ((MThreadEventListener)listeners.get(i)).threadPaused(event);
        }
    }

    /**
     * Invoked when the
     * <code>MThread</code> Thread is resumed from a paused state.
     */
    public void threadResumed(MThreadEvent event) {
        for (int i = 0; i < listeners.size(); i ++) {
            ((MThreadEventListener)listeners.get(i)).threadResumed(event);
        }
    }
}
