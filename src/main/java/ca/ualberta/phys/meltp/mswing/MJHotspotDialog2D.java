package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import ca.ualberta.phys.meltp.mdraw2D.mhotspot.MHotspot2D;
import ca.ualberta.phys.meltp.mmath.MTrig;
import ca.ualberta.phys.meltp.mswing.mborder.MJTitledBorder;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mutil.MGridBagCons;
import ca.ualberta.phys.meltp.mutil.mlabel.MMultiAssembler;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The Hotspot's Dialog allows the user to view and change the Hotspot Line's Magnitude, 
 *  direction and the Color
 * 
 */
public class MJHotspotDialog2D extends JDialog {
	
	//OK button in the SOUTH of the Dialog, hides the Dialog
	private final transient MJPropertyButton buttonOK
			= new MJPropertyButton(MPropertyConstants.DESCRIPTOR_CHECK);
		
	//Title Of Controllers
	private final transient MJTitledBorder BORDER_NORTH
			= new MJTitledBorder ( "Properties" );
	private final transient MJTitledBorder BORDER_SOUTH
			= new MJTitledBorder ( "Display Options" );

	//Slider to Change the Magnitude of the Hotspot Line
	private transient MJBorderedSlider sldMagnitude;
	//Slider to Change the Direction of the Hotspot Line
	private transient MJBorderedSlider sldDirection;
	//CheckBox for setting Visibility
	private final transient MJCheckBox chkVisible = new MJCheckBox ("Visible");
	//Button for setting the Color
	private final transient MJButton btnColor = new MJButton ("Select Color");
	
	//ComboBox that selects the Line to change values on
	private transient MJComboBox cboChooseLine;

	private MHotspot2D hotspot;
	
