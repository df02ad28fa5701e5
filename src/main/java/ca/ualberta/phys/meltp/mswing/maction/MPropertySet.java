package ca.ualberta.phys.meltp.mswing.maction;

import ca.ualberta.phys.meltp.mimage.MAbstractImageLoader;
import ca.ualberta.phys.meltp.mimage.MGIFImageLoader;
import ca.ualberta.phys.meltp.mutil.MKeyStrokeFactory;
import ca.ualberta.phys.meltp.mutil.MNullComponentArgumentException;
import ca.ualberta.phys.meltp.mutil.U;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;

import javax.swing.KeyStroke;

/**
  Simple, concrete class to implement simple
  <code>MActionSet</code>s of properties.
  <p>
  Action events received by an <code>MPropertySet</code> are
	forwarded to the <code>ActionListener</code> set with
	<code>setActionListener</code>, if any.

  @see java.awt.event.ActionListener
  @see MActionSet
 */
public class MPropertySet extends MAbstractAction implements MActionSet {
  private static final transient String PARAM_CLASSNAME = "MPropertySet";

  // For enabled, visible, and selected
  boolean enabled  = true;
	/**
	 * All three states start as true, including selected.
	 */
	boolean visible = true;
	protected boolean selected = true;
	
	/**
   * String that indicates change to visible state.
   **/
  public final static String STATE_VISIBLE  = "v";

  /**
   * String that indicates change to enabled state.
   **/
  public final static String STATE_ENABLED  = "e";
  
	/**
   * String that indicates change to selected state.
   **/
  public final static String STATE_SELECTED  = "s";
  
  // shared loader for all MPropertySet instances
  protected static final transient MGIFImageLoader LOADER = 
      new MGIFImageLoader();
  
  
	
		/**
	  * Component associated with the PropertySet.
		* When set, it is passed to the image loader when
		* loading the button images.
		**/
	  protected transient Component component;
  
 
   
  /**
  * Listener that received action events are forwarded to.
  **/
	protected transient ActionListener actionListener;

	/**
  * Name of the propertySet (acts as a key to associated
  * properties).
  **/
	protected transient String propertySet;    

  
   // Support listener using PropertyChangeSupport
   protected transient PropertyChangeSupport propertyChangeSupport =
                         new PropertyChangeSupport(this);

                         
     //    Constructors

  /**
  Default constructor - creates a Property Set based on
  "mplay/play".
  **/
  public MPropertySet() {
    // "mplay/play" is one of the names loadProperties recognises, so the default constructor gets
    // a description and a Ctrl+Enter shortcut.
    this("mplay/play");
  }
   
  /**
   Creates a property set from the named set of properties.
  **/
  public MPropertySet(String propertySetName) {
    setPropertySet(propertySetName);
  }
  
  
  /**
	  Creates an <code>MPropertySet</code> from the named set of
		properties and sets its action listener.
		
    @param propertySetName String name of the PropertySet
		@param  actionListener ActionListener
  **/
   public MPropertySet(String propertySetName, ActionListener actionListener) {
     // The listener is set even when loading the name fails.
     setPropertySet(propertySetName);
		 setActionListener(actionListener);
   }
		
		
    
	/**
   * Creates an instance of this class and sets its values
	 * to the specifed values.
	 *
	 * @param imageNorm A normal button image
	 * @param imageOver A keyboard focused button image
	 * @param imageDown A keyboard pressed button image
	 * @param shortDescription A short description for the button
	 * @param keyStroke A keyboard shortcut of the button
   **/
  public MPropertySet(Image imageNorm, Image imageOver,
    Image imageDown, 
    String shortDescription, KeyStroke keyStroke) {
  
    setShortDescription(shortDescription);
		// A null keystroke is skipped, so no "shortcutKey" value is stored and no event fires.
		if (keyStroke != null) {
			setKeyStroke(keyStroke);
		}
    
    // Images are stored directly rather than through setImageNorm and the other setters, so no
    // image change events fire here. propertySet also stays null for an object built this way.
    putPropertyValue(PROPERTY_IMAGE_NORM, imageNorm);
    putPropertyValue(PROPERTY_IMAGE_OVER, imageOver);
    putPropertyValue(PROPERTY_IMAGE_DOWN, imageDown);
    
  }

  
		/**
		 * Sets the value of the propertySet field.
		 */
		public boolean setPropertySet(String name) {
			// propertySet changes only on a successful load. On failure the previous name is kept,
			// although images were already replaced.
			if (loadProperties(name)) {
				propertySet = name;
				return true;
			// failed - report error  
			} 
			else 
			{
				 // The constructors ignore this return value, so an object whose name failed to
				 // load is still built. Its propertySet stays null, and getActionLabel and
				 // toString show null.
				 U.printException(
				  null, 
				  "MPropertySet", 
				  "setPropertySet", 
				  "Could not load: " + name);
				return false;
			}
		}
		 
		 
		/**
		 * Gets the value of the propertySet field.
		 */
		public String getPropertySet() {
			return propertySet;
		}
	

