/*
 * Property IDs for editable graph properties, each a distinct power of two, so IDs can be OR-ed
 * together and tested as bit flags; for example PROPERTY_COLOR | PROPERTY_NAME is 2050.
 * MGraphEditableProperties extends this interface to use them. A new ID must be an unused power of
 * two, the next free one being 524288.
 */
package ca.ualberta.phys.meltp.mswing.mgraph;

// -------------------------------------------------------------------------------- //
public interface MEditableConstants
{

	public static final int PROPERTY_REMOVE = 1;
	public static final int PROPERTY_COLOR = 2;
	public static final int PROPERTY_RENDERER = 4;
	public static final int PROPERTY_X_MIN_BOUND = 8;
	public static final int PROPERTY_X_MAX_BOUND = 16;
	public static final int PROPERTY_EDITABLE = 32;
	public static final int PROPERTY_VISIBLE = 64;
	public static final int PROPERTY_INTEGRATOR = 128;
	public static final int PROPERTY_DIFFERENTIATOR = 256;
	public static final int PROPERTY_FUNCTION = 512;
	public static final int PROPERTY_SEED_GRAPH = 1024;
	public static final int PROPERTY_NAME = 2048;

	public static final int PROPERTY_X_AXIS_DATA = 4096;
	public static final int PROPERTY_Y_AXIS_DATA = 8192;
	public static final int PROPERTY_X_AXIS_DATA_COLLECTIONS = 16384;
	public static final int PROPERTY_Y_AXIS_DATA_COLLECTIONS = 32768;

	public static final int PROPERTY_COARSENESS = 65536;

	public static final int PROPERTY_X_AXIS_UNITS = 131072;
	public static final int PROPERTY_Y_AXIS_UNITS = 262144;

}
