package ca.ualberta.phys.meltp.mmath;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.util.Random;

/**
A class designed for various manners of random number generation.
<PRE>
MRandomNumber mrnd = new MRandomNumber();
mrnd.randomRange(10,20);

</PRE>
*/

public class MRandomNumber extends Random{

  /**
  Construct a random number generation object.
  */
  public MRandomNumber(){
    super();
  }

  /**
  Construct a random number generation object.
  @param seed The seed for random number generation.
  */
  public MRandomNumber(long seed){
    // The same seed reproduces the same sequence.
    super(seed);
  }

  /**
  Generates a random Integer within the range specified.
  @param lower The lower boundary of the range.
  @param upper The upper boundary of the range.
  */
  public int randomRange(int lower,int upper){
    // The double result lies in (lower, upper] and is truncated toward zero, e.g. (10,20) gives 10
    // to 20, with 20 only when nextDouble returns 0.
    return (int)randomRange((double)lower,(double)upper);
  }

  /**
  Generates a random Double within the range specified.
  @param lower The lower boundary of the range.
  @param upper The upper boundary of the range.
  */
  public double randomRange(double lower,double upper){
    // nextDouble is in [0,1), so upper can be returned but lower cannot. Swapping the arguments
    // gives [upper, lower) instead.
    return upper - (upper - lower)*nextDouble();
  }

   /**
  Generates a random Double within the range specified.
  @param range the range in which to generate the number.
  */
  public double randomRange(MRange range){
    // Draws from (min, max] of the range's int bounds as a double.
    double upper = range.getMaximum();
    return upper - (upper - range.getMinimum())*nextDouble();
  }

  /**
  Generates a random array of Doubles within the range specified.
  @param lower The lower boundary of the range.
  @param upper The upper boundary of the range.
  @param size The size of the array to return.
  */
  public double [] randomArrayRange(double lower,double upper,int size){
    double [] array = new double [size];
    for(int i=0;i<size;i++){
      array[i] = randomRange(lower,upper);
    }
    return array;
  }

    /**
  Generates a random array of Integers within the range specified.
  @param lower The lower boundary of the range.
  @param upper The upper boundary of the range.
  @param size The size of the array to return.
  */
  public int [] randomArrayRange(int lower,int upper,int size){
    int [] array = new int [size];
    for(int i=0;i<size;i++){
      array[i] = randomRange(lower,upper);
    }
    return array;
  }


  /**
  Generates a random point within the range specified.
  @param xLower The lower x boundary of the range.
  @param xUpper The upper x boundary of the range.
  @param yLower The lower y boundary of the range.
  @param yUpper The upper y boundary of the range.
  */
  public Point randomPoint(int xLower,int yLower,int xUpper,int yUpper){
    // Bounds are passed upper first, so x runs from xLower up to but below xUpper before
    // truncation. This is the reverse of randomDimension, which can reach the upper bound but not
    // the lower.
    int x = randomRange(xUpper,xLower);
    int y = randomRange(yUpper,yLower);
    return new Point(x,y);
  }


  /**
  Generates a random point within the range specified.
  @param xLower The lower x boundary of the range.
  @param xUpper The upper x boundary of the range.
  @param yLower The lower y boundary of the range.
  @param yUpper The upper y boundary of the range.
  */
  public Point2D randomPoint(double xLower,double yLower,double xUpper,double yUpper){
    double x = randomRange(xUpper,xLower);
    double y = randomRange(yUpper,yLower);
    return new Point2D.Double( x,y);
  }

  /**
  Generates a random Dimension within the range specified.
  @param xLower The lower x boundary of the range.
  @param xUpper The upper x boundary of the range.
  @param yLower The lower y boundary of the range.
  @param yUpper The upper y boundary of the range.
  */
  public Dimension randomDimension(int xLower,int yLower,int xUpper,int yUpper){
    int x = randomRange(xLower,xUpper);
    int y = randomRange(yLower,yUpper);
    return new Dimension(x,y);
  }


