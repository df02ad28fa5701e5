package ca.ualberta.phys.meltp.mdraw2D.mpath.mevent;

import java.util.EventListener;

/**
 * MPathListener is the interface used by MPath2Ds to notify listeners.
 * 
 */
public interface MPathListener extends EventListener {
  /**
   * A method which is called on each listener when the mpath has finished
   * drawing.
   */
  public void pathDone(MPathEvent pe);
}
