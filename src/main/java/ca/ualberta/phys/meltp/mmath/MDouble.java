/*
 * Holds one double that any holder of this instance can read or replace.
 */
package ca.ualberta.phys.meltp.mmath;

/**
 * A mutable double.
 */
public class MDouble{

	private double value;

	public MDouble(double value){
		this.value = value;
	}

	public double getValue(){
		return value;
	}

	public void setValue(double value){
		this.value = value;
	}
}
