/*
 * Declares two int accessors, w() and h(), with no further behaviour.
 */
package ca.ualberta.phys.meltp.mswing;

public interface MComp{
  public int w();
  public int h();
}
