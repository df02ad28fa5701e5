/*
 * Holds a credit title, "Credit Info" by default, and an ordered list of name strings. The list is
 * built in setupCreditNames. Adding and removing names first recreate the list or return early if
 * it is null, but getCreditName does not check for null.
 */
package ca.ualberta.phys.meltp.mutil;

import java.util.Vector;

public class MCreditInfo{

  private String creditTitle;
	private Vector creditNames;

	public MCreditInfo(){
		this("Credit Info");
	}

	public MCreditInfo(String creditTitle){
		this.creditTitle = creditTitle;
		setupCreditNames();
	}

	protected void setupCreditNames(){
		creditNames = new Vector(10, 5);
	}

	public void setCreditTitle(String title){
		creditTitle = title;
	}

	public String getCreditTitle(){
		return creditTitle;
	}

	public void addCreditName(String name){
		if (creditNames == null){
			setupCreditNames();
		}
		creditNames.addElement(name);
	}

	public String getCreditName(int index){
		// Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside the list.
		return (String)creditNames.elementAt(index);
	}

	public void removeCreditName(String name){
		if (creditNames == null){
			return;
		}
		creditNames.removeElement(name);
	}



}
