/*
 * Integrates a system of ordinary differential equations over equal steps of x. A subclass
 * supplies the derivatives through derivs, and basic advances the state one step at a time through
 * stepMethod, which uses fourth-order Runge-Kutta unless overridden. Each x and state along the
 * way is recorded in xx and y.
 */
package ca.ualberta.phys.meltp.mmath;

/**
 *  Runge-Kuti Method implementation...
 */

public class MODE {

	/**
	 * Filled by basic: y[i][k] is component i after k steps, so column 0 holds the start values.
	 */
	public double[][] y;

	/**
	 * The x of each column of y, so xx[k] = x1 + k*h.
	 */
	public double[] xx;

	/** an interface method for MODE users to override:
	get the 'n' derivatives of the current function */
	protected void derivs(double x, double[] y, double[] dydx){
	}


	public void basic(double[] ystart, double x1, double x2, int nstep){
		// x1  initial value
		// x2 	final value
		// nstep number of steps
		double x = x1;
		// For example, x1=0, x2=1 and nstep=4 give h=0.25 and xx of 0, 0.25, 0.5, 0.75, 1. If x2
		// is below x1, h is negative.
		double h = (x2-x1) / nstep;
		double[] v = new double[ystart.length];
		double[] vout = new double[ystart.length];
		double[] dv = new double[ystart.length];
		y = new double[ystart.length][nstep+1];
		xx = new double[nstep+1];

		for(int i = 0; i < ystart.length; i++){
			v[i] = ystart[i];
			y[i][0] = v[i];
		}
		xx[0] = x1;

		for(int k = 0; k < nstep; k++){
			// The slopes at the current x become the dydx that the step method starts from.
			derivs(x, v, dv);
			stepMethod(v, dv, x, h, vout);
			// When h is too small to change x, the loop stops, and the later columns keep Java's
			// default 0.
			if ((x+h) == x)
			System.out.println("Step size too small in routine rkdumb");
			if((x+h) == x) break;
			x += h;
			xx[k+1] = x;
			for(int i = 0; i < ystart.length; i++){
				v[i] = vout[i];
				y[i][k+1] = v[i];
			}
		}
	}

	/**
	 * Single-step hook: a subclass can override it to call euler instead of rk4.
	 */
	protected void stepMethod(double[] y, double[] dydx, double x, double h, double[] yout){
		rk4(y, dydx, x, h, yout);
	}


	protected void rk4(double[] y, double[] dydx, double x, double h, double yout[]){

		double xh,hh,h6;
		double[] dym = new double[y.length];
		double[] dyt = new double[y.length];
		double yt[] = new double[y.length];

		hh = h*0.5;
		h6 = h/6.0;
		xh = x+hh;
		for(int i = 0; i < y.length; i++) yt[i] = y[i] + hh*dydx[i];
		derivs(xh,yt,dyt);
		for(int i = 0; i < y.length; i++) yt[i] = y[i] + hh*dyt[i];
		derivs(xh,yt,dym);
		// dym becomes the sum of the two midpoint slopes, so the update below weights the four
		// slopes 1, 2, 2, 1 over 6.
		for(int i = 0; i < y.length; i++){
			yt[i] = y[i] + h*dym[i];
			dym[i] += dyt[i];
		}
		derivs(x+h,yt,dyt);
		for(int i = 0; i < y.length; i++)
			yout[i] = y[i] + h6*(dydx[i]+dyt[i]+2.0*dym[i]);
	}

	protected void euler(double[] y, double[] dydx, double x, double h, double yout[]){
		for(int i = 0; i < y.length; i++) yout[i] = y[i] + dydx[i] * h;
	}

}
