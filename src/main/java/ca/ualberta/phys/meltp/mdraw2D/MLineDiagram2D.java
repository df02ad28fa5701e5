/*
 * Groups lines into lists indexed by an integer line type, draws them around a shared origin, and
 * lets the user drag the whole diagram by that origin with the mouse. Moving the origin translates
 * every stored line by the same offset. The mouse listener is attached to the draw component only
 * while the diagram is enabled, and drawing happens only while it is visible. Both start off, so
 * setVisible(true) and setEnabled(true) are needed before anything shows or can be dragged.
 */
package ca.ualberta.phys.meltp.mdraw2D;

import ca.ualberta.phys.meltp.mmath.MTrig;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;
import java.util.ArrayList;

/**
 * Class to manipulate MLine2D objects visually.
 */
public class MLineDiagram2D {

    /**
     * Pixel radius around the origin for highlighting and starting a drag, and also the radius of
     * the highlight circle.
     */
    public static final int DIAGRAM_RADIUS = 10;

    public static final int TYPE_VECTOR = 0;

    public static final int TYPE_COMPONENT = 1;

    public static final int TYPE_LINE = 2;

    private Component drawComponent;

    /**
     * The index is the line type, and a slot is null for a type that has no list yet, which every
     * reader checks for.
     */
    private ArrayList lineTypeList = new ArrayList(10);

    private Point2D origin = new Point2D.Double(0, 0);

    private LineDiagramMouseActivityListener activityListener
    = new LineDiagramMouseActivityListener();

    private boolean highlighted = false;

    private boolean visible = false;

    private boolean enabled = false;

    public MLineDiagram2D() {
    }

    public MLineDiagram2D(Component drawComponent) {
        setDrawComponent(drawComponent);
    }

    public void addLine(MLine2D line, int lineType) {
        if (lineType < 0) {
            throw new IllegalArgumentException("lineType must have a value greater than or equal to 0");
        }
        ArrayList lineList;
        try {
            lineList = (ArrayList) lineTypeList.get(lineType);
            // A null slot is a placeholder left by earlier padding; inserting at lineType shifts
            // it to lineType + 1, so removing that index restores every later type's position.
            if (lineList == null) {
                lineList = new ArrayList();
                lineTypeList.add(lineType, lineList);
                lineTypeList.remove(lineType + 1);
            }
        } catch (IndexOutOfBoundsException ex) {
            // Pads with null placeholders up to lineType; e.g. on an empty list, type 2 adds two
            // nulls and then puts the new list at index 2.
            while (lineTypeList.size() < lineType) {
                lineTypeList.add(null);
            }
            lineList = new ArrayList();
            lineTypeList.add(lineType, lineList);
        }
        lineList.add(line);
    }

    public void removeMLine(MLine2D line, int lineType) {
        ArrayList lineList;
        try {
            lineList = (ArrayList) lineTypeList.get(lineType);
        } catch (IndexOutOfBoundsException ex) {
            return;
        }
        // An unregistered or placeholder type holds no lines, so the method returns without
        // removing or repainting.
        if (lineList == null) {
            return;
        }
        lineList.remove(line);
        if (drawComponent != null) {
            drawComponent.repaint();
        }
    }

    public void setDrawComponent(Component drawComponent) {
        // Listeners move from the old to the new component only while enabled; a disabled diagram
        // has none attached, and setEnabled attaches them later.
        if (drawComponent != this.drawComponent) {
            if (enabled) {
                if (this.drawComponent != null) {
                    this.drawComponent.removeMouseListener(activityListener);
                    this.drawComponent.removeMouseMotionListener(activityListener);
                }
                if (drawComponent != null) {
                    drawComponent.addMouseListener(activityListener);
                    drawComponent.addMouseMotionListener(activityListener);
                }
            }
        }
        this.drawComponent = drawComponent;
    }

    public Point2D getOrigin() {
        return origin;
    }

