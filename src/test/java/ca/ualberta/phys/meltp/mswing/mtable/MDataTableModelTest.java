/*
 * Checks that removing a short column keeps the row count of the longest remaining column: t has 3
 * rows, so row 2 of column 0 is still 2.0 after y is removed.
 */
package ca.ualberta.phys.meltp.mswing.mtable;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MDataTableModelTest {

	@Test
	public void removingAColumnKeepsTheRowsOfLongerColumns() {
		MDataTableModel model = new MDataTableModel();
		model.addColumn("t", new double[] {0, 1, 2});
		model.addColumn("x", new double[] {5});
		model.addColumn("y", new double[] {7});
		model.removeColumn(2);
		assertEquals(3, model.getRowCount());
		assertEquals(2.0, model.getDoubleAt(2, 0), 0);
	}
}
