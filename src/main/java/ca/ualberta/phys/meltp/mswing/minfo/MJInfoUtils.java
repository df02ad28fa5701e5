/*
 * An empty class with no fields or methods.
 */
package ca.ualberta.phys.meltp.mswing.minfo;

public class MJInfoUtils {
}
