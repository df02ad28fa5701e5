/*
 * Keeps track of the selected point graph and builds the X and Y combo box models for it.
 * selectedGraphChanged moves the one shared data listener from the old graph to the new one. It
 * then fills each model from the graph's axis-data collection property, or with the graph's
 * current axis data alone when that property is missing or unusable. The two model getters only
 * return what that method last built, so it must run before them. The listener revalidates the
 * inherited combo boxes when the graph reports a change to its X or Y list.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.meditor;

import ca.ualberta.phys.meltp.mswing.mgraph.MEditableConstants;
import ca.ualberta.phys.meltp.mswing.mgraph.MFlexiGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mgraph.MPointGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphDataEvent;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphDataListener;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

public class MJDefaultGraphDataEditor extends MJAbstractGraphDataEditor{

	/**
	 * The graph that the listener is currently attached to; it is compared by identity to detect a
	 * real change of selection.
	 */
	MPointGraph selectedGraph;
	ComboBoxModel xModel, yModel;

	public MJDefaultGraphDataEditor(MJGraphPanel graphPanel){
		super(graphPanel);
	}

	protected void selectedGraphChanged(MPointGraph graph){

		// Reselecting the same graph returns here, so the listener is not added twice and the
		// models are not rebuilt.
		if(selectedGraph == graph) return;

		if(selectedGraph != null){
			selectedGraph.removeGraphDataListener(listener);
		}

		if(graph != null){
			graph.addGraphDataListener(listener);
		}

		selectedGraph = graph;

		try{

			// 16384 and 32768 hold the X and Y axis data collections
			Vector vX = (Vector)selectedGraph.getEditableProperties().getProperty(MEditableConstants.PROPERTY_X_AXIS_DATA_COLLECTIONS);
			Vector vY = (Vector)selectedGraph.getEditableProperties().getProperty(MEditableConstants.PROPERTY_Y_AXIS_DATA_COLLECTIONS);

			// With neither collection property set, each model holds a single item, which is the
			// graph's current axis data.
			if(vX == null && vY == null){

				xModel = new DefaultComboBoxModel(new Object[] {selectedGraph.getXAxisData()});
				yModel = new DefaultComboBoxModel(new Object[] {selectedGraph.getYAxisData()});

			} else {

				// Each axis falls back on its own, e.g. an X collection with no Y collection gives
				// an X model listing the vector's items and a Y model holding only the current Y
				// data.
				xModel = vX == null ? new DefaultComboBoxModel(new Object[] {selectedGraph.getXAxisData()}) : new DefaultComboBoxModel(vX);
				yModel = vY == null ? new DefaultComboBoxModel(new Object[] {selectedGraph.getYAxisData()}) : new DefaultComboBoxModel(vY);
			}

		} catch(ClassCastException e){

			// A collection property that is not a Vector ends up here, and both models fall back
			// to single items.
			xModel = new DefaultComboBoxModel(new Object[] {selectedGraph.getXAxisData()});
			yModel = new DefaultComboBoxModel(new Object[] {selectedGraph.getYAxisData()});

		} catch (NullPointerException e){

			// A null selected graph or null editable properties throws inside the try and lands
			// here, leaving no models for the getters to return.
			xModel = null;
			yModel = null;
		}
	}


	/**
	 * The graph argument is not used; this returns the model cached by the last
	 * selectedGraphChanged call.
	 */
	protected ComboBoxModel getXComboBoxModel(MPointGraph graph){
		return xModel;
	}

	protected ComboBoxModel getYComboBoxModel(MPointGraph graph){
		return yModel;
	}

	private class GraphChangeListener implements MGraphDataListener {

		public void graphDataChanged(MGraphDataEvent evt){

			if(evt.getDataEventType() == MFlexiGraph.DATAEVENTTYPE_X_LIST){

				// Revalidating re-lays out the matching combo box; data events of any other type
				// are ignored.
				xComboBox.validate();

			} else if(evt.getDataEventType() == MFlexiGraph.DATAEVENTTYPE_Y_LIST){

				yComboBox.validate();
			}
		}
	}

	/**
	 * A single instance, so that removeGraphDataListener gets the same object that
	 * addGraphDataListener received.
	 */
	GraphChangeListener listener = new GraphChangeListener();

	interface Placeholder{
	}
}
