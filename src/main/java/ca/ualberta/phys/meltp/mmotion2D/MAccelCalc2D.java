/*
 * Gives x and y accelerations, read by Euler steps each call.
 */
package ca.ualberta.phys.meltp.mmotion2D;

public interface MAccelCalc2D
{
	public double accelX();

	public double accelY();
}
