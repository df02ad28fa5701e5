/*
 * Static helpers over arrays: the index of the smallest or largest element, the smallest element
 * above a floor, sorted copies, filtering out small values, and building filled arrays. None of
 * them changes the array passed in; they return new arrays or indices. The plain min and max
 * finders read element 0 before looping, so they need a non-empty array. Because they replace only
 * on a strict comparison, ties keep the earliest index.
 */
package ca.ualberta.phys.meltp.mutil;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.util.Arrays;

public class MArrayUtils{

	private MArrayUtils(){
	}
	
	/**
	 * Returns the index of the smallest value strictly greater than min, or -1 if there is none.
	 * Example: {5, 2, 7, 3} with min 2 skips the 2, takes 5 at index 0, then replaces it with 3 at
	 * index 3, so the result is 3.
	 */
	public static int getMinIndex(int[] array, int min){
		int t = 0;	
		int curmin = Integer.MAX_VALUE;
		int index = -1;
		
		for (int i = 0; i < array.length; i++){
			t = array[i];
			if (curmin > t && t > min ){
				curmin = t;
				index = i;
			}
		}
		return index;
	}	

	/**
	 * If another point has exactly the x of array[lastIndex], the last such index wins. Otherwise
	 * the result is the index of the smallest x strictly greater, or -1. Example: x values {1, 3,
	 * 2, 3} with lastIndex 1 return 3.
	 */
	public static int getMinIndexX(Point2D[] array, int lastIndex){
		double t = 0;	
		double curmin = Double.MAX_VALUE;
		int index = -1;

		double min = array[lastIndex].getX();
		
		for (int i = 0; i < array.length; i++){
			t = array[i].getX();
			if ((curmin > t && t > min ) ||( t == min && i != lastIndex)) {
				curmin = t;
				index = i;
			}
		}
		return index;
	}

	/**
	 * Returns a copy sorted in increasing order; the array itself is not changed.
	 */
	public static int[] sortIncreasing(int[] array){
		int[] sortarray = array.clone();
		Arrays.sort(sortarray);
		return sortarray;
	}

	/**
	 * Returns a copy sorted by increasing x; each pass swaps the smallest remaining x into place.
	 */
	public static Point2D[] sortIncreasingX(Point2D[] array){
		int len = array.length;
		System.out.println("len: "+len);
		// Array clone is shallow, so the result holds the same Point2D objects as the input.
		Point2D[] sortarray = array.clone();
		double curmin = -Double.MIN_VALUE;
		System.out.println("curmin: "+curmin);
		int indmin = 0;

		for (int i = 0; i < len; i++){
			System.out.println("i: "+i);
			indmin = i;
			// Strict less-than keeps the earlier of equal x values as the pass minimum, though
			// later swaps can still reorder equal points.
			for (int j = i + 1; j < len; j++){
				if (sortarray[j].getX() < sortarray[indmin].getX()){
					indmin = j;
				}
			}
			Point2D p = sortarray[indmin];
			sortarray[indmin] = sortarray[i];
			sortarray[i] = p;
			curmin = p.getX();
		}

		return sortarray;
	}
	
	/**
	 * Keeps values strictly greater than min in their original order. The MIntArray is sized to
	 * the input, so it never has to grow, and toArray trims it to the number kept.
	 */
	public static int[] removeMinValues(int[] array, int min){
		int len = array.length;
		MIntArray sortarray = new MIntArray(len);
	
		for (int i = 0; i < len; i++){
			if (array[i] > min){
				sortarray.add(array[i]);
			}
		}
		
		return sortarray.toArray();
	}

	/**
	 * Comparisons with NaN are false, so a NaN at index 0 makes the result 0, and a NaN elsewhere
	 * is never chosen.
	 */
	public static int getMinIndex(double[] array){
		double t = 0;	
		double curmin = array[0];
		int index = 0;
		
		for (int i = 1; i < array.length; i++){
			t = array[i];
			if (curmin > t){
				curmin = t;
				index = i;
			}
		}
		return index;
	}	

	public static int getMinIndex(int[] array){
		int t = 0;	
		int curmin = array[0];
		int index = 0;
		
		for (int i = 1; i < array.length; i++){
			t = array[i];
			if (curmin > t){
				curmin = t;
				index = i;
			}
		}
		return index;
	}	

	public static int getMinIndex(float[] array){
		float t = 0;	
		float curmin = array[0];
		int index = 0;
		
		for (int i = 1; i < array.length; i++){
			t = array[i];
			if (curmin > t){
				curmin = t;
				index = i;
			}
		}
		return index;
	}	
	
	public static int getMinIndex(long[] array){
		long t = 0;	
		long curmin = array[0];
		int index = 0;
		
		for (int i = 1; i < array.length; i++){
			t = array[i];
			if (curmin > t){
				curmin = t;
				index = i;
			}
		}
		return index;
	}	
	
	public static int getMaxIndex(int[] array){
		int t = 0;	
		int curmax = array[0];
		int index = 0;
		
		for (int i = 1; i < array.length; i++){
			t = array[i];
			if (curmax < t){
				curmax = t;
				index = i;
			}
		}
		return index;
	}	

	/**
	 * Same NaN behaviour as getMinIndex(double[]).
	 */
	public static int getMaxIndex(double[] array){
		double t = 0;	
		double curmax = array[0];
		int index = 0;
		
		for (int i = 1; i < array.length; i++){
			t = array[i];
			if (curmax < t){
				curmax = t;
				index = i;
			}
		}
		return index;
	}	

	public static int getMaxIndex(float[] array){
		float t = 0;	
		float curmax = array[0];
		int index = 0;
		
		for (int i = 1; i < array.length; i++){
			t = array[i];
			if (curmax < t){
				curmax = t;
				index = i;
			}
		}
		return index;
	}	
	
	public static int getMaxIndex(long[] array){
		long t = 0;	
		long curmax = array[0];
		int index = 0;
		
		for (int i = 1; i < array.length; i++){
			t = array[i];
			if (curmax < t){
				curmax = t;
				index = i;
			}
		}
		return index;
	}	
	
	/**
	 * A size of 1 or less still yields a one-element array holding pattern, so 0 gives length 1
	 * rather than an empty array.
	 */
	public static boolean[] fillBlnAry(int size, boolean pattern){
		if (size > 1){
			boolean[] fill = new boolean[size];
			for (int i = 0; i < size; i++){
				fill[i] = pattern;
			}
			return fill;
		}
		else{
			boolean[] fill = {pattern};
			return fill;
		}
	}

	/**
	 * Every slot holds the same Color reference, and sizes of 1 or less give a one-element array.
	 */
	public static Color[] fillClrAry(int size, Color color){
		if (size > 1){
			Color[] fill = new Color[size];
			for (int i = 0; i < size; i++){
				fill[i] = color;
			}
			return fill;
		}
		else{
			Color[] fill = {color};
			return fill;
		}
	}

	/**
	 * Each slot gets its own new String copy of pattern. A null pattern throws
	 * NullPointerException whenever size is positive.
	 */
	public static String[] fillStringArray(int size, String pattern){
		String[] ary = new String[size];
		for (int i = 0; i < size; i++){
			ary[i] = new String(pattern);
		}

		return ary;
	}

	/**
	 * Unlike fillBlnAry, size 0 gives an empty array and a negative size throws
	 * NegativeArraySizeException.
	 */
	public static int[] fillIntArray(int size, int pattern){
		int[] ary = new int[size];
		for (int i = 0; i < size; i++){
			ary[i] = pattern;
		}

		return ary;
	}

}
