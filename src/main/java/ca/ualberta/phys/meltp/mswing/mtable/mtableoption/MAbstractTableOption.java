/*
 * Supplies table commands that act on one MJDataTable: copying the selected cells to the system
 * clipboard, selecting every cell, changing the decimal places the number renderer rounds to, and
 * saving the model to a text file. Each nested class passes a property descriptor and display name
 * to the shared constructor, which stores the table in a protected field, and does its work in
 * actionPerformed. Saving writes the column names on one line, then each row after a carriage
 * return, with tab-separated values.
 */
package ca.ualberta.phys.meltp.mswing.mtable.mtableoption;

import ca.ualberta.phys.meltp.mmath.mround.MNumDecimalsRound;
import ca.ualberta.phys.meltp.mswing.MJOptionPane;
import ca.ualberta.phys.meltp.mswing.MSwingUtils;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyCommand;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyDescriptor;
import ca.ualberta.phys.meltp.mswing.mtable.MJDataTable;
import ca.ualberta.phys.meltp.mutil.U;

import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.table.TableModel;

public abstract class MAbstractTableOption extends MPropertyCommand {

    /**
     * The table every action reads from or changes; the constructor sets it.
     */
    protected MJDataTable dataTable;

    public MAbstractTableOption(MPropertyDescriptor descriptor, String name, MJDataTable dataTable) {
        super(descriptor);
        this.setName(name);
        this.dataTable = dataTable;
    }

    public static class MCopySelectionTableAction extends MAbstractTableOption {

        public MCopySelectionTableAction(MJDataTable dataTable) {
            super(MPropertyConstants.DESCRIPTOR_COPY, "Copy Selection", dataTable);
            setKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK));
            setToolTipText("copys all selected data to the system clipboard");
        }

        public void actionPerformed(ActionEvent event) {
            // Reads the table's current selection as one string and places that string on the
            // system clipboard.
            MSwingUtils.copyToSystemClipboard(new StringSelection(MSwingUtils.getTableSelectionAsString(dataTable.getTable())));
        }

    }

    public static class MSelectAllTableAction extends MAbstractTableOption {

        public MSelectAllTableAction(MJDataTable dataTable) {
            super(MPropertyConstants.DESCRIPTOR_TABLE, "Select All", dataTable);
            setKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK));
            setToolTipText("select entire table");
        }

        public void actionPerformed(ActionEvent event) {
            this.dataTable.getTable().selectAll();
        }

    }

    public static class MSetPrecisionTableAction extends MAbstractTableOption {

        public MSetPrecisionTableAction(MJDataTable dataTable) {
            super(MPropertyConstants.DESCRIPTOR_DATA, "Set Data Precision", dataTable);
            setToolTipText("sets the number of decimal places to which the data will be rounded");
        }

        public void actionPerformed(ActionEvent event) {
            // The chosen count becomes the rounding handed to the number cell renderer; the
            // repaint after it makes the cells draw again with that rounding.
            int newDecimalPlaces = MJOptionPane.showIntInputDialog(dataTable, 0, 10, 3);
            System.out.println("new precision: "+newDecimalPlaces);
            MNumDecimalsRound newRound = new MNumDecimalsRound(newDecimalPlaces);
            dataTable.getNumberCellRenderer().setValueRound(newRound);
            dataTable.getTable().repaint();
        }

    }

    public static class MSaveTableAction extends MAbstractTableOption {

        public MSaveTableAction(MJDataTable dataTable) {
            super(MPropertyConstants.DESCRIPTOR_SAVE, "Save Data", dataTable);
            setKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK));
            setToolTipText("save the data in the table to a file");
        }

        /**
         * Nothing is written unless the user approves a file in the save dialog and, for an
         * existing file, answers Yes to the overwrite question; cancelling or closing either
         * dialog returns early.
         */
        public void actionPerformed(ActionEvent event) {
            // Choose the target file and ask to overwrite an existing one
            JFileChooser chooser = new JFileChooser();
            int option = chooser.showSaveDialog(dataTable);
            if (option != JFileChooser.APPROVE_OPTION) {
                return;
            }
            File file = chooser.getSelectedFile();
            if (file.exists()) {
                int response = JOptionPane.showConfirmDialog(dataTable,
                        "Do you wish to overwrite\nthe selected file", "Overwrite file",
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, MJOptionPane.getWarningIcon());
                if (response != JOptionPane.YES_OPTION) {
                    return;
                }
            }
            // Create output stream
            FileOutputStream output;
            try {
                // Opening the stream creates or truncates the file; if it cannot be opened, a
                // warning shows the reason and the method returns before any byte is written.
                output = new FileOutputStream(file);
            } catch (IOException ex) {
                MJOptionPane.showWarningDialog(dataTable, "unable to create file\n" + ex.getMessage());
                return;
            }
            // Bytes collect in a 1024-byte buffer and reach the file only when it fills or at the
            // flush below.
            BufferedOutputStream buffer = new BufferedOutputStream(output, 1024);
            DataOutputStream data = new DataOutputStream(buffer);
            // Write the whole table to the data stream
            TableModel model = dataTable.getTable().getModel();
            synchronized (model) {
                // Every cell is selected in the view while the model is written; the values
                // written come from the model, not from the selection.
                dataTable.getTable().selectAll();
                if (model != null) {
                    int columns = model.getColumnCount();
                    int rows = model.getRowCount();

                    try {
                        // Write column headers
                        for (int col = 0; col < columns; col++) {
                            // writeBytes keeps only the low eight bits of each character, so names
                            // and values go out as single bytes.
                            data.writeBytes(model.getColumnName(col));
                            if (col < columns - 1) {
                                data.writeByte('\t');
                            }
                        }
                        // Write data
                        for (int row = 0; row < rows; row++) {
                            // Each row starts with a carriage return, so the header is the first
                            // line and the file has no trailing line break; a two-row table gives
                            // header, CR, row one, CR, row two.
                            data.writeByte('\r');
                            for (int col = 0; col < columns; col++) {
                                // Every cell must hold a Number or null; any other value throws a
                                // ClassCastException, which the catch below reports as a write
                                // failure. A value of 2 is written as 2.0, and null as an empty
                                // field.
                                Number value = (Number) model.getValueAt(row, col);
                                data.writeBytes((value == null) ? "" : "" + value.doubleValue());
                                if (col < columns - 1) {
                                    data.writeByte('\t');
                                }
                            }
                        }
                        data.flush();
                        data.close();
                    } catch (Exception ex) {
                        U.closeQuietly(data); // the write failure below is the one reported
                        MJOptionPane.showWarningDialog(dataTable, "unable to write file\n" + ex.getMessage());
                        return;
                    }
                }
            }
        }
    }
}
