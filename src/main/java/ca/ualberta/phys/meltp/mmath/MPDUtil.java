package ca.ualberta.phys.meltp.mmath;

import java.awt.Dimension;
import java.awt.Point;

/**
A class that wraps common point and dimension manipulations.
*/
public class MPDUtil{

  /**
  Returns a Point that is 'a' + 'b'
  */
  public static Point addPt(Point a, Point b){
    return new Point(a.x+b.x,a.y+b.y);
  }


  /**
  Returns a Point that is 'a' + 'b'
  */
  public static Point addPt(Point a, Dimension b){
    // The Dimension is treated as an offset, width on x and height on y.
    return new Point(a.x+b.width,a.y+b.height);
  }


  /**
  Returns a Point that is 'a' - 'b'
  */
  public static Point subPt(Point a, Point b){
    return new Point(a.x-b.x,a.y-b.y);
  }

  /**
  Returns a Dimension that is 'a' - 'b'
  */
  public static Dimension subPtD(Point a, Point b){
    // Components are negative when b lies right of or below a.
    return new Dimension(a.x-b.x,a.y-b.y);
  }


}
