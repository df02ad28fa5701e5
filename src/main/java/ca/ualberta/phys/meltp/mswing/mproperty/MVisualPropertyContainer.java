/*
 * Receives property items as calls: commands, separators and bracketed groups.
 */
package ca.ualberta.phys.meltp.mswing.mproperty;

/**
 * 
 * a container for visually representing property items
 */
public interface MVisualPropertyContainer
{
    public void addCommand( MPropertyCommand command );
    
    public void endGroup();
    
    /**
     * MPropertyGroup pairs each call with a later endGroup.
     */
    public void startGroup( boolean selectable );
    
    public void addItemSeperator();
    
    public MVisualPropertyContainer createNestedContainer( MPropertyCommand command );
    
}
