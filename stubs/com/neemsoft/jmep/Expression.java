// Stand-in for the third-party package com.neemsoft.jmep, written from this project's callers.
package com.neemsoft.jmep;

import java.util.ArrayList;
import java.util.List;

/**
 * An arithmetic expression over an Environment. Grammar, lowest precedence first:
 * <pre>
 * sum     = product { ("+" | "-") product }
 * product = unary { ("*" | "/") unary }
 * unary   = "-" unary | power
 * power   = primary [ "^" unary ]            (right-associative)
 * primary = number | name | name "(" sum { "," sum } ")" | "(" sum ")"
 * </pre>
 * Numbers are decimal without an exponent part. Names are looked up again on every evaluation:
 * variables first, then constants; a name followed by "(" is a function.
 */
public class Expression {
  private final String text;
  private final Environment env;
  private final Node root;
  private int pos;

  public Expression(String text, Environment env) throws XExpression {
    this.text = text;
    this.env = env;
    pos = 0;
    root = parseSum();
    skipSpaces();
    if (pos < text.length())
      throw new XExpression("Unexpected '" + text.charAt(pos) + "' at " + pos + " in: " + text);
  }

  /**
   * Evaluates the expression with the current variable values; the result is a Double.
   */
  public Object evaluate() throws XExpression {
    return Double.valueOf(root.eval());
  }

  /** A parsed piece of the expression. */
  private interface Node {
    double eval() throws XExpression;
  }

  private Node parseSum() throws XExpression {
    Node left = parseProduct();
    while (true) {
      final char op = peek();
      if (op != '+' && op != '-')
        return left;
      pos++;
      final Node a = left;
      final Node b = parseProduct();
      left = new Node() {
        public double eval() throws XExpression {
          return op == '+' ? a.eval() + b.eval() : a.eval() - b.eval();
        }
      };
    }
  }

  private Node parseProduct() throws XExpression {
    Node left = parseUnary();
    while (true) {
      final char op = peek();
      if (op != '*' && op != '/')
        return left;
      pos++;
      final Node a = left;
      final Node b = parseUnary();
      left = new Node() {
        public double eval() throws XExpression {
          return op == '*' ? a.eval() * b.eval() : a.eval() / b.eval();
        }
      };
    }
  }

  private Node parseUnary() throws XExpression {
    if (peek() == '-') {
      pos++;
      final Node a = parseUnary();
      return new Node() {
        public double eval() throws XExpression {
          return -a.eval();
        }
      };
    }
    return parsePower();
  }

  private Node parsePower() throws XExpression {
    final Node base = parsePrimary();
    if (peek() != '^')
      return base;
    pos++;
    final Node power = parseUnary();
    return new Node() {
      public double eval() throws XExpression {
        return Math.pow(base.eval(), power.eval());
      }
    };
  }

  private Node parsePrimary() throws XExpression {
    char c = peek();
    if (c == '(') {
      pos++;
      Node inner = parseSum();
      expect(')');
      return inner;
    }
    if (Character.isDigit(c) || c == '.') {
      int start = pos;
      while (pos < text.length() && Character.isDigit(text.charAt(pos)))
        pos++;
      if (pos < text.length() && text.charAt(pos) == '.')
        pos++;
      while (pos < text.length() && Character.isDigit(text.charAt(pos)))
        pos++;
      final double value;
      try {
        value = Double.parseDouble(text.substring(start, pos));
      } catch (NumberFormatException e) {
        throw new XExpression("Bad number at " + start + " in: " + text);
      }
      return new Node() {
        public double eval() {
          return value;
        }
      };
    }
    if (Character.isLetter(c) || c == '_') {
      int start = pos;
      while (pos < text.length()
          && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_'))
        pos++;
      String name = text.substring(start, pos);
      if (peek() == '(') {
        pos++;
        List<Node> args = new ArrayList<Node>();
        args.add(parseSum());
        while (peek() == ',') {
          pos++;
          args.add(parseSum());
        }
        expect(')');
        return functionNode(name, args.toArray(new Node[args.size()]));
      }
      return nameNode(name);
    }
    if (pos >= text.length())
      throw new XExpression("Unexpected end of: " + text);
    throw new XExpression("Unexpected '" + c + "' at " + pos + " in: " + text);
  }

  private Node functionNode(final String name, final Node[] args) throws XExpression {
    if (!env.functions.containsKey(name))
      throw new XExpression("Unknown function: " + name);
    return new Node() {
      public double eval() throws XExpression {
        FunctionCB function = env.functions.get(name);
        if (function == null)
          throw new XExpression("Unknown function: " + name);
        Object[] params = new Object[args.length];
        for (int i = 0; i < args.length; i++)
          params[i] = Double.valueOf(args[i].eval());
        return toDouble(function.call(params), name);
      }
    };
  }

  private Node nameNode(final String name) throws XExpression {
    if (!env.variables.containsKey(name) && !env.constants.containsKey(name))
      throw new XExpression("Unknown name: " + name);
    return new Node() {
      public double eval() throws XExpression {
        VariableCB variable = env.variables.get(name);
        if (variable != null)
          return toDouble(variable.getValue(), name);
        Double constant = env.constants.get(name);
        if (constant == null)
          throw new XExpression("Unknown name: " + name);
        return constant.doubleValue();
      }
    };
  }

  private static double toDouble(Object value, String name) throws XExpression {
    if (!(value instanceof Number))
      throw new XExpression("No numeric value for: " + name);
    return ((Number) value).doubleValue();
  }

  /** Skips blanks and returns the next character, or 0 at the end. */
  private char peek() {
    skipSpaces();
    return pos < text.length() ? text.charAt(pos) : 0;
  }

  private void skipSpaces() {
    while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
      pos++;
  }

  private void expect(char c) throws XExpression {
    if (peek() != c)
      throw new XExpression("Expected '" + c + "' at " + pos + " in: " + text);
    pos++;
  }
}
