/*
 * Keeps a set of lines anchored to a hotspot drawn on an AWT component, and lets the user create
 * lines and drag their heads with the left mouse button. The constructor installs pluggable
 * models: a size model decides whether another line may be added, a creation model builds each
 * line, an origin model places its start, and an interactive model gives magnitude limits and
 * whether heads are adjustable. A private mouse listener attached through setComponent drives
 * creation and editing, clamps each head through lineHead, and reports finished drags to the line
 * multicaster. Line change events reach the same multicaster through an inner listener, and
 * drawHotspot paints the hotspot, then the lines, then the label.
 */
package ca.ualberta.phys.meltp.mdraw2D.mhotspot;

import ca.ualberta.phys.meltp.mdraw2D.MLabelRenderer2D;
import ca.ualberta.phys.meltp.mdraw2D.MLine2D;
import ca.ualberta.phys.meltp.mdraw2D.MLine2DArrayList;
import ca.ualberta.phys.meltp.mdraw2D.mevent.MLineChangeListener2D;
import ca.ualberta.phys.meltp.mdraw2D.mhotspot.mevent.MHotspotLineListener2D;
import ca.ualberta.phys.meltp.mdraw2D.mhotspot.mevent.MHotspotLineMultiCaster2D;
import ca.ualberta.phys.meltp.mdraw2D.mhotspot.mevent.MHotspotMouseListener2D;
import ca.ualberta.phys.meltp.mdraw2D.mhotspot.mevent.MHotspotMouseMultiCaster2D;
import ca.ualberta.phys.meltp.mmath.MTrig;
import ca.ualberta.phys.meltp.mswing.MJHotspotDialog2D;
import ca.ualberta.phys.meltp.mutil.MLabelPosition2D;
import ca.ualberta.phys.meltp.mutil.mlabel.MLabelRenderingProperties;
import ca.ualberta.phys.meltp.mutil.mlabel.MSimpleStringAssembler;
import ca.ualberta.phys.meltp.mutil.mlabel.MStringAssembler;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;
import java.io.Serializable;

/**
 * An interactive area on a component from which lines can be dragged out
 * and edited with the mouse.
 */
