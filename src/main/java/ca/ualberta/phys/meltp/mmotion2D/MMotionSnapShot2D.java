/*
 * Holds a copy of a generator's time, position, velocity and acceleration, suited for passing back
 * to reset.
 */
package ca.ualberta.phys.meltp.mmotion2D;

public class MMotionSnapShot2D
{
	public double time;
	public double x;
	public double y;
	public double velX;
	public double velY;
	public double accelX;
	public double accelY;

	/**
	 * Every field stays at zero.
	 */
	public MMotionSnapShot2D()
	{
	}

	public MMotionSnapShot2D( double time, double x, double y, double velX, double velY, double accelX, double accelY)
	{
		this.time = time;
		this.x = x;
		this.y = y;
		this.velX = velX;
		this.velY = velY;
		this.accelX = accelX;
		this.accelY = accelY;
	}

	public static MMotionSnapShot2D takeMotionSnapShot( MMotionGenerator2D motionObj)
	{
		// Locking the generator means a synchronized reset cannot run midway, so the seven values
		// come from one state.
		synchronized ( motionObj)
		{
			return new MMotionSnapShot2D( motionObj.getTime(), motionObj.getX(), motionObj.getY(), motionObj.getVelX(),
					motionObj.getVelY(), motionObj.getAccelX(), motionObj.getAccelY());
		}
	}

	/**
	 * Gives one line with comma separators, unlike the generator's multi-line form.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer( 100);
		sb.append( "time: " + this.time);
		sb.append( " , x: " + this.x);
		sb.append( " , y: " + this.y);
		sb.append( " , velX: " + this.velX);
		sb.append( " , velY: " + this.velY);
		sb.append( " , accelX: " + this.accelX);
		sb.append( " , accelY: " + this.accelY);
		return sb.toString();
	}
}
