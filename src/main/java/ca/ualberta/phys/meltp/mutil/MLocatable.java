package ca.ualberta.phys.meltp.mutil;

/**
 * Something with a position.
 */
public interface MLocatable{

	public double getX();

	public double getY();
}
