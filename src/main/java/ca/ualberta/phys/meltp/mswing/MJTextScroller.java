/*
 * An empty class with no members besides its implicit default constructor.
 */
package ca.ualberta.phys.meltp.mswing;

public class MJTextScroller {
}
