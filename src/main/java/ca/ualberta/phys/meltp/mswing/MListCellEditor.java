package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mborder.MMutableEtchedBorder;
import ca.ualberta.phys.meltp.mutil.U;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.ComboBoxEditor;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.EventListenerList;

/**
* <P>JComboBox editor used especially for displays of MListCellRenderables
* displays a JTextField with a changing color button
*
*/
public class MListCellEditor implements ComboBoxEditor {
  /** propety change support for this class*/
  private final PropertyChangeSupport changeSupport = new
  PropertyChangeSupport(this);
  /** event listener hander*/
  private final EventListenerList eventListenerList = new EventListenerList();
  /** for debug messages*/
  private static final String DEBUG_CLASSNAME = "MListCellEditor";
  /** the component*/
  private MJComponent editorComponent;
  /** the text field*/
  MJTextField editorTextField;
  /** the contains the color*/
  MJColorEditorButton editorColorButton;
  /** the selected list cell rederables*/
  MListCellRenderable selectedItem;
  
  /** constructor*/
  public MListCellEditor() {
    // Components must exist before listeners attach and before layout adds them; calling the other
    // setups first would throw NullPointerException.
    setupComponents();
    setupListeners();
    setupLayout();
  }
  /** setup components*/
  private void setupComponents() {
    editorComponent   = new MJComponent();
    editorTextField   = new MJTextField();
    // The constructor of this button never uses its editor argument, so null is passed.
    editorColorButton = new MJColorEditorButton(null);
  }
  /** setup layout of components*/
  private void setupLayout() {
    editorComponent.setLayout(new BorderLayout());
    editorComponent.add(editorTextField,BorderLayout.CENTER);
    // West puts the color swatch to the left of the text.
    editorComponent.add(editorColorButton,BorderLayout.WEST);
    editorComponent.validate();
  }
  /** setup listeners*/
  private void setupListeners() {
    //color editor listener
    editorColorButton.addActionListener(new ColorEditorListener(this));
    //name editor listener
    editorTextField.addActionListener(new NameEditorListener(this));
    // Every insert or removal runs textChanged, so the item's render string follows the field
    // without waiting for Enter.
    editorTextField.getDocument().addDocumentListener(new TextDocumentListener(this));
  }
  /** text changed document listener*/
  final void textChanged(DocumentEvent e) {
    try {
      // Without a selected item there is nothing to update.
      if (selectedItem == null) {
        return;
      }
      String oldVal = selectedItem.getRenderString();
      selectedItem.setRenderString(editorTextField.getText());
      changeSupport.firePropertyChange("name",
        oldVal,
        //newVal
        editorTextField.getText());
    } catch (Exception ex) {
      U.printException(ex,DEBUG_CLASSNAME,"textChanged",
        "Could not generate textChangedEvent");
    }
  }
  /** gets the editor component*/
  public Component getEditorComponent() {
    return editorComponent;
  }
  /** set the items*/
  public void setItem(Object item) {
    try {
      // A null or non-MListCellRenderable item clears the selection, the field and the button.
      if (item instanceof MListCellRenderable) {
        selectedItem = (MListCellRenderable)item;
        editorColorButton.setColor(selectedItem.getRenderColor());
        editorTextField.setText(selectedItem.getRenderString());
      } else {
        selectedItem = null;
        editorColorButton.setColor(Color.black);
        editorTextField.setText("");
      }
    } catch (Exception e) {
      U.printException(e,DEBUG_CLASSNAME,"setItem",
        "Could not set the currentItem");
    }
  }
  /** get the item*/
  public Object getItem() {
    return selectedItem;
  }
  /** currently this component does nothing*/
  public void selectAll() {
  }
  /** add an actionlistener to the editor component
  */
  public void addActionListener(ActionListener l) {
    eventListenerList.add(ActionListener.class, l);
  }
  /** remove an actionlistener from the editor component
  */
  public void removeActionListener(ActionListener l) {
    eventListenerList.remove(ActionListener.class, l);
  }
  /** add a property change listener*/
  public void addPropertyChangeListener(PropertyChangeListener l) {
    changeSupport.addPropertyChangeListener(l);
  }
  /** remove a property change listener*/
  public void removePropertyChangeListener(PropertyChangeListener l) {
    changeSupport.removePropertyChangeListener(l);
  }
  /**Notify all listeners that have registered interest for
   * notification on this event type.  The event instance
   * is lazily created using the action command of the given event.
   * @see EventListenerList
   */
  protected void fireActionPerformed(ActionEvent action) {
    // Guaranteed to return a non-null array
    Object[] listeners = eventListenerList.getListenerList();
    // The listener array holds class and listener pairs, so stepping by 2 from the end visits the
    // newest listeners first. The event is built at most once and shared by all of them.
    ActionEvent e = null;
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length-2; i>=0; i-=2) {
      // Lazily create the event
      if (listeners[i]== ActionListener.class) {
        if( e == null ) {
          String actionCommand = action.getActionCommand();
          if(actionCommand == null) {
            // When the source event has no command, the item's current text is used instead; a
            // null selectedItem throws here.
            actionCommand = selectedItem.getRenderString();
          }
          // The source is always the text field, even when the color button started the event.
          e = new ActionEvent( editorTextField, ActionEvent.ACTION_PERFORMED,
            actionCommand, action.getModifiers() );
        }
        ((ActionListener)listeners[i+1]).actionPerformed(e);
      }
    }
  }
  static final class ColorEditorListener implements ActionListener {
    final MListCellEditor editor;
    public void actionPerformed(ActionEvent event) {
      if (editor.selectedItem == null) return; // No item, nothing to colour
      // The chooser opens at the item's current color.
      Color col = U.selectUserColor(
        editor.selectedItem.getRenderColor(),
        "Select Color",
        editor.editorColorButton);
      if (col == null) return; // Cancel keeps the colour
      // The button and the item are updated before listeners are notified, so they see the new
      // color.
      editor.editorColorButton.setColor(col);
      editor.selectedItem.setRenderColor(col);
      editor.fireActionPerformed(event); //fwd the event forward
    }
    ColorEditorListener(MListCellEditor editor){
      super();
      this.editor = editor;
    }
  }
  static final class NameEditorListener implements ActionListener {
    final MListCellEditor editor;
    public void actionPerformed(ActionEvent event) {
      if (editor.selectedItem == null) return; // No item, nothing to rename
      // Enter commits the field text again, although the document listener already did, then
      // notifies the combo's listeners.
      editor.selectedItem.setRenderString(editor.editorTextField.getText());
      editor.fireActionPerformed(event); //fwd the event forward
    }
    NameEditorListener(MListCellEditor editor) {
      super();
      this.editor = editor;
    }
  }
  /**
   * All three document notifications, including attribute-only changes, go to the same textChanged
   * handler.
   */
  static final class TextDocumentListener implements DocumentListener {
    final MListCellEditor editor;
    public void insertUpdate(DocumentEvent event) {
      editor.textChanged(event);
    }
    public void removeUpdate(DocumentEvent event) {
      editor.textChanged(event);
    }
    public void changedUpdate(DocumentEvent event) {
      editor.textChanged(event);
    }
    TextDocumentListener(MListCellEditor editor){
      super();
      this.editor = editor;
    }
  }
  interface Marker {
  }
  /** a small color button - local class*/
  static final class MJColorEditorButton extends MJButton {
    /** size*/
    private final Dimension SIZE = new Dimension(16,16);
    /** current coolor*/
    private Color color = Color.black;
    /** is the mouse down*/
    private boolean isDown = false;
    /** a mutable etched border*/
    private final MMutableEtchedBorder etchedBorder = new MMutableEtchedBorder();
    /** constructor*/
    protected MJColorEditorButton(MListCellEditor editor) {
      // LOWERED is used while the mouse is over the button and RAISED otherwise; StateSenser
      // switches between them.
      etchedBorder.setEtchType(MMutableEtchedBorder.RAISED);
      // Highlight and shadow are taken from the background at construction; later setColor calls
      // do not change them.
      etchedBorder.setHighlight(getBackground().brighter());
      etchedBorder.setShadow(getBackground().darker());
      setBorder(etchedBorder);
      addMouseListener(new StateSenser(this));
    }
    /** preferred size of this button*/
    public Dimension getPreferredSize() {
      // Always 16x16, whatever the border or color.
      return SIZE;
    }
    /** paint the color button*/
    public void paint(Graphics g) {
      // While pressed, the button fills with the border's shadow color; otherwise it uses the
      // chosen color. The border is painted after the fill so it stays visible.
      g.setColor(isDown ? etchedBorder.getShadowColor(this): color);
      g.fillRect(0,0,getWidth(),getHeight());
      super.paintBorder(g);
    }
    /** set the color of this button*/
    public void setColor(Color newColor) {
      // The background is kept equal to the swatch color.
      setBackground(newColor);
      color = newColor;
      repaint();
    }
    /** state sensor*/
    private static final class StateSenser extends MouseAdapter {
      /** the color button*/
      final MJColorEditorButton colorButton;
      /** constructor*/
      private StateSenser(MJColorEditorButton button) {
        super();
        colorButton = button;
      }
      /** mouse entered*/
      public void mouseEntered(MouseEvent e) {
        colorButton.etchedBorder.setEtchType(MMutableEtchedBorder.LOWERED);
        colorButton.repaint();
      }
      /** mouseexited*/
      public void mouseExited(MouseEvent e) {
        colorButton.etchedBorder.setEtchType(MMutableEtchedBorder.RAISED);
        colorButton.repaint();
      }
      /**mouse is down*/
      public void mousePressed(MouseEvent e) {
        colorButton.isDown = true;
      }
      /**mouseUp*/
      public void mouseReleased(MouseEvent e) {
        colorButton.isDown = false;
      }
    }
  }
}
