package ca.ualberta.phys.meltp.mdraw2D;

import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

/**
 * A property group to control the FBD components.
 */
public class MFBDControlGroup extends MPropertyGroup {

    /** The property representing the visibility of the components. */
    protected final MCompVisibilityChangedCommand compVisibilityCommand = 
        new MCompVisibilityChangedCommand(this);

    /** The property representing the movability of the FBD(s). */
    protected final MEnabledChangedCommand enabledCommand = 
        new MEnabledChangedCommand(this);
    
    /** The property representing the visibility of the FBD(s). */
    protected final MVisibilityChangedCommand visibilityCommand = 
        new MVisibilityChangedCommand(this);

    /** The list of current diagrams being controlled. */
    private ArrayList diagramList = new ArrayList();

    /**
     * Constructs a new FBD Property Group containing the visibility, component
     * visibility and move commands. The descriptions of the properties are
     * standard for the MPropertyConstants file.
     */
    public MFBDControlGroup() {

        // Holds all three commands.
        this(true, true, true);
    }

    /**
     * Constructs a new FBD Property Group, specifying which commands it holds.
     * @param visCommand
     *            True to include the FBD visibility command.
     * @param compCommand
     *            True to include the components visibility command.
     * @param moveCommand
     *            True to include the FBD move command.
     */
    public MFBDControlGroup(boolean visCommand, boolean compCommand, boolean moveCommand) {

        // The command fields are set in initializers before this body runs, so all three exist
        // even when they are not added. The visibility command still drives the other two.
        if (visCommand) addPropertyItem(visibilityCommand);
        if (compCommand) addPropertyItem(compVisibilityCommand);
        if (moveCommand) addPropertyItem(enabledCommand);
    }

    /**
     * Add the FBD to the list of items controlled.
     * @param diagram The diagram to add.
     */
    public void addDiagram(MLineDiagram2D diagram) {

        // Duplicates are allowed. A diagram added twice receives every toggle twice, and
        // removeDiagram takes out one occurrence.
        diagramList.add(diagram);
    }

    /**
     * Remove a FBD from the list to control.
     * @param diagram The diagram to remove.
     * @return True if the diagram was removed.
     */
    public boolean removeDiagram(MLineDiagram2D diagram) {

        return diagramList.remove(diagram);
    }

    /**
     * Called after the MVisibilityChangedCommand has toggled the diagram
     * visibility.
     */
    public void actionVisibilityChanged(MPropertyCommand item) {

    }

    /**
     * Called after the MCompVisibilityChangedCommand has toggled the component
     * visibility.
     */
    public void actionCompVisibilityChanged(MPropertyCommand item) {

    }

    /**
     * Called after the MEnabledChangedCommand has toggled the FBD's
     * enabledness.
     */
    public void actionEnabledChanged(MPropertyCommand item) {

    }

    /**
     * Retrieves the visibility command.
     * @return The visibility command.
     */
    public MPropertyCommand getVisibilityCommand() {

        return visibilityCommand;
    }

    /**
     * Retrieves the component visibility command.
     * @return The component visibility command.
     */
    public MPropertyCommand getCompVisibilityCommand() {

        return compVisibilityCommand;
    }

    /**
     * Retrieves the enabled command for the group.
     * @return The enabled command.
     */
    public MPropertyCommand getEnabledCommand() {

        return enabledCommand;
    }

    /** Toggles the FBD visibility. */
    private static final class MVisibilityChangedCommand extends MPropertyCommand {

        final MFBDControlGroup group;

        /**
         * Constructs a new visibility changed object.
         */
        public MVisibilityChangedCommand(MFBDControlGroup group) {

            super(MPropertyConstants.DESCRIPTOR_FBD, true);
            this.group = group;
            setName("Toggle FBDs");
            setToolTipText("Toggle the visibility of the FBD(s)");
        }

        /** Toggle the visibility of the diagram. */
        public void actionPerformed(ActionEvent e) {

            // Every listed diagram receives the command's current selection state.
            for (int i = 0; i < group.diagramList.size(); i++) {
                ((MLineDiagram2D) group.diagramList.get(i)).setVisible(isSelected());
            }
            // Hiding the diagrams also deselects and disables the component and move commands.
            // Their actions then run directly, so components hide and dragging stops. They ignore
            // the null event.
            if (!isSelected()) {
                group.compVisibilityCommand.setSelected(false);
                group.compVisibilityCommand.setEnabled(false);
                group.enabledCommand.setSelected(false);
                group.enabledCommand.setEnabled(false);
                group.compVisibilityCommand.actionPerformed(null);
                group.enabledCommand.actionPerformed(null);
            } else {
                // Showing again only re-enables the dependent commands. Components stay hidden and
                // moving stays off until each is toggled.
                group.enabledCommand.setEnabled(true);
                group.compVisibilityCommand.setEnabled(true);
            }
            // The hook runs after diagrams and dependent commands are updated.
            group.actionVisibilityChanged(this);
        }
    }

    /** Toggles the component visibility. */
    private static final class MCompVisibilityChangedCommand extends MPropertyCommand {

        final MFBDControlGroup group;

        /** Constructs a new component visibility changed object. */
        public MCompVisibilityChangedCommand(MFBDControlGroup group) {

            super(MPropertyConstants.DESCRIPTOR_COMPONENTS, true);
            this.group = group;
            setName("Toggle Components");
            setToolTipText("Toggle the visibility of the components");
        }

        /** Toggle the visibility of the components. */
        public void actionPerformed(ActionEvent e) {

            for (int i = 0; i < group.diagramList.size(); i++) {
                ((MLineDiagram2D) group.diagramList.get(i)).setVisible(1, isSelected());
            }
            group.actionCompVisibilityChanged(this);
        }
    }

    /** Toggles the moveability of the FBD. */
    private static final class MEnabledChangedCommand extends MPropertyCommand {

        final MFBDControlGroup group;

        /** Constructs a new enabled changed object. */
        public MEnabledChangedCommand(MFBDControlGroup group) {

            super(MPropertyConstants.DESCRIPTOR_MOVE, true);
            this.group = group;
            setName("Move FBDs");
            setToolTipText("Move the fbd(s) around");
        }

        /** Toggle the moveability of the diagrams. */
        public void actionPerformed(ActionEvent e) {

            // setEnabled attaches or detaches the diagram's mouse listeners, which controls
            // dragging.
            for (int i = 0; i < group.diagramList.size(); i++) {
                ((MLineDiagram2D) group.diagramList.get(i)).setEnabled(isSelected());
            }
            group.actionEnabledChanged(this);
        }
    }
}
