package ca.ualberta.phys.meltp.mutil;

/**
 * Growable int buffer; toArray returns only the values added.
 */
public class MIntArray{

	private int current = 0;
	private int[] array;
	private int growthSize;

	public MIntArray(){
		this(1024);
	}

	public MIntArray(int initialSize){
		this(initialSize, Math.max(initialSize /4, 1));
	}

	public MIntArray(int initialSize, int growthSize){
		this.growthSize = growthSize;
		array = new int[initialSize];
	}

	public void add(int num){
		// Capacity grows by growthSize each time; 1024 becomes 1280.
		if (current >= array.length){
			//create a temp array
			int[] tmpArray = new int[array.length + growthSize];
			//copy the current array over to temp array	
			System.arraycopy(array, 0, tmpArray, 0, array.length);
			//reset our refernce pointer to tmpArray
			//this will cause the original to be garbage collected
			array = tmpArray;
		}

		array[current] = num;
		current++;
	}

	public int getValueAt(int index){
		if (index < array.length){
			return array[index];
		}else{
			return 0;
		}
	}
	
	public Integer getObjectAt(int index){
		if (index < array.length){
			return new Integer(array[index]);
		}else{
			return new Integer(0);
		}
	}
	
	/**
	 * Returns capacity, not the count of added values.
	 */
	public int size(){
		return array.length;
	}
	
	public int[] toArray(){
		int[] trimmedArray = new int[current];
		System.arraycopy(array, 0, trimmedArray, 0, trimmedArray.length);
		return trimmedArray;
	}
}
