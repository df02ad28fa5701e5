/*
 * Stores the control points of a Bézier curve in the order they are added, using the inherited
 * Vector storage. getBezierCurve evaluates the curve in Bernstein form, with one control point
 * weighted by each binomial term. It samples the parameter from 0 in steps of INCREMENT and keeps
 * samples below 1. The result is a Polygon of truncated integer points, which drawBezier draws as
 * an open polyline. drawPoints marks each control point separately. The curve degree is size()-1,
 * so adding a point raises the degree instead of adding a segment.
 */
package ca.ualberta.phys.meltp.mmath;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.util.Vector;

public class MBezier extends Vector {
//********************************************************************************
//**************************member variables**************************************
  public final double INCREMENT=.01;
//********************************************************************************
//**************************member functions**************************************
   public void addPoint(int x,
                       int y) {
    addPoint(new Point(x,y));
  }
//------------------------------------------------------------------------------
   public void addPoint(Point pt) {
    addElement(pt);
  }
//------------------------------------------------------------------------------
   public Point getPointAt(int elem) {
    return (Point)elementAt(elem);
  }
//------------------------------------------------------------------------------
   public Polygon getBezierCurve() {
    // With no control points, n is -1, so no terms are added and every sample is (0,0).
    Polygon p=new Polygon();

    Point pt=null;
    double deltax=0.0;
    double deltay=0.0;
    double blend=0.0;
    double fraction=0.0;
    int n=0,i=0,j=0,k=0;

    for(fraction=0.0;fraction<1.0;fraction+=INCREMENT) {
      deltax=deltay=0.0;
      //curve degree
      n=size()-1;
      for(i=0;i<=n;i++) {
        blend=1;

        //binomial coefficient n choose i
        for(j=n;j>i;j--) {
          // Builds n choose i as the product of j/(j-i) for j from n down to i+1; for n=3 and i=1
          // that is 3/2 times 2/1, which equals 3. The in-between values may be fractional, which
          // the double handles.
          blend=blend*j/(j-i);
        }

        //power cal.
        for(k=1;k<=i;k++) {
          blend*=fraction;
        }
        //power cal.
        for(k=1;k<=(n-i);k++) {
          // The weight is now C(n,i)·t^i·(1-t)^(n-i), the Bernstein basis value for point i at
          // this t.
          blend*=(1-fraction);
        }

        //get point[i]
        pt=getPointAt(i);
        deltax+=pt.x*blend;
        deltay+=pt.y*blend;
      }

      // The cast truncates toward zero, so sampled points can sit up to a pixel off the exact
      // curve.
      p.addPoint((int)deltax,(int)deltay);
    }

    return p;
  }
//------------------------------------------------------------------------------
   public void drawBezier(Graphics g,
                          Color clr) {
    g.setColor(clr);
    Polygon curve=getBezierCurve();
    // drawPolyline leaves the shape open and does not join the last sample back to the first.
    g.drawPolyline(curve.xpoints,curve.ypoints,curve.npoints);
  }
//------------------------------------------------------------------------------
   public void drawPoints(Graphics g,
                          Color clr) {
    Point pt;

    g.setColor(clr);

    for(int i=0;i<size();i++) {
      pt=(Point)elementAt(i);
      // Draws a 4-pixel circle centred on the control point.
      g.drawOval(pt.x-2,pt.y-2,4,4);
    }
  }
//------------------------------------------------------------------------------
}
