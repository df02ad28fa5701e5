package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphDataEvent;

import java.util.Vector;

/**
 * A point graph whose x and y data are each chosen from a list of data collections,
 * such as those filled by the call backs of a data collector.
 */
public class MFlexiGraph extends MPointGraph implements MMultiDataTypeGraph {
	
	/**
	 * MGraphDataEvent type fired when the list of x axis data collections changes
	 */
	public static final String DATAEVENTTYPE_X_LIST = "xL";
	
	/**
	 * MGraphDataEvent type fired when the list of y axis data collections changes
	 */
	public static final String DATAEVENTTYPE_Y_LIST = "yL";
	
	/**
	 * The collections the x axis data can be chosen from.  Field initializers run after
	 * MPointGraph's constructor, which never reads these lists.
	 */
	protected Vector xAxisDataCollections = new Vector();
	
	/**
	 * The collections the y axis data can be chosen from.
	 */
	protected Vector yAxisDataCollections = new Vector();
	
	/**
	 * default constructor, a graph with nothing to choose from yet
	 */
	public MFlexiGraph() {
		super();
	}
	
	protected void initEditableProperties() {
		editableProperties = new MFlexiGraphEditableProperties();
	}
	
	/**
	 * adds a collection the x axis data can be chosen from; null and repeats are ignored
	 */
	public void addXAxisData(MGraphDataCollection newDataCollection) {
		if(newDataCollection == null || xAxisDataCollections.contains(newDataCollection)) return;
		
		xAxisDataCollections.add(newDataCollection);
		fireGraphDataChangedEvent(new MGraphDataEvent(DATAEVENTTYPE_X_LIST));
	}
	
	/**
	 * adds a collection the y axis data can be chosen from; null and repeats are ignored
	 */
	public void addYAxisData(MGraphDataCollection newDataCollection) {
		if(newDataCollection == null || yAxisDataCollections.contains(newDataCollection)) return;
		
		yAxisDataCollections.add(newDataCollection);
		fireGraphDataChangedEvent(new MGraphDataEvent(DATAEVENTTYPE_Y_LIST));
	}
	
	/**
	 * removes a collection from the x axis choices; if it is the current x axis data, the x
	 * axis is left without data
	 */
	public void removeXAxisData(MGraphDataCollection dataCollection) {
		if(!xAxisDataCollections.remove(dataCollection)) return;
		
		if(dataCollection == xAxisData) {
			setXAxisData(null);
		}
		fireGraphDataChangedEvent(new MGraphDataEvent(DATAEVENTTYPE_X_LIST));
	}
	
	/**
	 * removes a collection from the y axis choices; if it is the current y axis data, the y
	 * axis is left without data
	 */
	public void removeYAxisData(MGraphDataCollection dataCollection) {
		if(!yAxisDataCollections.remove(dataCollection)) return;
		
		if(dataCollection == yAxisData) {
			setYAxisData(null);
		}
		fireGraphDataChangedEvent(new MGraphDataEvent(DATAEVENTTYPE_Y_LIST));
	}
	
	public Vector getXAxisDataCollections() {
		return xAxisDataCollections;
	}
	
	public Vector getYAxisDataCollections() {
		return yAxisDataCollections;
	}
	
	/**
	 * The editable properties of a flexi graph: those of a point graph with the x and y axis data
	 * (4096, 8192) enabled, their lists of choices (16384, 32768) as Vectors, and removal (1),
	 * which is off until set to true.
	 */
	public class MFlexiGraphEditableProperties extends MPointGraphEditableProperties {
		
		public MFlexiGraphEditableProperties() {
			// name, visible, renderer, color and the axis data
			propertyList = PROPERTY_NAME | PROPERTY_VISIBLE | PROPERTY_RENDERER | PROPERTY_COLOR | PROPERTY_X_AXIS_DATA | PROPERTY_Y_AXIS_DATA;
		}
		
		protected int[] createUserEditablePropertyList() {
			int[] list = { 	PROPERTY_NAME,
							PROPERTY_X_AXIS_DATA,
							PROPERTY_Y_AXIS_DATA,
							PROPERTY_VISIBLE,
							PROPERTY_COLOR,
							PROPERTY_RENDERER
						 };
			return list;
		}
		
		@Override
		public boolean isPropertySupported(int property) {
			return (property == PROPERTY_REMOVE)
					|| (property == PROPERTY_X_AXIS_DATA_COLLECTIONS)
					|| (property == PROPERTY_Y_AXIS_DATA_COLLECTIONS)
					|| super.isPropertySupported(property);
		}
		
		@Override
		public Object getProperty(int propertyConstant) {
			if(propertyConstant == PROPERTY_REMOVE) return Boolean.valueOf(isPropertyEnabled(PROPERTY_REMOVE));
			else if(propertyConstant == PROPERTY_X_AXIS_DATA_COLLECTIONS) return xAxisDataCollections;
			else if(propertyConstant == PROPERTY_Y_AXIS_DATA_COLLECTIONS) return yAxisDataCollections;
			else return super.getProperty(propertyConstant);
		}
		
		@Override
		public void setProperty(int propertyConstant, Object newProperty) {
			try{
				if(propertyConstant == PROPERTY_REMOVE) setPropertyEnabled(PROPERTY_REMOVE, ((Boolean)newProperty).booleanValue());
				else super.setProperty(propertyConstant, newProperty);
			}catch(ClassCastException e) {
				throw new IllegalArgumentException("Wrong Object type for property");
			}
		}
	}
}
