/*
 * An empty class with no fields or methods, so it renders nothing.
 */
package ca.ualberta.phys.meltp.mdraw2D;

public class MVectorHeadRenderer2D
{
}
