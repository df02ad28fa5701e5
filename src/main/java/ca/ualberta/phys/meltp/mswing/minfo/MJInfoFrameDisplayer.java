package ca.ualberta.phys.meltp.mswing.minfo;

/**
 * Implemented by components that own an info frame to show.
 */
public interface MJInfoFrameDisplayer {
	
	/**
	 *	Returns the InfoFrame of this component
	 */
	MJInfoFrame getInfoFrame();
}
