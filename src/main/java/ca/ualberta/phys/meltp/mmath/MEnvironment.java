/*
 * Expression environment for the jmep library. It registers named callback functions with
 * addFunction and the constants e and pi with addConstant. Each callback checks its argument array
 * and returns null when the array is null, has the wrong number of entries, or holds an
 * unsupported type. Otherwise it converts the arguments with Number.doubleValue and returns a new
 * Double. The trigonometric, hyperbolic, sqrt and sqr functions accept only Double or Integer
 * arguments, while exp, ln, log and E accept any Number, so a Long or Float argument works for exp
 * but gives null for sin. Passing false to the constructor skips both registration steps.
 */
package ca.ualberta.phys.meltp.mmath;

import com.neemsoft.jmep.Environment;
import com.neemsoft.jmep.FunctionCB;

public class MEnvironment extends Environment {
//------------------------------------------------------------------------------  
  public MEnvironment() {
    // The no-argument form registers the default functions and constants.
    this(true);
  }
//------------------------------------------------------------------------------
  public MEnvironment(boolean defaults) {
    super();

    // Functions are registered before constants. With defaults false, this class adds nothing
    // beyond what the parent constructor sets up.
    if(defaults) {
      createDefaultFunctions();
      createDefaultConstants();
    }
  }
//------------------------------------------------------------------------------
  protected void createDefaultFunctions() {
    // Every callback in this method follows the same guard order: null array, then argument count,
    // then argument type. Each failed check returns null instead of throwing.
    addFunction("sin",
      new FunctionCB() {
        public Object call(Object[] params) {
          if(params==null)
            return null;
          else if(params.length!=1)
            return null;
          else if(!((params[0] instanceof Double)||
                    (params[0] instanceof Integer)))
            return null;

          // Arguments are taken in radians, as Math.sin expects.
          return new Double(Math.sin(((Number)params[0]).doubleValue()));
        }
      });

    addFunction("sinh",
      new FunctionCB() {
        public Object call(Object[] params) {
          if(params==null)
            return null;
          else if(params.length!=1)
            return null;
          else if(!((params[0] instanceof Double)||
                    (params[0] instanceof Integer)))
            return null;

          // The hyperbolic functions call UMath helpers instead of Math.
          return new Double(UMath.sinh(((Number)params[0]).doubleValue()));
        }
      });


    addFunction("cos",
      new FunctionCB() {
        public Object call(Object[] params) {
          if(params==null)
            return null;
          else if(params.length!=1)
            return null;
          else if(!((params[0] instanceof Double)||
                    (params[0] instanceof Integer)))
            return null;

          return new Double(Math.cos(((Number)params[0]).doubleValue()));
        }
      });

    addFunction("cosh",
      new FunctionCB() {
        public Object call(Object[] params) {
          if(params==null)
            return null;
          else if(params.length!=1)
            return null;
          else if(!((params[0] instanceof Double)||
                    (params[0] instanceof Integer)))
            return null;

          return new Double(UMath.cosh(((Number)params[0]).doubleValue()));
      }
      });


    addFunction("tan",
      new FunctionCB() {
        public Object call(Object[] params) {
          if(params==null)
            return null;
          else if(params.length!=1)
            return null;
          else if(!((params[0] instanceof Double)||
                    (params[0] instanceof Integer)))
            return null;

          return new Double(Math.tan(((Number)params[0]).doubleValue()));
        }
      });

    addFunction("tanh",
      new FunctionCB() {
        public Object call(Object[] params) {
          if(params==null)
            return null;
          else if(params.length!=1)
            return null;
          else if(!((params[0] instanceof Double)||
                    (params[0] instanceof Integer)))
            return null;

          return new Double(UMath.tanh(((Number)params[0]).doubleValue()));
        }
      });


    addFunction("sqrt",
      new FunctionCB() {
        public Object call(Object[] params) {
          if(params==null)
            return null;
          else if(params.length!=1)
            return null;
          else if(!((params[0] instanceof Double)||
                    (params[0] instanceof Integer)))
            return null;

          // A negative argument gives NaN from Math.sqrt rather than null.
          return new Double(Math.sqrt(((Number)params[0]).doubleValue()));
        }
      });


    addFunction("sqr",
      new FunctionCB() {
        public Object call(Object[] params) {
          if(params==null)
            return null;
          else if(params.length!=1)
            return null;
          else if(!((params[0] instanceof Double)||
                    (params[0] instanceof Integer)))
            return null;

          // Squares the argument, so sqr(3) returns 9.0.
          return new Double(Math.pow(((Number)params[0]).doubleValue(),2));
        }
      });


    addFunction("exp",
      new FunctionCB() {
        public Object call(Object[] params) {
          if(params==null)
            return null;
          else if(params.length!=1)
            return null;
          else if(params[0] instanceof Number)
            return new Double(Math.exp(((Number)params[0]).doubleValue()));
          else
            return null;
        }
      });


    addFunction("ln",
      new FunctionCB() {
        public Object call(Object[] params) {
          if(params==null)
            return null;
          else if(params.length!=1)
            return null;
          else if(params[0]instanceof Number)
            return new Double(Math.log(((Number)params[0]).doubleValue()));
          else
            return null;
        }
      });


    addFunction("log",
      new FunctionCB() {
        public Object call(Object[] params) {
          if(params==null)
            return null;
          else if(params.length!=1)
            return null;
          else if(params[0]instanceof Number) {
            double temp=((Number)params[0]).doubleValue();

            // Non-positive input returns null before the logarithm is taken. The base-10 value is
            // found as ln(x)/ln(10), which can land one rounding step away from an exact integer
            // such as 3 for 1000.
            if(temp<=0)
              return null;
            else
              return new Double(Math.log(temp)/Math.log(10));
            }
            else
              return null;
          }
        });



    addFunction("E",
      /*
       * Scientific notation: base * 10^power
       */

      new FunctionCB() {
        public Object call(Object[] params) {

          if(params==null)
            return null;
          else if(params.length!=2)
            return null;
          else if (params[0] instanceof Number&&params[1] instanceof Number) {
        	  // Both arguments may be any Number subtype; E(2.5,3) returns 2500.0.
        	  double base=((Number)params[0]).doubleValue();
              double power=((Number)params[1] ).doubleValue();
                return new Double(base*Math.pow(10,power) );
     }
            else{
            return null;
        }


        }
      });
    
    addFunction("acos",
            new FunctionCB() {
              public Object call(Object[] params) {
                if(params==null)
                  return null;
                else if(params.length!=1)
                  return null;
                else if(!((params[0] instanceof Double)||
                          (params[0] instanceof Integer)))
                  return null;

                // Inputs outside -1 to 1 give NaN from Math.acos, and the same holds for asin
                // below.
                return new Double(Math.acos(((Number)params[0]).doubleValue()));
              }
            });
    addFunction("asin",
            new FunctionCB() {
              public Object call(Object[] params) {
                if(params==null)
                  return null;
                else if(params.length!=1)
                  return null;
                else if(!((params[0] instanceof Double)||
                          (params[0] instanceof Integer)))
                  return null;

                return new Double(Math.asin(((Number)params[0]).doubleValue()));
              }
            });
    addFunction("atan",
            new FunctionCB() {
              public Object call(Object[] params) {
                if(params==null)
                  return null;
                else if(params.length!=1)
                  return null;
                else if(!((params[0] instanceof Double)||
                          (params[0] instanceof Integer)))
                  return null;

                return new Double(Math.atan(((Number)params[0]).doubleValue()));
              }
            });
}
//------------------------------------------------------------------------------
  protected void createDefaultConstants() {
    // Constant names are lower case, so "e" is a separate name from the two-argument function "E".
    addConstant("e",Math.E);
    addConstant("pi",Math.PI);
  }
//------------------------------------------------------------------------------
}
