/*
 * Unit tests across the mmath package: matrix inversion and solving, linear and polynomial fits
 * and polynomial algebra, number parsing, searches for extreme values in arrays, integration, ODE
 * steps, scaling, ranges, seeded random numbers, trigonometry, range checks, UMath limits and
 * Bezier curves. Each expected value can be worked out by hand from the inputs.
 */
package ca.ualberta.phys.meltp.mmath;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ca.ualberta.phys.meltp.mswing.mgraph.MDataGroup;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.geom.Point2D;
import org.junit.Test;

public class MMathTest {

	private static final double EPS = 1e-9;

	@Test
	public void matrixInvertsAndSolves() throws Exception {
		// The determinant is 2*3 - 1*1 = 5, so the inverse is [[3,-1],[-1,2]]/5 =
		// [[0.6,-0.2],[-0.2,0.4]]. In the solve below, the third column holds the right-hand
		// sides, and x = 0.8, y = 1.4 satisfy 1.6+1.4 = 3 and 0.8+4.2 = 5.
		MMatrix inv = MMatrix.invert(new MMatrix(new double[][] {{2, 1}, {1, 3}}));
		assertArrayEquals(new double[] {0.6, -0.2}, inv.getRow(0), EPS);
		assertArrayEquals(new double[] {-0.2, 0.4}, inv.getRow(1), EPS);
		// 2x + y = 3, x + 3y = 5
		assertArrayEquals(new double[] {0.8, 1.4},
				new MMatrix(new double[][] {{2, 1, 3}, {1, 3, 5}}).solutionColumn(), EPS);
	}

	@Test
	public void gaussJordanTakesNoRoundOffAsAPivot() throws Exception {
		// The determinant is 49*3 - 1 = 146. With the right-hand sides 50 and 4, the solution is x
		// = y = 1.
		MMatrix inv = MMatrix.invert(new MMatrix(new double[][] {{49, 1}, {1, 3}}));
		assertArrayEquals(new double[] {3 / 146.0, -1 / 146.0}, inv.getRow(0), EPS);
		assertArrayEquals(new double[] {-1 / 146.0, 49 / 146.0}, inv.getRow(1), EPS);
		assertArrayEquals(new double[] {1, 1},
				new MMatrix(new double[][] {{49, 1, 50}, {1, 3, 4}}).solutionColumn(), EPS);
	}

	@Test
	public void linearFitFindsSlopeAndIntercept() {
		MLinearFit fit = new MLinearFit(new Point2D[] {
				new Point2D.Double(0, 1), new Point2D.Double(1, 3), new Point2D.Double(2, 5)});
		// The three points lie on y = 2x + 1.
		assertEquals(2, fit.getSlope(-1), EPS);
		assertEquals(1, fit.getYintercept(-1), EPS);
	}

	@Test
	public void polynomialFitAndAlgebra() {
		MDataGroup data = new MDataGroup(3);
		data.addData(0, 1);
		data.addData(1, 2);
		data.addData(2, 5);
		// A degree-2 fit through three points is exact: y = x^2 + 1. Its terms are in ascending
		// powers, and at x = 3 it gives 10.
		MPolynomial fit = new MPolynomialFit(data, 2).getPolynomial();
		assertArrayEquals(new double[] {1, 0, 1}, fit.getTerms(), EPS);
		assertEquals(10, fit.eval(3), EPS);

		MPolynomial p = new MPolynomial();
		p.addTerm(3, 2);
		p.addTerm(-2, 1);
		p.addTerm(1, 0);
		// 3*4 - 2*2 + 1 = 9. The derivative 6x - 2 gives 10 at 2, and the integral, with no
		// constant, gives 8 - 4 + 2 = 6.
		assertEquals(9, p.eval(2), EPS);
		assertEquals(10, p.diff().eval(2), EPS);       // 6x - 2
		assertEquals(6, p.integ().eval(2), EPS);       // x^3 - x^2 + x
	}

	@Test
	public void numberParserSplitsOnDelimiters() {
		MNumberParser parser = new MNumberParser("1;2.5;3");
		assertArrayEquals(new double[] {1, 2.5, 3}, parser.getDouble(";"), EPS);
		// The 2.5 field gives 2 when read as an int.
		assertArrayEquals(new int[] {1, 2, 3}, parser.getInt(";"));
	}

	@Test
	public void largestValueComparesWithLargestSoFarFromBegIndex() {
		// The index returned is absolute. From begIndex 1, the values 5, 1 and 2 give index 1, and
		// the 9 at index 0 is ignored.
		assertEquals(0, MArrayUtil.largestValue(new double[] {5, 1, 2}, 0, 3));
		assertEquals(1, MArrayUtil.largestValue(new double[] {9, 5, 1, 2}, 1, 4));
		Point2D[] pts = {new Point2D.Double(9, 0), new Point2D.Double(5, 0),
				new Point2D.Double(1, 0), new Point2D.Double(2, 0)};
		assertEquals(1, MArrayUtil.largestValue_x(pts, 1, 4));
	}

	@Test
	public void yExtremesSearchFromBegIndex() {
		double[] ys = {9, 1, 7, 3, 2};
		Point2D[] pts = new Point2D[ys.length];
		for (int i = 0; i < ys.length; i++) {
			pts[i] = new Point2D.Double(0, ys[i]);
		}
		// From index 1, the largest of 1, 7, 3 and 2 is 7, at index 2. Setting pts[0] to y = 0
		// below proves that index 0 is left out of the smallest search too.
		assertEquals(2, MArrayUtil.largestValue_y(pts, 1, 5));
		pts[0].setLocation(0, 0);
		assertEquals(1, MArrayUtil.smallestValue_y(pts, 1, 5));
	}

