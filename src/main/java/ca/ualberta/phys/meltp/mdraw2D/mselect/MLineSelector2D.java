package ca.ualberta.phys.meltp.mdraw2D.mselect;

import ca.ualberta.phys.meltp.mdraw2D.MLine2D;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * MLineSelector2D is a class which allows the selecting of MLine2D s from an
 * ArrayList of MLine2D s. MLineSelector2D allows lines to be moved, but it does
 * not support rotation or any other modifications of MLine2D. The mode of
 * MLineSelector is dependent on a MSelectorModeModel.
 * 
 */
public class MLineSelector2D {

  /**
   * A MouseListener for when a mouse is pressed or released in selector state.
   */
  private static class SelectorMouseListener extends MouseAdapter {
    final MLineSelector2D selector;

    /**
     * Creates a new SelectorMouseListener with a MLineSelector2D
     * 
     */
    private SelectorMouseListener(MLineSelector2D selector) {
      this.selector = selector;
    }

    public void mousePressed(MouseEvent event) {
      if (selector.enabled) { // only do stuff if enabled
        // Each handler stores the event before testing the mode, because the mode model reads the
        // modifier keys from it.
        selector.modeModel.setMouseEvent(event);
        // The modes are tested in the order select, move, deselect, and the first match wins. With
        // shift and control held together, for example, the press selects.
        if (selector.modeModel.isSelectState()) {
          selector.selectionRectangle.getState().setEnabled(true); // draw
          selector.selectionRectangle.getState().setActive(true); // select
          // Both corners start at the press point, so the first selection pass uses a zero-size
          // rectangle.
          selector.selectionRectangle.setPointOne(event.getPoint());
          selector.selectionRectangle.setPointTwo(event.getPoint());// initialise
          selector.selectEnclosedVectors();
          selector.lineComponent.repaint();
        } // end if (selectstate)
        else if (selector.modeModel.isMoveState()) {
          // Only the press point is recorded in move state. Each drag then translates by the
          // distance from it.
          selector.mouseStart = event.getPoint();
        } // end if (movestate)
        else if (selector.modeModel.isDeselectState()) {
          selector.selectionRectangle.getState().setEnabled(true); // draw
          selector.selectionRectangle.getState().setActive(false); // deselect
          selector.selectionRectangle.setPointOne(event.getPoint());
          selector.selectionRectangle.setPointTwo(event.getPoint());// initialise
          selector.deselectEnclosedVectors();
          selector.lineComponent.repaint();
        }
      } // end if (enabled)
    } // end mousePressed(MouseEvent)

    public void mouseReleased(MouseEvent event) {
      selector.mouseStart = null;
      if (selector.enabled) {
        selector.modeModel.setMouseEvent(event);
        if (selector.modeModel.isSelectState()) {
          // first update the pointTwo of the rect, then select enclosed vecs
          selector.selectionRectangle.setPointTwo(event.getPoint());
          selector.selectEnclosedVectors();
        } // end if (selectstate)
        else if (selector.modeModel.isNormalState()) {
          // A plain release in normal state, with no modifier held, clears every selection.
          selector.deactivateAllVectors();
        } // end if (normalstate)
        else if (selector.modeModel.isDeselectState()) {
          // first update the pointTwo of the rect, then deselect enclosed vecs
          selector.selectionRectangle.setPointTwo(event.getPoint());
          selector.deselectEnclosedVectors();
        }
        // The rectangle is hidden after every release, whichever branch ran, and shown again by
        // the next select or deselect press.
        selector.selectionRectangle.getState().setEnabled(false);
        selector.lineComponent.repaint();
      }
    } // end mouseReleased(MouseEvent)
  } // end SelectorMouseListener

  /**
   * A MouseMotionListener for when a mouse is dragged in selector state.
   */
  private static class SelectorMouseMotionListener extends MouseMotionAdapter {
    final MLineSelector2D selector;

    /**
     * Creates a new SelectorMouseMotionListener with a MLineSelector2D
     * 
     */
    private SelectorMouseMotionListener(MLineSelector2D selector) {
      this.selector = selector;
    }

    public void mouseDragged(MouseEvent event) {
      if (selector.enabled) { // only do stuff if enabled
        selector.modeModel.setMouseEvent(event); // to determine state
        if (selector.modeModel.isSelectState()) {
          selector.selectionRectangle.getState().setActive(true); // draw the
          // selection
          selector.selectionRectangle.setPointTwo(event.getPoint());
          selector.selectEnclosedVectors();
          selector.lineComponent.repaint();
        } // end if (selectstate)
        else if (selector.modeModel.isMoveState()) {
          selector.selectionRectangle.getState().setEnabled(false); // erase the
          // selection
          // rectangle
          if (selector.mouseStart == null) {
            selector.mouseStart = event.getPoint();
          }
          selector.translate(event.getX() - selector.mouseStart.getX(),
              event.getY() - selector.mouseStart.getY());
          // Resetting the start point makes each drag apply only the movement since the previous
          // event. Drags at x 10, 13 and 17 translate by 3, then by 4.
          selector.mouseStart = event.getPoint();
          selector.lineComponent.repaint();
        } // end if (movestate)
        else if (selector.modeModel.isDeselectState()) {
          selector.selectionRectangle.getState().setActive(false); // draw the
          // selection
          selector.selectionRectangle.setPointTwo(event.getPoint());
          selector.deselectEnclosedVectors();
          selector.lineComponent.repaint();
        }
      } // end if (enabled)
    } // end mouseDragged(MouseEvent)
  }

