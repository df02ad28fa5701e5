/*
 * Holds a polynomial as a table of terms keyed by degree, with the highest and lowest degrees
 * tracked so that evaluation, arithmetic, differentiation and integration can walk every degree in
 * between. Terms are read as powers of (x - xTrans). Each operation builds a new instance through
 * addTerm and leaves this one unchanged. The string constructor rewrites each '-' as "+-" and then
 * splits the text into terms on '+'.
 */
package ca.ualberta.phys.meltp.mmath;

import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
A polynomial class.
*/

public class MPolynomial implements Cloneable{

	/**
	 * Highest degree added so far. It only grows, because addTerm takes the maximum.
	 */
	private int degree;
	/**
	 * Lowest degree added so far. It starts at 0, so it drops below 0 only when a negative degree
	 * is added.
	 */
	private int minDegree;
	/**
	 * Maps a Double degree to the Term for that degree. Adding the same degree again replaces the
	 * earlier term.
	 */
	private Hashtable hash;
	private String var;
	/**
	 * Shift used by eval and shown by toString: each term counts as coeff*(x - xTrans)^degree.
	 */
	private double xTrans;
	private double yTrans;

  public class Term{

    double coeff;
    int degree;

    public Term(){
      coeff = 0;
      degree = 0;
    }

    public Term(double c, int d){
      coeff = c;
      degree = d;
    }

    public int hashCode(){
      return 1;
    }


    /**
     * A null or non-Term argument lands in the catch and gives false.
     */
    public boolean equals(Object obj){
      try{
        Term term = (Term)obj;
        if(coeff == term.coeff && degree == term.degree) return true;
      }catch(Exception e){
      }
      return false;
    }

  }

	/**
	 * Starts as the zero polynomial in x, holding one Term(0,0) at degree 0.
	 */
	public MPolynomial(){
		this.degree = 0;
		this.minDegree = 0;
		this.hash = new Hashtable(90, 0.5f);
		this.xTrans = 0;
		this.yTrans = 0;
		this.var = "x";
		hash.put(new Double(0), new Term(0,0));
	}

	/**
	 * Only the text after an '=' is used, so "y=3x^2-x" parses as "3x^2-x", which then becomes
	 * "3x^2+-x" and splits into "3x^2" and "-x". The degree fields start at Java's default 0.
	 */
	public MPolynomial(String expr, String var){
		StringTokenizer st = new StringTokenizer(expr, "=");
		if(st.countTokens() > 1){
			st.nextToken();
			expr = st.nextToken();
		}
		Vector chars = new Vector();
		for(int i = 0; i < expr.length(); i++){
			if(expr.charAt(i) == '-'){
				chars.addElement(new Character('+'));
				chars.addElement(new Character('-'));
			}else
				chars.addElement(new Character(expr.charAt(i)));
		}
		char [] nchars = new char[chars.size()];
		for(int i = 0; i < nchars.length; i++){
			nchars[i] = ((Character)chars.elementAt(i)).charValue();
		}
		parse(new String(nchars), var);
		setVariable(var);
	}

	private void parse(String expr, String var){
		this.hash = new Hashtable(90, 0.5f);
		String term, coeff, sPower;
		int power;
		double dCoeff;
		StringTokenizer st = new StringTokenizer(expr, "+");
		String[] terms = new String[st.countTokens()];
		for(int i = 0; i < terms.length; i++){
			term = st.nextToken();
			int vi = term.indexOf(var);
			// '*', '^' and space are delimiters on each side of the variable; "-2*x^3" yields
			// "-2" before it and "3" after it. A missing coefficient or power is 1 next to the
			// variable ("x" adds 1 at degree 1), and an empty term adds 0 at degree 0.
			StringTokenizer st2 = new StringTokenizer(vi < 0 ? term : term.substring(0, vi), "*^ ");
			coeff = "0f";
			sPower = "0f";
			try{coeff = st2.nextToken();
			dCoeff = (new Double(coeff)).doubleValue();
			}catch(NoSuchElementException nsee){ dCoeff = vi < 0 ? 0.0 : 1.0;
			}catch(NumberFormatException nfe){ dCoeff = (vi >= 0 && coeff.equals("-")) ? -1.0 : 0.0; }
			// The power is read from the text after the variable name. A decimal power such as
			// "2.7" is truncated to 2, and anything else that cannot be parsed gives 0.
			if(vi >= 0) st2 = new StringTokenizer(term.substring(vi + var.length()), "*^ ");
			try{
				sPower = st2.nextToken();
				power = (new Integer(sPower)).intValue();
				}catch(NoSuchElementException nsee){ power = vi < 0 ? 0 : 1;
				}catch(NumberFormatException nfe){
					try{ power = (int)(new Double(sPower)).doubleValue();
					}catch(NumberFormatException nfe2){ power = 0; }
				}
			// A degree already present is overwritten, so "x+x" keeps one term with coefficient 1.
			addTerm(dCoeff, power);
		}
	}

