/*
 * Wraps an MDataTableModel in a JTable inside an MJScrollPane and offers File and Edit property
 * groups of table actions (save, copy selection, select all, set precision) under one master
 * group. The constructor builds the table and installs one shared rounding cell renderer for
 * Object and Number columns. It then fills the groups, adds the scroll pane and registers
 * popupListener, which shows the popup menu on a right press. The nested renderer rounds numbers
 * and pads them with zeros to the configured number of decimals.
 */
package ca.ualberta.phys.meltp.mswing.mtable;

import ca.ualberta.phys.meltp.mmath.mround.MNumDecimalsRound;
import ca.ualberta.phys.meltp.mmath.mround.MValueRound;
import ca.ualberta.phys.meltp.mswing.MJFrame;
import ca.ualberta.phys.meltp.mswing.MJScrollPane;
import ca.ualberta.phys.meltp.mswing.MJSuperComponent;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyGroup;
import ca.ualberta.phys.meltp.mswing.mtable.mtableoption.MAbstractTableOption;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/** This JComponent will encapsulate a JTable and a scroll pane containing that table, and contains a PropertyGroup. This component
    is just a basic data table, with MJScrollPane. **/

public class MJDataTable extends MJSuperComponent {
	
	/**
	 * masterGroup holds fileGroup and then editGroup, and it is the group passed to
	 * setPropertyGroup.
	 */
	MPropertyGroup	masterGroup = new MPropertyGroup(),
						editGroup = new MPropertyGroup(),
						fileGroup = new MPropertyGroup();

	private JTable 	table;
	private MJScrollPane	scrollPane;
	private MDataTableModel model;
	protected MDataTableCellRenderer cellRenderer;
	
