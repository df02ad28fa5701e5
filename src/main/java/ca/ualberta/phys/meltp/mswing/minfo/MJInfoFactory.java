/*
 * The private constructor blocks instances, and the class has no other members.
 */
package ca.ualberta.phys.meltp.mswing.minfo;

public class MJInfoFactory implements MJInfoConstants {
	
	private MJInfoFactory() {}

}
