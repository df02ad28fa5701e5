/*
 * A Swing panel that hosts a graph display supplied by an MGraphUI, together with the graph model,
 * a zoom controller holding the visible unit bounds, grid and axis renderers, a color model and
 * the active mouse mode. The UI's display component sits in the center of displayNestComponent
 * with the UI's tool component below it, and the UI's output component sits above the nest.
 * Resizes feed pixel sizes to the zoom controller, and bound changes or added or removed graphs
 * trigger a repaint. drawGrid, drawAxis and drawGraphs paint into a supplied Graphics using the
 * panel's renderers and zoom controller. setMode moves the mouse listeners from one mode to the
 * next.
 */
package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mswing.MJComponent;
import ca.ualberta.phys.meltp.mswing.MJOptionPane;
import ca.ualberta.phys.meltp.mswing.MJPropertyButton;
import ca.ualberta.phys.meltp.mswing.MJSuperComponent;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphBoundsEvent;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphBoundsListener;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphEvent;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphModelAdapter;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphUI.MDefaultGraphUI;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphUI.MGraphUI;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphmode.MAbstractGraphMode;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphmode.MAreaMode;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphmode.MDefaultMode;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphmode.MDragAndZoomMode;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphmode.MIntegrateMode;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphmode.MSlopeMode;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphoption.MCopyAllGraphOption;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphoption.MCopySelectedGraphOption;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphoption.MEditGraphsGraphOption;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphoption.MSelectGraphOption;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphoption.MToTableGraphOption;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphoption.MZoomToFitGraphOption;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MDefaultAxisRenderer;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MGraphColorModel;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MStyledAxisRenderer;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MStyledGridRenderer;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MTechGridRender;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * shell for graph display component - use to display graphs and pans
 */
public class MJGraphPanel extends MJComponent implements MGraphConstants {

	/**
	 * Keeps the zoom controller's pixel size equal to the display component's size, not the
	 * panel's, so the unit-to-pixel mapping matches the area actually drawn.
	 */
	ComponentAdapter compListener = new ComponentAdapter() {
		public void componentResized(ComponentEvent e) {
			getGraphZoomController().setPixelWidth(graphUI.getGraphDisplayComponent().getWidth());
			getGraphZoomController().setPixelHeight(graphUI.getGraphDisplayComponent().getHeight());
			repaintGraph();
		}
	};

