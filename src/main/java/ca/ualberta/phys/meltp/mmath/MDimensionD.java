package ca.ualberta.phys.meltp.mmath;

import java.awt.Dimension;

/** <b>Dimension is a fusion of the Dimension class and Dimension2D class.
This is not just a back porting of the Dimension class, but myclass combines the methods 
and fields of both</b>.
*/
public class MDimensionD {
//------------------------------------------------------------------------------
  public double width=0;
  public double height=0;
//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
/**Creates a Dimension object of size 0,0.
*/
  public MDimensionD(){}
//------------------------------------------------------------------------------
/**Constructs an instance of the given width and height
*/
  public MDimensionD(double w,
                          double h){
   // The values are not checked; negative or NaN sizes are kept as given.
   width=w;
   height=h;
  }
//------------------------------------------------------------------------------
  public Dimension toDimension(){
    // Each side goes through UMath.rnd, so the int Dimension may differ from the stored doubles.
    return new Dimension(UMath.rnd(width),UMath.rnd(height));
  }
//------------------------------------------------------------------------------
  public String toString(){
    return new StringBuffer().append("ca.ualberta.phys.meltp.mmath.DimensionD [").
                       append(width).append(",").
                       append(height).append("]").toString();
  }
//------------------------------------------------------------------------------
}
