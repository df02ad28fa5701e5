/*
 * Inherits all behaviour from the double slider; only a no-argument constructor exists.
 */
package ca.ualberta.phys.meltp.mswing;

public class MJDataSlider extends MJDoubleSlider
{
}
