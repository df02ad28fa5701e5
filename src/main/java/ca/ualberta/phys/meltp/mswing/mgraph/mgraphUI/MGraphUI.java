/*
 * Contract for a graph UI: it supplies the display, output and tool components and the group and
 * output managers, lets modes and options be added and removed, and holds the rounding rule for
 * shown values.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mgraphUI;

import ca.ualberta.phys.meltp.mmath.mround.MValueRound;
import ca.ualberta.phys.meltp.mswing.MJSuperComponent;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphmode.MAbstractGraphMode;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphoption.MAbstractGraphOption;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;

import java.awt.Component;
import java.beans.PropertyChangeListener;

public interface MGraphUI {

    /**
     * Property name MDefaultGraphUI fires with the old and new display components when the display
     * is replaced.
     */
    public static final String PROPERTY_GRAPH_DISPLAY = "gd";

    public void addPropertyChangeListener(PropertyChangeListener pcl);

    public void removePropertyChangeListener(PropertyChangeListener pcl);

    public MJSuperComponent getGraphDisplayComponent();

    public void setGraphDisplayComponent(MJSuperComponent csc);

    public Component getOutputComponent();

    public Component getToolComponent();

    public MGraphGroupManager getGroupManager();

    public MGraphOutputManager getOutputManager();

    public void addMode(MAbstractGraphMode mode);

    public void removeMode(MAbstractGraphMode mode);

    public void addOption(MPropertyCommand option);

    public void removeOption(MAbstractGraphOption option);

    /**
     * In MDefaultGraphUI this only selects the mode; it does not add it.
     */
    public void selectMode(MAbstractGraphMode mode);

    public void setValueRound(MValueRound round);

    public MValueRound getValueRound();

}
