package ca.ualberta.phys.meltp.mutil;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class MDataCollection{

	protected Vector dataCollection;

	public MDataCollection(){
		dataCollection = new Vector();
	}

	/**
	 * The new collection gets its own Vector; the Number objects are shared.
	 */
	public MDataCollection(MDataCollection dataCollection){
		this.dataCollection = new Vector();
		addData(dataCollection.dataCollection);
	}

////////////////////////////////////////////////////////////////////////////////////
//Data manipulation methods 
	public void setData(int index, double data){
		// The index must already exist; set never appends.
		dataCollection.set(index, new Double(data));
	}	

	public void addData(double data){
		addData(size(), new Double(data));
	}	

	public void addData(int index, double data){
		addData(index, new Double(data));
	}
	
	public void addData(Number data){
		addData(size(), data);
	}

	public void addData(int index, Number data){
		//if index is greater than the size of the data set
		//clamp it to the size so the value is appended
		int tmp = index > size() ? size() : index;

		// A negative index is not clamped, and the Vector throws.
		dataCollection.add(tmp, data);
	}
	
	public void addData(Collection dataCol){
		Iterator iter = dataCol.iterator();
		Object current;
		//look through the collection
		//and add all numbers to Vector
		//unless it is null
		//IF the value is not null or a number
		//then we have identified that there
		//is an error in the data and raise 
		//IllegalArgumentException
		while(iter.hasNext()){
			current = iter.next();
			if (current instanceof Number){
				// Numbers added before a rejected element stay in the collection.
				dataCollection.add(current);
			}
			else if (current != null){
				//if current is null no biggie, just skip it
				throw new IllegalArgumentException(
					"only objects of type java.lang.Number can be added to "+
					"MDataCollection");
			}
		}
	}

	public void addData(MDataCollection data){
		addData(data.dataCollection);
	}

	public void removeData(int index){
		dataCollection.remove(index);
	}

	public void removeData(int startRemove, int endRemove){
		// Going from the end backwards keeps lower indices valid. Both ends are inclusive, so (2,
		// 4) removes three values.
		for (int i = endRemove; i >= startRemove; i--){
			removeData(i);
		}
	}
	
	public void removeAllData(){
		// When empty the range is 0 to -1, so nothing is removed.
		removeData(0, size() - 1);
	}

///////////////////////////////////////////////////////////////////////////////////
// Data access methods	
	public int size(){
		return dataCollection.size();	
	}

	public double getDataAt(int index){
		return ((Number)dataCollection.get(index)).doubleValue();
	}

	public Iterator iterator(){
		return dataCollection.iterator();
	}
}
