/*
 * Contract for every entry a group can hold: listener registration, selectability and rendering
 * into a visual container.
 */
package ca.ualberta.phys.meltp.mswing.mproperty;

import ca.ualberta.phys.meltp.mswing.mproperty.mevent.MGroupChangeListener;

/**
 * 
 * MPropertyItem is implemented by Groups and eventually MActions
 */
public interface MPropertyItem 
{
    public void addGroupChangeListener( MGroupChangeListener listener );
    public void removeGroupChangeListener( MGroupChangeListener listener );
    
    /**
     * Groups call this on each child in list order.
     */
    public void registerVisualPropertyContainer( MVisualPropertyContainer visualPropertyContainer );
    
    public boolean isSelectable();
}
