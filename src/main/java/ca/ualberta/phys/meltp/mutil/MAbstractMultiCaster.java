/*
 * Keeps a list of listener objects for subclasses to use. The constructor creates the list through
 * initListeners, and addListener recreates it if it is null before appending. Both add and remove
 * reject a null argument with IllegalArgumentException, and removal deletes only the first
 * matching entry.
 */
package ca.ualberta.phys.meltp.mutil;

import java.util.ArrayList;

public abstract class MAbstractMultiCaster{

	protected transient ArrayList listeners;

	protected MAbstractMultiCaster(){
		initListeners();
	}

	protected void initListeners(){
		listeners = new ArrayList(10);
	}

	protected void addListener(Object l){
		if (l == null){
			throw new IllegalArgumentException("Cannot add null Listener");
		}

		if (listeners == null){
			initListeners();
		}

		listeners.add(l);
	}

	protected boolean removeListener(Object l){
		if (l == null){
			throw new IllegalArgumentException("Cannot add null Listener");
		}
		return listeners.remove(l);
	}	
}
