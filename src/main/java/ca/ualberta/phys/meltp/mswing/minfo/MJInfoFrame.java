/*
 * A window that holds MJInfoCell rows in a vertically scrolling GridBagLayout panel, sized by
 * INFO_DEFAULT_FRAME_SIZE. Cells are added and then fetched by index. resetInfoFrame moves the
 * window back to the origin with the default size.
 */
package ca.ualberta.phys.meltp.mswing.minfo;

import ca.ualberta.phys.meltp.mswing.MJFrame;
import ca.ualberta.phys.meltp.mswing.MJPanel;
import ca.ualberta.phys.meltp.mswing.MSwingUtils;
import ca.ualberta.phys.meltp.mutil.MGridBagCons;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.util.Vector;

public class MJInfoFrame extends MJFrame implements MJInfoConstants {
	
	private MJPanel pnlInfo;
	
	private Vector vectCells;

	public MJInfoFrame() {
		this("Applet Info");
	}
	
	public MJInfoFrame(String title) {
		super(title);
		
		vectCells = new Vector(5, 2);
		pnlInfo = new MJPanel(new GridBagLayout() );
		
		setSize(INFO_DEFAULT_FRAME_SIZE);
		
		getContentPane().setLayout(new BorderLayout() );
		getContentPane().add(MSwingUtils.createVerticalScrollPane(pnlInfo), 
			BorderLayout.CENTER);
	}
	
	public MJInfoCell addInfoCell() {
		MJInfoCell infoCell = new MJInfoCell();
		
		vectCells.addElement(infoCell);
		// The cell count after adding is passed as the grid position, so each new cell follows the
		// earlier ones.
		pnlInfo.add(infoCell, new MGridBagCons(0, vectCells.size()) );
		
		return infoCell;
	}
	
	public MJInfoCell getInfoCell(int i) {
		return (MJInfoCell)vectCells.elementAt(i);
	}
	
	public void resetInfoFrame() {
		setLocation(0,0);
		setSize(INFO_DEFAULT_FRAME_SIZE);
		
		validate();
	}
}