	//Component repainted whenever a line is changed
	private transient Component component;

	
	/**
	 * Creates the dialog for the lines of the given hotspot
	 *
	 * @param theSpot the hotspot whose lines are edited
	 * @param component the component repainted on changes
	 */
	public MJHotspotDialog2D(MHotspot2D theSpot, Component component) {
		super();
		hotspot = theSpot;
		this.component = component;
		
		// Hiding rather than disposing lets showPropertiesDialog reopen the same dialog; edits are
		// applied live, so closing keeps them.
		this.setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
		this.setResizable(true);
		this.setSize(350, 300);

		//add listeners to OK button
		buttonOK.setText("OK");
		buttonOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// Only hides; every change was already written to the line by the listeners, so
				// there is nothing to commit or cancel.
				MJHotspotDialog2D.this.setVisible(false);
			}
		});//end addActionListener

        //add border to the north panel
        northPanel.setBorder(BORDER_NORTH);
        //add border to the south panel
        southPanel.setBorder(BORDER_SOUTH);

	}//end constructor
	

	/**
	 * Sets the Index of the cboChooseLine
	 */
	protected void setCurrentIndex(int i) {
		cboChooseLine.setSelectedIndex(i);
	}


	/**
	 * This method called to update the values of the components in
	 * this Dialog when a different Index is chosen
	 */
	protected void updateCurrentIndex() {
		//get the current Line
		int lineIndex = getCurrentIndex();
		// Falls back to line 0 when the combo box has no selection (see getCurrentIndex).
		MLine2D currentLine = getCurrentLine();
		
		//remove the listeners on the components
		removeListeners();

		//update all the components
		this.setTitle(currentLine.getStringAssembler().assembleLabel(currentLine) + " Properties");
		// Each control is enabled only if the interactive model allows that property of this line
		// index to change.
		sldMagnitude.setEnabled( hotspot.getInteractiveModel().checkMagnitudeAdjustable(hotspot, lineIndex));
		sldDirection.setEnabled( hotspot.getInteractiveModel().checkDirectionAdjustable(hotspot, lineIndex) );
		btnColor.setEnabled( hotspot.getInteractiveModel().checkColorAdjustable(hotspot, lineIndex) );
		chkVisible.setEnabled( hotspot.getInteractiveModel().checkVisibilityAdjustable(hotspot, lineIndex) );
		
		// Bounds are applied before the values below, so each value is set against the model's
		// current range.
		sldMagnitude.setDoubleMinimum(hotspot.getInteractiveModel().getMinimumMagnitude());
		sldMagnitude.setDoubleMaximum(hotspot.getInteractiveModel().getMaximumMagnitude());

		sldDirection.setDoubleMinimum(hotspot.getInteractiveModel().getMinimumDirection());
		sldDirection.setDoubleMaximum(hotspot.getInteractiveModel().getMaximumDirection());
		
		sldMagnitude.setDoubleValue( currentLine.getMagnitude() );
		// The line stores direction in radians and the slider shows degrees; e.g. a line at PI/2
		// shows 90.
		sldDirection.setDoubleValue( MTrig.getDegrees ( currentLine.getDirection() ) );
		btnColor.setForeground( currentLine.getLineProperties().getCurrentState().getStateColor() );
		chkVisible.setSelected( currentLine.isVisible() );
		
		//add them back in
		addListeners();

	}//end updateCurrentIndex()
	
	
	/**
	 * This method must be called to create the pop-up dialog for the
	 * hotspot line at the given index.
	 */
	public void showPropertiesDialog( int index ) {
		
		// Fresh controls are built first and the index is selected while no listeners are
		// attached; updateCurrentIndex then loads the values and attaches the listeners.
		try {
			setupComponents();
			setCurrentIndex(index);
			updateCurrentIndex();
			setupUserInterface ();
			setVisible( true );

		}
		catch (Exception e) {
		    // Any failure here only prints, and the dialog stays hidden.
		    System.out.println("Error showing the Hotspot PropertiesDialog");
		}

	}//end showPropertiesDialog()


	//-----------------------------------------------------------------------
    private void setupComponents() {

		// The sliders and combo box are rebuilt on every show, so listeners on earlier instances
		// do not carry over. The initial value is the minimum, and updateCurrentIndex replaces it
		// with the line's value.
		sldMagnitude = new MJBorderedSlider (
			JSlider.HORIZONTAL,
			hotspot.getInteractiveModel().getMinimumMagnitude(),
			hotspot.getInteractiveModel().getMaximumMagnitude(),
			hotspot.getInteractiveModel().getMinimumMagnitude(),//initial value
			new MMultiAssembler("Magnitude: ", "", MJBorderedSlider.ASSEMBLER_VALUE),
			2
		);
		
		sldDirection = new MJBorderedSlider (
			JSlider.HORIZONTAL, 
			hotspot.getInteractiveModel().getMinimumDirection(),
			hotspot.getInteractiveModel().getMaximumDirection(),
			hotspot.getInteractiveModel().getMinimumDirection(),//initial value
			new MMultiAssembler("Direction: ", "\u00b0", MJBorderedSlider.ASSEMBLER_VALUE),
			2
		);
		
		// The combo box lists the hotspot's lines, so a selected index is also an index into
		// getLineArrayList().
		cboChooseLine = new MJComboBox( hotspot.getLineArrayList() );
		cboChooseLine.setRenderer( 
			//renders each line by its label
			new MLine2DListCellRenderer()	
		);
	}//end setupComponents()
    
    
    //Change the current Index of the Line
	private final class ChooseListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			try {
				// Reloads every control from the newly selected line.
				updateCurrentIndex();
			}
			catch (Exception ex) {
		    	System.out.println("LineIndex Exception handled");
		    	ex.printStackTrace();
			}
		}
	}
    
    //change the Line's Magnitude
	private final class MagnitudeListener implements ChangeListener {
		public void stateChanged(ChangeEvent e) {
			try {
				
				// Writes the slider value straight into the line on every change, dragging
				// included.
				getCurrentLine().setMagnitude( sldMagnitude.getDoubleValue() );

				component.repaint();
				

			}
			catch (Exception ex) {
		    	System.out.println("Magnitude Exception handled");
			}
		}//end stateChanged
	}//end MagnitudeListener
    
    // change the Line's Direction
	private final class DirectionListener implements ChangeListener {
		public void stateChanged(ChangeEvent e) {
			try {
				
				// Converts back from the slider's degrees to the radians the line stores.
				getCurrentLine().setDirection( MTrig.getRadians (
						sldDirection.getDoubleValue() ) );

				component.repaint();
				
			}catch (Exception ex) {
	        	System.out.println("Direction Exception handled");
			}
			
		}
	}
    
    //Change Visibility of the line
	private final class VisibleListener implements ChangeListener {
		public void stateChanged(ChangeEvent e) {
			try {
				
				getCurrentLine().setVisible( chkVisible.isSelected() );
				
				component.repaint();
				
			}
			catch (Exception ex) {
		    	System.out.println("Visibility Exception handled");
			}
		}
	}
    
    //change the color of the line
	private final class ColorListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			try {
				
				MLine2D theLine = getCurrentLine();
				
				// The chooser opens on the line's current state color and returns null when
				// cancelled.
				Color color = JColorChooser.showDialog ( 
					MJHotspotDialog2D.this, 
					theLine.getStringAssembler().assembleLabel(theLine),
					theLine.getLineProperties().getCurrentState().getStateColor()
				);

				// A cancelled chooser leaves the line and the button color unchanged.
				if (color != null) {
					theLine.getLineProperties().getCurrentState().setStateColor(color);
					btnColor.setForeground(color);
					
					component.repaint();
				
				}
				else
					System.out.println("Cannot set Color to null"); 
				
			}
			catch (Exception ex) {
	        	System.out.println("Color Exception handled");
			}
		}//end actionPerformed
	}//end ColorListener
	
	/**
	 * These are single shared instances, so removeListeners detaches exactly what addListeners
	 * attached. A new instance on each call would leave the old one registered.
	 */
	protected final ChooseListener chooseListener = new ChooseListener();
	protected final MagnitudeListener magnitudeListener = new MagnitudeListener();
	protected final DirectionListener directionListener = new DirectionListener();
	protected final VisibleListener visibleListener = new VisibleListener();
	protected final ColorListener colorListener = new ColorListener();
	
	
	/**
	 * Must be paired with removeListeners; adding twice without removing would make each change
	 * fire twice.
	 */
	private void addListeners() {
		//add listeners 
		cboChooseLine.addActionListener( chooseListener );
		sldMagnitude.addChangeListener( magnitudeListener );
		sldDirection.addChangeListener( directionListener );
		chkVisible.addChangeListener ( visibleListener);
		btnColor.addActionListener ( colorListener );
	}

	
	private void removeListeners () {
		//remove listeners 
		cboChooseLine.removeActionListener( chooseListener );
		sldMagnitude.removeChangeListener( magnitudeListener );
		sldDirection.removeChangeListener( directionListener );
		chkVisible.removeChangeListener ( visibleListener);
		btnColor.removeActionListener ( colorListener);		
	}   
        
	protected MLine2D getCurrentLine() {
		return hotspot.getLineArrayList().getLineAt(
			getCurrentIndex()
		);
	}
    
	protected int getCurrentIndex() {
		// JComboBox returns -1 when nothing is selected. This maps it to 0, so an empty line list
		// still fails inside getLineAt.
		int index = cboChooseLine.getSelectedIndex();
		if (index < 0) { 
			System.out.println("Error in Index: " + index);
			index = 0;
		}
		return index;
	}


	//-------------------------------------------------------------------

	//contains the magnitude and direction sliders
	private final MJPanel northPanel = 
			new MJPanel ( new GridBagLayout () );
	//contains the color button and the visibility checkbox
	private final MJPanel southPanel = 
			new MJPanel ( new GridBagLayout () );
	private final MJPanel centerPanel =
			new MJPanel ( new GridBagLayout () );


	/**
	* Removes all components from the panels of the current user interface
	*/
	private void destroyUserInterface() {

		try {
			//remove all components from any panels the panes might have
			northPanel.removeAll();
			southPanel.removeAll();
			centerPanel.removeAll();
		}
		catch (Exception e) {
		    System.out.println("Error destroying User Interface");
		}
	}//end destroyUserInterface


	/**
	* Destroys the current user interface and replants it with a new layout
	*/
	private void setupUserInterface() {

		// Clearing the panels first keeps repeated shows from adding the controls again alongside
		// the previous ones.
		destroyUserInterface();

		northPanel.add ( sldMagnitude, new MGridBagCons ( 0, 0 ) );
		northPanel.add ( sldDirection, new MGridBagCons ( 0, 1 ) );

		
		southPanel.add ( btnColor, 
				new MGridBagCons ( 0, 0, 1, 1, 0 ) );
		southPanel.add ( chkVisible, 
				new MGridBagCons ( 1, 0, 1, 1, 0 ) );
				
		//now add them to the center panel
		centerPanel.add ( northPanel, new MGridBagCons ( 0, 0 )  );
		centerPanel.add ( southPanel, new MGridBagCons ( 0, 1 )  );
		//add the line chooser, the center panel and the OK button to the content pane
		this.getContentPane().removeAll();
		this.getContentPane().setLayout ( new BorderLayout() );
		this.getContentPane().add( cboChooseLine, BorderLayout.NORTH);
		this.getContentPane().add( centerPanel, BorderLayout.CENTER);
        this.getContentPane().add(buttonOK, BorderLayout.SOUTH);		
	}
	
}//end MJHotspotDialog2D
