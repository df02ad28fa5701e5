// Stand-in for the third-party package com.neemsoft.jmep, written from this project's callers.
package com.neemsoft.jmep;

/**
 * Thrown for a syntax error, an unknown name, or a function call whose callback returns null.
 */
public class XExpression extends Exception {
  public XExpression(String message) {
    super(message);
  }
}
