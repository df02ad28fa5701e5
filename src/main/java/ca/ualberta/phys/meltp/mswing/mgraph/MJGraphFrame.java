package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mswing.MJPropertyMenu;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MDataCallBack;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MDataCollector;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mdccomponents.MJCollectorGraphDataEditor;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mdccomponents.MJDataCollectorControlDialog;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mevent.MCallBackAdapter;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mevent.MCallBackEvent;
import ca.ualberta.phys.meltp.mswing.mgraph.meditor.MGraphEditorComponent;
import ca.ualberta.phys.meltp.mswing.mgraph.meditor.MJAbstractGraphDataEditor;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MStyledGraphRenderer;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * A dialog which contains a graph panel and a graph data editor.
 */
public class MJGraphFrame extends JDialog implements MGraphConstants, MPropertyConstants {

	//************************************** Constants ***************************************
	public static final String DEFAULT_TITLE = "Graph Frame";

	//************************************** Instance Data ***********************************
	private MJGraphPanel graphPanel;
	private ArrayList graphs = new ArrayList(10);
	private MJAbstractGraphDataEditor graphEditorComp;
	private boolean containsData = false;

	MJDataCollectorControlDialog dataCollector = new MJDataCollectorControlDialog();
	JSplitPane splitPane;
	MGraphEditorComponent graphEditorComponent;

	//************************************** Test Method *************************************
	public static void main(String args[]) {
		MJGraphFrame graphFrame = new MJGraphFrame(MODE_ALL, OPTION_ALL);
		MFunctionGraph graph;

		graph = new MFunctionGraph("1/(x-5)^2", 0, 10, Color.magenta, MGraphConstants.GRAPH_RENDERER_LINE);

		// Both closing and closed exit the JVM, because this test dialog is the only window.
		graphFrame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}

