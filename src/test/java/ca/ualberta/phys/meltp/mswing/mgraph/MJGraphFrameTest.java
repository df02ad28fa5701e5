/*
 * Drives whole graph windows as a user would: plotting a formula, running option and mode commands
 * through the property groups, collecting call-back data, copying to the clipboard and repainting.
 * Modal dialogs that the commands open are answered by GraphTestKit.Answer threads started before
 * the command; check then joins them and rethrows their failures. Each test builds its own
 * windows, and the @After step disposes all of them so later tests don't find leftovers through
 * Window.getWindows.
 */
package ca.ualberta.phys.meltp.mswing.mgraph;

import static ca.ualberta.phys.meltp.mswing.mgraph.GraphTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ca.ualberta.phys.meltp.mswing.MJBorderedLabel;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MAbstractDataCallBack;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphmode.MAbstractGraphMode;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphmode.MAreaMode;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphmode.MIntegrateMode;
import ca.ualberta.phys.meltp.mswing.mgraph.mgraphmode.MSlopeMode;
import ca.ualberta.phys.meltp.mswing.mgraph.meditor.MJAbstractGraphDataEditor;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;
import ca.ualberta.phys.meltp.mswing.mtable.MJDataTableFrame;

import java.awt.Color;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.RepaintManager;
import javax.swing.RootPaneContainer;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Test;

public class MJGraphFrameTest {

	/**
	 * Runs after each test, whether it failed or not.
	 */
	@After
	public void dispose() {
		disposeAll();
	}

	@Test(timeout = 30000)
	public void programsShowTheFormulaPlottedWithMenusAndGraphList() throws Exception {
		// Both programs open their windows; the loop looks only at showing graph frames and graph
		// dialogs.
		MJGraphFrame.main(new String[0]);
		MJGraphDialog.main(new String[0]);
		int windows = 0;
		for (Window w : Window.getWindows()) {
			if (!w.isShowing() || !(w instanceof MJGraphFrame || w instanceof MJGraphDialog)) continue;
			windows++;
			for (WindowListener l : w.getWindowListeners()) w.removeWindowListener(l); // the exit
			JMenuBar bar = ((RootPaneContainer) w).getRootPane().getJMenuBar();
			assertEquals("Graph Mode", bar.getMenu(0).getText());
			assertEquals("Graph Options", bar.getMenu(1).getText());
			// The content pane's first child splits the window into the plot panel on top and the
			// data editor below.
			JSplitPane split = (JSplitPane) ((RootPaneContainer) w).getContentPane().getComponent(0);
			assertTrue(split.getBottomComponent() instanceof MJAbstractGraphDataEditor);
			MJGraphPanel panel = (MJGraphPanel) split.getTopComponent();
			assertEquals("1/(x-5)^2", panel.getModel().getGraphAt(0).getName());
			JComponent plot = panel.getPrimaryGraphComponent();
			BufferedImage image = new BufferedImage(plot.getWidth(), plot.getHeight(), BufferedImage.TYPE_INT_RGB);
			// Painted on the event thread into an offscreen image; the alpha byte is masked off
			// before comparing with pure magenta, and more than ten such pixels means the curve
			// was drawn.
			onEdt(() -> plot.paint(image.getGraphics()));
			int magenta = 0;
			for (int x = 0; x < image.getWidth(); x++)
				for (int y = 0; y < image.getHeight(); y++)
					if ((image.getRGB(x, y) & 0xffffff) == 0xff00ff) magenta++;
			assertTrue(magenta > 10);
		}
		// Exactly one frame and one dialog were showing.
		assertEquals(2, windows);
	}

