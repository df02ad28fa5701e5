/*
 * Title strings for help topics about an applet, its data panel, options, controls, menu, graph,
 * help window and modes. MJApplet implements this interface, so its subclasses can use these
 * titles without qualifying them.
 */
package ca.ualberta.phys.meltp.mswing;

public interface MJAppletConstants{
  //topic title strings
   public static final String TITLE_APPLET = "The Applet";
   public static final String TITLE_ABOUT = "About the Applet";
   public static final String TITLE_USING = "Using the Applet";
   public static final String TITLE_INPUT = "Data Input";
   public static final String TITLE_OUTPUT = "Data Output";
   public static final String TITLE_DATA_PANEL = "The Data Panel";
   public static final String TITLE_DATA_USING = "Using the Data Panel";
   public static final String TITLE_OPTIONS = "Options";
   public static final String TITLE_CONTROLS = "Controls";
   public static final String TITLE_MENU = "Menu";
   public static final String TITLE_GRAPH = "Graph";
   public static final String TITLE_HELP = "Help Window";
   public static final String TITLE_MODE = "Mode Description";

}