	/**
	 * Object.clone copies field references, so the copy shares this instance's term table.
	 */
	public MPolynomial copy(){
		try{
			return (MPolynomial)this.clone();
		}catch(CloneNotSupportedException cnse){}
		return new MPolynomial();
	}

	/**
	 * Replaces rather than sums: addTerm(2,3) followed by addTerm(5,3) leaves 5 at degree 3.
	 */
	public void addTerm(double coeff, int degree){
		hash.put(new Double(degree), new Term(coeff,degree));
		this.degree = Math.max(degree, this.degree);
		minDegree = Math.min(degree, minDegree);
	}

	/**
	 * Stores a new Term, so later changes to t do not reach this table.
	 */
	public void addTerm(Term t){
		hash.put(new Double(t.degree), new Term(t.coeff,t.degree));
		this.degree = Math.max(t.degree, this.degree);
		minDegree = Math.min(t.degree, minDegree);
	}

	/**
	 * For example, 2x^2 + 1 with minDegree 0 gives {1, 0, 2}.
	 */
	public double[] getTerms(){
		// Index i holds the coefficient of degree i+minDegree; absent degrees read as 0.
		double[] coeff = new double[degree-minDegree+1];
		Term t;
		for(int i = 0; i <= degree-minDegree; i++){
			try{t = ((Term)(hash.get(new Double(i+minDegree))));
			}catch(NullPointerException npe){ t = null; }
			coeff[i] = t!=null ? t.coeff : 0;
		}
		return coeff;
	}

	public void setXTrans(double trans){
		xTrans = trans;
	}

	public double getXTrans(){
		return xTrans;
	}

	public int getDegree(){
		return degree;
	}

	public void setVariable(String var){
		this.var = var;
	}

	public String getVariable(){
		return var;
	}

	/**
	 * Sums coeff*(x - xTrans)^degree over every stored degree and skips zero or absent terms. For
	 * example, 3x^2 with xTrans 1 gives 3*3^2 = 27 at x=4.
	 */
	public double eval(double x){
		Term t;
		double y = 0;
		for(int i = degree; i >= minDegree; i--){
			try{t = (Term)hash.get(new Double(i));
			}catch(NullPointerException npe){ t = null; }
			if(t != null && t.coeff != 0){
				y += t.coeff * Math.pow(x-xTrans, t.degree);
			}
		}
		return y;
	}

	/**
	 * Walks both degree ranges from the top and keeps a degree when either input has a nonzero
	 * coefficient there, so 2x plus -2x still stores 0 at degree 1. The variable name comes from
	 * this instance.
	 */
	public MPolynomial add(MPolynomial p){
		MPolynomial A = new MPolynomial();
		Term term1, term2;
		for(int i = Math.max(degree, p.degree); i >= Math.min(p.minDegree,minDegree); i--){
			term1 = (Term)p.hash.get(new Double(i));
			if(term1 == null) term1 = new Term();
			term2 = (Term)hash.get(new Double(i));
			if(term2 == null) term2 = new Term();
			if(term1.coeff != 0 || term2.coeff != 0){
				// A missing term defaults to degree 0, so the loop index gives the degree.
				A.addTerm(term1.coeff + term2.coeff, i);
			}
		}
		A.xTrans += p.xTrans + xTrans;
		A.setVariable(var);
		return A;
	}

	/**
	 * Same walk as add but computes this minus p: 3x^2 minus x^2 gives 2x^2.
	 */
	public MPolynomial subtract(MPolynomial p){
		MPolynomial A = new MPolynomial();
		Term term1, term2;
		for(int i = Math.max(degree, p.degree); i >= Math.min(p.minDegree,minDegree); i--){
			term1=(Term)p.hash.get(new Double(i));
			if(term1 == null) term1 = new Term();
			term2=(Term)hash.get(new Double(i));
			if(term2 == null) term2 = new Term();
			if(term1.coeff != 0 || term2.coeff != 0){
				A.addTerm(-term1.coeff + term2.coeff, i);
			}
		}
		A.xTrans += -p.xTrans + xTrans;
		A.setVariable(var);
		return A;
	}