	@Test(timeout = 30000)
	public void plotsAFormulaFitsItTablesItAndTakesAnEditedFormula() throws Throwable {
		MJGraphFrame frame = frame("1/(x-5)^2", 0, 10);
		MJGraphPanel panel = frame.getGraphPanel();
		MPropertyGroup options = panel.getGraphUI().getGroupManager().getOptionGroup();
		MFunctionGraph graph = (MFunctionGraph) panel.getModel().getGraphAt(0);

		// Started before the command, since Select Graph opens the Mode Selector dialog and blocks
		// until it is answered.
		Answer pick = press("Mode Selector", "OK");
		run(options, "Select Graph");
		pick.check();
		assertSame(graph, panel.getModel().getSelectedGraph());

		onEdt(() -> run(options, "Fit Graph On Screen"));
		MGraphZoomController zoom = panel.getGraphZoomController();
		// The fitted x range is -1 to 11, one unit beyond each end of the 0..10 domain.
		assertEquals(-1, zoom.getUnitMinX(), 1e-9);
		assertEquals(11, zoom.getUnitMaxX(), 1e-9);
		assertEquals(Double.POSITIVE_INFINITY, graph.getYAt(5.0), 0);
		assertTrue(zoom.getUnitMaxY() > 100); // 1/0.1^2 beside the spike

		onEdt(() -> run(options, "Generate Table"));
		JTable table = null;
		// The table opens in its own showing MJDataTableFrame; the last one found is used.
		for (Window w : Window.getWindows())
			if (w.isShowing() && w instanceof MJDataTableFrame) table = ((MJDataTableFrame) w).getDataTable().getTable();
		final JTable t = table;
		String[] row = new String[2];
		onEdt(() -> {
			for (int c = 0; c < 2; c++)
				row[c] = ((JLabel) t.prepareRenderer(t.getCellRenderer(0, c), 0, c)).getText();
		});
		// The first row is x = 0 and y = 1/(0-5)^2 = 1/25 = 0.04, shown with three decimals.
		assertEquals("0.000 0.040", row[0] + " " + row[1]);

		// After these two property edits the data is expected to end at x = 6.283 and to swing
		// between -1 and 1, as sin(x) does from 0 to about 2π.
		graph.getEditableProperties().setProperty(512, "sin(x)");
		graph.getEditableProperties().setProperty(16, Double.valueOf(6.283));
		MDataGroup data = graph.getAllData();
		// top starts below any sine value and bottom above one, so the first sample sets both.
		double top = -2, bottom = 2;
		for (int i = 0; i < data.size(); i++) {
			top = Math.max(top, data.getYAt(i));
			bottom = Math.min(bottom, data.getYAt(i));
		}
		assertEquals(6.283, data.getXAt(data.size() - 1), 0);
		assertEquals(1, top, 0.01);
		assertEquals(-1, bottom, 0.01);
	}

	@Test(timeout = 30000)
	public void areaIntegrateAndSlopeModesAnswerForTheFormula() throws Throwable {
		MJGraphPanel panel = frame("x^2", 0, 10).getGraphPanel();
		panel.getModel().setSelectedGraph(0);
		List<String> outputs = new ArrayList<String>();
		// Each mode gets its answer thread first. On x^2 the area from 0 to 3 is 3^3/3 = 9,
		// integrating from 3 to 0 gives -9, and the slope 2x at x = 2 is 4.
		outputs.add(modeOutput(panel, MAreaMode.class, press("Input Bounds", "OK", "0", "3")));
		outputs.add(modeOutput(panel, MIntegrateMode.class, press("Input Bounds", "OK", "3", "0")));
		outputs.add(modeOutput(panel, MSlopeMode.class, press("Find Slope At...", "OK", "2")));
		assertEquals("[9.0, -9.0, 4.0]", outputs.toString());
	}

	@Test(timeout = 30000)
	public void anAreaDragGoesOnWhenShiftIsPressedPartway() throws Throwable {
		MJGraphPanel panel = frame("x^2", 0, 10).getGraphPanel();
		panel.getModel().setSelectedGraph(0);
		// The mode is driven directly by a press and then a drag whose event has Shift held.
		MAreaMode mode = new MAreaMode(panel);
		MGraphZoomController zoom = panel.getGraphZoomController();
		double minX = zoom.getUnitMinX();
		JComponent plot = panel.getPrimaryGraphComponent();
		onEdt(() -> {
			mode.mousePressed(new MouseEvent(plot, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_MASK, zoom.tx(0), 20, 1, false));
			mode.mouseDragged(new MouseEvent(plot, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_MASK | InputEvent.SHIFT_MASK, zoom.tx(3), 20, 0, false));
		});
		// Shift pressed partway through the drag leaves the view's x range as it was, and the
		// reported area starts with 9.
		assertEquals(minX, zoom.getUnitMinX(), 0);
		assertTrue(output(panel), output(panel).startsWith("Area: 9"));
	}

	@Test(timeout = 30000)
	public void mouseTitlesShowTheUnitsOfTheSelectedGraphOnly() throws Exception {
		MJGraphPanel panel = new MJGraphFrame(15, 64512).getGraphPanel();
		MPointGraph graph = new MPointGraph(new MGraphDataCollection("t", new JTextField().getText()), new MGraphDataCollection("v", "m/s"));
		panel.getModel().addGraph(graph);
		panel.getModel().setSelectedGraph(0);
		List<String> titles = new ArrayList<String>();
		Runnable read = () -> {
			for (MJBorderedLabel l : find((Container) panel.getGraphUI().getOutputComponent(), MJBorderedLabel.class))
				titles.add(((TitledBorder) l.getBorder()).getTitle());
		};
		read.run();
		panel.getModel().setSelectedGraph(-1);
		graph.setYAxisUnits("s");
		read.run();
		// While a graph is selected the y title carries its units; after deselecting, even the new
		// y units are not shown.
		assertEquals("[output, x, y (m/s), output, x, y]", titles.toString());
	}

