/*
 * Gives access to the system clipboard through a component's toolkit and registers itself as the
 * owner when it sets contents. setContents prints failures instead of throwing them. getSCB
 * returns null when the component is null.
 */
package ca.ualberta.phys.meltp.mutil;

import java.awt.Component;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;

public class MClipBoard implements ClipboardOwner{

	private Component comp;

	public MClipBoard(Component comp){
		this.comp = comp;
		System.out.println("constructor: "+comp);
	}
	
	/**
	 * Empty implementation of the ClipboardOwner interface.
	 */
	public void lostOwnership( Clipboard aClipboard, Transferable aContents) {
	  //do nothing
	}

	public void setContents(Transferable aContents){
		try{
			// Any exception here, including the NullPointerException from a null clipboard, is
			// caught below.
			getSCB().setContents(aContents, this);     
		}
		catch (Exception ex){
			System.out.println("This System cannot set the contents of the clipboard");
		}
	}

	public Transferable getContents(){
		return(getSCB().getContents(this));
	}

	/**
	* gets the system clipboard, if comp is null, returns null
	**/
	private Clipboard getSCB(){
		try{
			return comp.getToolkit().getSystemClipboard();
		}
		catch (NullPointerException npe){
			System.out.println("comp not initialized");
			return null;
		} 
	}
}
