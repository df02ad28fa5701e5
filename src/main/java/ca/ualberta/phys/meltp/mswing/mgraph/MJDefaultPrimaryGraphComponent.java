/*
 * Graph panel component that fills its background with the panel's background color and then hands
 * drawing to the panel's current mode, if one is set. Keyboard shortcuts are chosen by bit flags
 * and bound to the panel given at that time; each registered keystroke is recorded so all of them
 * can be removed later. A mouse press requests focus, and mouse motion converts the pointer from
 * pixels to unit coordinates through the panel's zoom controller and reports them to the output
 * manager.
 */
package ca.ualberta.phys.meltp.mswing.mgraph;

import ca.ualberta.phys.meltp.mswing.MJSuperComponent;
import ca.ualberta.phys.meltp.mswing.mgraph.mrender.MGraphColorModel;

import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;

import javax.swing.KeyStroke;

/**
 * Default graph componnent placed in the graph panel.
 */
public class MJDefaultPrimaryGraphComponent extends MJSuperComponent implements MGraphConstants{
	/**
	 * Flags are distinct powers of two, so they combine with OR; e.g. 5 selects next-graph and
	 * toggle-grid.
	 */
	public final static int SHORTCUT_NEXT_GRAPH = 1;
	public final static int SHORTCUT_PREVIOUS_GRAPH = 2;
	public final static int SHORTCUT_TOGGLE_GRID = 4;
	public final static int SHORTCUT_PRINT = 8;
	public final static int SHORTCUT_CYCLE_RENDERER_FORWARD = 16;

	/**
	 * Sum of all five flags: 1+2+4+8+16.
	 */
	public final static int SHORTCUT_ALL = 31;

	/**
	 * Keystrokes recorded by registerKeyboardAction, kept so removeAllShortcuts can unregister
	 * them.
	 */
	protected ArrayList keyStrokes = new ArrayList(10);
	protected MJGraphPanel graphPanel;

	/**
	 * Constructor.
	 *
	 * @param graphPanel
	 */
	public MJDefaultPrimaryGraphComponent(MJGraphPanel graphPanel) {
		this(graphPanel, true);
	}

	/**
	 * Class constructor.
	 */
	public MJDefaultPrimaryGraphComponent(final MJGraphPanel graphPanel, boolean withShortcuts) {
		this.graphPanel = graphPanel;

		if (withShortcuts)
			addShortcuts(SHORTCUT_ALL);

		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				requestFocus();
			}
		});

		this.addMouseMotionListener(new MGraphDefaultMotionListener(this));
	}

	public void setGraphPanel(MJGraphPanel graphPanel) {
		this.graphPanel = graphPanel;
		// Shortcuts built for the old panel are removed and not re-added; call addShortcuts again
		// to bind them to the new panel.
		removeAllShortcuts();
	}

	public void removeAllShortcuts() {
		int size = keyStrokes.size();

		for (int i = 0; i < size; i++) {
			unregisterKeyboardAction((KeyStroke) keyStrokes.get(i));
		}

		// Clears the record only after every stroke has been unregistered.
		keyStrokes.removeAll(keyStrokes);
	}

	public void addShortcut(MGraphShortcut shortcut) {
		// JComponent forwards this three-argument form to the four-argument override below, so the
		// keystroke is recorded.
		registerKeyboardAction(shortcut, shortcut.getKeyStroke(),
				shortcut.getCondition());
	}

	/**
	 * Adds all the appropriate shortcuts depending on which flags are turned
	 * on.
	 */
	public void addShortcuts(int flags) {
		MGraphShortcut shortcut;

		if ((flags & SHORTCUT_NEXT_GRAPH) != 0) {
			shortcut = new MGraphShortcut.MSelectNextGraphShortcut(graphPanel);
			addShortcut(shortcut);
		}

		if ((flags & SHORTCUT_PREVIOUS_GRAPH) != 0) {
			shortcut = new MGraphShortcut.MSelectPreviousGraphShortcut(graphPanel);
			addShortcut(shortcut);
		}

		if ((flags & SHORTCUT_TOGGLE_GRID) != 0) {
			shortcut = new MGraphShortcut.MToggleGridGraphShortcut(graphPanel);
			addShortcut(shortcut);
		}

		if ((flags & SHORTCUT_CYCLE_RENDERER_FORWARD) != 0) {
			shortcut = new MGraphShortcut.MCycleRendererForwardGraphShortcut(graphPanel);
			addShortcut(shortcut);
		}

		// Printing is handled by the inherited default actions rather than by an MGraphShortcut,
		// so its keystroke is recorded only if that method also goes through
		// registerKeyboardAction.
		if ((flags & SHORTCUT_PRINT) != 0) {
			addDefaultActions(false, false, true);
		}
	}

	public void paint(Graphics g) {
		g.setColor(graphPanel.getGraphColorModel().getColor(MGraphColorModel.ID_BACKGROUND_COLOR));
		g.fillRect(0, 0, w(), h());

		// if there's an mmode defined, delegate drawing of the graph to it
		if (graphPanel != null && graphPanel.getMode() != null) {
			graphPanel.getMode().draw(g, graphPanel);
		}
	}

	public void registerKeyboardAction(ActionListener anAction,
			String aCommand, KeyStroke aKeyStroke, int aCondition) {
		// A null keystroke is not recorded but is still passed to the superclass.
		if (aKeyStroke != null)
			keyStrokes.add(aKeyStroke);

		super.registerKeyboardAction(anAction, aCommand, aKeyStroke, aCondition);
	}

	/**
	 * Graph MouseMotionAdapter
	 */
	protected static class MGraphDefaultMotionListener extends MouseMotionAdapter {
		final MJDefaultPrimaryGraphComponent component;

		public MGraphDefaultMotionListener(MJDefaultPrimaryGraphComponent graphComponent) {
			component = graphComponent;
		}
		public void mouseMoved(MouseEvent event) {
			double x = component.graphPanel.getGraphZoomController().untx(event.getX());
			double y = component.graphPanel.getGraphZoomController().unty(event.getY());
			component.graphPanel.getGraphUI().getOutputManager().setMouseLocation(x, y);
		}

		public void mouseDragged(MouseEvent event) {
			// Drags are reported the same way, so the displayed coordinates keep updating while a
			// button is held.
			mouseMoved(event);
		}
	}

}
