package ca.ualberta.phys.meltp.mswing.mtable;

import ca.ualberta.phys.meltp.mswing.MJFrame;
import ca.ualberta.phys.meltp.mswing.MJPropertyMenu;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;

import javax.swing.JMenuBar;

/**
 * Frame holding one MJDataTable, with File and Edit menus built from that table's file and edit
 * property groups.
 */
public class MJDataTableFrame extends MJFrame implements MTableConstants, MPropertyConstants {
	
	protected MJDataTable dataTable;
	
	//keys = Strings (menu names), values = MJPropertyMenus
	private Hashtable<String, MJPropertyMenu> htblMenus = new Hashtable<String, MJPropertyMenu>(5);
	
	/**
	 * Constructs a MJDataTableFrame with a title of "Data Table" and dimensions are set to 400x400.
	 */
	public MJDataTableFrame() {
		this("Data Table", 400,400);
	}
	
	/**
	 * Constructs a MJDataTableFrame with a title of "Data Table" and dimensions passed in the parameters.
	 * 
	 * @param width window's width
	 * @param height window's height
	 */
	public MJDataTableFrame(int width, int height) {
		this("Data Table",width,height);
	}
	
	/**
	 * Constructs a MJDataTableFrame with dimensions as 400x400 and name passed in the parameters.
	 * 
	 * @param title window's title
	 */
	public MJDataTableFrame(String title) {
		this(title,400,400);
	}
	
	/**
	 * Constructs a MJDataTableFrame with title and dimensions passed in the parameters.
	 * 
	 * @param title window's title
	 * @param width window's width
	 * @param height window's height
	 */
	public MJDataTableFrame(String title, int width, int height) {
		this(title,width,height,new MDataTableModel());
	}
	
	/**
	 * Constructs a MJDataTableFrame with title and dimensions passed in the parameters.
	 *  and a custom MDataTableModel.
	 * 
	 * @param title window's title
	 * @param width window's width
	 * @param height window's height
	 * @param model custom MDataTableModel
	 */
	public MJDataTableFrame(String title, int width, int height, MDataTableModel model) {
		super(title);
		// The table must exist before the menus, which take their groups from it; the menus share
		// those group objects with the table's master group.
		dataTable = new MJDataTable(model);
		this.setSize(width,height);
		// A menu bar is installed here so getJMenuBar is non-null for the adds below.
		this.setJMenuBar(new JMenuBar());
		
		MJPropertyMenu fileMenu = new MJPropertyMenu(new MPropertyCommand(MPropertyConstants.DESCRIPTOR_SAVE));
		fileMenu.setPropertyGroup(dataTable.getFileGroup());
			
		MJPropertyMenu editMenu = new MJPropertyMenu(new MPropertyCommand(MPropertyConstants.DESCRIPTOR_EDIT));
		editMenu.setPropertyGroup(dataTable.getEditGroup());
			
		getJMenuBar().add(fileMenu);
		getJMenuBar().add(editMenu);
		getContentPane().add(dataTable);
	}

	/**
	 * Gets the data table
	 * @return The table contained within this frame
	 * 
	 */
	public MJDataTable getDataTable() {
		return dataTable;
	}
		
	
	public static void main(String[] args) {
		// The width and height constructor gives the title "Data Table".
		MJDataTableFrame frame = new MJDataTableFrame(400,400);
		double[] x = new double[100];
		double[] y = new double[100];
		double[] z = new double[100];
		
		double j = 1;
		// j starts at 1 and steps by 1.1234, so rows hold non-round values (row 1 is 2.1234) that
		// exercise the three-decimal rendering.
		for (int i = 0; i < x.length; i++, j += 1.1234) {
			x[i] = j;
			y[i] = j*j;
			z[i] = j*j*j;
		}
		
		frame.getDataTable().getModel().addColumn("i",x);
		frame.getDataTable().getModel().addColumn("i*i",y);
		frame.getDataTable().getModel().addColumn("i*i*i",z);
		
		
		frame.addWindowListener( new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		} );
	    frame.setVisible(true);

	}
}
