/*
 * Holds no fields, so an instance carries no change data.
 */
package ca.ualberta.phys.meltp.mdraw2D.mevent;

public class MLineChangeEvent2D {


    public MLineChangeEvent2D() {
    }

}
