package ca.ualberta.phys.meltp.mswing.mprint;

import java.awt.Graphics;
import java.awt.print.PageFormat;

/**
 * Implemented by objects that can be printed through MPrintMaster.
 */
public interface MPrintable {

    /**
    * Will do the actual printing.
	* Will be placed in the printable instance's print function
    */
    public void printOutput(Graphics g, PageFormat pageFormat);
    
    /**
    * Is called after the user chooses to print, but before the print 
    * methods are called. Called here are execution not controlled by the user
    * happening during the print process.
    */
    public void printSetup();

    /**
    * Is called after the object has finished printing. Called here are execution not controlled by the user
    * happening during the print process.
    */
    public void printDone();
    
    /**
     * Sets the PageFormat for the unique print job. If this throws,
     * the PrinterJob's default PageFormat is used.
     */
     public PageFormat getPrintPageFormat();
}
