/*
 * Static helpers for plain arrays: finding the index of the smallest or largest entry in a whole
 * array or an index range, building arrays filled with one value, creating arrays of empty
 * Vectors, and multiplying two double matrices. The class has no state and a private constructor,
 * so it is used only through its static methods. Range searches treat endIndex as exclusive. Ties
 * keep the earlier index because every comparison is strict.
 */
package ca.ualberta.phys.meltp.mmath;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.util.Vector;

public class MArrayUtil {
//------------------------------------------------------------------------------
  public static final String MAT_SIZE_ERROR="The Matrixes cannot be"+
    " Multiplied because they are not the same size";
//------------------------------------------------------------------------------
  private MArrayUtil() {
    super();
  }
//------------------------------------------------------------------------------
  public static int largestValue(double[] valueAry,int begIndex,int endIndex) {
    int index=begIndex;

    for(int i=begIndex;i<(endIndex-1);i++) {
      if(valueAry[index]<valueAry[i+1]) {
        index=i+1;
      }
    }

    return index;
  }
//------------------------------------------------------------------------------
  public static int largestValue_x(Point2D[] pointAry,int begIndex,int endIndex)
  {
    int index=begIndex;

    for(int i=begIndex;i<(endIndex-1);i++) {
      if((pointAry[index].getX())<(pointAry[i+1].getX())) {
        index=i+1;
      }
    }

    return index;
  }
//------------------------------------------------------------------------------
  public static int largestValue_y(Point2D[] pointAry,int begIndex,int endIndex)
  {
    int index=begIndex;

    for(int i=begIndex;i<endIndex;i++) {
      if(pointAry[index].getY()<pointAry[i].getY()) {
        index=i;
      }
    }

    return index;
  }
//------------------------------------------------------------------------------
  public static int smallestValue_y(Point2D[] pointAry,int begIndex,int endIndex) {
    int index=begIndex;

    for(int i=begIndex;i<endIndex;i++) {
      if(pointAry[index].getY()>pointAry[i].getY()) {
        index=i;
      }
    }

    return index;
  }
//------------------------------------------------------------------------------
  public static boolean[] fillBlnAry(int size,boolean fill) {
    boolean[] blnAry;

    if(size>1) {
      blnAry=new boolean[size];

      for(int i=0;i<size;i++) {
        blnAry[i]=fill;
      }
    }
    else {
      blnAry=new boolean[]{fill};
    }

    return blnAry;
  }
//------------------------------------------------------------------------------
  public static Color[] fillClrAry(int size,
                                 Color fill) {
    Color[] clrAry;

    if(size >1) {
      clrAry=new Color[size];

      for(int i=0; i<size; i++) {
        clrAry[i]=fill;
      }
    }
    else {
      clrAry=new Color[]{fill};
    }

    return clrAry;
  }
//------------------------------------------------------------------------------
  public static Vector[] initVectAry(int size,int capInit,int capIncrement) {
    Vector[] vectAry=new Vector[size];

    for(int i=0;i<size;i++) {
      vectAry[i]=new Vector(capInit,capIncrement);
    }

    return vectAry;
  }
//------------------------------------------------------------------------------
  public static Vector[] initVectAry(int size,int[] capInitAry,int[] capIncrementAry) {
    Vector[] vectAry=new Vector[size];

    for(int i=0;i<size;i++) {
      vectAry[i]=new Vector(capInitAry[i],capIncrementAry[i]);
    }

    return vectAry;
  }
//------------------------------------------------------------------------------
  public static double[][] mult(double[][] multAry1,
                       double[][] multAry2) throws MMatrixIncorrectArraySizeException {
    double[][] productAry;

    int size1=multAry1.length;
    int size2=multAry1[0].length;
    int size3=multAry2.length;
    int size4=multAry2[0].length;

    // Columns of the first matrix must equal rows of the second; otherwise
    // MMatrixIncorrectArraySizeException is thrown.
    if(size2==size3) {
      productAry=new double[size1][size4];

      for(int row=0;row<size1;row++) {
        for(int col=0;col<size4;col++) {
          // start the sum at zero
          productAry[row][col]=0;
          for(int num=0;num<size2;num++) {
          /** Loops the number of columns(row 1) times to multiply*/
            productAry[row][col] +=(multAry1[row][num] * multAry2[num][col]);
          }
        }
      }
    }
    else {
      throw
        new MMatrixIncorrectArraySizeException(MArrayUtil.MAT_SIZE_ERROR);
    }

    return productAry;
  }
//------------------------------------------------------------------------------
  public static String[] fillStringArray(int size,String fill) {
    String[] fillAry=new String[size];

    for(int i=0;i<size;i++) {
      // Each slot holds a distinct String equal to fill; a null fill throws NullPointerException
      // here.
      fillAry[i]=new String(fill);
    }

    return fillAry;
  }
//------------------------------------------------------------------------------
  public static int[] fillIntArray(int size,int value) {
    int[] fillAry=new int[size];

    for(int i=0;i<size;i++) {
      fillAry[i]=value;
    }

    return fillAry;
  }
//------------------------------------------------------------------------------
  public static int getMinIndex(double[] ary) {
    int minIndex=0;
    double currValue,minValue=0;

    minValue=ary[0];

    for(int i=1;i<ary.length;i++) {
      currValue=ary[i];

      if(minValue>currValue) {
        minValue=currValue;
        minIndex=i;
      }
    }

    return minIndex;
  }
//------------------------------------------------------------------------------
  public static int getMinIndex(int[] ary) {
    int minIndex=0;
    int currValue,minValue=0;

    minValue=ary[0];

    for(int i=1;i<ary.length;i++) {
      currValue=ary[i];

      if(minValue>currValue) {
        minValue=currValue;
        minIndex=i;
      }
    }

    return minIndex;
  }
//------------------------------------------------------------------------------
  public static int getMinIndex(float[] ary) {
    int minIndex=0;
    float currValue,minValue=0;

    minValue=ary[0];

    for(int i=1;i<ary.length;i++) {
      currValue=ary[i];

      if(minValue>currValue) {
        minValue=currValue;
        minIndex=i;
      }
    }

    return minIndex;
  }
//------------------------------------------------------------------------------
  public static int getMinIndex(long[] ary) {
    int minIndex=0;
    long currValue,minValue=0;

    minValue=ary[0];

    for(int i=1;i<ary.length;i++) {
      currValue=ary[i];

      if(minValue>currValue) {
        minValue=currValue;
        minIndex=i;
      }
    }

    return minIndex;
  }
//------------------------------------------------------------------------------
  public static int getMaxIndex(int[] ary) {
    int maxIndex=0;
    int currValue,maxValue=0;

    maxValue=ary[0];

    for(int i=1;i<ary.length;i++) {
      currValue=ary[i];

      if(maxValue<currValue) {
        maxValue=currValue;
        maxIndex=i;
      }
    }

    return maxIndex;
  }
//------------------------------------------------------------------------------
  public static int getMaxIndex(double[] ary) {
    int maxIndex=0;
    double currValue,maxValue=0;

    maxValue=ary[0];

    for(int i=1;i<ary.length;i++) {
      currValue=ary[i];

      if(maxValue<currValue) {
        maxValue=currValue;
        maxIndex=i;
      }
    }

    return maxIndex;
  }
//------------------------------------------------------------------------------
  public static int getMaxIndex(float[] ary) {
    int maxIndex=0;
    float currValue,maxValue=0;

    maxValue=ary[0];

    for(int i=1;i<ary.length;i++) {
      currValue=ary[i];

      if(maxValue<currValue) {
        maxValue=currValue;
        maxIndex=i;
      }
    }

    return maxIndex;
  }
//------------------------------------------------------------------------------
  public static int getMaxIndex(long[] ary) {
    int maxIndex=0;
    long currValue,maxValue=0;

    maxValue=ary[0];

    for(int i=1;i<ary.length;i++) {
      currValue=ary[i];

      if(maxValue<currValue) {
        maxValue=currValue;
        maxIndex=i;
      }
    }

    return maxIndex;
  }
//------------------------------------------------------------------------------
}
