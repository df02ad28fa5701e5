package ca.ualberta.phys.meltp.mswing.mgraph.mgraphoption;

import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyDescriptor;

/**
 * the abstract class for graph options.  Graph options are a type of property
 * command that acts upon a graph panel.  This class inits through
 * MPropertyCommand, and keeps a reference to the graphpanel that the action
 * can act on.
 *
 * @see MPropertyCommand
 * @see MJGraphPanel
 */
public abstract class MAbstractGraphOption extends MPropertyCommand {
    /**
     * Actions reach the model through this panel each time they run, so they see the selection
     * current at that moment, not the one at construction.
     */
    protected MJGraphPanel graphPanel;

    public MAbstractGraphOption(MPropertyDescriptor descriptor, String name, MJGraphPanel graphPanel) {
        super(descriptor);
        setName(name);
        this.graphPanel = graphPanel;
    }
}