	/**
	 * Multiplies every pair of nonzero terms and adds each product onto what A already holds at
	 * degree i+j. For example, (x+1)(x+1) collects 1 at degree 2, 2 at degree 1 and 1 at degree 0.
	 */
	public MPolynomial mult(MPolynomial p){
		MPolynomial A = new MPolynomial();
		Term term1, term2;
		double xt = 0;
		double yt = 0;
		for(int i = degree; i >= minDegree; i--){
			term1=(Term)hash.get(new Double(i));
			if(term1 == null) term1 = new Term();
			for(int j = p.degree; j >= p.minDegree; j--){
				term2=(Term)p.hash.get(new Double(j));
				if(term2 == null) term2 = new Term();
				Term term3;
				term3=(Term)A.hash.get(new Double(i+j));
				if(term3 == null) term3 = new Term();
				if(term2.coeff != 0 && term1.coeff != 0){
					A.addTerm(new Term(term2.coeff*term1.coeff+term3.coeff, term2.degree+term1.degree));
				}
				if(term2.degree != 0 && term1.degree != 0){
					xt += Math.pow(xTrans, term2.degree)+Math.pow(xTrans,term1.degree);
				}
			}
		}
		A.xTrans += xt;
		A.setVariable(var);
		return A;
	}

	/**
	 * Power rule term by term: c*x^n becomes c*n*x^(n-1) and constants drop out, so 3x^2 + 5 gives
	 * 6x.
	 */
	public MPolynomial diff(){
		MPolynomial A = new MPolynomial();
		Term term;
		for(int i = degree; i >= minDegree; i--){
			try{term=(Term)hash.get(new Double(i));
			}catch(NullPointerException npe){ term = null; }
			if(term != null && term.coeff != 0 && term.degree != 0){
				A.addTerm(term.coeff * term.degree, term.degree - 1);
			}
		}
		A.setVariable(var);
		return A;
	}

	/**
	 * Returns the zero polynomial when a degree -1 term exists, because c*x^-1 has no power-rule
	 * antiderivative. Otherwise c*x^n becomes c/(n+1)*x^(n+1), so 6x with xTrans 0 gives 3x^2.
	 */
	public MPolynomial integ(){
		MPolynomial A = new MPolynomial();
		Term term = (Term)hash.get(new Double(-1));
		if(term != null) return A;
		term = null;
		double yt = 0;
		double xt = 0;
		for(int i = degree; i >= minDegree; i--){
			try{term=(Term)hash.get(new Double(i));
			}catch(NullPointerException npe){ term = null; }
			if(term != null && term.coeff != 0){
				A.addTerm(term.coeff/(term.degree+1), term.degree+1);
			}
			if(term != null && term.degree != 0) xt = Math.pow(xTrans, term.degree);
		}
		try{ term = (Term)A.hash.get(new Double(1));
		}catch(NullPointerException npe){ term = null; }
		if(term != null) term.coeff += xt;
		else A.addTerm(xt,1);
		A.setVariable(var);
		return A;
	}

	/**
	 * Prints the top term, then each lower nonzero term as coeff*(var - xTrans)^degree, and the
	 * degree-0 term as a bare number even when it is 0. For example, 2x^2 + 1 prints "2.0*(x -
	 * 0.0)^2 + 1.0".
	 */
	public String toString(){
		String returnStr = "";
		Term term;
		try{term=(Term)hash.get(new Double(degree));
		}catch(NullPointerException npe){ term = null; }
		if(term != null) returnStr = returnStr + term.coeff+"*("+var+" - "+xTrans+")^"+term.degree;
		for(int i = degree-1; i >= minDegree; i--){
			try{term=(Term)hash.get(new Double(i));
			}catch(NullPointerException npe){ term = null; }
			if(term != null && term.coeff != 0 && i != 0){
				returnStr = returnStr + " + " + term.coeff+"*("+var+" - "+xTrans+")^"+term.degree;
			}else if(term != null && i == 0){
				returnStr = returnStr + " + " + term.coeff;
			}
		}
		return returnStr;
	}

}
