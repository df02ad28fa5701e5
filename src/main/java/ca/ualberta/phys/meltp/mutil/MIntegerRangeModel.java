package ca.ualberta.phys.meltp.mutil;

import ca.ualberta.phys.meltp.mmath.MRange;

/**
 * An integer range (minimum, maximum and value) used as the model of indexable components.
 */
public class MIntegerRangeModel extends MRange{

	public MIntegerRangeModel(){
		super();
	}
}
