package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mswing.MJFrame;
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
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * Graph dialog containing the graph panel as well as an area for editing the
 * graph.
 */
public class MJGraphDialog extends JDialog implements MGraphConstants, MPropertyConstants {
	/** Default title of the dialog. */
	public static final String DEFAULT_TITLE = "Graph Frame";

	/** the graph panel to put graphs in. */
	private MJGraphPanel graphPanel;

	/** Maintains a list of all the graphs. */
	private ArrayList graphs = new ArrayList(10);

	/** Graph editor. */
	private MJAbstractGraphDataEditor graphEditorComp;

	/** Check to see if this graph contains data. */
	private boolean containsData = false;

	/** Data collection panel. */
	MJDataCollectorControlDialog dataCollector = new MJDataCollectorControlDialog();

	/** Split pane holding both the graph panel and the graph editor. */
	JSplitPane splitPane;

	MGraphEditorComponent graphEditorComponent;

	/**
	 * Demo entry point that opens a dialog plotting one function.
	 */
	public static void main(String args[]) {
		MJGraphDialog j = new MJGraphDialog(MODE_ALL, OPTION_ALL);
		MFunctionGraph functionGraph = new MFunctionGraph("1/(x-5)^2", 0.0, 10.0,
				Color.magenta, MGraphConstants.GRAPH_RENDERER_LINE);
		j.getGraphPanel().getModel().addGraph(functionGraph);
		j.setVisible(true);
	}

	/**
	 * ******************************************************* **** Constructors
	 * ***** *******************************************************
	 */
	/**
	 * Instantiates a new <code>MJGraphDialog</code> with the default title of
	 * "Graph Frame".
	 */
	public MJGraphDialog() {
		this(DEFAULT_TITLE);
	}

	/**
	 * Instantiates a new <code>MJGraphDialog</code> with the specified title.
	 *
	 * @param title
	 *            The title of the new dialog.
	 */
	public MJGraphDialog(String title) {
		this(title, 0, 0);
	}

	/**
	 * Instantiates a new <code>MJGraphDialog</code> with the default title of
	 * "Graph Frame" and the optional modes and options.
	 *
	 * @param modes
	 *            Mode parameters.
	 * @param options
	 *            Option paramters.
	 */
	public MJGraphDialog(int modes, int options) {
		this(DEFAULT_TITLE, modes, options);
	}

	/**
	 * Instantiates a new <code>MJGraphDialog</code> with the default title of
	 * "Graph Frame", the optional modes, options, and is a subcomponent of the
	 * given component.
	 *
	 * @param comp
	 *            The component to make this dialog a subcomponent of.
	 * @param modes
	 *            Mode parameters.
	 * @param options
	 *            Option parameters.
	 */
	public MJGraphDialog(Component comp, int modes, int options) {
		this(comp, DEFAULT_TITLE, modes, options);
	}

	/**
	 * Instantiates a new <code>MJGraphDialog</code> with the specified title and
	 * the given modes and options.
	 *
	 * @param title
	 *            The title of this dialog.
	 * @param modes
	 *            Mode parameters.
	 * @param options
	 *            Option parameters.
	 */
	public MJGraphDialog(String title, int modes, int options) {
		// Without an explicit component, a fresh MJFrame becomes the owner.
		this(new MJFrame(), title, modes, options);
	}

	/**
	 * Instantiates a new <code>MJGraphDialog</code> with the specified title,
	 * modes, options, and is a subcomponent of the given component.
	 *
	 * @param comp
	 *            The component to make this dialog a subcomponent of.
	 * @param title
	 *            The title of this dialog.
	 * @param modes
	 *            Mode parameters.
	 * @param options
	 *            Option parameters.
	 */
	public MJGraphDialog(Component comp, String title, int modes, int options) {
		// getFrameForComponent climbs to the enclosing Frame, and returns the shared root frame
		// for null. The dialog is not modal.
		super(JOptionPane.getFrameForComponent(comp), title, false);
		graphPanel = new MJGraphPanel();
		// The listener is attached before any graph exists. Callbacks added later are then
		// attached to every graph created by addGraph.
		dataCollector.getDataCollector().addCallBackListener(new GraphFrameCallBackAdapter());
		graphEditorComp = new MJCollectorGraphDataEditor(graphPanel,
				dataCollector.getDataCollector());
		graphPanel.addModes(modes);
		graphPanel.addOptions(options);
		initMenuBar();
		setSize(400, 400);

		// splitPane
		splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		splitPane.setOneTouchExpandable(true);
		splitPane.setContinuousLayout(false);
		this.getContentPane().add(splitPane);
		splitPane.add(graphPanel, JSplitPane.TOP);
		splitPane.add(graphEditorComp, JSplitPane.BOTTOM);
	}

