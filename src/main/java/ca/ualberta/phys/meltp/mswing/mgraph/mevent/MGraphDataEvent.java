/*
 * Notice of a change in graph data, tagged only with a caller-chosen type string that is fixed at
 * construction.
 */
package ca.ualberta.phys.meltp.mswing.mgraph.mevent;

public class MGraphDataEvent {

    public final String dataEventType;

    public MGraphDataEvent() {
        dataEventType = "";
    }

    public MGraphDataEvent(String type) {
        dataEventType = type;
    }

    public String getDataEventType() {
        return dataEventType;
    }
}
