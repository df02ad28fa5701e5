package ca.ualberta.phys.meltp.mutil;

/**
 * Thrown when a null component is passed where a component is required.
 */
public class MNullComponentArgumentException extends IllegalArgumentException{

	public MNullComponentArgumentException(String s) {
		super(s);
	}
}
