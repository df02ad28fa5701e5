package ca.ualberta.phys.meltp.mswing.mtable;

/**
 * Table Constants, designed for use with others 
 */
public interface MTableConstants {

}
