package ca.ualberta.phys.meltp.mmotion2D;

import ca.ualberta.phys.meltp.mutil.MLocatable;

/**
 * Generates motional values for a 2D Object according to a specific algorithm, coordinate system, and acceleration values.<br>
 * As time progresses, the object calls the instances <code>calcNextPoint()</code> method, which in turn updates the variables
 * in this MMotionGenerator2D (x, y, accelX .. etc.) in accordance to the given input values. (ie: velX, velY, timeStep .. etc).
 * This all assumes that the coordinate system is positioned as follows:<br>
 *<li>positive x in the east direction</li>
 *<li>positive y in the south direction</li>
 * the given velX and accelX values follow this coordinate system (a positive accelX is an acceleration in the east direction),
 * while velY and accelY are subtracted from y, so a positive accelY is an acceleration in the north direction.<br>
 */
public class MMotionGenerator2D implements MLocatable
{
	/**
	 * These are the only values setMotionAlgorithm(int) accepts; any other value throws
	 * IllegalArgumentException.
	 */
	public static final int ALGORITHM_EULER_FIRST_STEP	 	= 0;
	public static final int ALGORITHM_EULER_LAST_STEP	 	= 1;

	protected double time = 0;
	protected double accelX;
	protected double accelY;
	protected double velX;
	protected double velY;
	protected double x;
	protected double y;

	protected MAccelCalc2D accelCalc;

	protected MMotionAlgorithm2D motionAlgorithm;

	/**
	 * Creates a default instance, with all values initialized to 0, and the algorithm to ALGORITHM_EULER_LAST_STEP.
	 */
	public MMotionGenerator2D()
	{
		this( 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, ALGORITHM_EULER_LAST_STEP);
	}

	/**
	 * Constructs a MMotionGenerator2D over the given algorithm type with the starting point and constant acceleration's.
	 * @param x the initial x position (From a coordinate system with increasing x position in towards the east)
	 * @param y the initial y position (From a coordinate system with increasing y position in towards the south)
	 * @param velX the initial x position's velocity
	 * @param velY the initial y position's velocity
	 * @param accelX the x position's constant acceleration
	 * @param accelY the y position's constant acceleration
	 * @param algorithmType the type of algorithm that should be used (use a constant from MMotionGenerator2D to specifiy the algorithm type)
	 */
	public MMotionGenerator2D( double x, double y, double velX, double velY, double accelX, double accelY, int algorithmType)
	{
		this.x = x;
		this.y = y;
		this.velX = velX;
		this.velY = velY;
		this.accelX = accelX;
		this.accelY = accelY;

		// The default calculator reads the current accelX and accelY fields, so setAccelX and
		// setAccelY change the acceleration used on the next step.
		this.accelCalc = new MAccelCalc2D()
		{
			public double accelX()
			{
				return MMotionGenerator2D.this.accelX;
			}

			public double accelY()
			{
				return MMotionGenerator2D.this.accelY;
			}
		};

		setMotionAlgorithm( algorithmType);
	}

	/**
	 * Initializes the x, y and vel values, the acceleration calculator and the algorithm, but does not initialize any other values.
	 */
	public MMotionGenerator2D( double x, double y, double velX, double velY, MAccelCalc2D accelCalc, int algorithmType)
	{
		this.x = x;
		this.y = y;
		this.velX = velX;
		this.velY = velY;

		// accelX and accelY keep their default 0 until an algorithm or a setter assigns them.
		this.accelCalc = accelCalc;

		setMotionAlgorithm( algorithmType);
	}

	/**
	 * Initializes the x, y and vel values, the acceleration calculator and the algorithm, but does not initialize any other values.
	 */
	public MMotionGenerator2D( double x, double y, double velX, double velY, MAccelCalc2D accelCalc, MMotionAlgorithm2D motionAlgorithm)
	{
		this.x = x;
		this.y = y;
		this.velX = velX;
		this.velY = velY;

		this.accelCalc = accelCalc;

		// A null algorithm is accepted here and only fails once calcNextPoint runs.
		setMotionAlgorithm( motionAlgorithm);
	}

	/**
	 * Constructs a default MMotionGenerator2D and resets it to the time, x, y, velX, velY, accelX, and accelY values of the given snapshot.
	 */
	public MMotionGenerator2D( MMotionSnapShot2D motionSnapShot)
	{
		// this() installs the constant-acceleration calculator, so the snapshot's accelX and
		// accelY stay in effect for later steps.
		this();
		reset( motionSnapShot);
	}

	/**
	 * The method should be called every set time interval. The method incrementally calculates the next x, y, velX + ... etc
	 * values until the method is called again.
	 */
	public void calcNextPoint( double timeStep)
	{
		// time is advanced after the algorithm runs, so the algorithm sees the time at the start
		// of the step.
		motionAlgorithm.calcNextPoint( timeStep, this);

		this.time += timeStep;
	}

	/**
	 * Synchronized so that takeMotionSnapShot, which locks the same object, never copies a
	 * half-applied reset.
	 */
	public synchronized void reset( MMotionSnapShot2D motionPoint)
	{
		setTime( motionPoint.time);
		setX( motionPoint.x);
		setY( motionPoint.y);
		setVelX( motionPoint.velX);
		setVelY( motionPoint.velY);
		setAccelX( motionPoint.accelX);
		setAccelY( motionPoint.accelY);
	}

