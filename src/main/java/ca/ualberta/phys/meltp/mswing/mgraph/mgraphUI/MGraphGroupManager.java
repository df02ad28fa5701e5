/*
 * Supplies the mode, option and tool property groups that the graph UI fills and displays.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mgraphUI;

import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;

public interface MGraphGroupManager {

    public MPropertyGroup getModeGroup();

    public MPropertyGroup getOptionGroup();

    public MPropertyGroup getToolGroup();
}
