package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mimage.MGIFImageLoader;
import ca.ualberta.phys.meltp.mswing.mabout.MAbout;
import ca.ualberta.phys.meltp.mswing.mabout.MAboutConstants;
import ca.ualberta.phys.meltp.mswing.mabout.MJAboutDialog;
import ca.ualberta.phys.meltp.mswing.minfo.MJInfoConstants;
import ca.ualberta.phys.meltp.mswing.minfo.MJInfoFrame;
import ca.ualberta.phys.meltp.mutil.MBorderLayoutConstants;
import ca.ualberta.phys.meltp.mutil.MResourceManager;
import ca.ualberta.phys.meltp.mutil.U;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AllPermission;

import javax.swing.JApplet;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 MJApplet.
 --------
 This is a superclass you should extend to give a universal look
 to your applets.

 <ul>
 <li> Heavy work is done in initApplet(), which runs on a separate loader
 thread while a splash panel is shown. </li>
 <li> The menu offers applet help, an about dialog and a calculator link. </li>
 </ul>
 This applet also demonstrates the use of the MAbout and AboutFrame modules.
 */

public abstract class MJApplet extends JApplet
	implements MJAppletConstants,
			   MJInfoConstants,
			   MAboutConstants,
			   MBorderLayoutConstants{

  public static final transient String PARAM_CLASSNAME = "MJApplet";

  /**
   Checks whether java.security.AllPermission is granted and logs the result.
   The applet continues to load either way.
   */
  private boolean verifyAllPermission() {
	StringBuffer buffer = new StringBuffer();
	buffer.append("\n**********  MAP Applet  <");
	buffer.append(getAboutInfo().info);
	buffer.append(">  Checking Security Access Permission  **********\n");
	System.out.print(buffer.toString());
	try{
	  SecurityManager sec = System.getSecurityManager();
	  sec.checkPermission(new AllPermission());
	  System.out.print("**********  Security Access GRANTED  ********** \n");
	  return true;
	}catch(Throwable tbl){
	  System.out.print("**********   Security Access DENIED  ********** \n");
	  U.printException(tbl, "MJApplet", "verifyAllPermission", " could not get java.security.AllPermission Granted");
	  return false;
	}
  }

  /**
   * Runs initApplet on its own thread while the splash is shown. On success the splash is replaced
   * by the applet pane. On an Exception the splash is replaced by an error label.
   */
  private static class ThreadedLoader extends Thread{
	private final MJApplet applet;
	private ThreadedLoader(MJApplet _applet) {
	  applet = _applet;
	}

	public void run() {
	  try{

		applet.initApplet();

		// The shown components change on the event thread, never while it paints them.
		SwingUtilities.invokeLater(new Runnable() {
		  public void run() {
			//put applet into container, splash gone
			applet.getContentPane().removeAll();
			// Cleared only after removeAll, once the splash is no longer in the content pane.
			applet.splashPanel = null;
			applet.getContentPane().setLayout(new BorderLayout());
			applet.getContentPane().add(applet.getAppletPane(), BorderLayout.CENTER);
			applet.validate();
			applet.repaint();
		  }
		});

	  }catch(Exception e) {
		//applet did not load
		U.printMessage("MJApplet", "ThreadedLoader.runThread(): ", "Exception caused ThreadedLoader to stop");
		e.printStackTrace();
		U.printMessage("MJApplet", "ThreadedLoader.runThread(): ", applet.getAboutInfo().info + " was not loaded");

		//give message that applet did not load
		SwingUtilities.invokeLater(new Runnable() {
		  public void run() {
			applet.getContentPane().remove(applet.splashPanel);
			applet.getContentPane().add(new MJLabel("Error occured - Unable to load applet", SwingConstants.CENTER));
			applet.getContentPane().validate();
		  }
		});

	  }
	}

  }

  private SplashPanel splashPanel;
  private ThreadedLoader threadedLoader;
  private Container appletPane;

  /** Returns the applet pane that the user should add to their components to. */
  public Container getAppletPane() { return appletPane; }
  /**
   * Hook run on the loader thread before the applet pane is placed in the content pane. Subclasses
   * add their components to getAppletPane() here. The default does nothing.
   */
  protected void initApplet() {}

  /**
   * Field initializers run before the constructor body, so both menu bars exist when setJMenuBar
   * and setJMenuBar(infoMenu) are reached.
   */
  private final InfoMenuBar infoMenu = new InfoMenuBar(this);
  private final AppletMenuBar appletMenu = new AppletMenuBar(this);

  /** About reference */
  MJAboutDialog frmAbout;
  /** Info frame reference */
  MJInfoFrame frmInfo;
  /** The frame used to float the applet */
  private JDialog frmFloat;

  /** Info */
  MAbout about;
  /** Help Doc */
  String helpURL;

  /** ImageLoader for applets. */
  protected static final MGIFImageLoader imageLoader;

  public MJApplet() {
	// getAboutInfo is called during MJApplet construction, before subclass field initializers run.
	// Overrides must not rely on subclass instance fields.
	verifyAllPermission();

	about = getAboutInfo();

	setJMenuBar(appletMenu);
	frmInfo = new MJInfoFrame();
	frmAbout = new MJAboutDialog(about, JOptionPane.getFrameForComponent(this));


	frmInfo.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
	frmAbout.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
	frmInfo.setJMenuBar(infoMenu);
	// imageLoader is already set here because the static block runs before any instance is built.
	frmInfo.setIconImage( imageLoader.getImage("minfo/info"));
  }

  public void init() {

	// The host has sized the applet before init, so the float dialog can take that size.
	initFloatFrame();

	//check if user defined a help url
	helpURL = getParameter("helpURL");
	if(helpURL != null){
	  helpURL = getCodeBase() + helpURL;
	}

	StringBuffer buffer = new StringBuffer();
	buffer.append("Initializing  <");
	buffer.append(about.info);
	buffer.append(">");
	System.out.println(buffer.toString());

	// appletPane and the splash must both exist before the loader thread starts, because that
	// thread removes the splash and adds appletPane.
	appletPane = new Container();
	appletPane.setLayout(new BorderLayout());
	splashPanel = new SplashPanel(this);      //add splash

	//show temporary splash
	getContentPane().setLayout(new BorderLayout());
	getContentPane().add(splashPanel, BorderLayout.CENTER);

	//using a 'threadedloader' so that when the view is shown
	//the applet is ready
	threadedLoader = new ThreadedLoader(this);
	threadedLoader.start();

  }
  //END INIT WRAPPER


  /////////////////////////////////////////////
  //
  //   INITIAL SPLASH CONTENTS
  //
  /////////////////////////////////////////////
  private static class SplashPanel extends MJPanel{

	private Image image;
	private final String PATH = "mjapplet/mapCubes";

	private final MJApplet applet;

	public SplashPanel(MJApplet _applet) {
	  super();
	  applet = _applet;
	  setLayout( new BorderLayout());
	  image = imageLoader.getImage(PATH, this);
	}


	public void paint(Graphics g) {
	  Color old = g.getColor();
	  g.setColor(Color.white);
	  g.fillRect(0,0, getWidth(), getHeight());
	  // The white fill always happens. The logo and loading text are drawn only once about info is
	  // available.
	  if(applet.getAboutInfo() != null) {
		g.setColor(Color.gray);
		g.setFont( new Font("Courier New", Font.BOLD, 16));
		if(image!=null) g.drawImage( image, 10, 0, this);
		g.drawString(LOADING_APPLET, 20, 120);
		g.drawString(PLEASE_WAIT, 20, 140);
	  }
	  g.setColor(old);
	}

  }
  /////////////////////////////////////////////
  //
  //   END INITIAL SPLASH CONTENTS
  //
  /////////////////////////////////////////////


  ///////////////////////////////////////////////////////////////////
  //MENU HANDLER FOR APPLET
  ///////////////////////////////////////////////////////////////////

  private static final String RESOURCE_BUNDLE_NAME = "AppletBundle";
  private static final String LOADING_APPLET;
  private static final String PLEASE_WAIT;
  private final MJLabel floatLabel = new MJLabel("Applet is in a new window.", SwingConstants.CENTER);

  static{
	// The bundle is loaded before its values are read. The AppletMenuBar constructor also depends
	// on it being loaded.
	MResourceManager.loadResourceBundle(RESOURCE_BUNDLE_NAME);
	LOADING_APPLET = MResourceManager.getResourceValue(RESOURCE_BUNDLE_NAME, "LoadingApplet");
	PLEASE_WAIT = MResourceManager.getResourceValue(RESOURCE_BUNDLE_NAME, "PleaseWait");
	imageLoader = new MGIFImageLoader();
  }

  /**
   * Builds the float dialog titled with the about info and sized like the applet. Closing it docks
   * the pane back. It must run before setAppletFloat, which dereferences frmFloat.
   */
  private void initFloatFrame(){
	frmFloat = new JDialog(JOptionPane.getFrameForComponent(this), about.info);
	frmFloat.setSize(getSize());
	frmFloat.addWindowListener(new WindowAdapter(){
		public void windowClosing(WindowEvent evt) {
		  setAppletFloat(false);
		}
	  });
  }


  /** Moves the applet pane to a new window, or back into the applet */
  protected void setAppletFloat(boolean show){
	// Returns early if already floating, so the pane and label are not moved twice. floatLabel
	// takes the pane's place in the applet.
	if(show == true){
	  if(true == frmFloat.isVisible()) return;
	  getContentPane().remove(appletPane);
	  getContentPane().add(floatLabel);
	  frmFloat.getContentPane().add(appletPane);
	  frmFloat.setSize(getSize());
	  frmFloat.setVisible(true);
	  frmFloat.validate();
	  getContentPane().validate();
	  getContentPane().repaint();
	}
	else{
	  // Reverse of floating: the dialog is hidden first, then appletPane returns and floatLabel is
	  // removed.
	  frmFloat.setVisible(false);
	  frmFloat.setSize(getSize());
	  frmFloat.getContentPane().remove(appletPane);
	  getContentPane().remove(floatLabel);
	  getContentPane().add(appletPane);
	  frmFloat.validate();
	  getContentPane().validate();
	  getContentPane().repaint();
	}
  }



  ///////////////////////////////////////////////////////////////////
  //APPLET METHODS
  ///////////////////////////////////////////////////////////////////

  /** Call all threads to stop here */
  protected abstract void stopThreads();
  /** Specify the applets identification information */
  public abstract MAbout getAboutInfo();
  /** Call validate methods for non-conventional windows*/
  protected abstract void floatValidate();

  /** Stops all threads when the applet is destroyed. */
  public void destroy() {
	System.out.println("Closing " + getAboutInfo().info);
	// stop() and destroy() both call stopThreads, so implementations must tolerate being called
	// more than once.
	stopThreads();
  }

  /**
   Note: you can override the stop() method if you want
   to save data when your applet stops.
   */
  public void stop() {
	System.out.println("Stopping " + getAboutInfo().info);
	stopThreads();
  }

  ///////////////////////////////////////////////////////////////////
  //MENU IMPLEMENTATION
  ///////////////////////////////////////////////////////////////////

  public void setAboutInfo(MAbout _about) {
	// Only the dialog is updated. The about field used for titles and logging keeps its old value.
	frmAbout.setAboutInfo(_about);
  }

  public MJInfoFrame getInfoFrame(){ return frmInfo; }

  //////////////////////////////////////////
  //
  //  CALLED FROM USER
  //
  /////////////////////////////////////////
  /** Launch a help window with help from the custom specified URL. */
  public void launchHelpWindow() {
	// A malformed helpURL falls through to the same warning shown when no help URL is set.
	if(helpURL != null){
	  try{
		System.out.println("Loading..." + helpURL);
		URL displayURL = new URL(helpURL);
		// The fixed target name makes repeated help requests reuse one browser window.
		getAppletContext().showDocument(displayURL, "appletHelpWindow");
		return;
	  }catch(MalformedURLException e){}
	}
	MJOptionPane.showWarningDialog(MJApplet.this, "There is no help available\nfor this applet");
  }


  /**
   The menu bar for the info frame.
   */
  private static final class InfoMenuBar extends JMenuBar{

	private final JMenu mnuWindow;
	private final JMenu mnuHelp;
	private final JMenuItem mtmWindowReset;
	private final JMenuItem mtmWindowClose;
	private final JMenuItem mtmHelpTopics;
	final MJApplet applet;

	public InfoMenuBar(MJApplet _applet) {
	  super();
	  applet = _applet;

	  mnuWindow = new JMenu("Window", true);
	  mnuHelp = new JMenu("Help", true);

	  mtmWindowReset = new JMenuItem("Reset Window");
	  mtmWindowClose = new JMenuItem("Close");

	  mtmHelpTopics = new JMenuItem("Help Topics");

	  mnuWindow.setMnemonic('w');
	  mnuWindow.setToolTipText("AppletInfo Window");
	  mnuWindow.setIcon(imageLoader.getImageIcon("mfloatframe/mfloatframe"));

	  mtmWindowReset.setMnemonic('r');
	  mtmWindowReset.setToolTipText("Set to Default Size");
	  mtmWindowReset.setAccelerator(U.createCtrlKeyStroke(KeyEvent.VK_R));
	  mtmWindowReset.setIcon(imageLoader.getImageIcon("mreset/reset"));

	  mtmWindowClose.setMnemonic('c');
	  mtmWindowClose.setToolTipText("Close AppletInfo Window");
	  mtmWindowClose.setAccelerator(U.createCtrlKeyStroke(KeyEvent.VK_Q));
	  mtmWindowClose.setIcon(imageLoader.getImageIcon("mexit/exit"));

	  mnuHelp.setMnemonic('h');
	  mnuHelp.setToolTipText("Applet Help");
	  mnuHelp.setIcon(imageLoader.getImageIcon("mhelp/help"));

	  mtmHelpTopics.setMnemonic('t');
	  mtmHelpTopics.setToolTipText("View MAP Applet Help Topics");
	  mtmHelpTopics.setAccelerator(U.createCtrlKeyStroke(KeyEvent.VK_T));
	  mtmHelpTopics.setIcon(imageLoader.getImageIcon("mhelp/help"));

	  addInfoMenuListeners();

	  mnuWindow.add(mtmWindowReset);
	  mnuWindow.addSeparator();
	  mnuWindow.add(mtmWindowClose);
	  mnuHelp.add(mtmHelpTopics);
	  add(mnuWindow);
	  add(mnuHelp);

	}
	private void addInfoMenuListeners() {
	  mtmWindowReset.addActionListener(
									   new ActionListener() {
										 public void actionPerformed(ActionEvent evt) {
										   applet.frmInfo.resetInfoFrame();
										 }
									   });
	  mtmWindowClose.addActionListener(
									   new ActionListener() {
										 public void actionPerformed(ActionEvent evt) {
										   applet.frmInfo.setVisible(false);
										 }
									   });
	  mtmHelpTopics.addActionListener(
									  new ActionListener() {
										public void actionPerformed(ActionEvent evt) {
										  System.out.println("HelpTopics not yet supported");
										}
									  });
	}
  }

  /**
   This is the menu bar for the applet.  It holds a 'Help' menu with an
   applet help item, an about item and a 'Calculator' item that opens a
   new url.
   */
  private static final class AppletMenuBar extends JMenuBar{

	private final JMenu mnuHelp;
	private final JMenuItem itmHelpAppletInfo;
	private final JMenuItem itmHelpAbout;
	private final JMenuItem itmCalculator;
	final MJApplet applet;

	public AppletMenuBar(MJApplet _applet) {
	  super();
	  applet = _applet;
	  mnuHelp = new JMenu(MResourceManager.getResourceValue(RESOURCE_BUNDLE_NAME, "Help"), true);
	  itmHelpAppletInfo = new JMenuItem(MResourceManager.getResourceValue(RESOURCE_BUNDLE_NAME, "AppletHelp"));
	  itmHelpAbout = new JMenuItem(MResourceManager.getResourceValue(RESOURCE_BUNDLE_NAME, "About"));
	  itmCalculator = new JMenuItem(MResourceManager.getResourceValue(RESOURCE_BUNDLE_NAME, "Calculator"));

	  mnuHelp.setMnemonic('h');
	  mnuHelp.setToolTipText("Applet Info and Help");
	  itmHelpAppletInfo.setMnemonic('a');
	  itmHelpAppletInfo.setToolTipText(MResourceManager.getResourceValue(RESOURCE_BUNDLE_NAME, "AppletHelp"));
	  itmHelpAppletInfo.setAccelerator(U.createCtrlKeyStroke(KeyEvent.VK_A));
	  itmHelpAppletInfo.setIcon(imageLoader.getImageIcon("minfo/info"));

	  itmHelpAbout.setMnemonic('b');
	  itmHelpAbout.setToolTipText(MResourceManager.getResourceValue(RESOURCE_BUNDLE_NAME, "AboutTheApplet"));
	  itmHelpAbout.setAccelerator(U.createCtrlKeyStroke(KeyEvent.VK_B));
	  itmHelpAbout.setIcon(imageLoader.getImageIcon("mabout/about"));

	  itmCalculator.setMnemonic('c');
	  itmCalculator.setToolTipText(MResourceManager.getResourceValue(RESOURCE_BUNDLE_NAME, "LaunchCalculator"));
	  itmCalculator.setAccelerator(U.createCtrlKeyStroke(KeyEvent.VK_C));
	  itmCalculator.setIcon(imageLoader.getImageIcon("mcredits/credits"));

	  addInfoMenuListeners();

	  mnuHelp.add(itmHelpAppletInfo);
	  mnuHelp.add(itmHelpAbout);
	  mnuHelp.addSeparator();
	  mnuHelp.add(itmCalculator);

	  add(mnuHelp);
	}

	private void addInfoMenuListeners() {
	  itmHelpAppletInfo.addActionListener(
										  new ActionListener() {
											public void actionPerformed(ActionEvent evt) {
											  if(applet.helpURL != null) {
												applet.launchHelpWindow();
											  } else{
												// Recreated if null, and otherwise the existing
												// frame is reused.
												if(applet.frmInfo == null) applet.frmInfo = new MJInfoFrame();
												applet.frmInfo.setVisible(true);
											  }
											}
										  });
	  itmHelpAbout.addActionListener(
									 new ActionListener() {
									   public void actionPerformed(ActionEvent evt) {
										 // A recreated dialog is owned by the info frame rather
										 // than the applet's frame.
										 if(applet.frmAbout==null) applet.frmAbout = new MJAboutDialog(applet.about, applet.frmInfo);
										 applet.frmAbout.setVisible(true);
									   }
									 });
	  itmCalculator.addActionListener(
									  new ActionListener() {
										public void actionPerformed(ActionEvent evt) {
										  try{
											URL url = null;
											try{
											  url = new URL(applet.getCodeBase() + "ualbertajars/calc.html");
											}catch(Exception e) { }
											applet.getAppletContext().showDocument(url, "MAPcalculatorWindow");
										  }catch(Exception e){
											System.out.println(e.getMessage());
										  }
										}
									  });
	}
  }
}
