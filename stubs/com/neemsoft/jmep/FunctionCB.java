// Stand-in for the third-party package com.neemsoft.jmep, written from this project's callers.
package com.neemsoft.jmep;

/**
 * A function callable from an expression.
 */
public interface FunctionCB {
  /**
   * Receives the evaluated arguments as Doubles; returns the result, or null if it cannot be
   * computed.
   */
  public Object call(Object[] params);
}
