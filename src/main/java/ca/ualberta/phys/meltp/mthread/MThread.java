package ca.ualberta.phys.meltp.mthread;

import ca.ualberta.phys.meltp.mthread.mevent.MThreadEvent;
import ca.ualberta.phys.meltp.mthread.mevent.MThreadEventListener;
import ca.ualberta.phys.meltp.mthread.mevent.MThreadEventMultiCaster;
import ca.ualberta.phys.meltp.mthread.mevent.MThreadStateListener;
import ca.ualberta.phys.meltp.mthread.mevent.MThreadStateMultiCaster;

/**
 * Base for a repeating worker. Updater calls runThread in a loop while running is true, and
 * listeners are told of start, stop, pause and sleep.
 */
public abstract class MThread implements MThreadable {

    /**
     * One Updater is shared by every Thread created for this object.
     */
    private Updater updater;
    private Thread updateThread;
    private volatile boolean running;
    private boolean stopped = true;
    private boolean paused;
    private MThreadEventMultiCaster eventCaster;
    private MThreadStateMultiCaster stateCaster;

    public MThread() {
        this.updater = new Updater();
        // Created but not started; startThread starts it.
        this.updateThread = new Thread(updater);
        this.eventCaster = new MThreadEventMultiCaster();
        this.stateCaster = new MThreadStateMultiCaster();
    }

    public void addEventListener(MThreadEventListener listener) {
        this.eventCaster.addEventListener(listener);
    }

    public boolean removeEventListener(MThreadEventListener listener) {
        return this.eventCaster.removeEventListener(listener);
    }

    public void addStateListener(MThreadStateListener listener) {
        this.stateCaster.addStateListener(listener);
    }

    public boolean removeStateListener(MThreadStateListener listener) {
        return this.stateCaster.removeStateListener(listener);
    }

    public Thread getThread() {
        return this.updateThread;
    }

    /**
     * This method should be overridden by the extending class to run the thread when active
     */
    abstract protected void runThread();

    /**
     * Toggles the Thread between active and not active
     */
    public void toggleRunState() {
        if (this.isRunning()) {
            stopThread();
        } else {
            startThread();
        }
    }

    /**
     * Starts the Thread asynchronously
     */
    public void startThread() {
        this.startThread(new MThreadEvent());
    }

    /**
     * Starts the Thread asynchronously
     */
    protected void startThread(MThreadEvent event) {
        try {
            // A Java Thread can be started only once, so a finished thread is replaced before each
            // start.
            if (!this.updateThread.isAlive()) {
                this.updateThread = new Thread(updater);
            }
            // Starting while already running only prints a message and sends no events.
            if (!this.running) {
                this.running = true;
                this.paused = false;
                this.stopped = false;
                // Resume events go out first, so a restart from pause also reports the pause state
                // change.
                eventCaster.threadResumed(event);
                stateCaster.pauseStateChanged(event);
                // running is already true, so the new thread's loop passes its first check.
                if (this.updateThread.getState() == Thread.State.NEW) {
                    this.updateThread.start();
                }
                eventCaster.threadStarted(event);
                stateCaster.runStateChanged(event);
            } else {
                System.out.println("<MThread>.startThread() - The thread is allready running");
            }
        } catch (Exception ex) {
            if (this.updateThread.getState() == Thread.State.NEW) {
                this.running = false;
                this.stopped = true;
            }
            System.out.println("<MThread>.startThread() - Exception occurred starting the thread:");
            ex.printStackTrace();
        }
    }

    /**
     * Stops the Thread
     */
    public void stopThread() {
        this.stopThread(new MThreadEvent());
    }

    /**
     * Stops the Thread
     */
    protected void stopThread(MThreadEvent event) {
        // Only clears the flag. The loop ends after the current runThread call returns, and this
        // method does not wait for it.
        this.running = false;
        this.paused = false;
        this.stopped = true;
        eventCaster.threadStopped(event);
        stateCaster.runStateChanged(event);
    }

    /**
     * Sleeps the Thread
     */
    public void sleepThread(long ms) {
        // An interrupt ends the sleep early, still sends the finished events and keeps the interrupt status.
        MThreadEvent sleep = new MThreadEvent();
        try {
            eventCaster.threadSleepStarted(sleep);
            stateCaster.sleepStateChanged(sleep);
            Thread.sleep(ms);
            eventCaster.threadSleepFinished(sleep);
            stateCaster.sleepStateChanged(sleep);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            eventCaster.threadSleepFinished(sleep);
            stateCaster.sleepStateChanged(sleep);
            
        }
    }

    /**
     * Sleeps the Thread
     */
    public void sleepThread(long ms, int ns) {
        MThreadEvent sleep = new MThreadEvent();
        try {
            eventCaster.threadSleepStarted(sleep);
            stateCaster.sleepStateChanged(sleep);
            Thread.sleep(ms, ns);
            eventCaster.threadSleepFinished(sleep);
            stateCaster.sleepStateChanged(sleep);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            eventCaster.threadSleepFinished(sleep);
            stateCaster.sleepStateChanged(sleep);
            
        }
    }

    /**
     * Sets the running state of this
     * <code>MThread</code>
     */
    public void setRunning(boolean run) {
        if (run) {
            startThread();
        } else {
            stopThread();
        }
        this.running = run;
    }

    /**
     * Whether the thread is running
     */
    public boolean isRunning() {
        return this.running;
    }

    /**
     * Whether the thread is not running
     */
    public boolean isNotRunning() {
        return !this.running;
    }

    /**
     * Toggles the Thread's pause state
     */
    public void togglePauseState() {
        setPaused(!this.paused);
    }

    /**
     * Pauses the Thread
     */
    public void pauseThread(MThreadEvent event) {
        // Pausing clears running, so the loop ends. Resuming goes through startThread and runs a
        // new Thread, or the old one if it has not ended yet.
        this.running = false;
        this.paused = true;
        this.stopped = false;
        eventCaster.threadPaused(event);
        stateCaster.pauseStateChanged(event);
        stateCaster.runStateChanged(event);
    }

    /**
     * Pauses the Thread
     */
    public void pauseThread() {
        this.pauseThread(new MThreadEvent());
    }

    /**
     * Resume the Thread
     */
    public void resumeThread() {
        this.setPaused(false);
    }

    /**
     * Sets the paused state of this
     * <code>MThread</code>
     */
    public void setPaused(boolean pause) {
        this.setPaused(pause, true);
    }

    /**
     * Sets the paused state of this
     * <code>MThread</code>
     */
    public void setPaused(boolean pause, boolean eventCall) {
        // With eventCall false nothing happens: no flag changes and no events.
        MThreadEvent event = new MThreadEvent();
        if (pause) {
            if (eventCall) {
                pauseThread(event);
            }
        } else {
            if (eventCall) {
                // Resuming through startThread only prints a message if the thread is already
                // running.
                startThread(event);
            }
        }
    }

    /**
     * Whether the thread is paused
     */
    public boolean isPaused() {
        return this.paused;
    }

    /**
     * Whether the thread is stopped
     */
    public boolean isStopped() {
        return this.stopped;
    }

    /**
     * If this class is extended to provide a for a single thread the run() method should not be overidden, instead the body should go into the runThread() method
     * (which is called by this run method)
     */
    private class Updater implements Runnable {

        public void run() {
            while (running) {
                try {
                    runThread();
                } catch (Exception ex) {
                    System.out.println("An error occured trying to run the Thread");
                    ex.printStackTrace();
                    System.out.println("An error occured trying to run the Thread");
                    stopThread();
                }
            }
        }
    }
}
