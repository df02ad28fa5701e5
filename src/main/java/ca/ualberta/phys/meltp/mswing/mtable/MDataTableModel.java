/*
 * Holds a table of Double cells stored column by column: dataVector has one Vector per column,
 * kept parallel to columnNames, and columns may differ in length. Each mutator edits those vectors
 * and then calls fireTableStructureChanged so an attached JTable rebuilds. rowCount follows the
 * longest column. Cells past a shorter column's end read as null from getValueAt and as NaN from
 * getDoubleAt. addGraph copies an MGraph's points into one or two new columns.
 */
package ca.ualberta.phys.meltp.mswing.mtable;

import ca.ualberta.phys.meltp.mswing.mgraph.MDataGroup;
import ca.ualberta.phys.meltp.mswing.mgraph.MGraph;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class MDataTableModel extends AbstractTableModel {

	/**
	 * One Vector per column holding Double values, or null for cleared cells; its index matches
	 * columnNames.
	 */
	protected Vector dataVector;
	protected Vector columnNames;
	/**
	 * Add and replace methods only raise this to the longest column; recountRows sets it to the
	 * longest column.
	 */
	protected int rowCount = 0;
	/**
	 * Kept equal to dataVector.size() by addColumn and removeColumn.
	 */
	protected int colCount = 0;
	
	public MDataTableModel() {
		
		// Initial capacity 0 with increment 1, so each append grows the storage by one slot.
		dataVector = new Vector(rowCount, 1);
		columnNames = new Vector(colCount, 1);
	}
	
	/**
	 * Copies every point of graph.getAllData() into parallel x and y arrays, then appends the x
	 * column before the y column, each named after its axis; with both flags false the model is
	 * left unchanged.
	 */
	public void addGraph(MGraph graph, boolean addXValues, boolean addYValues) {
		
		MDataGroup data = graph.getAllData();
		double[] xa = new double[data.size()];
		double[] ya = new double[data.size()];
		
		for (int i = 0; i < data.size(); i++) {
			xa[i] = data.getXAt(i);
			ya[i] = data.getYAt(i);
		}
		
		if (addXValues)
			addColumn(graph.getXAxisName(), xa);
			
		if (addYValues)
			addColumn(graph.getYAxisName(), ya);
	}
	/***************************************************************/
	/*******     add, remove, replace, and clear methods     *******/
	/***************************************************************/
	//add methods make the vector bigger
	//remove methods make the vector smaller
	//replace methods change the values in the vector
	//clear methods clear a certain amount of a column/cell in the vector
	
	public void addColumn (String columnName)
	{
		columnNames.addElement(columnName);
		dataVector.addElement(new Vector(0));
		// An empty column adds no rows, so rowCount is left as it was.
		colCount++;
		
		fireTableStructureChanged();
	}
	
	public void addColumn (String columnName, double a[])
	{
		columnNames.addElement(columnName);
		
		Vector v = new Vector(a.length);
		for (int k = 0; k < a.length; k++)
			v.addElement(new Double(a[k]));
		
		dataVector.addElement(v);
		colCount++;
		// rowCount only grows here; rows past a shorter column's end read as null in getValueAt.
		if (a.length > rowCount)
			rowCount = a.length;
			
		fireTableStructureChanged();
	}
	
	public void addCell (int columnNumber, double a)
	{
		Vector v = (Vector) dataVector.elementAt(columnNumber);
		
		// Appends to the end of this column only; other columns keep their lengths.
		v.addElement(new Double(a));
		if (v.size() > rowCount)
			rowCount = v.size();
			
		fireTableStructureChanged();
	}
	
	public void addCells (int columnNumber, double a[])
	{
		Vector v = (Vector) dataVector.elementAt(columnNumber);
		for (int k = 0; k < a.length; k++)
			v.addElement(new Double(a[k]));
		
		if (v.size() > rowCount)
			rowCount = v.size();
			
		fireTableStructureChanged();
	}
	
	public void removeColumn (int columnNumber)
	{
		dataVector.removeElementAt(columnNumber);
		columnNames.removeElementAt(columnNumber);
		colCount--;
		
		// Removing a column can drop the longest one, so rows are recounted instead of left as
		// they were.
		recountRows();
		fireTableStructureChanged();
	}
	
	public void removeCell (int rowNumber, int columnNumber)
	{
		Vector v = (Vector) dataVector.elementAt(columnNumber);
		v.removeElementAt(rowNumber);
		
		recountRows();
		fireTableStructureChanged();
	}
	
	public void removeCells (int columnNumber, int rowNumber1, int rowNumber2)
	{
		// Removes rows rowNumber1 through rowNumber2 inclusive, with the end clamped to the
		// column's last index. Deleting from the top down keeps lower indices from shifting
		// mid-loop. Example: a 5-cell column with range 1..9 removes indices 4, 3, 2 and 1,
		// leaving one cell.
		if (rowNumber1 > rowNumber2)
			throw new IllegalArgumentException("start row can not be greater than endRow parameter");
		
		Vector v = (Vector) dataVector.elementAt(columnNumber);
		int minRow = Math.min(rowNumber2, (v.size() - 1));
		for (int row = minRow; row >= rowNumber1; row--)
			v.removeElementAt(row);
		
		recountRows();
		fireTableStructureChanged();
	}
	
	public void clearColumn (int columnNumber)
	{
		// This deletes every cell and shortens the column to length 0 rather than nulling the
		// cells. Passing size as the end row is clamped by removeCells; an empty column gives
		// range 0..0, which clamps to -1, so nothing is removed.
		int size = ((Vector) dataVector.elementAt(columnNumber)).size();
		try {
			removeCells(columnNumber, 0, size);
		} catch (IllegalArgumentException ex) {
			return;
		}
		
		recountRows();
		fireTableStructureChanged();
	}
	
	public void clearCell (int rowNumber, int columnNumber)
	{
		// Nulls one cell and keeps the column length and rowCount; a row at or beyond the column's
		// end is ignored.
		Vector v = (Vector) dataVector.elementAt(columnNumber);
		if (rowNumber < v.size())
			v.setElementAt(null, rowNumber);
			
		fireTableStructureChanged();
	}
	
	public void clearCells (int columnNumber, int rowNumber1, int rowNumber2)
	{
		// Nulls rows rowNumber1 through rowNumber2 inclusive, clamped to the column end, without
		// changing any column length.
		if (rowNumber1 > rowNumber2)
			throw new IllegalArgumentException("start row can not be greater than endRow parameter");
		
		Vector v = (Vector) dataVector.elementAt(columnNumber);
		int minRow = Math.min(rowNumber2, (v.size() - 1));
		for (int r = rowNumber1; r <= minRow; r++)
			v.setElementAt(null, r);

		fireTableStructureChanged();
	}
	
	public void replaceColumn (int columnNumber, double[] a)
	{
		// clearColumn has already recounted rows from the other columns, so raising rowCount below
		// leaves it equal to the longest column.
		clearColumn(columnNumber);
		
		//Add cells in
		Vector v = (Vector) dataVector.elementAt(columnNumber);
		for (int k = 0; k < a.length; k++)
			v.addElement(new Double(a[k]));
		
		if (rowCount < v.size())
			rowCount = v.size();
			
		fireTableStructureChanged();
	}
	
	public void replaceCell (int columnNumber, int rowNumber, double a)
	{
		// The row must already exist in the column, or Vector.setElementAt throws
		// ArrayIndexOutOfBoundsException.
		Vector v = (Vector) dataVector.elementAt(columnNumber);
		v.setElementAt(new Double(a), rowNumber);
		
		fireTableStructureChanged();
	}
	
	public void replaceCells (int columnNumber, double[] a, int startRowNumber)
	{
		// Overwrites from startRowNumber onward and appends once past the column end. Example: a
		// 3-cell column, start 2 and values a, b, c sets index 2 to a and appends b and c, giving
		// length 5. A start beyond the end just appends, leaving no gap.
		Vector v = (Vector) dataVector.elementAt(columnNumber);
		
		int rowToReplace = startRowNumber;
		
		for (int k = 0; k < a.length; k++) {
			if (rowToReplace < v.size())
				v.setElementAt(new Double(a[k]), rowToReplace);
			else
				v.addElement(new Double(a[k]));
				
			rowToReplace++;
		}
		
		if (v.size() > rowCount)
			rowCount = v.size();
		
		fireTableStructureChanged();
	}
	
	/***************************************************************/
	/*******     TableModel Methods                          *******/
	/***************************************************************/
	public int getRowCount() 				{ 	return rowCount; }
	public int getColumnCount() 			{	return colCount; }
	/**
	 * Any failure, such as a row past a short column's end, yields null, so the JTable shows an
	 * empty cell.
	 */
	public Object getValueAt(int row, int col)
	{
		try {
			return ((Vector) dataVector.elementAt(col)).elementAt(row);
		} catch (Exception e) {
			return null;
		}
	}
	/**
	 * Returns NaN for a missing cell, a cleared null cell or a non-Double value, since each of
	 * these throws and is caught.
	 */
	public double getDoubleAt(int row, int col)
	{
		Double value = null;
		try {
			value = (Double) ((Vector) dataVector.elementAt(col)).elementAt(row);
			return value.doubleValue();
		} catch (Exception ex) { return Double.NaN; }
	}
	
	public String getColumnName(int columnIndex) {
		// Indexes with no stored name fall back to AbstractTableModel's default spreadsheet-style
		// letters.
		if (columnNames != null && columnNames.size() > columnIndex)
			return (String) columnNames.elementAt(columnIndex);
		
		return super.getColumnName(columnIndex);
	}
	/*****************************************************************/
	// Private methods
	/*****************************************************************/
	private void recountRows() {
		// Takes the longest column, like the add methods; with no columns it is 0.
		// Example: lengths 5, 3, 7 give rowCount 7.
		int maxRowCount = 0;
			// Example: column lengths 5, 3 and 7 give rowCount 7; with no columns it stays 0.
			for (int col = 0; col < dataVector.size(); col++) {
				int size = ((Vector) dataVector.elementAt(col)).size();
				if (size > maxRowCount)
					maxRowCount = size;
			}
			
		dataVector.size();
		rowCount = maxRowCount;
	}
}
