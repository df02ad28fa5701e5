/*
 * Drives the callback list and the designer dialog directly through their fields and buttons. The
 * list tests check that switching collectors rebuilds the list model from the new collector, and
 * that Remove and Edit cope once nothing is left to act on. The designer test checks that OK
 * applies the name and the equation only when both are valid. Each rejected attempt raises a
 * warning dialog, which a timer records and dismisses.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mdccomponents;

import static ca.ualberta.phys.meltp.mswing.SwingTestKit.button;
import static ca.ualberta.phys.meltp.mswing.SwingTestKit.onDialogs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import ca.ualberta.phys.meltp.mmath.MEnvironment;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MAbstractDataCollector;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MParserDataCallBack;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import org.junit.Test;

public class MJCallBackControlListTest {

	@Test
	public void changingTheCollectorReplacesTheListedCallBacks() {
		MAbstractDataCollector first = new MAbstractDataCollector() {};
		MAbstractDataCollector second = new MAbstractDataCollector() {};
		first.addDataCallBack(new MParserDataCallBack());
		MParserDataCallBack kept = new MParserDataCallBack();
		second.addDataCallBack(kept);

		MJCallBackControlList list = new MJCallBackControlList(first);
		// Only the second collector's callback should remain, so the first collector's entry must
		// be dropped rather than kept alongside it.
		list.setDataCollector(second);
		assertEquals(1, list.callBackList.getModel().getSize());
		assertSame(kept, ((MJCallBackControlList.DataCallBackListItem) list.callBackList.getModel().getElementAt(0)).getCallBack());
	}

	@Test
	public void removeAndEditDoNothingOnceTheSelectedCallBackIsRemoved() {
		MAbstractDataCollector collector = new MAbstractDataCollector() {};
		collector.addDataCallBack(new MParserDataCallBack());
		MJCallBackControlList list = new MJCallBackControlList(collector);
		// With one callback, the first click removes it, as the zero count at the end shows; the
		// second click and Edit then run with nothing left selected.
		list.listControls.btnRemove.doClick();
		list.listControls.btnRemove.doClick();
		list.listControls.btnEdit.doClick();
		assertEquals(0, collector.getCallBackCount());
	}

	@Test(timeout = 30000)
	public void theDesignerChangesTheCallBackOnlyOnceOkFindsTheInputRight() throws Exception {
		MEnvironment environment = new MEnvironment();
		MParserDataCallBack callBack = new MParserDataCallBack("Speed", "v", "", "2", environment);
		MJCallBackDesigner designer = new MJCallBackDesigner(null, new MAbstractDataCollector() {}, environment, callBack);
		List<String> warnings = new ArrayList<String>();
		// Each warning dialog is answered by recording its title and clicking OK, so the modal
		// warnings do not block the test.
		Timer t = onDialogs(d -> {
			warnings.add(d.getTitle());
			button(d, "OK").doClick();
		});
		try {
			designer.nameField.setText("");
			button(designer.getContentPane(), "OK").doClick();
			designer.nameField.setText("Fast");
			// A valid name with an unbalanced equation must still be rejected as a whole, leaving
			// both the name and the equation unchanged, as the next assertion checks.
			designer.equationField.setText("2*(");
			button(designer.getContentPane(), "OK").doClick();
			assertEquals("Speed = 2", callBack.getName() + " = " + callBack.getEquation());
			designer.equationField.setText("3");
			button(designer.getContentPane(), "OK").doClick();
		} finally {
			t.stop();
			designer.dispose();
		}
		assertEquals("Fast = 3", callBack.getName() + " = " + callBack.getEquation());
		// There are two warnings, one for the empty name and one for the bad equation; the final
		// OK raises none.
		assertEquals(2, warnings.size());
	}
}