	public MMotionSnapShot2D takeMotionSnapShot()
	{
		return MMotionSnapShot2D.takeMotionSnapShot( this);
	}

	public double getX()
	{
		return this.x;
	}

	public double getY()
	{
		return this.y;
	}

	public double getTime()
	{
		return this.time;
	}

	public double getVelX()
	{
		return this.velX;
	}

	public double getVelY()
	{
		return this.velY;
	}

	public double getAccelX()
	{
		return this.accelX;
	}

	public double getAccelY()
	{
		return this.accelY;
	}

	public MMotionAlgorithm2D getMotionAlgorithm()
	{
		return this.motionAlgorithm;
	}

	public MAccelCalc2D getAccelCalc()
	{
		return this.accelCalc;
	}

	public void setTime( double newTime)
	{
		this.time = newTime;
	}

	public void setX( double newX)
	{
		this.x = newX;
	}

	public void setY( double newY)
	{
		this.y = newY;
	}

	public void setVelX( double newVelX)
	{
		this.velX = newVelX;
	}

	public void setVelY( double newVelY)
	{
		this.velY = newVelY;
	}

	public void setAccelX( double newAccelX)
	{
		this.accelX = newAccelX;
	}

	public void setAccelY( double newAccelY)
	{
		this.accelY = newAccelY;
	}

	public void setMotionAlgorithm( int algorithmType)
	{
		switch ( algorithmType)
		{
			case ALGORITHM_EULER_FIRST_STEP:
				this.motionAlgorithm = new EulerFirstStepAlgorithm();
				break;
			case ALGORITHM_EULER_LAST_STEP:
				this.motionAlgorithm = new EulerLastStepAlgorithm();
				break;

			default:
				throw new IllegalArgumentException( "Unknown Algorithm Type, use constants found in MotionGenerator2D");
		}
	}

	public void setMotionAlgorithm( MMotionAlgorithm2D motionAlgorithm)
	{
		this.motionAlgorithm = motionAlgorithm;
	}

	public void setAccelCalc( MAccelCalc2D accelCalculater)
	{
		this.accelCalc = accelCalculater;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer( 100);
		sb.append( "time: " + this.time + "\n");
		sb.append( "x: " + this.x + "\n");
		sb.append( "y: " + this.y + "\n");
		sb.append( "velX: " + this.velX + "\n");
		sb.append( "velY: " + this.velY + "\n");
		sb.append( "accelX: " + this.accelX + "\n");
		sb.append( "accelY: " + this.accelY + "\n");
		sb.append( "----------");

		return sb.toString();
	}

	/**
	 * Updates velocity first, then moves using the new velocity. With x = 0, velX = 0, accelX = 2
	 * and timeStep = 1, velX becomes 2 and x becomes 0 + 2 + 1 = 3.
	 */
	private final class EulerFirstStepAlgorithm implements MMotionAlgorithm2D
	{
		/**
		 * Works on the enclosing generator's fields; motionObj is not read.
		 */
		public void calcNextPoint( double timeStep, MMotionGenerator2D motionObj)
		{
			// Don't forget to negate values for y, and velY
			MMotionGenerator2D.this.accelX = MMotionGenerator2D.this.accelCalc.accelX();
			MMotionGenerator2D.this.accelY = MMotionGenerator2D.this.accelCalc.accelY();

			MMotionGenerator2D.this.velX = MMotionGenerator2D.this.velX + (MMotionGenerator2D.this.accelX * timeStep);
			MMotionGenerator2D.this.velY = MMotionGenerator2D.this.velY + (MMotionGenerator2D.this.accelY * timeStep);

			MMotionGenerator2D.this.x = MMotionGenerator2D.this.x + (MMotionGenerator2D.this.velX * timeStep) + (0.5 * MMotionGenerator2D.this.accelX * timeStep * timeStep);
			// y moves opposite to velY and accelY, because y grows southward while those point
			// north.
			MMotionGenerator2D.this.y = MMotionGenerator2D.this.y - ((MMotionGenerator2D.this.velY * timeStep) + (0.5 * MMotionGenerator2D.this.accelY * timeStep * timeStep));
		}
	}

	/**
	 * Moves using the old velocity, then updates it. With the same numbers as above, x becomes 0 +
	 * 0 + 1 = 1 and velX becomes 2.
	 */
	private final class EulerLastStepAlgorithm implements MMotionAlgorithm2D
	{
		public void calcNextPoint( double timeStep, MMotionGenerator2D motionObj)
		{
			MMotionGenerator2D.this.accelX = MMotionGenerator2D.this.accelCalc.accelX();
			MMotionGenerator2D.this.accelY = MMotionGenerator2D.this.accelCalc.accelY();

			MMotionGenerator2D.this.x = MMotionGenerator2D.this.x + (MMotionGenerator2D.this.velX * timeStep) + (0.5 * MMotionGenerator2D.this.accelX * timeStep * timeStep);
			MMotionGenerator2D.this.y = MMotionGenerator2D.this.y - ((MMotionGenerator2D.this.velY * timeStep) + (0.5 * MMotionGenerator2D.this.accelY * timeStep * timeStep));

			MMotionGenerator2D.this.velX = MMotionGenerator2D.this.velX + (MMotionGenerator2D.this.accelX * timeStep);
			MMotionGenerator2D.this.velY = MMotionGenerator2D.this.velY + (MMotionGenerator2D.this.accelY * timeStep);
		}
	}
}
