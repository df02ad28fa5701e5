package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mdccomponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MAbstractDataCollector;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MParserDataCallBack;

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
		list.setDataCollector(second);
		assertEquals(1, list.callBackList.getModel().getSize());
		assertSame(kept, ((MJCallBackControlList.DataCallBackListItem) list.callBackList.getModel().getElementAt(0)).getCallBack());
	}

	@Test
	public void removeAndEditDoNothingOnceTheSelectedCallBackIsRemoved() {
		MAbstractDataCollector collector = new MAbstractDataCollector() {};
		collector.addDataCallBack(new MParserDataCallBack());
		MJCallBackControlList list = new MJCallBackControlList(collector);
		list.listControls.btnRemove.doClick();
		list.listControls.btnRemove.doClick();
		list.listControls.btnEdit.doClick();
		assertEquals(0, collector.getCallBackCount());
	}
}
