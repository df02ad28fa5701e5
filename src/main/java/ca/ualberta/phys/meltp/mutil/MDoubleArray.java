package ca.ualberta.phys.meltp.mutil;

public class MDoubleArray{

	private int current = 0;
	private double[] array;
	private int growthSize;

	public MDoubleArray(){
		this(1024);
	}

	public MDoubleArray(int initialSize){
		// The growth step is a quarter of the initial size, at least one; 1024 grows by 256.
		this(initialSize, Math.max(1, initialSize /4));
	}

	public MDoubleArray(int initialSize, int growthSize){
		this.growthSize = growthSize;
		array = new double[initialSize];
	}

	public void add(double num){
		if (current >= array.length){
			//create a temp array
			double[] tmpArray = new double[array.length + growthSize];
			//copy the current array over to temp array	
			System.arraycopy(array, 0, tmpArray, 0, array.length);
			//reset our refernce pointer to tmpArray
			//this will cause the original to be garbage collected
			array = tmpArray;
		}

		array[current] = num;
		current++;
	}

	public double getValueAt(int index){
		// Indexes past capacity read 0, as do slots that were never added.
		if (index < array.length){
			return array[index];
		}else{
			return 0;
		}
	}
	
	public Double getObjectAt(int index){
		if (index < array.length){
			return new Double(array[index]);
		}else{
			return new Double(0);
		}
	}
	
	/**
	 * Returns capacity, not the count of added values; toArray trims to that count.
	 */
	public int size(){
		return array.length;
	}
	
	public double[] toArray(){
		double[] trimmedArray = new double[current];
		System.arraycopy(array, 0, trimmedArray, 0, trimmedArray.length);
		return trimmedArray;
	}
}
