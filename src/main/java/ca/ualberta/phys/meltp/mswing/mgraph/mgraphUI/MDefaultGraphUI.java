/*
 * Assembles a graph's controls around property groups owned by the group manager. The constructor
 * fills the tool group with zoom commands and a nested option menu, nests the display's own group
 * in the option group and gives the display that option group, then builds a tool panel over the
 * tool and mode groups. Later modes and options land in those same groups. Display swaps are
 * announced through changeSupport.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mgraphUI;

import ca.ualberta.phys.meltp.mmath.mround.MNumDecimalsRound;
import ca.ualberta.phys.meltp.mmath.mround.MValueRound;
import ca.ualberta.phys.meltp.mswing.MJPropertyPanel;
import ca.ualberta.phys.meltp.mswing.MJSuperComponent;
import ca.ualberta.phys.meltp.mswing.mgraph.MJDefaultPrimaryGraphComponent;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphmode.MAbstractGraphMode;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphoption.MAbstractGraphOption;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphoption.MZoomToFitGraphOption;
import ca.ualberta.phys.meltp.mswing.mproperty.MNestedPropertyGroup;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JComponent;
import javax.swing.border.BevelBorder;

public class MDefaultGraphUI implements MGraphUI, MPropertyConstants {

    /**
     * Fires PROPERTY_GRAPH_DISPLAY to listeners registered through addPropertyChangeListener.
     */
    protected PropertyChangeSupport changeSupport =
            new PropertyChangeSupport(this);

    // managers and managed gui components

    protected MJSuperComponent graphDisplayComponent;
    /**
     * Panel whose root group holds the tool group, then the mode group.
     */
    protected MJPropertyPanel graphToolComponent;
    protected JComponent graphOutputComponent;

    protected MGraphOutputManager outputManager;
    protected MGraphGroupManager groupManager;

    // The display component's own group, as placed in the shared option group.
    private MPropertyGroup displayGroup;

    /**
     * Kept for getValueRound; the constructor does not pass this initial value to the output
     * manager, only setValueRound does.
     */
    protected MValueRound valueRound = new MNumDecimalsRound(3);

    protected MJGraphPanel graphPanel;

    public MDefaultGraphUI(MJSuperComponent gd, MGraphOutputManager om,
            MGraphGroupManager gm, MJGraphPanel mjgraphPanel) {

        // graphPanel and groupManager must be set before initTools, which reads both;
        // MZoomToFitGraphOption receives graphPanel's value at that moment.
        graphPanel = mjgraphPanel;

        graphDisplayComponent = gd;
        outputManager = om;
        groupManager = gm;

        initTools();

        // The display's own group is nested inside the option group, and the display is then given
        // the whole option group, so its settings sit alongside every added option.
        displayGroup = gd.getPropertyGroup();
        gm.getOptionGroup().addPropertyItem(displayGroup);
        gd.setPropertyGroup(gm.getOptionGroup());
        // The tool panel's root lists the tool group (zoom commands and the nested option menu)
        // followed by the mode group.
        graphToolComponent = new MJPropertyPanel(new MPropertyGroup(false));
        graphToolComponent.setBorder(new BevelBorder(BevelBorder.RAISED));

        graphToolComponent.getPropertyGroup().addPropertyItem(
                gm.getToolGroup());
        graphToolComponent.getPropertyGroup().addPropertyItem(
                gm.getModeGroup());

        graphOutputComponent = om.getVisualComponent();
    }

    /**
     * Default wiring: a primary display, a mouse output manager listening to the panel's model,
     * and fresh groups.
     */
    public MDefaultGraphUI(MJGraphPanel mjgraphPanel) {
        this(new MJDefaultPrimaryGraphComponent(mjgraphPanel),
                new MMouseOutputManager(mjgraphPanel.getModel()),
                new MDefaultGroupManager(), mjgraphPanel);
    }

    /**
     * acm wraps the option group under an option command, so the options appear as a nested entry
     * at the end of the tool group.
     */
    private void initTools() {

        MPropertyGroup acm =
                new MNestedPropertyGroup(new MPropertyCommand(
                        MPropertyConstants.DESCRIPTOR_OPTION));
        acm.addPropertyItem(groupManager.getOptionGroup());

        groupManager.getToolGroup().addPropertyItem(
                new MPropertyCommand(DESCRIPTOR_ZOOMIN, false) {

                    public void actionPerformed(ActionEvent e) {
                        // Zooms by a factor of 2; graphPanel is read when the command runs, not
                        // when it is built.
                        graphPanel.zoomIn(2);
                    }
                });

        groupManager.getToolGroup().addPropertyItem(
                new MPropertyCommand(DESCRIPTOR_ZOOMOUT, false) {

                    public void actionPerformed(ActionEvent e) {
                        graphPanel.zoomOut(2);
                    }
                });

        groupManager.getToolGroup().addPropertyItem(
                new MZoomToFitGraphOption(graphPanel));

        groupManager.getToolGroup().addPropertyItem(acm);
    }

    public void addPropertyChangeListener(PropertyChangeListener pcl) {
        changeSupport.addPropertyChangeListener(pcl);
    }

    public void removePropertyChangeListener(PropertyChangeListener pcl) {
        changeSupport.removePropertyChangeListener(pcl);
    }

    public MJSuperComponent getGraphDisplayComponent() {
        return graphDisplayComponent;
    }

    /**
     * csc must be non-null, since its group is read at once; the old display is unhooked and its
     * group removed before the new group is nested.
     */
    public void setGraphDisplayComponent(MJSuperComponent csc) {
        if (graphDisplayComponent != null) {
            graphDisplayComponent.setPropertyGroup(null);
            groupManager.getOptionGroup().removePropertyItem(displayGroup);
        }
        MJSuperComponent oldsc = graphDisplayComponent;
        graphDisplayComponent = csc;
        displayGroup = csc.getPropertyGroup();
        groupManager.getOptionGroup().addPropertyItem(
                displayGroup);
        graphDisplayComponent.setPropertyGroup(groupManager.getOptionGroup());
        // PropertyChangeSupport skips the event when old and new are the same non-null object.
        changeSupport.firePropertyChange(PROPERTY_GRAPH_DISPLAY, oldsc, csc);
    }

    public Component getOutputComponent() {
        return graphOutputComponent;
    }

    public Component getToolComponent() {
        return graphToolComponent;
    }

    public MGraphGroupManager getGroupManager() {
        return groupManager;
    }

    public MGraphOutputManager getOutputManager() {
        return outputManager;
    }

    public void addMode(MAbstractGraphMode mode) {
        groupManager.getModeGroup().addPropertyItem(mode);
    }

    public void removeMode(MAbstractGraphMode mode) {
        groupManager.getModeGroup().removePropertyItem(mode);
    }

    public void addOption(MPropertyCommand option) {
        groupManager.getOptionGroup().addPropertyItem(option);
    }

    public void removeOption(MAbstractGraphOption option) {
        groupManager.getOptionGroup().removePropertyItem(option);
    }

    /**
     * Only selects; the mode is not added to the mode group, and null is ignored.
     */
    public void selectMode(MAbstractGraphMode mode) {
        if (mode != null) {
            mode.setSelected(true);
        }
    }

    /**
     * Updates the output manager too, so shown coordinates and values use the new rounding.
     */
    public void setValueRound(MValueRound round) {
        valueRound = round;
        outputManager.setValueRound(round);
    }

    public MValueRound getValueRound() {
        return valueRound;
    }
}
