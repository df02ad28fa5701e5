package ca.ualberta.phys.meltp.mswing;

import java.awt.Dimension;

import javax.swing.JToolBar;

/**
a toolbar that can be dragged about the four corners of its
container, with optional rollover buttons
*/
public class MJToolBar extends JToolBar {
    /**
     * Client property key that Swing's Metal look and feel reads to draw toolbar buttons with
     * rollover borders.
     */
    protected static final transient String ROLLOVER_PROPERTY =
    "JToolBar.isRollover";
    
    public MJToolBar() {
        this(HORIZONTAL);
    }
    public MJToolBar(int orientation) {
        this(orientation,false);
    }
    public MJToolBar(int orientation, boolean rollover) {
        super(orientation);
        setRollover(rollover);
    }
    /** turn on/off the rollover feature for this toolbar*/
    public void setRollover(boolean rollover) {
        // The flag is stored as a client property, not a field, so the look and feel sees it.
        putClientProperty(ROLLOVER_PROPERTY,new Boolean(rollover));
    }
    /** determine if the toolbar is set to rollover*/
    public boolean isRollover() {
        try {
            // A missing or non-Boolean property ends up in the catch, so a toolbar whose flag was
            // never set reports false.
            return ((Boolean)getClientProperty(ROLLOVER_PROPERTY)).booleanValue();
        } catch (Throwable thr) { 
            return false;
        }
    }
    /** 20x5 dimension*/
    public static final Dimension SIZE_20x05 = new Dimension(20,5);
    /** 15x5 dimension*/
    public static final Dimension SIZE_15x05 = new Dimension(15,5);
    /** 10x5 dimension*/
    public static final Dimension SIZE_10x05 = new Dimension(10,5);
    /** 5x5 dimension*/
    public static final Dimension SIZE_05x05 = new Dimension(5,5);
}