	@Test
	public void integratesAFunction() {
		MNumericalIntegration square = new MNumericalIntegration() {
			public double func(double x) {
				return x * x;
			}
		};
		// The exact integral is 1/3. Simpson's rule is exact for x^2, so its tolerance is tighter
		// than the trapezoidal one.
		assertEquals(1.0 / 3, square.trapazodial(0, 1, 1e-7, 20), 1e-6);
		assertEquals(1.0 / 3, square.simpson(0, 1, 1e-7, 20), 1e-9);
	}

	@Test
	public void odeStepsEndAtTheUpperLimit() {
		MODE growth = new MODE() {
			protected void derivs(double x, double[] y, double[] dydx) {
				dydx[0] = y[0];
			}
		};
		// y' = y with y(0) = 1, stepped 10 times from 0 to 1. The last x is 1, and y there
		// approaches e.
		growth.basic(new double[] {1}, 0, 1, 10);
		assertEquals(1, growth.xx[10], EPS);
		assertEquals(Math.E, growth.y[0][10], 1e-5);
	}

	@Test
	public void scalesRangesRandomNumbersTrigAndChecks() {
		MScale scale = new MScale(4);
		// With a scale of 4, 10 maps to 2.5 and back to 10.
		assertEquals(2.5, scale.getScaledValue(10), EPS);
		assertEquals(10, scale.getActualValue(2.5), EPS);

		assertEquals(100, new MRange(0, 100, 150).getValue());
		MRange range = new MRange(10, 20);
		assertEquals(10, range.getValue());
		assertEquals(10, range.getDifference());

		// The same seed gives the same number, and it lies in (1,2]. The int range includes both
		// 10 and 20.
		double r = new MRandomNumber(42).randomRange(1.0, 2.0);
		assertEquals(r, new MRandomNumber(42).randomRange(1.0, 2.0), 0);
		assertTrue(r > 1 && r <= 2);
		int i = new MRandomNumber(7).randomRange(10, 20);
		assertTrue(i >= 10 && i <= 20);

		// The point (0,-10) is straight up on screen, where y grows downward, giving 90 degrees. A
		// 3-4 triangle has hypotenuse 5, -30 normalises to 330, and cos takes degrees.
		assertEquals(90, MTrig.getAngleDegrees(0, 0, 0, -10), EPS);
		assertEquals(5, MTrig.getDistance(0, 0, 3, 4), EPS);
		assertEquals(330, MTrig.normalizeAngle(-30), EPS);
		assertEquals(0.5, MTrig.cos(60), EPS);

		// The upper bound 10 is outside the range. 205 is 2.5 percent from 200, inside 5 percent,
		// and (9,11) is within 2 of (10,10) on each axis.
		assertTrue(MCheck.checkRange(5, 0, 10));
		assertFalse(MCheck.checkRange(10, 0, 10));
		assertEquals(MCheck.OUT_HIGH, MCheck.checkIntRange(15, 0, 10));
		assertTrue(MCheck.checkPercentTolerance(205, 200, 5));
		assertTrue(MCheck.checkPoint(new Point(9, 11), new Point(10, 10), 2, 2));
	}

	@Test(timeout = 5000)
	public void magnitudeOfInfinityIsNaNAndTanhSaturates() {
		assertTrue(Double.isNaN(UMath.getMagnitude(Double.POSITIVE_INFINITY)));
		// tanh(-800) gives exactly -1 instead of overflowing.
		assertEquals(-1, UMath.tanh(-800), 0);
	}

	@Test
	public void bezierCurveRunsFromFirstControlPointThroughTheBlend() {
		MBezier bezier = new MBezier();
		bezier.addPoint(0, 0);
		bezier.addPoint(100, 0);
		bezier.addPoint(100, 100);
		Polygon curve = bezier.getBezierCurve();
		assertTrue(curve.npoints >= 100);
		assertEquals(0, curve.xpoints[0]);
		assertEquals(0, curve.ypoints[0]);
		// t = 0.5 blends to (75, 25); the cast may truncate a hair below
		assertEquals(75, curve.xpoints[50], 1);
		assertEquals(25, curve.ypoints[50], 1);
	}

	@Test(expected = MMatrixNotSquareException.class)
	public void aSingularMatrixWithDecimalsHasNoInverse() throws Exception {
		// The second row is 7 times the first, so the determinant 0.21 - 0.21 is zero apart from
		// round-off, and the inverse must be refused.
		MMatrix.invert(new MMatrix(new double[][] {{0.1, 0.3}, {0.7, 2.1}}));
	}

	@Test
	public void polynomialParsesLinearTermsAndAddsNegativeDegrees() {
		// The text after "y=" is parsed in the variable x into ascending coefficients: 2, -3, 1.
		MPolynomial p = new MPolynomial("y=x^2-3*x+2", "x");
		assertArrayEquals(new double[] {2, -3, 1}, p.getTerms(), EPS);
		MPolynomial q = new MPolynomial();
		q.addTerm(4, -1);
		// Adding 4x^-1 puts a power -1 slot at index 0 and shifts the other terms up by one.
		// Subtracting it puts -4 in that slot instead.
		assertArrayEquals(new double[] {4, 2, -3, 1}, p.add(q).getTerms(), EPS);
		assertArrayEquals(new double[] {-4, 2, -3, 1}, p.subtract(q).getTerms(), EPS);
	}
}
