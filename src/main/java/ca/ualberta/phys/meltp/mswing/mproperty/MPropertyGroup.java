/*
 * Holds an ordered, nestable list of property items and renders it into a visual container. Each
 * added child gets the group's forwarding listener, so changes from any descendant reach the
 * listeners registered on this group through its multicaster. Each add or remove here reaches them
 * the same way. Rendering walks the list in order and brackets the children with startGroup and
 * endGroup. It inserts a separator before each non-empty nested group that is not first.
 */
package ca.ualberta.phys.meltp.mswing.mproperty;

import ca.ualberta.phys.meltp.mswing.mproperty.mevent.MGroupChangeEvent;
import ca.ualberta.phys.meltp.mswing.mproperty.mevent.MGroupChangeListener;
import ca.ualberta.phys.meltp.mswing.mproperty.mevent.MGroupChangeMultiCaster;

import java.util.ArrayList;

/**
 * 
 * MPropertyGroups can be nested, and added to containers
 */
public class MPropertyGroup implements MPropertyItem
{
    /**
     * A stateless shared instance: a group holding it renders a separator there, and it ignores
     * listeners.
     */
    public static final MSeperatorPropertyItem SEPERATOR_ITEM = new MSeperatorPropertyItem();
    
    protected ArrayList propertyItemList;
    protected boolean selectable;
    
    protected MGroupChangeMultiCaster groupChangeMultiCaster ;
    protected MGroupChangeListener groupChangeListener ;
    
    // forwards changes of child items to this group's listeners
    protected MGroupChangeListener defaultGroupChangeListener = new MGroupChangeListener()
    {
    	public void groupChanged( MGroupChangeEvent event )
    	{
    		if( groupChangeMultiCaster != null )
    		{
    			groupChangeMultiCaster.groupChanged( event );
    		}
    	}
    };
    
    public MPropertyGroup()
    {
        this( false );
    }
    
    public MPropertyGroup( boolean selectable )
    {
        this.selectable = selectable;    
        
        // Must exist before any child is added, since every add and remove fires through it.
        this.groupChangeMultiCaster = new MGroupChangeMultiCaster();  
        
        this.setupItemList();
    }
    
    private void setupItemList()
    {
       this.propertyItemList = new ArrayList( 5 );
    }
    
    public boolean containsItem( MPropertyItem item )
    {
        return this.propertyItemList.contains( item );
    }
    
    public int getItemCount()
    {
        return this.propertyItemList.size();
    }
    
    public MPropertyItem getItemAt( int index )
    {
        return (MPropertyItem) this.propertyItemList.get( index );
    }
    
    /**
     * ArrayList.add always returns true, so this never returns false, and duplicates are kept.
     */
    public boolean addPropertyItem( MPropertyItem child )
    {
        boolean bln = this.propertyItemList.add( child );
        child.addGroupChangeListener( defaultGroupChangeListener );
        this.groupChangeMultiCaster.groupChanged( new MGroupChangeEvent() );
        return bln;
    }
    
    /**
     * An index outside 0..size makes the list throw before any listener is attached or event
     * fired.
     */
    public void addPropertyItem( MPropertyItem child, int index )
    {
    	this.propertyItemList.add( index , child );
        child.addGroupChangeListener( defaultGroupChangeListener );
        this.groupChangeMultiCaster.groupChanged( new MGroupChangeEvent() );

    }
    
    /**
     * Removes only the first equal entry. The listener is detached and an event fired even when
     * the item was absent, and false is then returned.
     */
    public boolean removePropertyItem( MPropertyItem child )
    {
        boolean bln = this.propertyItemList.remove( child );
        child.removeGroupChangeListener( defaultGroupChangeListener );
        this.groupChangeMultiCaster.groupChanged( new MGroupChangeEvent() );
        return bln;
    }
    
    public void addGroupChangeListener( MGroupChangeListener listener )
    {
        this.groupChangeMultiCaster.addGroupChangeListener( listener );
    }
    
    public void removeGroupChangeListener( MGroupChangeListener listener )
    {
        this.groupChangeMultiCaster.removeGroupChangeListener( listener );
    }
    
    public void registerVisualPropertyContainer( MVisualPropertyContainer visualPropertyContainer )
    {
        visualPropertyContainer.startGroup( this.isSelectable() );
        for( int i=0; i < this.propertyItemList.size(); i++ )
        {
            MPropertyItem child = (MPropertyItem) this.propertyItemList.get( i );
            // Example: children [action, group of 2, empty group] give startGroup, action,
            // separator, the nested group, the empty group with no separator, then endGroup.
            if( child instanceof MPropertyGroup && i != 0 && ((MPropertyGroup)child).getItemCount() > 0 )
                visualPropertyContainer.addItemSeperator();
            child.registerVisualPropertyContainer( visualPropertyContainer ); 
        }
        visualPropertyContainer.endGroup();
    }
    
    public boolean isSelectable()
    {
        return this.selectable;
    }
    
    protected static final class MSeperatorPropertyItem implements MPropertyItem
    {
        public void addGroupChangeListener( MGroupChangeListener listener ){}
        public void removeGroupChangeListener( MGroupChangeListener listener ){}
        
        public void registerVisualPropertyContainer( MVisualPropertyContainer visualPropertyContainer )
        {
            visualPropertyContainer.addItemSeperator();
        }
        
        public boolean isSelectable()
        {
            return false;
        }
    }
}