	/** Presses the mode twice, which opens its dialog, lets answer handle it and gives the output. */
	static String modeOutput(MJGraphPanel panel, Class<?> type, Answer answer) throws Throwable {
		// Modes are matched by exact class, not by subtype.
		MPropertyGroup modes = panel.getGraphUI().getGroupManager().getModeGroup();
		MAbstractGraphMode mode = null;
		for (int i = 0; i < modes.getItemCount(); i++)
			if (modes.getItemAt(i).getClass() == type) mode = (MAbstractGraphMode) modes.getItemAt(i);
		mode.setSelected(true);
		mode.setSelected(true); // a second press on the selected mode opens its dialog
		mode.actionPerformed(new ActionEvent(panel, ActionEvent.ACTION_PERFORMED, ""));
		// check waits for the answering thread, so the output is read only after the dialog was
		// handled.
		answer.check();
		return output(panel);
	}

	static String output(MJGraphPanel panel) {
		// The first label of the output component holds the mode's result text.
		return find((Container) panel.getGraphUI().getOutputComponent(), JLabel.class).get(0).getText();
	}

	@Test(timeout = 30000)
	public void closingTheSlopeDialogByItsWindowLeavesTheOutput() throws Throwable {
		MJGraphPanel panel = frame("x^2", 0, 10).getGraphPanel();
		panel.getModel().setSelectedGraph(0);
		String before = output(panel);
		// Typing 3 and then closing by the window's close event must leave the output as it was
		// before.
		assertEquals(before, modeOutput(panel, MSlopeMode.class, new Answer(w -> w instanceof MJGraphPrompter.MJValueDialog, w -> {
			((MJGraphPrompter.MJValueDialog) w).input.setText("3");
			w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
		})));
	}

	@Test(timeout = 30000)
	public void optionsCopyToTheClipboardAndShowInThePlotsPopup() throws Throwable {
		MJGraphFrame frame = frame("x^2", 0, 1);
		MJGraphPanel panel = frame.getGraphPanel();
		// The second graph, the constant 2 on 0 to 0.1, is selected, so Copy Selected Graph copies
		// only its two rows.
		panel.getModel().addGraph(new MFunctionGraph("2", 0, 0.1, Color.red, MGraphConstants.GRAPH_RENDERER_LINE));
		panel.getModel().setSelectedGraph(1);
		MPropertyGroup options = panel.getGraphUI().getGroupManager().getOptionGroup();

		// Each copy shows an information dialog, and one Answer handles one window, so a fresh
		// Answer is started before each command.
		Answer ok = press("Just Letting You Know...", "OK");
		run(options, "Copy Selected Graph");
		ok.check();
		assertEquals("x\ty\n0.0\t2.0\n0.1\t2.0\n", clipboard());
		ok = press("Just Letting You Know...", "OK");
		run(options, "Copy All Graphs");
		ok.check();
		// Copy All puts the graphs side by side with an empty column between them and writes
		// values unformatted, hence 0.010000000000000002 for 0.1 squared.
		assertTrue(clipboard().startsWith("x\ty\t\tx\ty\n0.0\t0.0\t\t0.0\t2.0\n0.1\t0.010000000000000002\t\t0.1\t2.0\n0.2\t0.04"));

		JComponent plot = panel.getPrimaryGraphComponent();
		List<String> items = new ArrayList<String>();
		onEdt(() -> {
			// A right-button press marked as popup trigger opens the plot's popup, which is the
			// first element of the menu selection path.
			plot.dispatchEvent(new MouseEvent(plot, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_MASK, 20, 20, 1, true));
			JPopupMenu popup = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
			for (JMenuItem item : find(popup, JMenuItem.class)) items.add(item.getText());
			popup.setVisible(false);
		});
		assertTrue(items.toString(), items.containsAll(java.util.Arrays.asList("Copy All Graphs", "Copy Selected Graph",
				"Select Graph", "Generate Table", "Edit Graphs...", "Fit Graph On Screen")));
	}