    public void setOrigin(Point2D origin) {
        // Every line moves by the difference between the new and old origin, e.g. going from (0,
        // 0) to (30, 40) translates each line by (30, 40). The given point object itself then
        // becomes the origin.
        double dx = origin.getX() - this.origin.getX();
        double dy = origin.getY() - this.origin.getY();
        for (int i = lineTypeList.size() - 1; i >= 0; i--) {
            ArrayList currentList = (ArrayList) lineTypeList.get(i);
            if (currentList != null) {
                for (int j = currentList.size() - 1; j >= 0; j--) {
                    ((MLine2D) currentList.get(j)).translate(dx, dy);
                }
            }
        }
        this.origin = origin;
    }

    public void setOrigin(double x, double y) {
        setOrigin(new Point2D.Double(x, y));
    }

    public void draw(Graphics g) {
        if (visible) {
            // Higher type indexes and later-added lines are painted first, so type 0 and the
            // earliest-added lines end up on top.
            for (int i = lineTypeList.size() - 1; i >= 0; i--) {
                ArrayList currentList = (ArrayList) lineTypeList.get(i);
                if (currentList != null) {
                    for (int j = currentList.size() - 1; j >= 0; j--) {
                        ((MLine2D) currentList.get(j)).drawLine(g);
                    }
                }
            }
            if (highlighted) {
                g.drawOval((int) (origin.getX() - DIAGRAM_RADIUS), (int) (origin.getY() - DIAGRAM_RADIUS), 2
                        * DIAGRAM_RADIUS, 2 * DIAGRAM_RADIUS);
            }
        }
    }

    public void setEnabled(boolean enabled) {
        // Listeners change only on a real state change, so passing the same value again does not
        // register them a second time.
        if (this.enabled != enabled) {
            if (drawComponent != null) {
                if (enabled) {
                    drawComponent.addMouseListener(activityListener);
                    drawComponent.addMouseMotionListener(activityListener);
                } else {
                    drawComponent.removeMouseListener(activityListener);
                    drawComponent.removeMouseMotionListener(activityListener);
                }
            }
        }
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (drawComponent != null) {
            drawComponent.repaint();
        }
    }

    /**
     * Shows or hides every line of one type without touching the diagram-wide flag; the FBD
     * control group's component toggle calls this with type 1, TYPE_COMPONENT.
     */
    public void setVisible(int lineType, boolean visible) {
        ArrayList lineList;
        try {
            lineList = (ArrayList) lineTypeList.get(lineType);
        } catch (IndexOutOfBoundsException ex) {
            return;
        }
        if (lineList == null) {
            return;
        }
        for (int i = lineList.size() - 1; i >= 0; i--) {
            ((MLine2D) lineList.get(i)).setVisible(visible);
        }
        if (drawComponent != null) {
            drawComponent.repaint();
        }
    }

    public boolean isVisible() {
        return visible;
    }

    private class LineDiagramMouseActivityListener extends MouseAdapter implements MouseMotionListener {

        boolean isDragging;

        public void mouseDragged(MouseEvent e) {
            if (isDragging) {
                // The origin follows the pointer only while the pointer is inside the component's
                // bounds, so the diagram cannot be dragged off it.
                if (drawComponent.contains(e.getPoint())) {
                    setOrigin(e.getPoint());
                    if (drawComponent != null) {
                        drawComponent.repaint();
                    }
                }
            }
        }

        public void mouseMoved(MouseEvent e) {
            // Repaints only when the highlight state flips; a distance exactly equal to
            // DIAGRAM_RADIUS still counts as inside.
            boolean willHighlight = MTrig.getDistance(e.getPoint(), origin) <= DIAGRAM_RADIUS;
            if (willHighlight != highlighted) {
                highlighted = willHighlight;
                if (drawComponent != null) {
                    drawComponent.repaint();
                }
            }
        }

        public void mousePressed(MouseEvent e) {
            // A drag starts only when the press lands within DIAGRAM_RADIUS of the origin; a press
            // elsewhere clears the flag.
            isDragging = MTrig.getDistance(e.getPoint(), origin) <= DIAGRAM_RADIUS;
        }

        public void mouseReleased(MouseEvent e) {
            isDragging = false;
        }
    }
}
