/*
 * Shared flags and renderer instances for graphs. MODE values use the bits 1 to 8 and OPTION
 * values 1024 to 32768, so a mode set and an option set can share one int without overlapping;
 * MODE_ALL is 15 and OPTION_ALL is 64512. The three renderers are single static instances, and
 * MAbstractGraph and MDifferentialGraph use two of them as defaults.
 */
package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MBarGraphRenderer;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MLineGraphRenderer;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MScatterGraphRenderer;

public interface MGraphConstants
{


	/**
	 * The MODE and OPTION fields are bit flags for the graph manipulators and options.
	 */
	public static final int MODE_DRAG_AND_ZOOM = 1;
	public static final int MODE_AREA = 2;
	public static final int MODE_INTEGRATE = 4;
	public static final int MODE_SLOPE = 8;
	public static final int MODE_ALL = MODE_DRAG_AND_ZOOM |
			MODE_AREA |
			MODE_INTEGRATE |
			MODE_SLOPE;

	public static final int OPTION_COPY_ALL = 1024;
	public static final int OPTION_COPY_SELECTED = 2048;
	public static final int OPTION_SELECT_GRAPH = 4096;
	public static final int OPTION_TO_TABLE = 8192;
	public static final int OPTION_EDIT_GRAPHS = 16384;
	public static final int OPTION_ZOOM_TO_FIT = 32768;
	public static final int OPTION_ALL = OPTION_COPY_ALL |
			OPTION_COPY_SELECTED |
			OPTION_SELECT_GRAPH |
			OPTION_TO_TABLE |
			OPTION_EDIT_GRAPHS |
			OPTION_ZOOM_TO_FIT;

	// -------------------------------------------------------------------------------- //
	public final static MLineGraphRenderer GRAPH_RENDERER_LINE = new MLineGraphRenderer();
	/**
	 * As a static instance, every graph that takes this renderer holds the same object.
	 */
	public final static MScatterGraphRenderer GRAPH_RENDERER_SCATTER = new MScatterGraphRenderer();
	public final static MBarGraphRenderer GRAPH_RENDERER_BAR = new MBarGraphRenderer();
	// -------------------------------------------------------------------------------- //
}