    		public void windowClosed(WindowEvent e) {
    			System.exit(0);
    		}
		});

		// This graph is added straight to the panel's model, so it is not linked to the data
		// collector.
		graphFrame.getGraphPanel().getModel().addGraph(graph);
		graphFrame.setVisible(true);
	}
	//************************************ Construction **************************************
	/**
	 * Creates a JGraphFrame.
	 */
	public MJGraphFrame() {
		this(DEFAULT_TITLE);
	}

	/**
	 * Creates a JGraphFrame with the specified title.
	 * @param title The title of the JGraphFrame.
	 */
	public MJGraphFrame(String title) {
		this(title,
			 0,
			 0);
	}

	/**
	 *Creates a JGraphFrame with the specified modes and options.
	 * @param modes An integer bit mask representing the modes.
	 * @param options An integer bit mask representing the options.
	 */
	public MJGraphFrame(int modes, int options) {
		this(DEFAULT_TITLE, modes, options);
	}

	/**
	 * Creates a JGraphFrame with the specified modes and options.
	 * @param parent The parent Component of the JGraphFrame.
	 * @param modes An integer bit mask representing the modes.
	 * @param options An integer bit mask representing the options.
	 */
	public MJGraphFrame(int modes, int options, Component parent) {
		this(DEFAULT_TITLE, modes, options, parent);
	}

	/**
	 * Creates a JGraphFrame with the specified title, modes, and options.
	 * @param title The title of the JGraphFrame.
	 * @param modes An integer bit mask representing the modes.
	 * @param options An integer bit mask representing the options.
	 */
	public MJGraphFrame(String title,
						int modes,
						int options) {
		this(title,
			 modes,
			 options,
			 new JLabel());
	}

	/**
	 * Creates a JGraphFrame with the specified title, modes, options, and parent component.
	 * @param title The title of the JGraphFrame.
	 * @param modes An integer bit mask representing the modes.
	 * @param options An integer bit mask representing the options.
	 * @param parent The parent component of this.
	 */
	public MJGraphFrame(String title,
						int modes,
						int options,
						Component parent) {
		// The constructors without a parent pass a fresh JLabel, which has no window ancestor, so
		// the dialog's owner becomes the shared root frame of JOptionPane.
		super(JOptionPane.getFrameForComponent(parent), title);

		graphPanel = new MJGraphPanel();
		// This listener is registered for the life of the frame. Any call back added, removed,
		// enabled or disabled later on is applied to every graph already in the graphs list.
		dataCollector.getDataCollector().addCallBackListener(new GraphFrameCallBackAdapter());
		graphEditorComp = new MJCollectorGraphDataEditor(graphPanel, dataCollector.getDataCollector());

		graphPanel.addModes(modes);
		graphPanel.addOptions(options);
		// This must run after graphPanel is created, because the menus read the mode and option
		// groups from its UI.
		initMenuBar();
		setSize(400,400);

		splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		splitPane.setOneTouchExpandable(true);
		splitPane.setContinuousLayout(false);

		getContentPane().add(splitPane);
		splitPane.add(graphPanel, "top");
		splitPane.add(graphEditorComp, "bottom");
	}

	/**
	 * Builds the mode and option menus from the panel's property groups. It is called from the
	 * constructor, so an override runs before the subclass's own fields are set.
	 */
	protected void initMenuBar() {
		MPropertyCommand command;
		MJPropertyMenu menu;
		MJPropertyMenu optionMenu;

		setJMenuBar(new JMenuBar());

		command = new MPropertyCommand(MPropertyConstants.DESCRIPTOR_GRAPH);
		command.setName("Graph Mode");
		menu = new MJPropertyMenu(command);
		menu.setPropertyGroup(new MPropertyGroup());
		menu.getPropertyGroup().addPropertyItem(graphPanel.getGraphUI().getGroupManager().getModeGroup());

		command = new MPropertyCommand(MPropertyConstants.DESCRIPTOR_OPTION);
		command.setName("Graph Options");
		optionMenu = new MJPropertyMenu(command);
		optionMenu.setPropertyGroup(new MPropertyGroup());
		optionMenu.getPropertyGroup().addPropertyItem(graphPanel.getGraphUI().getGroupManager().getOptionGroup());

		getJMenuBar().add(menu);
		getJMenuBar().add(optionMenu);
	}

	public MPointGraph addGraph(String name, Color color, MStyledGraphRenderer renderer) {
		MFlexiGraph graph = new MFlexiGraph();

		graph.setRenderer(renderer);
		graph.setColor(color);
		graph.setName(name);

		//Add every data collection of the collector's enabled call backs to this graph as xs and ys
		MGraphDataCollection collection;
		// A new graph takes the data of every enabled call back already registered. Call backs added
		// or enabled later reach it through GraphFrameCallBackAdapter.
		int count = dataCollector.getDataCollector().getCallBackCount();

		for(int i = 0; i < count; i++)
		{
			if (!dataCollector.getDataCollector().getCallBackAt(i).isEnabled()) {
				continue;
			}
			collection = dataCollector.getDataCollector().getCallBackAt(i).getDataCollection();
			// Each collection is added as both X axis data and Y axis data.
			graph.addXAxisData(collection);
			graph.addYAxisData(collection);
		}
		graph.getEditableProperties().setProperty(MEditableConstants.PROPERTY_REMOVE, new Boolean(true));
		this.graphEditorComp.addGraph(graph);
		// Keeping the graph here lets later call back events add or remove its data collections.
		graphs.add(graph);
		return (graph);
	}

	public void setVisible(boolean visible) {
		super.setVisible(visible);
		// The divider is placed only after the dialog is shown, so that getHeight() gives the real
		// height. It leaves the editor its preferred height at the bottom. For example, a height
		// of 400, an editor preferred height of 150 and a divider size of 5 put the divider at
		// 245.
		int loc = getHeight() - graphEditorComp.getPreferredSize().height - splitPane.getDividerSize();
		splitPane.setDividerLocation(loc);
	}
	//************************************* Public Methods **********************************

	public JMenu getControlMenu() {
		return dataCollector.createMenu();
	}

	public MJGraphPanel getGraphPanel() {
		return graphPanel;
	}

	public MDataCollector getDataCollector() {
		return dataCollector.getDataCollector();
	}

	/**
	 * The index follows the order of addGraph calls. An index outside the list throws
	 * IndexOutOfBoundsException.
	 */
	public MPointGraph getGraph(int i) {
		return (MPointGraph) graphs.get(i);
	}

	public void addDataCallBack(MDataCallBack callBack) {
		dataCollector.getDataCollector().addDataCallBack(callBack);
	}


	/**
	 * Updates the data.
	 */
	public void updateData() {
		dataCollector.getDataCollector().updateCollections();
		graphPanel.repaintGraph();
		// isContainingData reports true from here until the next reset.
		containsData = true;
	}

	/**
	 * Clears all the data and repaints the graph panel.
	 */
	public void reset() {
		dataCollector.getDataCollector().clearData();
		if (graphPanel != null) {
			graphPanel.repaintGraph();
		}
		containsData = false;
	}

	public boolean isContainingData() {
		return (containsData);
	}

	private class GraphFrameCallBackAdapter extends MCallBackAdapter {
		public void callBackAdded(MCallBackEvent e) {
			Object graph;
			MFlexiGraph flexiGraph;
			int count = graphs.size();
			// Only MFlexiGraph entries are updated; any other graph in the list is skipped.
			for (int i = 0; i < graphs.size(); i++) {
				graph = graphs.get(i);
				if (graph instanceof MFlexiGraph) {
					flexiGraph = (MFlexiGraph) graph;
					flexiGraph.addXAxisData(e.getCallBack().getDataCollection());
					flexiGraph.addYAxisData(e.getCallBack().getDataCollection());
				}
			}
		}

		public void callBackRemoved(MCallBackEvent e) {
			Object graph;
			MFlexiGraph flexiGraph;
			int count = graphs.size();
			for (int i = 0; i < graphs.size(); i++) {
				graph = graphs.get(i);
				if (graph instanceof MFlexiGraph) {
					flexiGraph = (MFlexiGraph) graph;
					flexiGraph.removeXAxisData(e.getCallBack().getDataCollection());
					flexiGraph.removeYAxisData(e.getCallBack().getDataCollection());
				}
			}
		}

		/**
		 * Enabling a call back attaches its data collection to the graphs, and disabling detaches
		 * it, in the same way as adding or removing the call back.
		 */
		public void callBackStateChanged(MCallBackEvent e) {
			if (e.getCallBack().isEnabled()) {
				callBackAdded(e);
			}
			else {
				callBackRemoved(e);
			}
		}
	}

}
