package ca.ualberta.phys.meltp.mmotion2D;

/*
	Runge-Kutta 4th Order Algorithm for 2D motion. In the step comments below Q is the position,
	Q' the velocity and Qdp the acceleration returned by accel.
 */
public abstract class MRungeKutta4Motion2D implements MAccelCalc2D, MMotionAlgorithm2D{
	/**
	 * Here x is the time, and the hor_ and ver_ values carry the x and y components of position
	 * and velocity.
	 */
	public void calcNextPoint(double timeStep, MMotionGenerator2D motionObj){
		final double h = timeStep;
		final double x = motionObj.getTime();
		
		final double hor_y = motionObj.getX();
		final double ver_y = motionObj.getY();
		
		// y'
		final double hor_yPrime = motionObj.getVelX();
		final double ver_yPrime = motionObj.getVelY();
		
		// k1 = tdelta*Q'(t)
		final double hor_k1 = h * hor_yPrime;
		final double ver_k1 = h * ver_yPrime;
		
		// kk1 = tdelta*Qdp(t,Q(t),Q'(t))
		final MAcceleration a1 = accel(x, hor_y, ver_y, hor_yPrime, ver_yPrime);
		final double hor_kk1 = h * a1.accelX;
		final double ver_kk1 = h * a1.accelY;
		
		// k2 = tdelta*(Q'(t)+0.5*kk1)
		final double hor_k2 = h * (hor_yPrime+0.5*hor_kk1);
		final double ver_k2 = h * (ver_yPrime+0.5*ver_kk1);
		
		// kk2 = tdelta*Qdp(t+tdelta*0.5,Q(t) + 0.5*k1,Q'(t)+0.5*kk1)
		final MAcceleration a2 = accel(x+.5*h,hor_y+.5*hor_k1,ver_y-.5*ver_k1,hor_yPrime+.5*hor_kk1,ver_yPrime+.5*ver_kk1);
		final double hor_kk2 = h * a2.accelX;
		final double ver_kk2 = h * a2.accelY;
		
		// k3 = tdelta*(Q'(t)+0.5*kk2)
		final double hor_k3 = h * (hor_yPrime+0.5*hor_kk2);
		final double ver_k3 = h * (ver_yPrime+0.5*ver_kk2);
		
		// kk3 = tdelta*Qdp(t+tdelta*0.5,Q(t) + 0.5*k2,Q'(t)+0.5*kk2)
		final MAcceleration a3 = accel(x+.5*h,hor_y+.5*hor_k2,ver_y-.5*ver_k2,hor_yPrime+.5*hor_kk2,ver_yPrime+.5*ver_kk2);
		final double hor_kk3 = h * a3.accelX;
		final double ver_kk3 = h * a3.accelY;
		
		// k4 = tdelta*(Q'(t)+kk3)
		final double hor_k4 = h * (hor_yPrime+hor_kk3);
		final double ver_k4 = h * (ver_yPrime+ver_kk3);
		
		// kk4 = tdelta*Qdp(t+tdelta,Q(t) + k3,Q'(t)+kk3)
		final MAcceleration a4 = accel(x+h,hor_y+hor_k3,ver_y-ver_k3,hor_yPrime+hor_kk3,ver_yPrime+ver_kk3);
		final double hor_kk4 = h * a4.accelX;
		final double ver_kk4 = h * a4.accelY;
		
		final double newX = x + h;
		
		// newY = y(t+h) = Q(t) + 0.1667*(k1+2*k2+2*k3+k4)
		final double newHor_y = hor_y+1.0/6.0*(hor_k1+2*hor_k2+2*hor_k3+hor_k4);
		// Subtracted for the same reason as the stage offsets: a positive velY moves the object
		// north, toward smaller y.
		final double newVer_y = ver_y-1.0/6.0*(ver_k1+2*ver_k2+2*ver_k3+ver_k4);
		
		// newYPrime = yPrime(t+h) = Q'(t)+ 0.1667*(kk1+2*kk2+2*kk3+kk4)
		final double newHor_yPrime = hor_yPrime+1.0/6.0*(hor_kk1+2*hor_kk2+2*hor_kk3+hor_kk4);
	    final double newVer_yPrime = ver_yPrime+1.0/6.0*(ver_kk1+2*ver_kk2+2*ver_kk3+ver_kk4);
		
	    // Acceleration is evaluated once more at the end state, so the generator reports the
	    // acceleration at the new point rather than a stage value.
	    final MAcceleration a5 = accel(newX, newHor_y,newVer_y, newHor_yPrime, newVer_yPrime);
	    
	    motionObj.setX(newHor_y);
	    motionObj.setY(newVer_y);
	    motionObj.setVelX(newHor_yPrime);
	    motionObj.setVelY(newVer_yPrime);
	    motionObj.setAccelX(a5.accelX);
	    motionObj.setAccelY(a5.accelY);
	}
	
	/**
	 * accel should return the acceleration given by the ODE: (x'', y'') = f(t, x, y, x', y')
	 *
	 * @param t the time.
	 * @param x the x position.
	 * @param y the y position.
	 * @param xPrime the x velocity (the derivative of x wrt t).
	 * @param yPrime the y velocity (the derivative of y wrt t).
	 * @return the acceleration for the given values.
	 */
	public abstract MAcceleration accel(double t, double x, double y, double xPrime, double yPrime);

	/**
	 * A simple holder for the two components returned by accel.
	 */
	public static class MAcceleration{
		public double accelX;
		public double accelY;

		public MAcceleration(double accelX, double accelY){
			this.accelX = accelX;
			this.accelY = accelY;
		}
	}
	
	/**
	 * Calling accelX() or accelY() always throws, so an instance only works as the motion
	 * algorithm. Passed as a generator's accelCalc, it makes the Euler algorithms throw.
	 */
	public double accelX(){
    	throw new UnsupportedOperationException("the method accelX(), in class MRungeKutta4Motion" +
    			" is unsupported.  Use accelX( double, double, double)");
    }

    public double accelY(){
    	throw new UnsupportedOperationException("the method accelX(), in class MRungeKutta4Motion" +
    			" is unsupported.  Use accelX( double, double, double)");
    }
}
