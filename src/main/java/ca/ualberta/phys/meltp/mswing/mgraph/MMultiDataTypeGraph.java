package ca.ualberta.phys.meltp.mswing.mgraph;

import java.util.Vector;

/**
 * interface to add multiple GraphDataCollections for x and y axes.
 */
public interface MMultiDataTypeGraph extends MGraph {
	/**
	 * add a MGraphDataCollection for the x axis
	 *
	 * @param newDataCollection the new data
	 */
	void addXAxisData(MGraphDataCollection newDataCollection);

	/**
	 * add a MGraphDataCollection for the y axis
	 *
	 * @param newDataCollection the new data
	 */
	void addYAxisData(MGraphDataCollection newDataCollection);

	/**
	 * removes a MGraphDataCollection for the x axis
	 *
	 * @param newDataCollection the data to remove
	 */
	void removeXAxisData(MGraphDataCollection newDataCollection);

	/**
	 * removes a MGraphDataCollection for the y axis
	 *
	 * @param newDataCollection the data to remove
	 */
	void removeYAxisData(MGraphDataCollection newDataCollection);

	/**
	 * gets the Vector that contains the GraphDataCollection objects  for the x axis
	 *
	 * @return the Vector that contains the GraphDataCollection objects
	 */
	Vector getXAxisDataCollections();

	/**
	 * gets the Vector that contains the GraphDataCollection objects  for the y axis
	 *
	 * @return the Vector that contains the GraphDataCollection objects
	 */
	Vector getYAxisDataCollections();
}
