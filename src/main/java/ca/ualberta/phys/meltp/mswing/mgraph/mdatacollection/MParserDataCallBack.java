package ca.ualberta.phys.meltp.mswing.mgraph.mdatacollection;

import com.neemsoft.jmep.Environment;
import com.neemsoft.jmep.Expression;
import com.neemsoft.jmep.XExpression;

/**
 * Class uses jmep to determine the value that the calling back requires
 * 
 * @see com.neemsoft.jmep.Expression
 */
public class MParserDataCallBack extends MAbstractDataCallBack {

  protected Expression expression;

  protected String equation;

  public MParserDataCallBack() {
    try{
      // A constant "0" expression lets getValue work before setEquation is called. If construction
      // throws, expression stays null.
      this.expression = new Expression("0", new Environment());
    }catch(XExpression e){
      
    }
  }

  public MParserDataCallBack(String variableText, String unitText, String varText, String eq,
      Environment env) throws XExpression {
    // By position, variableText becomes the name, unitText the variable and varText the units.
    super(variableText, unitText, varText);
    setEquation(eq, env);
  }

  /**
   * The equation of this jmep object must be bound to an enviroment
   */
  public void setEquation(String eq, Environment env) throws XExpression {
    // The expression is built before equation is assigned, so a parse failure leaves both previous
    // values unchanged.
    expression = new Expression(eq, env);
    equation = eq;
  }

  /**
   * Returns the jmep equation that this object has
   */
  public String getEquation() {
    return equation;
  }

  public Number getValue() {
    try {
      return (Number) expression.evaluate();
    } catch (XExpression e) {
      // Evaluation errors are reported as NaN instead of an exception.
      return new Double(Double.NaN);
    }
  }
}