  //  ================================================================
  //  ========================  Static Methods =======================
  //  ================================================================


 
   // factory hashmap
  static protected HashMap propertySets =
    new HashMap(83);
    



    /**
		 * Load the Property Sets.
		 *
		 * This currently does nothing.
		 *
     * @see #loadProperties(String propertySetName)
     **/
		static {
			// Runs once when the class is initialised, before any instance is built.
			loadPropertySets();
		}

    // Currently does nothing
    static protected void loadPropertySets()  {
      
    }

  


    /**
     * Currently ignores the given name and returns a
     * default property set.
     *
     * @param name
     * @return a new default <code>MPropertySet</code>
     *
     * @see #loadProperties(String propertySetName)
     **/
    public static MPropertySet getPropertySet(String name) {
      
      // The name is ignored. Every call returns a new instance built on "mplay/play", not a shared
      // one. It overloads the instance getter getPropertySet() by parameter only.
      return new MPropertySet();
    }






  //  ================================================================
  //  ========================  Nonstatic Methods =======================
  //  ================================================================

    /**
     Sets values for key, description strings, etc.
    *
    * @param name String identifying the properties.
    * @return <code>true</code> iff properties were found
    *   and loaded.
    **/

    public boolean loadProperties(String name) {
      // Images are loaded before the name is checked, so an unknown name still replaces all three
      // images and fires their change events before false is returned. A null name passes through
      // loadImages as the text "null" and then throws a NullPointerException at the first equals.
      loadImages(name);

      // Add descriptions etc. as necessary
      if (name.equals(SET_OPEN)) {
        setShortDescription("Open...");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_O));
      
      } else if (name.equals(SET_REDO)) {
         setShortDescription("Redo");
			setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_R));
        
      } else if (name.equals(SET_UNDO)) {
        setShortDescription("Undo");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_U));    
				
      } else if (name.equals(SET_FLOAT_FRAME)) {
				setShortDescription("Float Frame");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_F));
				
			} else if (name.equals(SET_INFO)) {
				setShortDescription("Info");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_I));
				
      } else if (name.equals(SET_ABOUT)) {
				setShortDescription("About");
				setKeyStroke(MKeyStrokeFactory.createAltKeyStroke(KeyEvent.VK_A));
				
      } else if (name.equals(SET_CREDITS)) {
				setShortDescription("Credits");
				setKeyStroke(MKeyStrokeFactory.createAltKeyStroke(KeyEvent.VK_C));
				
      } else if (name.equals(SET_ARROW)) {
				setShortDescription("Arrow");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke('a'));
				
      } else if (name.equals(SET_BACK)) {
				setShortDescription("Back");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke('b'));
				
      } else if (name.equals(SET_CHECK)) {
        setShortDescription("OK");
				setKeyStroke(MKeyStrokeFactory.createAltKeyStroke('c'));
				
      } else if (name.equals(SET_COMPS)) {
        setShortDescription("Components");
				setKeyStroke(MKeyStrokeFactory.createAltKeyStroke('c'));
				
      } else if (name.equals(SET_COPY)) {
        setShortDescription("Copy");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke('c'));
				
      } else if (name.equals(SET_CROSSHAIR)) {
        setShortDescription("Crosshair");
				setKeyStroke(MKeyStrokeFactory.createAltKeyStroke('a'));
				
      } else if (name.equals(SET_CUT)) {
        setShortDescription("Cut");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke('x'));
				
      } else if (name.equals(SET_DELETE)) {
        setShortDescription("Delete");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_DELETE));
				
      } else if (name.equals(SET_DATA)) {
        setShortDescription("Data");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke('d'));
				
      } else if (name.equals(SET_DOWN)) {
        setShortDescription("Down");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_DOWN));
				

			} else if (name.equals(SET_DRAW)) {
				setShortDescription("Draw");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke('d'));

			} else if (name.equals(SET_ERASE)) {
				setShortDescription("Erase");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke('e'));

			} else if (name.equals(SET_EXIT)) {
				setShortDescription("Exit");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke('q'));

			} else if (name.equals(SET_FASTFORWARD)) {
				setShortDescription("FastForward");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke('f'));

			} else if (name.equals(SET_FORWARD)) {
				setShortDescription("Forward");
				setKeyStroke(MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_RIGHT));

			} else if (name.equals(SET_FBD)) {
				setShortDescription("Free Body Diagram");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke('f'));


			} else if (name.equals(SET_GRAPH)) {
				setShortDescription("Graph");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke('g'));

			} else if (name.equals(SET_GRID)) {
        setShortDescription("Grid");
				setKeyStroke(MKeyStrokeFactory.createAltKeyStroke('g'));

			} else if (name.equals(SET_HELP)) {
        setShortDescription("Help");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_H));

			} else if (name.equals(SET_INPUT)) {
        setShortDescription("Input");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke('i'));

			} else if (name.equals(SET_LEFT)) {
				setShortDescription("Left");
				// Builds Ctrl+Left straight from Swing rather than through MKeyStrokeFactory.
				setKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, KeyEvent.CTRL_MASK));

			} else if (name.equals(SET_LINE2D)) {
				setShortDescription("Line");
				setKeyStroke(MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_L));

			} else if (name.equals(SET_VECTOR2D)) {
				setShortDescription("Vector");
				setKeyStroke(MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_V));

			} else if (name.equals(SET_MOVE)) {
				setShortDescription("Move");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke('m'));
				
			} else if (name.equals(SET_NEW)) {
				setShortDescription("New");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_N));

			} else if (name.equals(SET_PAUSE)) {
				setShortDescription("Pause");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_SPACE));

			} else if (name.equals(SET_PLAY)) {
				setShortDescription("Play");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_ENTER));

			} else if (name.equals(SET_PLAYPAUSE)) {
				setShortDescription("Play / Pause");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_SPACE));
				
			} else if (name.equals(SET_PRINT)) {
				setShortDescription("Print");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_P));

			} else if (name.equals(SET_PRINT_PREVIEW_CROP)) {
				// Only the description is set here. No shortcut is assigned, so any "shortcutKey"
				// value stored earlier is kept when a set is reloaded.
				setShortDescription("");

			} else if (name.equals(SET_PRINT_PREVIEW_TRANSLATE)) {
				setShortDescription("");

			} else if (name.equals(SET_REPLAY)) {
				setShortDescription("Replay");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_BACK_SPACE));

			} else if (name.equals(SET_RESET)) {
				setShortDescription("Reset");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke('r'));

			} else if (name.equals(SET_REWIND)) {
				setShortDescription("Rewind");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke('b'));

			} else if (name.equals(SET_RIGHT)) {
				setShortDescription("Right");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_RIGHT));

			} else if (name.equals(SET_SHOWCALCS)) {
				setShortDescription("Show Caculations");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke('s'));

			} else if (name.equals(SET_STOP)) {
				setShortDescription("Stop");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_S));

			} else if (name.equals(SET_TABLE)) {
				setShortDescription("Table");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke('t'));

			} else if (name.equals(SET_UP)) {
				setShortDescription("Up");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_UP));

			} else if (name.equals(SET_ZOOMIN)) {
				setShortDescription("Zoom In");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_PLUS));

			} else if (name.equals(SET_ZOOMOUT)) {
				setShortDescription("Zoom Out");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_MINUS));

			} else if (name.equals(SET_INDEXER_DOWN)) {
				setShortDescription("down");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_MINUS));

			} else if (name.equals(SET_INDEXER_UP)) {
				setShortDescription("Up");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_PLUS));

        
			} else if (name.equals(SET_SAVE)) {
				setShortDescription("Save");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_S));

			} else if (name.equals(SET_ADD)) {
				setShortDescription("Add");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_PLUS));

			} else if (name.equals(SET_REMOVE)) {
				setShortDescription("Remove");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_MINUS));
        
      } else if (name.equals(SET_OBJECT)) {
				setShortDescription("Object");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_O));
      
			} else if (name.equals(SET_PROPERTIES)) {
				setShortDescription("Properties");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_P));
        
      } else if (name.equals(SET_TRASH)) {
				setShortDescription("Delete Item");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_T));
     
      } else if (name.equals(SET_COLOR)) {
				setShortDescription("Color");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_C));
        
      } else if (name.equals(SET_MEDIA)) {
				setShortDescription("Media");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_M));
        
      } else if (name.equals(SET_VIDEO)) {
				setShortDescription("Video");
				setKeyStroke(MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_V));
				
      } else if (name.equals(SET_AREA_GRAPHMODE)) {
				setShortDescription("Area Mode");
				setKeyStroke(MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_A));
				
			} else if (name.equals(SET_SLOPE_GRAPHMODE)) {
				setShortDescription("Slope Mode");
				setKeyStroke(MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_S));
				
			} else if (name.equals(SET_DRAGANDZOOM_GRAPHMODE)) {
				setShortDescription("Drag-and-Zoom Mode");
				setKeyStroke(MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_D));
				
			} else if (name.equals(SET_INTEGRATE_GRAPHMODE)) {
				setShortDescription("Integrate mode");
				setKeyStroke(MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_I));
				
			} else if (name.equals(SET_OPTION)) {
				setShortDescription("options");
				setKeyStroke(MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_F10));
				
			} else if (name.equals(SET_DISCRETE_OPTIONS)) {
				setShortDescription("more options");
				setKeyStroke(MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_O));

			} else if (name.equals(SET_APPLET_HELP)) {
				setShortDescription("applet help");
				setKeyStroke(MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_H));

        
			} else if (name.equals(SET_IMAGE)) {
				setShortDescription("image");
				setKeyStroke(MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_I));

			} else if (name.equals(SET_GRAPHICS_MOVIE24)) {
				setShortDescription("");
				
			} else if (name.equals(SET_GRAPHICS_PREFERENCES24)) {
				setShortDescription("");
				
			} else if (name.equals(SET_GRAPHICS_PROPERTIES24)) {
				setShortDescription("");


			} else if (name.equals(SET_LOG)) {
				setShortDescription("log");

      } else {
				// no properties set
        return false;
      }
       
      // True for every recognised name, including those that only set an empty description.
      return true;
    }
  
  
    protected void loadImages(String name) {
     Image imageNorm;
     Image imageOver;
     Image imageDown;
     if (component != null) {
       // Constructors call setPropertySet before any component can be set, so images built there
       // always come from the loader path without a component. A component set later only affects
       // images loaded by a later setPropertySet or loadImages call.
       imageNorm = LOADER.getImage(name + MAbstractImageLoader.IMAGE_STATE_NORM, component);
       imageOver = LOADER.getImage(name + MAbstractImageLoader.IMAGE_STATE_OVER, component);
       imageDown = LOADER.getImage(name + MAbstractImageLoader.IMAGE_STATE_DOWN, component);
     } else {
       // Each image name is the set name plus a suffix. For example, "mplay/play" gives
       // "mplay/play", "mplay/play_over" and "mplay/play_down".
       imageNorm = LOADER.getImage(name + MAbstractImageLoader.IMAGE_STATE_NORM);
       imageOver = LOADER.getImage(name + MAbstractImageLoader.IMAGE_STATE_OVER);
       imageDown = LOADER.getImage(name + MAbstractImageLoader.IMAGE_STATE_DOWN);
     }
     
     // Each setter fires its own change event, so one load sends up to three image events, in the
     // order norm, over, down.
     setImageNorm(imageNorm);
     setImageOver(imageOver);
     setImageDown(imageDown);
    }
        
    public String getActionLabel() {
      // The label is the property set name, so it is null when loading failed or the image
      // constructor was used.
      return propertySet;
    }
  
  

  
    /**
    Gets the property change support
    **/
    public PropertyChangeSupport getPropertyChangeSupport() {
      return propertyChangeSupport;
    }
    
    
    /** 
     * Sets the value of the KeyStroke attribute of the action and sends all
     * the listeners a PropertyChangeEvent for the "shortcutKey" property.
     *
     * @param value the value, stored under the key "shortcutKey"
     * @return the previous value
     */
    public Object setKeyStroke(KeyStroke value) {
        // PropertyChangeSupport fires no event when the old and new values are equal and non-null,
        // so setting the same keystroke again notifies nobody.
        Object oldValue = putPropertyValue("shortcutKey", value);
        getPropertyChangeSupport().firePropertyChange(
            "shortcutKey", oldValue, value);
        return oldValue;
    }   
    
    

    /**
     * Returns the value of the KeyStroke attribute of the action, or null if
     * there is no keystroke.
     *
     * @return the KeyStroke assigned to this Action, or null if the
     *    property key is invalid
     * @see #setKeyStroke
     */
		 public KeyStroke getKeyStroke() {
        try {
					 Object obj = getPropertyValue("shortcutKey");
					 // Only MInvalidPropertyKeyException is turned into null. A non-KeyStroke
					 // value stored under "shortcutKey" with putPropertyValue makes this cast
					 // throw ClassCastException.
					 return (KeyStroke) obj;
				 }
				 catch (MInvalidPropertyKeyException ex) {
					 return null;
				 }
    }
  

		// The following setters call the superclass setters and also
		// notify the property change listeners.

		public Object setImageDown(Image image) {
			// The old value comes from the superclass setter and is both fired and returned.
			Object old = super.setImageDown(image);
			getPropertyChangeSupport().firePropertyChange("imageDown", old, image);
			return old;
		}


		public Object setImageNorm(Image image) {
			Object old = super.setImageNorm(image);
			getPropertyChangeSupport().firePropertyChange("imageNorm", old, image);
			return old;
		}


		public Object setImageOver(Image image) {
			Object old = super.setImageOver(image);
			getPropertyChangeSupport().firePropertyChange("imageOver", old, image);
			return old;
		}


		public Object setShortDescription(String value) {
			Object old = super.setShortDescription(value);
			// Listeners match property names exactly. This one is "ShortDescription" with a
			// capital S, while the image properties are lower-case, such as "imageNorm".
			getPropertyChangeSupport().firePropertyChange("ShortDescription", old, value);					
			return old;
		}


		public Object setName(String value) {
			Object old = super.setName(value);
			// Fires under "Name" with a capital N.
			getPropertyChangeSupport().firePropertyChange("Name", old, value);					
			return old;
		}


    public void setComponent(Component component) {
      if (component == null) {
        // A null component is rejected, so once a component is set it cannot be cleared through
        // this method.
        throw new MNullComponentArgumentException("Cannot set null Component");
      }
      this.component = component;
    }
    
    
		public Component getComponent() {
			return component;
		}
    

    
    public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
			
      // With no listener set, the event is dropped without any notice.
      if (actionListener !=  null) {
        actionListener.actionPerformed(actionEvent);
      }
    }
    
    


    /**
     Sets action listener to regulate button press actions; tells
		 the button what to do if the button is pressed.
     *
     * @param actionListener
     */
     public void setActionListener(ActionListener actionListener) {
       this.actionListener = actionListener;
     }
		 
		 
		 /**
		 Gets action listener to regulate button press actions.
     *
     */
     public ActionListener getActionListener() {
       return actionListener;
     }



    public String toString() {
      StringBuffer sb = new StringBuffer();
      sb.append("<MPropertySet> - propertySet: ").append(propertySet);
      return sb.toString();
    }
		 
		

	/**
	 * Sets the value of the enabled field.
	 * This also fires a property change event for the
	 * property STATE_ENABLED with the old and new values.
	 *
	 * @param value
	 */
	public void setEnabled(boolean value) {
		// The boolean form of firePropertyChange fires only when the old and new values differ, so
		// setting the current value sends no event. The same holds for setVisible and setSelected.
		boolean oldVal = enabled;
		enabled = value;
		getPropertyChangeSupport().firePropertyChange(STATE_ENABLED, oldVal, enabled);
		super.setEnabled(value);
	}
	 
	/**
	 * Gets the value of the enabled field.
	 */
	public boolean isEnabled() {
		return enabled;
	}


	/**
	 * Sets the value of the visible  field.
	 * This also fires a property change event for the
	 * property STATE_VISIBLE with the old and new values.
	 *
	 * @param value
	 */
	public void setVisible(boolean value) {
		boolean oldVal = visible;
		visible = value;
		getPropertyChangeSupport().firePropertyChange(STATE_VISIBLE, oldVal, visible);
	}
	 
	/**
	 * Gets the value of the visible  field.
	 */
	public boolean isVisible() {
		return visible;
	}



		
	/**
	 * Sets the value of the selected field.
	 *
	 * This also fires a property change event for the
	 * property STATE_SELECTED with the old and new values.
	 *
	 * @param value
	 */
	public void setSelected(boolean value) {
		boolean oldVal = selected;
		selected = value;
		getPropertyChangeSupport().firePropertyChange(STATE_SELECTED, oldVal, selected);
	}

	/**
	 * Gets the value of the selected field.
	 */
	public boolean isSelected() {
		return selected;
	}


}
