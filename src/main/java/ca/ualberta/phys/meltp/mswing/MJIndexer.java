package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mevent.MIndexChangeEvent;
import ca.ualberta.phys.meltp.mswing.mevent.MIndexChangeListener;
import ca.ualberta.phys.meltp.mswing.mevent.MIndexChangeMulticaster;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mutil.MGridBagCons;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

/**
 * Base component for the MJIndexer, a JPanel which contains a MJIndexableComponent and
 * handles the logic of it's up/down buttons and triggerring the appropriate MJIndexChange
 * events.
 *
 */
public class MJIndexer extends MJComponent implements MJIndexableComponent {

	private MJIndexableComponent indexableComponent;

   	private final MJPropertyButton nextButton = new MJPropertyButton (
   		MPropertyConstants.DESCRIPTOR_INDEXER_UP
   	);

   	private final MJPropertyButton prevButton = new MJPropertyButton (
   		MPropertyConstants.DESCRIPTOR_INDEXER_DOWN
   	);
   	
   	private MIndexChangeMulticaster indexChangeMultiCaster = new MIndexChangeMulticaster();
   	private JComponent labelComponent;
   	
	/**
	 * The indexable component must be set before anything else, because setIndexableComponent lays
	 * it out at once.
	 */
	public MJIndexer ( MJIndexableComponent indexableComponent ) {
		super();
		
       	//set the indexable component and build the layout
		setIndexableComponent ( indexableComponent );
		
		setupListeners();

	}

	public MJIndexer ( 
			MJIndexableComponent indexableComponent, 
			String labelComponentText
	) {
		super();
		
		setIndexableComponent ( indexableComponent );
		//setup listeners for the buttons
		setupListeners();
		
	   	addLabelComponent ( labelComponentText );
	}


	/**
	 * Add action listeners to the buttons
	 *
	 */
	private void setupListeners() {
		nextButton.addActionListener ( new ActionListener() { 
			public void actionPerformed ( ActionEvent e ) {
				nextIndex();
			}//end actionPerformed
		});//end nextButton listener

		prevButton.addActionListener ( new ActionListener()  {
			public void actionPerformed ( ActionEvent e ) {
				previousIndex();
			}//end actionPerformed
		});//end prevButton listener
	
	}//end setupListeners
	
	/**
	 * Called to rebuild everything
	 */
	protected void validateLayout() {
		this.setLayout ( 
			new GridBagLayout() 
		);
		
		// Grid: an optional label at column 0 spanning two rows, the index component at columns
		// 1-3 over rows 0-1, next at column 4 row 0, previous at column 4 row 1.
		int c=0, r=0,
		    cSpan=1, rSpan=1;
	
		if ( labelComponent != null )
			this.add (
				labelComponent,
				new MGridBagCons( 
					c, r, cSpan, rSpan+1 
				)
			);

		//adjusts cur location
		c+=cSpan; cSpan=3; rSpan=2;
				
		// Called with no removeAll, so components already added are added again to the same
		// container rather than cleared first.
		this.add (
			indexableComponent.getIndexComponent(),
			new MGridBagCons( 
				c, r, cSpan, rSpan 
			)
		);

		//adjusts cur location
		c+=cSpan; cSpan=1; rSpan=1; 
			
		this.add (
			nextButton,
			new MGridBagCons( 
				c, r, cSpan, rSpan 
			)
		);

		//adjusts cur location
		r++;
		
		this.add (
			prevButton,
			new MGridBagCons( 
				c, r, cSpan, rSpan 
			)
		);
		
		this.validate();
	}//end validateLayout
	
	
	/**
	 * Add a label with the given text
	 *
	 * @param labelText
	 */
	public void addLabelComponent ( String labelText ) {
		addLabelComponent ( new MJLabel( labelText ) );
	}//end addLabel
	
	/**
	 *  Add a JComponent to this indexer
	 *
	 * @param labelComponent
	 */
	public void addLabelComponent ( JComponent labelComponent ) {
		// Replaces the reference and re-lays out. A label added earlier is removed first.
		if ( this.labelComponent != null )
			this.remove ( this.labelComponent );
		this.labelComponent = labelComponent;
		validateLayout();
	}//end addLabelComponent

	public void removeLabelComponent() {
		// Removed explicitly because validateLayout never removes the label itself.
		if ( labelComponent != null )
			this.remove ( labelComponent );
		labelComponent = null;
		validateLayout();
	}

	/**
	 * Add a MIndexChangeListener to this indexer
	 *
	 * @param indexChangeListener
	 */
	public void addIndexChangeListener ( MIndexChangeListener indexChangeListener ) {
		indexChangeMultiCaster.addIndexChangeListener ( indexChangeListener );
	}//end addIndexCangeListener
	
	/**
	 * Remove a MIndexChangeListener from this indexer
	 *
	 * @param indexChangeListener
	 */
	public boolean removeIndexChangerListener ( MIndexChangeListener indexChangeListener ) {
		return indexChangeMultiCaster.removeIndexChangerListener ( indexChangeListener );
	}//end removeIndexChangeListener

	/**
	 * Returns the MJIndexableComponent
	 *
	 * @return MJIndexableComponent
	 */
	public MJIndexableComponent getIndexableComponent() {
		return indexableComponent;
	}//end getIndexableComponent
	
	/**
	 * Sets the MJIndexableComponent
	 *
	 * @param indexableComponent
	 */
	public void setIndexableComponent ( MJIndexableComponent indexableComponent ) {
		if ( this.indexableComponent != null )
			this.remove ( this.indexableComponent.getIndexComponent() );
		this.indexableComponent = indexableComponent;
		//re-construct the user interface
		validateLayout();
	}//end setIndexableComponent

	
	/**
	 * Returns the MJIndexableComponent.getIndexComponent()
	 *
	 * @return Component
	 */
	public Component getIndexComponent() {
		return indexableComponent.getIndexComponent();
	}//end getIndexComponent
	
	/**
	 * Called when the next button is pressed
	 *
	 */	
	public boolean nextIndex() {
		// Listeners are notified only when the component actually moved. The event carries the
		// selected object after the move.
		if ( indexableComponent.nextIndex() ) {
			//fire a event at the listeners
			indexChangeMultiCaster.indexChanged ( 
				new MIndexChangeEvent( indexableComponent.getSelectedObject() )
			);
			
			return true;
		}else
			return false;
	}//end nextIndex

	/**
	 * Called when the previous button is pressed
	 *
	 */	
	public boolean previousIndex() {
		// Same rule as nextIndex: no event when the component is already at its lower limit.
		if ( indexableComponent.previousIndex() ) {
			//fire a event at the listeners
			indexChangeMultiCaster.indexChanged ( 
				new MIndexChangeEvent( indexableComponent.getSelectedObject() )
			);
			
			return true;
		}else
			return false;
	}//end previousIndex
	
	/**
	 * Returns MJIndexableComponent.getSelectedObject()
	 *
	 * @return Object
	 */	
	public Object getSelectedObject() {
		return indexableComponent.getSelectedObject();
	}//end getSelectedObject
	
	/**
	 * Called to set the selected object as defined by MJIndexableComponent
	 * specification
	 *
	 * @param selectedObject
	 */	
	public void setSelectedObject( Object selectedObject ) {
		indexableComponent.setSelectedObject( selectedObject );
	}//end setSelectedObject



}//end MJIndexer
