/*
 * Text area that can place any Transferable on the system clipboard with itself as owner, and does
 * nothing when that ownership is lost.
 */
package ca.ualberta.phys.meltp.mswing;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;

import javax.swing.JTextArea;

public class MJClipboardTextArea extends JTextArea implements ClipboardOwner {

/*
 * CLIPBOARD COPY PASTE ********************************************************
 * *****************************************************************************
 */
   public void lostOwnership(java.awt.datatransfer.Clipboard clipboard, Transferable contents) {
   }

   public void copy(Transferable transferable) {
      // An overload beside the inherited no-argument copy, which copies the selected text;
      // Toolkit.getSystemClipboard throws HeadlessException in a headless environment.
      getToolkit().getSystemClipboard().setContents(transferable, this);
   }

/*
 * MEND ************************************************************************
 * *****************************************************************************
 */
}
