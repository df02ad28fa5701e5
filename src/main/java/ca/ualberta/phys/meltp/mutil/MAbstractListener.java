/*
 * Empty interface with no methods, usable as a common supertype.
 */
package ca.ualberta.phys.meltp.mutil;

public interface MAbstractListener{
}