  /**
   * Activates every line lying inside the bounds of the selection rectangle.
   * 
   */
  private void selectEnclosedVectors() {
    // This only ever activates lines. A line left outside a shrinking rectangle keeps its active
    // flag.
    Rectangle2D bounds = selectionRectangle.getBounds();
    for (int i = 0; i < lines.size(); i++) {
      MLine2D tempLine = (MLine2D) lines.get(i);
      if (tempLine.inside(bounds)) {
        tempLine.getLineProperties().getState().setActive(true);
      }
    }
  }

  /**
   * Deactivates every line lying inside the bounds of the selection rectangle.
   * 
   */
  private void deselectEnclosedVectors() {
    // This only ever deactivates lines inside the bounds, and leaves the others as they are.
    Rectangle2D bounds = selectionRectangle.getBounds();
    for (int i = 0; i < lines.size(); i++) {
      MLine2D tempLine = (MLine2D) lines.get(i);
      if (tempLine.inside(bounds)) {
        tempLine.getLineProperties().getState().setActive(false);
      }
    }
  }

  /**
   * Deactivates every line in the selector.
   */
  private void deactivateAllVectors() {
    for (int i = 0; i < lines.size(); i++) {
      ((MLine2D) lines.get(i)).getLineProperties().getState().setActive(
          false);
    }
  }

  /**
   * cycles through all vectors and moves them with the line move model if
   * they're selected
   */
  private void translate(double dx, double dy) {
    // Only active lines move, each through the current lineMoveModel.
    for (int i = 0; i < lines.size(); i++) {
      MLine2D tempLine = (MLine2D) lines.get(i);
      if (tempLine.getLineProperties().getState().isActive()) {
        this.lineMoveModel.moveLine(tempLine, dx, dy);
      }
    }
  }

  /** The MouseListener of the line component */
  private final SelectorMouseListener selectorMouseListener = new SelectorMouseListener(
      this);

  /** The MouseMotionListener of the line component */
  private final SelectorMouseMotionListener selectorMouseMotionListener = new SelectorMouseMotionListener(
      this);

  /**
   * If the MLineSelector2D is listening to MouseEvents or not.
   */
  protected boolean enabled;

  /** The lines in the selector */
  protected ArrayList lines = new ArrayList(10);

  /** The Component to capture mouse events from */
  protected Component lineComponent;

  /**
   * The bounding box which determins which lines are selected at any given time
   */
  private MSelectionRectangle2D selectionRectangle = new MSelectionRectangle2D();

  /**
   * Determines how the selected lines will move when the MLineSelector2D is in
   * move state.
   */
  private MLineMoveModel2D lineMoveModel = new MTranslateLineModel2D();

  /**
   * determines the current mode of the selector
   */
  private MSelectorModeModel modeModel;

  /** The last mouse position while moving lines */
  private Point2D mouseStart;

  /**
   * Creates a new MLineSelector2D using a MPropertyGroupModeModel for the
   * MSelectorModeModel.
   * 
   */
  public MLineSelector2D() {
    // The enabled field starts false, so the selector ignores the mouse and draws nothing until
    // setEnabled(true).
    selectionRectangle.getState().setEnabled(true);
    // lineComponent is still null here, so the mode model gets a null draw component until
    // setDrawComponent is called.
    setSelectorModeModel(new MPropertyGroupModeModel());
  }

  /**
   * Listens for mouse events on drawComponent. Only one component at a time can
   * be listened to by selector.
   */
  public void setDrawComponent(Component drawComponent) {
    // Detaching from the old component first keeps the selector listening to one component only.
    if (lineComponent != null) {
      lineComponent.removeMouseListener(selectorMouseListener);
      lineComponent.removeMouseMotionListener(selectorMouseMotionListener);
    }
    // drawComponent must not be null, or adding the listeners throws.
    drawComponent.addMouseListener(selectorMouseListener);
    drawComponent.addMouseMotionListener(selectorMouseMotionListener);
    lineComponent = drawComponent;
    if (modeModel != null) {
      modeModel.setDrawComponent(drawComponent);
    }
  }

  /**
   * Adds a MLIne2D to the lines ArrayList which will be acted upon by the
   * MLineSelector2D.
   */
  public boolean addLine(MLine2D line) {
    return lines.add(line);
  }

  /**
   * Draws the bounds of the selection to g. Typical use of this method is:
   * <p>
   * public void paint(Graphics g){super.paint(g);
   * lineSelector.drawLineSelector(g);}
   * </p>
   */
  public void drawLineSelector(Graphics g) {
    // Nothing is drawn while the selector is disabled, or between a release and the next select or
    // deselect press.
    if (enabled && selectionRectangle.getState().isEnabled()) {
      selectionRectangle.drawSelectionRectangle(g);
    }
  } // end draw()

  /**
   * Sets the MSelectorModeModel of this MLinSelector to modeModel. The model is
   * responsible for determining the current mode of the MLineSelector based on
   * events received from the draw component.
   */
  public void setSelectorModeModel(MSelectorModeModel modeModel) {
    this.modeModel = modeModel;
    // modeModel must not be null. It receives the current component, which may still be null.
    this.modeModel.setDrawComponent(lineComponent);
  }

  /**
   * Sets the enabled field of this MLineSelector2D to enabled. When disabled the
   * line selector does not react to mouse events on the draw component and does
   * not draw itself to the draw component. Disabling deactivates all lines and
   * puts the mode model back into normal state.
   */
  public void setEnabled(boolean enabled) {
    // Disabling clears the lines and resets the mode before the flag changes. Enabling leaves the
    // lines and the mode as they were.
    if (!enabled) {
      deactivateAllVectors();
      if (modeModel != null) {
        modeModel.setNormalState(true);
      }
    }
    this.enabled = enabled;
    if (lineComponent != null) {
      // Repaint so the rectangle appears or vanishes at once.
      lineComponent.repaint();
    }
  }

  /**
   * returns true when enabled.
   */
  public boolean isEnabled() {
    return enabled;
  }
}
