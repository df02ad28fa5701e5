/*
 * Declares an empty class with no fields or methods.
 */
package ca.ualberta.phys.meltp.mswing;

public class MJPropertyMenuBar {
}
