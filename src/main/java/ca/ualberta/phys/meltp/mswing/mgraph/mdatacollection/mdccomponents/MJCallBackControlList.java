/*
 * Shows the data collector's callbacks as a check box list in which ticking a row enables or
 * disables that callback, with a row of buttons underneath. controlMap and the list model are kept
 * in step with the collector through callBackAdapter, and setDataCollector moves that listener and
 * the rows from one collector to another. Parser callbacks are marked with "* " and are the only
 * rows Edit and Remove act on. Add and Remove only change the collector, so the list changes only
 * when the collector reports the change back through the listener. Each callback that gets a row
 * is registered with the one shared environment.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mdccomponents;

import ca.ualberta.phys.meltp.mmath.MEnvironment;
import ca.ualberta.phys.meltp.mswing.MJButton;
import ca.ualberta.phys.meltp.mswing.MJCheckBox;
import ca.ualberta.phys.meltp.mswing.MJComponent;
import ca.ualberta.phys.meltp.mswing.MJOptionPane;
import ca.ualberta.phys.meltp.mswing.MJScrollPane;
import ca.ualberta.phys.meltp.mswing.MMutableListModel;
import ca.ualberta.phys.meltp.mswing.mborder.MJTitledBorder;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MDataCallBack;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MDataCollector;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.MParserDataCallBack;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mevent.MCallBackAdapter;
import ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection.mevent.MCallBackEvent;

import com.neemsoft.jmep.XExpression;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

public class MJCallBackControlList extends MJComponent {
	/**
	 * Maps each callback to its row so removal can find the row again; 20 is only the starting
	 * capacity.
	 */
	protected HashMap controlMap = new HashMap(20);
	protected JList callBackList = new JList();

	protected MDataCollector dataCollector;
	/**
	 * One environment is registered with every listed callback and handed to the designer, which
	 * parses equations against it.
	 */
	protected MEnvironment environment = new MEnvironment();

	/**
	 * Built in a field initializer so it exists before the constructor calls setDataCollector,
	 * which updates these buttons.
	 */
	ListControls listControls = new ListControls(this);

	public MJCallBackControlList(MDataCollector dataCollector) {
		MJScrollPane spList = new MJScrollPane(callBackList);

		MMutableListModel listModel = new MMutableListModel();
		// The model must be installed before setDataCollector runs, because adding a row casts the
		// model to MMutableListModel.
		callBackList.setModel(listModel);
		// callBackAdapter is a field initializer too, so it is already set when this call attaches
		// it to the collector.
		this.setDataCollector(dataCollector);
		callBackList.setCellRenderer(new ControlListCellRenderer());

		callBackList.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				// Swing returns -1 only for an empty list; a click below the last row maps to the
				// nearest row.
				int index = callBackList.locationToIndex(e.getPoint());
				if (index < 0) {
					return;
				}
				DataCallBackListItem item = (DataCallBackListItem) callBackList
						.getModel().getElementAt(index);
				// Edit and Remove follow the clicked row, on for a parser callback and off for any
				// other.
				listControls
						.setCustomCallBackSelectedMode(item.getCallBack() instanceof MParserDataCallBack);
				if (index > -1) {
					// a click on the check box area toggles the item
					if (e.getX() <= 16) {
						item.setSelected(!item.isSelected());
						// The renderer reads isSelected only when painting, so the toggle shows
						// only after a repaint.
						callBackList.repaint();
					}
				}
			}
		});

		this.add(spList);
		this.add(listControls, BorderLayout.SOUTH);

		this.setBorder(new MJTitledBorder("Data Types"));
	}

	/**
	 * Passing the current collector does nothing, so its rows are not added twice; passing null
	 * clears the rows and leaves the list unsubscribed.
	 */
	public void setDataCollector(MDataCollector dataCollector) {
		if (this.dataCollector == dataCollector) {
			return;
		}

		if (this.dataCollector != null) {
			// Any code that also locks the collector cannot change its callbacks while these rows
			// are removed and the listener detached.
			synchronized (this.dataCollector) {
				int itemCt = this.dataCollector.getCallBackCount();
				for (int i = 0; i < itemCt; i++) {
					this
							.removeCallBackControlComponent(this.dataCollector
									.getCallBackAt(i));
				}
				this.dataCollector.removeCallBackListener(callBackAdapter);
			}
		}
		this.dataCollector = dataCollector;

		if (dataCollector == null) {
			return;
		}
		// Rows are copied and the listener attached under one lock, so code that locks the
		// collector cannot slip a callback in between the two.
		synchronized (dataCollector) {
			int itemCt = dataCollector.getCallBackCount();
			for (int i = 0; i < itemCt; i++) {
				this.addCallBackControlComponent(dataCollector.getCallBackAt(i));
			}
			dataCollector.addCallBackListener(callBackAdapter);
		}
	}

	private DataCallBackListItem getItemAtLocation(Point p) {
		int index = callBackList.locationToIndex(p);
		return (DataCallBackListItem) callBackList.getModel().getElementAt(
				index);
	}

	/**
	 * Appends a row and, if no row is selected yet, selects row 0 and sets Edit and Remove for
	 * that row, so the buttons match the first row shown.
	 */
	public void addCallBackControlComponent(MDataCallBack dataCallBack) {
		DataCallBackListItem item = new DataCallBackListItem(dataCallBack);
		this.controlMap.put(dataCallBack, item);

		((MMutableListModel) callBackList.getModel()).addElement(item);
		if (callBackList.getSelectedIndex() == -1) {
			callBackList.setSelectedIndex(0);
			listControls
					.setCustomCallBackSelectedMode(((DataCallBackListItem) callBackList
							.getModel().getElementAt(0)).getCallBack() instanceof MParserDataCallBack);
		}
		dataCallBack.registerEnvironment(environment);
	}

	/**
	 * A callback with no row is ignored; otherwise both its map entry and its list row are
	 * dropped.
	 */
	public void removeCallBackControlComponent(MDataCallBack dataCallBack) {
		DataCallBackListItem item = (DataCallBackListItem) controlMap
				.remove(dataCallBack);
		if (item == null) {
			return;
		}
		((MMutableListModel) callBackList.getModel()).removeElement(item);
	}

	/**
	 * This will set the selected state of all possible callbacks.
	 * 
	 * @param selected
	 *            Will try and set all callBacks to this selected state.
	 */
	public void setAllSelected(boolean selected) {
		// Goes through the map rather than the list model, and setSelected also enables or
		// disables each callback; callers must repaint the list themselves.
		Iterator<DataCallBackListItem> iter = controlMap.values().iterator();
		DataCallBackListItem item;
		while (iter.hasNext()) {
			item = iter.next();
			item.setSelected(selected);
		}
	}

	/**
	 * Internal class for handeling callbacks from related MDataCollector class.
	 */
	protected MCallBackAdapter callBackAdapter = new MCallBackAdapter() {
		@Override
		public void callBackAdded(MCallBackEvent e) {
			// Every add or remove the collector reports is mirrored here, so the list follows the
			// collector's contents.
			addCallBackControlComponent(e.getCallBack());
		}

		@Override
		public void callBackRemoved(MCallBackEvent e) {
			removeCallBackControlComponent(e.getCallBack());
		}

	};

	/**
	 * Internal subclass that provides the buttons for selecting all or none of
	 * the list and for adding, removing and editing custom callbacks
	 */
	protected final static class ListControls extends MJComponent {
		/**
		 * The outer list whose rows, collector and environment these buttons act on.
		 */
		final MJCallBackControlList owner;
		final MJButton btnSelectAll;
		final MJButton btnSelectNone;
		final MJButton btnAdd;
		final MJButton btnRemove;
		final MJButton btnEdit;

		/**
		 * A single handler serves all five buttons and dispatches on the event source.
		 */
		public ListControls(MJCallBackControlList owner) {
			this.owner = owner;
			btnSelectAll = new MJButton("All");
			btnSelectNone = new MJButton("None");
			btnAdd = new MJButton("Add");
			btnRemove = new MJButton("Remove");
			btnEdit = new MJButton("Edit");
			ActionListener handler = new ActionListener() {
				/**
				 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				public void actionPerformed(ActionEvent e) {
					if (e.getSource() == btnSelectAll) {
						selectAll();
					} else if (e.getSource() == btnSelectNone) {
						selectNone();
					} else if (e.getSource() == btnAdd) {
						addCallBack();
					} else if (e.getSource() == btnRemove) {
						removeCallBack();
					} else if (e.getSource() == btnEdit) {
						editCallBack();
					}
				}
			};
			btnSelectAll.addActionListener(handler);
			btnSelectNone.addActionListener(handler);
			btnAdd.addActionListener(handler);
			btnRemove.addActionListener(handler);
			btnEdit.addActionListener(handler);

			this.setLayout(new FlowLayout());
			this.add(btnSelectAll);
			this.add(btnSelectNone);
			this.add(btnAdd);
			this.add(btnRemove);
			this.add(btnEdit);
		}

		/**
		 * Only Edit and Remove change; All, None and Add stay enabled.
		 */
		public void setCustomCallBackSelectedMode(boolean customOnly) {
			btnEdit.setEnabled(customOnly);
			btnRemove.setEnabled(customOnly);
		}

		final void selectAll() {
			owner.setAllSelected(true);
			owner.callBackList.repaint();
		}

		final void selectNone() {
			owner.setAllSelected(false);
			owner.callBackList.repaint();
		}

		/**
		 * The designer is a modal dialog, so setVisible blocks until it closes; a new designer's
		 * callback stays null if Cancel is pressed or construction fails, and that case returns
		 * without touching the collector.
		 */
		final void addCallBack() {
			MJCallBackDesigner designer = new MJCallBackDesigner(this,
					owner.dataCollector, owner.environment);
			designer.setVisible(true);
			MParserDataCallBack callBack = null;
			try {
				callBack = designer.getCallBack();
			} catch (XExpression e) {
				MJOptionPane
						.showWarningDialog(this,
								"There was an error in your equasion.\nPlease try again.");
				return;
			}
			if (callBack == null) {
				return;
			}
			owner.dataCollector.addDataCallBack(callBack);
		}

		/**
		 * Only parser callbacks are removed; the row goes away when the collector reports the
		 * removal.
		 */
		final void removeCallBack() {
			DataCallBackListItem item = (DataCallBackListItem) owner.callBackList
					.getSelectedValue();
			if (item == null) {
				return;
			}
			if (item.getCallBack() instanceof MParserDataCallBack) {
				owner.dataCollector.removeDataCallBack(item.getCallBack());
			}
		}

		/**
		 * The designer edits the selected callback in place; after the dialog closes, the row's
		 * cached text is rebuilt from the callback, even if Cancel left it unchanged.
		 */
		final void editCallBack() {
			DataCallBackListItem item = (DataCallBackListItem) owner.callBackList
					.getSelectedValue();
			if (item == null) {
				return;
			}
			synchronized (item) {
				MDataCallBack callBack = item.getCallBack();
				if (!(callBack instanceof MParserDataCallBack)) {
					return;
				}
				MJCallBackDesigner designer = new MJCallBackDesigner(this,
						owner.dataCollector, owner.environment,
						(MParserDataCallBack) callBack);
				designer.setVisible(true);
				item.setName(callBack.getName(), callBack.getVariable());
				owner.callBackList.repaint();
			}
		}
	}

	/**
	 * Internal class for handeling the callback data.
	 */
	class DataCallBackListItem {
		/**
		 * Cached display text of the form "name (variable)", rebuilt only by setName.
		 */
		private String name;
		/**
		 * Mirrors the callback's enabled state and drives the check box.
		 */
		private boolean selected;
		private MDataCallBack callBack;

		/**
		 * Create a new internal class to represent the callback in the control.
		 * 
		 * @param dataCallBack
		 *            The data callback that this class represents.
		 */
		public DataCallBackListItem(MDataCallBack dataCallBack) {
			// callBack is still null here, so setSelected only copies isEnabled and does not write
			// it back to the callback.
			this.setSelected(dataCallBack.isEnabled());
			this.setName(dataCallBack.getName(), dataCallBack.getVariable());
			this.callBack = dataCallBack;
		}

		/**
		 * Returns whether this item is selected.
		 */
		public boolean isSelected() {
			return this.selected;
		}

		/**
		 * Returns the displayed name of this callback.
		 */
		public String getName() {
			return this.name;
		}

		/**
		 * Sets the displayed name of this callback from its name and variable.
		 */
		public void setName(String name, String variable) {
			// For name "Speed" and variable "v" the text becomes "Speed (v)".
			StringBuffer buf = new StringBuffer(50);
			buf.append(name);
			buf.append(" (");
			buf.append(variable);
			buf.append(")");
			this.name = buf.toString();
		}

		/**
		 * Grabs the callback related to this.
		 */
		public MDataCallBack getCallBack() {
			return this.callBack;
		}

		/**
		 * Sets the selected state of this item.
		 */
		public void setSelected(boolean selected) {
			this.selected = selected;
			if (this.callBack == null) {
				return;
			}
			// Selecting a row enables its callback and deselecting disables it.
			this.callBack.setEnabled(selected);
		}
	}

	/**
	 * One check box instance is reconfigured and returned for every row.
	 */
	protected class ControlListCellRenderer extends MJCheckBox implements
			ListCellRenderer {
		/**
		 * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList,
		 *      java.lang.Object, int, boolean, boolean)
		 */
		public Component getListCellRendererComponent(JList list,
				Object value, int index, boolean isSelected, boolean cellHasFocus) {

			DataCallBackListItem item = (DataCallBackListItem) value;
			this.setForeground(list.getForeground());
			this.setBackground(isSelected ? list.getSelectionBackground() : list
					.getBackground());
			// Parser callbacks get a "* " prefix, so "Speed (v)" shows as "* Speed (v)".
			this.setText(item.getCallBack() instanceof MParserDataCallBack ? "* "
					+ item.getName()
					: item.getName());
			this.setEnabled(list.isEnabled());
			this.setFont(list.getFont());
			// Only the focused cell gets the look-and-feel focus border; other cells get none.
			this.setBorder((cellHasFocus) ? UIManager
					.getBorder("List.focusCellHighlightBorder") : null);
			// The tick comes from the item, while the list's own row selection only changes the
			// background.
			this.setSelected(item.isSelected());
			return this;
		}
	}
}