	@Test(timeout = 30000)
	public void collectsCallBackDataIntoAFlexiGraphAndADesignedEquation() throws Throwable {
		MJGraphFrame frame = new MJGraphFrame(15, 64512);
		frame.setVisible(true);
		// A one-element array lets the anonymous call-back read the time that the loop below sets.
		double[] t = {0};
		MAbstractDataCallBack time = new MAbstractDataCallBack("time", "t", "s") {
			public Number getValue() {
				return Double.valueOf(t[0]);
			}
		};
		frame.addDataCallBack(time);
		MPointGraph graph = frame.addGraph("t against t", Color.blue, MGraphConstants.GRAPH_RENDERER_LINE);
		assertTrue(graph.getEditableProperties().isPropertyEnabled(1)); // removable in Edit Graphs
		JSplitPane split = (JSplitPane) frame.getContentPane().getComponent(0);
		List<JComboBox> axes = find((Container) split.getBottomComponent(), JComboBox.class);
		onEdt(() -> {
			// Both axis boxes get the time call-back, so the graph plots t against t.
			axes.get(0).setSelectedItem(time);
			axes.get(1).setSelectedItem(time);
		});

		// The Add button opens the Custom Data Type dialog, whose three fields are filled in order
		// with square, q and the formula t^2.
		Answer design = press("Custom Data Type", "OK", "square", "q", "t^2");
		for (AbstractButton b : find(frame.dataCollector.getContentPane(), AbstractButton.class))
			if ("Add".equals(b.getText())) b.doClick();
		design.check();
		// The designed data type becomes a second y collection of the flexi graph.
		assertEquals(2, ((MFlexiGraph) graph).getYAxisDataCollections().size());

		for (int i = 0; i < 10; i++) {
			t[0] = i;
			// Each update records one sample, so after ten the graph holds ten points and the
			// square collection holds i squared for each time i.
			frame.updateData();
		}
		// Call-back 1 is the designed square, added after time at 0.
		MGraphDataCollection square = frame.getDataCollector().getCallBackAt(1).getDataCollection();
		assertEquals(10, graph.size());
		for (int i = 0; i < 10; i++) {
			assertEquals(i, graph.getXAt(i), 0);
			assertEquals(i, graph.getYAt(i), 0);
			assertEquals(i * i, square.getDataAt(i), 0);
		}
	}

	@Test(timeout = 30000)
	public void aNewGraphOffersNoDataOfADisabledCallBack() throws Exception {
		MJGraphFrame frame = new MJGraphFrame(15, 64512);
		MAbstractDataCallBack time = new MAbstractDataCallBack("time", "t", "s") {
			public Number getValue() {
				return Double.valueOf(0);
			}
		};
		frame.addDataCallBack(time);
		// Disabled before the graph is made, so it isn't offered; enabling it afterwards adds it
		// to the existing graph.
		time.setEnabled(false);
		MFlexiGraph graph = (MFlexiGraph) frame.addGraph("t", Color.blue, MGraphConstants.GRAPH_RENDERER_LINE);
		assertEquals(0, graph.getXAxisDataCollections().size());
		time.setEnabled(true);
		assertEquals(1, graph.getXAxisDataCollections().size());
	}

	@Test(timeout = 30000)
	public void removingTheLastGraphOfTheFrameTakesItOffThePlot() throws Exception {
		MJGraphFrame frame = new MJGraphFrame(15, 64512);
		frame.setVisible(true);
		frame.addGraph("only", Color.blue, MGraphConstants.GRAPH_RENDERER_LINE);
		// Clicking the frame's "-" button on the event thread removes its only graph.
		for (AbstractButton b : find(frame.getContentPane(), AbstractButton.class))
			if ("-".equals(b.getText())) onEdt(b::doClick);
		assertEquals(0, frame.getGraphPanel().getModel().getGraphCount());
	}

	@Test(timeout = 30000)
	public void updateDataAndResetRepaintThePlot() throws Exception {
		MJGraphFrame frame = new MJGraphFrame(15, 64512);
		MJGraphDialog dialog = new MJGraphDialog(15, 64512);
		List<Object> dirty = new ArrayList<Object>();
		RepaintManager manager = RepaintManager.currentManager(frame);
		// The replacement manager only records which components ask to be repainted; it is shared
		// by all components, so the old one is put back in finally.
		RepaintManager.setCurrentManager(new RepaintManager() {
			public void addDirtyRegion(JComponent c, int x, int y, int w, int h) {
				dirty.add(c);
			}
		});
		try {
			frame.updateData();
			dialog.updateData();
			assertTrue(dirty.contains(frame.getGraphPanel().getPrimaryGraphComponent()));
			assertTrue(dirty.contains(dialog.getGraphPanel().getPrimaryGraphComponent()));
			dirty.clear();
			// reset on the dialog also asks for its plot to be repainted.
			dialog.reset();
			assertTrue(dirty.contains(dialog.getGraphPanel().getPrimaryGraphComponent()));
		} finally {
			RepaintManager.setCurrentManager(manager);
		}
	}

	static String clipboard() throws Exception {
		// Reads the system clipboard as a string.
		return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
	}
}