	/**
	 * Runs when the UI replaces its display component: the old one loses this panel's resize and
	 * mode listeners and leaves the nest, and the new one is installed through
	 * setPrimaryGraphComponent.
	 */
	PropertyChangeListener propertyListener = new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent evt) {
			if (evt.getPropertyName() == MGraphUI.PROPERTY_GRAPH_DISPLAY) {
				MJSuperComponent oldComponent = (MJSuperComponent) evt.getOldValue();
				removeGraphDisplay(oldComponent);
				MJSuperComponent newComponent = (MJSuperComponent) evt.getNewValue();
				setPrimaryGraphComponent(newComponent);
			}
		}
	};

	private MGraphModel model;
	private MGraphColorModel graphColorModel;
	private MStyledGridRenderer gridRenderer;
	private MStyledAxisRenderer axisRenderer;
	private MAbstractGraphMode mode;
	private MGraphZoomController graphZoomController;
	private MJPropertyButton btnSelectGraph = new MJPropertyButton(MPropertyConstants.DESCRIPTOR_GRAPH);
	protected MGraphUI graphUI;
	/**
	 * When true, drawGraphs paints only the model's selected graph.
	 */
	boolean selectedGraphOnly;
	/**
	 * Holds the display component in its center and the UI's tool component to the south; the
	 * panel places this nest in its own center.
	 */
	protected MJComponent displayNestComponent = new MJComponent();

	public MJGraphPanel() {
		this(new MGraphBounds(), null);
	}
	public MJGraphPanel(MGraphUI graphUI) {
		this(new MGraphBounds(), graphUI);
	}

	public MJGraphPanel(MGraphBounds b) {
		this(b, null);
	}

	/**
	 * The model, zoom controller, renderers and color model are built before setGraphUI lays out
	 * the UI. setMode comes after setGraphUI because it hooks listeners onto the UI's display
	 * component. A null graphUI is replaced with a default UI bound to this panel.
	 */
	public MJGraphPanel(MGraphBounds b, MGraphUI graphUI) {
		model = new MGraphModel();
		graphZoomController = new MGraphZoomController(b);
		gridRenderer = new MTechGridRender();
		axisRenderer = new MDefaultAxisRenderer();
		graphColorModel = new MGraphColorModel();

		if (graphUI == null)
			graphUI = new MDefaultGraphUI(this);

		setGraphUI(graphUI);
		// mode is still null while setGraphUI runs above, so the first mode is attached here.
		setMode(new MDefaultMode(MPropertyConstants.DESCRIPTOR_CHECK, "", this));
		initListeners();
	}

	private void initListeners() {
		graphZoomController.addGraphBoundsListener(new MGraphBoundsListener() {
			public void graphBoundsChanged(MGraphBoundsEvent evt) {
				// Every change of unit bounds repaints here, so the zoom methods and the setUnit
				// setters need no repaint of their own.
				getPrimaryGraphComponent().repaint();
			}
		});
		model.addMGraphModelListener( new MGraphModelAdapter() {
			public void graphAdded(MGraphEvent evt) {
				repaintGraph();
			}

			public void graphRemoved(MGraphEvent evt) {
				repaintGraph();
			}

			// Selection changes cause no repaint here; showGraphPicker repaints itself after
			// changing the selection.
			public void selectedGraphChanged(MGraphEvent evt) {
			}
		});
		addComponentListener(compListener);
	}

	// ----------------------------[ Setup ]----------------------------//

	protected void layoutGraphPanel() {
		// Each of the three UI parts is optional and is skipped when null. Callers empty the panel
		// and the nest first, as setGraphUI does, so the tree is rebuilt from scratch.
		if (graphUI == null)
			return;
		Component outC = graphUI.getOutputComponent();
		Component modeC = graphUI.getToolComponent();
		MJSuperComponent sc = graphUI.getGraphDisplayComponent();

		if (sc != null)
			displayNestComponent.add(sc, BorderLayout.CENTER);

		if (modeC != null)
			displayNestComponent.add(modeC, BorderLayout.SOUTH);

		setLayout(new BorderLayout());
		add(displayNestComponent, BorderLayout.CENTER);

		if (outC != null)
			add(graphUI.getOutputComponent(), BorderLayout.NORTH);
	}

	// ----------------------------[ Getting Members ]----------------------------//

	public boolean isSelectedGraphOnly() {
		return selectedGraphOnly;
	}
	public MGraphModel getModel() {
		return this.model;
	}
	public MGraphUI getGraphUI() {
		return this.graphUI;
	}

	public MAbstractGraphMode getMode() {
		return this.mode;
	}
	public MGraphZoomController getGraphZoomController() {
		return this.graphZoomController;
	}
	public MGraphColorModel getGraphColorModel() {
		return this.graphColorModel;
	}

	// ----------------------------[ Setting Appearance/Behavior ]----------------------------//

	public void setGraphColorModel(MGraphColorModel colorModel) {
		this.graphColorModel = colorModel;
		repaintGraph();
	}
	/**
	 * Moves propertyListener from the old UI to the new one, then rebuilds the layout. Calling
	 * setMode again attaches the current mode's mouse listeners to the new display component;
	 * because setMode removes them first, repeated calls do not stack listeners.
	 */
	public void setGraphUI(MGraphUI graphUI) {
		if( this.graphUI != null)
			this.graphUI.removePropertyChangeListener(propertyListener);
		this.graphUI = graphUI;

		graphUI.addPropertyChangeListener(propertyListener);
		removeAll();
		displayNestComponent.removeAll();
		layoutGraphPanel();

		if (mode != null)
			setMode(mode);
	}

	public MStyledGridRenderer getGridRenderer() {
		return gridRenderer;
	}
	public MStyledAxisRenderer getAxisRenderer() {
		return axisRenderer;
	}

	public MJSuperComponent getPrimaryGraphComponent() {
		return graphUI.getGraphDisplayComponent();
	}

	public void setPrimaryGraphComponent(MJSuperComponent component) {
		// If the component differs from the UI's, it is only handed to the UI. The else branch
		// runs when the component is already the UI's, for example when propertyListener calls
		// back with the new value. That branch nests the component, adds the resize listener and
		// reattaches the mode.
		if ( graphUI.getGraphDisplayComponent() != component) {
			MJSuperComponent oldGc = graphUI.getGraphDisplayComponent();
			graphUI.setGraphDisplayComponent(component);
		} else {
			displayNestComponent.add(component, BorderLayout.CENTER);
		component.addComponentListener(compListener);

			if (mode != null)
				setMode(mode);

		validate();
	}
	}

	/**
	 * Undoes what setPrimaryGraphComponent and setMode attach to a display component; null is
	 * ignored.
	 */
	final void removeGraphDisplay(MJSuperComponent graphDisplayComponent) {
		if (graphDisplayComponent != null) {
			graphDisplayComponent.removeComponentListener(compListener);
			graphDisplayComponent.removeMouseListener(mode);
			graphDisplayComponent.removeMouseMotionListener(mode);
			displayNestComponent.remove(graphDisplayComponent);
		}
	}

	// ----------------------------[ Functionality ]----------------------------//

	public double roundValue(double value) {
		// Uses the UI's value rounder, the same one drawGrid passes to the grid renderer.
		return graphUI.getValueRound().roundValue(value);
	}

	/**
	 * Shrinks the visible span by factor around the current center. Example: x from 0 to 10 with
	 * domain 10 and factor 2 gives width 5 around center 5, so x becomes 2.5 to 7.5; factor 1
	 * leaves the bounds unchanged.
	 */
	public void zoomIn(int factor) {
		double x0 = graphZoomController.getDomain() / factor;
		double y0 = graphZoomController.getRange() / factor;
		double midX = (graphZoomController.getUnitMinX() + graphZoomController.getUnitMaxX()) / 2;
		double midY = (graphZoomController.getUnitMinY() + graphZoomController.getUnitMaxY()) / 2;

		graphZoomController.setUnitBounds(midX - x0 / 2, midY - y0 / 2, midX + x0 / 2, midY + y0 / 2);
	}

	/**
	 * Mirror of zoomIn, growing the span around the same center: x from 2.5 to 7.5 with factor 2
	 * becomes 0 to 10.
	 */
	public void zoomOut(int factor) {
		double x0 = graphZoomController.getDomain() * factor;
		double y0 = graphZoomController.getRange() * factor;
		double midX = (graphZoomController.getUnitMinX() + graphZoomController.getUnitMaxX()) / 2;
		double midY = (graphZoomController.getUnitMinY() + graphZoomController.getUnitMaxY()) / 2;

		graphZoomController.setUnitBounds(midX - x0 / 2, midY - y0 / 2, midX + x0 / 2, midY + y0 / 2);
	}

	public void repaintGraph() {
		graphUI.getGraphDisplayComponent().repaint();
	}

	public void addMode(MAbstractGraphMode mode) {
		graphUI.addMode(mode);
	}
	/**
	 * Each set bit adds one mode, in the fixed order drag-and-zoom, slope, area, integrate; flags
	 * can be combined with | and other bits are ignored.
	 */
	public void addModes(int modeFlags) {
		if( (modeFlags & MODE_DRAG_AND_ZOOM) != 0)
			addMode( new MDragAndZoomMode(this));
		if( (modeFlags & MODE_SLOPE) != 0)
			addMode( new MSlopeMode(this));
		if( (modeFlags & MODE_AREA) != 0)
			addMode( new MAreaMode(this));
		if( (modeFlags & MODE_INTEGRATE) != 0)
			addMode( new MIntegrateMode(this));
	}

	public void addOption(MPropertyCommand command) {
		graphUI.addOption(command);
	}
	/**
	 * Each set bit adds one option, in the order tested below; flags combine with | just as in
	 * addModes.
	 */
	public void addOptions(int optionFlags) {
		if( (optionFlags & OPTION_COPY_ALL) != 0)
			addOption( new MCopyAllGraphOption(this));
		if( (optionFlags & OPTION_COPY_SELECTED) != 0)
			addOption( new MCopySelectedGraphOption(this));
		if( (optionFlags & OPTION_SELECT_GRAPH) != 0)
			addOption( new MSelectGraphOption(this));
		if( (optionFlags & OPTION_TO_TABLE) != 0)
			addOption( new MToTableGraphOption(this));
		if( (optionFlags & OPTION_EDIT_GRAPHS) != 0)
			addOption( new MEditGraphsGraphOption(this));
		if( (optionFlags & OPTION_ZOOM_TO_FIT) != 0)
			addOption( new MZoomToFitGraphOption(this));
	}

	/**
	 * Each graph is drawn by its own renderer with the panel's zoom controller, and the final flag
	 * is true only for the selected graph. Invisible graphs are skipped in both branches. In
	 * selected-only mode nothing is drawn when there is no selection.
	 */
	public void drawGraphs(Graphics g) {
		if (isSelectedGraphOnly()) { // draw only selected graph
			MGraph selectedGraph = model.getSelectedGraph();
			if (selectedGraph != null && selectedGraph.isVisible())
				selectedGraph.getRenderer().drawGraph(g, selectedGraph.getColor(), graphZoomController, selectedGraph,
						true);
		} else { // draw all graphs
			for (int i = 0; i < model.getGraphCount(); i++) {
				MGraph currentGraph = model.getGraphAt(i);
				if (currentGraph.isVisible()) {
					if (i == model.getSelectedGraphIndex())
						currentGraph.getRenderer().drawGraph(g, currentGraph.getColor(), graphZoomController, currentGraph,
								true);
					else
						currentGraph.getRenderer().drawGraph(g, currentGraph.getColor(), graphZoomController, currentGraph,
								false);
				}

			}
		}
	}

	/**
	 * Setting a null grid renderer through setGridRenderer turns the grid layer off.
	 */
	public void drawGrid(Graphics g) {

		if( gridRenderer != null)
			gridRenderer.drawGrid(g, graphColorModel, graphZoomController, graphUI.getValueRound());
	}


	/**
	 * The axis renderer receives the selected graph, which may be null; a null axis renderer turns
	 * the axis layer off.
	 */
	public void drawAxis(Graphics g) {

		if( axisRenderer != null)
			axisRenderer.drawAxis(g, graphColorModel, graphZoomController, model.getSelectedGraph());
	}

	public void setSelectedGraphOnly(boolean selectedGraphOnly) {
		this.selectedGraphOnly = selectedGraphOnly;
	}
	/**
	 * Both mouse listener roles move from the previous mode to the new one on the display
	 * component; on the first call this.mode is null, which AWT's remove methods ignore. The
	 * output is reset to "-" so a reading from the old mode does not linger, and the UI is told
	 * which mode to show as selected.
	 */
	public void setMode(MAbstractGraphMode mode) {
		if( mode == null)
			throw new IllegalArgumentException("null modes are not allowed");

		graphUI.getGraphDisplayComponent().removeMouseListener(this.mode);
		graphUI.getGraphDisplayComponent().removeMouseMotionListener(this.mode);

		this.mode = mode;

		graphUI.getGraphDisplayComponent().addMouseListener(mode);
		graphUI.getGraphDisplayComponent().addMouseMotionListener(mode);
		graphUI.getOutputManager().setOutputValue( "-");
		graphUI.selectMode(mode);

		repaintGraph();
	}

	/**
	 * These setters only forward to the zoom controller; its bounds listener does the repaint.
	 */
	public void setUnitMinX(double newX) {
		graphZoomController.setUnitMinX(newX);
	}

	public void setUnitMinY(double newY) {
		graphZoomController.setUnitMinY(newY);
	}

	public void setUnitMaxX(double newX) {
		graphZoomController.setUnitMaxX(newX);
	}

	public void setUnitMaxY(double newY) {
		graphZoomController.setUnitMaxY(newY);
	}

	public void setUnitBounds(double lowerX, double lowerY, double upperX, double upperY) {
		graphZoomController.setUnitBounds(lowerX, lowerY, upperX, upperY);
	}

	public void setUnitBounds(MGraphBounds newBounds) {
		graphZoomController.setUnitBounds(newBounds);
	}

	/**
	 * Both overloads write to the UI's output manager, the same display setMode resets to "-".
	 */
	public void setOutputText(String newString) {
		graphUI.getOutputManager().setOutputValue( newString );
	}

	public void setOutputText(double newDouble) {
		graphUI.getOutputManager().setOutputValue( newDouble );
	}

	public void setGridRenderer(MStyledGridRenderer gridRenderer) {
		this.gridRenderer = gridRenderer;
		repaintGraph();
	}

	public void setAxisRenderer(MStyledAxisRenderer axisRenderer) {
		this.axisRenderer = axisRenderer;
		repaintGraph();
	}

	/**
	 * Lists the model's graphs with the current one preselected, or shows a warning and returns
	 * when there are none. A null result, as on cancel, changes nothing; otherwise the chosen
	 * graph is mapped back to its index in the model, selected and repainted.
	 */
	public void showGraphPicker() {
		Object[] graphVals = model.graphData.toArray();
		if (graphVals.length == 0) {
			MJOptionPane.showWarningDialog( this, "There are no graphs available to choose from");
			return;
		}

		MGraph newSelectedGraph = (MGraph) MJOptionPane.showSelectionDialog(this, "Select a Graph...", "Mode Selector", "mgraphpanel/graph_select",
				graphVals, model.getSelectedGraphIndex() );
		if (newSelectedGraph != null) {
			model.setSelectedGraph(model.indexOf(newSelectedGraph));
			repaintGraph();
		}
	}
}
