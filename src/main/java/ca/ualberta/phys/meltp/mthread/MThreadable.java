package ca.ualberta.phys.meltp.mthread;

/**
 * Controls a worker thread: start and stop, pause and resume, sleep, and state queries. Listener
 * registration and setPaused(boolean, boolean) are defined only in MThread.
 */
public interface MThreadable {

    /**
     * Toggles the Thread between active and not active
     */
    public void toggleRunState();

    /**
     * Toggles the Thread's pause state
     */
    public void togglePauseState();

    /**
     * Starts the Thread asynchronously
     */
    public void startThread();

    /**
     * Stops the Thread
     */
    public void stopThread();

    /**
     * Pauses the Thread
     */
    public void pauseThread();

    /**
     * Resume the Thread
     */
    public void resumeThread();

    /**
     * Sleeps the Thread
     */
    public void sleepThread(long ms);

    /**
     * Sleeps the Thread
     */
    public void sleepThread(long ms, int ns);

    /**
     * Sets the running state of this
     * <code>MThread</code>
     */
    public void setRunning(boolean run);

    /**
     * Whether the thread is running
     */
    public boolean isRunning();

    /**
     * Whether the thread is not running
     */
    public boolean isNotRunning();

    /**
     * Sets the paused state of this
     * <code>MThread</code>
     */
    public void setPaused(boolean pause);

    /**
     * Whether the thread is paused
     */
    public boolean isPaused();
    
}
