// Stand-in for the third-party package com.neemsoft.jmep, written from this project's callers.
package com.neemsoft.jmep;

import java.util.HashMap;
import java.util.Map;

/**
 * The names an expression can use: functions, constants and variables. Adding a name again
 * replaces the earlier entry.
 */
public class Environment {
  Map<String, FunctionCB> functions = new HashMap<String, FunctionCB>();
  Map<String, Double> constants = new HashMap<String, Double>();
  Map<String, VariableCB> variables = new HashMap<String, VariableCB>();

  public Environment() {
  }

  public void addFunction(String name, FunctionCB function) {
    functions.put(name, function);
  }

  public void addConstant(String name, double value) {
    constants.put(name, Double.valueOf(value));
  }

  public void addVariable(String name, VariableCB variable) {
    variables.put(name, variable);
  }

  /**
   * Returns the live map of variables, so changes made through it affect the environment.
   */
  public Map<String, VariableCB> getVariables() {
    return variables;
  }
}
