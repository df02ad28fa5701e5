/*
 * Empty abstract base type that declares no fields or methods.
 */
package ca.ualberta.phys.meltp.mutil;

public abstract class MAbstractEvent{
}
