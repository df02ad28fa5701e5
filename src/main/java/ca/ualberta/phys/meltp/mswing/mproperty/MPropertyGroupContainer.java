/*
 * Visual container that can also be given, and asked for, its property group.
 */
package ca.ualberta.phys.meltp.mswing.mproperty;

/**
 * 
 * A container of MPropertyGroups
 */
public interface MPropertyGroupContainer extends MVisualPropertyContainer
{
    public void setPropertyGroup( MPropertyGroup propertyGroup );
    
    public MPropertyGroup getPropertyGroup();
}
