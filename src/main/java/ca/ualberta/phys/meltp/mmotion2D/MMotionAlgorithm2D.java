/*
 * Advances a generator's state by one time step per call.
 */
package ca.ualberta.phys.meltp.mmotion2D;

public interface MMotionAlgorithm2D
{
	public void calcNextPoint( double timeStep, MMotionGenerator2D motionObj);
}
