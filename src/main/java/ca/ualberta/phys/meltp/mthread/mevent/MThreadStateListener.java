package ca.ualberta.phys.meltp.mthread.mevent;

/**
 * One callback for each pair of states. The event holds no data, so listeners must ask the MThread
 * for the new state.
 */
public interface MThreadStateListener {

    /**
     * Invoked when the
     * <code>MThread</code> Thread state changes (start/stop).
     */
    public void runStateChanged(MThreadEvent event);

    /**
     * Invoked when the
     * <code>MThread</code> Thread state changes (sleep/awoke).
     */
    public void sleepStateChanged(MThreadEvent event);

    /**
     * Invoked when the
     * <code>MThread</code> Thread state changes (pause/resume).
     */
    public void pauseStateChanged(MThreadEvent event);

}
