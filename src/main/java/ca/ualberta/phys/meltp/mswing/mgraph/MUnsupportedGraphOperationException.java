package ca.ualberta.phys.meltp.mswing.mgraph;

/**
 * An exception which is thrown when a graph does not support a certain
 * operation.
 */
public class MUnsupportedGraphOperationException extends Exception {
	
	/**
	 * Carries no message; use the String form to name the operation.
	 */
	public MUnsupportedGraphOperationException() {
		
	}

	public MUnsupportedGraphOperationException(String message) {
		super(message);
	}
	
}
