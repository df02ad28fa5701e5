/*
 * Names each icon and action resource as a relative path string: a folder segment, a slash, then a
 * base name with no file extension. Interface fields are implicitly public, static and final, so
 * any class that implements MActionSet reads these names unqualified. Several folders hold more
 * than one entry, and at least one path repeats, so two constants can name the same resource.
 */
package ca.ualberta.phys.meltp.mswing.maction;

/**
 *  MActionSet is an interface defining all the components of a substitutable
 *  implemenation of ICON and ACTION resources.
 */
public interface MActionSet {
    static final String SET_OK = "mok/ok";
    static final String SET_DOWN = "mdown/down";
    static final String SET_UP = "mup/up";
    static final String SET_RESET = "mreset/reset";
    static final String SET_EDIT = "medit/edit";
    static final String SET_IMPORT = "mimport/import";
    static final String SET_DEPORT = "mdeport/deport";
    static final String SET_EXPORT = "mexport/export";
    static final String SET_RESIZE = "mresize/resize";
    static final String SET_SEND = "msend/send";
    static final String SET_RECEIVE = "mreceive/receive";
    static final String SET_REFRESH = "mrefresh/refresh";
    /**
     * SET_OPEN uses folder mopen2 while SET_OPEN2 uses mopen, so the numeral suffix on a constant
     * does not follow its folder name.
     */
    static final String SET_OPEN = "mopen2/open"; //DOCUMENT OPEN
    static final String SET_OPEN2 = "mopen/open"; //MAPPLICATION OPEN
    /**
     * SET_GROUP and SET_UNGROUP share folder mgroup and differ only in base name.
     */
    static final String SET_GROUP = "mgroup/group";
    static final String SET_UNGROUP = "mgroup/ungroup";
    static final String SET_INCLUDE = "minclude/include";
    static final String SET_PREVIEW = "mpreview/preview";
    /**
     * SET_GRAPH and SET_GRAPH2 hold equal strings, so any lookup keyed by the string returns one
     * resource for both.
     */
    static final String SET_GRAPH = "mgraph/graph"; //MGraph
    static final String SET_GRAPH2 = "mgraph/graph"; //Meditor
    static final String SET_TRASH = "mtrash/trash"; //DELETE
    /**
     * Folder mzoom holds zoom, zoomin and zoomout, while SET_ZOOMIN2 and SET_ZOOMOUT2 use their
     * own folders. SET_ZOOMIN and SET_ZOOMIN2 therefore name different paths with the same base
     * name.
     */
    static final String SET_ZOOM = "mzoom/zoom";
    static final String SET_ZOOMIN = "mzoom/zoomin";
    static final String SET_ZOOMOUT = "mzoom/zoomout";
    static final String SET_ZOOMIN2 = "mzoomin/zoomin";
    static final String SET_ZOOMOUT2 = "mzoomout/zoomout";
    /**
     * These four graph-mode entries sit in mgraphmodes, and the 2 and 3 variants below move to
     * mgraphmodes2. The 3 variants also append 2 to the base name, e.g. SET_AREA_GRAPHMODE3 is
     * mgraphmodes2/area2.
     */
    static final String SET_AREA_GRAPHMODE = "mgraphmodes/area";
    static final String SET_SLOPE_GRAPHMODE = "mgraphmodes/slope";
    static final String SET_INTEGRATE_GRAPHMODE = "mgraphmodes/integrate";
    static final String SET_DRAGANDZOOM_GRAPHMODE = "mgraphmodes/dragandzoom";
    static final String SET_AREA_GRAPHMODE2 = "mgraphmodes2/area";
    static final String SET_AREA_GRAPHMODE3 = "mgraphmodes2/area2";
    static final String SET_SLOPE_GRAPHMODE2 = "mgraphmodes2/slope";
    static final String SET_SLOPE_GRAPHMODE3 = "mgraphmodes2/slope2";
    static final String SET_INTEGRATE_GRAPHMODE2 = "mgraphmodes2/integrate";
    static final String SET_INTEGRATE_GRAPHMODE3 = "mgraphmodes2/integrate2";
    static final String SET_DRAGANDZOOM_GRAPHMODE2 = "mgraphmodes2/dragandzoom";
    static final String SET_DRAGANDZOOM_GRAPHMODE3 = "mgraphmodes2/dragandzoom2";
    static final String SET_ADD = "madd/add";
    static final String SET_ARROW = "marrow/arrow";
    static final String SET_BACK = "mback/back";
    static final String SET_CHECK = "mcheck/check";
    static final String SET_COMPS = "mcomps/comps";
    static final String SET_COPY = "mcopy/copy";
    /**
     * Base names such as crossHair, fastForward and playPause keep mixed case, and Java string
     * comparison is case-sensitive, so code matching these paths must use this exact case.
     */
    static final String SET_CROSSHAIR = "mcrosshair/crossHair";
    static final String SET_CUT = "mcut/cut";
    static final String SET_DATA = "mdata/data";
    static final String SET_DELETE = "mdelete/delete";
    static final String SET_DRAW = "mdraw/draw";
    static final String SET_ERASE = "merase/erase";
    static final String SET_FASTFORWARD = "mfastforward/fastForward";
    static final String SET_FORWARD = "mforward/forward";
    static final String SET_FBD = "mfbd/fbd";
    static final String SET_GRID = "mgrid/grid";
    static final String SET_HELP = "mhelp/help";
    static final String SET_INPUT = "minput/input";
    static final String SET_LEFT = "mleft/left";
    static final String SET_MOVE = "mmove/move";
    static final String SET_NEW = "mnew/new";
    static final String SET_OPTION = "moption/option";
    static final String SET_PAUSE = "mpause/pause";
    static final String SET_PLAY = "mplay/play";
    static final String SET_PLAYPAUSE = "mplaypause/playPause";
    static final String SET_PRINT = "mprint/print";
    static final String SET_REDO = "mredo/redo";
    static final String SET_IMAGE = "mimage/image";
    static final String SET_UNDO = "mundo/undo";
    static final String SET_REPLAY = "mreplay/replay";
    static final String SET_REWIND = "mrewind/rewind";
    static final String SET_RIGHT = "mright/right";
    static final String SET_SHOWCALCS = "mshowcalcs/showcalcs";
    static final String SET_STOP = "mstop/stop";
    static final String SET_TABLE = "mtable/table";
    static final String SET_APPLET_HELP = "mjapplet/applet_help";
    /**
     * The two print-preview paths have three segments, nesting a folder under mprint, unlike the
     * two-segment SET_PRINT path.
     */
    static final String SET_PRINT_PREVIEW_TRANSLATE =
            "mprint/mprint_translate/translate";
    static final String SET_PRINT_PREVIEW_CROP =
            "mprint/mprint_crop/crop";
    static final String SET_EXIT = "mexit/exit";
    static final String SET_LINE2D = "mline/line";
    static final String SET_VECTOR2D = "mvector/vector";
    static final String SET_FLOAT_FRAME = "mfloatframe/mfloatframe";
    static final String SET_INFO = "minfo/info";
    static final String SET_ABOUT = "mabout/about";
    static final String SET_CREDITS = "mcredits/credits";
    /**
     * Both indexer entries share folder mindexer and repeat the folder name as a prefix of their
     * base names.
     */
    static final String SET_INDEXER_DOWN = "mindexer/mindexer_down";
    static final String SET_INDEXER_UP = "mindexer/mindexer_up";
    /**
     * SET_DISCRETE_OPTIONS shares folder moption with SET_OPTION.
     */
    static final String SET_DISCRETE_OPTIONS = "moption/discreteoption";
    static final String SET_SAVE = "msave/save";
    static final String SET_OBJECT = "mobject/object"; //META-PICON
    static final String SET_REMOVE = "mremove/remove";
    static final String SET_PROPERTIES = "mproperties/properties";
    static final String SET_COLOR = "mcolor/color";
    static final String SET_MEDIA = "mmedia/media";
    static final String SET_VIDEO = "mvideo/video";
    static final String SET_LOG = "mlog/log";
    static final String SET_FUNCTION = "mfunction/function";
    /**
     * These three entries share folder graphicsRepository, and each base name ends in 24.
     */
    static final String SET_GRAPHICS_PROPERTIES24 =
            "graphicsRepository/properties24";
    static final String SET_GRAPHICS_PREFERENCES24 =
            "graphicsRepository/preferences24";
    static final String SET_GRAPHICS_MOVIE24 =
            "graphicsRepository/movie24";
    static final String SET_WAVE = "mwave/wave";
}
