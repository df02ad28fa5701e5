/*
 * Static tests that check whether numbers or points fall inside ranges. checkRange is the base
 * test: it uses strict bounds, so a value equal to either end counts as outside. checkContains
 * applies it to both axes of a rectangle. checkPoint builds a box of half-width tolX and
 * half-height tolY around a target point and applies the same test. checkTolerance and
 * checkPercentTolerance compare a value with a target using an absolute margin or a margin given
 * as a percentage of the target's size. checkIntRange turns the result into one of the four int
 * codes declared at the top.
 */
package ca.ualberta.phys.meltp.mmath;

import java.awt.Point;
import java.awt.geom.Point2D;

public class MCheck {
//------------------------------------------------------------------------------
  public static final int IN_RANGE=0;
  public static final int OUT_LOW=1;
  public static final int OUT_HIGH=2;
  public static final int RANGE_ERROR=3;

//------------------------------------------------------------------------------
  public static boolean checkContains(int x,
                               int y,
                               int xLow,int yLow,
                               int xHigh,int yHigh) {
    boolean dblValue=false;

    // Both bounds are open, so a point exactly on an edge is not contained. The non-short-circuit
    // & evaluates both axes, with no effect on the result.
    if((checkRange(x,xLow,xHigh)) &
       (checkRange(y,yLow,yHigh))) {
      dblValue=true;
    }

    return dblValue;
  }
//------------------------------------------------------------------------------
  public static boolean checkContains(double x,
                               double y,
                               double xLow,double yLow,
                               double xHigh,double yHigh) {
    boolean dblValue=false;

    if((checkRange(x,xLow,xHigh)) &
       (checkRange(y,yLow,yHigh))) {
      dblValue=true;
    }

    return dblValue;
  }
//------------------------------------------------------------------------------
  public static boolean checkPoint(int x,
                            int y,
                            int ptX,int ptY,
                            int tolX,int tolY) {
    return checkPoint(new Point(x,y),new Point(ptX,ptY),tolX,tolY);
  }
//------------------------------------------------------------------------------
  public static boolean checkPoint(Point tryPt,
                            Point chkPt,
                            int tolX,int tolY) {
    boolean boolValue=false;

    int xLow,xHigh;
    int yLow,yHigh;

    // Tolerances act as half-widths of an open box. For a target at (10,10) with tolerance 2, only
    // x and y values of 9 to 11 pass, so a point exactly 2 away is rejected.
    xLow=chkPt.x-tolX;
    xHigh=chkPt.x+tolX;
    yLow=chkPt.y-tolY;
    yHigh=chkPt.y+tolY;

    if((checkRange(tryPt.x,xLow,xHigh)) &
       (checkRange(tryPt.y,yLow,yHigh))) {
      boolValue=true;
    }

    return boolValue;
  }
//------------------------------------------------------------------------------
  public static boolean checkPoint(double x,
                            double y,
                            double ptX,double ptY,
                            double tolX,double tolY) {
    return
      checkPoint(new Point2D.Double(x,y),new Point2D.Double(ptX,ptY),tolX,tolY);
  }
//------------------------------------------------------------------------------
  public static boolean checkPoint(Point2D tryPt,
                            Point2D chkPt,
                            double tolX,double tolY) {
    boolean boolValue=false;

    double xLow,xHigh;
    double yLow,yHigh;

    // Same open box as the int form, computed in doubles.
    xLow=chkPt.getX()-tolX;
    xHigh=chkPt.getX()+tolX;
    yLow=chkPt.getY()-tolY;
    yHigh=chkPt.getY()+tolY;

    if((checkRange(tryPt.getX(),xLow,xHigh)) &
       (checkRange(tryPt.getY(),yLow,yHigh))) {
      boolValue=true;
    }

    return boolValue;
  }
//------------------------------------------------------------------------------
  public static boolean checkRange(int x,
                            int xLow,int xHigh) {
    boolean intValue=false;

    // Open interval. If xLow is greater than or equal to xHigh, no x passes.
    if(((x >xLow)&(x<xHigh))) {
      intValue=true;
    }

    return intValue;
  }
//------------------------------------------------------------------------------
  public static boolean checkRange(double x,
                            double xLow,double xHigh) {
    boolean dblValue=false;

    if(((x >xLow)&(x<xHigh))) {
      dblValue=true;
    }

    return dblValue;
  }
//------------------------------------------------------------------------------
  public static boolean checkTolerance(double x,
                     double target,
                     double tolerance) {
    boolean blnValue=false;
    double tol;

    // Using the absolute value makes a negative tolerance act like a positive one. A zero
    // tolerance leaves an empty open interval, so the result is always false.
    tol=Math.abs(tolerance);

    if((x >(target-tol)) && (x<(target+tol))) {
      blnValue=true;
    }

    return blnValue;
  }
//------------------------------------------------------------------------------
  public static boolean checkPercentTolerance(double x,
                     double target,
                     double toleranceP) {
    boolean blnValue=false;
    double tolP;

    tolP=Math.abs(toleranceP);

    // The margin is toleranceP percent of |target|. For target 50 and 10%, x must lie strictly
    // between 45 and 55. A target of 0 gives a zero margin, so nothing passes.
    if((x >(target-((Math.abs(target)*tolP)/100))) && (x<(target+((Math.abs(target)*tolP)/100)))) {
      blnValue=true;
    }

    return blnValue;
  }
//------------------------------------------------------------------------------
  public static int checkIntRange(int x,
                                  int xLow,int xHigh) {
    int intValue;

    // For ints, a value outside the open range is always at or below xLow or at or above xHigh, so
    // RANGE_ERROR is never returned. With reversed bounds (low 5, high 3), x=4 yields OUT_LOW
    // because that branch is tested first.
    if(checkRange(x,xLow,xHigh))
      intValue=IN_RANGE;
    else if(x<=xLow)
      intValue=OUT_LOW;
    else if(x>=xHigh)
      intValue=OUT_HIGH;
    else
      intValue=RANGE_ERROR;

    return intValue;
  }
//------------------------------------------------------------------------------
  public static int checkIntRange(double x,
                                  double xLow,double xHigh) {
    int intValue;

    // Every comparison with NaN is false, so a NaN x (or a NaN bound) falls through to
    // RANGE_ERROR.
    if(checkRange(x,xLow,xHigh))
      intValue=IN_RANGE;
    else if(x<=xLow)
      intValue=OUT_LOW;
    else if(x>=xHigh)
      intValue=OUT_HIGH;
    else
      intValue=RANGE_ERROR;

    return intValue;
  }
//------------------------------------------------------------------------------
}
