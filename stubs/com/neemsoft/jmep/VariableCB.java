// Stand-in for the third-party package com.neemsoft.jmep, written from this project's callers.
package com.neemsoft.jmep;

/**
 * Supplies the value of a variable; called on every evaluation, so changing values are seen.
 */
public interface VariableCB {
  /**
   * Returns the current value, a Number.
   */
  public Object getValue();
}
