/*
 * Region names that match java.awt.BorderLayout's, implicitly public static final.
 */
package ca.ualberta.phys.meltp.mutil;

public interface MBorderLayoutConstants{
	String NORTH = "North";
	String SOUTH = "South";
	String EAST = "East";
	String WEST = "West";
	String CENTER = "Center";
}
