/*
 * Output strip that shows the mouse position in separate x and y labels beside the base output
 * label, rounded through the inherited MValueRound. When built with a model, it follows selection
 * changes, moves a property listener onto the newly selected graph, and retitles the labels with
 * that graph's axis units, falling back to plain x and y.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mgraphUI;

import ca.ualberta.phys.meltp.mswing.MJBorderedLabel;
import ca.ualberta.phys.meltp.mswing.MJComponent;
import ca.ualberta.phys.meltp.mswing.mgraph.MEditableConstants;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphModel;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphEvent;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphModelAdapter;

import java.awt.Container;
import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class MMouseOutputManager extends MDefaultOutputManager {

    /**
     * No initializers here: initComponent assigns these from the superclass constructor, and an
     * initializer would run afterwards and overwrite them.
     */
    protected MJBorderedLabel lblX, lblY;

    protected PropertyChangeListener graphPropertyListener = new PropertyChangeListener() {

        public void propertyChange(PropertyChangeEvent evt) {

            // Names are compared by reference, so only events fired with these same constant
            // string objects match.
            if (evt.getPropertyName() == MGraph.PROPERTYCHANGEID_X_AXIS_UNITS) {
                updateXTitle((MGraph) evt.getSource());
            } else if (evt.getPropertyName() == MGraph.PROPERTYCHANGEID_Y_AXIS_UNITS) {
                updateYTitle((MGraph) evt.getSource());
            }
        }
    };

    protected MGraphModelAdapter graphModelListener = new MGraphModelAdapter() {

        // Graph currently carrying graphPropertyListener, so the listener can be detached when the
        // selection moves.
        MGraph selectedGraph;

        @Override
        public void selectedGraphChanged(MGraphEvent evt) {
            MGraph mg = evt.getGraph();

            // With a null graph no graph is listened to. The titles below
            // reset to plain "x" and "y".
            if (selectedGraph != null) {
                selectedGraph
                        .removePropertyChangeListener(graphPropertyListener);
            }

            selectedGraph = mg;
            if (mg != null) {
                mg.addPropertyChangeListener(graphPropertyListener);
            }

            // Titles are refreshed at once, since the new graph may already have units set.
            updateXTitle(mg);
            updateYTitle(mg);
        }
    };

    /**
     * Without a model no selection events arrive, so the titles stay plain x and y.
     */
    public MMouseOutputManager() {
        this(null);
    }

    /**
     * initComponent has already run from the superclass constructor when this body starts, and the
     * listener fields are set by then.
     */
    public MMouseOutputManager(MGraphModel model) {

        if (model != null) {
            model.addMGraphModelListener(graphModelListener);
        }
    }

    @Override
    protected void initComponent() {
        // Layout is set before super.initComponent adds the output label, so that label takes the
        // first of the two cells.
        setLayout(new GridLayout(1, 2));

        super.initComponent();

        lblX = new MJBorderedLabel("0.0", "x");
        lblY = new MJBorderedLabel("0.0", "y");

        Container container = new MJComponent(new GridLayout(1, 2));
        container.add(lblX);
        container.add(lblY);

        add(container);
    }

    @Override
    public void setMouseLocation(double x, double y) {

        lblX.setText("" + valueRound.roundValue(x));

        lblY.setText("" + valueRound.roundValue(y));
    }

    /**
     * For units "m" the title becomes "x (m)"; a null graph, a null property or an empty string
     * gives "x".
     */
    final void updateXTitle(MGraph mg) {
        String properText;
        if (mg == null) {
            properText = "x";
        } else {
            // key of the graph property holding the x-axis label
            String name =
                    (String) mg.getEditableProperties().getProperty(MEditableConstants.PROPERTY_X_AXIS_UNITS);
            if (name == null || name.length() == 0) {
                properText = "x";
            } else {
                StringBuffer sb = new StringBuffer();
                sb.append("x (").append(name).append(")");
                properText = sb.toString();
            }
        }
        lblX.setTitle(properText);
    }

    /**
     * Same rule as updateXTitle for the y label: units "s" give "y (s)".
     */
    final void updateYTitle(MGraph mg) {
        String yText;
        if (mg == null) {
            yText = "y";
        } else {
            // key of the graph property holding the y-axis label
            String name =
                    (String) mg.getEditableProperties().getProperty(MEditableConstants.PROPERTY_Y_AXIS_UNITS);
            if (name == null || name.length() == 0) {
                yText = "y";
            } else {
                StringBuffer sb = new StringBuffer();
                sb.append("y (").append(name).append(")");
                yText = sb.toString();
            }
        }
        lblY.setTitle(yText);
    }
}
