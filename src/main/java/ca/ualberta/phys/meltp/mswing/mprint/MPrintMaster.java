/*
 * Prints through the Java print API. printComponent opens a preview frame, and printPrintable
 * wraps an MPrintable in a one-page Printable and runs a PrinterJob. Errors are caught and written
 * to standard output.
 */
package ca.ualberta.phys.meltp.mswing.mprint;

import ca.ualberta.phys.meltp.mswing.MJPrintPreviewFrame;
import ca.ualberta.phys.meltp.mswing.MJSuperComponent;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

/**
 * Can be used to display MJPrintPreviewFrames and print MPrintables.
 */
public class MPrintMaster {

	public static void printComponent(MJSuperComponent comp) {
		
		try {
			new MJPrintPreviewFrame(comp).setVisible(true);
			
		} catch(Exception e) {
			System.out.println("Printing Error");
			
			e.printStackTrace();
			
			System.out.println("Printing Error");
		}
	}

    public static void printPrintable(final MPrintable mprintable) {
      final Printable printable = new Printable() {
        public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
		  mprintable.printOutput(g, pageFormat);
          // Only page index 0 is reported as existing, so the job prints a single page.
          return ((pageIndex > 0) ? NO_SUCH_PAGE : PAGE_EXISTS);
        }
      };

	  try {
        PrinterJob printerJob = PrinterJob.getPrinterJob();
        PageFormat pageFormat;
        
        try {
        	pageFormat = mprintable.getPrintPageFormat();
        
        } catch(Exception e) {
        	System.out.println("Could not get PageFormat - using Default PrintJob PageFormat");
        	pageFormat = printerJob.defaultPage();
        }
        
        printerJob.setPrintable(printable, pageFormat);
        
        // printSetup and printDone run only when the user accepts the dialog. If print throws,
        // printDone is skipped and the outer catch reports the error.
        if( printerJob.printDialog() ) {
          mprintable.printSetup();
		  printerJob.print();
		  mprintable.printDone();
        }
      } catch(Exception e){
      	System.out.println("Printing was unsuccessful");
      	
		e.printStackTrace();
			
		System.out.println("Printing was unsuccessful");
      }
    }
}