	protected void initMenuBar() {
		setJMenuBar(new JMenuBar());

		MPropertyCommand mmode = new MPropertyCommand(DESCRIPTOR_GRAPH);
		mmode.setName("Graph Mode");
		MJPropertyMenu mmodeMenu = new MJPropertyMenu(mmode);
		mmodeMenu.setPropertyGroup(new MPropertyGroup());
		mmodeMenu.getPropertyGroup().addPropertyItem(
				graphPanel.getGraphUI().getGroupManager().getModeGroup());

		MPropertyCommand option = new MPropertyCommand(
				DESCRIPTOR_OPTION);
		option.setName("Graph Options");
		MJPropertyMenu optionMenu = new MJPropertyMenu(option);

		optionMenu.setPropertyGroup(new MPropertyGroup());
		optionMenu.getPropertyGroup().addPropertyItem(
				graphPanel.getGraphUI().getGroupManager().getOptionGroup());

		getJMenuBar().add(mmodeMenu);
		getJMenuBar().add(optionMenu);
	}

	/**
	 * Creates a new graph fed by the data collections of all current
	 * callbacks and adds it to the graph editor.
	 */
	public MPointGraph addGraph(String name, Color color,
			MStyledGraphRenderer renderer) {
		// Each current callback's collection is offered as both X and Y axis data. Callbacks added
		// or toggled later are handled by GraphFrameCallBackAdapter.
		MFlexiGraph g = new MFlexiGraph();
		g.setRenderer(renderer);
		g.setColor(color);
		g.setName(name);

		int size = dataCollector.getDataCollector().getCallBackCount();
		for (int i = 0; i < size; i++) {
			MGraphDataCollection data = dataCollector.getDataCollector()
					.getCallBackAt(i).getDataCollection();
			g.addXAxisData(data);
			g.addYAxisData(data);
		}

		graphEditorComp.addGraph(g);
		// Only graphs kept in this list follow later callback changes. Graphs added straight to
		// the panel's model do not.
		graphs.add(g);
		return g;
	}

	public void setVisible(boolean state) {
		super.setVisible(state);
		int off = getHeight() - graphEditorComp.getPreferredSize().height
				- splitPane.getDividerSize();
		splitPane.setDividerLocation(off);
	}

	/**
	 * ****************************************** **** Getter/Setters ****
	 * ******************************************
	 */
	/**
	 * Get the <code>JMenu</code> containing all the graph control menu items.
	 */
	public JMenu getControlMenu() {
		return dataCollector.createMenu();
	}

	/**
	 * Gets the graph panel.
	 *
	 * @return Returns the graph panel.
	 */
	public MJGraphPanel getGraphPanel() {
		return graphPanel;
	}

	/**
	 * Gets the data collector.
	 *
	 * @return Returns the data collector.
	 */
	public MDataCollector getDataCollector() {
		return dataCollector.getDataCollector();
	}

	/**
	 * Gets the graph at a particular index.
	 *
	 * @return Returns the requested graph.
	 */
	public MPointGraph getGraph(int index) {
		// Indices follow creation order through addGraph. An out-of-range index throws
		// IndexOutOfBoundsException.
		return ((MPointGraph) graphs.get(index));
	}

	/**
	 * ************************************ **** Methods **** ************************************
	 */
	/**
	 * Adds a data callback to this graph frame.
	 */
	public void addDataCallBack(MDataCallBack c) {
		dataCollector.getDataCollector().addDataCallBack(c);
	}

	/**
	 * Updates all the data collection objects in use by the data collector.
	 */
	public void updateData() {
		dataCollector.getDataCollector().updateCollections();
		graphPanel.repaintGraph();
		// The flag means updateData ran since the last reset, not that any collection actually
		// holds points.
		containsData = true;
	}

	/**
	 * Clears out all the collection data.
	 */
	public void reset() {
		dataCollector.getDataCollector().clearData();
		graphPanel.repaintGraph();
		containsData = false;
	}

	/**
	 * Returns whether data has been collected since the last reset.
	 */
	public boolean isContainingData() {
		return containsData;
	}

	/**
	 * ******************************************************* **** Inner Classes
	 * ***** *******************************************************
	 */
	/**
	 * The default callback adapter used to handle graph updates.
	 */
	private class GraphFrameCallBackAdapter extends MCallBackAdapter {
		/**
		 * Every MFlexiGraph created by addGraph gains the new collection on both axes.
		 */
		public void callBackAdded(MCallBackEvent e) {
			int max = graphs.size();
			for (int i = 0; i < graphs.size(); i++) {
				Object g = graphs.get(i);
				if (g instanceof MFlexiGraph) {
					MFlexiGraph jge = (MFlexiGraph) g;
					jge.addXAxisData(e.getCallBack().getDataCollection());
					jge.addYAxisData(e.getCallBack().getDataCollection());
				}
			}
		}

		/**
		 * Detaches the collection from every graph. The collection itself stays in the data
		 * collector.
		 */
		public void callBackRemoved(MCallBackEvent e) {
			int max = graphs.size();
			for (int i = 0; i < graphs.size(); i++) {
				Object g = graphs.get(i);
				if (g instanceof MFlexiGraph) {
					MFlexiGraph jge = (MFlexiGraph) g;
					jge.removeXAxisData(e.getCallBack().getDataCollection());
					jge.removeYAxisData(e.getCallBack().getDataCollection());
				}
			}
		}

		/**
		 * Enabling re-attaches a callback's collection and disabling detaches it, so toggling
		 * repeats the add and remove paths.
		 */
		public void callBackStateChanged(MCallBackEvent e) {
			if (e.getCallBack().isEnabled())
				callBackAdded(e);
			else
				callBackRemoved(e);
		}
	}
}
