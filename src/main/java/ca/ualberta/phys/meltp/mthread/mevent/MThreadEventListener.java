package ca.ualberta.phys.meltp.mthread.mevent;

/**
 * Callbacks from MThread, made on the thread that changed the state. Sleep started and sleep
 * finished receive the same event object.
 */
public interface MThreadEventListener {

    /**
     * Invoked when the
     * <code>MThread</code> Thread is started.
     */
    public void threadStarted(MThreadEvent event);

    /**
     * Invoked when the
     * <code>MThread</code> Thread is stopped.
     */
    public void threadStopped(MThreadEvent event);

    /**
     * Invoked when the
     * <code>MThread</code> Thread is put to sleep.
     */
    public void threadSleepStarted(MThreadEvent event);

    /**
     * Invoked when the
     * <code>MThread</code> Thread is taken out of sleep.
     */
    public void threadSleepFinished(MThreadEvent event);

    /**
     * Invoked when the
     * <code>MThread</code> Thread is paused.
     */
    public void threadPaused(MThreadEvent event);

    /**
     * Invoked when the
     * <code>MThread</code> Thread is resumed from a paused state.
     */
    public void threadResumed(MThreadEvent event);
}
