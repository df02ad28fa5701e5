/*
 * Declares a shared catalogue of MPropertyDescriptor constants. Each one pairs an image path, a
 * short name, tool-tip text and a key stroke. The key stroke is built from a KeyEvent key code by
 * createCtrlKeyStroke, createAltKeyStroke, createCtrlShiftKeyStroke or createCtrlAltKeyStroke.
 * Interface fields are implicitly public, static and final, so each descriptor is created once,
 * when the interface is first initialized. That same instance is seen by every implementing class
 * and by any code that names the field. Several descriptors repeat the same factory call and key
 * code, so check a new binding against the whole list before adding it.
 */
package ca.ualberta.phys.meltp.mswing.mproperty;

import java.awt.event.KeyEvent;

import ca.ualberta.phys.meltp.mswing.maction.MActionSet;
import ca.ualberta.phys.meltp.mutil.MKeyStrokeFactory;

/**
 * 
 * a variety of predefined actions are always good to have.
 */
public interface MPropertyConstants extends MActionSet
{
    /**
     * Built with createCtrlKeyStroke(VK_O), the same call and key code as DESCRIPTOR_OPTION and
     * DESCRIPTOR_OPEN. These three differ here only by image path, name and tool tip.
     */
    public static final MPropertyDescriptor DESCRIPTOR_OK = new MPropertyDescriptor("mok/ok","Ok","OK",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_O));
    //==== Begin a-z ================================================
    public static final MPropertyDescriptor DESCRIPTOR_ADD = new MPropertyDescriptor("madd/add","Add","Add",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_A));
    /**
     * createCtrlShiftKeyStroke(VK_A) also builds the key stroke of DESCRIPTOR_AREA_GRAPHMODE.
     */
    public static final MPropertyDescriptor DESCRIPTOR_ARROW = new MPropertyDescriptor("marrow/arrow","Arrow","Arrow",MKeyStrokeFactory.createCtrlShiftKeyStroke(KeyEvent.VK_A));    
    public static final MPropertyDescriptor DESCRIPTOR_EDIT = new MPropertyDescriptor("medit/edit","Edit","Edit",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_E));    
    /**
     * Back and Forward use VK_COMMA and VK_PERIOD with createCtrlKeyStroke. DESCRIPTOR_REWIND and
     * DESCRIPTOR_FASTFORWARD reuse those two key codes with createCtrlShiftKeyStroke.
     */
    public static final MPropertyDescriptor DESCRIPTOR_BACK = new MPropertyDescriptor("mback/back","Back","Back",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_COMMA));        
    public static final MPropertyDescriptor DESCRIPTOR_CHECK = new MPropertyDescriptor("mcheck/check","Check","Check",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_Y));        
    public static final MPropertyDescriptor DESCRIPTOR_COMPONENTS = new MPropertyDescriptor("mcomps/comps","Components","Components",MKeyStrokeFactory.createAltKeyStroke(KeyEvent.VK_C));
    public static final MPropertyDescriptor DESCRIPTOR_COPY = new MPropertyDescriptor("mcopy/copy","Copy","Copy",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_C));
    /**
     * Same factory call and VK_H as DESCRIPTOR_HELP.
     */
    public static final MPropertyDescriptor DESCRIPTOR_CROSSHAIR = new MPropertyDescriptor("mcrosshair/crossHair","Crosshair","Crosshair Mode",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_H));
    public static final MPropertyDescriptor DESCRIPTOR_CUT = new MPropertyDescriptor("mcut/cut","Cut","Cut",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_X));
    /**
     * Same createCtrlKeyStroke(VK_D) as DESCRIPTOR_DRAGANDZOOM_GRAPHMODE. DESCRIPTOR_DRAW and
     * DESCRIPTOR_DEPORT pair VK_D with createAltKeyStroke and createCtrlAltKeyStroke instead.
     */
    public static final MPropertyDescriptor DESCRIPTOR_DATA = new MPropertyDescriptor("mdata/data","Data","Data",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_D));    
    /**
     * DESCRIPTOR_DELETEALL on the next line repeats this image path, name and key stroke call
     * exactly, and only its tool-tip text differs. Code that compares just those three values
     * cannot tell the two apart.
     */
    public static final MPropertyDescriptor DESCRIPTOR_DELETE = new MPropertyDescriptor("mdelete/delete","Delete","Delete",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_DELETE));  
    public static final MPropertyDescriptor DESCRIPTOR_DELETEALL = new MPropertyDescriptor("mdelete/delete","Delete","Remove All Objects",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_DELETE));  
    /**
     * DOWN, LEFT, RIGHT and UP all use createCtrlKeyStroke with an arrow key code. The indexer
     * descriptors pair VK_UP and VK_DOWN with createCtrlShiftKeyStroke instead.
     */
    public static final MPropertyDescriptor DESCRIPTOR_DOWN = new MPropertyDescriptor("mdown/down","Down","Down",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_DOWN));    
    public static final MPropertyDescriptor DESCRIPTOR_DRAW = new MPropertyDescriptor("mdraw/draw","Draw","Draw Mode",MKeyStrokeFactory.createAltKeyStroke(KeyEvent.VK_D));    
    public static final MPropertyDescriptor DESCRIPTOR_ERASE = new MPropertyDescriptor("merase/erase","Erase","Erase Mode",MKeyStrokeFactory.createAltKeyStroke(KeyEvent.VK_X));
    public static final MPropertyDescriptor DESCRIPTOR_FASTFORWARD = new MPropertyDescriptor("mfastforward/fastForward","FastForward","FastForward",MKeyStrokeFactory.createCtrlShiftKeyStroke(KeyEvent.VK_PERIOD));    
    public static final MPropertyDescriptor DESCRIPTOR_FORWARD = new MPropertyDescriptor("mforward/forward","Forward","Forward",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_PERIOD));
    public static final MPropertyDescriptor DESCRIPTOR_FLOATFRAME = new MPropertyDescriptor("mfloatframe/mfloatframe","FloatFrame","Float the Window",MKeyStrokeFactory.createAltKeyStroke(KeyEvent.VK_F));
    public static final MPropertyDescriptor DESCRIPTOR_FBD = new MPropertyDescriptor("mfbd/fbd","FBD","Free Body Diagram",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_F));
    
    /**
     * createCtrlKeyStroke(VK_G) is repeated by DESCRIPTOR_GROUP, while DESCRIPTOR_GRID pairs the
     * same key code with createAltKeyStroke.
     */
    public static final MPropertyDescriptor DESCRIPTOR_GRAPH = new MPropertyDescriptor("mgraph/graph","Graph","View Graph",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_G));
    public static final MPropertyDescriptor DESCRIPTOR_GRID = new MPropertyDescriptor("mgrid/grid","Grid","Toggle Grid",MKeyStrokeFactory.createAltKeyStroke(KeyEvent.VK_G));
    
    public static final MPropertyDescriptor DESCRIPTOR_HELP = new MPropertyDescriptor("mhelp/help","Help","Help Topics",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_H));
    public static final MPropertyDescriptor DESCRIPTOR_INPUT = new MPropertyDescriptor("minput/input","Input","Input",MKeyStrokeFactory.createAltKeyStroke(KeyEvent.VK_I));
    /**
     * createAltKeyStroke(VK_V) is given to three descriptors: this one, DESCRIPTOR_VECTOR2D and
     * DESCRIPTOR_VIDEO.
     */
    public static final MPropertyDescriptor DESCRIPTOR_IMAGE = new MPropertyDescriptor("mimage/image","Image","Image",MKeyStrokeFactory.createAltKeyStroke(KeyEvent.VK_V));
    
    public static final MPropertyDescriptor DESCRIPTOR_LEFT = new MPropertyDescriptor("mleft/left","Left","Move Left",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_LEFT));    
    
    public static final MPropertyDescriptor DESCRIPTOR_MOVE = new MPropertyDescriptor("mmove/move","Move","Move",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_M));	
    
    public static final MPropertyDescriptor DESCRIPTOR_NEW = new MPropertyDescriptor("mnew/new","New","New",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_N));	
    
    /**
     * The moption/ prefix of its image path is shared with DESCRIPTOR_DISCRETE_OPTIONS, and its
     * key stroke call matches DESCRIPTOR_OK.
     */
    public static final MPropertyDescriptor DESCRIPTOR_OPTION = new MPropertyDescriptor("moption/option","Options","Options",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_O));	
    
    /**
     * Pause and Play both use VK_SPACE and differ only by factory method: createCtrlAltKeyStroke
     * for pause, createCtrlKeyStroke for play.
     */
    public static final MPropertyDescriptor DESCRIPTOR_PAUSE = new MPropertyDescriptor("mpause/pause","Pause","Pause",MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_SPACE)); 
    public static final MPropertyDescriptor DESCRIPTOR_PLAY = new MPropertyDescriptor("mplay/play","Play","Play",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_SPACE));
    public static final MPropertyDescriptor DESCRIPTOR_PRINT = new MPropertyDescriptor("mprint/print","Print","Print",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_P));
    
    /**
     * Undo, Redo and Zoom all use VK_Z. Undo takes createCtrlKeyStroke, redo
     * createCtrlShiftKeyStroke and zoom createAltKeyStroke.
     */
    public static final MPropertyDescriptor DESCRIPTOR_REDO = new MPropertyDescriptor("mredo/redo","Redo","Redo",MKeyStrokeFactory.createCtrlShiftKeyStroke(KeyEvent.VK_Z));
    public static final MPropertyDescriptor DESCRIPTOR_UNDO = new MPropertyDescriptor("mundo/undo","Undo","Undo",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_Z));
    public static final MPropertyDescriptor DESCRIPTOR_REPLAY = new MPropertyDescriptor("mreplay/replay","Replay","Replay",MKeyStrokeFactory.createAltKeyStroke(KeyEvent.VK_R));
    /**
     * VK_R is spread over four factory methods. Ctrl is used here, Alt for REPLAY and Ctrl+Alt for
     * REFRESH. Ctrl+Shift is used for both RESIZE and RECEIVE.
     */
    public static final MPropertyDescriptor DESCRIPTOR_RESET = new MPropertyDescriptor("mreset/reset","Reset","Reset",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_R));
    public static final MPropertyDescriptor DESCRIPTOR_REWIND = new MPropertyDescriptor("mrewind/rewind","Rewind","Rewind",MKeyStrokeFactory.createCtrlShiftKeyStroke(KeyEvent.VK_COMMA ));
    public static final MPropertyDescriptor DESCRIPTOR_RIGHT = new MPropertyDescriptor("mright/right","Right","Move Right",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_RIGHT));    
    
    public static final MPropertyDescriptor DESCRIPTOR_SHOWCALCULATIONS = new MPropertyDescriptor("mshowcalcs/showcalcs","Show Calcs","Show Calculations",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_W));    
    public static final MPropertyDescriptor DESCRIPTOR_STOP = new MPropertyDescriptor("mstop/stop","Stop","Stop",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_END));
    
    public static final MPropertyDescriptor DESCRIPTOR_TABLE = new MPropertyDescriptor("mtable/table","Table","Table",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_T));
    
    public static final MPropertyDescriptor DESCRIPTOR_UP = new MPropertyDescriptor("mup/up","Up","Up",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_UP));
    
    /**
     * The three zoom descriptors share the mzoom/ prefix in their image paths. Zoom in and zoom
     * out pair VK_PLUS and VK_MINUS with createCtrlKeyStroke.
     */
    public static final MPropertyDescriptor DESCRIPTOR_ZOOM = new MPropertyDescriptor("mzoom/zoom","Zoom","Zoom",MKeyStrokeFactory.createAltKeyStroke(KeyEvent.VK_Z));
    public static final MPropertyDescriptor DESCRIPTOR_ZOOMIN = new MPropertyDescriptor("mzoom/zoomin","ZoomIn","ZoomIn",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_PLUS));
    public static final MPropertyDescriptor DESCRIPTOR_ZOOMOUT = new MPropertyDescriptor("mzoom/zoomout","ZoomOut","ZoomOut",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_MINUS));
    //==== End a-z ================================================
    //==== Begin File Menu ================================================
    public static final MPropertyDescriptor DESCRIPTOR_EXIT = new MPropertyDescriptor("mexit/exit","Exit","Exit",MKeyStrokeFactory.createAltKeyStroke(KeyEvent.VK_E));
    //==== End File Menu ================================================
    
    //==== Begin Dynamics Actions ================================================
    public static final MPropertyDescriptor DESCRIPTOR_LINE2D = new MPropertyDescriptor("mline/line","Line","Line2D",MKeyStrokeFactory.createAltKeyStroke(KeyEvent.VK_L));
    /**
     * Second of three descriptors built with createAltKeyStroke(VK_V), after DESCRIPTOR_IMAGE and
     * before DESCRIPTOR_VIDEO.
     */
    public static final MPropertyDescriptor DESCRIPTOR_VECTOR2D = new MPropertyDescriptor("mvector/vector","Vector","Vector2D",MKeyStrokeFactory.createAltKeyStroke(KeyEvent.VK_V));
    //==== End Dynamics Actions ================================================
    
    //==== Begin Help Menu =====================================================
    public static final MPropertyDescriptor DESCRIPTOR_INFO = new MPropertyDescriptor("minfo/info","Info","Information",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_I));
    /**
     * Same createCtrlKeyStroke(VK_A) as DESCRIPTOR_ADD.
     */
    public static final MPropertyDescriptor DESCRIPTOR_ABOUT = new MPropertyDescriptor("mabout/about","About","About",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_A));
    /**
     * createCtrlShiftKeyStroke(VK_C) also builds the key stroke of DESCRIPTOR_COLOR.
     */
    public static final MPropertyDescriptor DESCRIPTOR_CREDITS = new MPropertyDescriptor("mcredits/credits","Credits","Credits",MKeyStrokeFactory.createCtrlShiftKeyStroke(KeyEvent.VK_C));
    //==== End Help Menu =======================================================
    
    //==== Begin doubleindexer =================================================
    public static final MPropertyDescriptor DESCRIPTOR_INDEXER_DOWN = new MPropertyDescriptor("mindexer/mindexer_down","Down","Decrement",MKeyStrokeFactory.createCtrlShiftKeyStroke(KeyEvent.VK_DOWN));
    /**
     * Both indexer descriptors share the mindexer/ image path prefix and reuse the names Down and
     * Up from DESCRIPTOR_DOWN and DESCRIPTOR_UP. They pair the arrow key codes with
     * createCtrlShiftKeyStroke rather than createCtrlKeyStroke, and their tool tips read Decrement
     * and Increment.
     */
    public static final MPropertyDescriptor DESCRIPTOR_INDEXER_UP = new MPropertyDescriptor("mindexer/mindexer_up","Up","Increment",MKeyStrokeFactory.createCtrlShiftKeyStroke(KeyEvent.VK_UP));
    //==== End doubleindexer ===================================================
    
    //==== Begin MDiscreteOptionProperty =======================================
    public static final MPropertyDescriptor DESCRIPTOR_DISCRETE_OPTIONS = new MPropertyDescriptor("moption/discreteoption","...","...",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_0));
    //==== End MDiscreteOptionProperty =========================================
    
    //==== Begin vis.plot ======================================================
    public static final MPropertyDescriptor DESCRIPTOR_SAVE = new MPropertyDescriptor("msave/save","Save","Save...",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_S));
        
    /**
     * Pairs VK_O with createAltKeyStroke, whereas createCtrlKeyStroke(VK_O) is used three times in
     * this list.
     */
    public static final MPropertyDescriptor DESCRIPTOR_OBJECT = new MPropertyDescriptor("mobject/object","Object","Object",MKeyStrokeFactory.createAltKeyStroke(KeyEvent.VK_O));

	/**
	 * Pairs VK_X with createCtrlShiftKeyStroke. DESCRIPTOR_CUT uses the same key code with
	 * createCtrlKeyStroke, and DESCRIPTOR_ERASE uses it with createAltKeyStroke.
	 */
	public static final MPropertyDescriptor DESCRIPTOR_REMOVE = new MPropertyDescriptor("mremove/remove","Remove","Remove Selected Object",MKeyStrokeFactory.createCtrlShiftKeyStroke(KeyEvent.VK_X));
	
	/**
	 * createCtrlShiftKeyStroke(VK_P) is repeated by DESCRIPTOR_PREVIEW.
	 */
	public static final MPropertyDescriptor DESCRIPTOR_PROPERTIES = new MPropertyDescriptor("mproperties/properties","Properties","Properties",MKeyStrokeFactory.createCtrlShiftKeyStroke(KeyEvent.VK_P));
	
	/**
	 * Same call and key code as DESCRIPTOR_CREDITS.
	 */
	public static final MPropertyDescriptor DESCRIPTOR_COLOR = new MPropertyDescriptor("mcolor/color","Color","Color",MKeyStrokeFactory.createCtrlShiftKeyStroke(KeyEvent.VK_C));
	
	public static final MPropertyDescriptor DESCRIPTOR_MEDIA = new MPropertyDescriptor("mmedia/media","Media","Media",MKeyStrokeFactory.createAltKeyStroke(KeyEvent.VK_M));
	
	public static final MPropertyDescriptor DESCRIPTOR_VIDEO = new MPropertyDescriptor("mvideo/video","Video","Video",MKeyStrokeFactory.createAltKeyStroke(KeyEvent.VK_V));
		
	/**
	 * The four graph-mode descriptors share the mgraphmodes/ prefix. Only the drag-and-zoom one
	 * uses createCtrlKeyStroke, and its VK_D matches DESCRIPTOR_DATA.
	 */
	public static final MPropertyDescriptor DESCRIPTOR_AREA_GRAPHMODE = new MPropertyDescriptor("mgraphmodes/area","Area Mode","Area Mode",MKeyStrokeFactory.createCtrlShiftKeyStroke(KeyEvent.VK_A));
	
	public static final MPropertyDescriptor DESCRIPTOR_SLOPE_GRAPHMODE = new MPropertyDescriptor("mgraphmodes/slope","Slope Mode","Activate Slope Mode",MKeyStrokeFactory.createCtrlShiftKeyStroke(KeyEvent.VK_S));
	
	public static final MPropertyDescriptor DESCRIPTOR_INTEGRATE_GRAPHMODE = new MPropertyDescriptor("mgraphmodes/integrate","Integrate Mode","Activate Integrate Mode",MKeyStrokeFactory.createCtrlShiftKeyStroke(KeyEvent.VK_I));
	
	public static final MPropertyDescriptor DESCRIPTOR_DRAGANDZOOM_GRAPHMODE = new MPropertyDescriptor("mgraphmodes/dragandzoom","Drag-And-Zoom Mode","Activate Drag-And-Zoom Mode",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_D));
	
	/**
	 * Log, Import, Deport and Export each use createCtrlAltKeyStroke, with VK_L, VK_I, VK_D and
	 * VK_E respectively.
	 */
	public static final MPropertyDescriptor DESCRIPTOR_LOG = new MPropertyDescriptor("mlog/log","Log","Log",MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_L));
 
	public static final MPropertyDescriptor DESCRIPTOR_IMPORT = new MPropertyDescriptor("mimport/import","Import","Import",MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_I));
	
	public static final MPropertyDescriptor DESCRIPTOR_DEPORT = new MPropertyDescriptor("mdeport/deport","Deport","Deport",MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_D));
			
	public static final MPropertyDescriptor DESCRIPTOR_EXPORT = new MPropertyDescriptor("mexport/export","Export","Export",MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_E));
	
	/**
	 * RESIZE and RECEIVE both call createCtrlShiftKeyStroke(VK_R).
	 */
	public static final MPropertyDescriptor DESCRIPTOR_RESIZE = new MPropertyDescriptor("mresize/resize","Resize","Resize",MKeyStrokeFactory.createCtrlShiftKeyStroke(KeyEvent.VK_R));
	
	/**
	 * Pairs VK_E with createCtrlShiftKeyStroke. The same key code is used with Ctrl for EDIT, Alt
	 * for EXIT and Ctrl+Alt for EXPORT.
	 */
	public static final MPropertyDescriptor DESCRIPTOR_SEND = new MPropertyDescriptor("msend/send","Send","Send",MKeyStrokeFactory.createCtrlShiftKeyStroke(KeyEvent.VK_E));
			
	public static final MPropertyDescriptor DESCRIPTOR_RECEIVE = new MPropertyDescriptor("mreceive/receive","Receive","Receive",MKeyStrokeFactory.createCtrlShiftKeyStroke(KeyEvent.VK_R));

	public static final MPropertyDescriptor DESCRIPTOR_REFRESH = new MPropertyDescriptor("mrefresh/refresh","Refresh","Refresh",MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_R));

	/**
	 * Third descriptor built with createCtrlKeyStroke(VK_O), and the only one whose image path
	 * starts with mopen2/.
	 */
	public static final MPropertyDescriptor DESCRIPTOR_OPEN = new MPropertyDescriptor("mopen2/open","Open","Open File",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_O));
	
	/**
	 * GROUP and UNGROUP share the mgroup/ prefix, and GROUP's key stroke call matches
	 * DESCRIPTOR_GRAPH.
	 */
	public static final MPropertyDescriptor DESCRIPTOR_GROUP = new MPropertyDescriptor("mgroup/group","Group","Group",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_G));
	
	public static final MPropertyDescriptor DESCRIPTOR_UNGROUP = new MPropertyDescriptor("mgroup/ungroup","UnGroup","UnGroup",MKeyStrokeFactory.createCtrlKeyStroke(KeyEvent.VK_U));
	
	public static final MPropertyDescriptor DESCRIPTOR_INCLUDE = new MPropertyDescriptor("minclude/include","Include","Include",MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_N));
	
	public static final MPropertyDescriptor DESCRIPTOR_PREVIEW = new MPropertyDescriptor("mpreview/preview","Preview","Preview",MKeyStrokeFactory.createCtrlShiftKeyStroke(KeyEvent.VK_P));
	
	/**
	 * TRASH and FUNCTION both call createCtrlAltKeyStroke(VK_T).
	 */
	public static final MPropertyDescriptor DESCRIPTOR_TRASH = new MPropertyDescriptor("mtrash/trash","Trash","Trash",MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_T));
	
	public static final MPropertyDescriptor DESCRIPTOR_FUNCTION = new MPropertyDescriptor("mfunction/function","Plot Function","Plot Function",MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_T));

    /**
     * Pairs VK_W with createCtrlAltKeyStroke, alongside createCtrlKeyStroke(VK_W) for
     * DESCRIPTOR_SHOWCALCULATIONS.
     */
    public static final MPropertyDescriptor DESCRIPTOR_WAVE = new MPropertyDescriptor("mwave/wave","Wave","Wave Option",MKeyStrokeFactory.createCtrlAltKeyStroke(KeyEvent.VK_W));
	
	//==== End vis.plot   ======================================================   
}
