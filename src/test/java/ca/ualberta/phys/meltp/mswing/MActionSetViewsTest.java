/*
 * Checks that a button and a popup menu item built from one property set forward clicks to the
 * set's listener with themselves as the source. It also checks that they follow the set's enabled
 * state and show its tooltip and images.
 */
package ca.ualberta.phys.meltp.mswing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ca.ualberta.phys.meltp.mswing.maction.MActionSet;
import ca.ualberta.phys.meltp.mswing.maction.MPropertySet;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;

import org.junit.Test;

/** MPropertySet actions on a button and in an MJPopupMenu. */
public class MActionSetViewsTest {

	@Test(timeout = 20000)
	public void buttonAndPopupItemForwardToTheSetsListener() {
		List<Object> sources = new ArrayList<Object>();
		// The listener records each event's source, so the test can tell which view fired it.
		MPropertySet set = new MPropertySet(MActionSet.SET_UNDO, e -> sources.add(e.getSource()));
		MJButton button = new MJButton(set);
		JMenuItem item = new MJPopupMenu().add(set);
		// The first click comes from the button and the second from the menu item, in that order.
		button.doClick();
		item.doClick();
		assertEquals(2, sources.size());
		assertSame(button, sources.get(0));
		assertSame(item, sources.get(1));
		// The item takes its tooltip from the undo set.
		assertEquals("Undo", item.getToolTipText());
	}

	@Test
	public void disablingTheSetDisablesItsPopupItem() {
		MPropertySet set = new MPropertySet(MActionSet.SET_UNDO);
		JMenuItem item = new MJPopupMenu().add(set);
		// The item is enabled and disabled again, so it must track the set's state in both
		// directions.
		set.setEnabled(false);
		assertFalse(item.isEnabled());
		set.setEnabled(true);
		assertTrue(item.isEnabled());
	}

	@Test
	public void popupItemShowsTheSetsImages() {
		MPropertySet set = new MPropertySet(MActionSet.SET_PLAY);
		JMenuItem item = new MJPopupMenu().add(set);
		// The normal, rollover and pressed icons must wrap the very Image objects the set holds,
		// which assertSame checks by identity.
		assertSame(set.getImageNorm(), ((ImageIcon) item.getIcon()).getImage());
		assertSame(set.getImageOver(), ((ImageIcon) item.getRolloverIcon()).getImage());
		assertSame(set.getImageDown(), ((ImageIcon) item.getPressedIcon()).getImage());
	}
}
