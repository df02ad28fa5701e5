package ca.ualberta.phys.meltp.mmath;

/**
 *  A class that is responsible for scaling values.
 */

public class MScale{

  private double ratio;

  /**
  Constructs a scaling object with a ratio of 1:1.
  */
  public MScale(){
    ratio=1;
  }

  /**
  Constructs a scaling object with a specified ratio of factoring.
  @param ratio the ratio to use.
  */
  public MScale(double ratio){
    this.ratio=ratio;
  }

  /**
  Scales a value with a specified ratio.
  @param value the value to base the scaling off.
  @param ratio the ratio to use.
  */
  public static double getScaledValue(double value,double ratio)
  {
        // Divides by ratio: value 10 with ratio 4 gives 2.5. A ratio of 0 gives infinity or NaN.
        return value/ratio;
  }

  /**
  Scales 'value' by using the instance variable 'ratio'.
  */
  public double getScaledValue(double value){
    return this.getScaledValue(value,ratio);
  }

  /**
  Returns a value by re adding the scaling factor to the 'value'.
  @param value the value to base the conversion from.
  @param ratio the ratio to use.
  */
  public static double getActualValue(double value,double ratio){
    // Inverse of getScaledValue: 2.5 with ratio 4 gives 10.
    return value*ratio;
  }

  /**
  Returns a value by re adding the scaling factor to the 'value'.
  @param value the value to base the conversion from.
  */
  public double getActualValue(double value){
    return this.getActualValue(value,ratio);
  }


  /**
  Returns the scaling ratio.
  */
  public double getRatio(){
    return ratio;
  }

  /**
  Sets the scaling factor.
  @param ratio the scaling ratio to use.
  */
  public void setRatio(double ratio){
    this.ratio=ratio;
  }


}
