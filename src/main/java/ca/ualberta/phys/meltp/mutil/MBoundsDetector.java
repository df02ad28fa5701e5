/*
 * Polls a located object every 50 ms on a background thread and notifies observers whenever it
 * crosses the shape's boundary, in either direction. startDetection resets the state to inside and
 * starts a new thread if none is alive. stopDetection clears a volatile flag so the loop ends
 * after its current pass. Observers are called on the detector thread with a null argument and
 * read isInBounds for the new state.
 */
package ca.ualberta.phys.meltp.mutil;

import java.awt.Shape;
import java.util.Observable;
import java.util.Observer;

public class MBoundsDetector extends Observable implements Runnable{

	private Shape bounds;
	private Thread runner;  
	private volatile boolean keepRunning = false;
	private MLocatable locationRef;
	private boolean isInBounds = true;
	private String name = "";

	public MBoundsDetector(Observer obs, Shape boundary, MLocatable objectRef, String name){
		// This thread is never started; it only gives isDetecting and startDetection something to
		// call isAlive on before detection begins.
		runner = new Thread("bounds detector");
		runner.setPriority(Thread.MIN_PRIORITY); 
		setLocationRef(objectRef);
		addObserver(obs);
		bounds = boundary;
		this.name = name;
	}

	public void setLocationRef(MLocatable objectRef){
		locationRef = objectRef;
	}

	public void setBounds(Shape boundary){
		bounds = boundary;
	}
	
	public boolean isInBounds(){
		return isInBounds;
	}
	
	public boolean isDetecting(){
		return runner.isAlive();
	}

	public void startDetection(){
		isInBounds = true;
		keepRunning = true;
		// If the previous thread is still alive after a stop request, no new thread starts, and
		// because keepRunning is true again that thread carries on.
		if (!runner.isAlive()){
			runner = new Thread(this);
			runner.start();
		}
	}

	public void stopDetection(){		
			keepRunning = false;
	}

	public void run(){
		while (keepRunning){
			if (!bounds.contains(locationRef.getX(), locationRef.getY()) 
					&& isInBounds){
				//has left the boundary
				isInBounds = false;
				setChanged();
				notifyObservers();
				clearChanged();
			}
			else if (bounds.contains(locationRef.getX(), locationRef.getY()) && !isInBounds){
				//has entered the boundary
				isInBounds = true;
				setChanged();
				notifyObservers();
				clearChanged();
			}
			try{
				Thread.sleep(50);
			}catch(Exception e){}
		}
	}
}
