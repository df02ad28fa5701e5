/*
 * Builds property commands and groups and shows them in tool bars, menus, popup menus, buttons and
 * panels, checking that selection, enabled state, names and nesting agree across views. It also
 * checks that a view's listener moves to a replacement command and that the bean info exposes the
 * command property.
 */
package ca.ualberta.phys.meltp.mswing;

import static ca.ualberta.phys.meltp.mswing.SwingTestKit.all;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ca.ualberta.phys.meltp.mswing.mproperty.MNestedPropertyGroup;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyDescriptor;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;

import java.awt.event.ActionListener;
import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;

import org.junit.Test;

/** Commands shown in tool bars, menus, popup menus and panels. */
public class MJPropertyViewsTest {

	/**
	 * The name is used for both descriptor texts, and named looks views up by tooltip, so the
	 * tooltip must equal the name.
	 */
	private static MPropertyCommand command(String name, boolean selectable) {
		return new MPropertyCommand(new MPropertyDescriptor("mplay/play", name, name, null), selectable);
	}

	/**
	 * Returns the first button of the given type whose tooltip matches, or null when there is
	 * none.
	 */
	private static AbstractButton named(java.awt.Component view, Class<? extends AbstractButton> type, String tip) {
		for (AbstractButton b : all(view, type))
			if (tip.equals(b.getToolTipText()))
				return b;
		return null;
	}

	@Test(timeout = 20000)
	public void oneGroupDrivesToolBarMenuAndPopup() {
		MPropertyCommand a = command("A", true), b = command("B", true), x = command("X", true);
		// A group built with true acts as a radio group, so selecting one item deselects the
		// others.
		MPropertyGroup group = new MPropertyGroup(true);
		group.addPropertyItem(a);
		group.addPropertyItem(b);
		// The nested group's own command is not selectable; it only labels the drop button or
		// submenu.
		MNestedPropertyGroup nested = new MNestedPropertyGroup(command("Sub", false));
		nested.addPropertyItem(x);
		group.addPropertyItem(nested);

		// Three views share one group, so a change made in any one must show in the rest.
		MJPropertyToolBar bar = new MJPropertyToolBar(group);
		MJPropertyMenu menu = new MJPropertyMenu();
		menu.setPropertyGroup(group);
		MJPropertyPopupMenu popup = new MJPropertyPopupMenu(group);

		// selecting in one view selects in the others, and the radio group deselects the rest
		named(bar, MJPropertyToggleButton.class, "A").doClick();
		assertTrue(a.isSelected());
		assertTrue(named(menu.getPopupMenu(), MJRadioButtonMenuItem.class, "A").isSelected());
		// Clicking B in the popup deselects A and selects B in the tool bar as well.
		named(popup, MJRadioButtonMenuItem.class, "B").doClick();
		assertFalse(a.isSelected());
		assertFalse(named(bar, MJPropertyToggleButton.class, "A").isSelected());
		assertTrue(named(bar, MJPropertyToggleButton.class, "B").isSelected());

		// disabling a command disables it everywhere
		b.setEnabled(false);
		assertFalse(named(bar, MJPropertyToggleButton.class, "B").isEnabled());
		assertFalse(named(menu.getPopupMenu(), MJRadioButtonMenuItem.class, "B").isEnabled());
		assertFalse(named(popup, MJRadioButtonMenuItem.class, "B").isEnabled());

		// the nested group is a drop button in the bar and a submenu in the menus
		MJPopupMenuButton drop = all(bar, MJPopupMenuButton.class).get(0);
		assertNotNull(named(drop.getPopupMenu(), MJCheckBoxMenuItem.class, "X"));
		assertEquals("Sub", all(popup, MJPropertyMenu.class).get(0).getText());
		assertNotNull(named(all(menu.getPopupMenu(), MJPropertyMenu.class).get(0).getPopupMenu(),
			MJCheckBoxMenuItem.class, "X"));

		// adding an item rebuilds every view
		group.addPropertyItem(command("C", true));
		assertNotNull(named(bar, MJPropertyToggleButton.class, "C"));
		assertNotNull(named(menu.getPopupMenu(), MJRadioButtonMenuItem.class, "C"));
		assertNotNull(named(popup, MJRadioButtonMenuItem.class, "C"));
	}

	@Test
	public void itemsAfterANestedGroupStayInTheRadioGroup() {
		MPropertyGroup group = new MPropertyGroup(true);
		group.addPropertyItem(command("A", true));
		MNestedPropertyGroup nested = new MNestedPropertyGroup(command("Sub", false));
		nested.addPropertyItem(command("X", true));
		group.addPropertyItem(nested);
		group.addPropertyItem(command("B", true));
		MJPropertyMenu menu = new MJPropertyMenu();
		menu.setPropertyGroup(group);
		JMenuItem last = menu.getItem(menu.getItemCount() - 1);
		assertTrue(last instanceof MJRadioButtonMenuItem);
	}

	@Test
	public void menuFollowsItsCommand() {
		MPropertyCommand c = command("Old", false);
		MJMenu menu = new MJMenu(c);
		// Renaming and disabling the command must update an existing menu, and a menu created from
		// a disabled command starts disabled.
		c.setName("New");
		c.setEnabled(false);
		assertEquals("New", menu.getText());
		assertFalse(menu.isEnabled());
		assertFalse(new MJMenu(c).isEnabled());
	}

	@Test
	public void aReplacedCommandNoLongerHearsTheViewsClicks() throws Exception {
		MPropertyCommand first = command("First", true), second = command("Second", true);
		// Each view type starts with the first command and is switched to the second through its
		// setPropertyCommand method, looked up by reflection.
		for (AbstractButton view : new AbstractButton[] {new MJPropertyButton(first), new MJPropertyToggleButton(first),
				new MJMenuItem(first), new MJCheckBoxMenuItem(first), new MJRadioButtonMenuItem(first), new MJMenu(first)}) {
			view.getClass().getMethod("setPropertyCommand", MPropertyCommand.class).invoke(view, second);
			List<ActionListener> listeners = Arrays.asList(view.getActionListeners());
			// The command itself is the view's action listener, so the old one must be gone and
			// the new one present.
			assertFalse(view.getClass().getSimpleName(), listeners.contains(first));
			assertTrue(listeners.contains(second));
		}
	}

	@Test
	public void panelTakesAFilledGroup() {
		MPropertyGroup group = new MPropertyGroup();
		group.addPropertyItem(command("A", false));
		group.addPropertyItem(command("B", true));
		// The plain group holds two commands and the panel shows one component for each.
		MJPropertyPanel panel = new MJPropertyPanel(group);
		assertEquals(2, panel.getComponentCount());
	}

	@Test
	public void beanInfoDescribesThePropertyCommand() throws Exception {
		PropertyDescriptor[] pds = new MJPropertyButtonBeanInfo().getPropertyDescriptors();
		assertNotNull(pds);
		MJPropertyButton button = new MJPropertyButton();
		MPropertyCommand c = command("A", false);
		// The first descriptor's setter and getter must store and return the same command object.
		pds[0].getWriteMethod().invoke(button, c);
		assertSame(c, pds[0].getReadMethod().invoke(button));
	}
}