	/**
	 * Demo that shows three 100-row columns in a frame; index 0 of each array stays 0 because the
	 * loop starts at 1.
	 */
	public static void main(String[] args) {
		MJFrame frame = new MJFrame();
		frame.setSize(400,400);
		MJDataTable mt = new MJDataTable();
		double[] x = new double[100];
		double[] y = new double[100];
		double[] z = new double[100];
		
		for (double i = 1; i < x.length; i++) {
			x[(int)i] = i;
			y[(int)i] = i/Math.pow(10,i);
			z[(int)i] = i/i/i;
		}
			
		mt.getModel().addColumn("i",x);
		mt.getModel().addColumn("i/i",y);
		mt.getModel().addColumn("i/i/i",z);
			
		frame.getContentPane().add(mt);	
		frame.addWindowListener( new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				System.exit(0);
			}
		} );
	    frame.setVisible(true);
	}

	public MJDataTable()
	{
		this(new MDataTableModel());
	}
	public MJDataTable(MDataTableModel m)
	{
		super();
		
		model = m;
		table = new JTable(model);
		// A single renderer instance serves both Object and Number columns, so changing its
		// rounding affects every column.
		cellRenderer = new MDataTableCellRenderer( new MNumDecimalsRound(3));
		// Each Class object is looked up by name once and cached in a static field.
		table.setDefaultRenderer(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass, cellRenderer);
		table.setDefaultRenderer(numberClass == null ? (numberClass = loadClass("java.lang.Number")) : numberClass, cellRenderer);
		
		scrollPane = new MJScrollPane(table);
		table.setCellSelectionEnabled(true);
		
		initPropertyCommands();
			
		this.setLayout(new BorderLayout());			
		add(scrollPane, BorderLayout.CENTER);
		
		getTable().addMouseListener(popupListener);		
	}

	public JTable getTable() { return table; }
	
	protected void initPropertyCommands()
	{
		masterGroup.addPropertyItem(fileGroup);
		masterGroup.addPropertyItem(editGroup);
		
		//File Group
		fileGroup.addPropertyItem(new MAbstractTableOption.MSaveTableAction(this));
				
		//Edit group
		editGroup.addPropertyItem(new MAbstractTableOption.MCopySelectionTableAction(this));
		editGroup.addPropertyItem(new MAbstractTableOption.MSelectAllTableAction(this));
		editGroup.addPropertyItem(new MAbstractTableOption.MSetPrecisionTableAction(this));
		
		setPropertyGroup(masterGroup);
	}
	
	protected void initPopupListener()
	{
		popupListener = new MouseAdapter()
		{
			public void mousePressed(MouseEvent evt)
			{
				// Compares the whole modifier mask, so the popup opens only for a right press with
				// no other modifiers set.
				if (evt.getModifiers() == MouseEvent.BUTTON3_MASK) {
					showPopupMenu(evt.getX(), evt.getY());
				}
			}
		};
	}
	
	protected void showPopupMenu(int x, int y) {
		popupMenu.show(getTable(),x,y);
	}
	
	public MPropertyGroup getEditGroup() {
		return editGroup;
	}
	
	public MPropertyGroup getFileGroup() {
		return fileGroup;
	}
	
	public MDataTableModel getModel() {
		// Reads the model back from the JTable, so it reflects a model later set on the table and
		// throws ClassCastException if that model is not an MDataTableModel.
		return (MDataTableModel) table.getModel();
	}
	
	public MDataTableCellRenderer getNumberCellRenderer() {
		return cellRenderer;
	}
	
	public static class MDataTableCellRenderer extends DefaultTableCellRenderer {
		
		MValueRound valueRound;
		
		public MDataTableCellRenderer() {
			valueRound = new MNumDecimalsRound(3);
		}
		
		public MDataTableCellRenderer(MValueRound r) {
			valueRound = r;
		}
		
		public void setValueRound(MValueRound r) {
			valueRound = r;
		}
		
		public MValueRound getValueRound() {
			return valueRound;
		}
		
		/**
		 * NaN and infinities are shown in their Java string form. Other numbers are rounded by
		 * valueRound; with MNumDecimalsRound the digits after the point, before any exponent, are
		 * padded with zeros up to getNumDecimals() or cut back to it.
		 */
		protected void setValue(Object value) {
			if (value instanceof Number) {
				double d = ((Number)value).doubleValue();
				if (Double.isNaN(d) || Double.isInfinite(d)) {
					setText(""+d);
					super.setValue(value);
				}
				else {
					String tmp = ""+valueRound.roundValue(d);
					if (valueRound instanceof MNumDecimalsRound) {
						MNumDecimalsRound r = (MNumDecimalsRound) valueRound;
						int decimalIndex = tmp.indexOf('.');
						int eIndex = tmp.indexOf('E');
						if (eIndex < 0) {
							// tmp.length() - decimalIndex counts the point plus the digits after
							// it. Example: 3 decimals and "2.5" give 2, so the loop appends 2
							// zeros, giving "2.500".
							if (tmp.length() - decimalIndex <= r.getNumDecimals()) {
								StringBuffer buf = new StringBuffer(tmp);
								for (int i = 0; i <= ( r.getNumDecimals() - (tmp.length() - decimalIndex));i++) {
									buf.append('0');
								}
								tmp = buf.toString();
							}
						} else {
							// Pads the mantissa before 'E' in the same way. Example: 3 decimals
							// and "1.5E-5" give a difference of 2, so two zeros are inserted,
							// giving "1.500E-5".
							if (eIndex - decimalIndex <= r.getNumDecimals()) {
								StringBuffer buf = new StringBuffer(tmp.substring(0,eIndex));
								for (int i = 0; i <= ( r.getNumDecimals() - (eIndex - decimalIndex));i++) {
									buf.append('0');
								}
								buf.append(tmp.substring(eIndex,tmp.length()));
								tmp = buf.toString();
							} else if (eIndex - decimalIndex >= r.getNumDecimals()){
								StringBuffer buf = new StringBuffer(tmp);
								buf.delete(decimalIndex+r.getNumDecimals() + 1, eIndex);
								tmp = buf.toString();
							}
						}
					}
					setText(tmp);
				}
			} else {
				super.setValue(value);
			}
		}
	}
	//Resolves a class by name, used to lazily fill the cached class fields below
	static Class loadClass(String className) {
		// Failure is rethrown as NoClassDefFoundError carrying the lookup's message.
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * Null until the first constructor call caches them through loadClass.
	 */
	static Class objectClass;
	static Class numberClass;
	
}
