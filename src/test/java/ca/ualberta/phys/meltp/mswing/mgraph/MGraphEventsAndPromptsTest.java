/*
 * Checks the events fired by graphs and by the graph model, and the value prompt's cancel path.
 * The model tests show that the selection follows the selected graph object rather than its index,
 * and the prompt test answers a blocking dialog from a second thread.
 */
package ca.ualberta.phys.meltp.mswing.mgraph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphEvent;
import ca.ualberta.phys.meltp.mswing.mgraph.mevent.MGraphModelAdapter;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MGraphEventsAndPromptsTest {

	@Test
	public void setNameVisibleRendererFireTheirOwnIds() {
		MPointGraph graph = new MPointGraph();
		final List<String> names = new ArrayList<String>();
		graph.addPropertyChangeListener(e -> names.add(e.getPropertyName()));
		graph.setName("other");
		graph.setVisible(false);
		graph.setRenderer(MGraphConstants.GRAPH_RENDERER_LINE);
		// Each setter fires a change under its own short property name, in call order.
		assertEquals("[n, v, r]", names.toString());
	}

	@Test
	public void removingAGraphBeforeTheSelectionReportsTheStillSelectedGraph() {
		MGraphModel model = new MGraphModel();
		MGraph a = new MPointGraph(), b = new MPointGraph(), c = new MPointGraph();
		model.addGraph(a);
		model.addGraph(b);
		model.addGraph(c);
		model.setSelectedGraph(2);
		final MGraph[] reported = new MGraph[1];
		model.addMGraphModelListener(new MGraphModelAdapter() {
			public void selectedGraphChanged(MGraphEvent e) {
				reported[0] = e.getGraph();
			}
		});
		// Removing a, which comes before the selection, moves c from index 2 to 1; the event still
		// reports c, and c stays selected.
		model.removeGraph(a);
		assertSame(c, reported[0]);
		assertSame(c, model.getSelectedGraph());
	}

	@Test
	public void reAddingTheSelectedGraphSelectsItAgainAfterItIsAdded() {
		MGraphModel model = new MGraphModel();
		MGraph a = new MPointGraph(), b = new MPointGraph();
		model.addGraph(a);
		model.addGraph(b);
		model.setSelectedGraph(a);
		final List<String> events = new ArrayList<String>();
		model.addMGraphModelListener(new MGraphModelAdapter() {
			public void graphAdded(MGraphEvent e) {
				events.add("added");
			}
			public void selectedGraphChanged(MGraphEvent e) {
				events.add(e.getGraph() == a ? "a" : "none");
			}
		});
		// Adding a graph already in the model first clears the selection, then fires the add, then
		// selects the graph again.
		model.addGraph(a);
		assertEquals("[none, added, a]", events.toString());
		assertSame(a, model.getSelectedGraph());
	}

	@Test(timeout = 20000)
	public void cancelOfTheValueDialogGivesNaN() throws Exception {
		// Polls every 50 ms for the value dialog, then on the event thread types 2 and cancels, so
		// the typed value must be ignored.
		Thread answer = new Thread(() -> {
			try {
				while (true) {
					for (Window w : Window.getWindows()) {
						if (w.isShowing() && w instanceof MJGraphPrompter.MJValueDialog) {
							MJGraphPrompter.MJValueDialog d = (MJGraphPrompter.MJValueDialog) w;
							SwingUtilities.invokeAndWait(() -> {
								d.input.setText("2");
								d.btnCancel.doClick();
							});
							return;
						}
					}
					Thread.sleep(50);
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		answer.start();
		// Blocks until the dialog closes; cancel yields NaN.
		double result = MJGraphPrompter.showValueInput(null, "Find slope at x = ", "Find Slope At...");
		answer.join();
		assertTrue(Double.isNaN(result));
	}
}