public class MHotspot2D
implements Serializable {

    /**
     * Lines in creation order; the mouse handler treats currentLineIndex as the position the next
     * created line will occupy in this list.
     */
    protected transient MLine2DArrayList lines;

    // modeling traits
    protected Component component;    // components delegated to, repaint()
    /**
     * Stays null until setOrigin is called, and moveOrigin and translate read it without checking.
     */
    protected Point2D origin;

    protected boolean visible = true;

    // working encapsulations
    protected boolean propertiesDialogEnabled = false;
    protected transient MJHotspotDialog2D propertiesDialog;
    protected MHotspotProperties2D hotspotProperties;
    protected MHotspotRenderer2D hotspotRenderer;
    private MHotspotSizeModel2D hotspotSizeModel;
    private MStringAssembler stringAssembler;
    /**
     * One listener instance per hotspot, so setComponent can detach exactly what it attached when
     * the component changes.
     */
    private final transient AdjustMouseListener adjustMouseListener = new AdjustMouseListener(this);

    public void setHotspotProperties(final MHotspotProperties2D props) {
        hotspotProperties = props;
    }
    public MHotspotProperties2D getHotspotProperties() {
        return hotspotProperties;
    }

    // label objects
    private static final class MDefaultHotspotLabelPosition2D
    implements MLabelPosition2D {
        /**
         * Puts the label at the hotspot origin; the drawing argument must be an MHotspot2D, which
         * holds because drawHotspot passes this.
         */
        public Point2D getLabelPosition(final Graphics g, final Object drawing, final String label,  final MLabelRenderingProperties labelProps) {
            return ((MHotspot2D)drawing).getOrigin();
        }
    }

    protected final MDefaultHotspotLabelPosition2D DEFAULT_LABEL_POSITION = new MDefaultHotspotLabelPosition2D();

    private MLabelPosition2D labelPosition;
    private MLabelRenderer2D labelRenderer;
    private MLabelRenderingProperties labelRenderingProperties;

    public void setLabelPosition(final MLabelPosition2D posi) {
        labelPosition = posi;
    }
    public MLabelPosition2D getLabelPosition() {
        return labelPosition;
    }
    public void setLabelRenderer(final MLabelRenderer2D r) {
        labelRenderer = r;
    }
    public MLabelRenderer2D getLabelRenderer() {
        return labelRenderer;
    }
    public void setLabelRenderingProperties(final MLabelRenderingProperties labelProps) {
        labelRenderingProperties = labelProps;
    }
    public MLabelRenderingProperties getLabelRenderingProperties() {
        return labelRenderingProperties;
    }

    /**
     * Index of the next line to be created; it rises after each completed creation drag and falls
     * on each removal.
     */
    protected int currentLineIndex = 0;

    /**
     * Counts lines added by mouse presses, less removals through removeVectorAt; lines supplied
     * through setLineArrayList are not counted.
     */
    private int numLinesDefined;
    /**
     * Rebuilt by recountVisibleLines after visibility changes and removals.
     */
    private int numLinesVisible;

    private MInteractiveModel2D interactiveModel;
    private MLineCreationModel2D lineCreationModel;
    private MLineOriginModel2D lineOriginModel;
    private MHotspotLineMultiCaster2D lineMultiCaster;
    private MHotspotMouseMultiCaster2D mouseMultiCaster;

    /**
     * A pointer closer than this many pixels to a visible line's head makes that line active and
     * editable.
     */
    protected int editRadius = 10;

    public MHotspot2D() {
        this(null);
    }

    public MHotspot2D(final Component c) {
        // structural components
        lines = new MLine2DArrayList();
        hotspotSizeModel = new MUnlimitedSizeModel2D();
        hotspotProperties = new MHotspotProperties2D();
        hotspotRenderer = new MRectangleRenderer2D();
        // currentLineIndex is 0 during construction, so the initial label text is "label 0".
        stringAssembler = new MSimpleStringAssembler("label ".concat(String.valueOf(getCurrentLineIndex())));
        lineCreationModel = new MDefaultVectorCreationModel();
        lineOriginModel = new MMaintainedOriginModel2D();
        interactiveModel = new MInteractiveModel2D();
        lineMultiCaster = new MHotspotLineMultiCaster2D();
        mouseMultiCaster = new MHotspotMouseMultiCaster2D();

        // working ivars
        labelPosition = DEFAULT_LABEL_POSITION;

        // The same renderer object serves as both hotspot renderer and label renderer, and it
        // replaces the one assigned above.
        final MRectangleRenderer2D r = new MRectangleRenderer2D();
        setHotspotRenderer(r);
        setLabelRenderer(r);
        labelRenderingProperties = new MLabelRenderingProperties();

        // Without a component no mouse listener is installed, so the hotspot draws but cannot be
        // edited until setComponent is called.
        if (c != null)
            setComponent(c);
    }

    public void drawHotspot (final Graphics g) {
        if (visible) {

            // draw hotspot
            if (hotspotRenderer != null) {
                // The hotspot is painted first, so lines and the label draw over it.
                hotspotRenderer.renderHotspot(g, hotspotProperties, stringAssembler, origin);
            }

            // draw lines
            if (lines != null) {
                for (int i=0; i < lines.getSize(); i++ ) {
                    (lines.getLineAt(i)).drawLine(g);
                }
            }

            // draw label
            if (labelRenderer != null) {
                // The label text is assembled again on every paint, so it follows changes in the
                // hotspot's state.
                labelRenderer.renderLabel(g, this, stringAssembler.assembleLabel(this), labelRenderingProperties, labelPosition);
            }
        }
    }

    public void addLineListener(final MHotspotLineListener2D l) {
        lineMultiCaster.addChangeListener(l);
    }
    public boolean removeLineListener(final MHotspotLineListener2D l) {
        return lineMultiCaster.removeChangeListener(l);
    }

    public void addMouseListener(final MHotspotMouseListener2D l) {
        mouseMultiCaster.addMouseListener(l);
    }
    public boolean removeMouseListener(final MHotspotMouseListener2D l) {
        return mouseMultiCaster.removeMouseListener(l);
    }

    /**
     * Forwards each change from an owned line to the line multicaster with this hotspot as source;
     * assembleLine attaches it to every line it creates.
     */
    private class LineListener
    implements MLineChangeListener2D {

        public void originChanged(final MLine2D line) {
            lineMultiCaster.lineOriginChanged(MHotspot2D.this, line);
        }

        public void headChanged(final MLine2D line) {
            lineMultiCaster.lineHeadChanged(MHotspot2D.this, line);
        }

        public void magnitudeChanged(final MLine2D line) {
            lineMultiCaster.lineMagnitudeChanged(MHotspot2D.this, line);
        }

        public void directionChanged(final MLine2D line) {
            lineMultiCaster.lineDirectionChanged(MHotspot2D.this, line);
        }

        public void visibilityChanged(final MLine2D line) {
            // The count is rebuilt from all lines on each change rather than adjusted by one, and
            // null slots are skipped. numLinesVisible otherwise changes only when lines are removed.
            recountVisibleLines();

            lineMultiCaster.lineVisibilityChanged(MHotspot2D.this, line);
        }
    }

    protected final LineListener lineListener = new LineListener();

    /**
     * Pre-increment, so the value returned is the new index and not the old one.
     */
    protected int advanceCurrentLineIndex () {
        return ++currentLineIndex;
    }

    /**
     * An index outside the list or a missing list yields false after a console message, instead of
     * an exception.
     */
    public boolean isLineDefined (final int index) {
        try {
            return (lines.getLineAt(index) != null);
        }
        catch (final IndexOutOfBoundsException e) {
            System.out.println("ArrayBounds...returning false");
            return false;
        }
        catch (final NullPointerException e) {
            System.out.println("NullPointer...returning false");
            return false;
        }
    }

    /**
     * Holds the drag state for one hotspot: whether a new line is being sized or an existing head
     * is being moved, and which list position is affected.
     */
    private static final class AdjustMouseListener
    extends MouseAdapter
    implements MouseMotionListener {

        private int editingHeadIndex;
        private boolean mouseOverHead, mouseOverOrigin, creatingLine, editingHead;
        private int lineCreatingIndex;
        private boolean mouseOverHotspot;

        // ptr to MHotspot2D
        final MHotspot2D hotspot;

        private AdjustMouseListener(final MHotspot2D p) {
            hotspot = p;
            editingHeadIndex = 0;
            creatingLine = false;
            editingHead = false;
            lineCreatingIndex = 0;
            mouseOverHotspot = false;
        }

        /**
         * With no hotspot renderer, every point counts as over the hotspot.
         */
        private void setMouseOverHotspot(final int x, final int y) {
            mouseOverHotspot = (hotspot.hotspotRenderer == null) ? true : hotspot.hotspotRenderer.contains(x, y, hotspot.origin);
            // Entered or exited is sent on every call, not only when the pointer crosses the
            // border.
            if (mouseOverHotspot)
                hotspot.mouseMultiCaster.hotspotMouseEntered(hotspot);
            else
                hotspot.mouseMultiCaster.hotspotMouseExited(hotspot);

            // Compared before setActive below, so a repaint happens only when the active state
            // actually flips.
            if (mouseOverHotspot != hotspot.hotspotProperties.getState().isActive()) {
                hotspot.component.repaint();
            }

            hotspot.hotspotProperties.getState().setActive(mouseOverHotspot);
        }

        /**
         * Keeps the hotspot's active flag current; mousePressed only creates a line when that flag
         * is already set.
         */
        public void mouseMoved (final MouseEvent e) {
            final int x = e.getX();
            final int y = e.getY();

            setMouseOverHotspot(x, y);

            if ( (hotspot.interactiveModel.isDirectionAdjustable()) || (hotspot.interactiveModel.isMagnitudeAdjustable()) ) {
                highlight(x, y);
            }
        }

        /**
         * Marks each line active when the pointer is within editRadius of its head and the line is
         * visible; e.g. with editRadius 10, a pointer 6 pixels from a head activates it and one 12
         * pixels away clears it.
         */
        private void highlight(final int x, final int y) {
            double headRadius;
            boolean activeLine, oldActiveLine;
            Point2D head;

            for ( int i=0; i < hotspot.lines.getSize(); i++) {
                head = (hotspot.lines.getLineAt(i)).getHead();
                headRadius = MTrig.getDistance(x, y, head.getX(), head.getY());
                activeLine = ( (headRadius < hotspot.editRadius) && (hotspot.lines.getLineAt(i)).isVisible() ) ? true : false; // dont look at it otherwise
                oldActiveLine = (hotspot.lines.getLineAt(i)).getLineProperties().getState().isActive();
                (hotspot.lines.getLineAt(i)).getLineProperties().getState().setActive(activeLine);
                // Repaints only on a change, so moving the pointer without crossing a head's
                // radius causes no redraw.
                if (activeLine != oldActiveLine) {
                    hotspot.component.repaint();
                }
            }
        }

        public void mousePressed (final MouseEvent e) {
            // Presses without the left button are ignored.
            if ( (e.getModifiers() & MouseEvent.BUTTON1_MASK) == 0 ) return;

            // Only a plain left press or a left press with Shift goes further, so presses with
            // Ctrl, Alt or Meta are dropped.
            if ((e.getModifiers()!=InputEvent.BUTTON1_MASK) && (e.getModifiers()!=InputEvent.BUTTON1_MASK + InputEvent.SHIFT_MASK)) return;

            if (!hotspot.hotspotProperties.getState().isEnabled())
                { return; }

            // A press arriving while a creation drag is still open is ignored.
            if( !creatingLine ) {

                for (int i=0; i < hotspot.lines.getSize() ; i++) {
                    // The first active, visible line wins, so where heads overlap the lowest list
                    // position is edited.
                    if (hotspot.lines.getLineAt(i) != null && (hotspot.lines.getLineAt(i)).getLineProperties().getState().isActive() && (hotspot.lines.getLineAt(i)).isVisible() && (hotspot.interactiveModel.isDirectionAdjustable() || hotspot.interactiveModel.isMagnitudeAdjustable()) ) {
                        editingHead = true;
                        editingHeadIndex = i;
                        break;
                    }
                }

                // Creation and the dialog need the pointer over the hotspot, as last recorded by a
                // mouse move or drag.
                if (hotspot.hotspotProperties.getState().isActive()) {
                    if (!editingHead) {
                        if (e.isShiftDown() && hotspot.isHotspotPropertiesDialogEnabled()) {
                            // currentLineIndex - 1 is the position of the most recently completed
                            // line.
                            hotspot.showPropertiesDialog(hotspot.currentLineIndex - 1);
                        }
                        else {
                            // The size model may refuse; the press then only repaints.
                            if ( hotspot.canAddMore() ) {
                                final MLine2D line = hotspot.assembleLine(e);
                                creatingLine = true;
                                // The new line is appended, so this index must equal its list
                                // position for later drags to find it.
                                lineCreatingIndex = hotspot.currentLineIndex;
                                hotspot.lines.addLine(line);
                                // Reapplies the head through lineHead so the minimum and maximum
                                // magnitudes hold from the first press.
                                line.setHead(hotspot.lineHead(e.getX(), e.getY(), hotspot.currentLineIndex));
                                ++hotspot.numLinesDefined;
                            }
                        }
                    }
                }
                hotspot.component.repaint();
            }
        }

        public void mouseDragged(final MouseEvent e) {
            // Only a drag with the left button alone moves a head; a Shift drag leaves it
            // unchanged.
            if (e.getModifiers() != InputEvent.BUTTON1_MASK) return;
            setMouseOverHotspot(e.getX(), e.getY());
            // Each drag step clamps the head through lineHead before setting it, so the line never
            // leaves the magnitude range.
            if ( creatingLine ) {
                (hotspot.lines.getLineAt(lineCreatingIndex)).setHead(hotspot.lineHead(e.getX(), e.getY(), lineCreatingIndex));
                hotspot.component.repaint();
            }
            else if ( editingHead ) {
                (hotspot.lines.getLineAt(editingHeadIndex)).setHead(hotspot.lineHead(e.getX(), e.getY(), editingHeadIndex));
                hotspot.component.repaint();
            }
        }

        public void mouseReleased (final MouseEvent e) {
            // Releases without the left button leave the drag state unchanged.
            if ((e.getModifiers() & InputEvent.BUTTON1_MASK) == 0) return;

            if ( creatingLine ) {
                // Cleared before the events below, so listeners run once creation is already
                // finished.
                creatingLine = false;
                setMouseOverHotspot(e.getX(), e.getY());
                hotspot.component.repaint();
                hotspot.lineMultiCaster.lineAdjusted(hotspot, hotspot.lines.getLineAt(lineCreatingIndex));
                // The index advances only when a creation drag completes, which keeps it equal to
                // the position of the next line.
                lineCreatingIndex = hotspot.advanceCurrentLineIndex();
            }

            if ( editingHead ) {
                editingHead = false;
                // Listeners hear of a head edit once, at release, rather than on every drag step.
                hotspot.lineMultiCaster.lineAdjusted(hotspot, hotspot.lines.getLineAt(editingHeadIndex));
            }

            // Highlighting is recomputed at the release point so the line under the pointer shows
            // as active straight away.
            if ( (hotspot.interactiveModel.isDirectionAdjustable()) || (hotspot.interactiveModel.isMagnitudeAdjustable()) ) {
                highlight(e.getX(), e.getY());
            }
        }
    }

    /**
     * Builds a line from the creation model, shifts it by the offset the origin model computes,
     * puts its head at the press point and attaches lineListener so its changes are forwarded.
     */
    protected MLine2D assembleLine(final MouseEvent e) {
        final MLine2D line = lineCreationModel.createLine(currentLineIndex, this);
        line.translate(lineOriginModel.calculateOrigin(line, this, e));
        line.setHead(e.getPoint());
        line.addChangeListener(lineListener);
        return line;
    }

    /**
     * Keeps the pointer position as the head when its distance from the line's origin is within
     * the interactive model's range, otherwise moves it to the nearest limit along the same
     * direction; e.g. origin (100,100), maximum 50, pointer (200,100): distance 100 exceeds 50, so
     * the head is set 50 from the origin.
     */
    private Point2D lineHead(final int x, final int y, final int i) {
        Point2D.Double head = new Point2D.Double(x, y);
        final double direction = MTrig.getAngleRadians((lines.getLineAt(i)).getOrigin().getX() , (lines.getLineAt(i)).getOrigin().getY(), x, y);
        if ( MTrig.getDistance((lines.getLineAt(i)).getOrigin(), head) > interactiveModel.maximumMagnitude) {
            final double maxX = (lines.getLineAt(i)).getOrigin().getX() + ( Math.cos(direction) * interactiveModel.maximumMagnitude);
            // The sine term is subtracted, so the angle from MTrig.getAngleRadians is applied with
            // y pointing up while screen y points down.
            final double maxY = (lines.getLineAt(i)).getOrigin().getY() - ( Math.sin(direction) * interactiveModel.maximumMagnitude);
            head = new Point2D.Double(maxX, maxY);
        }
        else if ( MTrig.getDistance((lines.getLineAt(i)).getOrigin(), head) < interactiveModel.minimumMagnitude ) {
            final double minX = (lines.getLineAt(i)).getOrigin().getX() + ( Math.cos(direction) * interactiveModel.minimumMagnitude);
            final double minY = (lines.getLineAt(i)).getOrigin().getY() - ( Math.sin(direction) * interactiveModel.minimumMagnitude);
            head = new Point2D.Double(minX, minY);
        }
        return (Point2D)head;
    }

    /**
     * Creates a line with no renderer added here.
     */
    public static final class MDefaultLineCreationModel
    implements MLineCreationModel2D {
        public MLine2D createLine(final int index, final MHotspot2D hotspot) {
            final MLine2D line = new MLine2D();
            return line;
        }
    }

    /**
     * The constructor's default: each new line gets a solid vector renderer.
     */
    public static final class MDefaultVectorCreationModel
    implements MLineCreationModel2D {
        public MLine2D createLine(final int index, final MHotspot2D hotspot) {
            final MLine2D vector = new MLine2D();
            vector.addLineRenderer(new MLine2D.MSolidVectorRenderer2D());
            return vector;
        }
    }

    /**
     *  Deletes all vectors from the screen.
     */
    public void removeAllVectors () {
        // Replacing the list drops the old lines together with their attached listeners, and the
        // counters restart so the next line is created at position 0.
        lines = null;
        lines = new MLine2DArrayList();
        currentLineIndex = 0;
        numLinesDefined = 0;
        numLinesVisible = 0;
    }

    /**
     * Skips null entries, so an empty list gives zero.
     */
    private void recountVisibleLines() {
        int numVisible = 0;
        for (int i=0; i < lines.getSize(); i++) {
            if (lines.getLineAt(i) != null && (lines.getLineAt(i)).isVisible()) ++numVisible;
        }
        numLinesVisible = numVisible;
    }

    /**
     *  Removes the last defined vector (object) from the vector list.
     */
    public void removeLastVector () {
        // On an empty list the index is -1 and removeVectorAt ignores it.
        removeVectorAt(lines.getSize() - 1);
    }

    /**
     *  Removes a vector from the index specified.
     */
    public void removeVectorAt (final int index) {
        // Out-of-range indexes are ignored without changing any counter.
        if (index < lines.getSize() && index >= 0) {
            lines.removeElementAt(index);
            --numLinesDefined;
            // Keeps the next-line index equal to the list size; e.g. three lines with index 3,
            // removing one leaves index 2.
            --currentLineIndex;
            recountVisibleLines();
        }
    }

    /**
     *  Returns a vector object whose magnitude and direction represent the vectors resultant value.
     */
    public MLine2D getResultant() {
        // Sums every line's x and y components and builds a new line from their total; an empty
        // list gives zero components.
        double xComp = 0.0d, yComp = 0.0d;

        for ( int i=0; i < lines.getSize(); i++ ) {
            xComp += (lines.getLineAt(i)).getXComponent();
            yComp += (lines.getLineAt(i)).getYComponent();
        }
        final MLine2D resultant = new MLine2D();
        resultant.setMagnitude(MTrig.getResultant(xComp, yComp));
        resultant.setDirection(MTrig.getAngleRadians(xComp, yComp));
        return resultant;
    }

    public boolean canAddMore() {
        // The default unlimited size model is set in the constructor; setHotspotSizeModel changes
        // the limit.
        return hotspotSizeModel.canAddLine(this);
    }

    protected void showPropertiesDialog(final int lineIndex) {
        // The dialog is created on first use and then reused.
        if (propertiesDialog == null)
            propertiesDialog = new MJHotspotDialog2D(this, component);
        propertiesDialog.showPropertiesDialog(lineIndex);
    }

    public boolean isPropertiesDialogVisible() {
        // The dialog exists only after showPropertiesDialog has run once.
        return propertiesDialog.isVisible();
    }

    public void setComponent(final Component c) {
        // A null argument is ignored, and the previous component stays attached.
        if ( c != null) {
            if (component != null) {
                // Detaching first keeps one component from receiving events for a hotspot that has
                // moved to another.
                component.removeMouseListener(adjustMouseListener);
                component.removeMouseMotionListener(adjustMouseListener);
            }
            component = c;
            component.addMouseListener(adjustMouseListener);
            component.addMouseMotionListener(adjustMouseListener);
        }
    }
    public Component getComponent() {
        return component;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }
    public boolean isVisible() {
        return this.visible;
    }

    public boolean isHotspotPropertiesDialogEnabled() {
        return propertiesDialogEnabled;
    }
    public void setHotspotPropertiesDialogEnabled(final boolean enable) {
        propertiesDialogEnabled = enable;
    }

    public void setHotspotRenderer(final MHotspotRenderer2D r) {
        hotspotRenderer = r;
    }
    public MHotspotRenderer2D getHotspotRenderer() {
        return hotspotRenderer;
    }

    public void setHotspotSizeModel(final MHotspotSizeModel2D m) {
        hotspotSizeModel = m;
    }
    public MHotspotSizeModel2D getHotspotSizeModel() {
        return hotspotSizeModel;
    }

    public void setStringAssembler(final MStringAssembler sa) {
        stringAssembler = sa;
    }
    public MStringAssembler getStringAssembler() {
        return stringAssembler;
    }

    public void setOrigin(final Point2D newOrigin) {
        origin = newOrigin;
    }

    /**
     * Moves by the difference between the new and current origin, so the lines move with it; the
     * current origin must already be set.
     */
    public void moveOrigin(final Point2D newOrigin) {
        translate(newOrigin.getX() - origin.getX(),
                  newOrigin.getY() - origin.getY());
    }

    public void translate(final double deltaX, final double deltaY) {
        // A new point is created instead of changing the old one, so any caller still holding the
        // previous origin keeps its value.
        origin = new Point2D.Double(origin.getX() + deltaX, origin.getY() + deltaY);
        // Every line shifts by the same offset, so their positions relative to the hotspot do not
        // change.
        for (int i = 0; i < lines.getSize(); ++i) {
            ((MLine2D) lines.getElementAt(i)).translate(deltaX, deltaY);
        }
    }
    public Point2D getOrigin() {
        return origin;
    }

    public int getNumLinesDefined() {
        return numLinesDefined;
    }

    public int getNumLinesVisible() {
        return numLinesVisible;
    }

    public int getCurrentLineIndex() {
        return currentLineIndex;
    }

    public void setLineCreationModel(final MLineCreationModel2D lineCreationModel) {
        this.lineCreationModel = lineCreationModel;
    }
    public MLineCreationModel2D getLineCreationModel() {
        return lineCreationModel;
    }

    public void setLineOriginModel(final MLineOriginModel2D m) {
        lineOriginModel = m;
    }
    public MLineOriginModel2D getLineOriginModel() {
        return lineOriginModel;
    }

    public void setLineArrayList(final MLine2DArrayList l) {
        lines = l;
    }
    public MLine2DArrayList getLineArrayList() {
        return lines;
    }

    public void setInteractiveModel(final MInteractiveModel2D interactiveModel) {
        this.interactiveModel = interactiveModel;
    }
    public MInteractiveModel2D getInteractiveModel() {
        return interactiveModel;
    }

    /**
     * Takes effect on the next mouse move, since highlight reads the field each time it runs.
     */
    public void setEditRadius(final int radius) {
        editRadius = radius;
    }
    public int getEditRadius() {
        return editRadius;
    }
}
