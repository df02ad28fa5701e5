package ca.ualberta.phys.meltp.mutil;

/**
 * Single action; the caller reads the result as success.
 */
public interface MCommand{
	//returns true if successful
	public boolean executeCommand();
}
