package ca.ualberta.phys.meltp.mthread.mevent;

/**
 * Receives play, pause and reset requests from a thread control menu.
 */
public interface MThreadMenuListener {

    /**
     * Invoked when the "play" menu item is triggered.
     */
    public void playThreadTriggered(MThreadMenuEvent event);

    /**
     * Invoked when the "pause" menu item is triggered.
     */
    public void pauseThreadTriggered(MThreadMenuEvent event);

    /**
     * Invoked when the "reset" menu item is triggered.
     */
    public void resetThreadTriggered(MThreadMenuEvent event);

}
