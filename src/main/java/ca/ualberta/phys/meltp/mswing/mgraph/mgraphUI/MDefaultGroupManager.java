/*
 * Owns three property groups built once at construction, so each getter always returns the same
 * instance and contents added through one caller are seen by every other.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mgraphUI;

import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;

public class MDefaultGroupManager implements MGraphGroupManager {

    protected final MPropertyGroup grpModes;
    protected final MPropertyGroup grpOptions;
    protected final MPropertyGroup grpTools;

    public MDefaultGroupManager() {
        // The mode group alone is built with the flag set to true.
        grpModes = new MPropertyGroup(true);
        grpOptions = new MPropertyGroup(false);
        grpTools = new MPropertyGroup(false);
    }

    public MPropertyGroup getModeGroup() {
        return grpModes;
    }

    public MPropertyGroup getOptionGroup() { 
        return grpOptions;
    }

    public MPropertyGroup getToolGroup() {
        return grpTools;
    }
}
