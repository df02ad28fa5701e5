/*
 * Exercises the graph property editor dialog end to end. editGraphs opens it from the panel's
 * option group on a frame plotting x^2, runs the test's work inside the dialog, then presses OK
 * and returns the model, so results are checked after the dialog has committed. The tests cover
 * derivative and integral graphs, formula edits with undo and redo, the New and Remove commands,
 * and how text fields record edits around focus changes.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.meditor;

import static ca.ualberta.phys.meltp.mswing.mgraph.GraphTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import ca.ualberta.phys.meltp.mswing.mgraph.MDifferentialGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MFunctionGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraphModel;
import ca.ualberta.phys.meltp.mswing.mgraph.MIntegralGraph;
import ca.ualberta.phys.meltp.mswing.mgraph.MJGraphPanel;
import ca.ualberta.phys.meltp.mswing.mgraph.GraphTestKit.Answer;
import ca.ualberta.phys.meltp.mswing.mgraph.meditor.meditorcomponents.MFunctionEditorComponent;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import java.util.function.Consumer;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

public class MGraphPropertyEditorDialogTest {

	@After
	public void dispose() {
		disposeAll();
	}

	/** Opens Edit Graphs on a frame plotting x^2 on 0..10 and works in its dialog. */
	static MGraphModel editGraphs(Consumer<MGraphEditorComponent> work) throws Throwable {
		MJGraphPanel panel = frame("x^2", 0, 10).getGraphPanel();
		// Selecting graph 0 first gives the editor a selected graph for its list component to
		// start from.
		panel.getModel().setSelectedGraph(0);
		// The Answer matches the editor dialog among the opened windows, runs the work inside it
		// and then clicks OK to commit.
		Answer answer = new Answer(w -> w instanceof MGraphPropertyEditorDialog, w -> {
			work.accept(((MGraphPropertyEditorDialog) w).graphEditorComponent);
			((MGraphPropertyEditorDialog) w).btnOK.doClick();
		});
		run(panel.getGraphUI().getGroupManager().getOptionGroup(), "Edit Graphs...");
		answer.check();
		return panel.getModel();
	}

	@Test(timeout = 30000)
	public void newDerivativeAndIntegralOfXSquaredAre2xAndXCubedOver3() throws Throwable {
		MGraphModel model = editGraphs(editor -> {
			MGraph seed = editor.listComp.selectedGraph;
			run(editor.controlGroup, "New Differential Graph");
			// Reselecting the seed makes the integral come from x^2 rather than from the new
			// derivative graph.
			editor.listComp.selectGraph(seed);
			run(editor.controlGroup, "New Integral Graph");
		});
		assertEquals(3, model.getGraphCount());
		MDifferentialGraph diff = (MDifferentialGraph) model.getGraphAt(1);
		MIntegralGraph integral = (MIntegralGraph) model.getGraphAt(2);
		// 101 points are expected: 0 to 10 in steps of 0.1, the coarseness the last field shows in
		// the focus test.
		assertEquals(101, diff.size());
		// The loop samples 0, 2.5, 5, 7.5 and 10; at x = 5, for example, the derivative must be 10
		// and the integral 125/3, about 41.667.
		for (double x = 0; x <= 10; x += 2.5) {
			assertEquals(2 * x, diff.getYAt(x), 1e-6);
			assertEquals(x * x * x / 3, integral.getYAt(x), 1e-6);
		}
		assertEquals("diff( x^2 )", diff.getName());
	}

	@Test(timeout = 30000)
	public void editsTheFormulaWithUndoRedoAndUndoesARemoveToOneListEntry() throws Throwable {
		List<String> seen = new ArrayList<String>();
		MGraphModel model = editGraphs(editor -> {
			MFunctionGraph graph = (MFunctionGraph) editor.listComp.selectedGraph;
			JTextField field = find(find(editor, MFunctionEditorComponent.class).get(0), JTextField.class).get(0);
			field.setText("sin(x)");
			field.postActionEvent();
			// sin(pi/2) gives 1.0, and the point count stays at 101 after the formula changes.
			seen.add(graph.getFunction() + " " + graph.size() + " " + graph.getYAt(Math.PI / 2));
			editor.getUndoManager().undo();
			seen.add(graph.getFunction());
			editor.getUndoManager().redo();
			seen.add(graph.getFunction());
			// An unparseable formula is still stored but yields no points, which shows up as "sin(
			// 0" in the expected list.
			field.setText("sin(");
			field.postActionEvent();
			seen.add(graph.getFunction() + " " + graph.size());

			MGraphListComponent list = editor.listComp;
			// Removing the only graph empties both the list and the model; undo must restore
			// exactly one list entry and reselect the same graph object.
			list.removeCommand.actionPerformed(null);
			seen.add(list.listModel.size() + " " + list.graphModel.getGraphCount());
			editor.getUndoManager().undo();
			seen.add(list.listModel.size() + " " + list.graphModel.getGraphCount());
			assertSame(graph, list.graphList.getSelectedValue());
		});
		assertEquals("[sin(x) 101 1.0, x^2, sin(x), sin( 0, 0 0, 1 1]", seen.toString());
		assertEquals(1, model.getGraphCount());
	}

	@Test(timeout = 30000)
	public void undoRedoOfNewAndDeleteBringBackTheStateTwice() throws Throwable {
		List<String> seen = new ArrayList<String>();
		editGraphs(editor -> {
			MGraphListComponent list = editor.listComp;
			// Each snapshot joins the graph count, list size, selected index and the list index of
			// selectedGraph; for example, 2211 means two graphs, two entries, and the second one
			// selected and tracked.
			Runnable state = () -> seen.add(list.graphModel.getGraphCount() + "" + list.listModel.size()
					+ list.graphList.getSelectedIndex() + list.listModel.indexOf(list.selectedGraph));
			for (String command : new String[] {"New Function Graph", "Remove Graph"}) {
				run(editor.controlGroup, command);
				for (int i = 0; i < 2; i++) {
					state.run();
					editor.getUndoManager().undo();
					state.run();
					editor.getUndoManager().redo();
				}
				state.run();
			}
		});
		// After New, undo gives 1100 and redo gives 2211; after Remove, 11-1-1 means one graph
		// left and nothing selected, and undo brings back 2211. Both round trips repeat twice with
		// the same states.
		assertEquals("[2211, 1100, 2211, 1100, 2211, 11-1-1, 2211, 11-1-1, 2211, 11-1-1]", seen.toString());
	}

	@Test(timeout = 30000)
	public void textFieldsRecordOneEditPerCommitAndCompareWithWhatTheyShow() throws Throwable {
		List<String> seen = new ArrayList<String>();
		editGraphs(editor -> {
			// The fields are taken in component order, so index 1 below is the function field.
			List<JTextField> fields = find(editor, JTextField.class); // name, function, bounds, coarseness
			for (JTextField field : fields) {
				String old = field.getText();
				// Focus events are fed in by hand so that each field sees a gain, commit and loss
				// sequence; one undo must then revert that single commit and show the old text
				// again.
				focus(field, true);
				field.setText(old + "1");
				field.postActionEvent();
				focus(field, false);
				editor.getUndoManager().undo();
				seen.add(field.getText());
			}
			// The commit on the function field must reach the newly created graph, whose function
			// is then read back as x^2.
			run(editor.controlGroup, "New Function Graph"); // the focus stays in the function field
			fields.get(1).setText("x^2");
			fields.get(1).postActionEvent();
			seen.add(((MFunctionGraph) editor.listComp.selectedGraph).getFunction());
		});
		assertEquals("[x^2, x^2, 0.0, 10.0, 0.1, x^2]", seen.toString());
	}

	/**
	 * Calls each registered focus listener directly with a synthetic event, so no window has to
	 * hold real keyboard focus.
	 */
	static void focus(JTextField field, boolean gained) {
		FocusEvent e = new FocusEvent(field, gained ? FocusEvent.FOCUS_GAINED : FocusEvent.FOCUS_LOST);
		for (FocusListener l : field.getFocusListeners())
			if (gained) l.focusGained(e);
			else l.focusLost(e);
	}
}
