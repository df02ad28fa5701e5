package ca.ualberta.phys.meltp.mswing.mproperty.mevent;

import ca.ualberta.phys.meltp.mutil.MAbstractEvent;

/** An event notifying a class's listeners that their property group may have been affected.  Like any event, this is immutable. **/
public class MGroupChangeEvent extends MAbstractEvent {
}
