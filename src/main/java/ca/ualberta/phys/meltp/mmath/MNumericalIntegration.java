package ca.ualberta.phys.meltp.mmath;

public class MNumericalIntegration {

	/**
	 * Shared by every instance. Stage n above 1 builds on the estimate stage n-1 left here, so
	 * stages must run in order with the same limits.
	 */
	private static double sum;

	/**
	 * Subclasses override this with the integrand; the base version integrates to 0.
	 */
	public double func(double x){
		return 0;
	}


	/**
	trapazodial rule for numerical integration. Each call with increasing n refines the previous estimate.
	@param a lower limit of integration
	@param b upper limit of integration
	@param n the refinement stage, starting at 1
	*/
	public double trapazodial(double a, double b, int n){
		// Stage 1 is the plain trapezoid over the whole interval and seeds sum for later stages.
		if(n == 1) return sum = 0.5*(b-a)*(func(a) + func(b));
		else{
			int it = 1;
			// it = 2^(n-2) new midpoints at stage n, e.g. n=2 gives 1 and n=4 gives 4.
			for(int j = 1; j < n-1; j++) it <<= 1;
			double del = (b-a) / (double)it;
			double x = a + 0.5*del;
			double sumt = 0.0;
			for(int j = 1; j <= it; j++, x += del){
				sumt += func(x);
			}
			// Averaging the old estimate with the new midpoint sum gives the trapezoid rule on
			// twice as many intervals.
			sum = 0.5*(sum+((b-a)*sumt/(double)it));
			return sum;
		}
	}

	public double trapazodial(double a, double b, double eps, int k){
		double s = -1E30, o = s;
		for(int j = 1; j <= k; j++){
			s = trapazodial(a, b, j);
			if (j > 5) { // Avoid spurious early convergence.
		    // Relative tolerance, with an exact-zero case because a relative test can never pass
		    // when both estimates are 0.
		    if (Math.abs(s-o) < eps*Math.abs(o) || (s == 0.0 && o == 0.0)){
					return s;
				}
			}
			o = s;
		}
		System.out.println("Too many steps in routine qtrap");
		return Double.NaN;
	}


	public double simpson(double a, double b, double eps, int k){
		double s = -1E30, o = s, t = s, os = s;
		for(int j = 1; j <= k; j++){
			t = trapazodial(a, b, j);
			// (4*T(2N) - T(N))/3 turns two successive trapezoid estimates into Simpson's rule; o
			// holds the previous trapezoid value.
			s = (4.0*t-o)/3.0;
			if (j > 5){
		    if (Math.abs(s-os) < eps*Math.abs(os) || (s == 0.0 && os == 0.0)){
					return s;
				}
			}
			o = t;
			os = s;
		}
		return Double.NaN;
	}

}
