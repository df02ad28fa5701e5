/*
 * Abstract base type offering only a protected no-argument constructor for subclasses.
 */
package ca.ualberta.phys.meltp.mutil;

public abstract class MAbstractState{

	protected MAbstractState(){
	}
}