  /**
  Generates a random MDimensionD within the range specified.
  @param xLower The lower x boundary of the range.
  @param xUpper The upper x boundary of the range.
  @param yLower The lower y boundary of the range.
  @param yUpper The upper y boundary of the range.
  */
  public MDimensionD randomDimension(double xLower,double yLower,double xUpper,double yUpper){
    double x = randomRange(xLower,xUpper);
    double y = randomRange(yLower,yUpper);
    return new MDimensionD(x,y);
  }


  /**
  Generates a random Integer within the range specified.
  @param lower The lower boundary of the range.
  @param upper The upper boundary of the range.
  */
  public static int staticRandomRange(int lower,int upper){
    // magnitude is at most upper-lower-1, so lower is never returned, e.g. (10,20) gives 11 to 20,
    // unlike the instance version, which can give 10.
    int magnitude = (int)((upper-lower)*Math.random());
    return upper-magnitude;
  }

  /**
  Generates a random Double within the range specified.
  @param lower The lower boundary of the range.
  @param upper The upper boundary of the range.
  */
  public static double staticRandomRange(double lower,double upper){
    // Uses Math.random's shared generator, which no instance seed affects.
    return upper - (upper - lower)*Math.random();
  }



  /**
  Generates a random array of Doubles within the range specified.
  @param lower The lower boundary of the range.
  @param upper The upper boundary of the range.
  @param size The size of the array to return.
  */
  public static double [] staticRandomArrayRange(double lower,double upper,int size){
    double [] array = new double [size];
    for(int i=0;i<size;i++){
      array[i] = staticRandomRange(lower,upper);
    }
    return array;
  }

    /**
  Generates a random array of Integers within the range specified.
  @param lower The lower boundary of the range.
  @param upper The upper boundary of the range.
  @param size The size of the array to return.
  */
  public static int [] staticRandomArrayRange(int lower,int upper,int size){
    int [] array = new int [size];
    for(int i=0;i<size;i++){
      array[i] = staticRandomRange(lower,upper);
    }
    return array;
  }


  /**
  Generates a random point within the range specified.
  @param xLower The lower x boundary of the range.
  @param xUpper The upper x boundary of the range.
  @param yLower The lower y boundary of the range.
  @param yUpper The upper y boundary of the range.
  */
  public static Point staticRandomPoint(int xLower,int yLower,int xUpper,int yUpper){
    // With the swapped bounds, (0,10) gives 0 to 9.
    int x = staticRandomRange(xUpper,xLower);
    int y = staticRandomRange(yUpper,yLower);
    return new Point(x,y);
  }


  /**
  Generates a random point within the range specified.
  @param xLower The lower x boundary of the range.
  @param xUpper The upper x boundary of the range.
  @param yLower The lower y boundary of the range.
  @param yUpper The upper y boundary of the range.
  */
  public static Point2D staticRandomPoint(double xLower,double yLower,double xUpper,double yUpper){
    double x = staticRandomRange(xUpper,xLower);
    double y = staticRandomRange(yUpper,yLower);
    return new Point2D.Double( x,y);
  }

  /**
  Generates a random Dimension within the range specified.
  @param xLower The lower x boundary of the range.
  @param xUpper The upper x boundary of the range.
  @param yLower The lower y boundary of the range.
  @param yUpper The upper y boundary of the range.
  */
  public static Dimension staticRandomDimension(int xLower,int yLower,int xUpper,int yUpper){
    int x = staticRandomRange(xLower,xUpper);
    int y = staticRandomRange(yLower,yUpper);
    return new Dimension(x,y);
  }


  /**
  Generates a random MDimensionD within the range specified.
  @param xLower The lower x boundary of the range.
  @param xUpper The upper x boundary of the range.
  @param yLower The lower y boundary of the range.
  @param yUpper The upper y boundary of the range.
  */
  public static MDimensionD staticRandomDimension(double xLower,double yLower,double xUpper,double yUpper){
    double x = staticRandomRange(xLower,xUpper);
    double y = staticRandomRange(yLower,yUpper);
    return new MDimensionD(x,y);
  }

}
